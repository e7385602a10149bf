/*
 * Value object pairing an original annotated text with an optional substitution, a flag for which
 * of the two is shown, and a layout cache. equals, hashCode and toString cover all four fields, so
 * values with the same texts but a different flag or cache are unequal.
 */
package unnamed;

public final class TextSubstitutionValue {

    public final AnnotatedText original;

    /**
     * Not final, so the substitution can be replaced after construction.
     */
    public AnnotatedText substitution;

    /**
     * Starts false whatever the arguments.
     */
    public boolean isShowingSubstitution;

    /**
     * Starts null; hashCode counts a null cache as 0.
     */
    public LayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedText annotatedText, AnnotatedText annotatedTextOrNull) {
        this.original = annotatedText;
        this.substitution = annotatedTextOrNull;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        // Texts and cache are compared through ColorUtils.areEqual; the flag is compared directly.
        return ColorUtils.areEqual(this.original, textSubstitutionValue.original) && ColorUtils.areEqual(this.substitution, textSubstitutionValue.substitution) && this.isShowingSubstitution == textSubstitutionValue.isShowingSubstitution && ColorUtils.areEqual(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: original, then substitution, then the flag mixed in by
        // HashUtils.combine, then the cache.
        int iHashCode = this.substitution.hashCode() + (this.original.hashCode() * 31);
        int hash = HashUtils.combine(iHashCode * 31, 31, this.isShowingSubstitution);
        LayoutCache layoutCache = this.layoutCache;
        return hash + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextSubstitutionValue(original=");
        sb.append(this.original);
        sb.append(", substitution=");
        sb.append(this.substitution);
        sb.append(", isShowingSubstitution=");
        sb.append(this.isShowingSubstitution);
        sb.append(", layoutCache=");
        sb.append(this.layoutCache);
        sb.append(')');
        return sb.toString();
    }
}

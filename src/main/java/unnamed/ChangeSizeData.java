/*
 * Immutable value that pairs an alignment, a size Processor and an animation spec, with clip fixed
 * to true.
 */
package unnamed;

public final class ChangeSizeData {
    public final BoxAlignment alignment;
    public final Processor size;
    public final MotionSpec animationSpec;

    public ChangeSizeData(BoxAlignment alignment, Processor size, MotionSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeData)) {
            return false;
        }
        ChangeSizeData changeSizeData = (ChangeSizeData) other;
        return this.alignment.equals(changeSizeData.alignment) && ObjectChecks.sameSize(this.size, changeSizeData.size) && this.animationSpec.equals(changeSizeData.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Folds alignment, size and animationSpec with factor 31, then adds 1231, which is
        // Boolean.hashCode(true) and matches the clip=true shown in toString. For example, hashes
        // a, s and m give ((a*31+s)*31+m)*31+1231.
        return (this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}

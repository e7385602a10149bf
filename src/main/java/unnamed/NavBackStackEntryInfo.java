/*
 * Value that records which back stack entry is visible, possibly null, with equality and hashing
 * based on that entry alone. equals accepts only this exact class, not subclasses, and compares
 * the entries through ColorUtils.areEqual. A null entry hashes to 0.
 */
package unnamed;

public final class NavBackStackEntryInfo extends EntryInfoBase {
    public final Observer visibleEntry;

    public NavBackStackEntryInfo(Observer observer) {
        this.visibleEntry = observer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavBackStackEntryInfo.class != obj.getClass()) {
            return false;
        }
        return ColorUtils.areEqual(this.visibleEntry, ((NavBackStackEntryInfo) obj).visibleEntry);
    }

    @Override
    public final int hashCode() {
        Observer observer = this.visibleEntry;
        return observer != null ? observer.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "NavBackStackEntryInfo(visibleEntry=" + this.visibleEntry + ")";
    }
}

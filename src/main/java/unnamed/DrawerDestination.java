/*
 * Immutable navigation drawer entry made of a label, an icon and a route. Equality and hashing use
 * all three fields, so two entries with the same values count as the same destination in sets and
 * maps.
 */
package unnamed;

public final class DrawerDestination {

    public final String label;

    public final IconVector icon;

    public final String route;

    public DrawerDestination(String str, IconVector icon, String route) {
        // Only the icon is null-checked here. label and route are dereferenced in equals and
        // hashCode without a check.
        icon.getClass();
        this.label = str;
        this.icon = icon;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DrawerDestination)) {
                return false;
            }
            DrawerDestination other = (DrawerDestination)obj;
            if (!this.label.equals(other.label)) {
                return false;
            }
            // The icons are compared through ColorUtils.areEqual rather than a direct equals call.
            if (!ColorUtils.areEqual(this.icon, other.icon)) {
                return false;
            }
            if (!this.route.equals(other.route)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. For example, with label, icon and route hashes of 1,
        // 2 and 3, the result is (1·31 + 2)·31 + 3 = 1026.
        int javaClass = this.label.hashCode() * 31;
        int hashCode = (javaClass + this.icon.hashCode()) * 31;
        int hashCode2 = hashCode + this.route.hashCode();
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DrawerDestination(label=");
        stringBuilder = stringBuilder.append(this.label).append(", icon=").append(this.icon).append(", route=");
        return StringJoiner.appendClosing(stringBuilder, this.route, ")");
    }
}

/*
 * Value pair of a path and a scale, with equality, hashing and text form over both fields.
 */
package unnamed;

public final class VncTicket {
    public final String path;
    public final double scale;
    public VncTicket(String path, double scale) {
        this.path = path;
        this.scale = scale;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VncTicket other)) return false;
        // path is dereferenced, so it must not be null.
        if (!path.equals(other.path)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(scale, other.scale) != 0) return false;
        return true;
    }

    public int hashCode() {
        int result = path.hashCode();
        result *= 31;
        result += Double.hashCode(scale);
        return result;
    }

    public String toString() {
        return "VncTicket(path=" + path + ", scale=" + scale + ")";
    }
}

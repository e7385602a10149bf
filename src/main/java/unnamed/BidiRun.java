/*
 * Immutable value marking a run from start to end with a right-to-left flag; equals, hashCode and
 * toString all use exactly those three fields, so equal runs hash alike.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidiRun)) return false;
        BidiRun run = (BidiRun) obj;
        if (this.start != run.start) return false;
        if (this.end != run.end) return false;
        return this.isRtl == run.isRtl;
    }

    @Override
    public int hashCode() {
        // The hash follows a 31-multiplier chain: start's hash times 31 goes with end into kq1.a,
        // and the flag's Boolean hash is added last.
        int hashStart = Integer.hashCode(this.start) * 31;
        int hashEnd = kq1.a(this.end, hashStart, 31);
        return Boolean.hashCode(this.isRtl) + hashEnd;
    }

    @Override
    public String toString() {
        return b02.l(this.start, this.end, "BidiRun(start=", ", end=", ", isRtl=").append(this.isRtl).append(")").toString();
    }
}

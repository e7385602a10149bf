/*
 * Chooses one of two boundary offsets around an index and passes it to owner.a. The two offsets
 * come packed in one long from owner.f.j; each is moved onto the line held in valueState when it
 * lies on a different line. An offset equal to excluded is never chosen while the other one
 * differs from it. Otherwise attached XOR (direction == CROSSED) decides which side wins.
 */
package unnamed;

public final class CrossedIndexProvider implements ss0 {
    public final ec2 owner;
    public final int index;
    public final int excluded;
    public final fd2 node;
    public final f71 valueState;
    public CrossedIndexProvider(ec2 owner, int index, int excluded, fd2 node, f71 valueState) {
        this.owner = owner;
        this.index = index;
        this.excluded = excluded;
        this.node = node;
        this.valueState = valueState;
    }


    @Override
    public Object a() {
        // valueState must hold a Number; its int value is the line both offsets are forced onto.
        int val = (int)((Number)valueState.getValue()).intValue();
        fd2 pointer3 = node;
        boolean attached = pointer3.a();
        r90 dir = pointer3.m();
        boolean rtl = (dir == r90.CROSSED);
        long range = owner.f.j(index);
        fu2 mapper5 = owner.f;
        bk1 layout = mapper5.b;
        int rangeConstant = pu2.c;
        // The high 32 bits of the packed range become end and the low 32 bits become from.
        int end = (int)(range >> 32);
        int from = (int)(range & 0xffffffffL);
        int line = layout.f;
        int l10 = layout.d(end);
        // layout.f is the upper bound: a target line at or past it is replaced by line - 1 before
        // mapping, so the lookup stays below layout.f.
        if (l10 != val) {
            boolean gp = val >= line;
            if (gp) {
                int off = line - 1;
                int off2 = mapper5.g(off);
                end = off2;
            } else {
                int off3 = mapper5.g(val);
                end = off3;
            }
        }
        int l11 = layout.d(from);
        if (l11 != val) {
            if (val >= line) {
                from = layout.c(line - 1, false);
            } else {
                from = layout.c(val, false);
            }
        }
        // If one offset equals excluded, the other is returned without looking at direction or
        // index.
        int exclusion = excluded;
        if (end == exclusion) {
            return owner.a(from);
        }
        if (from == exclusion) {
            return owner.a(end);
        }
        int comp = end;
        // With req true, from wins when index > from; with req false, from wins when index >= end.
        // Example: req false, index 10, end 12, from 5 gives 10 < 12, so owner.a(12).
        boolean req = attached ^ rtl;
        if (req) {
            if (index > from) {
                comp = from;
            }
        } else if (index >= end) {
            comp = from;
        }
        return owner.a(comp);
    }

}

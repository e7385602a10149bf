/*
 * Subclass of AlignmentLine that only passes a SuspendFunction2 to its parent.
 */
package unnamed;

public final class ContextWrapper2 extends AlignmentLine {
    public ContextWrapper2(SuspendFunction2 suspendFunction2) {
        super(suspendFunction2);
    }
}

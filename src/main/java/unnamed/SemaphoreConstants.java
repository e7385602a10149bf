/*
 * Settings and marker objects shared by a segment-based semaphore. The spin-cycle limit and the
 * segment size are read through SystemProps under their kotlinx.coroutines semaphore property
 * names. Four named symbols, PERMIT, TAKEN, BROKEN and CANCELLED, are created once when the class
 * loads.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int maxSpinCycles;

    public static final NamedSymbol permit;

    public static final NamedSymbol taken;

    public static final NamedSymbol broken;

    public static final NamedSymbol cancelled;

    public static final int segmentSize;

    static {
        maxSpinCycles = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");

        permit = new NamedSymbol("PERMIT", (byte) 1);

        taken = new NamedSymbol("TAKEN", (byte) 1);

        broken = new NamedSymbol("BROKEN", (byte) 1);

        cancelled = new NamedSymbol("CANCELLED", (byte) 1);

        segmentSize = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}

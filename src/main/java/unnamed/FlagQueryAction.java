/*
 * Processor that checks one flag on the given Worker and stores the boxed result in the shared
 * holder before returning it.
 */
package unnamed;

public final class FlagQueryAction implements Processor {
    public final Distributor resultHolder;
    public final byte flagIndex;

    public FlagQueryAction(Distributor resultHolder, int flagIndex) {
        this.resultHolder = resultHolder;
        // Narrowed to byte, so indices above 127 wrap around.
        this.flagIndex = (byte) flagIndex;
    }

    @Override
    public final Object process(Object value) {
        byte idx = this.flagIndex;
        boolean result = ((Worker) value).checkFlag(idx);
        Boolean boxed = result;
        resultHolder.value = boxed;
        return boxed;
    }
}

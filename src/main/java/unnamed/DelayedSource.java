/*
 * Supplies a delay in milliseconds by asking the content binding on every call, passing the fixed
 * cache flag.
 */
package unnamed;

public final class DelayedSource implements LongSource {

    public final ContentBinding source;
    public final boolean useCache;

    public DelayedSource(ContentBinding source, boolean useCache) {
        this.source = source;
        this.useCache = useCache;
    }

    @Override
    public final long getDelayMillis() {
        return this.source.resolveDelay(this.useCache);
    }
}

/*
 * Adapts a Processor to IntConsumer: each int is boxed with Boxing.boxInt and then passed to the
 * callback.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final Processor callback;

    public IntConsumerAdapter(Processor callback) {
        super();
        this.callback = callback;
    }

    @Override  // java.util.function.IntConsumer
    public final void accept(int value) {
        Integer boxed = Boxing.boxInt(value);
        this.callback.invoke(boxed);
    }
}

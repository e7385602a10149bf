/*
 * Node operation that pops the sink stack as many times as its first int argument says; a zero or
 * negative count pops nothing.
 */
package unnamed;

public final class PopRepeatedOp extends NodeOperation {
    public static final PopRepeatedOp POP_OP = new PopRepeatedOp(1, 0, 2);

    @Override
    public final void place(OperationArgs source, NodeStack sink, SlotEditor applier, RememberTracker rememberManager, ErrorContext errorContext) {
        int count = source.intAt(0);
        for (int i = 0; i < count; i++) {
            sink.pop();
        }
    }

    public PopRepeatedOp(int a, int b, int c) {
        super(a, b, c);
    }
}

/*
 * Queues node operations together with the space their arguments and locals need, then runs them
 * in order and resets. append grows three buffers: elements by count, stackSizes by the running
 * argument total and localValues by the running local total. execute walks the queue with an
 * ExecutionContext whose argument and local offsets advance by each finished operation's counts,
 * and clear resets the counters and nulls only the local slots that were used.
 */
package unnamed;

import java.util.Arrays;

public final class OpSequence extends ComposeRuntime {
    public NodeOperation[] elements;
    public int[] stackSizes;
    public Object[] localValues;
    /**
     * Number of queued operations; argumentSize and localSize are running sums of their argument
     * and local counts.
     */
    public int count = 0;
    public int localSize = 0;
    public int argumentSize = 0;

    /**
     * All three buffers start at 16 slots; stackSizes and localValues then grow by their own
     * totals, not by count.
     */
    public OpSequence() {
        NodeOperation[] nodeOperationArr = new NodeOperation[16];
        this.elements = nodeOperationArr;
        this.stackSizes = new int[nodeOperationArr.length];
        this.localValues = new Object[nodeOperationArr.length];
    }

    public final void clear() {
        this.count = 0;
        this.argumentSize = 0;
        // Only the first localSize entries can hold values, so only those are nulled to drop their
        // references; stackSizes holds ints and is left alone.
        Arrays.fill(this.localValues, 0, this.localSize, (Object) null);
        this.localSize = 0;
    }

    public final void execute(DefinitionBlock definitionBlock, ExecutionState executionState, ExecutionHandler executionHandler, ErrorListener errorListener) {
        // An empty queue goes straight to clear.
        if (this.count != 0) {
            ExecutionContext executionContext = new ExecutionContext(this);
            OpSequence opSequence = (OpSequence) executionContext.sequence;
            while (true) {
                NodeOperation op = opSequence.elements[executionContext.index];
                // The token is taken before run so it can be attached to a throwable; the
                // throwable is rethrown either way and gets the context only when a listener
                // exists.
                OpToken token = op.token(executionContext);
                try {
                    op.run(executionContext, definitionBlock, executionState, executionHandler, errorListener);
                } catch (Throwable th) {
                    if (errorListener != null) {
                        ComposeRuntime.attachContext(th, new SwitchTask(token, executionState, errorListener, (byte) 24));
                    }
                    throw th;
                }
                int i = executionContext.index;
                int size = opSequence.count;
                if (i >= size) {
                    break;
                }
                // Skip past the slots used by the operation that just ran
                NodeOperation executed = opSequence.elements[i];
                // For example, after an operation with 2 arguments and 1 local, the next one reads
                // from offsets 2 and 1 further on.
                executionContext.argumentOffset += executed.argumentCount;
                executionContext.localOffset += executed.localCount;
                i++;
                executionContext.index = i;
                if (i >= size) {
                    break;
                }
            }
        }
        // Reached only after a normal finish; if run throws, the queue keeps its contents.
        clear();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final void append(NodeOperation nodeOperation) {
        NodeOperation[] nodeOperationArr = this.elements;
        if (this.count == nodeOperationArr.length) {
            int length = nodeOperationArr.length;
            // Growth step: double up to 1024, then add 1024 at a time, so 16 becomes 32, 1024
            // becomes 2048 and 2048 becomes 3072.
            int min = length + (length > 1024 ? 1024 : length);
            NodeOperation[] nodeOperationArr2 = new NodeOperation[min];
            System.arraycopy(nodeOperationArr, 0, nodeOperationArr2, 0, nodeOperationArr.length);
            this.elements = nodeOperationArr2;
        }
        int i = this.argumentSize;
        int i2 = nodeOperation.argumentCount;
        int i3 = nodeOperation.localCount;
        if (i + i2 > this.stackSizes.length) {
            int[] iArr = this.stackSizes;
            int length2 = iArr.length;
            int min2 = length2 + (length2 > 1024 ? 1024 : length2);
            // If one step is still too small for this operation's arguments, the buffer grows to
            // exactly the size needed.
            if (min2 < i + i2) {
                min2 = i + i2;
            }
            int[] iArr2 = new int[min2];
            ArrayCopies.copyInto(iArr, iArr2, 0, 0, iArr.length);
            this.stackSizes = iArr2;
        }
        if (this.localSize + i3 > this.localValues.length) {
            Object[] objArr = this.localValues;
            int length3 = objArr.length;
            int min3 = length3 + (length3 > 1024 ? 1024 : length3);
            if (min3 < this.localSize + i3) {
                min3 = this.localSize + i3;
            }
            Object[] objArr2 = new Object[min3];
            System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
            this.localValues = objArr2;
        }
        NodeOperation[] nodeOperationArr3 = this.elements;
        int i4 = this.count;
        this.count = i4 + 1;
        nodeOperationArr3[i4] = nodeOperation;
        this.argumentSize += nodeOperation.argumentCount;
        this.localSize = i3 + this.localSize;
    }
}

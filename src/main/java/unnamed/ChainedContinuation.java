/*
 * Holds fields that resume through Codec.dispatchToAll, which it re-enters with itself as the
 * third argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainedContinuation extends ScopedNode {
    public Distributor current;
    public int bits;
    public ArrayList pending;
    public final Codec owner;
    public Iterator iterator;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of bits is set before re-entry, alongside the stored result.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.dispatchToAll(null, null, this);
    }

    public ChainedContinuation(Codec codec, ScopedNode node) {
        super(node);
        this.owner = codec;
    }
}

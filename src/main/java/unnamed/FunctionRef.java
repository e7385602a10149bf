/*
 * Describes a reference to a function by owner, name, signature and receiver, and reports its
 * arity through count. Two references are equal when name, signature, receiver and owner all
 * match. Against any other Element, equality and toString go through the reflected element, which
 * is set to this reference after compute() runs on first use.
 */
package unnamed;

public class FunctionRef extends CallableReference implements CountProvider, Element, SlotSpacing {
    public final byte arity;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 1 of flags is passed on, as the boolean last argument of the superclass
        // constructor.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = (byte) arity;
    }

    @Override
    public final int count() {
        return arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof FunctionRef) {
            FunctionRef ref = (FunctionRef) other;
            if (name.equals(ref.name)
                    && signature.equals(ref.signature)
                    && ColorUtils.equalsSafe(receiver, ref.receiver)
                    && owner().equals(ref.owner())) {
                return true;
            }
        } else if (other instanceof Element) {
            // On the first comparison with a foreign Element, compute() runs and this reference
            // becomes the cached reflected value; the other object's equals then decides.
            Element rfn = this;
            if (reflected == null) {
                compute();
                reflected = this;
            } else {
                rfn = reflected;
            }
            return other.equals(rfn);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        owner();
        // The receiver is left out of the hash, so references that differ only by receiver share a
        // hash while staying unequal.
        int i = CommonUtils.combineString(owner().hashCode() * 31, 31, name);
        return i + signature.hashCode();
    }

    @Override
    public final String toString() {
        Element rfn = reflected;
        if (rfn == null) {
            compute();
            reflected = this;
            rfn = this;
        }
        if (rfn != this) {
            return rfn.toString();
        } else {
            String name = this.name;
            // With no other reflected element, the text is built from name, and <init> is reported
            // as a constructor.
            return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)" : StringJoiner.join("function ", name, " (Kotlin reflection is not available)");
        }
    }

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        // Uses Receivers.NO_RECEIVER as the receiver.
        this(arity, Receivers.NO_RECEIVER, owner, name, signature, flags);
    }
}

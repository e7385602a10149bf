/*
 * Acts as a bound property reference whose value depends on kind. Kind 0 reads the value of the
 * TextValue receiver, and any other kind yields the receiver's simple class name. getValue2 and
 * compute return the same result.
 */
package unnamed;

public final class ValueSource extends BoundReference implements PropertyRef, ValueProvider2 {
    public final byte kind;

    public ValueSource(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        return compute();
    }

    @Override
    public final ReflectedElement getSelf() {
        // Returns this reference itself after calling getClass on ReflectionSupport.factory, which
        // throws NullPointerException if that field is null.
        ReflectionSupport.factory.getClass();
        return this;
    }

    public final Object compute() {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return ((TextValue) receiver).getValue();
            default:
                // Any kind other than 0 lands here; for example, a receiver of class Item gives
                // "Item".
                return receiver.getClass().getSimpleName();
        }
    }
}

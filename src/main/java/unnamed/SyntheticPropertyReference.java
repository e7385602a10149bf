/*
 * Property reference with no receiver, owned by PropertyOwner, whose invoke first resolves
 * reflection. For a synthetic Java property, resolveReflection throws
 * UnsupportedOperationException. Otherwise it fetches the reflected object and delegates to it
 * when it differs from this. When the reflected object is this one, it throws
 * ReflectionNotFoundException.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements Readable, Marker {
    public SyntheticPropertyReference(String name, String signature) {
        super(ReferenceBase.NO_RECEIVER, PropertyOwner.class, name, signature, 1);
    }

    @Override // unnamed.PropertyReferenceBase
    public final SyntheticProperty computeReflected() {
        // Reads the reflection factory field, so a null factory throws here, and returns this
        // object itself.
        ReflectionFactoryHolder.factory.getClass();
        return this;
    }

    @Override
    public final void resolveReflection() {
        if (!syntheticJavaProperty) {
            SyntheticProperty reflected = getReflected();
            // Delegating requires the reflected object to be a SyntheticPropertyReference. The
            // recursion ends at a reference whose reflected object is itself, or at one marked as
            // a synthetic Java property.
            if (reflected != this) {
                ((SyntheticPropertyReference) ((Marker) reflected)).resolveReflection();
                return;
            }
            throw new ReflectionNotFoundException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object invoke(Object obj) {
        resolveReflection();
        throw null;
    }
}

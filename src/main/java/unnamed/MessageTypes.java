/*
 * Holds one shared MessageDescriptor, built once when the class loads.
 */
package unnamed;

public abstract class MessageTypes {
    public static final MessageDescriptor descriptor =
            new MessageDescriptor(FieldTypes.STRING, FieldTypes.MESSAGE, Registry.create());
}

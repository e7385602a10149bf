/*
 * Holds six composition-local keys, built once in the static initializer, and a helper that
 * reports a missing local by throwing.
 */
package unnamed;

public abstract class CompositionLocals {
   public static final LocalKey localA;
   public static final LocalKey localB;
   public static final LocalHolder localC;
   public static final LocalKey localD;
   public static final LocalKey localE;
   public static final LocalKey localF;

   static {
      // Each key gets a default ValueProvider with its own code. localA is built with byte 0, and
      // the other LocalKey fields with 1. localC is a LocalHolder built from a LocalFactory
      // instead.
      ValueProvider defaultValue = new ValueProvider((byte)3);
      localA = new LocalKey(defaultValue, (byte)0);
      defaultValue = new ValueProvider((byte)4);
      localB = new LocalKey(defaultValue, (byte)1);
      LocalFactory factory = new LocalFactory((byte)9);
      localC = new LocalHolder(factory);
      defaultValue = new ValueProvider((byte)5);
      localD = new LocalKey(defaultValue, (byte)1);
      defaultValue = new ValueProvider((byte)6);
      localE = new LocalKey(defaultValue, (byte)1);
      defaultValue = new ValueProvider((byte)7);
      localF = new LocalKey(defaultValue, (byte)1);
   }

   /**
    * Always throws IllegalStateException and never returns normally. For the name "foo" the
    * message reads "CompositionLocal foo not present".
    */
   public static final void throwNotPresent(String name) {
      StringBuilder builder = new StringBuilder();
      builder.append("CompositionLocal ");
      builder.append(name);
      builder.append(" not present");
      String message = builder.toString();
      throw new IllegalStateException(message.toString());
   }
}

/*
 * Encoder that computes a string's UTF-8 byte count by calling String.encodedLength(Charset)
 * through reflection, with the method looked up once when the class loads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Length extends Encoder {
    public static final Method encodedLengthMethod;

    static {
        Method m = null;
        try {
            Class<?>[] args = {Charset.class};
            m = String.class.getMethod("encodedLength", args);
        } catch (ReflectiveOperationException ignored) {
        }
        encodedLengthMethod = m;
    }

    public Utf8Length(byte kind) {
        super(kind);
    }

    @Override
    public int utf8Length(String string) {
        try {
            // The reflective result is unboxed to int, and reflective failures are rethrown as
            // IllegalStateException.
            return (int) encodedLengthMethod.invoke(string, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

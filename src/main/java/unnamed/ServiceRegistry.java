/*
 * At class initialisation, builds a list of ErrorCallback handlers holding a single
 * DefaultErrorCallback.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry
{
    public static final List handlers;
    
    static {
        Iterator<ErrorCallback> iterator;
        try {
            iterator = Arrays.asList(new ErrorCallback[] { new DefaultErrorCallback() }).iterator();
        }
        catch (final Throwable t) {
            // Any failure while building the iterator is rethrown as ServiceConfigurationError, so
            // class initialisation fails.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        handlers = SequenceExtensions.toList(SequenceExtensions.fromIterator(iterator));
    }
}

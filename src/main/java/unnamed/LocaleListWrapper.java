/*
 * Wraps a locale-list delegate; equality defers to the delegate, while hashCode and toString use
 * the delegate's locale list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleListDelegate delegate;

    public LocaleListWrapper(LocaleListDelegate delegate) {
        this.delegate = delegate;
    }
    @Override
    public final boolean equals(Object o) {
        return (o instanceof LocaleListWrapper) && delegate.equals(((LocaleListWrapper) o).delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return delegate.localeList.toString();
    }

    static {
        // Builds an empty LocaleList once when the class loads.
        new LocaleList(new Locale[0]);
    }
}

/*
 * Content observer that calls listener.s(d43.a) on every change notification, whatever the
 * selfChange flag or the URI.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final vo listener;

    public UriChangeObserver(vo listener, Handler handler) {
        // The handler is passed to ContentObserver, which uses it to choose the thread on which
        // onChange runs.
        super(handler);
        this.listener = listener;
    }

    public void onChange(boolean selfChange, Uri uri) {
        this.listener.s(d43.a);
    }
}

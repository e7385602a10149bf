/*
 * Holds the CacheSource entries opened for one key and version of an EntryStore. Closing the
 * snapshot passes each entry, in list order, to Closeables.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class EntrySnapshot implements Closeable {
   public final EntryStore store;
   public final String key;
   public final long version;
   public final ArrayList entries;

   @Override
   public final void close() {
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         Closeables.closeQuietly((CacheSource)iterator.next());
      }

   }

   public EntrySnapshot(EntryStore store, String key, long version, ArrayList entries, long[] lengths) {
      super();
      this.store = store;
      this.key = key;
      this.version = version;
      this.entries = entries;
   }
}

/*
 * Owns an LRU file cache rooted at a directory, using the system file store and the shared task
 * scheduler. Close and flush pass straight through to the cache.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCacheWriter implements Closeable, Flushable {
   public final LruFileCache cache;

   public DiskCacheWriter(File dir) {
      FileStore fileStore = FileStores.system;
      String separator = StoragePath.separator;
      StoragePath directory = StoragePaths.fromFile(dir);
      TaskScheduler scheduler = TaskScheduler.shared;
      this.cache = new LruFileCache(fileStore, directory, scheduler);
   }

   public final void evictEntry(RequestAdapter request) {
      LruFileCache cache = this.cache;
      // The request's payload must be a CacheEntry, because the cache key is derived from it.
      String key = RadixCheck.toKey((CacheEntry) request.payload);
      // All steps run under the cache lock: reject a closed cache, evict stale entries, validate
      // the key, then remove the entry if present. A missing key changes nothing.
      synchronized (cache) {
         cache.checkNotClosed();
         cache.evictStale();
         LruFileCache.validateKey(key);
         CacheFileEntry entry = (CacheFileEntry) cache.entries.get(key);
         if (entry != null) {
            cache.removeEntry(entry);
            // needsTrim is cleared only when the removal brings size within maxSize.
            if (cache.size <= cache.maxSize) {
               cache.needsTrim = false;
            }
            return;
         }
      }
   }

   @Override
   public final void close() {
      this.cache.close();
   }

   @Override
   public final void flush() {
      this.cache.flush();
   }
}

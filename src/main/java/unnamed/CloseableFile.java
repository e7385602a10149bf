/*
 * Pairs a File with an AtomicBoolean that starts false. close only sets it to true, and repeated
 * calls leave it true without touching the file.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseableFile implements Releasable
{
    public final File file;
    public final AtomicBoolean closed;

    public CloseableFile(final File file)
    {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close()
    {
        closed.set(true);
    }
}

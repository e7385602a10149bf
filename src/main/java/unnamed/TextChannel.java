/*
 * Adds to a readable byte channel reads as charset text, as a stream or as bytes, plus a title and
 * an index lookup by TextMatcher.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface TextChannel extends TextSource, ReadableByteChannel
{
    String readText(Charset charset);

    InputStream openInputStream();

    byte[] readBytes() throws EOFException;

    String getTitle();

    int findIndex(TextMatcher matcher);
}

/*
 * Decodes ZRLE tile data from a zlib stream read from a ByteSource. remainingBytes caps how many
 * source bytes may be read in total, and input and remainingBytes must be set before reading.
 * readByte serves inflated bytes one at a time and refills the Inflater on demand. readPixel
 * builds opaque colors from those bytes, and decodeTile uses both to fill tilePixels for one tile.
 * finishInflate drains the rest of the stream, and each problem found is reported through xm1.f.
 */
package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ZrleDecoder {
    public final Inflater inflater = new Inflater();
    /**
     * Compressed bytes are read in chunks of at most 16384.
     */
    public final byte[] inputBuffer = new byte[16384];
    /**
     * Inflated bytes wait here; tileIndex and tileEnd mark the unread part.
     */
    public final byte[] outputBuffer = new byte[16384];
    public ByteSource input;
    public long remainingBytes;
    public int tileIndex;
    public int tileEnd;
    /**
     * Holds one decoded tile in row-major order; tw * th must not exceed 64 * 64 = 4096.
     */
    public final int[] tilePixels = new int[64 * 64];
    /**
     * 127 entries cover the largest palette: type 255 gives 255 - 128 = 127 colors.
     */
    public final int[] palette = new int[127];
    public final int readByte() throws DataFormatException {
        while (true) {
            int i = tileIndex;
            int end = tileEnd;
            // Bytes still unread in outputBuffer are served before anything new is inflated.
            if (i != end) {
                break;
            }
            Inflater inf = inflater;
            int produced = inf.inflate(outputBuffer);
            // With no output, a finished stream or a dictionary request is reported as the end of
            // the stream; a need for input is met by a refill while source bytes remain; anything
            // else is reported as corrupt.
            if (!(produced > 0)) {
                boolean notFinished = !inf.finished();
                if (notFinished) {
                    boolean needsDict = inf.needsDictionary();
                    if (!needsDict) {
                        boolean needsInput = inf.needsInput();
                        if (needsInput) {
                            long remaining = remainingBytes;
                            long limit = 0;
                            boolean more = (remaining != limit);
                            if (more) {
                                refillInput();
                                continue;
                            } else {
                                xm1.f("ZRLE rectangle is shorter than its tiles");
                                return 0;
                            }
                        } else {
                            xm1.f("ZRLE: corrupt zlib data");
                            return 0;
                        }
                    }
                }
                xm1.f("ZRLE: zlib stream ended");
                return 0;
            } else {
                // The new output replaces the buffer content, so reading starts again at index 0.
                tileIndex = 0;
                tileEnd = produced;
                break;
            }
        }
        int idx = tileIndex++;
        int val = outputBuffer[idx];
        // Masking turns the signed Java byte into 0 to 255; for example -1 becomes 255.
        int value = val & 255;
        return value;
    }

    public final int readPixel() throws DataFormatException {
        int r = readByte();
        int g = readByte();
        int b = readByte();
        int alpha = -16777216;
        // The first byte goes to the lowest 8 bits under an opaque alpha byte: bytes 0x10, 0x20,
        // 0x30 give 0xFF302010.
        int rgb = alpha | (b << 16) | (g << 8) | r;
        return rgb;
    }

    /**
     * The type byte chooses the encoding: 0 for raw pixels, 1 for one solid color, 2 to 16 for a
     * packed palette, 128 for plain runs, and 130 and up for palette runs; any other value is
     * reported as invalid.
     */
    public final void decodeTile(int tw, int th) throws DataFormatException {
        int count = tw * th;
        int type = readByte();
        if (type == 0) {
            for (int i = 0; i < count; i++) {
                int pixel = readPixel();
                tilePixels[i] = pixel;
            }
            return;
        }
        if (type == 1) {
            int pixel = readPixel();
            Arrays.fill(tilePixels, 0, count, pixel);
            return;
        }
        // Bits per index: 1 for two colors, 2 for three or four, and 4 for five to sixteen.
        if ((2 <= type && type < 17)) {
            for (int i = 0; i < type; i++) {
                int pixel = readPixel();
                palette[i] = pixel;
            }
            int bits;
            if (type == 2) {
                bits = 1;
            } else {
                if (type > 4) {
                    bits = 4;
                } else {
                    bits = 2;
                }
            }
            int mask = (1 << bits) - 1;
            int out = 0;
            for (int y = 0; y < th; y++) {
                // Each row starts on a fresh byte, and unused low bits of a row's last byte are
                // dropped; for example width 3 at 2 bits reads one byte at shifts 6, 4 and 2 and
                // ignores bits 1 to 0.
                int xLeft = tw;
                while (xLeft > 0) {
                    int packed = readByte();
                    int shift = 8 - bits;
                    while (shift >= 0 && xLeft > 0) {
                        int wi = out;
                        int oi = out + 1;
                        int index = (packed >> shift) & mask;
                        // An index at or past the palette size stops decoding after it is
                        // reported, leaving the rest of the tile unwritten.
                        if (index >= type) {
                            xm1.f("ZRLE palette index out of range");
                            return;
                        }
                        int value = palette[index];
                        tilePixels[wi] = value;
                        shift -= bits;
                        xLeft--;
                        out = oi;
                    }
                }
            }
            return;
        }
        if (type == 128) {
            int i = 0;
            while (i < count) {
                int color = readPixel();
                // A run length is 1 plus each following byte, and reading goes on while the byte
                // is 255: bytes 255 and 3 give 1 + 255 + 3 = 259.
                int run = 1;
                while (true) {
                    int adv = readByte();
                    run += adv;
                    boolean more = (adv == 255);
                    if (!more) {
                        break;
                    }
                    // Summing stops once a run passes 4096 pixels, the largest size a tile can
                    // have.
                    boolean overflow = (run > 64 * 64);
                    if (overflow) {
                        xm1.f("ZRLE run overflows its tile");
                        return;
                    }
                }
                // A run must fit in the pixels left in the tile, count - i.
                if (run > count - i) {
                    xm1.f("ZRLE run overflows its tile");
                    return;
                }
                int end = i + run;
                Arrays.fill(tilePixels, i, end, color);
                i = end;
            }
            return;
        }
        if (type >= 130) {
            // The palette has type - 128 colors, from 2 to 127.
            int ps = type - 128;
            for (int k = 0; k < ps; k++) {
                int pixel = readPixel();
                palette[k] = pixel;
            }
            int i = 0;
            while (i < count) {
                int b1 = readByte();
                // The low 7 bits pick the color, and a set top bit means run-length bytes follow,
                // read the same way as in type 128.
                int index = b1 & 127;
                boolean overflow = (index >= ps);
                if (overflow) {
                    xm1.f("ZRLE palette index out of range");
                    return;
                }
                int color = palette[index];
                int run = 1;
                boolean hasRun = (b1 & 128) != 0;
                if (hasRun) {
                    int chunk;
                    do {
                        chunk = readByte();
                        run += chunk;
                    } while (chunk == 255 && run <= 64 * 64);
                    // Only runs need this check; a single pixel always fits while i < count.
                    boolean ov = run > count - i;
                    if (ov) {
                        xm1.f("ZRLE run overflows its tile");
                        return;
                    }
                }
                int end = i + run;
                Arrays.fill(tilePixels, i, end, color);
                i = end;
            }
            return;
        }
        String msg = "ZRLE: invalid tile type ";
        int payload = type;
        String bare = b02.g(msg, payload);
        xm1.f(bare);

    }

    /**
     * Inflates and discards all remaining source data. Once no source bytes are left, it resets
     * tileIndex and tileEnd so that nothing stale is served.
     */
    public final void finishInflate() throws DataFormatException {
        while (true) {
            Inflater inf = inflater;
            boolean need = inf.needsInput();
            if (need) {
                long remaining = remainingBytes;
                boolean hasBytes = (remaining != (long)0);
                if (!hasBytes) {
                    tileEnd = 0;
                    tileIndex = 0;
                    return;
                } else {
                    refillInput();
                }
            }
            int produced = inf.inflate(outputBuffer);
            boolean had = (produced != 0);
            // No output while the inflater still has input means the data cannot be inflated, and
            // this is reported as corrupt.
            if (!had) {
                boolean noNeed = inf.needsInput();
                if (!noNeed) {
                    xm1.f("ZRLE: corrupt zlib data");
                    return;
                }
            }
        }
    }

    /**
     * Passes the next chunk of source data to the Inflater, and lowers remainingBytes by the chunk
     * size.
     */
    public final void refillInput() {
        long remaining = remainingBytes;
        // The chunk is the smaller of remainingBytes and 16384, so the int cast cannot overflow;
        // 20000 remaining gives chunks of 16384 and then 3616.
        int size = (int)Math.min(remaining, (long)inputBuffer.length);
        byte[] buf = inputBuffer;
        ByteSource src = input;
        // A missing input is reported through c.r, and the method returns without touching
        // remainingBytes or the Inflater.
        if (src == null) {
            c.r("Required value was null.");
            return;
        }
        src.read(buf, size);
        long next = (long)size;
        remainingBytes -= next;
        inflater.setInput(buf, 0, size);
    }
}

/*
 * Runs the client side of an RFB session over a socket input stream and a separate output stream.
 * handshake must finish first: it negotiates the version and the None security type, then reads
 * the server's size and allocates the pixel array. It also sends the pixel format and encoding
 * list, then marks the session live. After that, each readServerMessage call decodes one server
 * message into framebuffer, reports changed areas to viewer and ends each update with a new
 * request. Every outgoing message goes through write, serialised on writeLock, which also guards
 * the pointer and pending fields.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.DataFormatException;

// An RFB (VNC) client session: handshake, server message decoding and the messages sent to the server.
public final class RfbConnection {
    // The RFB version pattern, matching the server's greeting ("RFB 003.008\n").
    public static final MarkdownRegex RFB_VERSION_PATTERN = new MarkdownRegex("RFB (\\d{3})\\.(\\d{3})\n");

    // Encoding types announced to the server with SetEncodings.
    public static final int[] PALETTE = {16, 5, 1, 0, -223, -308, -224};

    // SetPixelFormat message: 32 bits per pixel, depth 24, little-endian true colour, red/green/blue shifts 16/8/0.
    public static final byte[] DEFAULT_PIXEL_FORMAT = {
            0, 0, 0, 0, 32, 24, 0, 1, 0, -1, 0, -1, 0, -1, 16, 8, 0, 0, 0, 0
    };

    /**
     * This is the input side, closed both by write when a send fails and by disconnect.
     */
    public final BlockingPipeInputStream socket;
    public final RfbOutputStream output;
    public final RfbInputStream input;
    public final AtomicBoolean stopped;
    public final Object writeLock;
    public final ViewerSink viewer;
    public final PixelBuffer pixelBuffer;
    public final Prefs tileBuffer;
    public final ZrleDecoder zlibDecoder;
    public final int[] palette;
    /**
     * It is volatile because it is swapped on resize and read by requestUpdate. It holds a 0x0
     * array until handshake allocates the real size.
     */
    public volatile OffsetApplier framebuffer;
    /**
     * initialized gates sendKeyEvent, and closed makes write drop every later message.
     */
    public volatile boolean initialized;
    public volatile boolean closed;
    public volatile boolean updatesPaused;
    /**
     * Only the first send failure is kept; later failures do not overwrite it.
     */
    public volatile String errorMessage;
    /**
     * setupSent is only touched under writeLock inside readServerMessage. A positive pendingX is a
     * size waiting to be sent once the first ExtendedDesktopSize arrives.
     */
    public boolean setupSent;
    public int pointerX, pointerY;
    public int pendingX, pendingY;

    public RfbConnection(BlockingPipeInputStream socket, RfbOutputStream output, ViewerSink viewer) {
        this.socket = socket;
        this.output = output;
        this.viewer = viewer;
        this.input = new RfbInputStream(socket);
        this.stopped = new AtomicBoolean(false);
        this.writeLock = new Object();
        PixelBuffer pixelBuffer = new PixelBuffer((byte) 5, false);
        // Starts empty; the Raw decoder grows it to one row of bytes on demand and then reuses it.
        pixelBuffer.buffer = new byte[0];
        this.pixelBuffer = pixelBuffer;
        this.tileBuffer = new Prefs((byte) 21);
        this.zlibDecoder = new ZrleDecoder();
        // Placeholder 0x0 framebuffer. Every later assignment follows a null check, so readers of
        // framebuffer never see null.
        this.framebuffer = new OffsetApplier(0, 0, (byte) 2);
        this.palette = PALETTE;
    }

    public static OffsetApplier createFramebuffer(int w, int h) {
        // Caps each side at 8192 and the area at 16,777,216 pixels, computed as a long so the
        // product cannot overflow int. For example, 4096x4096 passes while 8192x4096 is refused. A
        // null return means an error was reported, and callers stop.
        if (w <= 8192 && h <= 8192 && (long) w * h <= 16777216L) {
            try {
                return new OffsetApplier(w, h, (byte) 2);
            } catch (OutOfMemoryError e) {
                Errors.report(CommonUtils.concatIntPair(w, h, "Not enough memory for a ", "x", " framebuffer"));
                return null;
            }
        }
        Errors.report(CommonUtils.concatIntPair(w, h, "Framebuffer of ", "x", " is too large"));
        return null;
    }

    public static String authError(List types) {
        return MiscUtils.join("Server requires authentication (security types ", CollectionFormatting.joinToString(types, null, null, null, null, 63), "); only None is supported");
    }

    public final void handshake() {
        byte[] version = new byte[12];
        // The greeting is always 12 bytes; ISO-8859-1 maps each byte to one char, so the regex
        // sees the bytes unchanged.
        this.input.readFully(version, version.length);
        Charset bytes = TextEncodings.ISO_8859_1;
        String server = new String(version, bytes);
        RegexMatch match = RFB_VERSION_PATTERN.match(server);
        if (match != null) {
            int major = Integer.parseInt((String) match.getGroups().get(1));
            int minor = Integer.parseInt((String) match.getGroups().get(2));
            int client;
            // Any major version above 3 gets 3.8. For major 3 the client answers with the highest
            // of 3.3, 3.7 or 3.8 not above the server's, so 003.005 gives 3 and 003.889 gives 8.
            if (major > 3) {
                client = 8;
            } else if (major == 3) {
                client = minor >= 8 ? 8 : (minor == 7 ? 7 : 3);
            } else {
                Errors.report(MiscUtils.formatPair(major, minor, "Unsupported RFB version ", "."));
                return;
            }
            write(("RFB 003.00" + client + "\n").getBytes(bytes));
            // In version 3.3 the server picks the security type as one 32-bit word: 0 means
            // refusal followed by a reason string, 1 is None, and anything else is refused here.
            if (client == 3) {
                int scheme = this.input.readInt32();
                if (scheme == 0) {
                    Errors.report("Server refused the connection: ".concat(this.readString("reason")));
                    return;
                }
                if (scheme != 1) {
                    Errors.report(authError(CoroutineLauncher.intsToList(scheme)));
                    return;
                }
            } else {
                // Later versions send a count and a list of type bytes. The client answers with 1
                // (None), and only from 3.8 on does it read a 32-bit result, where non-zero means
                // failure.
                int count = this.input.readUByte();
                if (count == 0) {
                    Errors.report("Server refused the connection: ".concat(this.readString("reason")));
                    return;
                }
                byte[] offered = new byte[count];
                this.input.readFully(offered, offered.length);
                List<Integer> types = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    types.add(offered[i] & 0xff);
                }
                if (!types.contains(1)) {
                    Errors.report(authError(types));
                    return;
                }
                write(new byte[]{1});
                if (client >= 8 && this.input.readInt32() != 0) {
                    Errors.report("Server refused the connection: ".concat(this.readString("reason")));
                    return;
                }
            }
            // Sends ClientInit with the shared flag set. The ServerInit reply gives width, height,
            // a 16-byte pixel format that is skipped (the client sends its own format below) and
            // the desktop name.
            write(new byte[]{1});
            int width = this.input.readUShort();
            int height = this.input.readUShort();
            this.input.skipBytes(16L);
            this.readString("desktop name");
            OffsetApplier initial = createFramebuffer(width, height);
            if (initial == null) {
                return;
            }
            this.framebuffer = initial;
            this.write(RfbConnection.DEFAULT_PIXEL_FORMAT);
            // The SetEncodings layout is type 2, a padding byte, a 16-bit count, then one 32-bit
            // value per encoding, so 7 encodings take 4 + 28 = 32 bytes.
            byte[] lut = new byte[4 + (this.palette.length << 2)];
            lut[0] = 2;
            ByteArrayWriter.putShort(lut, 2, this.palette.length);

            for (int i = 0; i < this.palette.length; ++i) {
                ByteArrayWriter.putInt(lut, 4 + (i << 2), this.palette[i]);
            }

            this.write(lut);
            // initialized is set only after the format and encodings are written, so sendKeyEvent
            // sends nothing before this point.
            this.initialized = true;
            ViewerSink viewer = this.viewer;
            viewer.markDirty(0, 0, width, height);
            ViewerNode node = viewer.node;
            node.handler.post(new ViewportTask(node, viewer, (byte) 2));
            ViewStateHolder holder = viewer.holder;
            ((ViewerState) holder.delegate).ready = true;
            UiStateFlow uiStateFlow = ((ViewerModel) holder.viewModel).uiState;

            // Retries the compare-and-set until the copy with ConnectionState.Live replaces the
            // exact value it was built from, so concurrent changes to other fields are not lost.
            while (true) {
                Object value = uiStateFlow.getValue();
                if (uiStateFlow.compareAndSet(value, ViewerUiState.copy((ViewerUiState) value, null, ConnectionState.Live, null, null, 29))) {
                    return;
                }
            }
        } else {
            Errors.report("Not an RFB server");
        }
    }

    public final void readServerMessage() throws ProtocolException2 {
        int messageType = this.input.readUByte();
        switch (messageType) {
            case 0: {  // FramebufferUpdate
                // Skips one padding byte before the rectangle count. Each rectangle then brings x,
                // y, w and h as 16-bit values and a signed 32-bit encoding.
                this.input.skipBytes(1L);
                int rects = this.input.readUShort();
                // A resize makes the closing request non-incremental, so the server resends the
                // whole new framebuffer.
                boolean resized = false;

                rectLoop:
                for (int i = 0; i < rects; ++i) {
                    int x = this.input.readUShort();
                    int y = this.input.readUShort();
                    int w = this.input.readUShort();
                    int h = this.input.readUShort();
                    int encoding = this.input.readInt32();
                    switch (encoding) {
                        case -308: {  // ExtendedDesktopSize
                            int length = this.input.readUByte();
                            this.input.skipBytes(3L);
                            int left = 0;
                            int top = 0;

                            // Each screen entry is 16 bytes, and only the values read from the
                            // first screen are kept as pointerX and pointerY.
                            for (int screen = 0; screen < length; ++screen) {
                                int px = this.input.readInt32();
                                this.input.skipBytes(8L);
                                int py = this.input.readInt32();
                                if (screen == 0) {
                                    left = px;
                                    top = py;
                                }
                            }

                            synchronized (this.writeLock) {
                                if (length > 0) {
                                    this.pointerX = left;
                                    this.pointerY = top;
                                }

                                // setupSent lets the pending size go out at most once, at the
                                // first ExtendedDesktopSize. sendSetScale calls write, which
                                // re-enters writeLock; this works because Java monitors are
                                // reentrant.
                                if (!this.setupSent) {
                                    this.setupSent = true;
                                    if (this.pendingX > 0) {
                                        this.sendSetScale(this.pendingX, this.pendingY);
                                    }
                                }
                            }

                            if (x != 1 || y == 0) {
                                OffsetApplier fb = this.framebuffer;
                                // A new array is allocated only when the size changes. A failed
                                // allocation ends the message without any update request.
                                if (fb.offset != w || fb.depth != h) {
                                    OffsetApplier resizedFb = createFramebuffer(w, h);
                                    if (resizedFb == null) {
                                        return;
                                    }
                                    this.framebuffer = resizedFb;
                                    this.viewer.markDirty(0, 0, w, h);
                                    resized = true;
                                }
                            }
                            break;
                        }
                        case -224:  // LastRect
                            // LastRect ends the loop early, even when the header count is larger.
                            break rectLoop;
                        case -223: {  // DesktopSize
                            OffsetApplier fb = this.framebuffer;
                            if (fb.offset != w || fb.depth != h) {
                                OffsetApplier resizedFb = createFramebuffer(w, h);
                                if (resizedFb == null) {
                                    return;
                                }
                                this.framebuffer = resizedFb;
                                this.viewer.markDirty(0, 0, w, h);
                                resized = true;
                            }
                            break;
                        }
                        default: {
                            OffsetApplier fb = this.framebuffer;
                            // Every pixel-carrying rectangle must fit inside the current
                            // framebuffer. For example, x 100 with w 50 against a width of 120
                            // throws, since 150 exceeds 120.
                            if (x + w > fb.offset || y + h > fb.depth) {
                                String message = MiscUtils.describeRect(w, h, "Rectangle ", "x", " at ")
                                        .append(x).append(",").append(y).append(" is outside the ")
                                        .append(fb.offset).append("x").append(fb.depth).append(" framebuffer")
                                        .toString();
                                throw new ProtocolException2(message);
                            }

                            switch (encoding) {
                                case 0: {  // Raw
                                    PixelBuffer pb = this.pixelBuffer;
                                    RfbInputStream input = this.input;
                                    byte[] bytes = (byte[]) pb.buffer;
                                    // Each raw pixel is 4 bytes in the order set by
                                    // DEFAULT_PIXEL_FORMAT: blue, green, red, then an unused byte.
                                    // Alpha is forced to 255, so the hex bytes 10 20 30 00 become
                                    // 0xFF302010.
                                    int rowBytes = w << 2;
                                    if (bytes.length < rowBytes) {
                                        bytes = new byte[rowBytes];
                                        pb.buffer = bytes;
                                    }

                                    int[] pixels = (int[]) fb.delegate;

                                    for (int row = 0; row < h; ++row) {
                                        input.readFully(bytes, rowBytes);
                                        // index walks the destination row from (x, y + row), with
                                        // offset as the row stride.
                                        int index = (y + row) * fb.offset + x;
                                        int b = 0;
                                        int sx = 0;
                                        while (sx < w) {
                                            pixels[index] = 255 << 24
                                                    | (bytes[b + 2] & 255) << 16
                                                    | (bytes[b + 1] & 255) << 8
                                                    | bytes[b] & 255;
                                            b += 4;
                                            ++sx;
                                            ++index;
                                        }
                                    }
                                    break;
                                }
                                case 1: {  // CopyRect
                                    int srcX = this.input.readUShort();
                                    int srcY = this.input.readUShort();
                                    if (srcX + w > fb.offset || srcY + h > fb.depth) {
                                        Errors.report("CopyRect source is outside the framebuffer");
                                        return;
                                    }

                                    int[] pixels = (int[]) fb.delegate;
                                    // Rows are copied in the order that leaves unread source rows intact.
                                    IntStepRange rows;
                                    // When the destination lies below the source, rows are copied
                                    // bottom-up; with srcY 0, y 5 and h 10, top-down copying would
                                    // overwrite source rows 5 to 9 before they are read. Within a
                                    // row, System.arraycopy handles overlap itself.
                                    if (y <= srcY) {
                                        rows = RangeUtils.until(0, h);
                                    } else {
                                        rows = new IntStepRange(h - 1, 0, -1);
                                    }

                                    int row = rows.first;
                                    int last = rows.last;
                                    int step = rows.step;
                                    if (step > 0 && row <= last || step < 0 && last <= row) {
                                        while (true) {
                                            int stride = fb.offset;
                                            System.arraycopy(pixels, (srcY + row) * stride + srcX, pixels, (y + row) * stride + x, w);
                                            if (row == last) {
                                                break;
                                            }

                                            row += step;
                                        }
                                    }
                                    break;
                                }
                                case 5: {  // Hextile
                                    Prefs tb = this.tileBuffer;
                                    RfbInputStream input = this.input;
                                    int[] tile = (int[]) tb.data;
                                    // background and foreground carry over from tile to tile
                                    // within the rectangle unless a tile's flags replace them.
                                    int background = -16777216;
                                    int foreground = -16777216;

                                    // Tiles are 16x16 in row-major order, with the last tile in
                                    // each row and column clipped, so w 40 gives widths 16, 16 and
                                    // 8. tile is packed with stride tw and must hold at least 256
                                    // ints.
                                    for (int ty = 0; ty < h; ty += 16) {
                                        int th = Math.min(16, h - ty);

                                        for (int tx = 0; tx < w; tx += 16) {
                                            int tw = Math.min(16, w - tx);
                                            int flags = input.readUByte();
                                            // Bit 1 means the tile carries tw*th raw pixels, and
                                            // the other bits are ignored. Otherwise bits 2 and 4
                                            // update the colours and the tile is filled with
                                            // background. Bit 8 then adds sub-rectangles, each
                                            // with its own colour when bit 16 is set.
                                            if ((flags & 1) != 0) {
                                                int count = tw * th;
                                                for (int p = 0; p < count; ++p) {
                                                    tile[p] = input.readInt();
                                                }
                                            } else {
                                                if ((flags & 2) != 0) {
                                                    background = input.readInt();
                                                }

                                                if ((flags & 4) != 0) {
                                                    foreground = input.readInt();
                                                }

                                                Arrays.fill(tile, 0, tw * th, background);
                                                if ((flags & 8) != 0) {
                                                    boolean hasColor = (flags & 16) != 0;
                                                    int count = input.readUByte();

                                                    for (int si = 0; si < count; ++si) {
                                                        int color = hasColor ? input.readInt() : foreground;

                                                        int xy = input.readUByte();
                                                        int wh = input.readUByte();
                                                        // Position and size are packed in nibbles, with
                                                        // sizes stored minus one: xy 0x23 and wh 0x10 give a
                                                        // 2x1 sub-rectangle at (2, 3).
                                                        int sx = xy >> 4;
                                                        int sy = xy & 0xF;
                                                        int sw = (wh >> 4) + 1;
                                                        int sh = (wh & 15) + 1;
                                                        if (sx + sw > tw || sy + sh > th) {
                                                            Errors.report("Hextile sub-rectangle outside its tile");
                                                            return;
                                                        }

                                                        for (int row = sy; row < sy + sh; ++row) {
                                                            int index = row * tw + sx;
                                                            Arrays.fill(tile, index, index + sw, color);
                                                        }
                                                    }
                                                }
                                            }

                                            int outX = x + tx;
                                            int outY = y + ty;

                                            for (int row = 0; row < th; ++row) {
                                                System.arraycopy(tile, row * tw, (int[]) fb.delegate, (outY + row) * fb.offset + outX, tw);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 16: {  // ZRLE
                                    ZrleDecoder decoder = this.zlibDecoder;
                                    RfbInputStream src = this.input;
                                    // The compressed length is an unsigned 32-bit value. The
                                    // decoder is reset per rectangle and reads from input only
                                    // inside the try; the finally block clears input again even on
                                    // failure.
                                    decoder.remainingBytes = src.readInt32() & 4294967295L;
                                    decoder.input = src;
                                    decoder.tileIndex = 0;
                                    decoder.tileEnd = 0;

                                    try {
                                        // ZRLE tiles are 64x64, clipped and ordered as in Hextile,
                                        // and each decoded tile is copied row by row from
                                        // decoder.pixels.
                                        for (int ty = 0; ty < h; ty += 64) {
                                            int th = Math.min(64, h - ty);

                                            for (int tx = 0; tx < w; tx += 64) {
                                                int tw = Math.min(64, w - tx);
                                                decoder.decodeTile(tw, th);
                                                int[] tile = decoder.pixels;
                                                int outX = x + tx;
                                                int outY = y + ty;

                                                for (int row = 0; row < th; ++row) {
                                                    System.arraycopy(tile, row * tw, (int[]) fb.delegate, (outY + row) * fb.offset + outX, tw);
                                                }
                                            }
                                        }

                                        // finishInflate is reached only after every tile has been
                                        // decoded, and a zlib DataFormatException becomes a
                                        // ProtocolException2.
                                        decoder.finishInflate();
                                    } catch (DataFormatException e) {
                                        throw new ProtocolException2("ZRLE: corrupt zlib data");
                                    } finally {
                                        decoder.input = null;
                                    }
                                    break;
                                }
                                default: {
                                    Errors.report(MiscUtils.prefixed("Unsupported encoding ", encoding));
                                    return;
                                }
                            }

                            // Only non-empty rectangles are reported to the viewer.
                            if (w > 0 && h > 0) {
                                this.viewer.markDirty(x, y, w, h);
                            }
                            break;
                        }
                    }
                }

                // Runs once per FramebufferUpdate, after all rectangles, unless an earlier case
                // returned.
                this.requestUpdate(!resized);
                return;
            }
            case 1: {  // SetColourMapEntries
                // Skips the padding and first-colour fields, then six bytes per colour, so 16
                // colours skip 96 bytes.
                this.input.skipBytes(3L);
                int colors = this.input.readUShort();
                this.input.skipBytes((long) (colors * 6));
                return;
            }
            case 2: {  // Bell
                return;
            }
            case 3: {  // ServerCutText
                this.input.skipBytes(3L);
                int length = this.input.readInt32();
                // A negative length is skipped as its magnitude, and lengths above 1 MiB are
                // skipped unread.
                if (length < 0) {
                    this.input.skipBytes(-(long) length);
                } else {
                    if (length > 1048576) {
                        this.input.skipBytes(length);
                        return;
                    }

                    byte[] data = new byte[length];
                    this.input.readFully(data, data.length);
                    String ignored = new String(data, TextEncodings.ISO_8859_1);
                }

                return;
            }
            case 150: {  // EndOfContinuousUpdates
                return;
            }
            case 248: {
                // Skips seven bytes, then as many more as the following unsigned byte gives.
                this.input.skipBytes(7L);
                RfbInputStream input = this.input;
                input.skipBytes(input.readUByte());
                return;
            }
            case 250: {
                this.input.skipBytes(3L);
                return;
            }
        }

        // Reached only by message types that no case handles, since every handled case returns
        // above.
        Errors.report(MiscUtils.prefixed("Unsupported server message type ", messageType));
    }

    public final String readString(String what) {
        try {
            // The length is read as an unsigned 32-bit value and capped at 1 MiB, so 0xFFFFFFFF
            // reads as 4294967295 and is refused rather than taken as -1. The text is decoded as
            // UTF-8.
            long length = this.input.readInt32() & 4294967295L;
            if (length > 1048576L) {
                String message = "The " + what + " is too long (" + length + " bytes)";
                throw new ProtocolException2(message);
            }
            byte[] bytes = new byte[(int) length];
            this.input.readFully(bytes, (int) length);
            return new String(bytes, TextEncodings.UTF_8);
        } catch (Throwable t) {
            // Rethrows ProtocolException2 and read failures unchanged without declaring them.
            throw sneakyThrow(t);
        }
    }

    public final void requestUpdate(boolean incremental) {
        OffsetApplier fb = this.framebuffer;
        // Builds a type-3 update request; x and y stay 0, so it always covers the whole current
        // framebuffer.
        byte[] buf = new byte[10];
        buf[0] = 3;
        buf[1] = incremental ? (byte) 1 : (byte) 0;
        ByteArrayWriter.putShort(buf, 6, fb.offset);
        ByteArrayWriter.putShort(buf, 8, fb.depth);
        this.write(buf);
    }

    public final void write(byte[] bytes) {
        Object lock = this.writeLock;
        synchronized (lock) {
            // Once closed is set, writes are dropped silently. A failed write keeps the first
            // error text, using the exception class name when there is no message, and closes the
            // socket without setting closed.
            if (this.closed) {
                return;
            }

            try {
                this.output.write(bytes);
                this.output.flush();
            } catch (IOException e) {
                if (this.errorMessage == null) {
                    String msg = e.getMessage();
                    if (msg == null) {
                        msg = e.getClass().getSimpleName();
                    }

                    this.errorMessage = "Could not send: " + msg;
                }

                BlockingPipeInputStream socket = this.socket;
                try {
                    // Keeps the IOException catch valid whatever close() declares.
                    if (false) {
                        throw (IOException) null;
                    }
                    socket.close();
                } catch (IOException ignored) {
                }
            }

        }
    }

    public final void sendSetScale(int screenW, int screenH) {
        // Clears the pending size first so it is not sent again. The message carries the size
        // twice, plus pointerX and pointerY as 32-bit values at offsets 8 and 20.
        this.pendingX = 0;
        this.pendingY = 0;
        byte[] cmd = new byte[24];
        cmd[0] = -5;
        ByteArrayWriter.putShort(cmd, 2, screenW);
        ByteArrayWriter.putShort(cmd, 4, screenH);
        cmd[6] = 1;
        ByteArrayWriter.putInt(cmd, 8, this.pointerX);
        ByteArrayWriter.putShort(cmd, 16, screenW);
        ByteArrayWriter.putShort(cmd, 18, screenH);
        ByteArrayWriter.putInt(cmd, 20, this.pointerY);
        this.write(cmd);
    }

    public final void sendKeyEvent(int keysym, boolean down) {
        // Key events are dropped before handshake completes, after disconnect and while
        // updatesPaused is set; the keysym fills the last four bytes.
        if (!this.updatesPaused && this.initialized) {
            byte[] buf = new byte[8];
            buf[0] = 4;
            buf[1] = down ? (byte) 1 : (byte) 0;
            ByteArrayWriter.putInt(buf, 4, keysym);
            this.write(buf);
        }
    }

    public final void disconnect() {
        // The flags are set before the streams close, so any later write returns without sending
        // and later key events are dropped.
        this.initialized = false;
        this.closed = true;
        BlockingPipeInputStream socket = this.socket;
        try {
            // Keeps the IOException catch valid whatever close() declares.
            if (false) {
                throw (IOException) null;
            }
            socket.close();
        } catch (IOException ignored) {
        }
        OutputStream out = this.output;
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

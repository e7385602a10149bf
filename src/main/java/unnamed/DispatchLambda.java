/*
 * Implements dt0 as one function object whose j runs one of fourteen branches chosen by the kind
 * byte. Each branch reads its inputs from the four untyped slots first to fourth and from the
 * argument value. The branches cover forwarding state values to callbacks, save, removal and
 * switch requests routed through error handlers, list and audio wiring, a timed animation step,
 * scroll and navigation steps, history registration, drawing a terminal grid with its cursor, and
 * turning a pointer position into a column and row sent to a sink. Each constructor puts its
 * arguments in the slots its branch casts them from, so slot order and kind must agree.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchLambda implements dt0 {

    /**
     * Which slot holds what depends on kind; j casts the slots without checks, so a mismatch fails
     * with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Values 0 to 12 have their own case in j, and any other value runs the default branch.
     */
    public final byte kind;

    /**
     * Builds kind 13, which has no case of its own and so runs j's default branch; the sink goes
     * into first because that branch reads it from there.
     */
    public DispatchLambda(rl1 pointerCallbackState, rl1 emulatorState, rl1 rendererState, rl1 mouseEventSinkState) {
        this.kind = 13;
        this.second = pointerCallbackState;
        this.third = emulatorState;
        this.fourth = rendererState;
        this.first = mouseEventSinkState;
    }

    @Override
    public final Object j(Object value) {
        byte kind = this.kind;
        d43 unit = d43.a;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    it0 callback = (it0) first;
                    lm2 firstText = (rl1) second;
                    lm2 secondText = (rl1) third;
                    lm2 thirdText = (rl1) fourth;
                    // All three states are read at call time and cast to String, so the callback
                    // gets their current values.
                    callback.c((String) firstText.getValue(), (String) secondText.getValue(), (String) thirdText.getValue());
                    return unit;
                }
            case 1:
                {
                    w52 errorHandler = (w52) first;
                    ss0 onDone = (ss0) second;
                    kl botConfig = (kl) third;
                    me viewModel = (me) fourth;
                    jl saveTarget = (jl) value;
                    // Hands e the message, the onDone callback and an ai built from the config,
                    // the view model and the incoming value.
                    errorHandler.e("Could not save the bot.", onDone, new ai(botConfig, viewModel, saveTarget, null));
                    return unit;
                }
            case 2:
                {
                    me viewModel = (me) first;
                    zl conversation = (zl) third;
                    dt0 fallback = (dt0) fourth;
                    lm2 useQueueState = (rl1) second;
                    String text = (String) value;
                    // When the state holds true, the text and the conversation id go as an sx1 to
                    // the view model's q; otherwise fallback gets the raw text, and a null state
                    // fails on unboxing.
                    if ((Boolean) useQueueState.getValue()) {
                        jb1 queue = viewModel.q;
                        String conversationId = conversation.a;
                        queue.a.j(null, new sx1(text, conversationId));
                    } else {
                        fallback.j(text);
                    }
                    return unit;
                }
            case 3:
                {
                    List botPreviews = (List) first;
                    cx handler = (cx) fourth;
                    rl1 firstState = (rl1) second;
                    rl1 secondState = (rl1) third;
                    i81 listScope = (i81) value;
                    // Keys, content types and item content are all built over the same botPreviews
                    // list, and the count passed below is its size.
                    ln keyFactory = new ln((byte) 7);
                    int size = botPreviews.size();
                    d9 keys = new d9(keyFactory, botPreviews, (byte) 7);
                    jt contentTypes = new jt(botPreviews, (byte) 1);
                    xw itemContent = new xw(botPreviews, handler, firstState, secondState, (byte) 0);
                    listScope.b(size, keys, contentTypes, new f30(802480018, true, itemContent));
                    return unit;
                }
            case 4:
                {
                    w52 errorHandler = (w52) first;
                    rl1 pendingState = (rl1) second;
                    me viewModel = (me) third;
                    a60 connection = (a60) fourth;
                    String connectionId = (String) value;
                    // The pending state is cleared before the removal is requested, so it is
                    // already null whatever e then does with removeTask.
                    pendingState.setValue(null);
                    x4 removeTask = new x4(viewModel, connection, connectionId, null, (byte) 10);
                    errorHandler.e("Could not remove the connection.", new v52((byte) 0), removeTask);
                    return unit;
                }
            case 5:
                {
                    ht0 errorHandler = (ht0) first;
                    me viewModel = (me) second;
                    a60 connection = (a60) third;
                    e60 tool = (e60) fourth;
                    boolean enabled = (Boolean) value;
                    // enabled is the unboxed argument, and f receives an l60 carrying the view
                    // model, connection, tool and that flag.
                    errorHandler.f("Could not switch the tool.", new l60(viewModel, connection, tool, enabled, null));
                    return unit;
                }
            case 6:
                {
                    m91 bsCtrl = (m91) first;
                    wt2 audioChunkQueue = (wt2) second;
                    st2 audioTrack = (st2) third;
                    lz0 animateAudioLevel = (lz0) fourth;

                    // All wiring runs only when bsCtrl.b() is true, and a new l9 is returned
                    // either way.
                    if (bsCtrl.b()) {
                        b11 playbackModel = bsCtrl.d;
                        f80 bufsReqToPlay = bsCtrl.v;
                        f80 minBufsInQueueMutexBuffer = bsCtrl.w;

                        s42 ksDrainDueToEmptyBuffer = new s42();

                        // The flow takes the controller's d and v plus the fresh s42, whose f
                        // field is set to the zt2 built below.
                        bq2 backgroundAudioFlow = new bq2(playbackModel, bufsReqToPlay, ksDrainDueToEmptyBuffer, (byte) 3);

                        py1 player = audioChunkQueue.a;
                        // player.a receives the track, level animator, flow and the controller's w
                        // before the zt2 exists.
                        player.a(audioTrack, animateAudioLevel, backgroundAudioFlow, minBufsInQueueMutexBuffer);

                        // One zt2 is stored in three places: the queue's b, the s42's f and the
                        // controller's e.
                        zt2 ztAudio = new zt2(audioChunkQueue, player);

                        audioChunkQueue.b.set(ztAudio);

                        ksDrainDueToEmptyBuffer.f = ztAudio;

                        bsCtrl.e = ztAudio;
                    }
                    return new l9((byte) 1);
                }
            case 7:
                {
                    lm2 playTimeOverrideState = (rl1) second;
                    o01 transition = (o01) first;
                    p42 scaleHolder = (p42) third;
                    b90 context = (b90) fourth;
                    long frameTime = (Long) value;
                    // The override state holds null or another state; when it is present, its
                    // number replaces frameTime as the current time, but a restart still anchors
                    // transition.c to frameTime.
                    lm2 playTimeOverride = (lm2) playTimeOverrideState.getValue();
                    long time = playTimeOverride != null ? ((Number) playTimeOverride.getValue()).longValue() : frameTime;
                    // Long.MIN_VALUE in transition.c marks that no start time is recorded yet.
                    long startTime = transition.c;
                    tl1 animations = transition.a;

                    // Restart timing when first run or when the duration scale changed
                    if (startTime == Long.MIN_VALUE || scaleHolder.f != nk2.o(context.f())) {
                        transition.c = frameTime;
                        Object[] items = animations.f;
                        int size = animations.h;
                        // Setting k on every animation makes each take the new t as its own start
                        // offset l on its next step.
                        for (int i = 0; i < size; i++) {
                            ((m01) items[i]).k = true;
                        }
                        // Storing the current scale means a later call restarts only if the scale
                        // changes again.
                        scaleHolder.f = nk2.o(context.f());
                    }

                    float scale = scaleHolder.f;
                    // A zero scale skips time: every animation jumps to its i.c value and gets k
                    // set, and transition.d is left as it was.
                    if (scale == 0.0F) {
                        Object[] items = animations.f;
                        int size = animations.h;
                        for (int i = 0; i < size; i++) {
                            m01 elt = (m01) items[i];
                            Object target = elt.i.c;
                            elt.h.setValue(target);
                            elt.k = true;
                        }
                    } else {
                        // The division is done in float and the cast drops the fraction; time
                        // 1300, start 300 and scale 2 give t 500.
                        long t = (long) ((time - transition.c) / scale);

                        Object[] items = animations.f;
                        int size = animations.h;
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            m01 elt = (m01) items[i];
                            boolean finished = elt.j;
                            // Finished animations are skipped but still count when allFinished is
                            // decided.
                            if (!finished) {
                                elt.m.b.setValue(Boolean.FALSE);

                                if (elt.k) {
                                    elt.k = false;
                                    // l anchors this animation's own clock; with l 200 and t 500,
                                    // playTime is 300.
                                    elt.l = t;
                                }

                                long playTime = t - elt.l;

                                Object current = elt.i.b(playTime);
                                elt.h.setValue(current);
                                // i.b gives the value at playTime and i.g the finished flag, which
                                // is kept in j so later calls skip this animation.
                                finished = elt.i.g(playTime);
                                elt.j = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }

                        // d is true while any animation is unfinished, and an empty list sets it
                        // false.
                        transition.d.setValue(!allFinished);
                    }

                    return unit;
                }
            case 8:
                {
                    x71 holder = (x71) first;
                    p71 source = (p71) second;
                    xn2 state = (xn2) third;
                    g02 options = (g02) fourth;
                    // holder.c is replaced before the v2 over holder is built, so the returned
                    // object sees the new ef0.
                    holder.c = new ef0(source, state, options);
                    return new v2(holder, (byte) 10);
                }
            case 9:
                {
                    p42 consumed = (p42) first;
                    wj1 scrollScope = (wj1) second;
                    lb2 key = (lb2) third;
                    t2 shouldStop = (t2) fourth;
                    nc animationScope = (nc) value;
                    // delta is the animation's current value minus what consumed holds; a value of
                    // 120 with 100 consumed gives 20.
                    float delta = ((Number) animationScope.e.getValue()).floatValue() - consumed.f;
                    if (!i20.K(delta)) {
                        // scrollScope.c is given key and delta; when i20.K of the part it did not
                        // take is false, animationScope.a() runs and consumed stays unchanged.
                        if (!i20.K(delta - scrollScope.c(key, delta))) {
                            animationScope.a();
                            return unit;
                        }
                        // Only a delta that passed both K checks is added to the running total.
                        consumed.f += delta;
                    }

                    // shouldStop sees the total after each step and can also lead to a().
                    if ((Boolean) shouldStop.j(consumed.f)) {
                        animationScope.a();
                    }

                    return unit;
                }
            case 10:
                {
                    o42 navigatedFlag = (o42) first;
                    rm1 navigator = (rm1) second;
                    zm1 destination = (zm1) third;
                    Bundle args = (Bundle) fourth;
                    im1 options = (im1) value;
                    // The flag is set before navigator.a runs, so it is already true if that call
                    // throws.
                    navigatedFlag.f = true;
                    navigator.a(destination, args, options, wk0.f);
                    return unit;
                }
            case 11:
                {
                    me viewModel = (me) first;
                    String owner = (String) second;
                    String historyId = (String) third;
                    String tag = (String) fourth;
                    tt history = viewModel.k;
                    // owner x and id 42 give the key x/history/42.
                    String historyKey = new StringBuilder(owner).append("/history/").append(historyId).toString();
                    // The mu1 is put into history.i under the key before the entry map changes.
                    history.i.put(historyKey, new mu1(owner, historyId));
                    om2 entries = history.f;
                    Object current;
                    Map updated;
                    // Atomically add an empty entry for the key
                    do {
                        // Each try rebuilds updated from a fresh read, so when h returns false the
                        // loop starts again from the newer map.
                        current = entries.getValue();
                        Map previous = (Map) current;
                        lt emptyEntry = new lt(null, 8191);
                        if (previous.isEmpty()) {
                            // An empty map becomes an immutable singleton, and a non-empty one is
                            // copied into a LinkedHashMap that keeps insertion order; a duplicate
                            // key gets a fresh empty lt.
                            updated = Collections.singletonMap(historyKey, emptyEntry);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(previous);
                            copy.put(historyKey, emptyEntry);
                            updated = copy;
                        }
                    } while (!entries.h(current, updated));
                    // m31.P gets history.b, an m8 carrying owner, id and key, and 3, only after
                    // the entry is in the map.
                    m31.P(history.b, null, new m8(history, owner, historyId, historyKey, null, (byte) 3), 3);
                    return new aj(viewModel, tag, (byte) 5);
                }
            case 12:
                {
                    or2 textViewState = (or2) first;
                    lm2 redrawState = (rl1) second;
                    TerminalRenderer renderer = (TerminalRenderer) third;
                    TerminalEmulator terminalEmulator = (TerminalEmulator) fourth;

                    ki0 drawScope = (ki0) value;

                    // Read only so that the drawing observes changes of this state
                    ((Number) redrawState.getValue()).longValue();
                    // scroll feeds the top-row offset used for every row and for the cursor below.
                    int scroll = textViewState.a.g();

                    Canvas canvas = o5.a(drawScope.C().j());
                    // Width is the high 32 bits of drawScope.d() read as float bits, and height is
                    // the low 32 bits.
                    float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL));

                    float charWidth = renderer.h;
                    float lineHeight = renderer.i;

                    Paint paint = renderer.g;
                    int background = renderer.c;
                    paint.setColor(background);
                    // The whole area is cleared with the background colour first, so later fills
                    // skip cells on the default background.
                    canvas.drawRect(0.0F, 0.0F, width, height, paint);

                    int rows = terminalEmulator.c_2;
                    int columns = terminalEmulator.b;

                    // o is the shared run buffer; it grows to at least columns chars because a run
                    // can fill a whole row.
                    if (renderer.o.length < columns) {
                        renderer.o = new char[columns];
                    }

                    // k50.t gets scroll, 0, and either 0 when n is set or v otherwise; the result
                    // is subtracted from each row index to pick the line to show.
                    int effectiveTopRow = k50.t(scroll, 0, terminalEmulator.n ? 0 : terminalEmulator.v);

                    for (int row = 0; row < rows; row++) {
                        float y = row * lineHeight;
                        // Rows starting at or below the height are not drawn; lineHeight 20 and
                        // height 100 allow five rows.
                        if (y >= height) {
                            break;
                        }

                        StyledTextBuffer internalLine = terminalEmulator.l(row - effectiveTopRow);
                        int cols = internalLine.a;
                        // A stored line may be wider than the screen, so cols is capped at
                        // columns.
                        if (cols >= columns) {
                            cols = columns;
                        }

                        if (cols >= 0) {
                            // Fill runs of cells that share a non-default background colour
                            int fillColor = background;
                            int fillStart = 0;
                            int c = 0;
                            // The loop runs up to c == cols inclusive, where the colour is forced
                            // to background so the last run is flushed; colours bg, red, red, bg
                            // give one red rect over columns 1 to 3.
                            while (true) {
                                int cellColor;
                                if (c < cols) {
                                    // Style bit 32 takes the colour from c with renderer.b as
                                    // default instead of from d with the background.
                                    if ((internalLine.e[c] & 32) != 0) {
                                        cellColor = renderer.f(internalLine.c[c], renderer.b);
                                    } else {
                                        cellColor = renderer.f(internalLine.d[c], background);
                                    }
                                } else {
                                    cellColor = background;
                                }

                                if (cellColor != fillColor || c == cols) {
                                    // Runs on the default background are not painted again,
                                    // because the clear above already covered them.
                                    if (fillColor != background && c > fillStart) {
                                        paint.setColor(fillColor);
                                        canvas.drawRect(fillStart * charWidth, y, c * charWidth, y + lineHeight, paint);
                                    }
                                    fillColor = cellColor;
                                    fillStart = c;
                                }
                                if (c == cols) {
                                    break;
                                }
                                c++;
                            }
                        }

                        int[] codePoints = internalLine.b;
                        int[] styles = internalLine.e;
                        String[] wcLine = internalLine.f;

                        // Batch consecutive plain characters with equal style and colour into one draw call
                        int runStart = 0;
                        int charCount = 0;
                        int runStartColor = 0;
                        int visualStyles = 0;

                        for (int k = 0; k < cols; k++) {
                            int cellStyles = styles[k];
                            int codePoint = codePoints[k];
                            // effect keeps only bits 141 of the style, and a run accepts only
                            // cells whose effect and foreground match its own.
                            int effect = cellStyles & 141;

                            // A cell with any bit of 576 set draws nothing and closes the open
                            // run.
                            if ((cellStyles & 576) != 0) {
                                if (charCount > 0) {
                                    renderer.c(canvas, runStart, charCount, y, runStartColor, visualStyles);
                                    charCount = 0;
                                }
                            } else if (codePoint == 32 && (cellStyles & 136) == 0 && (wcLine != null ? wcLine[k] : null) == null) {
                                if (charCount > 0) {
                                    if (effect == visualStyles && renderer.d(internalLine, k) == runStartColor) {
                                        renderer.o[charCount++] = ' ';
                                    } else {
                                        renderer.c(canvas, runStart, charCount, y, runStartColor, visualStyles);
                                        charCount = 0;
                                    }
                                }
                            } else {
                                int fg = renderer.d(internalLine, k);
                                // A cell is batched only when renderer.n is set, its code is below
                                // 127 and it has no combining text; any other cell is drawn alone
                                // through renderer.a.
                                boolean asc = renderer.n && codePoint < 127 && (wcLine != null ? wcLine[k] : null) == null;
                                if (asc && charCount > 0 && effect == visualStyles && fg == runStartColor) {
                                    // The char is appended at charCount after runStart, so "ab c"
                                    // in one style and colour draws as one four-char run from
                                    // column 0.
                                    renderer.o[charCount] = (char) codePoint;
                                    charCount++;
                                } else {
                                    if (charCount > 0) {
                                        renderer.c(canvas, runStart, charCount, y, runStartColor, visualStyles);
                                        charCount = 0;
                                    }
                                    if (asc) {
                                        renderer.o[0] = (char) codePoint;
                                        visualStyles = effect;
                                        runStartColor = fg;
                                        runStart = k;
                                        charCount = 1;
                                    } else {
                                        String combined = wcLine != null ? wcLine[k] : null;
                                        renderer.a(canvas, k, codePoint, combined, cellStyles, y, fg, effect);
                                    }
                                }
                            }
                        }
                        // Flushes the run still open at the end of the row.
                        if (charCount > 0) {
                            renderer.c(canvas, runStart, charCount, y, runStartColor, visualStyles);
                        }
                    }

                    // Draw the cursor
                    int cursorRow = terminalEmulator.d;
                    // The offset shifts the cursor's screen row, while its line is still fetched
                    // by cursorRow itself.
                    int cursorAbsRow = cursorRow + effectiveTopRow;
                    // The cursor is drawn only when f is set and the shifted row is on screen, and
                    // only when its column lies below the line's width a.
                    if (terminalEmulator.f && cursorAbsRow < rows) {
                        StyledTextBuffer cursorLine = terminalEmulator.l(cursorRow);
                        int cursorCol = terminalEmulator.e;
                        float cursorY = cursorAbsRow * lineHeight;
                        int cursorShape = terminalEmulator.g;
                        float density = renderer.k;

                        if (cursorCol < cursorLine.a) {
                            // In a cell with style bit 512 that is not column 0, the cursor moves
                            // one cell left; bit 256 then makes it two cells wide.
                            if (cursorCol > 0 && (cursorLine.e[cursorCol] & 512) != 0) {
                                cursorCol--;
                            }
                            int cellWidthRatio = (cursorLine.e[cursorCol] & 256) != 0 ? 2 : 1;
                            float cursorX = cursorCol * charWidth;
                            float cursorRight = cellWidthRatio * charWidth + cursorX;

                            paint.setColor(renderer.d);

                            if (cursorShape == 3 || cursorShape == 4) {
                                // The strip height is the larger of twice density and lineHeight/8
                                // rounded down; density 3 and lineHeight 32 give max(6, 4) = 6.
                                float underlineHeight = Math.max(density * 2.0F, (float) Math.floor(lineHeight / 8.0F));
                                float bottom = cursorY + lineHeight;
                                canvas.drawRect(cursorX, bottom - underlineHeight, cursorRight, bottom, paint);
                            } else if (cursorShape == 5 || cursorShape == 6) {
                                // The bar width uses charWidth in the same way; density 1 and
                                // charWidth 24 give max(2, 3) = 3.
                                float barWidth = Math.max(density * 2.0F, (float) Math.floor(charWidth / 8.0F));
                                canvas.drawRect(cursorX, cursorY, barWidth + cursorX, cursorY + lineHeight, paint);
                            } else {
                                // Other shapes fill the cell and then redraw its glyph in
                                // renderer.c, the background colour, on top of the block; spaces
                                // and cells with style bit 64 skip the redraw.
                                canvas.drawRect(cursorX, cursorY, cursorRight, cursorY + lineHeight, paint);
                                int cellStyles = cursorLine.e[cursorCol];
                                int codePoint = cursorLine.b[cursorCol];
                                if (codePoint != 32 && (cellStyles & 64) == 0) {
                                    String[] combining = cursorLine.f;
                                    renderer.a(canvas, cursorCol, codePoint, combining != null ? combining[cursorCol] : null, cellStyles, cursorY, renderer.c, cellStyles & 141);
                                }
                            }
                        }
                    }

                    return unit;
                }
            default:
                {
                    lm2 pointerCallbackState = (rl1) second;
                    lm2 emulatorState = (rl1) third;
                    lm2 rendererState = (rl1) fourth;
                    lm2 mouseEventSinkState = (rl1) first;
                    // The pointer callback is invoked on every call, even when mouse mode is NONE
                    // and nothing is reported.
                    tq1 pointer = (tq1) value;
                    ((ss0) pointerCallbackState.getValue()).a();
                    TerminalEmulator emulator = (TerminalEmulator) emulatorState.getValue();
                    qj1 mouseMode = emulator.k;
                    if (mouseMode != qj1.NONE) {
                        TerminalRenderer renderer = (TerminalRenderer) rendererState.getValue();
                        // x is the high 32 bits of pointer.a as float; x 25 and h 10 give floor 2,
                        // which is passed to k50.t with 0 and columns - 1.
                        float x = Float.intBitsToFloat((int) (pointer.a >> 32));
                        int columns = emulator.b;
                        int column = k50.t((int) (float) Math.floor(x / renderer.h), 0, columns - 1);
                        TerminalRenderer currentRenderer = (TerminalRenderer) rendererState.getValue();
                        // y is read from the low 32 bits and divided by i of a second read of the
                        // renderer state.
                        float y = Float.intBitsToFloat((int) (pointer.a & 0xFFFFFFFFL));
                        int rows = emulator.c_2;
                        int row = k50.t((int) (float) Math.floor(y / currentRenderer.i), 0, rows - 1);
                        // The same l flag goes to vo1.z for both reports.
                        boolean flag = emulator.l;
                        ((dt0) mouseEventSinkState.getValue()).j(vo1.z(true, column, row, flag));
                        // X10 mode reports only the press, not the release
                        if (mouseMode != qj1.X10) {
                            ((dt0) mouseEventSinkState.getValue()).j(vo1.z(false, column, row, flag));
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * For kind 7, first holds the transition, second the override state, third the scale holder
     * and fourth the context, as case 7 reads them.
     */
    public DispatchLambda(rl1 playTimeOverrideState, o01 transition, p42 scaleHolder, b90 context) {
        this.kind = 7;
        this.second = playTimeOverrideState;
        this.first = transition;
        this.third = scaleHolder;
        this.fourth = context;
    }

    /**
     * For kind 2, useQueueState goes in second and conversation in third, matching case 2.
     */
    public DispatchLambda(me viewModel, zl conversation, dt0 fallback, rl1 useQueueState) {
        this.kind = 2;
        this.first = viewModel;
        this.third = conversation;
        this.fourth = fallback;
        this.second = useQueueState;
    }

    /**
     * Stores any kind with its slots as given, so the caller must order them as that kind's branch
     * casts them.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For kind 3, the list goes first, the two states in second and third, and the handler in
     * fourth.
     */
    public DispatchLambda(List botPreviews, cx handler, rl1 firstState, rl1 secondState) {
        this.kind = 3;
        this.first = botPreviews;
        this.fourth = handler;
        this.second = firstState;
        this.third = secondState;
    }
}

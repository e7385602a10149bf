/*
 * One ValueProvider2 callback class that serves several unrelated actions, chosen by the kind
 * byte. Each action casts source and target to the types it needs. Kind 0 expands or collapses a
 * changed file in a review model, and starts loading the file when it expands. Kind 2 blends two
 * colors by eased animation progress. Kind 4 runs a connection's frame-reading loop and then
 * closes the connection. The remaining kinds forward a value to a Processor or a MutableState. Any
 * Throwable raised inside getValue2 is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectionTask implements ValueProvider2 {
    /**
     * Selects the branch in getValue2. The Connection/FrameReader constructor fixes it at 4, and
     * the three-argument constructor takes it from the caller.
     */
    public final byte kind;
    /**
     * Untyped so that one class can carry every kind's inputs. A kind paired with the wrong
     * argument types fails with ClassCastException only when getValue2 runs.
     */
    public final Object source;
    public final Object target;

    public ConnectionTask(Connection connection, FrameReader frameReader) {
        this.kind = 4;
        this.target = connection;
        this.source = frameReader;
    }

    @Override
    public final Object getValue2() {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object source = this.source;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    ReviewModel reviewModel = (ReviewModel) source;
                    ChangedFile changedFile = (ChangedFile) target;
                    String path = changedFile.path;
                    StateCell state = reviewModel.state;
                    // With no session loaded, the toggle does nothing and returns Unit.
                    ReviewSession session = ((ReviewState) state.getValue()).session;
                    if (session != null) {
                        // The choice between collapse and expand is made once, from this snapshot.
                        // The retry loops below re-read state but do not revisit that choice.
                        if (((ReviewState) state.getValue()).expandedFiles.containsKey(path)) {
                            // Collapse: drop the file from the expanded set.
                            Object expected;
                            ReviewState current;
                            Map updated;
                            // Optimistic update: the map is rebuilt from the latest state and
                            // compareAndSet is retried until no other writer has changed state
                            // between the read and the write.
                            do {
                                Object value;
                                expected = value = state.getValue();
                                current = (ReviewState) value;
                                Map expandedFiles = current.expandedFiles;
                                LinkedHashMap copy = new LinkedHashMap<>(expandedFiles);
                                updated = copy;
                                updated.remove(path);
                                // A shrunk map is normalized. Empty becomes EmptyMaps.INSTANCE and
                                // one remaining entry becomes a singleton map, e.g. removing a
                                // from {a, b} leaves singletonMap(b, value).
                                int size = updated.size();
                                if (size != 0) {
                                    if (size == 1) {
                                        Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                                        updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                                    }
                                } else {
                                    updated = EmptyMaps.INSTANCE;
                                }
                            } while (!state.compareAndSet(expected, ReviewState.copyWith(current, null, false, null, null, null, updated, 0, 191)));
                        } else {
                            // Expand: add the file and start loading it.
                            Object expected;
                            ReviewState current;
                            Map updated;
                            do {
                                Object value;
                                expected = value = state.getValue();
                                current = (ReviewState) value;
                                Map expandedFiles = current.expandedFiles;
                                // The first expanded file becomes a singleton map. Later files are
                                // added to a LinkedHashMap copy, which keeps insertion order; the
                                // new file's value starts as null.
                                if (expandedFiles.isEmpty()) {
                                    updated = Collections.singletonMap(path, null);
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(expandedFiles);
                                    copy.put(path, null);
                                    updated = copy;
                                }
                            } while (!state.compareAndSet(expected, ReviewState.copyWith(current, null, false, null, null, null, updated, 0, 191)));
                            // The load is launched only after the expanded entry has been
                            // committed. It runs in the review model's scope.
                            CoroutineLauncher.launch(ViewModels.scopeOf(reviewModel), null, new FileLoadTask(session, reviewModel, changedFile, null, (byte) 3), 3);
                        }
                    }
                    return unit;
                }
                // Kinds 1, 3 and 5 through 8, and the default, only forward a value taken from
                // source or target to a MutableState or a Processor.
                case 1:
                    ((MutableState) target).setValue(((McpServer) source).value);
                    return unit;
                case 2: {
                    ColorPair colors = ((ColorTween) source).colors;
                    // Progress is read from target on each call and eased before it is used.
                    float fraction = ((Number) ((ValueProvider2) target).getValue2()).floatValue();
                    long start = colors.start;
                    long end = colors.end;
                    float eased = Easings.standard.ease(fraction);
                    // Both endpoints are converted into the mixing space. The channels are
                    // interpolated there, and the result is converted back into the end color's
                    // own space.
                    ColorSpaceDef space = ColorSpaceTable.mixingSpace;
                    long startColor = ColorValue.convert(start, space);
                    long endColor = ColorValue.convert(end, space);
                    float startAlpha = ColorValue.alpha(startColor);
                    float startRed = ColorValue.red(startColor);
                    float startGreen = ColorValue.green(startColor);
                    float startBlue = ColorValue.blue(startColor);
                    float endAlpha = ColorValue.alpha(endColor);
                    float endRed = ColorValue.red(endColor);
                    float endGreen = ColorValue.green(endColor);
                    float endBlue = ColorValue.blue(endColor);
                    // The clamp keeps an easing overshoot inside [0, 1], e.g. an eased 1.08
                    // becomes 1 and −0.05 becomes 0, so the blend never passes either endpoint.
                    if (eased < 0.0F) {
                        eased = 0.0F;
                    }
                    if (eased > 1.0F) {
                        eased = 1.0F;
                    }
                    long mixed = ColorValue.convert(ColorUtils.color(AbstractKeyed.lerp(startRed, endRed, eased), AbstractKeyed.lerp(startGreen, endGreen, eased), AbstractKeyed.lerp(startBlue, endBlue, eased), AbstractKeyed.lerp(startAlpha, endAlpha, eased),
                            space), ColorValue.colorSpace(end));
                    return new ColorValue(mixed);
                }
                case 3:
                    ((Processor) source).process(((DrawerDestination) target).route);
                    return unit;
                case 4: {
                    Connection connection = (Connection) target;
                    FrameReader frameReader = (FrameReader) source;
                    // Both codes start as INTERNAL_ERROR, so an unchecked exception escaping the
                    // loop still closes the connection through finally with that code.
                    ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                    IOException iOException = null;
                    try {
                        // The first read is made with true and must succeed. A false result is
                        // treated as a missing SETTINGS preface and goes to the IOException path.
                        if (!frameReader.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // The loop body is empty because all work happens inside nextFrame, to
                        // which this task is passed. Reading stops when nextFrame returns false.
                        while (frameReader.nextFrame(false, this)) {
                        }
                        // A normal end closes the connection with NO_ERROR and its streams with
                        // CANCEL. An IOException uses PROTOCOL_ERROR for both and passes the
                        // exception along.
                        connectionCode = ErrorCode.NO_ERROR;
                        streamCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        iOException = e;
                        connectionCode = ErrorCode.PROTOCOL_ERROR;
                        streamCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // finally closes the connection first and then the reader, whether the
                        // loop ended normally, by IOException or by another exception.
                        connection.close(connectionCode, streamCode, iOException);
                        IoUtils.closeQuietly(frameReader);
                    }
                    return unit;
                }
                case 5:
                    Choice choice = (Choice) target;
                    ((Processor) source).process(choice.value);
                    return unit;
                case 6:
                    Result result = (Result) target;
                    ((Processor) source).process(result.value);
                    return unit;
                case 7:
                    ((MutableState) target).setValue((lv0) source);
                    return unit;
                case 8:
                    Signal signal = (Signal) target;
                    ((Processor) source).process(signal);
                    return unit;
                // Any kind outside 0–8 lands here and stores the BotRef into the MutableState.
                default: {
                    MutableState mutableState = (MutableState) target;
                    BotRef botRef = (BotRef) source;
                    BotRefConfig defaults = BotRefKt.DEFAULT;
                    mutableState.setValue(botRef);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions escape without being wrapped. The throw null line is never
            // reached, because sneakyThrow always throws.
            sneakyThrow(th);
            throw null;
        }
    }

    /**
     * The caller must pass a kind whose branch matches the runtime types of obj and obj2.
     */
    public ConnectionTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as-is without getValue2 declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

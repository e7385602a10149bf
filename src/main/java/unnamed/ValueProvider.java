/*
 * Factory of lazily produced defaults picked by a byte id. It yields random ids and UUIDs, shared
 * singletons, errors for composition locals that were never provided, a main-thread UI dispatcher,
 * and vector icons. Each call builds a fresh value except for the singletons and constants, so
 * callers that need one instance must keep it. Ids past 28 and negative ids all fall through to
 * the final icon.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.List;
import java.util.UUID;

public final class ValueProvider implements ValueProvider2 {
    public final byte id;

    public ValueProvider(byte b) {
        this.id = b;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue2() {
        switch (this.id) {
            case 0:
                // nextInt returns 0 to 2147418111, so adding 65536 gives 65536 up to
                // Integer.MAX_VALUE without overflow, and values below 65536 are never produced.
                return Integer.valueOf(RandomSource.INSTANCE.getRandom().nextInt(2147418112) + 65536);
            case 1:
                // Returns the string form, whereas ids 8 and 10 return the UUID object itself.
                return UUID.randomUUID().toString();
            case 2:
                CompositionDefaultsCompanion value = CompositionDefaults.Companion;
                return StatusRowComposable.INSTANCE;
            case 3:
                // Ids 3 to 7 have no default: each reports the named local as missing, so reading
                // that local without providing it fails.
                CompositionLocals.throwNotPresent("LocalConfiguration");
                throw null;
            case 4:
                CompositionLocals.throwNotPresent("LocalContext");
                throw null;
            case 5:
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 6:
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 7:
                CompositionLocals.throwNotPresent("LocalView");
                throw null;
            case 8:
                return UUID.randomUUID();
            case 9:
                return "DEFAULT_TEST_TAG";
            case 10:
                return UUID.randomUUID();
            case 11:
                Object companion = UiDispatcher.Companion;
                Choreographer choreographer;
                // Choreographer.getInstance is per-thread and needs a looper, so the main one is
                // read directly only on the main thread. Elsewhere the current thread blocks while
                // the main dispatcher fetches it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    CoroutineDispatchersCompanion dispatchers = CoroutineDispatchers.Companion;
                    choreographer = (Choreographer) BlockingRunner.runBlocking(MainDispatchers.MAIN, new DispatcherLambda(2, null, (byte) 0));
                }
                // The handler is asynchronous on the main looper, and the returned context
                // combines the dispatcher with its frame clock.
                UiDispatcher dispatcher = new UiDispatcher(choreographer, Handler.createAsync(Looper.getMainLooper()));
                return FailureChecks.plus(dispatcher, dispatcher.frameClock);
            case 12:
                return new Sizeable(-Float.MAX_VALUE, 0.0f, 0.0f);
            case 13: {
                LocalDefaultsCompanion defaults = LocalDefaults.Companion;
                return JobKey.DEFAULT_KEY;
            }
            case 14: {
                LocalDefaultsCompanion defaults = LocalDefaults.Companion;
                return ExpandableHeader.INSTANCE;
            }
            case 15:
                // Builds the icon named tiny-agents from two parsed paths, both filled with a
                // solid brush of ColorValue.DEFAULT.
                IconBuilder builder = new IconBuilder("tiny-agents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                List pathFromSvg = SvgPaths.parse("M7 3.5H15A6 6 0 0 1 16.662 3.735A3.625 3.625 0 0 0 20.765 7.838A6 6 0 0 1 21 9.5V12.5A6 6 0 0 1 15 18.5H10L4.5 22.5V17.954A6 6 0 0 1 1 12.5V9.5A6 6 0 0 1 7 3.5ZM9 7.5a1.5 1.5 0 0 1 1.5 1.5v3a1.5 1.5 0 0 1-3 0V9A1.5 1.5 0 0 1 9 7.5zM15 7.5a1.5 1.5 0 0 1 1.5 1.5v3a1.5 1.5 0 0 1-3 0V9a1.5 1.5 0 0 1 1.5-1.5z");
                long color = ColorValue.DEFAULT;
                IconBuilder.addPath(builder, pathFromSvg, 1, new SolidBrush(color), null, 0.0f, 0, 0, 16372);
                IconBuilder.addPath(builder, SvgPaths.parse(ChatUtils.circlePath(20.25f, 4.25f, 2.75f)), 0, new SolidBrush(color), null, 0.0f, 0, 0, 16374);
                return builder.build();
            case 16:
                // Ids 16 to 28 and the default case each pass an icon name and raw path strings,
                // some made by circlePath, to buildIcon with an empty extra list.
                return ChatUtils.buildIcon("terminal", new String[]{"M4 17l6-6-6-6", "M12 19h8"}, EmptyList.INSTANCE);
            case 17:
                return ChatUtils.buildIcon("menu", new String[]{"M4 8h16", "M4 16h10"}, EmptyList.INSTANCE);
            case 18:
                return ChatUtils.buildIcon("clock", new String[]{ChatUtils.circlePath(12.0f, 12.0f, 10.0f), "M12 6v6l4 2"}, EmptyList.INSTANCE);
            case 19:
                return ChatUtils.buildIcon("tasks", new String[]{"M9 11l3 3L22 4", "M21 12v7a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2h11"}, EmptyList.INSTANCE);
            case 20:
                return ChatUtils.buildIcon("layers", new String[]{"M12.83 2.18a2 2 0 0 0-1.66 0L2.6 6.08a1 1 0 0 0 0 1.83l8.58 3.91a2 2 0 0 0 1.66 0l8.58-3.9a1 1 0 0 0 0-1.83z", "M22 17.65l-9.17 4.16a2 2 0 0 1-1.66 0L2 17.65", "M22 12.65l-9.17 4.16a2 2 0 0 1-1.66 0L2 12.65"}, EmptyList.INSTANCE);
            case 21:
                return ChatUtils.buildIcon("plug", new String[]{"M12 22v-5", "M9 8V2", "M15 8V2", "M18 8v5a4 4 0 0 1-4 4h-4a4 4 0 0 1-4-4V8z"}, EmptyList.INSTANCE);
            case 22:
                return ChatUtils.buildIcon("key", new String[]{ChatUtils.circlePath(7.5f, 15.5f, 5.5f), "M21 2l-9.6 9.6", "M15.5 7.5l2.3 2.3a1 1 0 0 0 1.4 0l2.1-2.1a1 1 0 0 0 0-1.4L19 4"}, EmptyList.INSTANCE);
            case 23:
                return ChatUtils.buildIcon("users", new String[]{"M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2", ChatUtils.circlePath(9.0f, 7.0f, 4.0f), "M22 21v-2a4 4 0 0 0-3-3.87", "M16 3.13a4 4 0 0 1 0 7.75"}, EmptyList.INSTANCE);
            case 24:
                return ChatUtils.buildIcon("user", new String[]{"M19 21v-2a4 4 0 0 0-4-4H9a4 4 0 0 0-4 4v2", ChatUtils.circlePath(12.0f, 7.0f, 4.0f)}, EmptyList.INSTANCE);
            case 25:
                return ChatUtils.buildIcon("pin", new String[]{"M12 17v5", "M9 10.76a2 2 0 0 1-1.11 1.79l-1.78.9A2 2 0 0 0 5 15.24V16a1 1 0 0 0 1 1h12a1 1 0 0 0 1-1v-.76a2 2 0 0 0-1.11-1.79l-1.78-.9A2 2 0 0 1 15 10.76V7a1 1 0 0 1 1-1 2 2 0 0 0 0-4H8a2 2 0 0 0 0 4 1 1 0 0 1 1 1z"}, EmptyList.INSTANCE);
            case 26:
                return ChatUtils.buildIcon("chevron-down", new String[]{"M6 9l6 6 6-6"}, EmptyList.INSTANCE);
            case 27:
                return ChatUtils.buildIcon("trash", new String[]{"M3 6h18", "M19 6v14a2 2 0 0 1-2 2H7a2 2 0 0 1-2-2V6", "M8 6V4a2 2 0 0 1 2-2h4a2 2 0 0 1 2 2v2"}, EmptyList.INSTANCE);
            case 28:
                return ChatUtils.buildIcon("plus", new String[]{"M5 12h14", "M12 5v14"}, EmptyList.INSTANCE);
            default:
                return ChatUtils.buildIcon("pencil", new String[]{"M21.17 6.81a2.82 2.82 0 0 0-3.99-3.99L3.84 16.17a2 2 0 0 0-.5.83l-1.32 4.35a.5.5 0 0 0 .62.62l4.35-1.32a2 2 0 0 0 .83-.5z", "M15 5l4 4"}, EmptyList.INSTANCE);
        }
    }
}

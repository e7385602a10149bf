/*
 * Routes one navigation destination to its screen content. Each instance holds an owner, a
 * Processor and a ValueProvider2, and picks a branch by kind when the navigation host invokes it
 * with a scope, a route entry and a composer. Every branch wraps a screen lambda in
 * FailureChecks.composableLambda and hands it to ConnectionScreens.host. Branches that need
 * identifiers first read them from the route entry's argument bundle. The call always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.os.BaseBundle;

/**
 * One class stands in for several route bodies: kind selects which one runs, and all of them share
 * the three stored references.
 */
public final class ChatCallbacks implements BotSettings {
    /**
     * Branch selector read in invoke: 0 through 8 each have their own branch, and any other value
     * falls through to the threadId branch.
     */
    public final byte kind;
    public final Owner owner;
    public final Processor callback;
    public final ValueProvider2 action;

    /**
     * Both constructors store the same four fields and differ only in parameter order, so callers
     * may pass callback and action in either order.
     */
    public ChatCallbacks(final Owner owner, final Processor callback, final ValueProvider2 action, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.action = action;
    }

    public ChatCallbacks(final Owner owner, final ValueProvider2 action, final Processor callback, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.kind) {
            case 7: {
                final Scope scope = (Scope) o;
                final RouteEntry entry = (RouteEntry) o2;
                final UiComposer composer = (UiComposer) o3;
                // ScreenLambda gets sub-kind 3 here. Kinds 8, 1 and 0 use sub-kinds 2, 1 and 0,
                // and the ones for 8 and 0 pass action ahead of callback.
                ConnectionScreens.host(FailureChecks.composableLambda(1819562717, new ScreenLambda(this.owner, this.callback, this.action, (byte) 3), composer), composer, 6);
                break;
            }
            case 8: {
                final Scope scope2 = (Scope) o;
                final RouteEntry entry2 = (RouteEntry) o2;
                final UiComposer composer2 = (UiComposer) o3;
                ConnectionScreens.host(FailureChecks.composableLambda(-1914641466, new ScreenLambda(this.owner, this.action, this.callback, (byte) 2), composer2), composer2, 6);
                break;
            }
            case 5: {
                final Scope scope3 = (Scope) o;
                final RouteEntry entry3 = (RouteEntry) o2;
                final UiComposer composer3 = (UiComposer) o3;
                // A missing bundle and a missing key both end up as an empty string, so
                // ComposeLambda2 never receives a null id. For example, a route with botId set but
                // no chatId yields (botId, "").
                final BaseBundle arguments = entry3.getArguments();
                String string;
                if (arguments != null) {
                    string = arguments.getString("botId");
                }
                else {
                    string = null;
                }
                String empty;
                if ((empty = string) == null) {
                    empty = "";
                }
                final BaseBundle arguments2 = entry3.getArguments();
                String string2;
                if (arguments2 != null) {
                    string2 = arguments2.getString("chatId");
                }
                else {
                    string2 = null;
                }
                String empty2;
                if ((empty2 = string2) == null) {
                    empty2 = "";
                }
                // Both ids are passed in the order they were read, botId then chatId, together
                // with callback and action.
                ConnectionScreens.host(FailureChecks.composableLambda(-985521205, new ComposeLambda2(this.owner, empty, empty2, this.callback, this.action, (byte) 2), composer3), composer3, 6);
                break;
            }
            case 6: {
                final Scope scope4 = (Scope) o;
                final RouteEntry entry4 = (RouteEntry) o2;
                final UiComposer composer4 = (UiComposer) o3;
                final BaseBundle arguments3 = entry4.getArguments();
                String string3;
                if (arguments3 != null) {
                    // Reads the surface argument rather than an id; like the other reads, it falls
                    // back to an empty string.
                    string3 = arguments3.getString("surface");
                }
                else {
                    string3 = null;
                }
                String empty3;
                if ((empty3 = string3) == null) {
                    empty3 = "";
                }
                ConnectionScreens.host(FailureChecks.composableLambda(-1692117811, new BotLambda(this.owner, empty3, this.callback, this.action, (byte) 1), composer4), composer4, 6);
                break;
            }
            case 4: {
                final Scope scope5 = (Scope) o;
                final RouteEntry entry5 = (RouteEntry) o2;
                final UiComposer composer5 = (UiComposer) o3;
                final BaseBundle arguments4 = entry5.getArguments();
                String string4;
                if (arguments4 != null) {
                    string4 = arguments4.getString("botId");
                }
                else {
                    string4 = null;
                }
                String empty4;
                if ((empty4 = string4) == null) {
                    empty4 = "";
                }
                // Uses the same BotLambda as the surface and threadId branches. This one differs
                // only by sub-kind 0 and by botId being the string it gets.
                ConnectionScreens.host(FailureChecks.composableLambda(1515260746, new BotLambda(this.owner, empty4, this.callback, this.action, (byte) 0), composer5), composer5, 6);
                break;
            }
            case 3: {
                final Scope scope6 = (Scope) o;
                final RouteEntry entry6 = (RouteEntry) o2;
                final UiComposer composer6 = (UiComposer) o3;
                // The sheet branches, kinds 3 and 2, hand over the whole route entry instead of
                // extracted strings, with action placed before callback.
                ConnectionScreens.host(FailureChecks.composableLambda(-1609925650, new SheetLambda(this.owner, entry6, this.action, this.callback, (byte) 1), composer6), composer6, 6);
                break;
            }
            case 2: {
                final Scope scope7 = (Scope) o;
                final RouteEntry entry7 = (RouteEntry) o2;
                final UiComposer composer7 = (UiComposer) o3;
                ConnectionScreens.host(FailureChecks.composableLambda(890856301, new SheetLambda(this.owner, entry7, this.action, this.callback, (byte) 0), composer7), composer7, 6);
                break;
            }
            case 1: {
                final Scope scope8 = (Scope) o;
                final RouteEntry entry8 = (RouteEntry) o2;
                final UiComposer composer8 = (UiComposer) o3;
                ConnectionScreens.host(FailureChecks.composableLambda(-903329044, new ScreenLambda(this.owner, this.callback, this.action, (byte) 1), composer8), composer8, 6);
                break;
            }
            case 0: {
                final Scope scope9 = (Scope) o;
                final RouteEntry entry9 = (RouteEntry) o2;
                final UiComposer composer9 = (UiComposer) o3;
                ConnectionScreens.host(FailureChecks.composableLambda(-575551104, new ScreenLambda(this.owner, this.action, this.callback, (byte) 0), composer9), composer9, 6);
                break;
            }
            // Fallback for every other kind, including 9 and above or negative bytes: reads
            // threadId, defaulting to "", and passes it to BotLambda with sub-kind 2.
            default: {
                final Scope scope10 = (Scope) o;
                final RouteEntry entry10 = (RouteEntry) o2;
                final UiComposer composer10 = (UiComposer) o3;
                final BaseBundle arguments5 = entry10.getArguments();
                String string5;
                if (arguments5 != null) {
                    string5 = arguments5.getString("threadId");
                }
                else {
                    string5 = null;
                }
                String empty5;
                if ((empty5 = string5) == null) {
                    empty5 = "";
                }
                ConnectionScreens.host(FailureChecks.composableLambda(-792362267, new BotLambda(this.owner, empty5, this.callback, this.action, (byte) 2), composer10), composer10, 6);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}

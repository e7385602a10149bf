/*
 * Composes one of two horizontal rows, chosen by mode. Mode 0 shows a server: a status dot, its
 * label and status text, an enabled-tool summary and an optional error line. Every other mode
 * shows a shared bot: an avatar, a title column with a subtitle, and a remove action. Both
 * branches first ask composer.N whether to emit; if it says no, they call Q instead. A row node is
 * opened by Z, then k or i0 depending on the composer's S flag, then policy, locals, key hash and
 * content set in that order, and it is closed by p(true). How state and data are cast depends on
 * mode, so callers must pair them to match.
 */
package unnamed;

import java.util.ArrayList;

public final class ModeContentFunction implements it0 {
    /**
     * 0 selects the server row and any other value selects the shared-bot row.
     */
    public final byte mode;
    /**
     * Cast to McpServer in mode 0 and to SharedBotEntry otherwise.
     */
    public final Object state;
    /**
     * Cast to the status String in mode 0 and to the rl1 passed to the remove task otherwise.
     */
    public final Object data;

    /**
     * Arguments arrive as state, data, mode, in an order that differs from the field order.
     */
    public ModeContentFunction(Object obj, Object obj2, byte mode) {
        this.mode = mode;
        this.state = obj;
        this.data = obj2;
    }

    @Override
    public final Object c(Object obj, Object composer, Object intValue) {
        byte mode = this.mode;
        d43 unit = d43.a;
        CreateDraftContinuation local = Entry.nodeFactory;
        Theme theme = Theme.DEFAULT;
        Object content = this.data;
        Object state = this.state;
        String str = null;
        // Only 0 has its own case, so every other byte falls through to the shared-bot row.
        switch (mode) {
            case 0: {
                ComposeScope prev = (ComposeScope) obj;
                zt0 composer2 = (zt0) composer;
                int revision = ((Number) intValue).intValue();
                McpServer srv = (McpServer) state;
                prev.getClass();
                // The second argument is false only when bit 4 of revision is set and bit 0 is
                // clear; for example, 16 gives false, while 17 and 0 give true.
                if (composer2.N(revision & 1, (revision & 17) != 16)) {
                    PainterSlot layoutKey = JobKey.rowAlignment;
                    Themes.current(composer2).getClass();
                    SpacedArrangement horizontal = new SpacedArrangement(8.0F, true, new Logger((byte) 3));
                    String stateKey = (String) content;
                    LayoutPolicy rowPolicy = BoxLayout.build(horizontal, layoutKey, composer2, 48);
                    // The key hash given to setKeyHash is derived from the composer's T value
                    // before the node is opened.
                    int scopedState = Long.hashCode(composer2.T);
                    ww1 composable = composer2.l();
                    zi1 local2 = ComposeDiffUtils.materialize(composer2, theme);
                    n40.c_2.getClass();
                    composer2.Z();
                    // With S set, the node is created through the nodeFactory continuation;
                    // otherwise i0 is called on the existing one.
                    if (composer2.S) {
                        composer2.k(local);
                    } else {
                        composer2.i0();
                    }
                    // The setters run in a fixed order, and finishKeyHash must come right after
                    // the key hash is set, before content.
                    MapKt.set(JobKey.setPolicy, composer2, rowPolicy);
                    MapKt.set(JobKey.setLocals, composer2, composable);
                    Integer keyHash = scopedState;
                    MapKt.set(JobKey.setKeyHash, composer2, keyHash);
                    MapKt.finishKeyHash(composer2);
                    MapKt.set(JobKey.setContent, composer2, local2);
                    // Dot color follows the connection state; unknown states use the error color
                    int stateHash = stateKey.hashCode();
                    long dotColor;
                    // The hash switch is only a fast path: each hash is confirmed with equals, so
                    // a different string that shares a hash still falls to the error color.
                    if (stateHash != -775651656) {
                        if (stateHash != -579210487) {
                            if (stateHash == -436591094 && stateKey.equals("needs_auth")) {
                                // "needs_auth" and "connecting" open the same group key and use
                                // the same connecting color, so they look identical in the dot.
                                composer2.W(1744081603);
                                composer2.p(false);
                                dotColor = StatusColorsStub.connecting;
                            } else {
                                composer2.W(1744083073);
                                // The error-color branches read the palette inside the group
                                // before closing it, while the other branches close it first and
                                // then use a constant color.
                                dotColor = ((Palette) composer2.j(ColorLocals.SCHEME_KEY)).errorColor;
                                composer2.p(false);
                            }
                        } else if (stateKey.equals("connected")) {
                            composer2.W(1744080003);
                            composer2.p(false);
                            dotColor = StatusColorsStub.connected;
                        } else {
                            composer2.W(1744083073);
                            dotColor = ((Palette) composer2.j(ColorLocals.SCHEME_KEY)).errorColor;
                            composer2.p(false);
                        }
                    } else if (stateKey.equals("connecting")) {
                        composer2.W(1744081603);
                        composer2.p(false);
                        dotColor = StatusColorsStub.connecting;
                    } else {
                        composer2.W(1744083073);
                        dotColor = ((Palette) composer2.j(ColorLocals.SCHEME_KEY)).errorColor;
                        composer2.p(false);
                    }
                    // Flags of 0 are passed, and the modifier argument is left null.
                    ComposeComponentsKt.ColorDot(dotColor, null, composer2, 0);
                    String label = srv.label;
                    ArrayList toolCards = srv.tools;
                    LocalKey typeKey = TypeLocals.TYPOGRAPHY_KEY;
                    TextSpec titleStyle = ((TypeScale) composer2.j(typeKey)).titleStyle;
                    FontWeightSpec weight = FontWeightSpec.EMPHASIS;
                    // The label gets a fill weight of 1 so it takes the free width between the dot
                    // and the status text, and it is limited to at most one line.
                    Texts.text(label, new PaddingSpec(1.0F, true), 0L, 0L, weight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer2,
                            1572864, 24960, 110524);
                    // This repeats the dot's dispatch for the text: "needs_auth" shows "Needs
                    // sign-in", and any string other than the three known states shows "Error".
                    int labelHash = stateKey.hashCode();
                    String statusLabel;
                    if (labelHash != -775651656) {
                        if (labelHash != -579210487) {
                            if (labelHash == -436591094 && stateKey.equals("needs_auth")) {
                                statusLabel = "Needs sign-in";
                            } else {
                                statusLabel = "Error";
                            }
                        } else if (stateKey.equals("connected")) {
                            statusLabel = "Connected";
                        } else {
                            statusLabel = "Error";
                        }
                    } else if (stateKey.equals("connecting")) {
                        statusLabel = "Connecting";
                    } else {
                        statusLabel = "Error";
                    }
                    TextSpec labelStyle = ((TypeScale) composer2.j(typeKey)).labelStyle;
                    Texts.text(statusLabel, null, ((Palette) composer2.j(ColorLocals.SCHEME_KEY)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                            composer2, 0, 0, 131066);
                    // Closes the row node opened above; the summary and error texts below are
                    // emitted after it.
                    composer2.p(true);
                    int enabledCount;
                    // Counts only tools whose enabled flag is set, scanning by index over the
                    // list's current size.
                    if (toolCards.isEmpty()) {
                        enabledCount = 0;
                    } else {
                        int size = toolCards.size();
                        enabledCount = 0;
                        int k = 0;
                        while (k < size) {
                            Object tool = toolCards.get(k);
                            k++;
                            // Count overflow check
                            if (((McpTool) tool).enabled && ++enabledCount < 0) {
                                CoroutineLauncher.fail();
                                throw null;
                            }
                        }
                    }
                    // For example, three tools with two enabled and one bot give "2 of 3 tools on
                    // · 1 bot(s)".
                    String summary = enabledCount + " of " + toolCards.size() + " tools on \u00b7 " + srv.bots.size() + " bot(s)";
                    LocalKey typeKey2 = TypeLocals.TYPOGRAPHY_KEY;
                    TextSpec bodyStyle = ((TypeScale) composer2.j(typeKey2)).bodyStyle;
                    LocalKey schemeKey = ColorLocals.SCHEME_KEY;
                    Texts.text(summary, null, ((Palette) composer2.j(schemeKey)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer2,
                            0, 0, 131066);
                    String errorMsg = srv.error;
                    // Both branches open a group with different keys so the optional error text
                    // keeps stable slots; the shared p(false) below closes whichever was opened.
                    if (errorMsg == null) {
                        composer2.W(827773211);
                    } else {
                        composer2.W(827773212);
                        TextSpec errorStyle = ((TypeScale) composer2.j(typeKey2)).bodyStyle;
                        // The error message is drawn in the error color and is limited to two
                        // lines.
                        Texts.text(errorMsg, null, ((Palette) composer2.j(schemeKey)).errorColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, errorStyle,
                                composer2, 0, 24960, 110586);
                    }
                    composer2.p(false);
                } else {
                    // Q is reached when N said not to emit, so none of the row is composed this
                    // time.
                    composer2.Q();
                }
                return unit;
            }
            default: {
                ComposeScope prev2 = (ComposeScope) obj;
                zt0 composer3 = (zt0) composer;
                int revision2 = ((Number) intValue).intValue();
                prev2.getClass();
                if (composer3.N(revision2 & 1, (revision2 & 17) != 16)) {
                    Themes.current(composer3).getClass();
                    // The same row setup as mode 0, but with 12 units of spacing instead of 8.
                    SpacedArrangement horizontal = new SpacedArrangement(12.0F, true, new Logger((byte) 3));
                    PainterSlot layoutKey = JobKey.rowAlignment;
                    SharedBotEntry bot = (SharedBotEntry) state;
                    rl1 unshare = (rl1) content;
                    LayoutPolicy rowPolicy = BoxLayout.build(horizontal, layoutKey, composer3, 48);
                    int hash = Long.hashCode(composer3.T);
                    ww1 composable2 = composer3.l();
                    zi1 childContent = ComposeDiffUtils.materialize(composer3, theme);
                    n40.c_2.getClass();
                    composer3.Z();
                    if (composer3.S) {
                        composer3.k(local);
                    } else {
                        composer3.i0();
                    }
                    NodeSetter setPolicy = JobKey.setPolicy;
                    MapKt.set(setPolicy, composer3, rowPolicy);
                    NodeSetter setLocals = JobKey.setLocals;
                    MapKt.set(setLocals, composer3, composable2);
                    Integer keyHash = hash;
                    NodeSetter setKeyHash = JobKey.setKeyHash;
                    MapKt.set(setKeyHash, composer3, keyHash);
                    MapKt.finishKeyHash(composer3);
                    NodeSetter setContent = JobKey.setContent;
                    MapKt.set(setContent, composer3, childContent);
                    String title = bot.title;
                    String fallback = bot.fallback;
                    // The avatar, heading and action description all use title when it is present
                    // and fallback when it is null.
                    ComposeComponentsKt.Avatar(title == null ? fallback : title, null, 0.0F, composer3, 0, 6);
                    PaddingSpec leftLayout = new PaddingSpec(1.0F, true);
                    // A column is nested inside the row with a fill weight of 1, and it is opened
                    // with the same create-or-reuse steps as the row.
                    ColumnPolicy columnPolicy = ColumnLayout.build(Arrangements.COLUMN_DEFAULT, JobKey.columnAlignment, composer3, 0);
                    int columnHash = Long.hashCode(composer3.T);
                    ww1 columnLocals = composer3.l();
                    zi1 columnContent = ComposeDiffUtils.materialize(composer3, leftLayout);
                    composer3.Z();
                    if (composer3.S) {
                        composer3.k(local);
                    } else {
                        composer3.i0();
                    }
                    MapKt.set(setPolicy, composer3, columnPolicy);
                    MapKt.set(setLocals, composer3, columnLocals);
                    // applyKeyHash stands in for the separate set and finishKeyHash calls used for
                    // the row.
                    NodeUpdates.applyKeyHash(columnHash, composer3, setKeyHash, composer3);
                    MapKt.set(setContent, composer3, columnContent);
                    String heading = title == null ? fallback : title;
                    LocalKey typeKey = TypeLocals.TYPOGRAPHY_KEY;
                    Texts.text(heading, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer3.j(typeKey)).titleStyle, composer3,
                            0, 0, 131070);
                    // Fallback name is shown only when a title exists
                    String subtitle = Lists.join(ByteArrays.nonNullList(new String[]{title != null ? fallback : str, bot.bots.size() + " bot(s) shared"}),
                            " \u00b7 ", null, null, null, 62);
                    TextSpec bodyStyle = ((TypeScale) composer3.j(typeKey)).bodyStyle;
                    Texts.text(subtitle, null, ((Palette) composer3.j(ColorLocals.SCHEME_KEY)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer3, 0, 0, 131066);
                    // Closes the column so the remove icon is placed beside it in the row.
                    composer3.p(true);
                    IconGroup icons = pe.a;
                    gz0 removeIcon = (gz0) pe.C.getValue();
                    // This text is passed to ActionIcon as its description, for example "Remove
                    // Alpha" for a bot titled Alpha.
                    String str5 = "Remove ".concat(title == null ? fallback : title);
                    // The click task is remembered in the composer slot; it is rebuilt and stored
                    // with f0 only when h reports that bot changed or the slot still holds
                    // Sentinels.EMPTY.
                    boolean changed = composer3.h(bot);
                    Object newArg = composer3.K();
                    if (changed || newArg == Sentinels.EMPTY) {
                        newArg = new ConnectionTask(bot, unshare, (byte) 7);
                        composer3.f0(newArg);
                    }
                    ComposeComponentsKt.ActionIcon(removeIcon, str5, (ValueProvider2) newArg, null, false, 0L, 0L, 0.0F, composer3, 0, 248);
                    // Closes the outer row opened at the start of this branch.
                    composer3.p(true);
                } else {
                    // As in mode 0, nothing is composed when N said not to emit.
                    composer3.Q();
                }
                return unit;
            }
        }
    }
}

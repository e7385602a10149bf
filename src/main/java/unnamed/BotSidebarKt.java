/*
 * Builds a bot sidebar: a fixed list of ten drawer destinations and three drawing functions driven
 * by a composer. BotListContent remembers a search query, filters botList.getBots() by it, and
 * lays out a 320-wide column. The column holds a header with SearchField and, for non-guests, a
 * New bot button; list content built by ri0; and a Settings footer, wired to onNavigate, that
 * shows the selected bot's avatar and label. Each function folds its arguments into a dirty bit
 * mask, then either runs its body or calls composer.Q(). It then gives the scope from
 * composer.r(), when that is non-null, an object holding its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BotSidebarKt {
    /**
     * Ten DrawerDestination entries, in the array order set in the static block, assigned once
     * from m31.S(elements) when the class is initialised.
     */
    public static final List navItems;

    static {
        // Each entry is label, icon, route. The Computer and Browser routes are nested under
        // live/, and every other route is a single lowercase word. Some icons come from a field's
        // getValue() and others from an AppIcons method.
        DrawerDestination[] elements = new DrawerDestination[10];
        IconSet iconSet = AppIcons.iconSet;
        elements[0] = new DrawerDestination("Tasks", (gz0) AppIcons.tasks.getValue(), "tasks");
        elements[1] = new DrawerDestination("Code", AppIcons.code(), "code");
        elements[2] = new DrawerDestination("Terminal", (gz0) AppIcons.terminal.getValue(), "terminal");
        elements[3] = new DrawerDestination("Computer", AppIcons.computer(), "live/computer");
        elements[4] = new DrawerDestination("Browser", AppIcons.browser(), "live/browser");
        elements[5] = new DrawerDestination("Routines", (gz0) AppIcons.routines.getValue(), "routines");
        elements[6] = new DrawerDestination("Skills", AppIcons.skills(), "skills");
        elements[7] = new DrawerDestination("Memory", (gz0) AppIcons.memory.getValue(), "memory");
        elements[8] = new DrawerDestination("Connections", (gz0) AppIcons.connections.getValue(), "connections");
        elements[9] = new DrawerDestination("Vault", (gz0) AppIcons.vault.getValue(), "vault");
        navItems = m31.S(elements);
    }

    /**
     * Only selectedBotId and selectedBot may be null here. botList and the four callbacks get
     * getClass() calls first, so a null one throws NullPointerException before the composer is
     * used. The modifier and nowMillis arguments are used only when the body is skipped.
     */
    public static final void BotListContent(BotList botList, String selectedBotId, SelectedBot selectedBot, dt0 onSelectBot,
            ss0 onNewBot, dt0 onNavigate, ss0 onDismiss, zi1 modifier, ss0 nowMillis, zt0 composer, int changed) {
        botList.getClass();
        boolean isGuest = botList.isGuest;
        onSelectBot.getClass();
        onNewBot.getClass();
        onNavigate.getClass();
        onDismiss.getClass();
        composer.X(626001781);
        // Each parameter has a three-bit slot. botList's first test gives 4, otherwise 2;
        // selectedBotId gives 32 or 16; selectedBot gives 256 or 128; and so on up to onDismiss
        // with 1048576 or 524288. The constant 0x6c00000 sets fixed bits in the modifier and
        // nowMillis slots, which are never tested.
        int dirty = changed | (composer.f(botList) ? 4 : 2) | (composer.f(selectedBotId) ? 32 : 16)
                | (composer.f(selectedBot) ? 256 : 128) | (composer.h(onSelectBot) ? 2048 : 1024)
                | (composer.h(onNewBot) ? 16384 : 8192) | (composer.h(onNavigate) ? 131072 : 65536)
                | (composer.h(onDismiss) ? 1048576 : 524288) | 0x6c00000;
        zi1 modifierToUse;
        ss0 nowToUse;
        // The body runs unless dirty & 0x2492493 equals 0x2492492 (38347922). That match needs bit
        // 0 clear and every slot at its lower value (2, 16, 128 … 33554432). For example, botList
        // giving 4 while changed leaves bit 1 unset already breaks the match.
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object cachedNow = composer.K();
            ng empty = v40.a;
            // Slot pattern used throughout: the value from K is used as it is, unless it is v40.a;
            // in that case a fresh value is made and handed to f0. Here that value is si0.m, which
            // later goes into the list content and the scope arguments.
            if (cachedNow == empty) {
                cachedNow = si0.m;
                composer.f0(cachedNow);
            }
            ss0 now = (ss0) (st0) cachedNow;
            Object[] saveInputs = new Object[0];
            Object cachedInit = composer.K();
            if (cachedInit == empty) {
                cachedInit = new g50((byte) 28);
                composer.f0(cachedInit);
            }
            rl1 query = (rl1) u40.T(saveInputs, (ss0) cachedInit, composer, 48);
            Iterable bots = botList.getBots();
            // Keep bots whose name contains the trimmed query, ignoring case
            ArrayList filteredBots = new ArrayList<>();
            for (Object item : bots) {
                Bot bot = (Bot) item;
                if (fn2.U((String) query.getValue())
                        || fn2.N(bot.name, fn2.i0((String) query.getValue()).toString(), true)) {
                    filteredBots.add(item);
                }
            }
            wi1 modifierCompanion = wi1.a;
            zi1 sizedModifier = ki2.k(modifierCompanion, 320.0F).d(ki2.b);
            gj0 localColors = r00.a;
            zi1 columnModifier = sb0.s(sb0.x(cn.n(sizedModifier, ((p00) composer.j(localColors)).n, cn.m)));
            lg topArrangement = yh2.i;
            qk startAlignment = j2.t;
            a10 columnPolicy = y00.a(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ww1 locals = composer.l();
            zi1 materialized = u40.P(composer, columnModifier);
            n40.c_2.getClass();
            // Emit sequence reused for every nested layout here: Z(), then k(nodeFactory) when
            // composer.S is true or i0() otherwise. After that, the measure policy, locals, key
            // hash (through b02.r in the later blocks) and modifier are applied in that order.
            composer.Z();
            boolean inserting = composer.S;
            gv0 nodeFactory = n61.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ef setMeasurePolicy = j2.F;
            ml2.k(setMeasurePolicy, composer, columnPolicy);
            ef setLocals = j2.E;
            ml2.k(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ef setKeyHash = j2.G;
            ml2.k(setKeyHash, composer, keyHashBoxed);
            ml2.i(composer);
            ef setModifier = j2.D;
            ml2.k(setModifier, composer, materialized);
            jo0 fillWidth = ki2.a;
            hv0.b(composer).getClass();
            hv0.b(composer).getClass();
            hv0.b(composer).getClass();
            hv0.b(composer).getClass();
            zi1 headerModifier = tf1.V(fillWidth, 16.0F, 8.0F, 8.0F, 8.0F);
            rk centerVertically = j2.r;
            hv0.b(composer).getClass();
            h82 headerPolicy = g82.a(new og(8.0F, true, new c((byte) 3)), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            ww1 headerLocals = composer.l();
            zi1 headerMaterialized = u40.P(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ml2.k(setMeasurePolicy, composer, headerPolicy);
            ml2.k(setLocals, composer, headerLocals);
            b02.r(headerKeyHash, composer, setKeyHash, composer);
            ml2.k(setModifier, composer, headerMaterialized);
            String queryText = (String) query.getValue();
            // The handler oa(query, 27) is rebuilt when the test on query is true or the slot
            // holds v40.a; otherwise the K value is passed to SearchField.
            boolean queryChanged = composer.f(query);
            Object onQueryChange = composer.K();
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new oa(query, (byte) 27);
                composer.f0(onQueryChange);
            }
            SearchField(queryText, (dt0) onQueryChange, i82.a(), composer, 0);
            if (!isGuest) {
                composer.W(-1182718659);
                IconSet iconSet = AppIcons.iconSet;
                // The flags pass onNewBot's slot down. dirty >> 6 & 0x380 moves its 16384 or 8192
                // to 256 or 128, the callee's third slot, and 0x30 marks the fixed "New bot" text
                // slot. Example: 16384 >> 6 = 256, so the flags become 256 | 48 = 304.
                SharedWidgets.IconTextButton((gz0) AppIcons.add.getValue(), "New bot", onNewBot, null, false, 0L, 0L,
                        0.0F, composer, dirty >> 6 & 0x380 | 0x30, 248);
            } else {
                composer.W(1990471443);
            }
            composer.p(false);
            // This p(true) pairs with the header row's Z(). The later p(true) calls at the end of
            // the body close the labels column, the footer row and the outer column, in reverse
            // order of their Z() calls.
            composer.p(true);
            d71 listWeight = new d71(1.0F, true);
            hv0.b(composer).getClass();
            hv0.b(composer).getClass();
            hu1 listPadding = new hu1(8.0F, 4.0F, 8.0F, 4.0F);
            // The list content is rebuilt when any of these slots shows its higher value: botList
            // (4), selectedBotId (32), onSelectBot (2048), onDismiss (1048576), or onNavigate
            // (131072, added below). It is also rebuilt when the tests on filteredBots or query
            // are true. selectedBot and onNewBot are not part of the check.
            boolean listChanged = (dirty & 0xe) == 4 | (0x380000 & dirty) == 1048576 | composer.h(filteredBots)
                    | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | composer.f(query);
            int navigateBits = dirty & 0x70000;
            boolean contentChanged = listChanged | navigateBits == 131072;
            Object cachedContent = composer.K();
            Object listContent;
            // The cached ri0 is reused only when nothing changed and the slot is not v40.a;
            // nowToUse becomes now on both paths.
            if (!contentChanged && cachedContent != empty) {
                listContent = cachedContent;
                nowToUse = now;
            } else {
                listContent = new ri0(botList, filteredBots, onDismiss, selectedBotId, nowToUse = now, onSelectBot,
                        query, onNavigate);
                composer.f0(listContent);
            }
            g30.d(0, 506, null, null, null, null, (dt0) listContent, composer, null, listWeight, listPadding, false,
                    false);
            d72 buttonRole = new d72(0);
            // navigateChanged is 1 only when onNavigate's slot holds 131072. The Settings handler
            // cf(onNavigate, 12) is rebuilt then, or when the slot holds v40.a.
            int navigateChanged = navigateBits == 131072 ? 1 : 0;
            Object onSettingsClick = composer.K();
            if (navigateChanged != 0 || onSettingsClick == empty) {
                onSettingsClick = new cf(onNavigate, (byte) 12);
                composer.f0(onSettingsClick);
            }
            // The footer modifier attaches onSettingsClick, the "Settings" label and role d72(0)
            // to fillWidth, then pads it by 16 and 12. The footer's children are spaced 12 apart.
            zi1 footerModifier = kq1.h(composer, composer,
                    sb0.j(fillWidth, false, "Settings", buttonRole, (ss0) onSettingsClick, 9), 16.0F, 12.0F);
            hv0.b(composer).getClass();
            h82 footerPolicy = g82.a(new og(12.0F, true, new c((byte) 3)), centerVertically, composer, 48);
            int footerKeyHash = Long.hashCode(composer.T);
            ww1 footerLocals = composer.l();
            zi1 footerMaterialized = u40.P(composer, footerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ml2.k(setMeasurePolicy, composer, footerPolicy);
            ml2.k(setLocals, composer, footerLocals);
            b02.r(footerKeyHash, composer, setKeyHash, composer);
            ml2.k(setModifier, composer, footerMaterialized);
            String avatarName;
            if (selectedBot != null) {
                avatarName = selectedBot.displayName;
                if (avatarName == null) {
                    avatarName = selectedBot.name;
                }
            } else {
                avatarName = "?";
            }
            SharedWidgets.InitialsAvatar(avatarName, null, 28.0F, composer, 0, 2);
            zi1 labelsModifier = i82.a();
            a10 labelsPolicy = y00.a(topArrangement, startAlignment, composer, 0);
            int labelsKeyHash = Long.hashCode(composer.T);
            ww1 labelsLocals = composer.l();
            zi1 labelsMaterialized = u40.P(composer, labelsModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ml2.k(setMeasurePolicy, composer, labelsPolicy);
            ml2.k(setLocals, composer, labelsLocals);
            b02.r(labelsKeyHash, composer, setKeyHash, composer);
            ml2.k(setModifier, composer, labelsMaterialized);
            // Unlike the avatar, the label falls back to "" rather than "?". With no selected bot,
            // the avatar shows "?" and the label is empty; a bot whose displayName and name are
            // both null also gets "".
            String accountLabel;
            if (selectedBot != null) {
                accountLabel = selectedBot.displayName;
                if (accountLabel == null) {
                    accountLabel = selectedBot.name;
                }
            } else {
                accountLabel = null;
            }
            if (accountLabel == null) {
                accountLabel = "";
            }
            gj0 localTypography = n33.a;
            xu2 titleStyle = ((l33) composer.j(localTypography)).k;
            cu2.b(accountLabel, null, 0L, 0L, hs0.j, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    1572864, 24960, 110526);
            if (isGuest) {
                composer.W(1307494072);
                xu2 captionStyle = ((l33) composer.j(localTypography)).o;
                cu2.b("Guest", null, ((p00) composer.j(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, captionStyle, composer, 6, 0, 131066);
            } else {
                composer.W(1307599782);
            }
            composer.p(false);
            composer.p(true);
            SharedWidgets.SizedIcon((gz0) AppIcons.settings.getValue(), "Settings", null,
                    ((p00) composer.j(localColors)).s, 0.0F, composer, 48, 20);
            composer.p(true);
            composer.p(true);
            // After the body runs, the scope gets wi1.a and the cached now in place of the
            // modifier and nowMillis arguments.
            modifierToUse = modifierCompanion;
        } else {
            composer.Q();
            modifierToUse = modifier;
            nowToUse = nowMillis;
        }
        // The scope from r() may be null. When present, its d field gets an nw0 holding every
        // argument plus the original changed, not dirty.
        z32 scope = composer.r();
        if (scope != null) {
            scope.d = new nw0(botList, selectedBotId, selectedBot, onSelectBot, onNewBot, onNavigate, onDismiss,
                    modifierToUse, nowToUse, changed);
        }
    }

    /**
     * bot is read for pendingCount, unreadCount and name before anything else, so a null bot
     * throws at once. nowMillis is invoked only when the row shows the time.
     */
    public static final void BotRow(Bot bot, boolean selected, ss0 nowMillis, ss0 onClick, zt0 composer, int changed) {
        int pendingCount = bot.pendingCount;
        int unreadCount = bot.unreadCount;
        String name = bot.name;
        composer.X(-430213647);
        // Same slot layout as BotListContent, with selected tested through g: bot 4/2, selected
        // 32/16, nowMillis 256/128, onClick 2048/1024.
        int dirty = changed | (composer.f(bot) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(nowMillis) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // Skipped only when dirty & 0x493 equals 0x492 (1170), meaning bit 0 is clear and all four
        // slots hold their lower value.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            zi1 clipped = tf1.C(ki2.a, k72.a(14.0F));
            long background;
            // Selected rows take background colour F and others take n. The row is clipped with
            // k72.a(14) before the background is applied.
            if (selected) {
                composer.W(-1118445919);
                background = j2.h(composer).F;
            } else {
                composer.W(-1118444389);
                background = j2.h(composer).n;
            }
            composer.p(false);
            zi1 rowModifier = kq1.h(composer, composer,
                    sb0.j(cn.n(clipped, background, cn.m), false, null, new d72(0), onClick, 11), 12.0F, 8.0F);
            hv0.b(composer).getClass();
            og rowArrangement = new og(12.0F, true, new c((byte) 3));
            rk centerVertically = j2.r;
            h82 rowPolicy = g82.a(rowArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ww1 locals = composer.l();
            zi1 materialized = u40.P(composer, rowModifier);
            n40.c_2.getClass();
            composer.Z();
            boolean inserting = composer.S;
            gv0 nodeFactory = n61.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ef setMeasurePolicy = j2.F;
            ml2.k(setMeasurePolicy, composer, rowPolicy);
            ef setLocals = j2.E;
            ml2.k(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ef setKeyHash = j2.G;
            ml2.k(setKeyHash, composer, keyHashBoxed);
            ml2.i(composer);
            ef setModifier = j2.D;
            ml2.k(setModifier, composer, materialized);
            boolean unread = bot.hasUnread;
            SharedWidgets.BotAvatar(name, null, 0.0F, composer, 0, 6);
            zi1 textModifier = i82.a();
            a10 textPolicy = y00.a(yh2.i, j2.t, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            ww1 textLocals = composer.l();
            zi1 textMaterialized = u40.P(composer, textModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ml2.k(setMeasurePolicy, composer, textPolicy);
            ml2.k(setLocals, composer, textLocals);
            b02.r(textKeyHash, composer, setKeyHash, composer);
            ml2.k(setModifier, composer, textMaterialized);
            hv0.b(composer).getClass();
            h82 titlePolicy = g82.a(new og(4.0F, true, new c((byte) 3)), centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.T);
            ww1 titleLocals = composer.l();
            wi1 modifierCompanion = wi1.a;
            zi1 titleMaterialized = u40.P(composer, modifierCompanion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ml2.k(setMeasurePolicy, composer, titlePolicy);
            ml2.k(setLocals, composer, titleLocals);
            b02.r(titleKeyHash, composer, setKeyHash, composer);
            ml2.k(setModifier, composer, titleMaterialized);
            xu2 titleStyle = j2.i(composer).j;
            // Unread bots draw the name with hs0.k and the rest with hs0.i.
            hs0 weight = unread ? hs0.k : hs0.i;
            cu2.b(name, new d71(1.0F, false), 0L, 0L, weight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 0, 24960, 110524);
            if (bot.pinnedAt != null) {
                composer.W(-973696776);
                IconSet iconSet = AppIcons.iconSet;
                SharedWidgets.SizedIcon((gz0) AppIcons.pin.getValue(), "Pinned", null, j2.h(composer).s, 16.0F,
                        composer, 48, 4);
            } else {
                composer.W(-119728077);
            }
            composer.p(false);
            composer.p(true);
            // Prefer the last message, then the description, then a placeholder
            String preview = bot.lastMessage;
            // A null or blank lastMessage falls back to description. The next test also replaces a
            // blank description, so a blank message with a blank description shows "No messages
            // yet".
            if (preview == null || fn2.U(preview)) {
                preview = bot.description;
            }
            if (fn2.U(preview)) {
                preview = "No messages yet";
            }
            xu2 previewStyle = j2.i(composer).l;
            cu2.b(preview, null, j2.h(composer).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, previewStyle,
                    composer, 0, 24960, 110586);
            composer.p(true);
            qk endAlignment = j2.v;
            hv0.b(composer).getClass();
            a10 trailingPolicy = y00.a(new og(4.0F, true, new c((byte) 3)), endAlignment, composer, 48);
            int trailingKeyHash = Long.hashCode(composer.T);
            ww1 trailingLocals = composer.l();
            zi1 trailingMaterialized = u40.P(composer, modifierCompanion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            ml2.k(setMeasurePolicy, composer, trailingPolicy);
            ml2.k(setLocals, composer, trailingLocals);
            b02.r(trailingKeyHash, composer, setKeyHash, composer);
            ml2.k(setModifier, composer, trailingMaterialized);
            // Trailing column, first match wins. First, tf1.f with the sum when unread plus
            // pending is above 0 (2 unread and 1 pending gives 3). Second, tf1.q at size 16 when
            // isWorking. Otherwise, the relative time.
            if (unreadCount + pendingCount > 0) {
                composer.W(-1263249141);
                tf1.f(unreadCount + pendingCount, 0, composer, null);
                composer.p(false);
            } else if (bot.isWorking) {
                composer.W(-1263246781);
                hv0.b(composer).getClass();
                tf1.q(0, 0, composer, ki2.c(modifierCompanion, 16.0F));
                composer.p(false);
            } else {
                composer.W(-505878670);
                String time = TimeFormatting.relativeTime(bot.lastActivityAt, ((Number) nowMillis.a()).longValue());
                xu2 timeStyle = j2.i(composer).o;
                cu2.b(time, null, j2.h(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle,
                        composer, 0, 0, 131066);
                // hasUnread can be true with both counts at zero. In that case this branch draws a
                // StatusDot in colour a; otherwise ml2.a gets an 8-sized modifier in its place.
                if (unread) {
                    composer.W(-1263238482);
                    SharedWidgets.StatusDot(j2.h(composer).a, null, composer, 0);
                } else {
                    composer.W(-1263236893);
                    ml2.a(composer, ki2.c(modifierCompanion, 8.0F));
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        z32 scope = composer.r();
        if (scope != null) {
            // As in BotListContent, the scope's d gets a qg2 with the arguments and the original
            // changed.
            scope.d = new qg2(bot, selected, nowMillis, onClick, changed);
        }
    }

    /**
     * Draws the query input through u6.g. The text style is typography j recoloured with colour q,
     * and the g30.O content is built from bt(query, textStyle).
     */
    public static final void SearchField(String query, dt0 onQueryChange, zi1 modifier, zt0 composer, int changed) {
        composer.X(-1948805206);
        int dirty = changed | (composer.f(query) ? 4 : 2) | (composer.h(onQueryChange) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        // Skipped only when dirty & 0x93 equals 0x92 (146): bit 0 clear and the three slots at 2,
        // 16 and 128.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            xu2 baseStyle = ((l33) composer.j(n33.a)).j;
            gj0 localColors = r00.a;
            xu2 textStyle = xu2.a(baseStyle, ((p00) composer.j(localColors)).q, 0L, null, null, 0L, 0L, null,
                    16777214);
            // The flags forward the three slots unchanged (dirty & 0xe, 0x70, 0x380) and add
            // 0x6000000; dl2 takes colour a.
            u6.g(query, onQueryChange, modifier, false, textStyle, null, null, true, 0, 0, null, null,
                    new dl2(((p00) composer.j(localColors)).a),
                    g30.O(-519791129, new bt(query, textStyle, (byte) 8), composer), composer,
                    dirty & 0xe | 0x6000000 | dirty & 0x70 | dirty & 0x380, 196608, 16088);
        } else {
            composer.Q();
        }
        z32 scope = composer.r();
        if (scope != null) {
            // The scope gets an xz2 of kind 11 with the three arguments and the original changed.
            scope.d = new xz2(query, onQueryChange, modifier, changed, (byte) 11);
        }
    }
}

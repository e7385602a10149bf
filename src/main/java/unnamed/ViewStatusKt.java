/*
 * Draws the live browser or computer screen through composer calls. showLiveStatus shows one panel
 * chosen from a LiveStatus. showLiveView gets a VncSessionViewModel keyed by bot, session and view
 * name, collects its UI state, and draws a top bar, a header and a body; three remembered flags
 * open a restart sheet, an app picker and a reset dialog. statusText gives the matching short line
 * for the top bar. Both drawing methods store an update object in the restart group that reruns
 * them with the same arguments. keyMappings fixes the keys of the on-screen key bar.
 */
package unnamed;

import java.util.List;

public abstract class ViewStatusKt {
    /** Keys of the on-screen key bar, each with its X keysym. */
    public static final List keyMappings;

    /**
     * Checks run in a fixed order (no status, not configured, starting, inactive, headless, else
     * the content), so a status that is both unconfigured and starting shows the setup panel.
     */
    public static final void showLiveStatus(LiveStatus status, String operation, boolean isLive, boolean isBrowser, ValueProvider2 onOpen, f30 content, zt0 composer, int preference) {
        // Throws NullPointerException at once when onOpen is null.
        onOpen.getClass();
        composer.X(1637438869);
        // Each argument adds one of two bits, the higher when composer reports a change; with
        // preference 0, only operation changed and every other argument unchanged, the result is
        // 16|256|1024|8192|65536 = 75024.
        int changedHash = preference | (composer.f(status) ? 32 : 16) | (composer.f(operation) ? 256 : 128) | (composer.g(isLive) ? 2048 : 1024) | (composer.g(isBrowser) ? 16384 : 8192) | (composer.h(onOpen) ? 131072 : 65536);
        // When composer.N returns false the whole body is skipped and composer.Q runs instead.
        if (composer.N(changedHash & 1, (changedHash & 599187) != 599186)) {
            String asFirestore;
            // This noun feeds every message below, e.g. "The browser is not set up".
            if (isBrowser) {
                asFirestore = "browser";
            } else {
                asFirestore = "computer";
            }
            // Stays null so a live view gets no button in the closed branch.
            String str = null;
            if (status == null) {
                if (operation != null) {
                    composer.W(-1296896888);
                    // Shifting left by 3 moves the operation bits 128 and 256 to 1024 and 2048,
                    // the slot of the fourth argument, where operation is passed.
                    ComposeComponentsKt.TitledSectionHeader("Could not load", null, ArrowIcons.loadErrorIcon(), operation, null, null, composer, (changedHash << 3) & 7168 | 6, 50);
                    composer.p(false);
                } else {
                    // With neither a status nor an error, only an empty spacer row is drawn.
                    composer.W(1620735617);
                    ComposeComponentsKt.SpacerRow(0, 1, composer, null);
                    composer.p(false);
                }
            } else {
                final String join = status.error;
                String phase = status.phase;
                final String setupHint = status.setupHint;
                if (!status.configured) {
                    composer.W(1620737196);
                    String join2 = "The " + asFirestore + " is not set up";
                    String str2 = setupHint;
                    // Without a setup hint from the server, a fixed sandbox message is shown.
                    if (setupHint == null) {
                        str2 = "This server has no sandbox to run it on.";
                    }
                    ComposeComponentsKt.TitledSectionHeader(join2, null, isBrowser ? ArrowIcons.browserIcon() : ArrowIcons.computerIcon(), str2, null, null, composer, 0, 50);
                    composer.p(false);
                } else if (status.starting) {
                    composer.W(-1296489486);
                    TargetModifierElement targetModifierElement = SizeModifiers.fill;
                    ThemeAccess.current(composer).getClass();
                    ComposeNode modifier = HexUtil.size(targetModifierElement, 32.0f);
                    qk centerVerticallyAndLeft = JobKey.CENTER;
                    ThemeAccess.current(composer).getClass();
                    // Children are spaced 12 units apart and centred vertically.
                    RowLayout rowLayout = RowLayoutFactory.create(new SpacedArrangement(12.0f, false, new Logger((byte) 2)), centerVerticallyAndLeft, composer, 48);
                    int intValue = Long.hashCode(composer.T);
                    ww1 currentCompositionLocals = composer.l();
                    ComposeNode resolvedModifier = ComposeDiffUtils.materialize(composer, modifier);
                    LayoutTokens.defaultLayout.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(Entry.CONSTRUCTOR);
                    } else {
                        composer.i0();
                    }
                    // Measure policy, locals and key hash are set before initialize, and the
                    // modifier after it.
                    NodeWriter.set(JobKey.SET_MEASURE_POLICY, composer, rowLayout);
                    NodeWriter.set(JobKey.SET_RESOLVED_LOCALS, composer, currentCompositionLocals);
                    NodeWriter.set(JobKey.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(intValue));
                    NodeWriter.initialize(composer);
                    NodeWriter.set(JobKey.SET_MODIFIER, composer, resolvedModifier);
                    Theme theme = Theme.companion;
                    ComposeNode modifier2 = SizeModifiers.sized(theme, 24.0f);
                    LocalKey localKey = ColorLocals.LOCAL_COLORS;
                    // A 24-unit spinner in the theme accent colour, with a stroke of 2.
                    ProgressSpinner.draw(modifier2, ((ColorTokens) composer.j(localKey)).accent, 2.0f, 0L, 0, 0.0f, composer, 0);
                    // Phase "installing" gives "Setting up the browser"; any other phase, null
                    // included, gives "Opening the browser".
                    String phase2 = ColorUtils.isEqual(phase, "installing") ? "Setting up the " : "Opening the ";
                    String phrase = phase2.concat(asFirestore);
                    LocalKey localKey2 = TextLocals.LOCAL_TEXT;
                    ObjectKey objectKey = ((TextTokens) composer.j(localKey2)).titleStyle;
                    DialogBuilder.text(phrase, null, 0L, 0L, TextDefaults.NORMAL_STYLE, null, 0L, null, null, 0L, 0, false, 0, 0, objectKey, composer, 1572864, 0, 131006);
                    String phrase2_ = ColorUtils.isEqual(phase, "installing") ? "The first time takes a few minutes while it installs on the sandbox." : "This takes a few seconds.";
                    ObjectKey objectKey2 = ((TextTokens) composer.j(localKey2)).captionStyle;
                    DialogBuilder.text(phrase2_, null, ((ColorTokens) composer.j(localKey)).accent, 0L, null, null, 0L, null, new pr2(3), 0L, 0, false, 0, 0, objectKey2, composer, 0, 0, 130042);
                    // Closes the row node opened at Z, then the group opened by W.
                    composer.p(true);
                    composer.p(false);
                } else if (!status.active) {
                    composer.W(1620777684);
                    String join3 = b02.i("The ", asFirestore, join != null ? " could not open" : " is closed");
                    String str3 = join;
                    String str4 = "It opens when the bot next uses it.";
                    if (join == null) {
                        str3 = isLive ? str4 : "It opens when a bot uses it, or you can open it now.";
                    }
                    String str5 = str3;
                    String string = !isLive ? join != null ? "Try again" : "Open the ".concat(asFirestore) : str;
                    // The mask 458752 keeps bits 65536, 131072 and 262144, the bits of onOpen, so
                    // its change state is passed along with it.
                    ComposeComponentsKt.TitledSectionHeader(join3, null, isBrowser ? ArrowIcons.browserIcon() : ArrowIcons.computerIcon(), str5, string, onOpen, composer, changedHash & 458752, 2);
                    composer.p(false);
                } else if (ColorUtils.isEqual(status.mode, "headless")) {
                    composer.W(1620793954);
                    // A server setup hint replaces the default headless text when present.
                    ComposeComponentsKt.TitledSectionHeader("No live view", null, ArrowIcons.browserIcon(), setupHint == null ? "This browser runs headless: the bot can use it, but there is nothing to watch." : setupHint, null, null, composer, 6, 50);
                    composer.p(false);
                } else {
                    composer.W(1620800862);
                    // Only a configured, started, active, non-headless status reaches the caller's
                    // content.
                    content.c(LiveViewPlaceholder.instance, composer, 54);
                    composer.p(false);
                }
            }
        } else {
            composer.Q();
        }
        // The stored LiveStatusUpdate carries the caller's preference rather than changedHash, so
        // a rerun works the flags out again.
        z32 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LiveStatusUpdate(status, operation, isLive, isBrowser, onOpen, content, preference);
        }
    }

    /**
     * Bit 16 of defaultsHash marks onOpenExternal as left to its default.
     */
    public static final void showLiveView(final ViewRef viewType, final LiveTarget liveTarget, final String navigationKind, final ValueProvider2 onBack, ValueProvider2 onOpenExternal, zt0 composer, int changedHash, int defaultsHash) {
        // Throws NullPointerException at once when onBack is null.
        onBack.getClass();
        composer.X(1038960250);
        // Change bits per argument: viewType 4/2, liveTarget 32/16, navigationKind 256/128, onBack
        // 2048/1024.
        int changedFlags = changedHash | (composer.h(viewType) ? 4 : 2) | (composer.f(liveTarget) ? 32 : 16) | (composer.f(navigationKind) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
        if ((defaultsHash & 16) != 0) {
            // A defaulted onOpenExternal gets both of its bits, 8192|16384 = 24576.
            changedFlags |= 24576;
        } else {
            changedFlags |= composer.h(onOpenExternal) ? 16384 : 8192;
        }
        if (composer.N(changedFlags & 1, (changedFlags & 9363) != 9362)) {
            if ((defaultsHash & 16) != 0) {
                // A defaulted onOpenExternal is null from here on, and the restart update gets
                // that null too.
                onOpenExternal = null;
            }
            String botId = liveTarget.botId;
            String sessionId = liveTarget.sessionId;
            String viewName = liveTarget.viewName;
            // Builds a key such as "live:b1:s1:main", so each bot, session and view name has its
            // own view model.
            StringBuilder stringBuilder = new StringBuilder("live:");
            stringBuilder.append(botId);
            stringBuilder.append(":");
            stringBuilder.append(sessionId);
            stringBuilder.append(":");
            stringBuilder.append(viewName);
            String capLabel = stringBuilder.toString();
            composer.W(2008396063);
            ViewModelBuilder uiModelBuilder = new ViewModelBuilder((byte) 1);
            // changed is true when the viewType bits are exactly 4 or the composer reports a
            // change; equality is true when the liveTarget bits are exactly 32.
            boolean changed = (changedFlags & 14) == 4 || composer.h(viewType);
            int targetFlags = changedFlags & 112;
            boolean equality = targetFlags == 32;
            Object compositionScope = composer.K();
            // The factory lambda is rebuilt only when viewType or liveTarget changed or the slot
            // is still empty; otherwise the remembered one is reused.
            if ((changed | equality) || compositionScope == Sentinels.EMPTY) {
                compositionScope = new TaggedLambda(viewType, liveTarget, (byte) 0);
                composer.f0(compositionScope);
            }
            Processor layoutNodeFactory = (Processor) compositionScope;
            uiModelBuilder.add(ClassRefs.of(VncSessionViewModel.class), layoutNodeFactory);
            Prefs prefs = uiModelBuilder.build();
            composer.p(false);
            // Without a view model store owner the call fails with the message below.
            HasRenderNode current = ViewModelStores.currentOwner(composer);
            if (current != null) {
                j90 creationExtras = IntOffsetFactory.createFactory(current);
                ClassRef of = ClassRefs.of(VncSessionViewModel.class);
                // Reuses the view model stored under capLabel, or creates one with the factory
                // registered above.
                VncSessionViewModel factory2 = (VncSessionViewModel) Objects2.resolveViewModel(of, current, capLabel, prefs, creationExtras, composer);
                boolean equivalent = composer.h(factory2);
                Object navGraph = composer.K();
                // The effect action is remembered per view model instance, and launchedEffect is
                // keyed on that instance.
                if (equivalent || navGraph == Sentinels.EMPTY) {
                    navGraph = new ViewModelAction(factory2, (byte) 1);
                    composer.f0(navGraph);
                }
                ComposeRuntime.launchedEffect(factory2, null, (Processor) navGraph, composer, 8);
                // status and connection below are read from this collected UI state.
                rl1 collectAsState = AbstractKeyed.collectAsState(factory2.uiStateStore, composer);
                LiveStatus now = ((ViewStateHolder) collectAsState.getValue()).status;
                // The value read here is the screen density, kept under the name viewportHeightPx.
                Density2 generation = (Density2) composer.j(NodeKind.LOCAL_DENSITY);
                float viewportHeightPx = generation.getDensity();
                // Each K and f0 pair reads or fills the next remembered slot, so these five states
                // must keep this order on every pass; each is created only while its slot is
                // EMPTY.
                Object state = composer.K();
                if (state == Sentinels.EMPTY) {
                    state = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.f0(state);
                }
                rl1 viewportHeightDp = (rl1) state;
                Object keepTouched = composer.K();
                if (keepTouched == Sentinels.EMPTY) {
                    keepTouched = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.f0(keepTouched);
                }
                // Shows the restart sheet below while true.
                rl1 restartViewer = (rl1) keepTouched;
                keepTouched = composer.K();
                if (keepTouched == Sentinels.EMPTY) {
                    keepTouched = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.f0(keepTouched);
                }
                // Shows the "Open an app" sheet below while true.
                rl1 hotspotRects = (rl1) keepTouched;
                keepTouched = composer.K();
                if (keepTouched == Sentinels.EMPTY) {
                    keepTouched = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.f0(keepTouched);
                }
                // Shows the reset dialog below while true.
                rl1 resetRequested = (rl1) keepTouched;
                keepTouched = composer.K();
                if (keepTouched == Sentinels.EMPTY) {
                    // Starts at ViewPolicy.DEFAULT and goes to the header lambda together with the
                    // view model.
                    keepTouched = StateFactory.mutableStateOf(ViewPolicy.DEFAULT);
                    composer.f0(keepTouched);
                }
                rl1 scaledViewY = (rl1) keepTouched;
                String noun = liveTarget.isBrowser() ? "browser" : "computer";
                // True only when the state is ready, not connecting and the connection is Live.
                boolean changed3 = ((ViewStateHolder) collectAsState.getValue()).isReady() && !((ViewStateHolder) collectAsState.getValue()).connecting && ((ViewStateHolder) collectAsState.getValue()).connection == ConnectionState.Live;
                changed = composer.h(factory2);
                keepTouched = composer.K();
                if (changed || keepTouched == Sentinels.EMPTY) {
                    keepTouched = new TaggedLambda(factory2, scaledViewY, (byte) 1);
                    composer.f0(keepTouched);
                }
                Processor layoutNodeFactory2 = (Processor) keepTouched;
                f30 liveViewBody = FailureChecks.rememberComposableLambda(-1454630049, new LiveViewHeader(onOpenExternal, now, changed3, viewportHeightDp, collectAsState, restartViewer), composer);
                f30 composableLambda = FailureChecks.rememberComposableLambda(-2098069585, new LiveViewBody(now, changed3, layoutNodeFactory2, liveTarget, factory2, collectAsState, viewportHeightPx, viewportHeightDp, scaledViewY, hotspotRects), composer);
                // Shifting right by 6 moves the navigationKind bits 128/256 to 2/4 and the onBack
                // bits 1024/2048 to 16/32; a changed navigationKind and unchanged onBack give
                // 4|16.
                int topBarFlags = changedFlags >> 6;
                ComposeComponentsKt.ScreenTopBar(navigationKind, onBack, null, statusText(now, ((ViewStateHolder) collectAsState.getValue()).connection), liveViewBody, composableLambda, composer, (topBarFlags & 14) | 221184 | (topBarFlags & 112), 4);
                // Both branches open and close a group with their own key, so the slot layout
                // stays the same whether or not the sheet shows.
                if ((Boolean) restartViewer.getValue()) {
                    composer.W(2136085016);
                    keepTouched = composer.K();
                    if (keepTouched == Sentinels.EMPTY) {
                        // The dismiss toggle for restartViewer is remembered once, since it
                        // depends only on that state.
                        keepTouched = new StateToggle(restartViewer, (byte) 18);
                        composer.f0(keepTouched);
                    }
                    // Shifting right by 3 moves the navigationKind bits 128/256 to 16/32, the slot
                    // of the second argument.
                    ComposeComponentsKt.RippleButton((ValueProvider2) keepTouched, navigationKind, FailureChecks.rememberComposableLambda(-1953781411, new AutomationPanelLambda(now, factory2, noun, liveTarget, restartViewer, resetRequested, (byte) 6), composer), composer, ((changedFlags >> 3) & 112) | 390, 0);
                    composer.p(false);
                } else {
                    composer.W(2136776936);
                    composer.p(false);
                }
                if ((Boolean) hotspotRects.getValue()) {
                    composer.W(2136807223);
                    keepTouched = composer.K();
                    if (keepTouched == Sentinels.EMPTY) {
                        keepTouched = new StateToggle(hotspotRects, (byte) 19);
                        composer.f0(keepTouched);
                    }
                    ComposeComponentsKt.RippleButton((ValueProvider2) keepTouched, "Open an app", FailureChecks.rememberComposableLambda(-34432186, new ComposableContent(factory2, collectAsState, hotspotRects, (byte) 4), composer), composer, 438, 0);
                    composer.p(false);
                } else {
                    composer.W(2137284840);
                    composer.p(false);
                }
                if ((Boolean) resetRequested.getValue()) {
                    composer.W(2137335525);
                    // For a computer this reads "Reset the computer?" with the desktop message; a
                    // browser target swaps in the sign-out message.
                    String join = "Reset the " + noun + "?";
                    String str2 = "Settings and open apps are cleared for every bot that shares this desktop. Files in the home folder stay.";
                    if (liveTarget.isBrowser()) {
                        str2 = "Every bot that shares this browser is signed out of every site.";
                    }
                    String str3 = str2;
                    changed = composer.h(factory2);
                    keepTouched = composer.K();
                    // The confirm action is rebuilt per view model; the dismiss toggle below is
                    // remembered once.
                    if (changed || keepTouched == Sentinels.EMPTY) {
                        keepTouched = new ResetAction(factory2, resetRequested, (byte) 0);
                        composer.f0(keepTouched);
                    }
                    ValueProvider2 onConfirm = (ValueProvider2) keepTouched;
                    keepTouched = composer.K();
                    if (keepTouched == Sentinels.EMPTY) {
                        keepTouched = new StateToggle(resetRequested, (byte) 17);
                        composer.f0(keepTouched);
                    }
                    ComposeComponentsKt.AlertDialogFrame(join, str3, "Reset", onConfirm, (ValueProvider2) keepTouched, true, composer, 221568, 0);
                    composer.p(false);
                } else {
                    composer.W(2137897896);
                    composer.p(false);
                }
            } else {
                Logger.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
        } else {
            // Skipped pass: nothing is drawn again.
            composer.Q();
        }
        // The update keeps the caller's original changedHash and defaultsHash, so a rerun applies
        // the default rule again.
        z32 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LiveViewUpdate(viewType, liveTarget, navigationKind, onBack, onOpenExternal, changedHash, defaultsHash);
        }
    }

    static {
        // Each entry has the keysym, a short text label or null, an icon for the four arrow keys
        // only, the spoken name and a last number; the order here is the order of the bar.
        List listOf = CoroutineLauncher.asList(new KeyMapping[]{new KeyMapping(65307, "esc", null, "Escape", 20), new KeyMapping(65289, "tab", null, "Tab", 20), new KeyMapping(65507, "ctrl", null, "Control", 4), new KeyMapping(65513, "alt", null, "Alt", 4), new KeyMapping(65515, "super", null, "Super", 4), new KeyMapping(65361, null, (Icon) ArrowIcons.leftIcon.getValue(), "Left", 18), new KeyMapping(65362, null, ArrowIcons.upIcon(), "Up", 18), new KeyMapping(65364, null, ArrowIcons.downIcon(), "Down", 18), new KeyMapping(65363, null, ArrowIcons.rightIcon(), "Right", 18), new KeyMapping(65293, "enter", null, "Enter", 20), new KeyMapping(65535, "del", null, "Delete", 20), new KeyMapping(65360, "home", null, "Home", 20), new KeyMapping(65367, "end", null, "End", 20), new KeyMapping(65365, "pgup", null, "Page up", 20), new KeyMapping(65366, "pgdn", null, "Page down", 20)});
        keyMappings = listOf;
    }

    /**
     * Follows the same order as showLiveStatus; only an active, non-headless status looks at
     * connection. Live with driver "human" gives "Live, you are in control", any other driver
     * gives "Live, watching", Connecting gives "Connecting", and every other connection value
     * gives "Reconnecting".
     */
    public static final String statusText(LiveStatus status, ConnectionState connection) {
        if (status == null) {
            return "Loading";
        }
        if (!status.configured) {
            return "Not set up";
        }
        if (status.starting) {
            return "Starting";
        }
        if (!status.active) {
            return "Closed";
        }
        if (ColorUtils.isEqual(status.mode, "headless")) {
            return "Headless";
        }
        if (connection == ConnectionState.Live) {
            if (ColorUtils.isEqual(status.driver, "human")) {
                return "Live, you are in control";
            }
            return "Live, watching";
        }
        if (connection == ConnectionState.Connecting) {
            return "Connecting";
        }
        return "Reconnecting";
    }

}

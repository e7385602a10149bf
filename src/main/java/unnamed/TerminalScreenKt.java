package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TerminalScreenKt {
   public static final List extraKeys = m31.S(new KeyMapping[]{new KeyMapping(new SpecialKeyInput(SpecialKey.ESCAPE), "esc", null, "Escape", 20), new KeyMapping(new SpecialKeyInput(SpecialKey.TAB), "tab", null, "Tab", 20), new KeyMapping(ControlModifier.INSTANCE, "ctrl", null, "Control", 4), new KeyMapping(AltModifier.INSTANCE, "alt", null, "Alt", 4), new KeyMapping(new SpecialKeyInput(SpecialKey.UP), null, ArrowIcons.up(), "Arrow up", 18), new KeyMapping(new SpecialKeyInput(SpecialKey.DOWN), null, ArrowIcons.down(), "Arrow down", 18), new KeyMapping(new SpecialKeyInput(SpecialKey.LEFT), null, (gz0)(ArrowIcons.left.getValue()), "Arrow left", 18), new KeyMapping(new SpecialKeyInput(SpecialKey.RIGHT), null, ArrowIcons.right(), "Arrow right", 18), new KeyMapping(new CharKey("\u0003"), "^C", null, "Control C", 20), new KeyMapping(new CharKey("\u0004"), "^D", null, "Control D", 20), new KeyMapping(new CharKey("\u001A"), "^Z", null, "Control Z", 20), new KeyMapping(new CharKey("\f"), "^L", null, "Control L", 20), new KeyMapping(new CharKey("\u0012"), "^R", null, "Control R", 20), new KeyMapping(new CharKey("|"), "|", null, "Pipe", 20), new KeyMapping(new CharKey("/"), "/", null, "Slash", 20), new KeyMapping(new CharKey("\\"), "\\", null, "Backslash", 20), new KeyMapping(new CharKey("~"), "~", null, "Tilde", 20), new KeyMapping(new CharKey("-"), "-", null, "Minus", 20), new KeyMapping(new SpecialKeyInput(SpecialKey.HOME), "home", null, "Home", 20), new KeyMapping(new SpecialKeyInput(SpecialKey.END), "end", null, "End", 20), new KeyMapping(new SpecialKeyInput(SpecialKey.PAGE_UP), "pgup", null, "Page up", 20), new KeyMapping(new SpecialKeyInput(SpecialKey.PAGE_DOWN), "pgdn", null, "Page down", 20)});

   public static final void renderTabs(List tabs, String selectedId, dt0 onSelect, dt0 onClose, zt0 composer, int changed) {
      ef setModifier = j2.D;
      ef setCompositeKeyHash = j2.G;
      ef setCompositionLocals = j2.E;
      ef setMeasurePolicy = j2.F;
      composer.X(756126967);
      int dirty = (composer.f(tabs) ? 4 : 2) | changed | (composer.f(selectedId) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onClose) ? 2048 : 1024;
      }

      if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
         zi1 rowModifier = kq1.h(composer, composer, nc3.H(ki2.a, nc3.D(composer), false), 8.0F, 4.0F);
         Themes.current(composer).getClass();
         h82 rowPolicy = g82.a(new og(4.0F, true, new c((byte)3)), j2.q, composer, 0);
         int rowKeyHash = Long.hashCode(composer.T);
         ww1 rowLocals = composer.l();
         zi1 rowMaterialized = u40.P(composer, rowModifier);
         n40.c_2.getClass();
         composer.Z();
         boolean inserting = composer.S;
         gv0 nodeFactory = n61.U;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.i0();
         }

         ml2.k(setMeasurePolicy, composer, rowPolicy);
         ml2.k(setCompositionLocals, composer, rowLocals);
         b02.r(rowKeyHash, composer, setCompositeKeyHash, composer);
         ml2.k(setModifier, composer, rowMaterialized);
         composer.W(928051027);
         Iterator iterator = tabs.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int number = index + 1;
            if (index < 0) {
               m31.c0();
               throw null;
            }

            TabSession tab = (TabSession)item;
            boolean selected = tab.id.equals(selectedId);
            j72 shape = k72.a;
            wi1 modifierCompanion = wi1.a;
            zi1 clipped = tf1.C(modifierCompanion, shape);
            long background;
            if (selected) {
               composer.W(1526870041);
               background = j2.h(composer).G;
            } else {
               composer.W(1526871695);
               background = j2.h(composer).n;
            }

            composer.p(false);
            zi1 withBackground = cn.n(clipped, background, cn.m);
            d72 tabRole = new d72(4);
            boolean selectChanged = (dirty & 0x380) == 256 | composer.h(tab);
            Object selectHandler = composer.K();
            ng empty = v40.a;
            if (selectChanged || selectHandler == empty) {
               selectHandler = new TabClickHandler(onSelect, tab, (byte)0);
               composer.f0(selectHandler);
            }

            zi1 tabModifier = sb0.j(withBackground, false, null, tabRole, (ss0)selectHandler, 11);
            Themes.current(composer).getClass();
            Themes.current(composer).getClass();
            Themes.current(composer).getClass();
            Themes.current(composer).getClass();
            zi1 paddedTab = tf1.V(tabModifier, 12.0F, 4.0F, 4.0F, 4.0F);
            Themes.current(composer).getClass();
            h82 tabPolicy = g82.a(new og(4.0F, true, new c((byte)3)), j2.r, composer, 48);
            int tabKeyHash = Long.hashCode(composer.T);
            ww1 tabLocals = composer.l();
            zi1 tabMaterialized = u40.P(composer, paddedTab);
            n40.c_2.getClass();
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.i0();
            }

            ml2.k(setMeasurePolicy, composer, tabPolicy);
            ml2.k(setCompositionLocals, composer, tabLocals);
            b02.r(tabKeyHash, composer, setCompositeKeyHash, composer);
            ml2.k(setModifier, composer, tabMaterialized);
            String title = tab.title;
            if (title == null) {
               title = "shell";
            }

            String label = number + " " + title;
            xu2 labelStyle = xu2.a(j2.i(composer).n, 0L, 0L, null, zo2.c, 0L, 0L, null, 16777183);
            long labelColor;
            if (selected) {
               composer.W(678559250);
               labelColor = j2.h(composer).q;
            } else {
               composer.W(678560569);
               labelColor = j2.h(composer).s;
            }

            composer.p(false);
            cu2.b(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            zi1 closeClipped = tf1.C(modifierCompanion, shape);
            String closeLabel = b02.g("Close tab ", number);
            d72 closeRole = new d72(0);
            boolean closeChanged = (dirty & 0x1c00) == 2048 | composer.h(tab);
            Object closeHandler = composer.K();
            if (closeChanged || closeHandler == empty) {
               closeHandler = new TabClickHandler(onClose, tab, (byte)1);
               composer.f0(closeHandler);
            }

            zi1 closeModifier = sb0.j(closeClipped, false, closeLabel, closeRole, (ss0)closeHandler, 9);
            Themes.current(composer).getClass();
            zi1 paddedClose = tf1.S(closeModifier, 4.0F);
            ig1 boxPolicy = kn.c(j2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            ww1 boxLocals = composer.l();
            zi1 boxMaterialized = u40.P(composer, paddedClose);
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.i0();
            }

            ml2.k(setMeasurePolicy, composer, boxPolicy);
            ml2.k(setCompositionLocals, composer, boxLocals);
            b02.r(boxKeyHash, composer, setCompositeKeyHash, composer);
            ml2.k(setModifier, composer, boxMaterialized);
            ComposeComponentsKt.icon(ArrowIcons.close(), b02.g("Close tab ", number), null, j2.h(composer).s, 16.0F, composer, 0, 4);
            composer.p(true);
            composer.p(true);
            index = number;
         }

         composer.p(false);
         composer.p(true);
      } else {
         composer.Q();
      }

      z32 scope = composer.r();
      if (scope != null) {
         scope.d = new TabsRenderer(tabs, selectedId, onSelect, onClose, changed, (byte)1);
      }

   }

   public static final void renderTerminal(AppContainer container, ss0 onBack, zt0 composer, int changed) {
      onBack.getClass();
      composer.X(-1435818102);
      int dirty = changed | (composer.h(container) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
      if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
         composer.W(-1136689973);
         e83 factoryBuilder = new e83((byte)1);
         int containerChanged = (dirty & 0xe) != 4 && !composer.h(container) ? 0 : 1;
         Object factory = composer.K();
         ng empty = v40.a;
         if (containerChanged != 0 || factory == empty) {
            factory = new TerminalFactory(container, (byte)4);
            composer.f0(factory);
         }

         dt0 initializer = (dt0)factory;
         factoryBuilder.a(t42.a(TerminalConnection.class), initializer);
         x2 viewModelFactory = factoryBuilder.b();
         composer.p(false);
         f83 owner = cd1.a(composer);
         if (owner == null) {
            c.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         j90 extras = ok2.e(owner);
         TerminalConnection viewModel = (TerminalConnection)nk2.y(t42.a(TerminalConnection.class), owner, null, viewModelFactory, extras, composer);
         boolean viewModelChanged = composer.h(viewModel);
         Object lifecycle = composer.K();
         if (viewModelChanged || lifecycle == empty) {
            lifecycle = new TerminalLifecycle(viewModel, (byte)0);
            composer.f0(lifecycle);
         }

         m40.f(viewModel, null, (dt0)lifecycle, composer, 8);
         rl1 state = k50.x(viewModel.state, composer);
         Context context = (Context)composer.j(v6.b);
         Object helperValue = composer.K();
         if (helperValue == empty) {
            helperValue = new TerminalEmulatorHelper();
            composer.f0(helperValue);
         }

         TerminalEmulatorHelper helper = (TerminalEmulatorHelper)helperValue;
         Object[] toolbarInputs = new Object[0];
         Object toolbarInit = composer.K();
         if (toolbarInit == empty) {
            toolbarInit = new ValueFactory((byte)16);
            composer.f0(toolbarInit);
         }

         rl1 toolbarState = (rl1)u40.T(toolbarInputs, (ss0)toolbarInit, composer, 48);
         Object visibleValue = composer.K();
         if (visibleValue == empty) {
            visibleValue = pk2.d(Boolean.FALSE);
            composer.f0(visibleValue);
         }

         rl1 sheetVisible = (rl1)visibleValue;
         Object modifiersValue = composer.K();
         if (modifiersValue == empty) {
            modifiersValue = pk2.d(bl0.f);
            composer.f0(modifiersValue);
         }

         rl1 activeModifiers = (rl1)modifiersValue;
         Object[] sheetInputs = new Object[0];
         Object sheetInit = composer.K();
         if (sheetInit == empty) {
            sheetInit = new ValueFactory((byte)17);
            composer.f0(sheetInit);
         }

         uu1 sheetInputState = (uu1)u40.T(sheetInputs, (ss0)sheetInit, composer, 48);
         long surfaceBackground = ((p00)composer.j(r00.a)).n;
         boolean darkTheme = (Boolean)composer.j(Themes.LocalDarkTheme);
         boolean paletteChanged = composer.g(darkTheme) | composer.e(surfaceBackground);
         Object paletteValue = composer.K();
         if (paletteChanged || paletteValue == empty) {
            TerminalPalette base;
            if (darkTheme) {
               base = kl2.terminalPalette(-1184275, -15461356, TerminalPalette.darkColors);
            } else {
               base = kl2.terminalPalette(-15066598, -328966, TerminalPalette.lightColors);
            }

            long foreground = base.foreground;
            long cursor = base.cursor;
            long selection = base.selection;
            List colors = base.colors;
            paletteValue = new TerminalPalette(foreground, surfaceBackground, cursor, selection, colors);
            composer.f0(paletteValue);
         }

         TerminalPalette palette = (TerminalPalette)paletteValue;
         boolean controlActive = ((Set)activeModifiers.getValue()).contains(ControlModifier.INSTANCE);
         boolean altActive = ((Set)activeModifiers.getValue()).contains(AltModifier.INSTANCE);
         boolean callbacksChanged = composer.h(viewModel) | composer.f(helper);
         Object callbacksValue = composer.K();
         if (callbacksChanged || callbacksValue == empty) {
            callbacksValue = new TerminalCallbacks(viewModel, helper, activeModifiers, (byte)1);
            composer.f0(callbacksValue);
         }

         dt0 onKey = (dt0)callbacksValue;
         String subtitle;
         if (!n31.w(((TerminalTabsState)state.getValue()).status, "ready")) {
            subtitle = null;
         } else if (((TerminalTabsState)state.getValue()).activeTabTitle == null) {
            subtitle = "No tabs";
         } else {
            int ordinal = ((TerminalTabsState)state.getValue()).connectionStatus.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        if (ordinal != 4) {
                           c.k();
                           return;
                        }

                        subtitle = "Session ended";
                     } else {
                        subtitle = "Reconnecting";
                     }
                  } else {
                     subtitle = viewModel.terminal.title;
                     if (fn2.U(subtitle)) {
                        subtitle = ((TerminalTabsState)state.getValue()).activeTabTitle;
                     }
                  }
               } else {
                  subtitle = "Connecting";
               }
            } else {
               subtitle = ((TerminalTabsState)state.getValue()).activeTabTitle;
            }
         }

         ComposeComponentsKt.scaffold("Terminal", onBack, null, subtitle, g30.O(-133011857, new TerminalTopBar(toolbarState, viewModel, state, sheetVisible, (byte)8), composer), g30.O(908782271, new TerminalBody(viewModel, palette, toolbarState, onKey, controlActive, altActive, helper, state, sheetInputState, activeModifiers), composer), composer, dirty & 0x70 | 0x36006, 4);
         if ((Boolean)sheetVisible.getValue()) {
            composer.W(-872529407);
            Object dismissValue = composer.K();
            if (dismissValue == empty) {
               dismissValue = new CloseRequest(sheetVisible, (byte)16);
               composer.f0(dismissValue);
            }

            ComposeComponentsKt.sheet((ss0)dismissValue, "Terminal", g30.O(259633261, new AutomationPanelLambda(context, onKey, viewModel, sheetInputState, sheetVisible, state), composer), composer, 438, 0);
            composer.p(false);
         } else {
            composer.W(-871461736);
            composer.p(false);
         }

         String busyTabId = ((TerminalTabsState)state.getValue()).busyTabId;
         if (busyTabId == null) {
            composer.W(-871429962);
            composer.p(false);
         } else {
            composer.W(-871429961);
            String busyProcess = ((TerminalTabsState)state.getValue()).busyProcess;
            String message = (busyProcess == null ? "Something" : busyProcess).concat(" is still running in it. Closing the tab stops it.");
            boolean dismissChanged = composer.h(viewModel);
            Object dismissBusy = composer.K();
            if (dismissChanged || dismissBusy == empty) {
               dismissBusy = new DismissFunction(0, viewModel, TerminalConnection.class, "dismissBusy", "dismissBusy()V", 0, (byte)2);
               composer.f0(dismissBusy);
            }

            st0 onDismiss = (st0)dismissBusy;
            boolean closeChanged = composer.h(viewModel) | composer.f(busyTabId);
            Object closeValue = composer.K();
            if (closeChanged || closeValue == empty) {
               closeValue = new CloseTabAction(viewModel, busyTabId, (byte)8);
               composer.f0(closeValue);
            }

            ComposeComponentsKt.confirmDialog("Close the tab?", message, "Close it", (ss0)closeValue, (ss0)onDismiss, true, composer, 196998, 0);
            composer.p(false);
         }
      } else {
         composer.Q();
      }

      z32 scope = composer.r();
      if (scope != null) {
         scope.d = new TerminalRenderer(container, onBack, changed, (byte)13);
      }

   }

   public static final void renderSessionPane(List tabs, String selectedId, SessionState sessionState, PaneState paneState, long revision, float fontSize, TerminalPalette palette, Set activeModifiers, boolean keyboardShown, dt0 onSelect, dt0 onClose, dt0 onInput, ht0 onResize, ss0 onTap, ss0 onReconnect, dt0 onExtraKey, TerminalEmulatorHelper helper, it0 overlay, zt0 composer, int changed) {
      paneState.getClass();
      palette.getClass();
      activeModifiers.getClass();
      onSelect.getClass();
      onClose.getClass();
      onInput.getClass();
      onResize.getClass();
      onTap.getClass();
      onReconnect.getClass();
      onExtraKey.getClass();
      composer.X(-481973537);
      int dirtyHead = changed | (composer.f(tabs) ? 4 : 2) | (composer.f(selectedId) ? 32 : 16) | (composer.d(sessionState.ordinal()) ? 256 : 128) | (composer.h(paneState) ? 2048 : 1024);
      int dirtyRevision = dirtyHead | (composer.e(revision) ? 16384 : 8192);
      int dirtyFont = dirtyRevision | (composer.c(fontSize) ? 131072 : 65536);
      int dirty = dirtyFont | (composer.f(palette) ? 1048576 : 524288) | (composer.f(activeModifiers) ? 8388608 : 4194304) | (composer.g(keyboardShown) ? 67108864 : 33554432) | (composer.h(onSelect) ? 536870912 : 268435456);
      int dirtyRest = 0xc00000 | (composer.h(onClose) ? 4 : 2) | (composer.h(onInput) ? 32 : 16) | (composer.h(onResize) ? 256 : 128) | (composer.h(onTap) ? 2048 : 1024) | (composer.h(onReconnect) ? 16384 : 8192) | (!composer.h(onExtraKey) ? 65536 : 131072) | (composer.f(helper) ? 1048576 : 524288);
      if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyRest & 0x492493) != 4793490)) {
         composer.S();
         if ((changed & 1) != 0 && !composer.x()) {
            composer.Q();
         }

         composer.q();
         jo0 fillMaxSize = ki2.c;
         zi1 columnModifier = sb0.o(fillMaxSize);
         a10 columnPolicy = y00.a(yh2.i, j2.t, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         ww1 columnLocals = composer.l();
         zi1 columnMaterialized = u40.P(composer, columnModifier);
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
         ml2.k(setMeasurePolicy, composer, columnPolicy);
         ef setCompositionLocals = j2.E;
         ml2.k(setCompositionLocals, composer, columnLocals);
         Integer keyHash = columnKeyHash;
         ef setCompositeKeyHash = j2.G;
         ml2.k(setCompositeKeyHash, composer, keyHash);
         ml2.i(composer);
         ef setModifier = j2.D;
         ml2.k(setModifier, composer, columnMaterialized);
         renderTabs(tabs, selectedId, onSelect, onClose, composer, dirty & 0x7e | dirty >> 21 & 0x380 | dirtyRest << 9 & 0x1c00);
         zi1 weighted = new d71(1.0F, true).d(ki2.a);
         long background = palette.background;
         bx0 rectangle = cn.m;
         zi1 boxModifier = cn.n(weighted, background, rectangle);
         ig1 boxPolicy = kn.c(j2.h, false);
         int boxKeyHash = Long.hashCode(composer.T);
         ww1 boxLocals = composer.l();
         zi1 boxMaterialized = u40.P(composer, boxModifier);
         composer.Z();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.i0();
         }

         ml2.k(setMeasurePolicy, composer, boxPolicy);
         ml2.k(setCompositionLocals, composer, boxLocals);
         b02.r(boxKeyHash, composer, setCompositeKeyHash, composer);
         ml2.k(setModifier, composer, boxMaterialized);
         Themes.current(composer).getClass();
         zi1 terminalModifier = tf1.U(fillMaxSize, 4.0F, 0.0F, 2);
         long textSize = kl2.r(fontSize, 4294967296L);
         int shiftedDirty = dirty >> 9;
         int shiftedRest = dirtyRest << 12;
         ml2.terminalView(paneState, revision, terminalModifier, textSize, palette, onInput, onResize, onTap, helper, composer, 8 | shiftedDirty & 0xe | shiftedDirty & 0x70 | dirty >> 6 & 0xe000 | 0x70000 & shiftedRest | 0x380000 & shiftedRest | shiftedRest & 0x1c00000 | dirtyRest << 6 & 0xe000000);
         SessionState ended = SessionState.Ended;
         wi1 modifierCompanion = wi1.a;
         qn boxScope = qn.a;
         if (sessionState == ended) {
            composer.W(634866787);
            xu2 bannerStyle = ((l33)composer.j(n33.a)).m;
            cu2.b("Session ended. Tap to reconnect.", kq1.h(composer, composer, sb0.j(cn.n(tf1.C(boxScope.a(modifierCompanion, j2.l), k72.a), ((p00)composer.j(r00.a)).G, rectangle), false, null, new d72(0), onReconnect, 11), 16.0F, 12.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bannerStyle, composer, 6, 0, 131068);
            composer.p(false);
         } else {
            composer.W(635368863);
            composer.p(false);
         }

         overlay.c(boxScope, composer, 54);
         composer.p(true);
         zi1 keysModifier = keyboardShown ? modifierCompanion : sb0.s(modifierCompanion);
         int keysChanged = dirty >> 18 & 0x70 | dirtyRest >> 9 & 0x380;
         sb0.extraKeysRow(TerminalScreenKt.extraKeys, activeModifiers, onExtraKey, keysModifier, composer, keysChanged, 0);
         composer.p(true);
      } else {
         composer.Q();
      }

      z32 scope = composer.r();
      if (scope != null) {
         scope.d = new SessionPaneRenderer(tabs, selectedId, sessionState, paneState, revision, fontSize, palette, activeModifiers, keyboardShown, onSelect, onClose, onInput, onResize, onTap, onReconnect, onExtraKey, helper, overlay, changed);
      }

   }
}

/*
 * Composable content lambda that emits one TwoLineCaption row per permission-mode option, in one
 * of two variants chosen by kind. Kind 0 lists "default" followed by the capabilities'
 * defaultOptions, and marks the row matching the thread's default mode. Any other kind lists the
 * capabilities' modes with readable labels and descriptions, and marks the current mode. Each
 * row's click handler is a ModeCallback remembered in the composition. The two variants use the
 * two MutableState fields in opposite roles: kind 0 reads settings from permState and gives
 * modeState to its callbacks, while the other kind reads from modeState and gives permState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PermissionModeItems implements Composable {
    public final byte kind;
    public final HarnessCapabilities config;
    public final MutableState modeState;
    public final MutableState permState;
    public final ModeStore state;

    public PermissionModeItems(HarnessCapabilities harnessCapabilities, ModeStore modeStore, MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.config = harnessCapabilities;
        this.state = modeStore;
        this.modeState = mutableState;
        this.permState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SentinelValue sentinel = Sentinels.EMPTY;
        MutableState mutableState = this.permState;
        MutableState mutableState2 = this.modeState;
        ModeStore modeStore = this.state;
        HarnessCapabilities harnessCapabilities = this.config;
        int i = 0;
        switch (b) {
            case 0: {
                ComposeScope receiver = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When N returns false, the group is skipped through skipToGroupEnd. Its second
                // argument is false only when the flags masked with 0x11 equal exactly 16, e.g.
                // flags 16 or 18 give false and 17 gives true.
                if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                    // The list always starts with "default", followed by
                    // harnessCapabilities.defaultOptions via Lists.plus.
                    ArrayList list = Lists.plus(CoroutineLauncher.listOf("default"), harnessCapabilities.defaultOptions);
                    int size = list.size();
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        String str = (String) item;
                        ModeIconSet modeIconSet = ModeIcons.icons;
                        // In this variant every row shows the same icon, from ModeIcons.getIcon().
                        Icon icon = ModeIcons.getIcon();
                        String capitalize = HexUtil.capitalize(str);
                        // The non-short-circuit | makes both change checks run on every pass, even
                        // when the first already reports a change.
                        boolean changed = composer.changedInstance(modeStore) | composer.changed(str);
                        Object rememberedValue = composer.rememberedValue();
                        // The remembered callback is reused unless the store or the option string
                        // changed, or nothing has been remembered yet (the EMPTY sentinel). Only
                        // then is a new ModeCallback built, with kind byte 1 and modeState.
                        if (changed || rememberedValue == sentinel) {
                            rememberedValue = new ModeCallback(modeStore, str, mutableState2, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ValueProvider2 onClick = (ValueProvider2) rememberedValue;
                        ThreadSettings settings = ((PermissionState) mutableState.getValue()).settings;
                        String selected;
                        // Missing settings or a null defaultMode fall back to "default", e.g. with
                        // settings null only the first row gets ColorUtils.selectedIcon.
                        if (settings == null || (selected = settings.defaultMode) == null) {
                            selected = "default";
                        }
                        ComposeComponentsKt.TwoLineCaption(icon, capitalize, onClick, null, null, false, selected.equals(str) ? ColorUtils.selectedIcon : null, composer, 0, 56);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Rows follow the order of harnessCapabilities.modes. An element that is not a
                    // String fails with ClassCastException in this loop.
                    for (String str2 : (List<String>) harnessCapabilities.modes) {
                        Icon icon;
                        // Only "bypassPermissions" uses the ModeIcons.getIcon() icon. Every other
                        // mode shares the value held by ModeIcons.otherIcons.
                        if (ColorUtils.equal(str2, "bypassPermissions")) {
                            ModeIconSet modeIconSet2 = ModeIcons.icons;
                            icon = ModeIcons.getIcon();
                        } else {
                            ModeIconSet modeIconSet3 = ModeIcons.icons;
                            icon = (Icon) ModeIcons.otherIcons.getValue();
                        }
                        String label;
                        // Known mode ids map to short labels. Any other id is shown as it stands,
                        // e.g. "custom" stays "custom".
                        switch (str2) {
                            case "bypassPermissions":
                                label = "Bypass";
                                break;
                            case "plan":
                                label = "Plan";
                                break;
                            case "acceptEdits":
                                label = "Accept edits";
                                break;
                            case "default":
                                label = "Ask";
                                break;
                            default:
                                label = str2;
                                break;
                        }
                        String description;
                        // Unknown mode ids get an empty description, not a fallback text.
                        switch (str2) {
                            case "bypassPermissions":
                                description = "Never ask (YOLO)";
                                break;
                            case "plan":
                                description = "Read and plan only; no edits";
                                break;
                            case "acceptEdits":
                                description = "Edit files without asking; ask before commands";
                                break;
                            case "default":
                                description = "Ask before edits and commands";
                                break;
                            default:
                                description = "";
                                break;
                        }
                        // This flag, passed to TwoLineCaption, is true only for the
                        // "bypassPermissions" row.
                        boolean equals = str2.equals("bypassPermissions");
                        ThreadSettings threadSettings = ((PermissionState) mutableState2.getValue()).settings;
                        // The check badge goes only on the row whose id equals currentMode. With
                        // null settings no row is marked, unlike the first variant, which falls
                        // back to "default".
                        IconBadge badge = ColorUtils.equal(threadSettings != null ? threadSettings.currentMode : null, str2) ? ColorUtils.checkedIcon : null;
                        boolean changed = composer2.changedInstance(modeStore) | composer2.changed(str2);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == sentinel) {
                            // Built with kind byte 0 and permState, the reverse pairing of the
                            // first variant's callback.
                            rememberedValue = new ModeCallback(modeStore, str2, mutableState, (byte) 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ComposeComponentsKt.TwoLineCaption(icon, label, (ValueProvider2) rememberedValue, null, description, equals, badge, composer2, 0, 8);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

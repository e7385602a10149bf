/*
 * Composable screens for listing and editing skills. skillsScreen builds a scoped model from its
 * host, collects the store's skill list, and remembers two states: the selected skill and whether
 * a new skill is being created. When either is set, it calls skillEditor with remembered dismiss,
 * save and delete actions. skillEditor seeds name, icon, description and item states from the
 * skill, or from empty values. It enables submit only for a slug-shaped name and shows an editor
 * dialog. Both functions register a restart block that holds their arguments so the composer can
 * run them again.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class SkillEditorComponents {

    public static final MarkdownRegex slugPattern;

    /**
     * A null skill means a new one is being created; the label and every seeded value fall back to
     * empty.
     */
    public static final void skillEditor(BotRef skill, List skills, Slot onDismiss, SkillStateHolder onSave, Slot onDelete, Composer composer, int changed) {
        composer.startGroup(539018088);
        // Each tracked parameter gets a two-bit changed field: the lower value (2, 16, 1024, 8192)
        // when unchanged and the higher one when changed. onDismiss is not checked, so its bits
        // come only from changed.
        int dirty = changed
                | (composer.changed(skill) ? 4 : 2)
                | (composer.changedList(skills) ? 32 : 16)
                | (composer.changed(onSave) ? 2048 : 1024)
                | (composer.changed(onDelete) ? 16384 : 8192);
        // The body runs when shouldSkip returns true. Its second argument is true unless every
        // masked bit matches the all-unchanged pattern 9362.
        if (composer.shouldSkip(dirty & 1, (dirty & 9363) != 9362)) {
            EmptyValue empty = ComposerEmpty.VALUE;

            // Remembered values are read in a fixed slot order. The empty sentinel appears only on
            // first composition, so each state is built once and is not rebuilt when skill later
            // changes.
            Object nameValue = composer.rememberedValue();
            if (nameValue == empty) {
                String name = skill != null ? skill.name : null;
                nameValue = StateHolders.create(name == null ? "" : name);
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;

            Object iconValue = composer.rememberedValue();
            if (iconValue == empty) {
                String icon = skill != null ? skill.icon : null;
                iconValue = StateHolders.create(icon == null ? "" : icon);
                composer.updateRememberedValue(iconValue);
            }
            MutableState iconState = (MutableState) iconValue;

            Object descriptionValue = composer.rememberedValue();
            if (descriptionValue == empty) {
                String description = skill != null ? skill.description : null;
                descriptionValue = StateHolders.create(description != null ? description : "");
                composer.updateRememberedValue(descriptionValue);
            }
            MutableState descriptionState = (MutableState) descriptionValue;

            Object itemsValue = composer.rememberedValue();
            if (itemsValue == empty) {
                // A null skill seeds an empty collection. The items are copied into a new state
                // list, so adding or removing entries changes that list and leaves skill.items as
                // it is.
                Collection items = skill != null ? skill.items : EmptyItems.INSTANCE;
                MutableStateList list = new MutableStateList();
                list.addAll(items);
                composer.updateRememberedValue(list);
                itemsValue = list;
            }
            MutableStateList itemsState = (MutableStateList) itemsValue;

            // The name must be a lowercase slug before it can be saved
            String trimmedName = StringHelpers.trim((String) nameState.getValue()).toString();
            // For example, "my-skill" and "a1" pass. "My Skill", "-a", "a--b" and an all-blank
            // name fail and disable submit.
            boolean canSubmit = slugPattern.matches(trimmedName);
            String label = skill == null ? "New skill" : "Edit skill";
            ScreenTopBar.editorDialog(onDismiss, label, ComposableHelpers.composableLambda(589248326, new SkillFormBody(canSubmit,
                    skills,
                    nameState,
                    iconState,
                    descriptionState,
                    itemsState,
                    onSave,
                    skill,
                    onDelete), composer), composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing needs restarting. Otherwise the block keeps the original
        // arguments and changed, so this function can be run again on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkillEditorFormBlock(skill,
                    skills,
                    onDismiss,
                    onSave,
                    onDelete,
                    changed,
                    (byte) 11);
        }
    }

    /**
     * Top-level skills screen. It shows the editor over the list whenever the user is creating a
     * skill or has one selected.
     */
    public static final void skillsScreen(SkillSheetHostState host, Slot onBack, Composer composer, int changed) {
        // A null onBack throws before composition starts.
        onBack.getClass();
        composer.startGroup(1290350337);
        // Only host and onBack are tracked. Mask 19 covers bit 0 and their unchanged bits 2 and
        // 16.
        int dirty = (composer.changed(host) ? 4 : 2) | changed | (composer.changed(onBack) ? 32 : 16);
        if (composer.shouldSkip(dirty & 1, (dirty & 19) != 18)) {
            int hostBits = dirty & 14;
            // hostBits equal to 4 means host is already marked changed; otherwise the composer is
            // asked again. A changed host replaces the remembered initializer that goes to
            // rememberScoped.
            boolean hostChanged = hostBits == 4 || composer.changed(host);
            Object initializer = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.VALUE;
            if (hostChanged || initializer == empty) {
                initializer = new ScopedInitializer(host, null, (byte) 3);
                composer.updateRememberedValue(initializer);
            }
            SkillsModel model = Functions2.rememberScoped("skills", (StateReadObserver) initializer, composer, 6);
            LayoutTextValue skillsState = FlowStates.collectAsState(host.store.skills, composer);

            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = StateHolders.create(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;

            Object creatingValue = composer.rememberedValue();
            if (creatingValue == empty) {
                creatingValue = StateHolders.create(Boolean.FALSE);
                composer.updateRememberedValue(creatingValue);
            }
            MutableState creating = (MutableState) creatingValue;

            ComposableLambda actions = ComposableHelpers.composableLambda(1024376230, new FlagContent(creating, (byte) 8), composer);
            ComposableLambda content = ComposableHelpers.composableLambda(129285622, new SkillsBody(model, creating, selected, (byte) 1), composer);
            ScreenTopBar.screen("Skills", onBack, null, null, actions, content, composer, (dirty & 112) | 221190, 12);

            // The editor is shown while creating a new skill or editing a selected one
            if (!(Boolean) creating.getValue() && (BotRef) selected.getValue() == null) {
                // Separate group keys for the two branches keep the editor's remembered slots
                // apart from the empty branch.
                composer.startReplaceGroup(872586209);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(871810682);
                BotRef skill = (BotRef) selected.getValue();
                List skills = ((SkillListState) skillsState.getValue()).getSkills();

                Object dismissValue = composer.rememberedValue();
                // The dismiss action is built once and never replaced, because it only captures
                // the two remembered states, and those keep their identity.
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction(creating, selected, (byte) 3);
                    composer.updateRememberedValue(dismissValue);
                }
                Slot onDismiss = (Slot) dismissValue;

                // Save is rebuilt when the model, the selected skill or the host changes, because
                // it captures all three. Delete below follows the same rule.
                boolean saveChanged = composer.changed(model) | composer.changed(skill) | (hostBits == 4 || composer.changed(host));
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == empty) {
                    saveValue = new SkillSaveAction(model, creating, selected, skill, host, (byte) 1);
                    composer.updateRememberedValue(saveValue);
                }
                SkillStateHolder onSave = (SkillStateHolder) saveValue;

                boolean deleteChanged = composer.changed(model) | composer.changed(skill) | (hostBits == 4 || composer.changed(host));
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    deleteValue = new SkillDeleteAction(model, selected, skill, host, (byte) 15);
                    composer.updateRememberedValue(deleteValue);
                }

                skillEditor(skill, skills, onDismiss, onSave, (Slot) deleteValue, composer, 392);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkillScreenBlock(host, onBack,
                    changed,
                    (byte) 11);
        }
    }

    static {
        // Lowercase letters and digits in groups joined by single hyphens, with no hyphen at
        // either end.
        slugPattern = new MarkdownRegex("^[a-z0-9]+(-[a-z0-9]+)*$");
    }
}

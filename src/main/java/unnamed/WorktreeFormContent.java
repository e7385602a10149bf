/*
 * Renders the body of a settings dialog as a composable lambda. It reads ProjectState and shared
 * MutableValue holders, then emits sections in a fixed order: harness picker, project picker with
 * a description of the chosen repo, working-directory field, model picker, permission modes, task
 * field and a Start chip. Each conditional section opens its own composer group in both branches,
 * so the group sequence stays the same whichever branch runs. Event handlers are cached with
 * rememberedValue and rebuilt only when the holders they were built from report a change, and the
 * same holders are passed into those handler objects.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/// Content for the worktree launch dialog: harness and project pickers, working
/// directory, model, permissions, task and a start action.
public final class WorktreeFormContent implements ContentLambda
{
    /**
     * Compared against CodeProject.id to find the selected repo. While its value is null, the
     * working-directory section is shown instead.
     */
    public final MutableValue worktreeName;
    /**
     * Its value is the text of the working-directory row. Its holder is also the change key for
     * that row's remembered handler and a key for the Start action.
     */
    public final MutableValue workingDirectory;
    /**
     * A non-null value becomes the directory warning and turns the badge on. When it is null, a
     * required hint can still show, but without the badge.
     */
    public final MutableValue validationError;
    public final MutableValue task;
    /**
     * Its value is matched against ModelInfo.id to choose the model label.
     */
    public final MutableValue modelName;
    /**
     * A null value hides the permission subtitle, and an unrecognized string yields an empty
     * subtitle.
     */
    public final MutableValue permissionMode;
    public final MutableValue defaultBranch;
    /**
     * Its value is cast to List of ModelInfo; an empty list hides the whole Model section.
     */
    public final MutableValue models;
    /**
     * Its value is unboxed to a boolean for the Start chip, so it must never hold null.
     */
    public final MutableValue autoStart;
    /**
     * Handed to the model picker handler, which is built once on the first composition and then
     * reused.
     */
    public final MutableValue selectedModel;

    public final ProjectState project;
    /**
     * Read only when validationError holds null, to decide whether to build the "Required for"
     * hint.
     */
    public final boolean required;
    /**
     * Supplies the harness name for that hint; when it is null, a null name goes to
     * Helpers.concat3.
     */
    public final HarnessInfo worktree;
    /**
     * May be null. The Permissions section appears only when it is non-null and its tools
     * collection is non-null and non-empty.
     */
    public final Permissions permissions;
    public final LaunchScope callbacks;
    public final SettingsStore settings;
    public final Processor onStart;
    /**
     * Passed straight to the Start chip.
     */
    public final boolean enabled;

    public WorktreeFormContent(
        final ProjectState project,
        final boolean required,
        final HarnessInfo worktree,
        final MutableValue workingDirectory,
        final Permissions permissions,
        final MutableValue task,
        final MutableValue defaultBranch,
        final LaunchScope callbacks,
        final MutableValue worktreeName,
        final SettingsStore settings,
        final MutableValue modelName,
        final MutableValue permissionMode,
        final Processor onStart,
        final boolean enabled,
        final MutableValue validationError,
        final MutableValue models,
        final MutableValue selectedModel,
        final MutableValue autoStart
    )
    {
        this.project = project;
        this.required = required;
        this.worktree = worktree;
        this.workingDirectory = workingDirectory;
        this.permissions = permissions;
        this.task = task;
        this.defaultBranch = defaultBranch;
        this.callbacks = callbacks;
        this.worktreeName = worktreeName;
        this.settings = settings;
        this.modelName = modelName;
        this.permissionMode = permissionMode;
        this.onStart = onStart;
        this.enabled = enabled;
        this.validationError = validationError;
        this.models = models;
        this.selectedModel = selectedModel;
        this.autoStart = autoStart;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3)
    {
        // The arguments arrive as Objects and are cast here, so p3 must be a non-null Integer or
        // the unboxing throws.
        final var $this$SettingsDialog = (ComposeScope) p1;
        final var $composer = (CompositionWriter) p2;
        final int $dirty = (Integer) p3;

        // The full body runs only when shouldExecute allows it; otherwise skipToGroupEnd below
        // keeps the previous output of this group.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16))
        {
            final var project = this.project;
            final var projectOptions = project.projects;
            final var repos = project.repos;

            // The harness picker appears only with more than one project option. With one or none,
            // an empty group is opened and closed in its place.
            if (projectOptions.size() > 1)
            {
                $composer.startGroup(1667108254);

                ComposeComponentsKt.UppercaseLabel(
                    6,
                    2,
                    $composer,
                    null,
                    "Harness"
                );

                AppTheme.current($composer);

                final var spacing = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                AppTheme.current($composer);

                // Lays out the harness choices with 8.0 spacing in both directions. The content is
                // a keyed composable lambda built from the project and the defaultBranch holder.
                AbstractKeyed.SectionLayout(
                    null,
                    spacing,
                    new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3)),
                    null,
                    0,
                    0,
                    FailureChecks.composableLambda(
                        558188570,
                        new ComposeLambda(
                            project,
                            this.defaultBranch,
                            (byte) 10
                        ),
                        $composer
                    ),
                    $composer,
                    1572864,
                    57
                );

                $composer.endGroup(false);
            }
            else
            {
                $composer.startGroup(1667486888);

                $composer.endGroup(false);
            }

            // The Project section needs at least one repo. Its picker content receives the
            // worktreeName holder along with the project and defaultBranch.
            if (!repos.isEmpty())
            {
                $composer.startGroup(1667561071);

                ComposeComponentsKt.UppercaseLabel(
                    6,
                    2,
                    $composer,
                    null,
                    "Project"
                );

                AppTheme.current($composer);

                final var spacing2 = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                AppTheme.current($composer);

                final var verticalSpacing2 = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                AbstractKeyed.SectionLayout(
                    null,
                    spacing2,
                    verticalSpacing2,
                    null,
                    0,
                    0,
                    FailureChecks.composableLambda(
                        77921091,
                        new WorktreeSection(
                            this.worktreeName,
                            project,
                            this.defaultBranch
                        ),
                        $composer
                    ),
                    $composer,
                    1572864,
                    57
                );

                // Linear search for the first repo whose id equals the value of worktreeName.
                // String.equals(null) is false, so a null value leaves candidateRepo null.
                final var repoIterator = repos.iterator();
                Object candidateRepo;

                do
                {
                    if (!repoIterator.hasNext())
                    {
                        candidateRepo = null;

                        break;
                    }
                    else
                    {
                        candidateRepo = repoIterator.next();

                        if (((CodeProject) candidateRepo).id.equals((String) this.worktreeName.getValue()))
                        {
                            break;
                        }
                    }
                }
                while (true);

                final var selectedRepo = (CodeProject) candidateRepo;

                // The description appears only when a repo matched. Each outcome still gets its
                // own group key.
                if (selectedRepo == null)
                {
                    $composer.startGroup(1668222889);

                    $composer.endGroup(false);
                }
                else
                {
                    $composer.startGroup(1668222890);

                    final String repo = selectedRepo.repo;
                    final String baseBranch = selectedRepo.baseBranch;
                    // For example, repo "app" with baseBranch "main" gives "app: a new worktree on
                    // its own branch from main."
                    final String description = new StringBuilder(repo).append(": a new worktree on its own branch from ").append(baseBranch).append(".").toString();
                    final var primary = ((ThemeColors) $composer.consume(ColorKeys.KEY)).primary;

                    DialogBuilder.displayText(description, null, ((TypeScale) $composer.consume(TypographyKeys.KEY)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, primary, $composer, 0, 0, 131066);

                    $composer.endGroup(false);
                }

                $composer.endGroup(false);
            }
            else
            {
                $composer.startGroup(1668507656);

                $composer.endGroup(false);
            }

            // Manual directory entry shows only while worktreeName holds null, meaning no repo is
            // selected through it.
            if (this.worktreeName.getValue() == null)
            {
                $composer.startGroup(1668565688);

                final String displayText = (String) this.workingDirectory.getValue();
                final boolean showBadge = (String) this.validationError.getValue() != null;
                // The warning starts as the validation error, so an explicit error always takes
                // precedence over the required hint.
                String warningText = (String) this.validationError.getValue();

                if (warningText == null)
                {
                    if (this.required)
                    {
                        final HarnessInfo harness = this.worktree;

                        // Built from "Required for ", the harness name and "."; showBadge stays
                        // false on this path because validationError is null.
                        warningText = Helpers.concat3("Required for ", harness != null ? harness.name : null, ".");
                    }
                    else
                    {
                        warningText = null;
                    }
                }

                // The directory handler is rebuilt when the workingDirectory holder changes, or on
                // first composition, when rememberedValue returns Sentinels.EMPTY. After that, the
                // stored handler is reused.
                final boolean directoryChanged = $composer.changed(this.workingDirectory);
                Object directoryHandler = $composer.rememberedValue();

                if (directoryChanged || directoryHandler == Sentinels.EMPTY)
                {
                    final var workingDirectoryHandler = new WorkingDirectoryChange(
                        this.workingDirectory,
                        this.validationError,
                        (byte) 1
                    );

                    $composer.updateRememberedValue(workingDirectoryHandler);

                    directoryHandler = workingDirectoryHandler;
                }

                ComposeComponentsKt.ExpandableSettingsRow(
                    displayText,
                    (Processor) directoryHandler,
                    null,
                    "Working directory",
                    "/home/me/project",
                    false,
                    0,
                    0,
                    false,
                    false,
                    true,
                    warningText,
                    showBadge,
                    null,
                    null,
                    $composer,
                    27648,
                    6,
                    25572
                );

                // Branch choices appear only when the project lists branches. Their content
                // receives the workingDirectory and validationError holders.
                if (!project.branches.isEmpty())
                {
                    $composer.startGroup(1669022814);

                    AppTheme.current($composer);

                    final var spacing3 = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                    AppTheme.current($composer);

                    final var verticalSpacing3 = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                    AbstractKeyed.SectionLayout(
                        null,
                        spacing3,
                        verticalSpacing3,
                        null,
                        0,
                        0,
                        FailureChecks.composableLambda(
                            -2116516377,
                            new WorktreeSection(
                                project,
                                this.workingDirectory,
                                this.validationError
                            ),
                            $composer
                        ),
                        $composer,
                        1572864,
                        57
                    );

                    $composer.endGroup(false);
                }
                else
                {
                    $composer.startGroup(1669370696);

                    $composer.endGroup(false);
                }

                $composer.endGroup(false);
            }
            else
            {
                $composer.startGroup(1669380616);

                $composer.endGroup(false);
            }

            if (!((List) this.models.getValue()).isEmpty())
            {
                $composer.startGroup(1669422063);

                ComposeComponentsKt.UppercaseLabel(
                    6,
                    2,
                    $composer,
                    null,
                    "Model"
                );

                // Finds the first model whose id equals the value of modelName; with no match, or
                // a null value, selected ends null.
                final var modelIterator = ((List) this.models.getValue()).iterator();
                Object candidateModel;

                do
                {
                    if (!modelIterator.hasNext())
                    {
                        candidateModel = null;

                        break;
                    }
                    else
                    {
                        candidateModel = modelIterator.next();

                        if (((ModelInfo) candidateModel).id.equals((String) this.modelName.getValue()))
                        {
                            break;
                        }
                    }
                }
                while (true);

                final var selected = (ModelInfo) candidateModel;

                final String modelLabel;

                // Fallback label without a match. With models a and b, where only b has isDefault
                // and modelName holds "x", the label is b's displayName plus " (default)". With no
                // default model at all, the label is "Default".
                if (selected == null)
                {
                    final var defaultIterator = ((List) this.models.getValue()).iterator();
                    Object candidateDefault;

                    do
                    {
                        if (!defaultIterator.hasNext())
                        {
                            candidateDefault = null;

                            break;
                        }
                        else
                        {
                            candidateDefault = defaultIterator.next();

                            if (((ModelInfo) candidateDefault).isDefault)
                            {
                                break;
                            }
                        }
                    }
                    while (true);

                    final var defaultModel = (ModelInfo) candidateDefault;

                    if (defaultModel != null)
                    {
                        final String displayName = defaultModel.displayName;

                        modelLabel = displayName.concat(" (default)");
                    }
                    else
                    {
                        modelLabel = "Default";
                    }
                }
                else
                {
                    modelLabel = selected.displayName;
                }

                final IconSet icons = AppIcons.DEFAULT;
                final IconImage modelIcon = AppIcons.defaultStyle();
                Object pickerHandler = $composer.rememberedValue();

                // This handler is checked only against Sentinels.EMPTY, so it is built once and
                // kept even if the selectedModel holder changes later.
                if (pickerHandler == Sentinels.EMPTY)
                {
                    final var picker = new ModelPicker(this.selectedModel, (byte) 24);

                    $composer.updateRememberedValue(picker);

                    pickerHandler = picker;
                }

                ComposeComponentsKt.SelectableListItem(48, 44, (ValueProvider2) pickerHandler, $composer, modelIcon, null, modelLabel, false, false);

                $composer.endGroup(false);
            }
            else
            {
                $composer.startGroup(1669661352);

                $composer.endGroup(false);
            }

            final Collection tools;

            // Either a null permissions object or a null tools collection leaves tools null, and
            // the check below then hides the section.
            if (this.permissions != null)
            {
                tools = this.permissions.tools;
            }
            else
            {
                tools = null;
            }

            if (tools != null && !tools.isEmpty())
            {
                $composer.startGroup(1669729087);

                ComposeComponentsKt.UppercaseLabel(
                    6,
                    2,
                    $composer,
                    null,
                    "Permissions"
                );

                AppTheme.current($composer);

                final var spacing4 = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                AppTheme.current($composer);

                final var verticalSpacing4 = new SpacedArrangement(8.0F, true, new SharedLambda((byte) 3));

                AbstractKeyed.SectionLayout(
                    null,
                    spacing4,
                    verticalSpacing4,
                    null,
                    0,
                    0,
                    FailureChecks.composableLambda(
                        786430560,
                        new ComposeLambda(
                            this.permissions,
                            this.permissionMode,
                            (byte) 11
                        ),
                        $composer
                    ),
                    $composer,
                    1572864,
                    57
                );

                final var mode = (String) this.permissionMode.getValue();
                final String subtitle;

                // This null check is needed because a switch on a null String throws
                // NullPointerException.
                if (mode == null)
                {
                    $composer.startGroup(1670060321);

                    $composer.endGroup(false);
                }
                else
                {
                    $composer.startGroup(1670060322);

                    final String modeDescription;

                    switch (mode)
                    {
                    case "plan":
                        modeDescription = "Read and plan only; no edits";

                        break;
                    case "default":
                        modeDescription = "Ask before edits and commands";

                        break;
                    case "acceptEdits":
                        modeDescription = "Edit files without asking; ask before commands";

                        break;
                    case "bypassPermissions":
                        modeDescription = "Never ask (YOLO)";

                        break;
                    // Any mode outside the four known strings gets an empty subtitle, and the text
                    // row is still emitted.
                    default:
                        modeDescription = "";

                        break;
                    }

                    subtitle = modeDescription;

                    final var secondary = ((ThemeColors) $composer.consume(ColorKeys.KEY)).primary;

                    DialogBuilder.displayText(subtitle, null, ((TypeScale) $composer.consume(TypographyKeys.KEY)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondary, $composer, 0, 0, 131066);

                    $composer.endGroup(false);
                }

                $composer.endGroup(false);
            }
            else
            {
                $composer.startGroup(1670199016);

                $composer.endGroup(false);
            }

            final Object taskText = this.task.getValue();
            final boolean taskChanged = $composer.changed(this.task);
            Object valueHandler = $composer.rememberedValue();

            // The task handler follows the same remember pattern as the directory handler, keyed
            // only on the task holder.
            if (taskChanged || valueHandler == Sentinels.EMPTY)
            {
                final var taskHandler = new TaskChange(this.task, (byte) 1);

                $composer.updateRememberedValue(taskHandler);

                valueHandler = taskHandler;
            }

            ComposeComponentsKt.ExpandableSettingsRow(
                (String) taskText,
                (Processor) valueHandler,
                null,
                "Task",
                "What should the agent do?",
                false,
                4,
                12,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                $composer,
                14380032,
                0,
                32516
            );

            // The value is unboxed right away, so the autoStart holder must contain a non-null
            // Boolean before each composition.
            final boolean autoStartValue = (Boolean) this.autoStart.getValue();

            final IconSet icons2 = AppIcons.DEFAULT;
            final IconImage startIcon = (IconImage) AppIcons.selectedStyle.getValue();

            // Nine inputs are checked with non-short-circuit ors, so changed is called on every
            // one of them. The holders use changed, while callbacks and settings use
            // changedInstance.
            boolean startChanged = $composer.changed(this.defaultBranch);
            startChanged |= $composer.changedInstance(this.callbacks);
            startChanged |= $composer.changed(this.worktreeName);
            startChanged |= $composer.changed(this.workingDirectory);
            startChanged |= $composer.changedInstance(this.settings);
            startChanged |= $composer.changed(this.task);
            startChanged |= $composer.changed(this.modelName);
            startChanged |= $composer.changed(this.permissionMode);
            startChanged |= $composer.changed(this.onStart);

            Object rememberedValue = $composer.rememberedValue();

            // The Start action is rebuilt when any checked input changed or nothing is stored yet;
            // otherwise the earlier action stays in use.
            if (startChanged || rememberedValue == Sentinels.EMPTY)
            {
                final var startAction = new StartAction(
                    this.callbacks,
                    this.defaultBranch,
                    this.autoStart,
                    this.settings,
                    this.onStart,
                    this.worktreeName,
                    this.workingDirectory,
                    this.validationError,
                    this.task,
                    this.modelName,
                    this.permissionMode
                );

                $composer.updateRememberedValue(startAction);

                rememberedValue = startAction;
            }

            // The Start chip gets the remembered action, the enabled flag and the autoStart value.
            ComposeComponentsKt.MetricChip(6, 4, (ValueProvider2) rememberedValue, $composer, startIcon, null, "Start", this.enabled, autoStartValue);
        }
        else
        {
            $composer.skipToGroupEnd();
        }

        // The body produces no value, so both the executed path and the skipped path return the
        // same UnitResult.
        return UnitResult.INSTANCE;
    }
}

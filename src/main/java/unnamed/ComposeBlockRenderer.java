package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One composable body that serves several blocks. caseIndex picks the block, and each block casts
 * the five captured slots to its own types. A constructor must therefore put every argument in the
 * slot its block reads, or invoke fails with a ClassCastException.
 */
public final class ComposeBlockRenderer implements Composable {
    public final byte caseIndex;
    public final Object firstCaptured;
    public final Object secondCaptured;
    public final Object thirdCaptured;
    public final Object fourthCaptured;
    public final Object fifthCaptured;

    /**
     * Builds the block for case 3, the connection actions.
     */
    public ComposeBlockRenderer(Connection connection, ActionCallback onAction, ConnectionManager manager, Context context, SimpleAction onRemove) {
        this.caseIndex = 3;
        this.firstCaptured = connection;
        this.secondCaptured = onAction;
        this.thirdCaptured = manager;
        this.fourthCaptured = context;
        this.fifthCaptured = onRemove;
    }

    /**
     * Builds the block for case 4, the job details. The model goes into thirdCaptured and onAction
     * into secondCaptured, which is the order case 4 reads them in.
     */
    public ComposeBlockRenderer(ScheduledJob job, JobsModel model, ActionCallback onAction, ConnectionManager manager, SimpleAction onDelete) {
        this.caseIndex = 4;
        this.firstCaptured = job;
        this.thirdCaptured = model;
        this.secondCaptured = onAction;
        this.fourthCaptured = manager;
        this.fifthCaptured = onDelete;
    }

    /**
     * Parameter order is not slot order. The String lands in thirdCaptured, which case 1 and the
     * default block read as their heading or key.
     */
    public ComposeBlockRenderer(String str, Object target, MutableValue state, Object extra, MutableValue other, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdCaptured = str;
        this.firstCaptured = target;
        this.fifthCaptured = state;
        this.fourthCaptured = extra;
        this.secondCaptured = other;
    }

    /**
     * The caller supplies caseIndex. The argument types must fit the casts of the block it
     * selects.
     */
    public ComposeBlockRenderer(Object first, Object third, Object fourth, CallbackRef second, Object fifth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCaptured = first;
        this.thirdCaptured = third;
        this.fourthCaptured = fourth;
        this.secondCaptured = second;
        this.fifthCaptured = fifth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Every block runs only if composer.shouldExecute agrees. The second argument is false
        // only when bit 4 is set and bit 0 is clear: flags 16 gives false, while 0 and 17 give
        // true. If execution is declined, the whole group is skipped.
        byte caseIndex = this.caseIndex;
        NodeFactory nodeFactory = LayoutNodes.factory;
        List runList = null;
        Object runs = null;
        EmptySentinel empty = RememberDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                FormPrompt prompt = (FormPrompt) firstCaptured;
                String appName = (String) thirdCaptured;
                StateMap values = (StateMap) fourthCaptured;
                ActionCallback onFill = (ActionCallback) secondCaptured;
                MutableValue saveToVault = (MutableValue) fifthCaptured;
                ColumnArea column = (ColumnArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String site = prompt.site;
                    ArrayList fields = prompt.fields;
                    String intro = StringConcat.finish(StringConcat.builder("On ", site, ". ", prompt.message, " What you type goes straight into the page; "),
                            appName, " never sees it.");
                    TextStyleSpec introStyle = ((TypeScale) composer.consume(TypeScales.local)).body;
                    Texts.text(intro, null, ((Palette) composer.consume(Palettes.local)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, introStyle,
                            composer, 0, 0, 131066);
                    // This group key must stay stable and is closed by the endGroup after the
                    // loop. Every field adds its remembered callback inside it.
                    composer.startGroup(-379920019);
                    int fieldCount = fields.size();
                    int index = 0;
                    while (index < fieldCount) {
                        Object item = fields.get(index);
                        index++;
                        FormField field = (FormField) item;
                        String kind = field.kind;
                        // Password, totp and secret fields render with masked input.
                        boolean masked = kind.equals("password") || kind.equals("totp") || kind.equals("secret");
                        String current = (String) values.get(field.key);
                        String suffix = "";
                        // A key with no stored value shows an empty field.
                        if (current == null) {
                            current = "";
                        }
                        // rememberedValue returns EMPTY on first composition. The change callback
                        // is rebuilt when the values map or the field changes, so it never writes
                        // through a stale map or key.
                        boolean invalid = composer.changed(values) | composer.changedInstance(field);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new BindingLambda(values, field, (byte) 17);
                            composer.updateRememberedValue(remembered);
                        }
                        Processor onChange = (Processor) remembered;
                        String label = field.label;
                        // Optional fields get a suffix. For example, a label "Code" that is not
                        // required becomes "Code (optional)".
                        if (!field.required) {
                            suffix = " (optional)";
                        }
                        String fullLabel = label.concat(suffix);
                        Object defaultOptions = KeyboardSpec.defaults;
                        int keyboardType;
                        // Number and totp map to 8, secret and password to 7, email to 6, and
                        // anything else to 1. AutofillAttributes reads these same values to choose
                        // the autofill content type.
                        switch (kind) {
                            case "number":
                                keyboardType = 8;
                                break;
                            case "secret":
                                keyboardType = 7;
                                break;
                            case "totp":
                                keyboardType = 8;
                                break;
                            case "email":
                                keyboardType = 6;
                                break;
                            case "password":
                                keyboardType = 7;
                                break;
                            default:
                                keyboardType = 1;
                                break;
                        }
                        Widgets.textField(current, onChange, null, fullLabel, null, false, 0, 0, masked, false, false, null, false,
                                new KeyboardSpec(0, keyboardType, 0, 123), null, composer, 0, 0, 24308);
                    }
                    composer.endGroup(false);
                    ModifierChain rowModifier = FillModifiers.fillWidth;
                    Dimens.current(composer).getClass();
                    ArrangementLambda alignment = new ArrangementLambda((byte) 3);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, true, alignment), UiConstants.centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    NodeModifier modifier = Modifiers.materialize(composer, rowModifier);
                    UiNodes.companion.getClass();
                    // Creates the row node on first insertion and reuses it later. The updates
                    // that follow then apply the measure policy, locals, key hash and modifier to
                    // that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(UiConstants.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.update(UiConstants.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(UiConstants.setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.update(UiConstants.setModifier, composer, modifier);
                    TextStyleSpec saveStyle = ((TypeScale) composer.consume(TypeScales.local)).body;
                    Texts.text("Save to the vault for next time", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, saveStyle, composer, 6, 0, 131068);
                    boolean saveChecked = (Boolean) saveToVault.getValue();
                    boolean saveChanged = composer.changed(saveToVault);
                    Object toggle = composer.rememberedValue();
                    if (saveChanged || toggle == empty) {
                        toggle = new StateLambda(saveToVault, (byte) 25);
                        composer.updateRememberedValue(toggle);
                    }
                    Switches.toggle(saveChecked, (Processor) toggle, null, false, null, composer, 0, 124);
                    // Closes the row node that startReusableNode opened.
                    composer.endGroup(true);
                    // Filling is allowed only once every required field has a value
                    boolean complete;
                    check: {
                        // An empty fields list counts as complete. An empty string counts as
                        // missing, the same as an absent key.
                        if (!fields.isEmpty()) {
                            int requiredCount = fields.size();
                            int position = 0;
                            while (position < requiredCount) {
                                Object entry = fields.get(position);
                                position++;
                                FormField candidate = (FormField) entry;
                                if (candidate.required) {
                                    CharSequence entered = (CharSequence) values.get(candidate.key);
                                    if (entered != null && entered.length() != 0) {
                                        continue;
                                    }
                                    complete = false;
                                    break check;
                                }
                            }
                        }
                        complete = true;
                    }
                    ModifierChain buttonModifier = FillModifiers.fillWidth;
                    // The fill action captures onFill, the values map and the save toggle state.
                    // It is rebuilt when any of them changes.
                    boolean fillChanged = composer.changed(onFill) | composer.changed(values) | composer.changed(saveToVault);
                    Object submit = composer.rememberedValue();
                    if (fillChanged || submit == empty) {
                        submit = new TripleLambda(onFill, values, saveToVault, (byte) 11);
                        composer.updateRememberedValue(submit);
                    }
                    Widgets.button(390, 48, (SimpleAction) submit, composer, null, buttonModifier, "Fill it in", complete, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String heading = (String) thirdCaptured;
                CommentTarget target = (CommentTarget) firstCaptured;
                MutableValue commentText = (MutableValue) fifthCaptured;
                LaunchScope launchScope = (LaunchScope) fourthCaptured;
                MutableValue sheetState = (MutableValue) secondCaptured;
                ColumnArea column = (ColumnArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextStyleSpec captionStyle = ((TypeScale) composer.consume(TypeScales.local)).caption;
                    Texts.text(heading, null, ((Palette) composer.consume(Palettes.local)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            captionStyle, composer, 0, 0, 131066);
                    ColumnLayouts.quote(3, 384, composer, null, target.excerpt);
                    String value = (String) commentText.getValue();
                    boolean textChanged = composer.changed(commentText);
                    Object onChange = composer.rememberedValue();
                    if (textChanged || onChange == empty) {
                        onChange = new StateLambda(commentText, (byte) 17);
                        composer.updateRememberedValue(onChange);
                    }
                    Widgets.textField(value, (Processor) onChange, null, null, "What should change here?", false, 3, 0, false, false, false,
                            null, false, null, null, composer, 1794048, 0, 32652);
                    // A comment made only of whitespace keeps the button disabled.
                    boolean canSubmit = !StringChecks.isBlank((String) commentText.getValue());
                    // The submit lambda is rebuilt when the scope, heading, target or text state
                    // changes.
                    boolean invalid = composer.changedInstance(launchScope) | composer.changed(heading) | composer.changedInstance(target)
                            | composer.changed(commentText);
                    Object submit = composer.rememberedValue();
                    if (invalid || submit == empty) {
                        SubmitLambda lambda = new SubmitLambda(launchScope, heading, target, commentText, sheetState);
                        composer.updateRememberedValue(lambda);
                        submit = lambda;
                    }
                    Widgets.button(6, 52, (SimpleAction) submit, composer, null, null, "Add comment", canSubmit, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PullInfo pull = (PullInfo) firstCaptured;
                SimpleAction onPullRequest = (SimpleAction) thirdCaptured;
                ViewOptions options = (ViewOptions) fourthCaptured;
                SimpleAction onChanges = (SimpleAction) secondCaptured;
                Processor onMore = (Processor) fifthCaptured;
                RowArea row = (RowArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                row.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The pull-request button appears only when pull and its pullRequest are both
                    // non-null. Either way exactly one group is opened with its own key and closed
                    // right after.
                    if ((pull != null ? pull.pullRequest : null) != null) {
                        composer.startGroup(726487978);
                        IconSet pullIcons = Icons.defaults;
                        Widgets.iconButton((IconImage) Icons.pullRequest.getValue(), "Pull request", onPullRequest, null, false, 0L, 0L, 0.0F,
                                composer, 48, 248);
                    } else {
                        composer.startGroup(1046342734);
                    }
                    composer.endGroup(false);
                    // The changes button needs both the showChanges option and non-null pull
                    // changes.
                    if (options.showChanges && (pull != null ? pull.changes : null) != null) {
                        composer.startGroup(726491360);
                        IconSet changeIcons = Icons.defaults;
                        Widgets.iconButton(Icons.changes(), "Changes", onChanges, null, false, 0L, 0L, 0.0F, composer, 48, 248);
                    } else {
                        composer.startGroup(1046437966);
                    }
                    composer.endGroup(false);
                    IconSet moreIcons = Icons.defaults;
                    IconImage moreIcon = (IconImage) Icons.more.getValue();
                    boolean moreChanged = composer.changed(onMore);
                    Object onClick = composer.rememberedValue();
                    if (moreChanged || onClick == empty) {
                        onClick = new ClickLambda(onMore, (byte) 9);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.iconButton(moreIcon, "More", (SimpleAction) onClick, null, false, 0L, 0L, 0.0F, composer, 48, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Connection connection = (Connection) firstCaptured;
                ActionCallback onAction = (ActionCallback) secondCaptured;
                ConnectionManager manager = (ConnectionManager) thirdCaptured;
                Context context = (Context) fourthCaptured;
                SimpleAction onRemove = (SimpleAction) fifthCaptured;
                FlowArea flow = (FlowArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                flow.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Sign-in is offered only for the status "needs_auth". The other branch opens
                    // and closes an empty group with a different key, so both paths leave the same
                    // group depth.
                    if (connection.status.equals("needs_auth")) {
                        composer.startGroup(-374907073);
                        IconSet signInIcons = Icons.defaults;
                        IconImage signInIcon = (IconImage) Icons.signIn.getValue();
                        boolean invalid = composer.changed(onAction) | composer.changedInstance(manager) | composer.changedInstance(connection)
                                | composer.changedInstance(context);
                        Object signIn = composer.rememberedValue();
                        if (invalid || signIn == empty) {
                            signIn = new ConnectionLambda(onAction, manager, connection, context, (byte) 5);
                            composer.updateRememberedValue(signIn);
                        }
                        Widgets.button(6, 28, (SimpleAction) signIn, composer, signInIcon, null, "Sign in", false, false);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-374608729);
                        composer.endGroup(false);
                    }
                    IconSet reconnectIcons = Icons.defaults;
                    IconImage reconnectIcon = Icons.reconnect();
                    boolean reconnectChanged = composer.changed(onAction) | composer.changedInstance(manager) | composer.changedInstance(connection);
                    Object reconnect = composer.rememberedValue();
                    if (reconnectChanged || reconnect == empty) {
                        reconnect = new TripleLambda(onAction, manager, connection, (byte) 9);
                        composer.updateRememberedValue(reconnect);
                    }
                    Widgets.outlinedButton(6, 92, (SimpleAction) reconnect, composer, reconnectIcon, null, "Reconnect", false, false);
                    // Remove is always shown, whatever the connection status.
                    Widgets.outlinedButton(1572870, 60, onRemove, composer, null, null, "Remove", false, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ScheduledJob job = (ScheduledJob) firstCaptured;
                JobsModel model = (JobsModel) thirdCaptured;
                ActionCallback onAction = (ActionCallback) secondCaptured;
                ConnectionManager manager = (ConnectionManager) fourthCaptured;
                SimpleAction onDelete = (SimpleAction) fifthCaptured;
                ColumnArea column = (ColumnArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String name = job.name;
                    LocalKey typeKey = TypeScales.local;
                    TextStyleSpec nameStyle = ((TypeScale) composer.consume(typeKey)).body;
                    LocalKey paletteKey = Palettes.local;
                    Texts.text(name, null, ((Palette) composer.consume(paletteKey)).muted, 0L, null, null, 0L, null, null, 0L, 2, false, 6, 0, nameStyle,
                            composer, 0, 24960, 110586);
                    // The zone label is fixed text. For example, time "09:00" and recurrence
                    // "daily" give "09:00 (IST) · daily".
                    Texts.text(StringConcat.join(job.time, " (IST) \u00b7 ", job.recurrence), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, ((TypeScale) composer.consume(typeKey)).caption, composer, 0, 0, 131070);
                    Dimens.current(composer).getClass();
                    ArrangementLambda horizontalAlignment = new ArrangementLambda((byte) 3);
                    SpacedArrangement horizontal = new SpacedArrangement(8.0F, true, horizontalAlignment);
                    Dimens.current(composer).getClass();
                    ArrangementLambda verticalAlignment = new ArrangementLambda((byte) 3);
                    FlowLayouts.flowRow(null, horizontal, new SpacedArrangement(8.0F, true, verticalAlignment), null, 0, 0,
                            ComposableLambdas.remember(1476607091, new JobActionsLambda(onAction, manager, job, onDelete, (byte) 7), composer), composer,
                            1572864, 57);
                    Widgets.sectionHeader(6, 2, composer, null, "Recent runs");
                    // Any state other than LoadedState shows "Loading", and so does a LoadedState
                    // with null data. A loaded empty list shows the not-run message.
                    LoadState state = (LoadState) FlowLayouts.collectAsState(model.runs, composer).getValue();
                    LoadedState loaded;
                    if (state instanceof LoadedState) {
                        loaded = (LoadedState) state;
                    } else {
                        loaded = null;
                    }
                    if (loaded != null) {
                        runList = (List) loaded.data;
                        runs = runList;
                    }
                    if (runs == null) {
                        composer.startGroup(1192210779);
                        TextStyleSpec loadingStyle = ((TypeScale) composer.consume(typeKey)).label;
                        Texts.text("Loading", null, ((Palette) composer.consume(paletteKey)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, loadingStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else if (runList.isEmpty()) {
                        composer.startGroup(1192352015);
                        TextStyleSpec emptyStyle = ((TypeScale) composer.consume(typeKey)).label;
                        Texts.text("It has not run yet.", null, ((Palette) composer.consume(paletteKey)).muted, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1183687051);
                        // Shows at most the first 8 runs, each in its own column node.
                        for (JobRun run : (List<JobRun>) Lists.take(runList, 8)) {
                            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ColumnLayouts.top, UiConstants.start, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap locals = composer.currentLocals();
                            NodeModifier modifier = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
                            UiNodes.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(UiConstants.setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.update(UiConstants.setLocals, composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.update(UiConstants.setKeyHash, composer, keyHashValue);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.update(UiConstants.setModifier, composer, modifier);
                            String line = StringConcat.join(TimeFormat.relative(run.startedAt), " \u00b7 ", run.status);
                            LocalKey runTypeKey = TypeScales.local;
                            Texts.text(line, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) composer.consume(runTypeKey)).body, composer, 0, 0, 131070);
                            // An error takes precedence over the summary. When both are null, an
                            // empty group keeps the group structure the same.
                            String detail = run.error;
                            if (detail == null) {
                                detail = run.summary;
                            }
                            if (detail == null) {
                                composer.startGroup(1435943382);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1435943383);
                                TextStyleSpec detailStyle = ((TypeScale) composer.consume(runTypeKey)).label;
                                Texts.text(detail, null, ((Palette) composer.consume(Palettes.local)).muted, 0L, null, null, 0L, null, null, 0L, 2,
                                        false, 3, 0, detailStyle, composer, 0, 24960, 110586);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String key = (String) thirdCaptured;
                ReviewState review = (ReviewState) firstCaptured;
                MutableValue sectionState = (MutableValue) fifthCaptured;
                MutableValue expanded = (MutableValue) fourthCaptured;
                ValueHolder displayConfig = (MutableValue) secondCaptured;
                ColumnArea column = (ColumnArea) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                column.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    SectionState value = (SectionState) sectionState.getValue();
                    Object remembered = composer.rememberedValue();
                    // This callback is created only once, with no change check, so it keeps the
                    // sectionState and expanded it first captured.
                    if (remembered == empty) {
                        remembered = new PairLambda(sectionState, expanded, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Processor onSectionChange = (Processor) remembered;
                    // A key with no comments passes the empty list instead of null.
                    List comments = (List) review.commentsByKey.get(key);
                    Sections.section(key, value, onSectionChange, comments == null ? EmptyList.INSTANCE : comments,
                            ((DisplayConfig) displayConfig.getValue()).mode, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

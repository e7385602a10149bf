/*
 * Draws the pull request screen as composable sections: an automation status frame, the CI checks
 * with a summary line, the merge controls and their dialogs, a clickable header labelled "Open on
 * GitHub", the reviews, and a labelled toggle row. Every section opens a restart group and
 * combines each argument's change flag into a dirty mask. That mask decides whether the section
 * draws or skips. On leaving, the section stores a block holding its original arguments in the
 * recompose scope it gets back. mergeSection keeps its loaded data and dialog flags in remembered
 * mutable state, and uses mergeMethodLabel for its confirm dialog text. registerListener attaches
 * a processor to a keyed subscription.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class PullRequestComponents {
    /**
     * The four check status strings. checksSection gives "failure", "pending" and "success" their
     * own colors; any other value, such as "neutral", falls back to the secondary text color.
     */
    public static final List checkStates = CoroutineLauncher.listOf(new String[]{"failure", "pending", "neutral", "success"});

    /**
     * Wraps the automation panel content in a composable frame. All six arguments are captured by
     * the content lambda.
     */
    public static final void statusSection(AutoFixState autoFixState, Double d, Double d2, Processor processor, Processor processor2, ValueProvider2 valueProvider2, Composer composer, int i) {
        composer.startRestartGroup(138975070);
        // Each argument sets one of two bits in its own three-bit slot: the changed value (4, 32,
        // 256, 2048, ...) or the unchanged one (2, 16, 128, 1024, ...). Each slot sits three bits
        // above the previous one.
        int dirty = i | (composer.changed(autoFixState) ? 4 : 2) | (composer.changed(d) ? 32 : 16) | (composer.changed(d2) ? 256 : 128) | (composer.changedInstance(processor) ? 2048 : 1024)
                | (composer.changedInstance(processor2) ? 16384 : 8192) | (composer.changedInstance(valueProvider2) ? 131072 : 65536);
        // 0x12493 keeps the low bit and the six unchanged bits. 74898 is 2+16+128+1024+8192+65536,
        // so the second argument is false only when all six arguments report unchanged and the low
        // bit is clear.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            FailureChecks.composableFrame(null, null, null, LambdaFactory.composableLambda(-1156495349, new AutomationPanelLambda(autoFixState, processor, processor2, d, d2, valueProvider2, (byte) 4), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block is built from the caller's incoming i, not from the computed dirty mask.
            scope.block = new StatusBlock(autoFixState, d, d2, processor, processor2, valueProvider2, i);
        }
    }

    /**
     * Shows a summary label, then one row per check in ChecksComparator order. list holds CheckRun
     * items, arrayList holds names to be shown as stalled, and processor receives clicks on checks
     * that have a details URL.
     */
    public static final void checksSection(List list, ArrayList arrayList, Processor processor, Composer composer, int i) {
        composer.startRestartGroup(959570936);
        int dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changed(arrayList) ? 32 : 16) | (composer.changedInstance(processor) ? 256 : 128);
        RecomposeScope scope;
        ReducerFunction block;
        // 0x93 keeps the low bit and the unchanged bits of list, arrayList and processor (2+16+128
        // = 146). Drawing is skipped only when all three are unchanged and the low bit is clear.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list draws nothing. The restart group is closed and the scope block stored
            // here, and the early return keeps the group from being closed a second time further
            // down.
            if (list.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new ReducerFunction(list, arrayList, processor, i, (byte) 0);
                    scope.block = block;
                    return;
                }
                return;
            }
            int failed;
            if (list.isEmpty()) {
                failed = 0;
            } else {
                Iterator it = list.iterator();
                failed = 0;
                while (it.hasNext()) {
                    // Counts failures. The overflow check fires only if the int counter wraps
                    // negative past Integer.MAX_VALUE.
                    if (((CheckRun) it.next()).status.equals("failure") && ++failed < 0) {
                        CoroutineLauncher.throwOverflow();
                        throw null;
                    }
                }
            }
            // Pending checks listed as stalled are not counted as running.
            int running;
            if (list.isEmpty()) {
                running = 0;
            } else {
                Iterator it2 = list.iterator();
                running = 0;
                while (it2.hasNext()) {
                    CheckRun checkRun = (CheckRun) it2.next();
                    // Example: three pending checks, one of whose names is in arrayList, give
                    // running = 2.
                    if (checkRun.status.equals("pending") && !arrayList.contains(checkRun.name) && ++running < 0) {
                        CoroutineLauncher.throwOverflow();
                        throw null;
                    }
                }
            }
            // Failures take precedence: with 1 failed and 4 running, the label reports the failed
            // count. "all passed" appears only when neither count is positive, which also covers
            // lists made only of success, neutral or stalled checks.
            FailureChecks.labelOnly(0, 2, composer, null,
                    failed > 0 ? CommonUtils.concatInt(failed, "Checks: ", " failed")
                    : running > 0 ? CommonUtils.concatInt(running, "Checks: ", " running") : "Checks: all passed");
            for (CheckRun checkRun2 : (List<CheckRun>) Lists.sorted(list, new ChecksComparator((byte) 11))) {
                Modifier fill = FillModifiers.maxWidth;
                String detailsUrl = checkRun2.detailsUrl;
                String name = checkRun2.name;
                String status = checkRun2.status;
                // Starts as the empty modifier, so rows without a details URL get no click
                // handling.
                Modifier clickModifier = EmptyModifier.instance;
                if (detailsUrl != null) {
                    // Each branch opens a replaceable group with its own key, and the shared
                    // end(false) below closes whichever one was opened, keeping the groups
                    // balanced.
                    composer.startReplaceableGroup(-1270279605);
                    NoopClickable noopClickable = new NoopClickable(0);
                    // 0x380 isolates processor's slot, and 256 there means processor changed. The
                    // remembered click handler is rebuilt when processor or this check run
                    // changes, and it is also created when the slot is still empty.
                    boolean changed = (dirty & 0x380) == 256 | composer.changedInstance(checkRun2);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Sentinels.EMPTY) {
                        onClick = new ChecksClickHandler(processor, checkRun2, (byte) 25);
                        composer.updateRememberedValue(onClick);
                    }
                    clickModifier = Tokens.clickable(clickModifier, false, null, noopClickable, (ValueProvider2) onClick, 11);
                } else {
                    composer.startReplaceableGroup(-1270277824);
                }
                composer.end(false);
                Modifier modifierPadding = SharedHelpers.padding(composer, fill.then(clickModifier), 0.0F, 4.0F, 1);
                Theme.current(composer).getClass();
                PainterSlot rowPolicy = RowLayoutFactory.rowLayout(new SpacedArrangement(8.0F, true, new Functions((byte) 3)), JobKey.centerVertically, composer, 48);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                PersistentCompositionLocalMap localMap = composer.currentCompositionLocalScope();
                Modifier modifierMaterialize = ComposeDiffUtils.materialize(composer, modifierPadding);
                LayoutTokens.companion.getClass();
                // The row node is created on first composition and reused afterwards. Its measure
                // policy, local map, key hash and modifier are then written, and the end(true) at
                // the bottom of the loop body closes it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(Entry.nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.write(JobKey.setMeasurePolicy, composer, rowPolicy);
                NodeWriter.write(JobKey.setLocalMap, composer, localMap);
                Integer numValueOf = hashCode;
                NodeWriter.write(JobKey.setKeyHash, composer, numValueOf);
                NodeWriter.initialize(composer);
                NodeWriter.write(JobKey.setModifier, composer, modifierMaterialize);
                long statusColor;
                // The hashCode switch is confirmed with equals, so an unrelated string that shares
                // a hash gets the secondary text color. Each path opens and closes its own group,
                // and every fallback path reuses key -1112032286.
                switch (status.hashCode()) {
                    case -1867169789:
                        if (status.equals("success")) {
                            composer.startReplaceableGroup(-1112037927);
                            composer.end(false);
                            statusColor = StatusColors.success;
                            break;
                        } else {
                            composer.startReplaceableGroup(-1112032286);
                            statusColor = ((ThemeTokens) composer.consume(TokenLocals.colors)).secondaryText;
                            composer.end(false);
                            break;
                        }
                    case -1086574198:
                        if (status.equals("failure")) {
                            composer.startReplaceableGroup(-1112035785);
                            statusColor = ((ThemeTokens) composer.consume(TokenLocals.colors)).error;
                            composer.end(false);
                            break;
                        } else {
                            composer.startReplaceableGroup(-1112032286);
                            statusColor = ((ThemeTokens) composer.consume(TokenLocals.colors)).secondaryText;
                            composer.end(false);
                            break;
                        }
                    case -682587753:
                        if (status.equals("pending")) {
                            composer.startReplaceableGroup(-1112034279);
                            composer.end(false);
                            statusColor = StatusColors.pending;
                            break;
                        } else {
                            composer.startReplaceableGroup(-1112032286);
                            statusColor = ((ThemeTokens) composer.consume(TokenLocals.colors)).secondaryText;
                            composer.end(false);
                            break;
                        }
                    default:
                        composer.startReplaceableGroup(-1112032286);
                        statusColor = ((ThemeTokens) composer.consume(TokenLocals.colors)).secondaryText;
                        composer.end(false);
                        break;
                }
                // Uses the color picked above: success and pending come from StatusColors, failure
                // from the theme's error color, and anything else from secondary text.
                FailureChecks.statusDot(statusColor, null, composer, 0);
                CompositionLocalKey stylesKey = ThemeLocals.styles;
                TextStyle bodyStyle = ((ThemeColors) composer.consume(stylesKey)).body;
                DialogBuilder.text(name, new PaddingSpec(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110588);
                // A name listed in arrayList is shown as "stalled" whatever its real status, which
                // matches its exclusion from the running count.
                String shownStatus = arrayList.contains(name) ? "stalled" : status;
                TextStyle smallStyle = ((ThemeColors) composer.consume(stylesKey)).small;
                DialogBuilder.text(shownStatus, null, ((ThemeTokens) composer.consume(TokenLocals.colors)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Reached both after drawing and after skipping. Byte 1 separates this block from the one
        // built with byte 0 on the empty-list path.
        block = new ReducerFunction(list, arrayList, processor, i, (byte) 1);
        scope.block = block;
    }

    /**
     * Draws the pull request frame with its loaded content and merge actions, then any
     * confirmation or link dialog that its state asks for. str identifies the pull request and
     * forms the subscription key.
     */
    public static final void mergeSection(PullRequestState pullRequestState, String str, ValueProvider2 valueProvider2, Composer composer, int i) {
        // Throws a NullPointerException at once if valueProvider2 is null.
        valueProvider2.getClass();
        composer.startRestartGroup(-739708040);
        int dirty = i | (composer.changedInstance(pullRequestState) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(valueProvider2) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            CodeApiClient apiClient = pullRequestState.apiClient;
            // rememberedValue takes no key, so these slots are told apart only by the order of the
            // calls. Adding, removing or reordering one shifts what every later call receives.
            // This first slot is a state starting at null that is shared by the effect, the frame
            // lambda, the confirm handler and the link dialog.
            Object objRememberedValue = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            // For example, str "42" gives the key "code-pr:42".
            String key = "code-pr:".concat(str);
            boolean apiClientChanged = composer.changedInstance(apiClient);
            int strDirty = dirty & 0x70;
            // strDirty == 32 means str changed, so the effect is rebuilt when the API client
            // instance or the pull request id changes.
            boolean effectChanged = apiClientChanged | strDirty == 32;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                PullRequestEffect pullRequestEffect = new PullRequestEffect(apiClient, str, mutableState, null, (byte) 6);
                composer.updateRememberedValue(pullRequestEffect);
                effect = pullRequestEffect;
            }
            // The subscription for this key is handed to both frame lambdas and to the dialogs
            // below.
            Subscription subscription = ResultWrapper.rememberKeyed(key, (Processor) effect, composer, 0);
            Context context = (Context) composer.consume(CompositionLocals.context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Holds the merge method waiting for confirmation. While it is null, no confirmation
            // dialog is drawn.
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Flag that shows the link dialog while true. It starts false and is passed to the
            // merge lambda.
            MutableState mutableState3 = (MutableState) objRememberedValue3;
            // dirty >> 3 & 0x70 moves valueProvider2's bits (256 or 128) down to the second slot
            // (32 or 16), matching its position as the second argument here.
            FailureChecks.pullRequestFrame("Pull request", valueProvider2, null, null,
                    LambdaFactory.composableLambda(1836650099, new ComposeContentLambda(subscription, (byte) 5), composer),
                    LambdaFactory.composableLambda(-1803130845, new MergeLambda(subscription, mutableState, apiClient, str, context, mutableState3, mutableState2), composer), composer,
                    dirty >> 3 & 0x70 | 0x36006, 12);
            String mergeMethod = (String) mutableState2.getValue();
            // Each branch opens its own group key (838873116 or 838873117), so the dialog's
            // remembered slots never mix with the empty branch.
            if (mergeMethod == null) {
                composer.startReplaceableGroup(838873116);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(838873117);
                // For "squash" the title becomes "Squash and merge?" and the confirm label "Squash
                // and merge".
                String strConcat = mergeMethodLabel(mergeMethod).concat("?");
                String strMergeMethodLabel = mergeMethodLabel(mergeMethod);
                // The confirm handler is rebuilt when the subscription, the client, the pull
                // request id or the chosen method changes.
                boolean zChangedInstance = composer.changedInstance(subscription) | composer.changedInstance(apiClient) | strDirty == 32 | composer.changed(mergeMethod);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue4 == empty) {
                    objRememberedValue4 = new TaskRunnable(mutableState2, apiClient, str, mergeMethod, subscription, mutableState);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ValueProvider2 onConfirm = (ValueProvider2) objRememberedValue4;
                Object objRememberedValue5 = composer.rememberedValue();
                // The dismiss handler depends only on mutableState2, so it is created once and
                // then kept.
                if (objRememberedValue5 == empty) {
                    objRememberedValue5 = new StateSetter(mutableState2, (byte) 15);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                FailureChecks.alertDialogFrame(strConcat, "This merges the pull request on GitHub.", strMergeMethodLabel, onConfirm, (ValueProvider2) objRememberedValue5, false, composer, 24624, 32);
                composer.end(false);
            }
            // Link dialog. Its text state starts as an empty string, and the dismiss handler is
            // bound to the flag state.
            if ((Boolean) mutableState3.getValue()) {
                composer.startReplaceableGroup(839290842);
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = StateFactory.mutableStateOf("");
                    composer.updateRememberedValue(objRememberedValue6);
                }
                MutableState mutableState4 = (MutableState) objRememberedValue6;
                Object objRememberedValue7 = composer.rememberedValue();
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = new StateSetter(mutableState3, (byte) 16);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                FailureChecks.titledDialog((ValueProvider2) objRememberedValue7, "Link a pull request",
                        LambdaFactory.composableLambda(-363553867, new AutomationPanelLambda(subscription, apiClient, str, mutableState4, mutableState3, mutableState, (byte) 5), composer), composer, 438, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(839859754);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte 1 selects this section's variant of the shared block type.
            scope.block = new MergeSectionBlock(pullRequestState, str, valueProvider2, i, (byte) 1);
        }
    }

    /**
     * Registers a PullRequestEffect built from processor and mutableState under key str, paired
     * with a new ValueFactory.
     */
    public static final void registerListener(Subscription subscription, MutableState mutableState, String str, Processor processor) {
        PullRequestEffect pullRequestEffect = new PullRequestEffect(processor, mutableState, null);
        subscription.register(str, new ValueFactory((byte) 0), pullRequestEffect);
    }

    /**
     * Wraps ComposableContent in a composable frame. valueProvider22 adds no change bits, so the
     * 128 bit tested by 0x93 can only come from i.
     */
    public static final void contentRow(PrActionKind prActionKind, ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, Composer composer, int i) {
        composer.startRestartGroup(-2122279645);
        int dirty = (composer.changed(prActionKind) ? 4 : 2) | i | (composer.changedInstance(valueProvider2) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            FailureChecks.composableFrame(null, null, null, LambdaFactory.composableLambda(1310507990, new ComposableContent(prActionKind, valueProvider2, valueProvider22, (byte) 2), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentBlock(prActionKind, valueProvider2, valueProvider22, i, (byte) 5);
        }
    }

    /**
     * Draws a full-width clickable column. It holds a row with the number, the bold title and a
     * 16-size GitHub icon, then a caption with the state and branches. valueProvider2 handles the
     * click.
     */
    public static final void openOnGitHubSection(AutoFixState autoFixState, ValueProvider2 valueProvider2, Composer composer, int i) {
        composer.startRestartGroup(1253360140);
        int dirty = i | (composer.changed(autoFixState) ? 4 : 2) | (composer.changedInstance(valueProvider2) ? 32 : 16);
        // Skipped only when both arguments report unchanged (2+16 = 18) and the low bit is clear.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifierClickable = Tokens.clickable(FillModifiers.maxWidth, false, "Open on GitHub", new NoopClickable(0), valueProvider2, 9);
            Theme.current(composer).getClass();
            ColumnPolicy columnPolicy = ColumnLayoutFactory.columnLayout(new SpacedArrangement(4.0F, true, new Functions((byte) 3)), JobKey.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ComposeDiffUtils.materialize(composer, modifierClickable);
            LayoutTokens.companion.getClass();
            // Outer column node. The inner row node below reuses the same node constructor and
            // setters, and the two end(true) calls close the row first and then the column.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeCreator nodeConstructor = Entry.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
            NodeWriter.write(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = JobKey.setLocalMap;
            NodeWriter.write(setLocalMap, composer, localMap);
            Integer numValueOf = hashCode;
            NodeSetter setKeyHash = JobKey.setKeyHash;
            NodeWriter.write(setKeyHash, composer, numValueOf);
            NodeWriter.initialize(composer);
            NodeSetter setModifier = JobKey.setModifier;
            NodeWriter.write(setModifier, composer, modifierMaterialize);
            Theme.current(composer).getClass();
            PainterSlot rowPolicy = RowLayoutFactory.rowLayout(new SpacedArrangement(8.0F, true, new Functions((byte) 3)), JobKey.centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ComposeDiffUtils.materialize(composer, EmptyModifier.instance);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeWriter.write(setMeasurePolicy, composer, rowPolicy);
            NodeWriter.write(setLocalMap, composer, localMap2);
            SharedHelpers.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeWriter.write(setModifier, composer, modifierMaterialize2);
            int number = autoFixState.number;
            String state = autoFixState.state;
            String numberLabel = SharedHelpers.joinNumber("#", number);
            CompositionLocalKey stylesKey = ThemeLocals.styles;
            TextStyle titleStyle = ((ThemeColors) composer.consume(stylesKey)).title;
            CompositionLocalKey colorsKey = TokenLocals.colors;
            DialogBuilder.text(numberLabel, null, ((ThemeTokens) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String title = autoFixState.title;
            TextStyle titleStyle2 = ((ThemeColors) composer.consume(stylesKey)).title;
            FontWeights bold = FontWeights.Bold;
            DialogBuilder.text(title, new PaddingSpec(1.0F, true), 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle2, composer, 1572864, 0, 131004);
            IconSet iconSet = AppIcons.icons;
            FailureChecks.icon((IconSource) AppIcons.GitHubIcon.getValue(), "Open on GitHub", null, ((ThemeTokens) composer.consume(colorsKey)).secondaryText, 16.0F, composer, 48, 4);
            composer.end(true);
            // State label precedence is merged, closed, queued, draft, then open. An open queued
            // draft therefore reads "Queued to merge". The label is joined with a middle dot, the
            // head branch, " into " and the base branch.
            String strConcat = CommonUtils.concatStrings(state.equals("merged") ? "Merged"
                    : state.equals("closed") ? "Closed" : autoFixState.queued ? "Queued to merge" : autoFixState.draft ? "Draft" : "Open", " \u00b7 ", autoFixState.headBranch,
                    " into ", autoFixState.baseBranch);
            TextStyle captionStyle = ((ThemeColors) composer.consume(stylesKey)).caption;
            DialogBuilder.text(strConcat, null, ((ThemeTokens) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OpenOnGitHubBlock((byte) 9, i, autoFixState, valueProvider2);
        }
    }

    /**
     * Lists decisive reviews under a "Reviews" label, then one padded frame per requested
     * reviewer. It emits nothing when there are neither.
     */
    public static final void reviewsSection(AutoFixState autoFixState, Composer composer, int i) {
        composer.startRestartGroup(-1522201453);
        int dirty = (composer.changed(autoFixState) ? 4 : 2) | i;
        // Skipped only when autoFixState is unchanged (bit 2) and the low bit is clear.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Iterable list = autoFixState.reviews;
            List list2 = autoFixState.requestedReviewers;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                String state = ((Review) obj).state;
                // Only approvals and change requests are kept. Other review states are dropped
                // before the per-author filtering.
                if (state.equals("APPROVED") || state.equals("CHANGES_REQUESTED")) {
                    arrayList.add(obj);
                }
            }
            // With no kept reviews and no requested reviewers, the group is closed early and the
            // method returns, so no label is drawn.
            if (arrayList.isEmpty() && list2.isEmpty()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ReviewsBlock(autoFixState, i, (byte) 0);
                    return;
                }
                return;
            }
            FailureChecks.labelOnly(6, 2, composer, null, "Reviews");
            composer.startReplaceableGroup(1748258756);
            // Only the first decisive review of each author is shown.
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                // HashSet.add returns false for a repeated author. So if one author has an
                // approval followed by a change request, only the approval remains.
                if (hashSet.add(((Review) obj2).author)) {
                    arrayList2.add(obj2);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Review review = (Review) it.next();
                DialogBuilder.text(SharedHelpers.joinStrings(review.author, ": ", review.state.equals("APPROVED") ? "approved" : "requested changes"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeLocals.styles)).body, composer, 0, 0, 131070);
            }
            composer.end(false);
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                ReviewRequest reviewRequest = (ReviewRequest) it2.next();
                Theme.current(composer).getClass();
                // Each requested reviewer gets its own frame with 12 padding on every side.
                FailureChecks.composableFrame(null, null, new PaddingValuesImpl(12.0F, 12.0F, 12.0F, 12.0F), LambdaFactory.composableLambda(-1525929273, new ComposeLambda(reviewRequest, autoFixState, (byte) 5), composer), composer, 3072, 3);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.block = new ReviewsBlock(autoFixState, i, (byte) 1);
        }
    }

    /**
     * Draws a row with a weighted column holding str as label and str2 as caption, followed by a
     * toggle drawn by MetricTable.render from z and processor. The toggle is colored from the
     * checked and unchecked tokens.
     */
    public static final void labeledValue(String str, String str2, boolean z, Processor processor, Composer composer, int i) {
        composer.startRestartGroup(-1453015651);
        // str adds no change bits. str2's bits are computed only when the caller left its slot
        // (0x30) empty; otherwise the caller's bits are kept.
        int dirty = ((i & 0x30) == 0 ? i | (composer.changed(str2) ? 32 : 16) : i) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(processor) ? 2048 : 1024);
        // 0x493 against 1170 (2+16+128+1024): skipped only when all four unchanged bits are set
        // and the low bit is clear. The bit for 2 can come only from i, since str is not tested.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Theme.current(composer).getClass();
            PainterSlot rowPolicy = RowLayoutFactory.rowLayout(new SpacedArrangement(12.0F, true, new Functions((byte) 3)), JobKey.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ComposeDiffUtils.materialize(composer, EmptyModifier.instance);
            LayoutTokens.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeCreator nodeConstructor = Entry.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
            NodeWriter.write(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = JobKey.setLocalMap;
            NodeWriter.write(setLocalMap, composer, localMap);
            Integer numValueOf = hashCode;
            NodeSetter setKeyHash = JobKey.setKeyHash;
            NodeWriter.write(setKeyHash, composer, numValueOf);
            NodeWriter.initialize(composer);
            NodeSetter setModifier = JobKey.setModifier;
            NodeWriter.write(setModifier, composer, modifierMaterialize);
            PaddingSpec weight = new PaddingSpec(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayoutFactory.columnLayout(Arrangements.top, JobKey.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ComposeDiffUtils.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeWriter.write(setMeasurePolicy, composer, columnPolicy);
            NodeWriter.write(setLocalMap, composer, localMap2);
            SharedHelpers.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeWriter.write(setModifier, composer, modifierMaterialize2);
            CompositionLocalKey stylesKey = ThemeLocals.styles;
            DialogBuilder.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(stylesKey)).label, composer, 6, 0, 131070);
            TextStyle captionStyle = ((ThemeColors) composer.consume(stylesKey)).caption;
            CompositionLocalKey colorsKey = TokenLocals.colors;
            DialogBuilder.text(str2, null, ((ThemeTokens) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
            long primary = ((ThemeTokens) composer.consume(colorsKey)).primary;
            long onPrimary = ((ThemeTokens) composer.consume(colorsKey)).onPrimary;
            long transparent = ColorValue.transparent;
            long checkedIcon = TokenLocals.resolveToken(Tokens.checkedIconColor, composer);
            long uncheckedThumb = TokenLocals.resolveToken(Tokens.uncheckedThumbColor, composer);
            long uncheckedTrack = TokenLocals.resolveToken(Tokens.uncheckedTrackColor, composer);
            long uncheckedBorder = TokenLocals.resolveToken(Tokens.uncheckedBorderColor, composer);
            long uncheckedIcon = TokenLocals.resolveToken(Tokens.uncheckedIconColor, composer);
            long disabledCheckedThumbBase = TokenLocals.resolveToken(Tokens.disabledCheckedThumbColor, composer);
            // Each disabled color applies its token alpha to the resolved base color, then
            // combines the result with the current surface color through ColorUtils.blend.
            long disabledCheckedThumb = ColorUtils.blend(ColorValue.withAlpha(Tokens.disabledCheckedThumbAlpha, disabledCheckedThumbBase), ((ThemeTokens) composer.consume(colorsKey)).surface);
            long disabledCheckedTrackBase = TokenLocals.resolveToken(Tokens.disabledCheckedTrackColor, composer);
            // This one alpha is shared by the disabled checked track, the disabled unchecked track
            // and the disabled unchecked border.
            float trackAlpha = Tokens.disabledTrackAlpha;
            long disabledCheckedTrack = ColorUtils.blend(ColorValue.withAlpha(trackAlpha, disabledCheckedTrackBase), ((ThemeTokens) composer.consume(colorsKey)).surface);
            long disabledCheckedIconBase = TokenLocals.resolveToken(Tokens.disabledCheckedIconColor, composer);
            long disabledCheckedIcon = ColorUtils.blend(ColorValue.withAlpha(Tokens.disabledCheckedIconAlpha, disabledCheckedIconBase), ((ThemeTokens) composer.consume(colorsKey)).surface);
            long disabledUncheckedThumbBase = TokenLocals.resolveToken(Tokens.disabledUncheckedThumbColor, composer);
            long disabledUncheckedThumb = ColorUtils.blend(ColorValue.withAlpha(Tokens.disabledUncheckedThumbAlpha, disabledUncheckedThumbBase), ((ThemeTokens) composer.consume(colorsKey)).surface);
            long disabledUncheckedTrack = ColorUtils.blend(ColorValue.withAlpha(trackAlpha, TokenLocals.resolveToken(Tokens.disabledUncheckedTrackColor, composer)), ((ThemeTokens) composer.consume(colorsKey)).surface);
            long disabledUncheckedBorder = ColorUtils.blend(ColorValue.withAlpha(trackAlpha, TokenLocals.resolveToken(Tokens.disabledUncheckedBorderColor, composer)), ((ThemeTokens) composer.consume(colorsKey)).surface);
            long disabledUncheckedIconBase = TokenLocals.resolveToken(Tokens.disabledUncheckedIconColor, composer);
            long disabledUncheckedIcon = ColorUtils.blend(ColorValue.withAlpha(Tokens.disabledUncheckedIconAlpha, disabledUncheckedIconBase), ((ThemeTokens) composer.consume(colorsKey)).surface);
            // dirty >> 6 & 0x7e moves z's bits (256 or 128) to 4 or 2, and processor's bits (2048
            // or 1024) to 32 or 16, matching their argument positions here.
            MetricTable.render(z, processor, null, false, new MetricColors(onPrimary, primary, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                    disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composer,
                    dirty >> 6 & 0x7e, 92);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledValueBlock(str, str2, z, processor, i);
        }
    }

    /**
     * Gives "Squash and merge" when ColorUtils.matches accepts "squash", "Rebase and merge" for
     * "rebase", and "Merge" for any other value.
     */
    public static final String mergeMethodLabel(String str) {
        return ColorUtils.matches(str, "squash") ? "Squash and merge" : ColorUtils.matches(str, "rebase") ? "Rebase and merge" : "Merge";
    }
}

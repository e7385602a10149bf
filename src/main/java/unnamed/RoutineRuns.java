/*
 * Renders a collapsible summary of routine runs and one row per run, with start times formatted as
 * HH:mm in a fixed zone. routineRunList reduces the list to a RunsSummary (routine label, status,
 * time, failed and blocked counts). It draws a clickable header that toggles a saved expanded
 * flag, and shows RunListContent inside an animated visibility block while expanded. runRow draws
 * one run: time, optional routine name, status label and colour, a manual-trigger marker, a
 * Markdown summary and any detail text. Each composable opens a restart group and stores a block
 * that re-invokes it with the same arguments.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class RoutineRuns {
    /**
     * All displayed times use this fixed zone rather than the device default, so a run started at
     * epoch millis 0 shows as 05:30.
     */
    public static final ZoneId ZONE;
    public static final DateTimeFormatter TIME_FORMAT;

    public static final void separator(final int $changed, Composer $composer) {
        $composer.startRestartGroup(-1992719468);
        // When the changed bits report nothing to redraw, the body is skipped and the earlier
        // output is kept; the endRestartGroup below closes the group in both cases.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            ObjectKey style$iv = ((SchemeValue) $composer.consume(ComposeLocals.TYPOGRAPHY)).summaryStyle;
            DialogBuilder.text("·", null, ((ThemeColors) $composer.consume(LocalThemeColors.KEY)).muted, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, style$iv, $composer, 6, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored block lets the runtime redraw just this separator later, with the same
            // changed flags.
            endRestartGroup.block = new SeparatorUpdate($changed);
        }
    }

    public static final void routineRunList(final List<RoutineRun> runs,
                                             final Modifier modifier,
                                             Composer $composer, final int $changed) {
        $composer.startRestartGroup(844784562);
        // $dirty adds 4 when the list differs from the last composition and 2 otherwise, plus the
        // caller's flags and 0x30. With $changed 0 and an unchanged list this gives 2|0x30 = 50,
        // and 50 & 0x13 = 18, so the second shouldExecute argument is false. A changed list gives
        // 52 & 0x13 = 16, and the argument is true.
        int $dirty = ($composer.changed(runs) ? 4 : 2) | $changed | 0x30;
        RestartScope endRestartGroup;
        Modifier usedModifier;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean empty = runs.isEmpty();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // An empty list draws nothing: the restart group is closed here and the method
            // returns, with the restart block recording the empty modifier.
            if (empty) {
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RoutineRunListUpdate(runs, base, $changed, (byte) 0);
                }
                return;
            }

            // Newest run by start time.
            Iterator newestIterator = runs.iterator();
            if (!newestIterator.hasNext()) {
                Preconditions.noSuchElement();
                return;
            }
            Object newestObj = newestIterator.next();
            // Linear scan for the greatest startedAt. The strict comparison keeps the earliest of
            // equal times, so starts 100, 300, 300 select the second element.
            if (newestIterator.hasNext()) {
                long newestStart = ((RoutineRun) newestObj).startedAt;
                do {
                    Object candidate = newestIterator.next();
                    long candidateStart = ((RoutineRun) candidate).startedAt;
                    if (newestStart < candidateStart) {
                        newestObj = candidate;
                        newestStart = candidateStart;
                    }
                } while (newestIterator.hasNext());
            }
            RoutineRun newest = (RoutineRun) newestObj;

            // Collects every routine name, duplicates included, so the set below can count
            // distinct routines.
            ArrayList names = new ArrayList<>(CollectionHelpers.sizeOrDefault(runs, 10));
            Iterator listIterator = runs.iterator();
            while (listIterator.hasNext()) {
                names.add(((RoutineRun) listIterator.next()).routineName);
            }
            Set distinctRoutines = Lists.toSet(names);
            boolean single = runs.size() == 1;
            // If there is one distinct name, the label is the newest run's name; otherwise it is a
            // count, so runs of A, B, A give "2 routines".
            String routineLabel = distinctRoutines.size() == 1 ? newest.routineName : distinctRoutines.size() + " routines";
            // A single run shows its own status label. Several runs show a run count built from
            // the "ran " and "×" pieces instead of any status.
            final String statusLabel = single
                ? statusLabel(newest.status)
                : CommonUtils.concatInt(runs.size(), "ran ", "×");

            int failed;
            // Both counts stay at zero for a single run, so they only reflect lists of two or more
            // runs.
            if (single) {
                failed = 0;
            } else if (runs.isEmpty()) {
                failed = 0;
            } else {
                Iterator failedIterator = runs.iterator();
                failed = 0;
                while (failedIterator.hasNext()) {
                    RoutineRun run = (RoutineRun) failedIterator.next();
                    // Any status other than "succeeded" or "blocked" counts as failed, including
                    // "missed" and "cancelled". Statuses succeeded, missed, failed, blocked give
                    // failed 2 and blocked 1. The ++failed < 0 test catches counting past
                    // Integer.MAX_VALUE.
                    if (!run.status.equals("succeeded") && !run.status.equals("blocked") && ++failed < 0) {
                        ListBuilders.throwCountOverflow();
                        throw null;
                    }
                }
            }

            int blocked;
            if (single) {
                blocked = 0;
            } else if (runs.isEmpty()) {
                blocked = 0;
            } else {
                Iterator blockedIterator = runs.iterator();
                blocked = 0;
                while (blockedIterator.hasNext()) {
                    // Only the exact, case-sensitive string "blocked" is counted here.
                    if (((RoutineRun) blockedIterator.next()).status.equals("blocked") && ++blocked < 0) {
                        ListBuilders.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // With several runs the time gets a "last " prefix, so a newest start at 14:05 reads
            // "last 14:05"; a single run reads "14:05".
            String startPart = single ? "" : "last ";
            ZonedDateTime newestTime = Instant.ofEpochMilli(newest.startedAt).atZone(ZONE);
            final String timeLabel = startPart.concat(TIME_FORMAT.format(newestTime));

            RunsSummary summary = new RunsSummary(
                failed, blocked, routineLabel, statusLabel, timeLabel);

            // Repeats the newest-run scan with the same tie rule, so latestRun is the same element
            // as newest; it supplies the header's status colour.
            Iterator latestIterator = runs.iterator();
            if (!latestIterator.hasNext()) {
                Preconditions.noSuchElement();
                return;
            }
            Object latestObj = latestIterator.next();
            if (latestIterator.hasNext()) {
                long latestStart = ((RoutineRun) latestObj).startedAt;
                do {
                    Object candidate = latestIterator.next();
                    long candidateStart = ((RoutineRun) candidate).startedAt;
                    if (latestStart < candidateStart) {
                        latestObj = candidate;
                        latestStart = candidateStart;
                    }
                } while (latestIterator.hasNext());
            }
            RoutineRun latestRun = (RoutineRun) latestObj;

            // Both saved flags are keyed on an array holding the first run's id. Each one also
            // uses a factory that is created once and then read back from its remembered slot.
            Object[] fki$key = new Object[] { ((RoutineRun) Lists.first(runs)).id };
            Object vki$val = $composer.rememberedValue();
            EmptyMarker emptyMarker = Sentinels.EMPTY;
            // The sentinel marks an empty slot, so the factory is built only on the first
            // composition and reused afterwards.
            if (vki$val == emptyMarker) {
                vki$val = new ValueFactory((byte) 2);
                $composer.updateRememberedValue(vki$val);
            }
            MutableState expanded$delegate =
                (MutableState) ComposeDiffUtils.rememberSaveable(fki$key, (ValueProvider2) vki$val, $composer, 48);

            Object[] fki$key2 = new Object[] { ((RoutineRun) Lists.first(runs)).id };
            Object vki$val2 = $composer.rememberedValue();
            if (vki$val2 == emptyMarker) {
                vki$val2 = new ValueFactory((byte) 3);
                $composer.updateRememberedValue(vki$val2);
            }
            MutableState detailsExpanded$delegate =
                (MutableState) ComposeDiffUtils.rememberSaveable(fki$key2, (ValueProvider2) vki$val2, $composer, 48);

            // The expand icon's target angle is 180 degrees when expanded and 0 when collapsed;
            // the animation supplies the angles in between.
            float rotation = ((Boolean) expanded$delegate.getValue()).booleanValue() ? 180.0F : 0.0F;
            ObservedValue expandIcon$delegate =
                FloatAnimation.animate(rotation, null, $composer, 3072, 22);

            CompositionLocalKey colorsKey = LocalThemeColors.KEY;
            long iconColor = ((ThemeColors) $composer.consume(colorsKey)).muted;
            ColorValue statusColor = statusColor(latestRun, $composer);
            // Only a single-run list tints its status text with the run's status colour.
            ColorValue accentColor = (runs.size() == 1) ? statusColor : null;

            FillModifier fill = FillModifiers.FILL;
            HorizontalAlignment headerAlignment = JobKey.HEADER_ALIGNMENT;
            ComposeContext.of($composer);
            // Outer column: fills the available space, spaces its children 4 apart and uses the
            // header alignment.
            ColumnPolicy columnPolicy$iv = ColumnLayoutFactory.measurePolicy(
                new SpacedArrangement(4.0F, true, new Preconditions((byte) 3)),
                headerAlignment, $composer, 48);

            // The compound key hash, composition locals and materialised modifier are read before
            // the node is opened, then written to it by the setters below.
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            ComposeLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposeDiffUtils.materialize($composer, fill);

            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused.
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy$iv);
            NodeSetter setLocals = JobKey.SET_LOCALS;
            NodeUpdater.set(setLocals, $composer, localMap$iv);
            Integer keyHash = compositeKeyHash$iv;
            NodeSetter setKeyHash = JobKey.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, $composer, keyHash);
            NodeUpdater.commitKeyHash($composer);
            NodeSetter setModifier = JobKey.SET_MODIFIER;
            NodeUpdater.set(setModifier, $composer, materialized$iv);

            // The header is built on the empty modifier, not the caller's, and clipped to a
            // rounded shape of 14 before it becomes clickable.
            Modifier clipped = ClipModifiers.clip(base, RoundedShapes.of(14.0F));
            // The click label follows the state and describes what the next click will do.
            String toggleLabel = ((Boolean) expanded$delegate.getValue()).booleanValue()
                ? "Hide routine runs" : "Show routine runs";
            RoleValue role = new RoleValue(0);

            boolean expandedChanged = $composer.changed(expanded$delegate);
            Object vki$val3 = $composer.rememberedValue();
            // The toggle action is rebuilt when the expanded state object changes; otherwise it is
            // reused from its slot.
            if (expandedChanged || vki$val3 == emptyMarker) {
                vki$val3 = new ToggleAction(expanded$delegate, (byte) 3);
                $composer.updateRememberedValue(vki$val3);
            }

            Modifier toggleModifier = Widgets.clickable(
                clipped, false, toggleLabel, role, (ValueProvider2) vki$val3, 9);

            boolean summaryChanged = $composer.changed(summary);
            Object vki$val4 = $composer.rememberedValue();
            // The header's semantics are derived from the summary and rebuilt whenever the
            // composer sees a changed summary.
            if (summaryChanged || vki$val4 == emptyMarker) {
                vki$val4 = new StateAdapter(summary, (byte) 21);
                $composer.updateRememberedValue(vki$val4);
            }

            // Padding values of 12 and 4 wrap the clickable header that carries the semantics.
            Modifier summaryRowModifier = CommonUtils.withPadding(
                $composer, $composer,
                Modifiers.semantics(toggleModifier, true, (Processor) vki$val4),
                12.0F, 4.0F);

            ComposeContext.of($composer);
            // Inner column, with children 2 apart, holding the header row and the optional
            // failed/blocked row.
            ColumnPolicy columnPolicy$iv2 = ColumnLayoutFactory.measurePolicy(
                new SpacedArrangement(2.0F, true, new Preconditions((byte) 3)),
                headerAlignment, $composer, 48);

            int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
            ComposeLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposeDiffUtils.materialize($composer, summaryRowModifier);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy$iv2);
            NodeUpdater.set(setLocals, $composer, localMap$iv2);
            StringJoiner.updateKeyHash(compositeKeyHash$iv2, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, materialized$iv2);

            ComposeContext.of($composer);
            SpacedArrangement rowSpacing = new SpacedArrangement(4.0F, true, new Preconditions((byte) 3));
            VerticalAlignment rowAlignment = JobKey.ROW_ALIGNMENT;
            // Header row, in order: summary icon, routine label, separator, status, separator,
            // time, expand icon.
            RowLayout leadingRowPolicy$iv = RowLayoutFactory.measurePolicy(rowSpacing, rowAlignment, $composer, 48);

            int compositeKeyHash$iv3 = Long.hashCode($composer.compoundKeyHash);
            ComposeLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv3 = ComposeDiffUtils.materialize($composer, base);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, leadingRowPolicy$iv);
            NodeUpdater.set(setLocals, $composer, localMap$iv3);
            StringJoiner.updateKeyHash(compositeKeyHash$iv3, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, materialized$iv3);

            TextBadge.icon((IconGraphic) IconDefaults.summaryIcon.getValue(), null, null, iconColor,
                16.0F, $composer, 48, 4);

            CompositionLocalKey typographyKey = ComposeLocals.TYPOGRAPHY;
            ObjectKey style$iv =
                ((SchemeValue) $composer.consume(typographyKey)).summaryStyle;
            // The routine label takes weight 1, so it fills whatever width the fixed-size items
            // leave.
            WeightModifier weight = new WeightModifier(1.0F, false);
            String routineText = summary.routineLabel;
            ObservedValue expandedState = expanded$delegate;
            DialogBuilder.text(routineText, weight, iconColor, 0L, null, null,
                0L, null, null, 0L, 2, false, 1, 0, style$iv, $composer, 0, 24960, 110584);

            separator(0, $composer);

            ObjectKey style$iv2 =
                ((SchemeValue) $composer.consume(typographyKey)).summaryStyle;
            // Falls back to the muted colour whenever accentColor is null, which covers lists of
            // several runs and a single succeeded run.
            long countColor = (accentColor != null) ? accentColor.value : iconColor;
            DialogBuilder.text(summary.statusLabel, null, countColor, 0L, null, null,
                0L, null, null, 0L, 0, false, 1, 0, style$iv2, $composer, 0, 24576, 114682);

            separator(0, $composer);

            ObjectKey style$iv3 =
                ((SchemeValue) $composer.consume(typographyKey)).summaryStyle;
            DialogBuilder.text(summary.timeLabel, null, iconColor, 0L, null, null,
                0L, null, null, 0L, 0, false, 1, 0, style$iv3, $composer, 0, 24576, 114682);

            IconGraphic expandIcon = IconDefaults.expandIcon();
            float rotationDeg = ((Number) expandIcon$delegate.getValue()).floatValue();
            Modifier expandIconModifier;
            // At exactly 0 degrees no graphics layer is added, so the collapsed icon uses the
            // plain modifier.
            if (rotationDeg == 0.0F) {
                expandIconModifier = base;
            } else {
                expandIconModifier = Animations.graphicsLayer(base, 0.0F, 0.0F, 0.0F, 0.0F, rotationDeg, 0L, null,
                    false, 0L, 0L, 1048319);
            }
            TextBadge.icon(expandIcon, null, expandIconModifier, iconColor, 16.0F, $composer, 48, 0);

            // Closes the header row node.
            $composer.end(true);

            // The detail row appears only when the summary gives failed or blocked text. Each
            // branch opens its own replace group key, so switching branches replaces the group's
            // content.
            if (summary.failedText() == null && summary.blockedText() == null) {
                $composer.startReplaceGroup(-936601828);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-937125573);

                ComposeContext.of($composer);
                RowLayout detailRowPolicy$iv = RowLayoutFactory.measurePolicy(
                    new SpacedArrangement(4.0F, true, new Preconditions((byte) 3)),
                    rowAlignment, $composer, 48);

                int compositeKeyHash$iv4 = Long.hashCode($composer.compoundKeyHash);
                ComposeLocalMap localMap$iv4 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized$iv4 = ComposeDiffUtils.materialize($composer, base);

                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, detailRowPolicy$iv);
                NodeUpdater.set(setLocals, $composer, localMap$iv4);
                StringJoiner.updateKeyHash(compositeKeyHash$iv4, $composer, setKeyHash, $composer);
                NodeUpdater.set(setModifier, $composer, materialized$iv4);

                String failedText = summary.failedText();
                if (failedText == null) {
                    $composer.startReplaceGroup(-1364149147);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1364149146);
                    ObjectKey style$iv4 =
                        ((SchemeValue) $composer.consume(typographyKey)).summaryStyle;
                    DialogBuilder.text(failedText, null, ((ThemeColors) $composer.consume(colorsKey)).error, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, style$iv4, $composer, 0, 24576, 114682);
                    $composer.end(false);
                }

                // A separator goes between the two texts only when both are present.
                if (summary.failedText() != null && summary.blockedText() != null) {
                    $composer.startReplaceGroup(-875282484);
                    separator(0, $composer);
                } else {
                    $composer.startReplaceGroup(-1363948421);
                }
                $composer.end(false);

                String blockedText = summary.blockedText();
                if (blockedText == null) {
                    $composer.startReplaceGroup(-1363903627);
                } else {
                    $composer.startReplaceGroup(-1363903626);
                    ObjectKey style$iv5 =
                        ((SchemeValue) $composer.consume(typographyKey)).summaryStyle;
                    // Blocked text uses the fixed attention colour, the same colour statusColor
                    // gives blocked runs.
                    DialogBuilder.text(blockedText, null, Palette.ATTENTION_COLOR, 0L, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, style$iv5, $composer, 0, 24576, 114682);
                }
                // These three ends close, in order, the blocked-text group, the detail row node
                // and the detail replace group.
                $composer.end(false);
                $composer.end(true);
                $composer.end(false);
            }

            // Closes the inner column that holds the header and detail rows.
            $composer.end(true);

            boolean childExpanded = (Boolean) expandedState.getValue();
            // The run list is shown only while expanded, animates in and out, and receives the
            // separate details-expanded flag.
            ComposableLambda content = ComposableLambdas.remember(2080552868,
                new RunListContent(runs, detailsExpanded$delegate, (byte) 0), $composer);
            Animations.animatedVisibility(ColumnContent.INSTANCE, childExpanded, null, null, null, null, content,
                $composer, 1572870);

            $composer.end(true);
            // When the body runs, the restart block records the empty modifier; a skipped call
            // keeps the modifier it was given.
            usedModifier = base;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block re-invokes this composable with the same list and changed flags.
        endRestartGroup.block = new RoutineRunListUpdate(runs, usedModifier, $changed, (byte) 1);
    }

    public static final void runRow(final RoutineRun run, final boolean showRoutine,
                                     Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1922359724);
        // Each argument adds its own pair of changed bits: 4 or 2 for run, 32 or 16 for
        // showRoutine.
        int $dirty = $changed | ($composer.changed(run) ? 4 : 2) | ($composer.changed(showRoutine) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ComposeContext.of($composer);
            ColumnPolicy columnPolicy$iv = ColumnLayoutFactory.measurePolicy(
                new SpacedArrangement(4.0F, true, new Preconditions((byte) 3)),
                JobKey.RUN_ALIGNMENT, $composer, 0);

            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            ComposeLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized$iv = ComposeDiffUtils.materialize($composer, base);

            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy$iv);
            NodeSetter setLocals = JobKey.SET_LOCALS;
            NodeUpdater.set(setLocals, $composer, localMap$iv);
            Integer keyHash = compositeKeyHash$iv;
            NodeSetter setKeyHash = JobKey.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, $composer, keyHash);
            NodeUpdater.commitKeyHash($composer);
            NodeSetter setModifier = JobKey.SET_MODIFIER;
            NodeUpdater.set(setModifier, $composer, materialized$iv);

            ComposeContext.of($composer);
            RowLayout rowMeasurePolicy$iv2 = RowLayoutFactory.measurePolicy(
                new SpacedArrangement(4.0F, true, new Preconditions((byte) 3)),
                JobKey.ROW_ALIGNMENT, $composer, 48);

            int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
            ComposeLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposeDiffUtils.materialize($composer, base);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, rowMeasurePolicy$iv2);
            NodeUpdater.set(setLocals, $composer, localMap$iv2);
            StringJoiner.updateKeyHash(compositeKeyHash$iv2, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, materialized$iv2);

            CompositionLocalKey colorsKey = LocalThemeColors.KEY;
            long defaultColor = ((ThemeColors) $composer.consume(colorsKey)).muted;
            // The parts always start with the time; the routine name is added only when
            // showRoutine is set. A 09:30 start of "Backup" gives "09:30 · Backup ·", and without
            // the name "09:30 ·".
            ListBuilder parts = ListBuilders.newBuilder();
            ZonedDateTime startTime = Instant.ofEpochMilli(run.startedAt).atZone(ZONE);
            String timeStr = TIME_FORMAT.format(startTime);
            String status = run.status;
            parts.add(timeStr);
            if (showRoutine) {
                parts.add(run.routineName);
            }

            // The trailing " ·" separates the joined parts from the status text that follows in
            // the same row.
            String runRowText = Lists.joinToString(ListBuilders.build(parts), " · ", null, null, null, 62)
                .concat(" ·");

            CompositionLocalKey typographyKey = ComposeLocals.TYPOGRAPHY;
            DialogBuilder.text(runRowText, null, defaultColor, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, ((SchemeValue) $composer.consume(typographyKey)).rowStyle,
                $composer, 0, 0, 131066);

            String statusText = statusLabel(status);
            ObjectKey style$iv2 = ((SchemeValue) $composer.consume(typographyKey)).rowStyle;
            ColorValue statusColor = statusColor(run, $composer);
            // Succeeded runs, for which statusColor returns null, fall back to the muted colour.
            DialogBuilder.text(statusText, null, statusColor != null ? statusColor.value : defaultColor, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, style$iv2, $composer, 0, 0, 131066);

            // Only runs whose trigger is exactly "manual" get the "· run now" marker after the
            // status.
            if (run.trigger.equals("manual")) {
                $composer.startReplaceGroup(-1841463449);
                DialogBuilder.text("· run now", null, defaultColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, ((SchemeValue) $composer.consume(typographyKey)).rowStyle,
                    $composer, 6, 0, 131066);
            } else {
                $composer.startReplaceGroup(-1841389452);
            }
            $composer.end(false);

            $composer.end(true);

            String summaryRow = run.summary;
            // Null and blank summaries are treated alike and render nothing; any other summary
            // goes to the Markdown renderer.
            if (summaryRow == null || StringUtils.isBlank(summaryRow)) {
                summaryRow = null;
            }

            if (summaryRow == null) {
                $composer.startReplaceGroup(-1694154461);
            } else {
                $composer.startReplaceGroup(-1694154460);
                Markdown.text(summaryRow, null, 0L, false, $composer, 0, 14);
            }
            $composer.end(false);

            String errorDetail = run.detail;
            if (errorDetail == null) {
                $composer.startReplaceGroup(-1694111061);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1694111060);

                ObjectKey style$iv$iv = ((SchemeValue) $composer.consume(typographyKey)).detailStyle;
                long errorColor;
                // Detail text for a blocked run uses the attention colour; every other status uses
                // the theme's error colour.
                if (status.equals("blocked")) {
                    $composer.startReplaceGroup(-1070187734);
                    $composer.end(false);
                    errorColor = Palette.ATTENTION_COLOR;
                } else {
                    $composer.startReplaceGroup(-1070186488);
                    errorColor = ((ThemeColors) $composer.consume(colorsKey)).error;
                    $composer.end(false);
                }

                DialogBuilder.text(errorDetail, null, errorColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, style$iv$iv, $composer, 0, 0, 131066);

                $composer.end(false);
            }

            // Closes the run's outer column.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the run and showRoutine so this row can be redrawn on its
            // own.
            endRestartGroup.block = new LazyApply(run, showRoutine, $changed, (byte) 2);
        }
    }

    /**
     * Maps a status to display text: "blocked" reads "needs attention" and "succeeded" reads
     * "done". Any unlisted value, including "failed", reads "failed". A null status throws
     * NullPointerException from the String switch.
     */
    public static final String statusLabel(final String status) {
        switch (status) {
            case "missed": return "missed";
            case "blocked": return "needs attention";
            case "cancelled": return "cancelled";
            case "succeeded": return "done";
            default: break;
        }
        return "failed";
    }

    /**
     * Returns the attention colour for "blocked", the theme error colour for any status other than
     * "succeeded", and null for "succeeded" so callers use their own default. Each outcome opens
     * and closes its own replace group with a distinct key.
     */
    public static final ColorValue statusColor(final RoutineRun $this$statusColor, Composer $composer) {
        String status = $this$statusColor.status;
        if (status.equals("blocked")) {
            $composer.startReplaceGroup(-74333359);
            $composer.end(false);
            long attention = Palette.ATTENTION_COLOR;
            return new ColorValue(attention);
        }
        if (!status.equals("succeeded") && !status.equals("blocked")) {
            $composer.startReplaceGroup(-74331665);
            long errorRed = ((ThemeColors) $composer.consume(LocalThemeColors.KEY)).error;
            $composer.end(false);
            return new ColorValue(errorRed);
        }

        $composer.startReplaceGroup(1990703507);
        $composer.end(false);
        return null;
    }

    static {
        ZONE = ZoneId.of("Asia/Kolkata");
        // Times are formatted as 24-hour hours and minutes, for example 14:05.
        TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
    }
}

/*
 * Bundles twelve composable row and list bodies behind a single three-argument call. The variant
 * byte chosen by the constructor picks which body runs, and the three untyped fields are cast to
 * whatever that body needs. Every body first asks the composer through N whether to emit;
 * otherwise it skips with Q. Click handlers are cached in the composer's slot: K reads the stored
 * value, and a new action is built and saved with f0 only when a tracked input changed or the slot
 * still holds the empty sentinel. Rows are drawn with TwoLineCaption, SelectableListItem,
 * MetricChip and text calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposableContent implements it0 {
    /**
     * Chooses the branch in c. Values 0 to 10 have their own case; any other value, including the
     * 11 set by the ItemSource constructor, runs the default branch.
     */
    public final byte variant;
    /**
     * The meaning of callback, payload and items changes with the variant. For example, items is a
     * model list in case 0 but a VncSessionViewModel in case 4.
     */
    public final Object callback;
    public final Object payload;
    public final Object items;

    /**
     * Sets variant 10: callback is the handler the bot-access rows call, payload is the policy
     * draft, and items is the full bot list.
     */
    public ComposableContent(dt0 callback, VaultPolicyDraft payload, List items) {
        this.variant = (byte) 10;
        this.callback = callback;
        this.payload = payload;
        this.items = items;
    }

    @Override
    public final Object c(Object scopeRef, Object composerRef, Object changedRef) {
        byte variant = this.variant;
        // Shared by several cases: spec goes to composer.k when S is set, modifier is the base
        // modifier for nodes and rows, empty is the sentinel K returns for an unset slot, and unit
        // is the return value of every branch.
        gv0 spec = n61.U;
        wi1 modifier = wi1.a;
        ng empty = v40.a;
        d43 unit = d43.a;
        Object payload = this.payload;
        Object callback = this.callback;
        Object items = this.items;
        // index is used only as the loop counter in case 9.
        int index = 0;
        switch (variant) {
            case 0: {
                List list = (List) items;
                String selectedId = (String) payload;
                dt0 processor = (dt0) callback;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                // getClass on a null scope raises NullPointerException before anything is emitted.
                scope.getClass();
                // N receives bit 0 of changedBits and whether bits 0 and 4 together differ from
                // exactly 16. For example, 16 gives false as the second argument and 17 gives
                // true. When N returns false, the body is skipped with Q.
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    // Each branch opens and closes its own group with a distinct key, so the
                    // empty-list message and the non-empty path occupy separate groups.
                    if (list.isEmpty()) {
                        composer.W(-1838128773);
                        cu2.b("No models yet. Add a provider in the web app under Settings, Models.", null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.p(false);
                    } else {
                        composer.W(-1837982701);
                        composer.p(false);
                    }
                    // Keeps a model if it is available or is the selected id, so a selected model
                    // that became unavailable still shows. For example, A (available), B
                    // (unavailable, selected) and C (unavailable) give [A, B].
                    ArrayList filtered = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        ModelEntry entry = (ModelEntry) next;
                        if (entry.available || entry.id.equals(selectedId)) {
                            filtered.add(next);
                        }
                    }
                    int size = filtered.size();
                    int position = 0;
                    while (position < size) {
                        Object element = filtered.get(position);
                        position++;
                        ModelEntry entry = (ModelEntry) element;
                        // The selected row gets the primary icon and every other row the secondary
                        // one.
                        gz0 glyph = entry.id.equals(selectedId) ? Icons.primary() : Icons.secondary();
                        String title = entry.title;
                        String description = entry.description;
                        String providerName = entry.providerName;
                        String reason = entry.reason;
                        // Underscores in the reason become spaces, so a reason "x_y" gives
                        // "unavailable: x y". A null reason gives a null note.
                        String unavailable = reason != null ? "unavailable: ".concat(reason.replace('_', ' ')) : null;
                        // Description, provider name and the unavailable note go to ah.s0, and the
                        // result is joined with " · " as the separator.
                        String subtitle = g00.u0(ah.s0(new String[]{description, providerName, unavailable}), " \u00b7 ", null, null, null, 62);
                        zi1 rowModifier = HexUtil.sized(modifier, Dimens.dp(14.0f));
                        // The non-short-circuit | makes both f and h run on every pass, so each
                        // input is checked whatever the other returns.
                        boolean changed = composer.f(processor) | composer.h(entry);
                        Object onClick = composer.K();
                        // A new ModelSelect is built only when the processor or the entry changed,
                        // or the slot is empty; otherwise the handler cached in K is reused.
                        if (changed || onClick == empty) {
                            ModelSelect action = new ModelSelect(processor, entry, (byte) 10);
                            onClick = action;
                            composer.f0(action);
                        }
                        ComposeComponentsKt.TwoLineCaption(glyph, title, (ss0) onClick, rowModifier, subtitle, false, null, composer, 0, 96);
                    }
                } else {
                    // Skipped pass: nothing is emitted and the composer moves past this group.
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                LauncherBridge galleryLauncher = (LauncherBridge) items;
                LauncherBridge fileLauncher = (LauncherBridge) payload;
                rl1 pickerState = (rl1) callback;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                scope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    gz0 photoIcon = (gz0) Icons.photoIcon.getValue();
                    boolean changed = composer.h(galleryLauncher);
                    Object onPhotos = composer.K();
                    if (changed || onPhotos == empty) {
                        // The gallery and file launchers each get their own PickAction, variant 0
                        // for photos and 1 for files, both sharing the same picker state.
                        PickAction action = new PickAction(galleryLauncher, pickerState, (byte) 0);
                        onPhotos = action;
                        composer.f0(action);
                    }
                    ComposeComponentsKt.TwoLineCaption(photoIcon, "Photos", (ss0) onPhotos, null, "Pick images from your gallery", false, null, composer, 24624, 104);
                    gz0 filesIcon = Icons.filesIcon();
                    boolean changed2 = composer.h(fileLauncher);
                    Object onFiles = composer.K();
                    if (changed2 || onFiles == empty) {
                        PickAction action2 = new PickAction(fileLauncher, pickerState, (byte) 1);
                        onFiles = action2;
                        composer.f0(action2);
                    }
                    ComposeComponentsKt.TwoLineCaption(filesIcon, "Files", (ss0) onFiles, null, "PDFs, documents, spreadsheets, code, up to 25 MB each", false, null, composer, 24624, 104);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                // commitCount may be null. That value drives both the summary text and whether the
                // publish chip is enabled.
                Integer commits = ((PrActionKind) items).commitCount;
                ss0 publishAction = (ss0) payload;
                ss0 linkAction = (ss0) callback;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                scope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    ThemeHolder.current(composer).getClass();
                    // Obtains a layout from y00.a with 12f spacing. Then Z, followed by k(spec)
                    // when S is set or i0 otherwise, and the ml2.k calls, start a node and give it
                    // the layout, locals, hash and modifier.
                    a10 layout = y00.a(new og(12.0f, true, new Logger((byte) 3)), j2.t, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    ww1 locals = composer.l();
                    zi1 modifier2 = u40.P(composer, modifier);
                    n40.c_2.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(spec);
                    } else {
                        composer.i0();
                    }
                    ml2.k(j2.F, composer, layout);
                    ml2.k(j2.E, composer, locals);
                    ml2.k(j2.G, composer, Integer.valueOf(hash));
                    ml2.i(composer);
                    ml2.k(j2.D, composer, modifier2);
                    xu2 primaryTint = ((l33) composer.j(n33.a)).j;
                    cu2.b("Publish this branch", null, 0L, 0L, hs0.j, null, 0L, null, null, 0L, 0, false, 0, 0, primaryTint, composer, 1572870, 0, 131006);
                    // The summary is chosen by commit count: null gives the generic text, 0 says
                    // nothing to publish, and 1 uses the singular. Any other count is spelled out,
                    // so 3 gives "3 commits to push, then a draft pull request."
                    String summary = commits == null ? "Pushes the branch and opens a draft pull request with its commits." : commits.intValue() == 0 ? "Nothing to publish yet: the branch has no commits beyond its base." : commits.intValue() == 1 ? "1 commit to push, then a draft pull request." : "" + commits + " commits to push, then a draft pull request.";
                    xu2 secondaryTint = ((l33) composer.j(n33.a)).k;
                    cu2.b(summary, null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryTint, composer, 0, 0, 131066);
                    ThemeHolder.current(composer).getClass();
                    // A second, nested node with 8f spacing holds the two buttons.
                    h82 painterSlot = g82.a(new og(8.0f, true, new Logger((byte) 3)), j2.q, composer, 0);
                    int hash2 = Long.hashCode(composer.T);
                    ww1 locals2 = composer.l();
                    zi1 modifier3 = u40.P(composer, modifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(spec);
                    } else {
                        composer.i0();
                    }
                    ml2.k(j2.F, composer, painterSlot);
                    ml2.k(j2.E, composer, locals2);
                    // hash2 is passed to StringJoiner.setHash with j2.G here, whereas the outer
                    // node passes its hash through ml2.k followed by ml2.i.
                    StringJoiner.setHash(hash2, composer, j2.G, composer);
                    ml2.k(j2.D, composer, modifier3);
                    // Publishing is disabled only when the count is exactly 0; an unknown (null)
                    // count leaves it enabled.
                    boolean enabled = commits == null || commits.intValue() != 0;
                    ComposeComponentsKt.MetricChip(6, 20, publishAction, composer, Icons.draftIcon(), null, "Publish draft PR", enabled, false);
                    ComposeComponentsKt.MetricRow(6, 124, linkAction, composer, null, null, "Link existing", false, false);
                    // The two p(true) calls close the inner button node and then the outer node,
                    // in reverse order of opening.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                rl1 titleState = (rl1) items;
                DraftStore store = (DraftStore) payload;
                rl1 dirtyState = (rl1) callback;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                scope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    // The title is read from state on every pass, so the row shows the current
                    // value.
                    String value = (String) titleState.getValue();
                    boolean changed = composer.f(titleState);
                    Object onTitleChange = composer.K();
                    if (changed || onTitleChange == empty) {
                        // TitleAction variant 19 receives the title state, and the handler is
                        // rebuilt only when that state object changes.
                        TitleAction action = new TitleAction(titleState, (byte) 19);
                        onTitleChange = action;
                        composer.f0(action);
                    }
                    ComposeComponentsKt.ExpandableSettingsRow(value, (dt0) onTitleChange, null, null, "Title", false, 0, 0, false, false, false, null, false, null, null, composer, 24576, 0, 32748);
                    // Save is enabled exactly when fn2.U returns false for the current title.
                    boolean canSave = !fn2.U((String) titleState.getValue());
                    boolean changed2 = composer.h(store) | composer.f(titleState);
                    Object onSave = composer.K();
                    if (changed2 || onSave == empty) {
                        // SwitchTask variant 6 gets the store, the dirty state and the title
                        // state. Its cache key covers store and titleState but not dirtyState.
                        SwitchTask action2 = new SwitchTask(store, dirtyState, titleState, (byte) 6);
                        onSave = action2;
                        composer.f0(action2);
                    }
                    ComposeComponentsKt.MetricChip(6, 52, (ss0) onSave, composer, null, null, "Save", canSave, false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                VncSessionViewModel viewModel = (VncSessionViewModel) items;
                lm2 sessionsState = (rl1) payload;
                rl1 selectedState = (rl1) callback;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                scope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    // A null items list shows only "Loading". An empty, non-null list draws no
                    // rows at all.
                    List<DesktopApp> sessions = ((ViewStateHolder) sessionsState.getValue()).items;
                    if (sessions == null) {
                        composer.W(727999161);
                        cu2.b("Loading", null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.p(false);
                    } else {
                        composer.W(717733853);
                        // One row per DesktopApp, each with a SwitchTask variant 17 bound to the
                        // view model, the app and the selected state.
                        for (DesktopApp app : sessions) {
                            gz0 statusIcon = (gz0) Icons.statusIcon.getValue();
                            String title2 = app.name;
                            boolean changed3 = composer.h(viewModel) | composer.h(app);
                            Object onClick = composer.K();
                            if (changed3 || onClick == empty) {
                                SwitchTask action3 = new SwitchTask(viewModel, app, selectedState, (byte) 17);
                                onClick = action3;
                                composer.f0(action3);
                            }
                            ComposeComponentsKt.TwoLineCaption(statusIcon, title2, (ss0) onClick, null, null, false, null, composer, 0, 120);
                        }
                        // Closes the group opened with key 717733853 once every app row is drawn.
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                ProviderHolder providerHolder = (ProviderHolder) items;
                ChatState chatState = (ChatState) payload;
                dt0 showError = (dt0) callback;
                // In this case the scope argument is a pn rather than a b10.
                pn owner = (pn) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                owner.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    // Rendering is delegated: providerHolder goes to ResultWrapper.provide
                    // together with the result of g30.O, which receives key -584624972 and
                    // ComposeLambda variant 12 wrapping the chat state and the error callback.
                    ResultWrapper.provide(providerHolder, g30.O(-584624972, new ComposeLambda(chatState, showError, (byte) 12), composer), composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                lm2 selectedIdState = (rl1) items;
                lm2 modelsState = (rl1) payload;
                rl1 selectedState = (rl1) callback;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                scope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    // The models state is read on every pass. The model whose id equals
                    // selectedIdState gets HexUtil.checkIcon as trailing content, and a default
                    // model gets "Default" as its second line.
                    for (ModelInfo model : (List<ModelInfo>) modelsState.getValue()) {
                        gz0 secondaryIcon = Icons.secondary();
                        String name = model.title;
                        String badge = model.isDefault ? "Default" : null;
                        f30 trailing = model.id.equals((String) selectedIdState.getValue()) ? HexUtil.checkIcon : null;
                        boolean changed4 = composer.f(selectedIdState) | composer.h(model);
                        Object onClick = composer.K();
                        if (changed4 || onClick == empty) {
                            // SwitchTask variant 21. Its cache key covers selectedIdState and the
                            // model but not selectedState.
                            SwitchTask action4 = new SwitchTask(model, selectedIdState, selectedState, (byte) 21);
                            onClick = action4;
                            composer.f0(action4);
                        }
                        ComposeComponentsKt.TwoLineCaption(secondaryIcon, name, (ss0) onClick, null, badge, false, trailing, composer, 0, 40);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                TaskState taskState = (TaskState) items;
                String text = (String) payload;
                xu2 textColor = (xu2) callback;
                ht0 content = (ht0) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                content.getClass();
                // When bits 1 and 2 (mask 6) are both clear, they are filled in: 4 when h returns
                // true for content, 2 otherwise. For example, changedBits 0 with h true becomes 4.
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.h(content) ? 2 : 4;
                }
                // Mask 19 covers bits 0, 1 and 4. A masked value of 18 (bits 1 and 4 set, bit 0
                // clear) is the one that makes the second argument false.
                if (composer.N(changedBits & 1, (changedBits & 19) != 18)) {
                    ig1 textStyle = kn.c(j2.k, false);
                    int hash3 = Long.hashCode(composer.T);
                    ww1 locals3 = composer.l();
                    zi1 boxModifier = u40.P(composer, modifier);
                    n40.c_2.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(spec);
                    } else {
                        composer.i0();
                    }
                    ml2.k(j2.F, composer, textStyle);
                    ml2.k(j2.E, composer, locals3);
                    ml2.k(j2.G, composer, Integer.valueOf(hash3));
                    ml2.i(composer);
                    ml2.k(j2.D, composer, boxModifier);
                    // The placeholder text is shown only when the task message is empty. content
                    // is drawn after it in the same node either way.
                    if (taskState.message.length() == 0) {
                        composer.W(1866041194);
                        cu2.b(text, null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textColor, composer, 0, 24960, 110586);
                        composer.p(false);
                    } else {
                        composer.W(1866193838);
                        composer.p(false);
                    }
                    // changedBits & 14 passes bits 1 to 3 on to content.
                    content.f(composer, changedBits & 14);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                String query = (String) payload;
                BotEntry selected = (BotEntry) items;
                xu2 textColor2 = (xu2) callback;
                ht0 content = (ht0) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                content.getClass();
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.h(content) ? 2 : 4;
                }
                if (composer.N(changedBits & 1, (changedBits & 19) != 18)) {
                    ig1 textStyle2 = kn.c(j2.k, false);
                    int hash4 = Long.hashCode(composer.T);
                    ww1 locals4 = composer.l();
                    zi1 boxModifier = u40.P(composer, modifier);
                    n40.c_2.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(spec);
                    } else {
                        composer.i0();
                    }
                    ml2.k(j2.F, composer, textStyle2);
                    ml2.k(j2.E, composer, locals4);
                    ml2.k(j2.G, composer, Integer.valueOf(hash4));
                    ml2.i(composer);
                    ml2.k(j2.D, composer, boxModifier);
                    // "Search bots" appears only when the query is empty and no bot is selected;
                    // otherwise an empty group is opened and closed.
                    if (query.length() == 0 && selected == null) {
                        composer.W(-2128876204);
                        cu2.b("Search bots", null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, textColor2, composer, 6, 24576, 114682);
                        composer.p(false);
                    } else {
                        composer.W(-2128758280);
                        composer.p(false);
                    }
                    content.f(composer, changedBits & 14);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                QuestionSet questionSet = (QuestionSet) payload;
                dt0 onAnswer = (dt0) callback;
                List selection = (List) items;
                pq0 listScope = (pq0) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                listScope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    ArrayList options = questionSet.options;
                    int size2 = options.size();
                    while (index < size2) {
                        Object element = options.get(index);
                        index++;
                        QuestionOption option = (QuestionOption) element;
                        String img_text_auth = option.label;
                        // A row counts as selected when its label is in the selection list, so
                        // matching is by label string, not by option object.
                        boolean selected2 = selection.contains(option.label);
                        boolean changed5 = composer.f(onAnswer) | composer.h(option);
                        Object onClick = composer.K();
                        if (changed5 || onClick == empty) {
                            // OptionAction variant 16 pairs the answer handler with this option,
                            // rebuilt when either changes.
                            OptionAction action5 = new OptionAction(onAnswer, option, (byte) 16);
                            onClick = action5;
                            composer.f0(action5);
                        }
                        ComposeComponentsKt.SelectableListItem(0, 52, (ss0) onClick, composer, null, null, img_text_auth, selected2, false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                dt0 onEveryBot = (dt0) callback;
                VaultPolicyDraft draft = (VaultPolicyDraft) payload;
                List allBots = (List) items;
                pq0 listScope = (pq0) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                listScope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    boolean changed6 = composer.f(onEveryBot) | composer.h(draft);
                    Object onSelectAll = composer.K();
                    if (changed6 || onSelectAll == empty) {
                        // OptionAction variant 17 with the draft backs the "Every bot" item.
                        OptionAction action6 = new OptionAction(onEveryBot, draft, (byte) 17);
                        onSelectAll = action6;
                        composer.f0(action6);
                    }
                    ss0 everyBot = (ss0) onSelectAll;
                    // A null bots list means every bot is allowed: "Every bot" is selected and no
                    // per-bot rows are drawn. A non-null list, even an empty one, lists every bot
                    // and marks those whose botId it contains.
                    List allow = draft.bots;
                    ComposeComponentsKt.SelectableListItem(6, 52, everyBot, composer, null, null, "Every bot", allow == null, false);
                    if (allow != null) {
                        composer.W(788511038);
                        for (BotEntry bot : (List<BotEntry>) allBots) {
                            boolean allowed = allow.contains(bot.botId);
                            String botName = bot.botName;
                            // allowed is part of the cache key, so a change in membership rebuilds
                            // the BotToggle with the new flag.
                            boolean changed7 = composer.f(onEveryBot) | composer.h(draft) | composer.g(allowed) | composer.h(bot);
                            Object onToggle = composer.K();
                            if (changed7 || onToggle == empty) {
                                BotToggle action7 = new BotToggle(onEveryBot, draft, allowed, bot);
                                onToggle = action7;
                                composer.f0(action7);
                            }
                            ComposeComponentsKt.SelectableListItem(0, 52, (ss0) onToggle, composer, null, null, botName, allowed, false);
                        }
                        composer.p(false);
                    } else {
                        composer.W(797125565);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                ItemSource provider = (ItemSource) items;
                dt0 switchToSource = (dt0) callback;
                rl1 savedState = (rl1) payload;
                b10 scope = (b10) scopeRef;
                zt0 composer = (zt0) composerRef;
                int changedBits = ((Integer) changedRef).intValue();
                scope.getClass();
                if (composer.N(changedBits & 1, (changedBits & 17) != 16)) {
                    List itemTypes = ItemFieldLabels.itemTypes;
                    // The caption joins "Saved in ", the provider's display name and a final
                    // period.
                    String text2 = StringJoiner.join("Saved in ", ItemFieldLabels.providerDisplayName(provider.provider), ".");
                    xu2 secondaryTint2 = ((l33) composer.j(n33.a)).k;
                    cu2.b(text2, null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryTint2, composer, 0, 0, 131066);
                    // One row per entry in ItemFieldLabels.itemTypes, with its icon and label
                    // derived from the type string.
                    for (String type : (List<String>) ItemFieldLabels.itemTypes) {
                        gz0 iconForKind = ChatScreensKt.iconForKind(type);
                        String typeLabel = ItemFieldLabels.typeLabel(type);
                        boolean changed8 = composer.f(switchToSource) | composer.f(type);
                        Object onClick = composer.K();
                        if (changed8 || onClick == empty) {
                            // FieldAction variant 2 receives the switch handler, the type and the
                            // saved state. savedState is not part of its cache key.
                            FieldAction action8 = new FieldAction(switchToSource, type, savedState, (byte) 2);
                            onClick = action8;
                            composer.f0(action8);
                        }
                        ComposeComponentsKt.TwoLineCaption(iconForKind, typeLabel, (ss0) onClick, null, null, false, null, composer, 0, 120);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * Sets variant 9: payload is the question set, callback is the answer handler, and items is
     * the list of selected labels.
     */
    public ComposableContent(QuestionSet questionSet, dt0 processor, List list) {
        this.variant = (byte) 9;
        this.payload = questionSet;
        this.callback = processor;
        this.items = list;
    }

    /**
     * Sets variant 11, which has no case of its own and so runs the default branch.
     */
    public ComposableContent(ItemSource itemSource, dt0 processor, rl1 mutableState) {
        this.variant = (byte) 11;
        this.items = itemSource;
        this.callback = processor;
        this.payload = mutableState;
    }

    /**
     * General form with the variant given directly. The stored objects must match the casts that
     * branch performs on items, payload and callback, or c throws ClassCastException.
     */
    public ComposableContent(Object items, Object payload, Object callback, byte variant) {
        this.variant = variant;
        this.items = items;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Sets variant 8: query and selected bot decide whether the "Search bots" placeholder shows,
     * drawn in textColor.
     */
    public ComposableContent(String query, BotEntry selected, xu2 textColor) {
        this.variant = (byte) 8;
        this.payload = query;
        this.items = selected;
        this.callback = textColor;
    }
}

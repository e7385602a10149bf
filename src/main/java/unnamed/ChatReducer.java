package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ChatReducer {

    public static final MarkdownRegex EVENT_ID_PATTERN = new MarkdownRegex("^e(\\d+)$");

    public static final String joinSorted(List refs) {
        ArrayList mapped = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(refs, 10));
        Iterator it = refs.iterator();
        while (it.hasNext()) {
            EventRef ref = (EventRef) it.next();
            mapped.add(ref.id);
        }
        List sorted;
        if (mapped.size() <= 1) {
            sorted = ListFunctions.toList(mapped);
        } else {
            Object[] array = mapped.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) array;
            comparables.getClass();
            if (comparables.length > 1) {
                Arrays.sort(comparables);
            }
            array.getClass();
            sorted = Arrays.asList(array);
            sorted.getClass();
        }
        return ListFunctions.joinToString(sorted, ",", null, null, null, 62);
    }

    public static final void mergeIntoDayRun(ArrayList timelineItems, ArrayList lastIncludedTimes,
                                             long timezoneOffset, RunInfo run) {
        TimelineItem lastItem = (TimelineItem) ListFunctions.lastOrNull(timelineItems);
        boolean canMerge = false;
        // Runs of the same local day are grouped into one item.
        if (lastItem instanceof RunGroupItem) {
            long prevTime = (Long) ListFunctions.last(lastIncludedTimes);
            long prevDay = (prevTime + timezoneOffset) / 86400000L;
            long currentDay = (run.time + timezoneOffset) / 86400000L;
            canMerge = prevDay == currentDay;
        }
        if (canMerge) {
            RunGroupItem lastRunGroup = (RunGroupItem) lastItem;
            ArrayList newRuns = ListFunctions.plusElement(lastRunGroup.runs, run);
            RunGroupItem newRunGroup = new RunGroupItem(newRuns, lastRunGroup.key);
            int lastIndex = timelineItems.size() - 1;
            timelineItems.set(lastIndex, newRunGroup);
            int lastTimeIndex = lastIncludedTimes.size() - 1;
            lastIncludedTimes.set(lastTimeIndex, run.time);
        } else {
            List group = ListBuilders.singletonList(run);
            String key = "runs:".concat(run.name);
            RunGroupItem newGroup = new RunGroupItem(group, key);
            timelineItems.add(newGroup);
            lastIncludedTimes.add(run.time);
        }
    }

    public static final ChatViewState toUiState(ChatState state, long timezoneOffset) {
        List messages = state.messages;
        List echoes = state.echoes;
        Iterable queued = state.queued;
        ArrayList queuedItems = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(queued, 10));
        for (Object rawQueued : queued) {
            QueuedMessage2 qm = (QueuedMessage2) rawQueued;
            QueuedItem item = new QueuedItem(
                    qm.requestId,
                    qm.text,
                    qm.attachments,
                    qm.mode.equals("steer") ? QueueMode.Steering : QueueMode.Queued,
                    null, qm.author, 16
            );
            queuedItems.add(item);
        }
        ArrayList echoItems = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(echoes, 10));
        for (EchoEntry echo : (List<EchoEntry>) echoes) {
            QueuedItem item = new QueuedItem(
                    echo.id,
                    echo.text,
                    echo.refs,
                    echo.offline ? QueueMode.Offline : QueueMode.Sending,
                    Long.valueOf(echo.timestamp),
                    null, 32
            );
            echoItems.add(new EchoItem(item, "echo:" + echo.id));
        }
        List runs = state.runs;
        messages.getClass();
        runs.getClass();
        List sortedRuns = ListFunctions.sortedWith(runs, new SortByTime((byte)8));
        ArrayList timelineItems = new ArrayList<>();
        ArrayList lastIncludedTimes = new ArrayList<>();
        int runIndex = 0;
        int skipIndex = 0;
        for (Object rawMsg : messages) {
            ChatMessage msg = (ChatMessage) rawMsg;
            int idx = runIndex++;
            if (idx < 0) {
                ListBuilders.throwIndexOverflow();
                throw null;
            }
            if (msg.role == MessageRole.Assistant && msg.parts.isEmpty()) {
                String trimmed = StringFunctions.trim(msg.text).toString();
                if (Equality.equal(trimmed, "[skip]")
                        || msg.status == MessageStatus.Streaming && trimmed.length() > 0
                        && Numbers.contains("[skip]", trimmed, false)) {
                    // skip
                    continue;
                }
            }
            ChatMessage displayMsg = msg;
            if (msg.merged) {
                List parts = ArrayHelpers.filterNotNull(new String[]{msg.reasoning, StringFunctions.isBlank(msg.text) ? null : msg.text});
                String mergedReasoning = ListFunctions.joinToString(parts, "\n\n", null, null, null, 62);
                displayMsg = ChatMessage.copy(msg, null, ListFunctions.joinToString(msg.extras, "\n\n", null, null, null, 62), null,
                        mergedReasoning.length() == 0 ? null : mergedReasoning, 65275);
            }
            long msgTime = displayMsg.timestamp;
            while (skipIndex < sortedRuns.size() && ((RunInfo) sortedRuns.get(skipIndex)).time < msgTime) {
                RunInfo run = (RunInfo) sortedRuns.get(skipIndex++);
                mergeIntoDayRun(timelineItems, lastIncludedTimes, timezoneOffset, run);
            }
            TimelineItem lastItem = (TimelineItem) ListFunctions.lastOrNull(timelineItems);
            boolean shouldMerge = false;
            if (lastItem instanceof MessageItem) {
                MessageItem prevMsg = (MessageItem) lastItem;
                ChatMessage prev = prevMsg.message;
                MessageRole prevRole = prev.role;
                List prevParts = prev.parts;
                if (prevRole == MessageRole.Assistant && prev.status == MessageStatus.Done && prev.error == null
                        && (prev.reasoning == null || prev.reasoning.length() == 0)
                        && StringFunctions.isBlank(prev.text)
                        && !prevParts.isEmpty()
                        && displayMsg.role == MessageRole.Assistant
                        && displayMsg.error == null) {
                    long prevLastTime = (Long) ListFunctions.last(lastIncludedTimes);
                    long day = (prevLastTime + timezoneOffset) / 86400000L;
                    long msgDay = (msgTime + timezoneOffset) / 86400000L;
                    if (day == msgDay) {
                        List combined = ListFunctions.plusAll(prevParts, displayMsg.parts);
                        ChatMessage newMsg = ChatMessage.copy(displayMsg, prev.id, null, combined, null, 65406);
                        timelineItems.set(timelineItems.size() - 1, new MessageItem(newMsg, idx, prevMsg.key));
                        lastIncludedTimes.set(lastIncludedTimes.size() - 1, msgTime);
                        shouldMerge = true;
                    }
                }
            }
            if (!shouldMerge) {
                timelineItems.add(new MessageItem(displayMsg, idx, "m:".concat(displayMsg.id)));
                lastIncludedTimes.add(msgTime);
            }
        }
        while (skipIndex < sortedRuns.size()) {
            RunInfo run = (RunInfo) sortedRuns.get(skipIndex++);
            mergeIntoDayRun(timelineItems, lastIncludedTimes, timezoneOffset, run);
        }
        ArrayList merged = ListFunctions.plusAll(timelineItems, echoItems);
        boolean busy = state.busy;
        boolean showLoading = false;
        if (busy && echoes.isEmpty()) {
            showLoading = true;
            ChatMessage last = (ChatMessage) ListFunctions.lastOrNull(messages);
            if (last != null && last.role == MessageRole.Assistant) {
                if (last.status != MessageStatus.Streaming) {
                    List parts = last.parts;
                    boolean found = false;
                    for (Object p : parts) {
                        DialogState part = (DialogState) p;
                        part.getClass();
                        PartStatus partStatus;
                        switch (part.status.ordinal()) {
                            case 0:
                                partStatus = PartStatus.Pending;
                                break;
                            case 1:
                                partStatus = PartStatus.Running;
                                break;
                            case 2:
                            case 3:
                            case 6:
                            case 7:
                                partStatus = PartStatus.Waiting;
                                break;
                            case 4:
                                partStatus = PartStatus.Done;
                                break;
                            case 5:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                partStatus = PartStatus.Failed;
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        int ordinal = partStatus.ordinal();
                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                            found = true;
                            break;
                        }
                    }
                    showLoading = !found;
                } else {
                    showLoading = false;
                }
            }
        }
        ConnectionState2 connectionState;
        if (!state.loaded) {
            connectionState = ConnectionState2.Loading;
        } else {
            connectionState = state.live ? ConnectionState2.Live : ConnectionState2.Reconnecting;
        }
        boolean resuming = state.hasOlder;
        boolean isAdvanced = state.hasNewer;
        String sessionId = state.sessionId;
        String anchorId = (sessionId != null && !sessionId.equals("\u0000unset") && state.lastSeenAt != null) ? sessionId : null;
        boolean autoResume = Equality.equal(state.streamingFlag, Boolean.TRUE);
        ChatMeta meta = state.meta;
        return new ChatViewState(messages, merged, queuedItems, busy, showLoading,
                connectionState, resuming, isAdvanced, anchorId, autoResume, meta);
    }

    public static final String findLastEventId(List collection) {
        collection.getClass();
        Object found = null;
        for (Object msgObj : collection) {
            ChatMessage msg = (ChatMessage) msgObj;
            if (EVENT_ID_PATTERN.matches(msg.id)) {
                found = msgObj;
                break;
            }
        }
        ChatMessage match = (ChatMessage) found;
        return match != null ? match.id : null;
    }

    public static final long parseEventId(String id) {
        RegexMatch match = MarkdownRegex.find(EVENT_ID_PATTERN, id);
        if (match != null) {
            String group1 = (String) ((MatchGroups) match.groupValues()).get(1);
            if (group1 != null) {
                Long numVal = Numbers.toLongOrNull(group1);
                if (numVal != null) {
                    return numVal;
                }
            }
        }
        return Long.MAX_VALUE;
    }

    public static final ChatState updateEchoFlag(ChatState state, String requestId, boolean flag) {
        Iterable echoes = state.echoes;
        ArrayList newEchoes = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(echoes, 10));
        for (Object e : echoes) {
            EchoEntry echo = (EchoEntry) e;
            EchoEntry updated;
            if (Equality.equal(echo.id, requestId)) {
                String echoId = echo.id;
                echoId.getClass();
                updated = new EchoEntry(echoId, echo.text, echo.timestamp, echo.refs, flag);
            } else {
                updated = echo;
            }
            newEchoes.add(updated);
        }
        return ChatState.copy(state, null, false, false, false, null, null, null,
                newEchoes, false, false, null, null, 8063);
    }

    public static final ChatState reduce(ChatState state, ChatEvent event) {
        List echoes = state.echoes;
        List msgs = state.messages;
        if (event instanceof ActionEvent) {
            return reduceAction(state, ((ActionEvent) event).action);
        } else if (event.equals(ClearSessionId.INSTANCE)) {
            ChatState copy = ChatState.copy(state, null, false, false, false, null, null, null,
                    null, false, false, "\u0000unset", null, 6143);
            return copy;
        } else if (event.equals(ClearAll.INSTANCE)) {
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    null, false, false, null, null, 7423);
        } else if (event.equals(SetConnected.INSTANCE)) {
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    null, true, false, null, null, 7935);
        } else if (event.equals(SetDisconnected.INSTANCE)) {
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    null, false, false, null, null, 7935);
        } else if (event instanceof PrependItems) {
            Object newEcho = ((PrependItems) event).echo;
            List newEchoes = ListFunctions.plusElement(echoes, newEcho);
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    newEchoes, false, false, null, null, 8063);
        } else if (event instanceof MarkEchoOffline) {
            String reqId = ((MarkEchoOffline) event).requestId;
            return updateEchoFlag(state, reqId, true);
        } else if (event instanceof MarkEchoOnline) {
            String reqId = ((MarkEchoOnline) event).requestId;
            return updateEchoFlag(state, reqId, false);
        } else if (event instanceof RemoveEchoes) {
            String filterId = ((RemoveEchoes) event).requestId;
            ArrayList filtered = new ArrayList();
            for (Object o : echoes) {
                EchoEntry entry = (EchoEntry) o;
                if (!Equality.equal(entry.id, filterId)) {
                    filtered.add(o);
                }
            }
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    filtered, false, false, null, null, 8063);
        } else if (event.equals(SetLoadedFlag.INSTANCE)) {
            return ChatState.copy(state, null, false, true, false, null, null, null,
                    null, false, false, null, null, 8187);
        } else if (event instanceof ReplaceMessages) {
            String lastId = findLastEventId(msgs);
            ReplaceMessages rm = (ReplaceMessages) event;
            MessagePage pair = rm.page;
            String cursor = rm.cursor;
            if (Equality.equal(lastId, cursor)) {
                ArrayList msgIds = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(msgs, 10));
                for (Object m : msgs) {
                    msgIds.add(((ChatMessage) m).id);
                }
                Set idSet = ListFunctions.toSet(msgIds);
                ArrayList filtered = new ArrayList();
                for (Object o3 : (List<ChatMessage>) pair.messages) {
                    ChatMessage msg = (ChatMessage) o3;
                    if (!idSet.contains(msg.id)) {
                        filtered.add(o3);
                    }
                }
                List newMsgs = ListFunctions.plusAll(filtered, msgs);
                boolean hasOlder = pair.hasOlder;
                return ChatState.copy(state, newMsgs, hasOlder, false, false, null, null, null,
                        null, false, false, null, null, 8184);
            } else {
                return ChatState.copy(state, null, false, false, false, null, null, null,
                        null, false, false, null, null, 8187);
            }
        } else if (event.equals(Reset.INSTANCE)) {
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    null, false, false, null, null, 8187);
        } else if (event instanceof SelectModelEvent) {
            ModelInfo model = ((SelectModelEvent) event).model;
            ChatState afterAction = reduceAction(state, new ReplaceRunState(model.snapshot));
            return ChatState.copy(afterAction, null, false, false, false, null, model.runs,
                    null, null, false, false, null, model.meta, 4063);
        } else {
            Unreachable.fail();
            return null;
        }
    }

    public static final ChatState reduceAction(ChatState state, ChatAction action) {
        List runs = state.runs;
        List echoes = state.echoes;
        List msgs = state.messages;
        if (action instanceof ReplaceRunState) {
            ReplaceRunStateData dedupState = ((ReplaceRunState) action).data;
            List deduped = dedupState.messages;
            String sessionId = state.sessionId;
            ChatMessage firstDeduped = (ChatMessage) ListFunctions.firstOrNull(deduped);
            boolean latest = dedupState.latest;
            ValuePair extended;
            if (latest && firstDeduped != null) {
                ArrayList older = new ArrayList();
                for (Object m : msgs) {
                    ChatMessage msg = (ChatMessage) m;
                    if (parseEventId(msg.id) < parseEventId(firstDeduped.id)) {
                        older.add(m);
                    }
                }
                if (older.isEmpty()) {
                    extended = new ValuePair(deduped, Boolean.TRUE);
                } else {
                    List newMsgs = ListFunctions.plusAll(older, deduped);
                    boolean prevOlder = state.hasOlder;
                    extended = new ValuePair(newMsgs, prevOlder);
                }
            } else {
                boolean stateOlder = dedupState.latest;
                extended = new ValuePair(deduped, stateOlder);
            }
            List finalMsgs = (List) extended.first;
            boolean finalOlder = (Boolean) extended.second;
            boolean newer = dedupState.busy;
            List newRuns = dedupState.queued;
            List newEchoes = filterPendingEchoes(echoes, deduped, newRuns);
            if (Equality.equal(sessionId, "\u0000unset")) {
                Long lastSeenAt = state.lastSeenAt;
                long lastSeen = lastSeenAt != null ? lastSeenAt.longValue() : 0L;
                ChatMessage firstAssistant = null;
                for (Object m : finalMsgs) {
                    ChatMessage msg = (ChatMessage) m;
                    if (msg.role == MessageRole.Assistant && msg.timestamp > lastSeen) {
                        firstAssistant = msg;
                        break;
                    }
                }
                sessionId = firstAssistant != null ? firstAssistant.id : null;
            }
            boolean flag = true;
            ChatState result = ChatState.copy(state, finalMsgs, finalOlder, false, newer, newRuns,
                    null, null, newEchoes, flag, flag, sessionId, null, 5216);
            return result;
        } else if (action instanceof UpsertAction) {
            ChatMessage msg = ((UpsertAction) action).message;
            MessageRole role = msg.role;
            String msgId = msg.id;
            List newEchoes;
            if (role == MessageRole.User) {
                List single = ListBuilders.singletonList(msg);
                newEchoes = filterPendingEchoes(echoes, single, EmptyItems.EMPTY);
            } else {
                newEchoes = echoes;
            }
            List newMsgs;
            if (msgs != null && msgs.isEmpty()) {
                newMsgs = ListFunctions.plusElement(msgs, msg);
            } else {
                boolean containsReplace = false;
                for (Object m : msgs) {
                    ChatMessage existing = (ChatMessage) m;
                    if (existing.id.equals(msgId)) {
                        containsReplace = true;
                        break;
                    }
                }
                if (containsReplace) {
                    ArrayList replaced = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(msgs, 10));
                    for (Object m : msgs) {
                        ChatMessage existing = (ChatMessage) m;
                        if (existing.id.equals(msgId)) {
                            existing = msg;
                        }
                        replaced.add(existing);
                    }
                    newMsgs = replaced;
                } else {
                    newMsgs = ListFunctions.plusElement(msgs, msg);
                }
            }
            return ChatState.copy(state, newMsgs, false, false, false, null, null, null,
                    newEchoes, false, false, null, null, 8062);
        } else if (action instanceof RemoveRequest) {
            String idToRemove = ((RemoveRequest) action).id;
            ArrayList filtered = new ArrayList();
            for (Object m : msgs) {
                ChatMessage msg = (ChatMessage) m;
                if (!msg.id.equals(idToRemove)) {
                    filtered.add(m);
                }
            }
            return ChatState.copy(state, filtered, false, false, false, null, null, null,
                    null, false, false, null, null, 8190);
        } else if (action instanceof AppendText) {
            ArrayList mapped = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(msgs, 10));
            for (Object m : msgs) {
                ChatMessage msg = (ChatMessage) m;
                String msgId = msg.id;
                AppendText delta = (AppendText) action;
                String targetId = delta.messageId;
                if (msgId.equals(targetId)) {
                    String added = delta.textDelta != null ? delta.textDelta : "";
                    String newText = msg.text.concat(added);
                    String oldReasoning = msg.reasoning != null ? msg.reasoning : "";
                    String reasoningAdded = delta.reasoningDelta != null ? delta.reasoningDelta : "";
                    String newReasoning = oldReasoning.concat(reasoningAdded);
                    String reasoningVal = newReasoning.length() == 0 ? null : newReasoning;
                    msg = ChatMessage.copy(msg, null, newText, null, reasoningVal, 65275);
                }
                mapped.add(msg);
            }
            return ChatState.copy(state, mapped, false, false, false, null, null, null,
                    null, false, false, null, null, 8190);
        } else if (action instanceof SetPending) {
            List pending = ((SetPending) action).queued;
            List newEchoes = filterPendingEchoes(echoes, EmptyItems.EMPTY, pending);
            return ChatState.copy(state, null, false, false, false, pending, null, null,
                    newEchoes, false, false, null, null, 8047);
        } else if (action instanceof SetLoading) {
            return ChatState.copy(state, null, false, false, ((SetLoading) action).value, null,
                    null, null, null, false, false, null, null, 8183);
        } else if (action instanceof SetSession) {
            return ChatState.copy(state, null, false, false, false, null, ((SetSession) action).runs,
                    null, null, false, false, null, null, 8159);
        } else if (action instanceof AddRun) {
            boolean duplicate;
            if (runs != null && runs.isEmpty()) {
                duplicate = false;
            } else {
                duplicate = false;
                for (Object r : runs) {
                    RunInfo run = (RunInfo) r;
                    String addedName = ((AddRun) action).run.name;
                    if (run.name.equals(addedName)) {
                        duplicate = true;
                        break;
                    }
                }
            }
            if (duplicate) {
                return state;
            } else {
                List newRuns = ListFunctions.plusElement(runs, ((AddRun) action).run);
                return ChatState.copy(state, null, false, false, false, null, newRuns, null,
                        null, false, false, null, null, 8159);
            }
        } else if (action instanceof ToggleState) {
            Boolean on = ((ToggleState) action).on;
            return ChatState.copy(state, null, false, false, false, null, null, on, null,
                    false, false, null, null, 8127);
        } else if (action.equals(Noop.INSTANCE)) {
            return state;
        } else if (action instanceof SetFlag) {
            return ChatState.copy(state, null, false, false, false, null, null, null,
                    null, false, false, null, null, 7935);
        } else {
            Unreachable.fail();
            return null;
        }
    }

    public static final ArrayList filterPendingEchoes(List echoes, List messages, List pendingEchoes) {
        ArrayList filtered = new ArrayList<>();
        for (Object e : echoes) {
            EchoEntry echo = (EchoEntry) e;
            boolean matched = false;
            if (!messages.isEmpty()) {
                for (Object m : messages) {
                    ChatMessage msg = (ChatMessage) m;
                    if (msg.role != MessageRole.User) continue;
                    String echoId = msg.echoId;
                    if (echoId != null) {
                        boolean idMatch = echoId.equals(echo.id);
                        if (idMatch) {
                            matched = true;
                            break;
                        }
                    } else {
                        if (msg.timestamp >= echo.timestamp - 5000L &&
                                Equality.equal(StringFunctions.trim(echo.text).toString(),
                                        StringFunctions.trim(msg.text).toString())) {
                            String refsStr = joinSorted(echo.refs);
                            String msgRefsStr = joinSorted(msg.attachments);
                            if (refsStr.equals(msgRefsStr)) {
                                matched = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (matched) continue;
            boolean inPending = false;
            if (!pendingEchoes.isEmpty()) {
                for (Object pem : pendingEchoes) {
                    QueuedMessage2 qm = (QueuedMessage2) pem;
                    if (qm.requestId.equals(echo.id)) {
                        inPending = true;
                        break;
                    }
                }
            }
            if (!inPending) {
                filtered.add(e);
            }
        }
        return filtered;
    }
}

/*
 * Runs one of many small callbacks, chosen by the resumeLabel byte given at construction: runStep
 * casts the inherited receiver and its single argument to the types that label expects, then acts
 * on them. Many cases replace a MutableState value through a compareAndSet retry loop around a
 * copy with one or two fields changed, or start work with CoroutineLauncher.launch on the
 * receiver's scope. The label and the receiver type must agree, since every cast is unchecked and
 * a mismatch throws ClassCastException. Most cases return Unit.a, but the permission and key cases
 * return a decision, and an unknown share result returns null.
 */
package unnamed;

import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import groot.mobile.MainActivity;
import groot.mobile.ShareActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ResumableTask extends FunctionRef implements Processor {
    /**
     * Fixed per instance. Labels 0 to 24 each have their own case, and any other value falls to
     * the default layout case.
     */
    public final byte resumeLabel;

    public ResumableTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte resumeLabel) {
        super(arity, receiver, owner, name, signature, flags);
        this.resumeLabel = resumeLabel;
    }

    @Override
    public final Object runStep(Object arg) {
        switch (this.resumeLabel) {
            // true activates the screen. false launches a MessageTask for each pending message and
            // one for the last message, but only when the screen has a host; it then clears both
            // and deactivates the screen.
            case 0: {
                boolean unread = ((Boolean) arg).booleanValue();
                ChatScreen screen = (ChatScreen) this.receiver;
                SpanRangeList marks = screen.pendingMessages;
                if (unread) {
                    screen.onActivated();
                } else {
                    if (screen.host != null) {
                        Object[] elements = marks.elements;
                        long[] metadata = marks.metadata;
                        // Metadata shorter than two longs gives a negative lastIndex, and then no
                        // slot is visited.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            // Walk the metadata groups and visit every occupied slot of the set
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // A group whose masked value equals the constant is skipped whole;
                                // in any other group, each slot's control byte is tested below.
                                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastIndex and to 7 for
                                    // the group at lastIndex. With lastIndex 2, groups 0 and 1
                                    // read 8 slots and group 2 reads 7.
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte is the current slot's control byte. A value
                                        // under 128 marks an element stored at index groupIndex *
                                        // 8 + slot, and the shift below brings the next slot's
                                        // byte down.
                                        if ((255 & group) < 128) {
                                            ChatMessage message = (ChatMessage) elements[(groupIndex << 3) + slot];
                                            CoroutineLauncher.launch(screen.getScope(), null, new MessageTask(screen, message, null, (byte) 0), 3);
                                        }
                                        group >>= 8;
                                    }
                                    // Only the final group reads fewer than 8 slots, so this break
                                    // ends the walk there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        ChatMessage chatMessage = screen.lastMessage;
                        if (chatMessage != null) {
                            CoroutineLauncher.launch(screen.getScope(), null, new MessageTask(screen, chatMessage, null, (byte) 1), 3);
                        }
                    }
                    // Runs with or without a host, so the pending marks and the last message are
                    // discarded even when no task was launched for them.
                    marks.clear();
                    screen.lastMessage = null;
                    screen.onDeactivated();
                }
                return Unit.a;
            }
            case 1: {
                String address = (String) arg;
                address.getClass();
                SetupViewModel setup = (SetupViewModel) this.receiver;
                setup.getClass();
                UrlRule regex = AuthPreferences.SERVER_URL_KEY;
                String rawUrl = StringUtils.trimEnd(StringUtils.trim(address).toString(), '/');
                String normalizedUrl = null;
                // An address that is empty after trimming skips straight to the hint.
                if (rawUrl.length() != 0) {
                    int index = 0;
                    // Whitespace anywhere inside the trimmed address stops the scan with
                    // normalizedUrl still null, so the hint is shown. Only a scan that reaches the
                    // end goes on to parsing.
                    while (true) {
                        if (index >= rawUrl.length()) {
                            if (!Numbers.startsWith(rawUrl, "http://", true) && !Numbers.startsWith(rawUrl, "https://", true)) {
                                rawUrl = AuthPreferences.URL_PATTERN.matches(rawUrl) ? "http://".concat(rawUrl) : "https://".concat(rawUrl);
                            }
                            Object success;
                            // A parse failure is wrapped and then mapped to null, so malformed
                            // input reaches the same hint as blank input instead of throwing.
                            try {
                                success = new URI(rawUrl);
                            } catch (Throwable failure) {
                                success = new UriFailure(failure);
                            }
                            if (success instanceof UriFailure) {
                                success = null;
                            }
                            URI uri = (URI) success;
                            // A URI without a host also leaves the result null. getPort is -1 when
                            // no port is given, which makes the suffix empty. Path, query and
                            // fragment are dropped, and scheme and host are lowercased with
                            // Locale.ROOT so the result does not depend on the device language.
                            if (uri != null && uri.getHost() != null && uri.getHost().length() != 0) {
                                String portSuffix = uri.getPort() > 0 ? StringJoiner.joinWithNumber(":", uri.getPort()) : "";
                                String lowerCase = uri.getScheme().toLowerCase(Locale.ROOT);
                                String lowerCase2 = uri.getHost().toLowerCase(Locale.ROOT);
                                normalizedUrl = new StringBuilder(lowerCase).append("://").append(lowerCase2).append(portSuffix).toString();
                            }
                            break;
                        } else if (RadixCheck.isWhitespace(rawUrl.charAt(index))) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // On failure the hint is written into the auth state through a copy that keeps the
                // other fields. On success a ServerUrlSetter is dispatched with the normalized
                // address.
                if (normalizedUrl == null) {
                    // Each failed compareAndSet re-reads the value, so a concurrent change to
                    // other fields is built upon rather than overwritten.
                    MutableState state = setup.state;
                    Object value;
                    // Retry until the state update wins
                    while (!state.compareAndSet(value = state.getValue(),
                            AuthState.copy$default((AuthState) value, null, false, false,
                            "Enter your server's address, like agents.example.com.", 7))) {}
                } else {
                    setup.dispatch(new ServerUrlSetter(setup, normalizedUrl, null, (byte) 0));
                }
                return Unit.a;
            }
            // Copies the typed text into the request's input state.
            case 2: {
                String text = (String) arg;
                text.getClass();
                Request request = (Request) this.receiver;
                request.getClass();
                MutableState mutableState = request.input;
                mutableState.getClass();
                mutableState.set(null, text);
                return Unit.a;
            }
            // Removes every pending entry whose key equals the argument. When the first match has
            // a bot, it also launches an action for that bot; an unknown key changes nothing.
            case 3: {
                String key = (String) arg;
                key.getClass();
                Request request = (Request) this.receiver;
                request.getClass();
                MutableState pending = request.pending;
                Iterator iterator = ((Iterable) pending.getValue()).iterator();
                Object element;
                while (true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    if (ColorUtils.same(((Key2) element).key, key)) {
                        break;
                    }
                }
                Key2 key2 = (Key2) element;
                // The lookup comes first so the matching entry's bot is still at hand after the
                // entry has been filtered out.
                if (key2 != null) {
                    Object current;
                    ArrayList destination;
                    // The filtered list is rebuilt from a fresh read on every attempt; a list
                    // built from a stale value would lose entries that another writer changed in
                    // between.
                    do {
                        current = pending.getValue();
                        Iterable iterable = (List) current;
                        destination = new ArrayList<>();
                        for (Object item : iterable) {
                            if (!ColorUtils.same(((Key2) item).key, key)) {
                                destination.add(item);
                            }
                        }
                    } while (!pending.compareAndSet(current, destination));
                    Bot sender = key2.bot;
                    if (sender != null) {
                        CoroutineLauncher.launch(CloseHelper.scopeOf(request), null, new CoroutineAction(request, sender, null, (byte) 11), 3);
                    }
                }
                return Unit.a;
            }
            // Logs a failure to cancel this request's message through the owner's logger, handing
            // the message id and the reason to a CancelAction.
            case 4: {
                String reason = (String) arg;
                reason.getClass();
                Request request = (Request) this.receiver;
                request.getClass();
                Logger2 logger2 = request.owner.logger;
                String messageId = request.messageId;
                logger2.getClass();
                messageId.getClass();
                logger2.log("Could not cancel the message.", new CancelAction(logger2, messageId, reason, null, (byte) 2));
                return Unit.a;
            }
            // Stores the argument in the chat UI state through a copy, retrying until
            // compareAndSet succeeds against the value the copy was made from.
            case 5: {
                String query = (String) arg;
                MutableState state = ((ChatHolder) this.receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ChatUiState.copy((ChatUiState) value, false, null, null, null, null, false, false, null, query, 255))) {}
                return Unit.a;
            }
            // uiState is re-read on each attempt, so the draft kept when enabling comes from the
            // very state being replaced. Disabling passes null for the draft instead.
            case 6: {
                boolean enabled = ((Boolean) arg).booleanValue();
                ChatHolder holder = (ChatHolder) this.receiver;
                MutableState state = holder.state;
                Object current;
                ChatUiState uiState;
                do {
                    current = state.getValue();
                    uiState = (ChatUiState) current;
                } while (!state.compareAndSet(current,
                        ChatUiState.copy(uiState, false, null, null, null, null, false, enabled, enabled ? uiState.draft : null,
                        null, 319)));
                // The CodeListLoader is launched only when enabled is true; disabling launches
                // nothing.
                if (enabled) {
                    CoroutineLauncher.launch(CloseHelper.scopeOf(holder), null, new CodeListLoader(holder, null, (byte) 1), 3);
                }
                return Unit.a;
            }
            // Runs the action through runSafely with an error text built from the action word, so
            // the action "archive" gives "Could not archive."
            case 7: {
                String action = (String) arg;
                action.getClass();
                ChatController controller = (ChatController) this.receiver;
                controller.getClass();
                ChatController.runSafely(controller, "Could not " + action + ".", new ErrorAction(controller, action, null, (byte) 0));
                return Unit.a;
            }
            case 8: {
                String text = (String) arg;
                text.getClass();
                ChatController controller = (ChatController) this.receiver;
                controller.getClass();
                MutableState mutableState = controller.input;
                mutableState.getClass();
                mutableState.set(null, text);
                return Unit.a;
            }
            // Sends the composed message from the trimmed input. Empty or whitespace-only input
            // sends nothing and leaves the field as typed.
            case 9: {
                boolean flag = ((Boolean) arg).booleanValue();
                ChatController controller = (ChatController) this.receiver;
                MutableState mutableState = controller.input;
                String trim = StringUtils.trim((String) mutableState.getValue()).toString();
                if (trim.length() != 0) {
                    // The field is cleared before launching, with the trimmed text already
                    // captured, so the send does not depend on anything typed afterwards.
                    mutableState.set(null, "");
                    OutgoingMessage outgoing = new OutgoingMessage(controller, trim, (byte) 28);
                    PromptSubmitter submitter = new PromptSubmitter(controller, trim, flag, null, (byte) 1);
                    CoroutineLauncher.launch(CloseHelper.scopeOf(controller), null, new RetryOperation(submitter, outgoing, controller, "Could not send the message.", null, (byte) 4), 3);
                }
                return Unit.a;
            }
            case 10:
                ((ErrorHandler) this.receiver).report((Throwable) arg);
                return Unit.a;
            // Decides whether notifications may be posted, and asks for the permission at most
            // once while activity.flag stays set.
            case 11: {
                Continuation continuation = (Continuation) arg;
                MainActivity activity = (MainActivity) this.receiver;
                int flags = MainActivity.NO_FLAGS;
                // Below API level 33 the notification permission needs no runtime grant, so true
                // is returned at once.
                if (Build.VERSION.SDK_INT < 33) {
                    activity.getClass();
                    return true;
                }
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                    return true;
                }
                // Once a request has been made, the case returns false instead of prompting again.
                if (activity.flag) {
                    return false;
                }
                // The flag is set before launching, so a second call while the request is open
                // returns false. This call returns whatever awaitResult yields for the
                // continuation.
                activity.flag = true;
                PermissionRequest defaultRequest = CompositionProvider.create();
                activity.viewModel = defaultRequest;
                activity.launcher.launch("android.permission.POST_NOTIFICATIONS");
                return defaultRequest.awaitResult(continuation);
            }
            case 12: {
                ShortcutSource source = (ShortcutSource) arg;
                source.getClass();
                SettingsViewModel settings = (SettingsViewModel) this.receiver;
                settings.getClass();
                CoroutineLauncher.launch(CloseHelper.scopeOf(settings), null, new ShortcutAction(settings, source, null, (byte) 11), 3);
                return Unit.a;
            }
            case 13: {
                ShareResult result = (ShareResult) arg;
                result.getClass();
                ShareActivity activity = (ShareActivity) this.receiver;
                int flags = ShareActivity.NO_FLAGS;
                activity.getClass();
                String message;
                if (result instanceof SentResult) {
                    message = "Sent to ".concat(((SentResult) result).recipient);
                } else {
                    // Any result other than SentResult or QueuedResult is reported as unexpected
                    // and returns null, with no toast and no finish.
                    if (!(result instanceof QueuedResult)) {
                        Logger.unexpected();
                        return null;
                    }
                    message = StringJoiner.joinParts("Sending to ", ((QueuedResult) result).recipient, " when you are back online");
                }
                // Duration 0 is Toast.LENGTH_SHORT. The application context keeps the toast
                // independent of the activity, which finishes next.
                Toast.makeText(activity.getApplicationContext(), message, 0).show();
                activity.finish();
                return Unit.a;
            }
            // Cases 14 to 16 each put the text into the profile state with one copy per attempt,
            // retrying compareAndSet until the write lands on the value it was built from.
            case 14: {
                String text = (String) arg;
                text.getClass();
                ProfileHandler handler = (ProfileHandler) this.receiver;
                handler.getClass();
                MutableState state = handler.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), ProfileState.copy$default((ProfileState) value, null, text, null, null, false, 61))) {}
                return Unit.a;
            }
            // Besides the text, this copy passes an empty string for the next field, so both
            // change in one atomic update.
            case 15: {
                String text = (String) arg;
                text.getClass();
                ProfileHandler handler = (ProfileHandler) this.receiver;
                handler.getClass();
                MutableState state = handler.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), ProfileState.copy$default((ProfileState) value, text, "", null, null, false, 60))) {}
                return Unit.a;
            }
            case 16: {
                String text = (String) arg;
                text.getClass();
                ProfileHandler handler = (ProfileHandler) this.receiver;
                handler.getClass();
                MutableState state = handler.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), ProfileState.copy$default((ProfileState) value, null, null, text, null, false, 59))) {}
                return Unit.a;
            }
            // Removes every member with the given key, as case 3 does for pending entries. When
            // the removed member has a bot, it launches a ScopedRequestSuspend on the owner's
            // scope.
            case 17: {
                String key = (String) arg;
                key.getClass();
                ProfileHandler handler = (ProfileHandler) this.receiver;
                handler.getClass();
                MutableState state = handler.state;
                Iterator iterator2 = ((ProfileState) state.getValue()).members.iterator();
                Object element;
                while (true) {
                    if (!iterator2.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator2.next();
                    if (ColorUtils.same(((Key2) element).key, key)) {
                        break;
                    }
                }
                Key2 removedMember = (Key2) element;
                if (removedMember != null) {
                    Object current;
                    ProfileState profile;
                    ArrayList remaining;
                    do {
                        current = state.getValue();
                        profile = (ProfileState) current;
                        Iterable iterable2 = profile.members;
                        remaining = new ArrayList<>();
                        for (Object item : iterable2) {
                            if (!ColorUtils.same(((Key2) item).key, key)) {
                                remaining.add(item);
                            }
                        }
                    } while (!state.compareAndSet(current, ProfileState.copy$default(profile, null, null, null, remaining, false, 55)));
                    Bot removedBot = removedMember.bot;
                    if (removedBot != null) {
                        CoroutineLauncher.launch(handler.owner.scope, null, new ScopedRequestSuspend(handler, removedBot, null, (byte) 1), 3);
                    }
                }
                return Unit.a;
            }
            // A host equal to the current one does nothing. A new host first disconnects, then
            // stores the host, and only after that calls maybeConnect.
            case 18: {
                String host = (String) arg;
                host.getClass();
                TerminalConnection connection = (TerminalConnection) this.receiver;
                connection.getClass();
                MutableState state = connection.state;
                if (!ColorUtils.same(((TerminalState) state.getValue()).host, host)) {
                    connection.disconnect();
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            TerminalState.copy$default((TerminalState) value, null, null, null, null, host, null, null, 0L, null, null, 1007))) {}
                    connection.maybeConnect();
                }
                return Unit.a;
            }
            // Cases 19 to 21 share one body: the bytes go unchanged to send2.
            case 19: {
                byte[] bytes = (byte[]) arg;
                bytes.getClass();
                ((TerminalConnection) this.receiver).send2(bytes);
                return Unit.a;
            }
            case 20: {
                byte[] bytes2 = (byte[]) arg;
                bytes2.getClass();
                ((TerminalConnection) this.receiver).send2(bytes2);
                return Unit.a;
            }
            case 21: {
                byte[] bytes3 = (byte[]) arg;
                bytes3.getClass();
                ((TerminalConnection) this.receiver).send2(bytes3);
                return Unit.a;
            }
            // Does nothing when the host has no session. Otherwise it launches a HeartbeatPinger
            // with the given time, the session and an anchor built from the same time.
            case 22: {
                long currentTime = ((TimeValue) arg).value;
                ChatHost chatHost = (ChatHost) this.receiver;
                chatHost.getClass();
                Session session = (Session) AbstractKeyed.lookup(chatHost, DefaultConverters.SESSION);
                if (session != null) {
                    ContextMenuAnchor anchor = new ContextMenuAnchor(chatHost, currentTime);
                    CoroutineLauncher.launch(chatHost.getScope(), null, new HeartbeatPinger(chatHost, currentTime, session, anchor, null), 3);
                }
                return Unit.a;
            }
            case 23:
                ((NotificationState) this.receiver).listeners.add((Processor) arg);
                return Unit.a;
            // Handles a key event and returns whether it was consumed. A printable key-down
            // becomes typed text, keys of type 2 go through the key mapping, and anything else is
            // passed on.
            case 24: {
                KeyEvent keyEvent = ((KeyEventHolder) arg).event;
                KeyInput keyInput = (KeyInput) this.receiver;
                FieldInput text = keyInput.input;
                boolean editable = keyInput.editable;
                boolean handled;
                CharInput result = null;
                // Action 0 is KeyEvent.ACTION_DOWN. A key with no character reports 0, which
                // isISOControl rejects, so such keys fall through to the mapping branch.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState transform = keyInput.deadKeys;
                    transform.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The sign bit is KeyCharacterMap.COMBINING_ACCENT, so the accent is stored
                    // with that bit cleared and nothing is typed yet.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Remember the dead key so it can be combined with the next character
                        transform.value = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer dead = transform.value;
                        // A stored accent is consumed by the next character. If getDeadChar has no
                        // combined form it returns 0, and the plain character is typed without the
                        // accent.
                        if (dead != null) {
                            transform.value = null;
                            int combined = KeyCharacterMap.getDeadChar(dead.intValue(), unicodeChar);
                            Integer combinedChar = combined;
                            if (combined == 0) {
                                combinedChar = null;
                            }
                            codePoint = combinedChar != null ? combinedChar.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        result = new CharInput(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    }
                }
                if (result != null) {
                    // Text is committed only when the field is editable; a read-only field reports
                    // the key as unhandled.
                    if (editable) {
                        keyInput.commit(CoroutineLauncher.wrap(result));
                        text.value = null;
                    }
                    handled = editable;
                } else if (ResultWrapper.typeOf(keyEvent) == 2) {
                    KeyBinding binding2 = RadixCheck.keyMapping.lookup(keyEvent);
                    if (binding2 == null || (binding2.passThrough && !editable)) {
                        handled = false;
                    } else {
                        // Starts true, and the action may clear it to report the key as not
                        // consumed.
                        MutableFlag mutableFlag2 = new MutableFlag();
                        mutableFlag2.value = true;
                        KeyAction action3 = new KeyAction(binding2, keyInput, mutableFlag2, (byte) 4);
                        TextFieldValue ctx = keyInput.value;
                        EditingSession session3 = new EditingSession(ctx, keyInput.offsetMapping, keyInput.layoutState.current(), text);
                        action3.run(session3);
                        // onValueChange is called only when the edit changed the selection or the
                        // text, so actions that change neither raise no update.
                        if (!Offset.sameAs(session3.selection, ctx.selection) || !ColorUtils.same(session3.text, ctx.text)) {
                            keyInput.onValueChange.setValue(TextFieldValue.copy$default(ctx, session3.text, session3.selection, 4));
                        }
                        keyInput.scroller.enforceScroll = true;
                        handled = mutableFlag2.value;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            // Every label outside 0 to 24 lands here. The flags are stored in flagsState before
            // the node recomputes from a fresh source snapshot at the current position and applies
            // the result.
            default: {
                Flags flags = (Flags) arg;
                long packed = flags.packed;
                LayoutNode node = (LayoutNode) this.receiver;
                node.flagsState.setValue(flags);
                long position = ((TimeValue) node.positionState.getValue()).value;
                node.update(node.compute(node.source.snapshot(), position));
                return Unit.a;
            }
        }
    }
}

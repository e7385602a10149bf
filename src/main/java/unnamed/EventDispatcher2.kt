/*
 * Acts as one suspend callback whose invoke switches on tag, with first and second as untyped
 * captures that each branch casts to the types it needs. Depending on tag, it turns socket events
 * into channel messages, stops a flow once a predicate fails or first matches, or folds
 * interaction events into focus, hover and press flags. Other tags gate a notification permission
 * request, drive ripple and highlight animations, animate or snap an offset, run a one-time START
 * command, or count active presses to set a node's pressed state.
 */
package unnamed

import groot.mobile.MainActivity
import java.util.ArrayList
import org.json.JSONObject

class EventDispatcher2(
    val first: Any?,
    val second: Any?,
    val tag: Byte
) : SuspendBlock {

    /**
     * Runs the START command at most once per BooleanHolder; a count of zero or below, or a flag
     * already set, only returns Unit.
     */
    suspend fun startIfNeeded(count: Int): Any? {
        if (count > 0) {
            val started = first as BooleanHolder
            if (!started.value) {
                // The flag is set before second is invoked, so a re-entrant call made during START
                // already finds it true.
                started.value = true
                (second as SuspendBlock).invoke(ShareCommand.START)
            }
        }
        return Unit
    }

    /**
     * A tag paired with captures or an argument of other types fails with ClassCastException at
     * the first cast in its branch.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val channel = first as Logger2
                val key = second as String
                // Open and close events are published under key as they are; for a message, the
                // payload's type field chooses what to publish.
                when (val o = p1 as SocketEvent) {
                    SocketOpened -> channel.publish(key, ChannelOpened)
                    SocketClosed -> channel.publish(key, ChannelClosed)
                    is SocketMessage -> {
                        val e = o.payload
                        // A missing type reads as the empty string and, like any unknown type,
                        // reaches the null branch, so nothing is published.
                        val msg = when (AppUtils.optStringOrDefault(e, "type", "")) {
                            "busy" -> BusyMessage(AppUtils.optBooleanOrDefault(e, "busy", false))
                            "ping" -> PingMessage
                            "yolo" -> YoloMessage(AppUtils.optBooleanOrDefault(e, "on", false))
                            "delta" -> DeltaMessage(
                                AppUtils.optStringOrDefault(e, "id", ""),
                                AppUtils.optStringOrNull(e, "text"),
                                AppUtils.optStringOrNull(e, "reasoning")
                            )

                            "snapshot" -> {
                                // A missing state object is parsed as an empty JSONObject, so a
                                // snapshot is still published.
                                val state = Chat3.parseState(AppUtils.optJsonObject(e, "state") ?: JSONObject())
                                SnapshotMessage(state)
                            }

                            "error" -> ErrorMessage(
                                AppUtils.optStringOrNull(e, "message") ?: "error"
                            )

                            "queued" -> {
                                val arr = AppUtils.optJsonArray(e, "items")
                                val items = ArrayList<Any?>(arr.length())
                                for (i in 0 until arr.length()) {
                                    // Entries that are not JSON objects are skipped, so items can
                                    // be shorter than the array; for example three entries with
                                    // one string among them give two runs.
                                    val item = arr.optJSONObject(i) ?: continue
                                    items.add(ComposeRuntime.parseRoutineRun(item))
                                }
                                QueuedMessage(items)
                            }

                            "routine-run" -> {
                                val obj = AppUtils.optJsonObject(e, "run")
                                if (obj != null) {
                                    // Missing text fields become empty strings, and output and
                                    // error become null; a missing run object yields null, so no
                                    // message is sent.
                                    RoutineRunMessage(
                                        RoutineRun(
                                            id = AppUtils.optStringOrDefault(obj, "id", ""),
                                            routineId = AppUtils.optStringOrDefault(
                                                obj,
                                                "routineId",
                                                ""
                                            ),
                                            routineName = AppUtils.optStringOrDefault(
                                                obj,
                                                "routineName",
                                                ""
                                            ),
                                            status = AppUtils.optStringOrDefault(obj, "status", ""),
                                            trigger = AppUtils.optStringOrDefault(
                                                obj,
                                                "trigger",
                                                ""
                                            ),
                                            scheduledFor = AppUtils.optLongValue(obj, "scheduledFor"),
                                            finishedAt = AppUtils.optLongValue(obj, "finishedAt"),
                                            output = AppUtils.optStringOrNull(obj, "output"),
                                            error = AppUtils.optStringOrNull(obj, "error")
                                        )
                                    )
                                } else null
                            }

                            "routine-runs" -> {
                                val arr = AppUtils.optJsonArray(e, "runs")
                                val items = ArrayList<RoutineRun>(arr.length())
                                for (i in 0 until arr.length()) {
                                    // Uses the same field mapping as the single routine-run case
                                    // for each array entry, skipping any entry that is not an
                                    // object.
                                    val item = arr.optJSONObject(i) ?: continue
                                    items.add(
                                        RoutineRun(
                                            id = AppUtils.optStringOrDefault(item, "id", ""),
                                            routineId = AppUtils.optStringOrDefault(
                                                item,
                                                "routineId",
                                                ""
                                            ),
                                            routineName = AppUtils.optStringOrDefault(
                                                item,
                                                "routineName",
                                                ""
                                            ),
                                            status = AppUtils.optStringOrDefault(item, "status", ""),
                                            trigger = AppUtils.optStringOrDefault(
                                                item,
                                                "trigger",
                                                ""
                                            ),
                                            scheduledFor = AppUtils.optLongValue(item, "scheduledFor"),
                                            finishedAt = AppUtils.optLongValue(item, "finishedAt"),
                                            output = AppUtils.optStringOrNull(item, "output"),
                                            error = AppUtils.optStringOrNull(item, "error")
                                        )
                                    )
                                }
                                // An array with no object entries still publishes a
                                // RoutineRunsMessage with an empty list.
                                RoutineRunsMessage(items)
                            }

                            "remove" -> RemoveMessage(AppUtils.optStringOrDefault(e, "id", ""))
                            "upsert" -> {
                                val item = AppUtils.optJsonObject(e, "message")
                                if (item != null) {
                                    // Without a message object the upsert yields null and is
                                    // dropped.
                                    UpsertMessage(ChatUtils.parseMessage(item))
                                } else null
                            }

                            else -> null
                        }
                        if (msg != null) {
                            channel.publish(key, ChannelMessage(msg))
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // keep emitting while the predicate holds, stop the flow otherwise
                if ((first as SuspendPredicate).invoke(p1) as Boolean) {
                    (second as SuspendBlock).invoke(p1)
                } else {
                    throw AbortFlowException(this)
                }
            }

            2 -> {
                // remember the first matching value and stop the flow
                if ((first as SuspendFunction2).invoke(p1) as Boolean) {
                    (second as ObjectHolder).value = p1
                    // Throwing right after storing the value means later values are never tested,
                    // so the holder keeps the first match.
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                val e = p1 as Callback
                val state = second as IndicationState
                val list = first as SparseList
                // Start events are added, and each end event removes the start object it refers
                // to, so the list holds only interactions still in progress.
                when (e) {
                    is HoverEnter, is FocusGain, is PressStart -> list.add(e)
                    is HoverExit -> list.remove(e.enter)
                    is FocusLoss -> list.remove(e.focus)
                    is PressRelease -> list.remove(e.press)
                    is PressCancel -> list.remove(e.press)
                }
                // flag bits: 1 focus, 2 hover, 4 press
                val items = list.content
                // The flags are rebuilt from the whole list on every event; for example a list
                // holding HoverEnter and PressStart gives 2 or 4 = 6, and once both have ended it
                // gives 0.
                val count = list.size
                var flags = 0
                for (i in 0 until count) {
                    val item = items[i] as Callback
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is FocusGain) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                state.tracker.setFlags(flags)
            }

            4 -> {
                val activity = second as MainActivity
                val enable = p1 as Boolean
                val parent = first as AppContainer
                val settings = parent.notificationSettings
                // Nothing happens until the session state reports ready.
                if ((parent.session.store.state.value as SessionState).isReady()) {
                    // A true p1 clears the pending prompt flag before any request is made.
                    if (enable) activity.pendingPermissionPrompt = false
                    val on = ((settings.store as SettingsStore).state.value as NotificationPrefs).mode == NotificationMode.On
                    // The request is made when p1 is true, when the notification mode is not On,
                    // or when notifications are disabled; for example p1 false, mode On and
                    // notifications enabled makes no request.
                    if (enable || !on ||
                        !(parent.notifications.helper as NotificationHelper).manager.areNotificationsEnabled()
                    ) {
                        settings.requestPermission(activity::askNotificationPermission)
                    }
                }
            }

            5 -> {
                val e = p1 as Callback
                val snakeParent = first as RippleIndicationNode
                // Press events take the ripple path: they are added at once when the node has a
                // size, and otherwise queued in pending.
                if (e is PressEvent) {
                    if (snakeParent.hasSize) {
                        snakeParent.addRipple(e)
                    } else {
                        snakeParent.pending.add(e)
                    }
                    return Unit
                }
                val scope = second as CoroutineScope
                // The highlight layer is created on the first non-press event, with alpha starting
                // at 0 and bounded and alphaSource copied from the node; the draw is invalidated
                // before the layer is stored.
                val effect = snakeParent.highlightLayer ?: HighlightLayer().also {
                    it.bounded = snakeParent.bounded
                    it.alphaSource = snakeParent.alphaSource
                    it.alpha = Animatables.create(0f)
                    it.interactions = ArrayList<Callback>()
                    DrawNodes.invalidateDraw(snakeParent)
                    snakeParent.highlightLayer = it
                }

                val list = effect.interactions as ArrayList<Callback>
                // Events other than hover, focus and drag return here without touching the
                // animation.
                when (e) {
                    is HoverEnter -> list.add(e)
                    is HoverExit -> list.remove(e.enter)
                    is FocusGain -> list.add(e)
                    is FocusLoss -> list.remove(e.focus)
                    is DragBegin -> list.add(e)
                    is DragEnd -> list.remove(e.start)
                    is DragAbort -> list.remove(e.start)
                    else -> return Unit
                }

                // The most recently added interaction still in progress decides the highlight, and
                // an animation starts only when it differs from effect.current.
                val next = CollectionUtils.lastOrNull(list) as Callback?
                val prev = effect.current as Callback?
                if (prev != next) {
                    if (next != null) {
                        (effect.alphaSource as AlphaProvider).get()
                        // Sets the value passed to AlphaAnimationTask: hover 0.08, focus 0.1, drag
                        // 0.16. For example, hovering then focusing moves to 0.1, and ending focus
                        // while the hover remains goes back to 0.08.
                        val endZoom = when (next) {
                            is HoverEnter -> 0.08f
                            is FocusGain -> 0.1f
                            is DragBegin -> 0.16f
                            else -> 0f
                        }
                        val zoomSpring = when (next) {
                            is HoverEnter -> AnimationDefaults.defaultSpec
                            is FocusGain -> TweenParams(45, Easings.standard, 2)
                            is DragBegin -> TweenParams(45, Easings.standard, 2)
                            else -> AnimationDefaults.defaultSpec
                        }
                        Launcher.launch(
                            scope, null, AlphaAnimationTask(
                                effect, endZoom, zoomSpring, null, 1
                            ), 3
                        )
                    } else {
                        // When no interaction remains, the fade-out spec follows the one that just
                        // ended, with the longer TweenParams(150, ...) only after a drag.
                        val springSpec = when (prev) {
                            is HoverEnter -> AnimationDefaults.defaultSpec
                            is FocusGain -> AnimationDefaults.defaultSpec
                            is DragBegin -> TweenParams(150, Easings.standard, 2)
                            else -> AnimationDefaults.defaultSpec
                        }
                        Launcher.launch(scope, null, FadeOutTask(effect, springSpec, null, 14), 3)
                    }
                    // Because current changes only here, events that leave the top interaction the
                    // same launch no new animation.
                    effect.current = next
                }
            }

            6 -> {
                val target = p1 as PackedOffset
                val packed = target.packed
                val parentDp = first as OffsetAnimator
                // animate only when both values are specified and their second float differs
                if (
                    ((parentDp.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((parentDp.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    Launcher.launch(
                        second as CoroutineScope, null, OffsetAnimationTask(parentDp, packed, null), 3
                    )
                } else {
                    // Any case that fails the check snaps parentDp straight to the new value
                    // without launching a task.
                    parentDp.snapTo(target)
                }
            }

            // The count is narrowed to Int before the one-time start check.
            7 -> return startIfNeeded((p1 as Number).toInt())
            else -> {
                // Any other tag keeps a count of presses in progress; for example two PressStart
                // events and then one PressRelease leave 1, so the node stays pressed.
                val e = p1 as Callback
                val parent = first as IntHolder
                if (e is PressStart) parent.value++
                else if (e is PressRelease) parent.value--
                else if (e is PressCancel) parent.value--
                val active = parent.value > 0
                val node = second as PressedStateNode
                // The node is invalidated only when its pressed state actually flips, not on every
                // event.
                if (node.pressed != active) {
                    node.pressed = active
                    NodeUpdates.invalidate(node)
                }
            }
        }
        return Unit
    }
}

/*
 * Collects suspend helpers that each take their host as the first argument. Two observers rerun a
 * finish callback on every snapshot change, and setupActionMode shows a floating action mode and
 * suspends until its result arrives, always cancelling the subscription and tearing down
 * afterwards. The remaining helpers forward one call to an api or write one state field.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlin.math.abs

class ViewActionSetupTask {

    suspend fun observeColor(self: ColorHost, onChangeFinished: ColorBlock) {
        // snapshotFlow emits the current value first, so the callback also runs once on start;
        // collectLatest cancels an unfinished run when a newer color arrives.
        snapshotFlow { self.currentColor }.collectLatest { _ ->
            onChangeFinished()
        }
    }

    suspend fun observeSlider(self: AnchoredSliderState, onValueChangeFinished: DragBlock) {
        snapshotFlow { self.committed }.collectLatest {
            onValueChangeFinished()
            // settle on the nearest anchor once the offset sits on it
            val snapped = self.range.snap(self.sliderValue.value)
            if (snapped != null) {
                val position = self.range.toFraction(snapped)
                // Commits only when the value lies within 0.5 of the anchor's fraction and the
                // validator accepts it; otherwise both fields stay unchanged.
                if (abs(self.sliderValue.value - position) < 0.5f && self.validator(snapped)) {
                    self.committed = snapped; self.pending = snapped
                }
            }
        }
    }

    suspend fun setupActionMode(self: ActionModeHolder, statement: MenuRequest) {
        val handle = self.subscription
        val dispatcher = self.view
        val callback = ActionResult()
        // Bundles the result holder with two ActionCallback instances told apart by index 0 and 1,
        // plus the view.
        var wrapped: ActionCallbacks = ActionCallbacks(
            callback,
            ActionCallback(self, statement, 0),
            ActionCallback(self, statement, 1), dispatcher
        )
        self.wrapper?.let { interceptor ->
            wrapped = interceptor.process(wrapped) as ActionCallbacks? ?: wrapped
        }
        // start the action mode on the view's thread, or post it there
        if (Looper.myLooper() != dispatcher.handler?.looper) {
            dispatcher.post(
                self.pending ?: PendingAction(self, wrapped, callback).also { self.pending = it }
            )
        } else {
            val actionMode = dispatcher.startActionMode(ActionCallback2(wrapped), ActionMode.TYPE_FLOATING)
                ?: run { handle.cancel(); return }
            self.mode = actionMode
        }
        try {
            // Suspends until the callback delivers a result; the finally block also runs on
            // cancellation.
            callback.value.awaitResult()
        } finally {
            handle.cancel()
            if (Looper.myLooper() != dispatcher.handler?.looper) {
                // Off the view thread, finishing is posted as a cached cleanup action instead of
                // calling finish directly.
                dispatcher.post(self.cleanup ?: CleanupAction(self).also { self.cleanup = it })
            } else {
                self.mode?.finish()
            }
            // Drops a start that was posted but has not run yet, so no mode opens after teardown.
            self.pending?.let { dispatcher.removeCallbacks(it) }
            self.mode = null
        }
    }

    suspend fun bindSkillSheet(self: SkillSheetHost, action: Closeable2) {
        try {
            self.currentState.value = action
            action.action()
        } finally {
            // Cleared even when the action throws, so the sheet never holds a finished action.
            self.currentState.value = null
        }
    }

    suspend fun markBotRead(self: BotApiHolder, block: String) {
        self.api.markBotRead(block)
    }

    suspend fun abortBot(self: BotSessionHolder, block: String) {
        self.api.abortBot(block)
    }

    suspend fun applyThreadSettings(self: Processor, statement: SettingsHolder) {
        // The processor's result must be a ThreadSettings, or the cast throws before the state is
        // touched.
        val transform = self.process() as ThreadSettings
        statement.state.update { st -> st.copy(pendingSettings = transform) }
    }

    suspend fun reconnectConnection(self: ApiHolder, result: McpServer) {
        self.api.reconnectConnection(result.id)
    }

    suspend fun invokeFunction(self: SuspendHandler, fragment: ArgumentHolder): Any? {
        return self.invoke(fragment.argument)
    }

    suspend fun listMemories(self: ApiHolder, state: BotSource): Any? {
        return self.api.listMemories(state.botId, true)
    }

    suspend fun getGuest(self: ApiHolder, value: VersionNumbered) {
        self.api.getGuest(value.guestId)
    }

    suspend fun deleteSkill(self: ApiHolder, context: BotRef?) {
        // A null reference makes no api call.
        context?.let { self.api.deleteSkill(it.id) }
    }

}

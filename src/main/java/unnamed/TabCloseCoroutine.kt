package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Runs the work for [host] in a child coroutine scope and returns its result.
 */
internal suspend fun <R> SessionScopeCoroutine(
    host: SessionHost,
    force: Boolean,
    block: suspend CoroutineScope.() -> R,
): R = coroutineScope { runForHost(force, host, block) }

/**
 * Animates [animatable] to full value when [emphasized], otherwise to 0.8.
 */
internal suspend fun AnimateEmphasisCoroutine(
    animatable: Animatable<Float, AnimationVector1D>,
    emphasized: Boolean,
    spec: AnimationSpec<Float>,
) {
    animatable.animateTo(if (emphasized) 1.0f else 0.8f, spec)
}

/**
 * Closes one terminal tab on the server. A 409 without [force] stores the tab and the
 * reported process in the state so the close can be confirmed.
 */
internal suspend fun TabCloseCoroutine(
    tabId: String,
    connection: TerminalConnection,
    force: Boolean,
) {
    val host = connection.host
    val state = connection.stateFlow
    try {
        connection.transport.closeTerminalSession(tabId, force)
        // Clears any close confirmation left pending from an earlier 409.
        state.update { it.copy(confirmCloseTabId = null, confirmCloseProcess = null) }
        if (state.value.current == tabId) {
            connection.disconnect()
        }
        // Called after a successful close and after a non-409 HTTP error. A 409 confirm prompt and
        // other exceptions skip it.
        connection.startReader()
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as a failed close.
        throw e
    } catch (e: HttpStatusException) {
        // With force set, a 409 falls through and is reported like any other status.
        if (e.status == 409 && !force) {
            state.update {
                it.copy(
                    confirmCloseTabId = tabId,
                    confirmCloseProcess = e.body?.optString("process")?.takeUnless { process -> process.isBlank() },
                )
            }
            return
        }
        host.errorReporter.report(e, "Could not close the tab.")
        connection.startReader()
    } catch (e: Exception) {
        host.errorReporter.report(e, "Could not close the tab.")
    }
}

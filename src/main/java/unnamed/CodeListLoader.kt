/*
 * Fetches harnesses and archived threads through the owner's client and writes them into the
 * owner's shared state flow, while streamEvents feeds the transport's event stream into an
 * EventDispatcher built on the same owner.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class CodeListLoader(private val owner: CodeListHost) {

    suspend fun loadCodes() {
        val stateRef = owner.state
        try {
            val harnesses = owner.services.client.listHarnesses()
            // Loading stays true only when harnesses arrived, nothing is selected yet and the
            // selection was not dismissed, so an empty list always clears it.
            stateRef.update { st ->
                st.copy(loading = harnesses.isNotEmpty() && st.selectedId.isEmpty() && !st.selectionDismissed,
                    error = null, harnesses = harnesses)
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so coroutine cancellation is not recorded as a
            // load error.
            throw e
        } catch (e: Exception) {
            stateRef.update { st -> st.copy(loading = false, error = e.message ?: "Could not load Code.") }
        }
    }

    suspend fun loadArchivedThreads() {
        val stateRef = owner.state
        try {
            val archivedThreads = owner.services.client.listArchivedThreads()
            stateRef.update { st -> st.copy(archivedThreads = archivedThreads) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure is reported, and the list is reset to empty rather than keeping stale
            // threads.
            owner.services.errors.report(e, "Could not load the archived threads.")
            stateRef.update { st -> st.copy(archivedThreads = emptyList()) }
        }
    }

    suspend fun streamEvents() {
        owner.services.client.transport.stream("/code/events").collect(EventDispatcher(owner))
    }

}

/*
 * Two suspendable invoke operators turn remote calls into coroutine side effects. One executes an
 * HTTP call, reports auth failures through the shared status and session, and sends each JSON data
 * line of the streamed body to a producer channel until the body ends or the connection breaks.
 * The other reuses an existing thread when the entered text resolves to one, otherwise starts a
 * new thread and hands the result to a processor, clearing the busy flag on every exit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class EventStreamLoader(
    private val call: HttpCall,
    private val status: StreamStatus,
    private val auth: AuthHolder,
    private val producer: ProducerScope<StreamEvent>,
    private val backoff: Backoff
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            call.execute().use { responseObject ->
                if (!responseObject.successful) {
                    val responseCode = responseObject.code
                    // Both 401 and 403 mark the stream as unauthorized, but only a 401 while a
                    // token is held triggers the session's unauthorized handling, launched in the
                    // session's own scope so this call can return at once.
                    status.unauthorized = responseCode == 401 || responseCode == 403
                    if (responseCode == 401) {
                        val session = auth.session
                        if (session.state.value.token != null) {
                            session.scope.launch { session.onUnauthorized() }
                        }
                    }
                    return
                }
                producer.send(StreamEvent.Connected)
                // A working connection resets the retry delay.
                backoff.delayMillis = 1500L
                val body = responseObject.body.source()
                while (true) {
                    val rawInput = body.readLine() ?: break
                    // Only lines with the "data:" prefix carry payloads; the five-character prefix
                    // is cut off and blank payloads are skipped.
                    if (!rawInput.startsWith("data:")) continue
                    val trimmed = rawInput.substring(5).trim()
                    if (trimmed.isEmpty()) continue

                    // A payload that fails to parse as JSON is dropped instead of ending the
                    // stream.
                    val payload = runCatching { JSONObject(trimmed) }.getOrNull()
                    if (payload != null) {
                        producer.send(StreamEvent.Data(payload))
                    }
                }
            }
        } catch (ex: IOException) {
            // A broken connection just ends this attempt.
        }
    }
}

class ThreadStarter(
    private val client: ApiClient,
    private val url: String,
    private val callback: Processor,
    private val state: MutableState<String?>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<String?>,
    private val valueState: MutableState<String>,
    private val configState: MutableState<String?>,
    private val responseState: MutableState<String?>,
    private val handler: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // With no current value and non-blank text, an existing thread is looked up first; on
            // a hit it is stored, and the early return still runs the finally block.
            if (state.value == null && !errorState.value.isBlank()) {
                val existing = client.api.resolve(url, errorState.value.trim())
                if (existing != null) {
                    loadingState.value = existing
                    return
                }
            }
            val title = valueState.value.trim()
            val current = state.value
            val text = errorState.value.trim()
            val extra = if (state.value == null && text.length > 0) text else null
            val result = client.api.start(
                url,
                title,
                current,
                extra,
                configState.value,
                responseState.value
            )
            callback.process(result)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            client.logger.error(ex, "Could not start the thread.")
        } finally {
            handler.value = false
        }
    }
}

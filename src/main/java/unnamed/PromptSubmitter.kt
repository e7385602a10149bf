/*
 * Submits prompt text on the context's thread. Mode 0 answers a pending request. Any other mode
 * sends a message whose flag needs both enabled and the state's flag, and a "queued" reply shows a
 * notice.
 */
package unnamed

class PromptSubmitter(
    private val context: PromptContext,
    private val text: String,
    private val enabled: Boolean,
    private val mode: Byte,
) {
    suspend fun run() {
        val threadId = context.threadId
        if (mode.toInt() == 0) {
            context.api.respondToRequest(threadId, text, enabled)
            return
        }
        val flag = enabled && (context.state.value as KzState).flagEnabled
        val result = context.api.sendMessage(threadId, text, flag)
        if (result == "queued") (context.owner.ui.messages as MessageSink).show("Queued for when this turn ends.")
    }
}

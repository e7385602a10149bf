/*
 * Wraps each `/code` HTTP call in a suspend method: path parts are encoded with encodeSegment, the
 * request goes through the ApiClient transport, and the JSON reply is read into model objects.
 * Missing or mistyped fields fall back to defaults instead of failing, and non-object array
 * entries are dropped by mapObjects. Thread-scoped calls all build their URL from threadPath, so
 * one encoding rule covers every thread id. The class keeps no state of its own beyond the
 * transport, so calls can be made in any order.
 */
package unnamed

import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for the `/code` endpoints: harnesses, threads, diffs, reviews and
 * pull requests. Uses [ApiClient] as its transport.
 */
internal class CodeApiClient internal constructor(private val transport: ApiClient) {

    /**
     * Reads the harness list from the `harnesses` array inside the `/code/status` object; the
     * top-level response itself is not an array here, unlike most list calls below.
     */
    suspend fun listHarnesses(): List<HarnessInfo> {
        val response = transport.getObject("/code/status")
        val array = response.optJsonArrayOrEmpty("harnesses")
        // mapNotNull skips entries that are not JSON objects, so a reply of [ {...}, "x", {...} ]
        // yields two harnesses.
        return (0 until array.length()).mapNotNull { index ->
            val harness = array.optJSONObject(index) ?: return@mapNotNull null
            // A missing status object becomes an empty one, so such a harness reports state
            // "disabled" and a null detail rather than failing.
            val status = harness.optJsonObjectOrNull("status") ?: JSONObject()
            // Both id and kind default to an empty string, and label falls back to id, so a
            // harness with only an id still gets a usable label.
            val id = harness.optStringOrDefault("id", "")
            val kind = harness.optStringOrDefault("kind", "")
            HarnessInfo(
                id = id,
                kind = kind,
                label = harness.optStringOrNull("label") ?: id,
                state = status.optStringOrNull("state") ?: "disabled",
                detail = status.optStringOrNull("detail"),
                capabilities = (harness.optJsonObjectOrNull("capabilities") ?: JSONObject())
                    .let { capabilities ->
                        val turns = capabilities.optJsonObjectOrNull("turns") ?: JSONObject()
                        // Each capability group (turns, threads, settings, workspace, extras) is
                        // optional; an absent group becomes an empty object, so every flag in it
                        // takes the helper's default and every list comes back empty.
                        val threads = capabilities.optJsonObjectOrNull("threads") ?: JSONObject()
                        val settings = capabilities.optJsonObjectOrNull("settings") ?: JSONObject()
                        val workspace = capabilities.optJsonObjectOrNull("workspace") ?: JSONObject()
                        val extras = capabilities.optJsonObjectOrNull("extras") ?: JSONObject()
                        // Flags are read group by group: interrupt, steer, queue, manageQueue and
                        // recovery come from turns; archive, delete, rename and fork from threads;
                        // the rest from settings, workspace and extras.
                        HarnessCapabilities(
                            interrupt = turns.optBooleanOrDefault("interrupt"),
                            steer = turns.optBooleanOrDefault("steer"),
                            queue = turns.optBooleanOrDefault("queue"),
                            manageQueue = turns.optBooleanOrDefault("manageQueue"),
                            recovery = turns.optJsonArrayOrEmpty("recovery").toStringList(),
                            archive = threads.optBooleanOrDefault("archive"),
                            delete = threads.optBooleanOrDefault("delete"),
                            rename = threads.optBooleanOrDefault("rename"),
                            fork = threads.optBooleanOrDefault("fork"),
                            modelSwitch = settings.optBooleanOrDefault("modelSwitch"),
                            effortLevels = settings.optJsonArrayOrEmpty("effortLevels").toStringList(),
                            permissionModes = settings.optJsonArrayOrEmpty("permissionModes").toStringList(),
                            defaultPermissionMode = settings.optStringOrNull("defaultPermissionMode"),
                            diffs = workspace.optBooleanOrDefault("diffs"),
                            requiresCwd = workspace.optBooleanOrDefault("requiresCwd"),
                            usageReport = extras.optBooleanOrDefault("usageReport")
                        )
                    }
            )
        }
    }

    /**
     * The harness name is encoded as one path segment, so a name with a slash or space stays
     * within the `/models` route.
     */
    suspend fun listModels(harness: String): List<ModelInfo> =
        transport.get("/code/harnesses/${encodeSegment(harness)}/models").asJsonArray().mapObjects {
            // A blank or missing label falls back to the model id, and ready is the only flag here
            // whose default is passed as true.
            val id = optStringOrDefault("id", "")
            ModelInfo(
                id = id,
                label = optStringOrNull("label")?.takeIf { it.isNotBlank() } ?: id,
                isDefault = optBooleanOrDefault("isDefault"),
                ready = optBooleanOrDefault("ready", true)
            )
        }

    /**
     * Returns null when the directory is usable and an error message otherwise; only a true
     * `valid` field counts as usable.
     */
    suspend fun validateCwd(harness: String, path: String): String? {
        val response = transport.getObject(
            "/code/harnesses/${encodeSegment(harness)}/validate-cwd",
            query = mapOf("path" to path)
        )
        if (response.optBooleanOrDefault("valid")) return null
        // When the server rejects the path but sends no `error`, a fixed message is returned so
        // callers always get non-null text for a rejection.
        return response.optStringOrNull("error") ?: "That directory cannot be used."
    }

    /**
     * Each object in the reply is handed to ChatUtils.parseConversation; a reply that is not an
     * array gives an empty list.
     */
    suspend fun listThreads(): List<Conversation> =
        transport.get("/code/threads").asJsonArray().mapObjects {
            ChatUtils.parseConversation(this)
        }

    /**
     * Archived threads, fetched with the server-side `view=archived` flag.
     */
    suspend fun listArchivedThreads(): List<Conversation> =
        transport.requestData(
            transport.buildCall(
                method = "GET",
                path = "/code/threads",
                query = mapOf("view" to "archived"),
                body = null
            )
        ).asJsonArray().mapObjects { ChatUtils.parseConversation(this) }

    /**
     * Each project object is converted by ComposeHelpers.fromJson; non-object entries are dropped
     * by mapObjects.
     */
    suspend fun listProjects(): List<Project> =
        transport.get("/code/projects").asJsonArray().mapObjects {
            ComposeHelpers.fromJson(this)
        }

    /**
     * Lists the files of one diff, addressed by harness and fingerprint in the path and by cwd in
     * the query.
     */
    suspend fun listDiffFiles(
        harness: String,
        fingerprint: String,
        cwd: String
    ): List<ChangedFile> {
        // Harness and fingerprint are each encoded as single segments, so a fingerprint containing
        // "/" cannot add extra path levels.
        val path = "/code/harnesses/${encodeSegment(harness)}/diffs/" +
            "${encodeSegment(fingerprint)}/files"
        // The call is built and sent with buildCall and requestData, and the result is treated as
        // a bare array of file objects.
        return transport.requestData(
            transport.buildCall(
                method = "GET",
                path = path,
                query = mapOf("cwd" to cwd),
                body = null
            )
        ).asJsonArray().mapObjects {
            // A file without `status` is reported as "modified"; path defaults to an empty string
            // and hash may stay null.
            ChangedFile(
                path = optStringOrDefault("path", ""),
                status = optStringOrNull("status") ?: "modified",
                additions = optIntValue("additions"),
                deletions = optIntValue("deletions"),
                isGenerated = optBooleanOrDefault("isGenerated"),
                hash = optStringOrNull("hash"),
                viewed = optBooleanOrDefault("viewed"),
                binary = optBooleanOrDefault("binary")
            )
        }
    }

    /**
     * The file path goes in the query rather than the URL path, so its slashes need no segment
     * encoding.
     */
    suspend fun getDiffFile(
        harness: String,
        fingerprint: String,
        cwd: String,
        path: String
    ): DiffFile {
        val endpoint = "/code/harnesses/${encodeSegment(harness)}" +
            "/diffs/${encodeSegment(fingerprint)}/file"
        // The reply is a single object describing one file edit, which AgentUtils.parseDiffEdit
        // turns into a DiffFile.
        val edit = transport.getObject(
            endpoint,
            query = mapOf(
                "cwd" to cwd,
                "path" to path
            )
        )
        return AgentUtils.parseDiffEdit(edit)
    }

    /**
     * Unlike the file list, this endpoint wraps its entries in a `diffs` field of an object; a
     * missing field gives an empty list.
     */
    suspend fun listDiffs(harness: String, cwd: String): List<DiffSummary> {
        val response = transport.getObject(
            "/code/harnesses/${encodeSegment(harness)}/diffs",
            query = mapOf("cwd" to cwd)
        )
        return response.optJsonArrayOrEmpty("diffs").mapObjects {
            // Missing id and message become empty strings.
            DiffSummary(
                id = optStringOrDefault("id", ""),
                message = optStringOrDefault("message", ""),
                filesCount = optIntValue("filesCount"),
                additions = optIntValue("additions"),
                deletions = optIntValue("deletions")
            )
        }
    }

    /**
     * Starts a new thread and returns its id; every argument except instanceId may be null.
     */
    suspend fun createThread(
        instanceId: String,
        message: String?,
        projectId: String?,
        cwd: String?,
        model: String?,
        permissionMode: String?
    ): String {
        // Arguments are passed to buildJsonObjectNonNull, the same builder sendMessage uses for
        // its optional queue field.
        val response = transport.postBody(
            "/code/threads",
            buildJsonObjectNonNull(
                "instanceId" to instanceId,
                "projectId" to projectId,
                "message" to message,
                "cwd" to cwd,
                "model" to model,
                // Effort is left unset when a thread is created.
                "effort" to null,
                "permissionMode" to permissionMode
            )
        )
        // A reply without `threadId` yields an empty string, not an exception, so callers see ""
        // in that case.
        return response.optStringOrDefault("threadId", "")
    }

    /**
     * Posts to the same request URL as answerRequest, but with a `decision` of "allow" or "deny"
     * instead of answers.
     */
    suspend fun respondToRequest(
        threadId: String,
        requestId: String,
        approved: Boolean
    ) {
        transport.post(
            "${threadPath(threadId)}/requests/${encodeSegment(requestId)}",
            buildJsonObject(
                "decision" to if (approved) "allow" else "deny"
            )
        )
    }

    /**
     * Sends free-form answers keyed by name; the map is handed to buildJsonObject under `answers`
     * without changes here.
     */
    suspend fun answerRequest(
        threadId: String,
        requestId: String,
        answers: Map<String, Any>
    ) {
        transport.post(
            "${threadPath(threadId)}/requests/${encodeSegment(requestId)}",
            buildJsonObject("answers" to answers)
        )
    }

    /**
     * Returns the server's `status` text for the message, or "accepted" when the reply has no such
     * field.
     */
    suspend fun sendMessage(
        conversationId: String,
        message: String,
        queue: Boolean
    ): String {
        // `queue` is only sent when true; otherwise the field is left out.
        val response = transport.postBody(
            "${threadPath(conversationId)}/messages",
            buildJsonObjectNonNull(
                "message" to message,
                "queue" to if (queue) true else null
            )
        )
        // The default keeps callers from handling null for replies that carry no status.
        return response.optStringOrDefault("status", "accepted")
    }

    /**
     * Posts with no body; the thread id alone selects what is interrupted.
     */
    suspend fun interruptThread(threadId: String) {
        transport.post("${threadPath(threadId)}/interrupt")
    }

    /**
     * key is encoded as a segment, while kind is inserted as given and becomes the last path
     * segment unchanged.
     */
    suspend fun deleteQueuedMessage(threadId: String, key: String, kind: String) {
        transport.post("${threadPath(threadId)}/queued/${encodeSegment(key)}/$kind")
    }

    /**
     * The chosen action string is sent in the body under `action`.
     */
    suspend fun recoverThread(threadId: String, action: String) {
        transport.post(
            "${threadPath(threadId)}/recover",
            buildJsonObject("action" to action)
        )
    }

    /**
     * One endpoint handles both directions; the boolean in the body decides whether the thread is
     * archived or restored.
     */
    suspend fun setArchived(threadId: String, archived: Boolean) {
        transport.post(
            "${threadPath(threadId)}/archive",
            buildJsonObject("archived" to archived)
        )
    }

    /**
     * Uses an HTTP DELETE on the thread's own path rather than a POST sub-route.
     */
    suspend fun deleteThread(threadId: String) {
        transport.delete(threadPath(threadId))
    }

    /**
     * The new title is sent under `title`.
     */
    suspend fun renameThread(threadId: String, title: String) {
        transport.post(
            "${threadPath(threadId)}/rename",
            buildJsonObject("title" to title)
        )
    }

    // Effort is sent in its own request, apart from model and permission mode.
    suspend fun updateSettings(
        conversationId: String,
        model: String?,
        permissionMode: String?
    ): ThreadSettings {
        // Fields left null are passed to the NonNull builder, and the reply's model, effort and
        // permissionMode are all read back, so the returned settings reflect the server's state.
        val response = transport.postBody(
            "${threadPath(conversationId)}/settings",
            buildJsonObjectNonNull(
                "model" to model,
                "permissionMode" to permissionMode
            )
        )
        return ThreadSettings(
            model = response.optStringOrNull("model"),
            effort = response.optStringOrNull("effort"),
            permissionMode = response.optStringOrNull("permissionMode")
        )
    }

    /**
     * Posts to the same settings route as updateSettings, but builds the body with plain
     * buildJsonObject, so a null effort is handed to the builder as it is.
     */
    suspend fun updateEffort(conversationId: String, effort: String?): ThreadSettings {
        val response = transport.postBody(
            "${threadPath(conversationId)}/settings",
            buildJsonObject("effort" to effort)
        )
        // The reply is read the same way as in updateSettings.
        return ThreadSettings(
            model = response.optStringOrNull("model"),
            effort = response.optStringOrNull("effort"),
            permissionMode = response.optStringOrNull("permissionMode")
        )
    }

    /** Mark a thread read up to the given cursor. */
    suspend fun markSeen(conversationId: String, cursor: Int) {
        // The cursor is sent as an integer under `cursor`.
        transport.post(
            "${threadPath(conversationId)}/seen",
            buildJsonObject("cursor" to cursor)
        )
    }

    /**
     * Fetches the thread's own path and hands the whole object to Codec.parseThreadDetail.
     */
    suspend fun getThreadDetails(
        conversationId: String
    ): ThreadDetail =
        Codec.parseThreadDetail(this.transport.getObject("${threadPath(conversationId)}"))

    /**
     * fresh is sent as the query text "true" or "false".
     */
    suspend fun getPullRequest(
        conversationId: String,
        fresh: Boolean
    ): PullRequest =
        parsePullRequest(transport.getObject("${threadPath(conversationId)}/pr", query = mapOf("fresh" to fresh.toString())))

    /**
     * Links an existing pull request by its number and returns the PR as parsed from the reply.
     */
    suspend fun linkPullRequest(conversationId: String, number: Int): PullRequest =
        parsePullRequest(
            transport.postBody(
                "${threadPath(conversationId)}/pr/link",
                buildJsonObject("number" to number)
            )
        )

    /** Set PR automerge for the thread. */
    suspend fun setAutomerge(conversationId: String, enabled: Boolean): PullRequest =
        parsePullRequest(
            transport.postBody(
                "${threadPath(conversationId)}/pr/automerge",
                buildJsonObject("enabled" to enabled)
            )
        )

    /**
     * Start a review fix on the thread's pull request. The PR comes back in
     * the response's `view` object.
     */
    suspend fun fixPullRequest(conversationId: String): PullRequest {
        // Posts with no body; the PR is read from the reply's `view` object, not from the reply
        // itself.
        val response = transport.postBody("${threadPath(conversationId)}/pr/fix")
        // A reply without `view` passes an empty object to parsePullRequest instead of failing
        // here.
        return parsePullRequest(response.optJsonObjectOrNull("view") ?: JSONObject())
    }

    /**
     * The flag is sent under `enabled`, like setAutomerge, but to the `autofix` route.
     */
    suspend fun setAutofix(conversationId: String, enabled: Boolean): PullRequest =
        parsePullRequest(
            transport.postBody(
                "${threadPath(conversationId)}/pr/autofix",
                buildJsonObject("enabled" to enabled)
            )
        )

    /**
     * No body is sent; the updated PR comes straight from the reply.
     */
    suspend fun unlinkPullRequest(conversationId: String): PullRequest =
        parsePullRequest(transport.postBody("${threadPath(conversationId)}/pr/unlink"))

    /** Publish the thread's work and return its pull request. */
    suspend fun publishThread(conversationId: String): PullRequest =
        parsePullRequest(transport.postBody("${threadPath(conversationId)}/publish"))

    /**
     * The merge method string is sent under `method`.
     */
    suspend fun mergePullRequest(conversationId: String, method: String): PullRequest =
        parsePullRequest(
            transport.postBody(
                "${threadPath(conversationId)}/pr/merge",
                buildJsonObject("method" to method)
            )
        )

    /**
     * Maps entries exactly as listDiffFiles does, so any change to the ChangedFile fields has to
     * be made in both places.
     */
    suspend fun listReviewFiles(conversationId: String): List<ChangedFile> {
        return transport.get("${threadPath(conversationId)}/review/files").asJsonArray().mapObjects {
            ChangedFile(
                path = optStringOrDefault("path", ""),
                status = optStringOrNull("status") ?: "modified",
                additions = optIntValue("additions"),
                deletions = optIntValue("deletions"),
                isGenerated = optBooleanOrDefault("isGenerated"),
                hash = optStringOrNull("hash"),
                viewed = optBooleanOrDefault("viewed"),
                binary = optBooleanOrDefault("binary")
            )
        }
    }

    /**
     * The reviewed file's path goes in the query, and the reply is parsed like a diff file from
     * getDiffFile.
     */
    suspend fun getReviewFile(conversationId: String, path: String): DiffFile {
        val edit = transport.getObject(
            "${threadPath(conversationId)}/review/file",
            query = mapOf("path" to path)
        )
        return AgentUtils.parseDiffEdit(edit)
    }

    /**
     * Sends path, hash and the viewed flag together.
     */
    suspend fun setFileViewed(conversationId: String, path: String, hash: String, viewed: Boolean) {
        transport.post(
            "${threadPath(conversationId)}/review/viewed",
            buildJsonObject("path" to path, "hash" to hash, "viewed" to viewed)
        )
    }

    /**
     * Only the length of the drafts array is used; a reply that is not an array counts as 0.
     */
    suspend fun countReviewDrafts(conversationId: String): Int =
        transport.get("${threadPath(conversationId)}/review/drafts").asJsonArray().length()

    /**
     * Saves one draft comment on a line range of a file; side, quote and body are sent as given.
     */
    suspend fun createDraft(
        conversationId: String,
        path: String,
        startLine: Int,
        endLine: Int,
        quote: String,
        body: String,
        side: String
    ) {
        transport.post(
            "${threadPath(conversationId)}/review/drafts",
            buildJsonObject(
                "path" to path,
                "side" to side,
                "startLine" to startLine,
                "endLine" to endLine,
                "quote" to quote,
                "body" to body
            )
        )
    }

    /**
     * Returns the `sent` count from the reply, as read by optIntValue.
     */
    suspend fun sendReview(conversationId: String): Int =
        transport.postBody("${threadPath(conversationId)}/review/send").optIntValue("sent")

    /**
     * The helpers live in the companion so that threadPath and encodeSegment can be used without
     * an instance; mapObjects stays private.
     */
    companion object {
        /**
         * Path of a thread under `/code/threads`, with the id encoded as a
         * single path segment.
         */
        fun threadPath(conversationId: String): String {
            // Example: id "a b" gives "/code/threads/a%20b".
            return "/code/threads/${encodeSegment(conversationId)}"
        }

        /**
         * URLEncoder targets form bodies, where ' ' becomes '+'.
         * URI paths instead expect %20 for a literal space.
         */
        fun encodeSegment(value: String): String =
            URLEncoder.encode(value, "UTF-8").replace("+", "%20")

        /** The value as a JSON array, or an empty array when it is not one. */
        fun Any?.asJsonArray(): JSONArray = this as? JSONArray ?: JSONArray()

        // Turns the object entries of an array into a list, skipping any entry that is not a
        // JSONObject.
        private inline fun <T> JSONArray.mapObjects(transform: JSONObject.() -> T): List<T> {
            // Capacity is sized to the full length; the result can be shorter when entries are
            // skipped, e.g. [ {...}, 5, {...} ] gives two items.
            val result = ArrayList<T>(length())
            for (index in 0 until length()) {
                val item = optJSONObject(index) ?: continue
                // transform runs with the entry as receiver, which is why callers can use
                // optStringOrDefault and similar helpers without a prefix.
                result.add(item.transform())
            }
            return result
        }
    }
}

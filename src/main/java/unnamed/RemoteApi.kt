/*
 * Wraps the server's HTTP API in suspend functions. Each one builds a path, encoding
 * caller-supplied ids with encodePathSegment, and sends it through the shared ApiClient with a
 * JSON body or query map. It then turns the JSON response into app model objects. Array payloads
 * go through asJsonArray and mapObjects, so a missing or non-array payload becomes an empty list
 * and non-object elements are dropped; absent fields fall back to defaults chosen per field. Vault
 * and connection calls that need extra authorization forward a step-up token from stepUp in a
 * header built by stepUpHeaders. The class keeps no state beyond the client, and openSocket is its
 * only public non-suspend function: it hands back an OkHttp WebSocket whose events go to the
 * caller's listener.
 */
package unnamed

import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.WebSocket
import unnamed.WebSocketListener
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONObject

/**
 * Typed access to the server's HTTP API. Each function maps to one endpoint;
 * WebSockets go through [openSocket].
 */
class RemoteApi(private val client: ApiClient) {

    /**
     * Reads the needsSetup flag from GET /auth/setup with the plain optBooleanOrDefault call.
     * Fields elsewhere in this class that must default to true pass defaultValue = true instead.
     */
    suspend fun needsSetup(): Boolean =
        client.getObject("/auth/setup").optBooleanOrDefault("needsSetup")

    /**
     * Posts to the same /auth/setup path that needsSetup reads, so the two pair up as a setup
     * check followed by account creation. The response is split into a token and a user by
     * parseSession.
     */
    suspend fun setupAccount(email: String, password: String, name: String): AuthResult =
        parseSession(
            client.postBody(
                "/auth/setup",
                buildJsonObjectNonNull("email" to email, "password" to password, "name" to name),
            ),
        )

    /**
     * The login body is built with buildJsonObject, while setupAccount uses
     * buildJsonObjectNonNull. Both responses go through parseSession, so the token and user fields
     * are read the same way.
     */
    suspend fun login(email: String, password: String): AuthResult =
        parseSession(
            client.postBody(
                "/auth/login",
                buildJsonObject("email" to email, "password" to password),
            ),
        )

    /**
     * POST with no body; any response payload is discarded.
     */
    suspend fun logout() {
        client.post("/auth/logout")
    }

    /**
     * Each bot object in the GET /bots array becomes a Bot. Nullable fields use optStringOrNull,
     * lastActivityAt is read with optLongValue, and lastReadAt and pinnedAt use optInstantMillis,
     * so the timestamps go through different helpers.
     */
    suspend fun listBots(): List<Bot> =
        client.get("/bots").asJsonArray().mapObjects { obj ->
            Bot(
                id = obj.optStringOrDefault("id"),
                conversationId = obj.optStringOrDefault("conversationId"),
                name = obj.optStringOrDefault("name"),
                description = obj.optStringOrDefault("description"),
                modelId = obj.optStringOrNull("modelId"),
                lastMessagePreview = obj.optStringOrNull("lastMessagePreview"),
                lastActivityAt = obj.optLongValue("lastActivityAt"),
                lastReadAt = obj.optInstantMillis("lastReadAt"),
                unread = obj.optBooleanOrDefault("unread"),
                replying = obj.optBooleanOrDefault("replying"),
                approvals = obj.optIntValue("approvals"),
                questions = obj.optIntValue("questions"),
                pinnedAt = obj.optInstantMillis("pinnedAt"),
            )
        }

    /**
     * The id is percent-encoded, so characters such as '/' or spaces stay inside a single path
     * segment.
     */
    suspend fun getBot(id: String): Agent = Agent.parseAgent(
        client.getObject("/bots/${encodePathSegment(id)}"),
    )

    /** Creates a bot from a draft. */
    suspend fun createBot(draft: BotDraft): Agent = Agent.parseAgent(
        client.postBody("/bots", draft.toJson()),
    )

    /**
     * The PATCH result is accepted only if it is a JSONObject. Any other result, including null,
     * is replaced by an empty object before parseAgent sees it.
     */
    suspend fun updateBot(id: String, draft: BotDraft): Agent = Agent.parseAgent(
        client.patch("/bots/${encodePathSegment(id)}", draft.toJson()) as? JSONObject ?: JSONObject(),
    )

    /** Pins or unpins a bot. */
    suspend fun setBotPinned(id: String, pinned: Boolean) {
        // The body is {"pinned": true} or {"pinned": false}; the response is ignored.
        client.post("/bots/${encodePathSegment(id)}/pin", buildJsonObject("pinned" to pinned))
    }

    /** Sets who holds a session's driver seat: "human" or "agent". */
    suspend fun setSessionDriver(kind: String, id: String, human: Boolean) {
        // kind is placed into the path unencoded as the first segment, while id is encoded. The
        // boolean maps to "human" when true and "agent" when false.
        client.post(
            "/$kind/${encodePathSegment(id)}/driver",
            buildJsonObject("driver" to if (human) "human" else "agent"),
        )
    }

    /** Sets who holds the driver seat of a bot's desktop: "human" or "agent". */
    suspend fun setBotDriver(botId: String, desktopId: String, human: Boolean) {
        // Only botId is encoded; desktopId is placed as given into the segment after the bot id.
        client.post(
            "/bots/${encodePathSegment(botId)}/$desktopId/driver",
            buildJsonObject("driver" to if (human) "human" else "agent"),
        )
    }

    /** Deletes the bot's profile on this desktop. */
    suspend fun deleteBotProfile(id: String, desktopId: String) {
        // Issues DELETE /bots/{id}/{desktopId}/profile; desktopId is not passed through
        // encodePathSegment.
        client.delete("/bots/${encodePathSegment(id)}/$desktopId/profile")
    }

    /** Deletes the resource `/kind/id`. */
    suspend fun deleteResource(kind: String, id: String) {
        // Generic DELETE on any top-level collection; kind is used as the raw first path segment
        // and only id is encoded.
        client.delete("/$kind/${encodePathSegment(id)}")
    }

    /** Marks the bot's messages as read. */
    suspend fun markBotRead(id: String) {
        // POST with no body; nothing is read back.
        client.post("/bots/${encodePathSegment(id)}/read")
    }

    /**
     * resource is appended unencoded after the encoded bot id, and the whole response object is
     * handed to LiveStatus.parse.
     */
    suspend fun getBotResource(id: String, resource: String): LiveStatus = LiveStatus.parse(
        client.getObject("/bots/${encodePathSegment(id)}/$resource"),
    )

    /**
     * Removes the bot itself, unlike deleteBotProfile, which targets one desktop profile under it.
     */
    suspend fun deleteBot(id: String) {
        client.delete("/bots/${encodePathSegment(id)}")
    }

    /**
     * POST /bots/{id}/reset with no body; resetBot and abortBot differ only in the final path
     * segment.
     */
    suspend fun resetBot(id: String) {
        client.post("/bots/${encodePathSegment(id)}/reset")
    }

    suspend fun abortBot(id: String) {
        client.post("/bots/${encodePathSegment(id)}/abort")
    }

    /**
     * The resource name becomes the segment between the bot id and start. For example, startBot("a
     * b", "browser") posts to /bots/a%20b/browser/start.
     */
    suspend fun startBot(id: String, resource: String) {
        client.post("/bots/${encodePathSegment(id)}/$resource/start")
    }

    /**
     * Resume, pause and run are bodiless POSTs on the same /routines/{id} prefix. Nothing is
     * parsed from any of their responses, so the new routine state has to be read again with
     * listRoutines.
     */
    suspend fun resumeRoutine(id: String) {
        client.post("/routines/${encodePathSegment(id)}/resume")
    }

    suspend fun pauseRoutine(id: String) {
        client.post("/routines/${encodePathSegment(id)}/pause")
    }

    suspend fun runRoutine(id: String) {
        client.post("/routines/${encodePathSegment(id)}/run")
    }

    /**
     * Generic start for any session kind; kind goes in raw and id is encoded.
     */
    suspend fun startSession(kind: String, id: String) {
        client.post("/$kind/${encodePathSegment(id)}/start")
    }

    /**
     * Both ids are encoded, since each fills its own path segment.
     */
    suspend fun continueChat(botId: String, conversationId: String) {
        client.post("/bots/${encodePathSegment(botId)}/chats/${encodePathSegment(conversationId)}/continue")
    }

    /**
     * The PUT is built directly with buildCall. Its arguments follow the order used elsewhere
     * here: method, path, query map, body, headers. Empty query and header maps are passed, and
     * the body is {"on": on}.
     */
    suspend fun setYolo(id: String, on: Boolean) {
        client.execute(
            client.buildCall(
                "PUT",
                "/bots/${encodePathSegment(id)}/yolo",
                emptyMap(),
                buildJsonObject("on" to on),
                emptyMap(),
            ),
        )
    }

    /**
     * Each element is parsed by Routine.parse; a non-array response yields an empty list through
     * asJsonArray.
     */
    suspend fun listRoutines(): List<Routine> =
        client.get("/routines").asJsonArray().mapObjects { Routine.parse(it) }

    /**
     * schedule is serialized with its own toJson and nested under the "schedule" key; the whole
     * response object goes to Routine.parse.
     */
    suspend fun createRoutine(botId: String, name: String, prompt: String, schedule: Schedule): Routine =
        Routine.parse(
            client.postBody(
                "/routines",
                buildJsonObject(
                    "botId" to botId,
                    "name" to name,
                    "prompt" to prompt,
                    "schedule" to schedule.toJson(),
                ),
            ),
        )

    /**
     * files stores only the length of the files array, not its contents. source falls back to
     * "manual" when the field is absent or null.
     */
    suspend fun listSkills(): List<BotRef> = client.get("/skills").asJsonArray().mapObjects { obj ->
        BotRef(
            id = obj.optStringOrDefault("id"),
            name = obj.optStringOrDefault("name"),
            description = obj.optStringOrDefault("description"),
            body = obj.optStringOrDefault("body"),
            files = obj.optJsonArrayOrEmpty("files").length(),
            source = obj.optStringOrNull("source") ?: "manual",
            sourceUrl = obj.optStringOrNull("sourceUrl"),
            botIds = obj.optJsonArrayOrEmpty("botIds").toStringList(),
        )
    }

    /**
     * Unlike listSkills, which maps fields one by one, the created skill is parsed by
     * BotRef.parse.
     */
    suspend fun createSkill(name: String, description: String, body: String): BotRef =
        BotRef.parse(
            client.postBody(
                "/skills",
                buildJsonObject("name" to name, "description" to description, "body" to body),
            ),
        )

    /**
     * Every field after id is nullable and goes into buildJsonObjectNonNull, the same builder
     * updateTask uses for its null-defaulted parameters. The result is parsed only when it is a
     * JSONObject.
     */
    suspend fun updateSkill(
        id: String,
        name: String?,
        description: String?,
        body: String?,
        botIds: List<String>?,
    ): BotRef = BotRef.parse(
        client.patch(
            "/skills/${encodePathSegment(id)}",
            buildJsonObjectNonNull("name" to name, "description" to description, "body" to body, "botIds" to botIds),
        ) as? JSONObject ?: JSONObject(),
    )

    suspend fun deleteSkill(id: String) {
        client.delete("/skills/${encodePathSegment(id)}")
    }

    /**
     * schedule?.toJson() leaves null when no schedule is given, so an update without a new
     * schedule passes null for that key rather than calling toJson.
     */
    suspend fun updateRoutine(
        id: String,
        botId: String?,
        name: String?,
        prompt: String?,
        schedule: Schedule?,
    ): Routine = Routine.parse(
        client.patch(
            "/routines/${encodePathSegment(id)}",
            buildJsonObjectNonNull(
                "botId" to botId,
                "name" to name,
                "prompt" to prompt,
                "schedule" to schedule?.toJson(),
            ),
        ) as? JSONObject ?: JSONObject(),
    )

    suspend fun deleteRoutine(id: String) {
        client.delete("/routines/${encodePathSegment(id)}")
    }

    suspend fun listRoutineRuns(id: String, limit: Int): List<RoutineRunDetail> {
        // limit goes into the query as a string, so 20 becomes limit=20. The runs sit under a
        // "runs" key of the response object, not at the top level.
        val data = client.getObject("/routines/${encodePathSegment(id)}/runs", mapOf("limit" to limit.toString()))
        // finishedAt is read with optInstantMillis here, while getChat reads the same field of its
        // runs with optLongValue.
        return data.optJsonArrayOrEmpty("runs").mapObjects { obj ->
            RoutineRunDetail(
                id = obj.optStringOrDefault("id"),
                routineId = obj.optStringOrDefault("routineId"),
                scheduledFor = obj.optLongValue("scheduledFor"),
                status = obj.optStringOrDefault("status"),
                trigger = obj.optStringOrDefault("trigger"),
                finishedAt = obj.optInstantMillis("finishedAt"),
                output = obj.optStringOrNull("output"),
                error = obj.optStringOrNull("error"),
                routineName = obj.optStringOrNull("routineName"),
                botName = obj.optStringOrNull("botName"),
            )
        }
    }

    /** Registers a push subscription for this device. Returns the new device id. */
    suspend fun registerPushDevice(reg: PushRegistration): String = (
        client.postBody(
            "/notifications/devices",
            buildJsonObjectNonNull(
                "endpoint" to reg.endpoint,
                "keys" to buildJsonObject("p256dh" to reg.p256dh, "auth" to reg.auth),
                "distributor" to "fcm",
                "label" to reg.label,
                "appVersion" to "0.10.0",
            ),
        ) as JSONObject
        ).optStringOrDefault("id")

    /** Unregisters a push device. */
    suspend fun deleteDevice(id: String) {
        // The id to pass is the value returned by registerPushDevice.
        client.delete("/notifications/devices/${encodePathSegment(id)}")
    }

    /** Asks the server to send a test notification to this device. Returns
     *  null on success, or the reason ("failed" when none is given). */
    suspend fun testDeviceNotification(id: String): String? {
        // The response must be a JSON object, or the cast throws.
        val data = client.postBody("/notifications/devices/${encodePathSegment(id)}/test") as JSONObject
        // ok = true gives null. Otherwise the reason is returned: {"ok": false} gives "failed",
        // and {"ok": false, "reason": "gone"} gives "gone".
        return if (data.optBooleanOrDefault("ok")) null else (data.optStringOrNull("reason") ?: "failed")
    }

    /** The server's VAPID public key; empty string when none is given. */
    suspend fun getVapidKey(): String =
        client.getObject("/notifications/vapid-key").optStringOrDefault("publicKey")

    suspend fun getTerminalStatus(): TerminalStatus {
        val data = client.getObject("/terminal/sessions")
        // A missing status object is replaced by an empty one so the lookups below still run. With
        // no kind field, the status reads as "ready".
        val status = data.optJsonObjectOrNull("status") ?: JSONObject()
        val kind = status.optStringOrNull("kind") ?: "ready"
        val message = status.optStringOrNull("message")
        val installCommand = status.optStringOrNull("installCommand")

        return TerminalStatus(
            status = kind,
            message = message,
            installCommand = installCommand,
            sessions = data.optJsonArrayOrEmpty("sessions").mapObjects {
                // Each session object maps to a TerminalSession with the same four fields that
                // createTerminalSession reads.
                TerminalSession(
                    name = it.optStringOrDefault("name"),
                    process = it.optStringOrNull("process"),
                    attached = it.optBooleanOrDefault("attached"),
                    createdAt = it.optLongValue("createdAt"),
                )
            },
        )
    }

    suspend fun createTerminalSession(cols: Int, rows: Int): TerminalSession {
        // The terminal size is sent as integer cols and rows. The response must be a single
        // session object, not wrapped the way the list is.
        val data =
            client.postBody(
                "/terminal/sessions",
                buildJsonObject("cols" to cols, "rows" to rows),
            ) as JSONObject
        return TerminalSession(
            name = data.optStringOrDefault("name"),
            process = data.optStringOrNull("process"),
            attached = data.optBooleanOrDefault("attached"),
            createdAt = data.optLongValue("createdAt"),
        )
    }

    suspend fun getTerminalTicket(name: String): String {
        val data = client.postBody("/terminal/sessions/${encodePathSegment(name)}/ticket") as JSONObject
        // Only the path field is returned; when it is missing, the caller gets whatever
        // optStringOrDefault falls back to.
        return data.optStringOrDefault("path")
    }

    suspend fun closeTerminalSession(name: String, force: Boolean) {
        // force adds force=1 to the query; without it, no query parameters are sent.
        client.delete("/terminal/sessions/${encodePathSegment(name)}", if (force) mapOf("force" to "1") else emptyMap())
    }

    suspend fun getChat(botId: String, conversationId: String): ChatDetail {
        val data =
            client.getObject(
                "/bots/${encodePathSegment(botId)}/chats/${encodePathSegment(conversationId)}",
            )
        // Missing chat and state objects are replaced by empty ones, so a response without them
        // still yields a ChatDetail built from defaults. Each run becomes a RoutineRun whose
        // finishedAt is read with optLongValue.
        return ChatDetail(
            chat = (data.optJsonObjectOrNull("chat") ?: JSONObject()).let { obj ->
                ChatSummary(
                    id = obj.optStringOrDefault("id"),
                    title = obj.optStringOrNull("title"),
                    startedAt = obj.optLongValue("startedAt"),
                    endedAt = obj.optLongValue("endedAt"),
                    lastMessagePreview = obj.optStringOrNull("lastMessagePreview"),
                    messageCount = obj.optIntValue("messageCount"),
                )
            },
            state = ChatState.parse(data.optJsonObjectOrNull("state") ?: JSONObject()),
            runs = data.optJsonArrayOrEmpty("runs").mapObjects { obj ->
                RoutineRun(
                    id = obj.optStringOrDefault("id"),
                    routineId = obj.optStringOrDefault("routineId"),
                    routineName = obj.optStringOrDefault("routineName"),
                    status = obj.optStringOrDefault("status"),
                    trigger = obj.optStringOrDefault("trigger"),
                    scheduledFor = obj.optLongValue("scheduledFor"),
                    finishedAt = obj.optLongValue("finishedAt"),
                    output = obj.optStringOrNull("output"),
                    error = obj.optStringOrNull("error"),
                )
            },
        )
    }

    suspend fun listMessages(botId: String, before: String?, limit: Int): MessagePage {
        // before may be null for the first page and is placed in the query map as is, next to
        // limit as a string. The page itself is built by MessagePage.parse.
        val qs = mapOf("before" to before, "limit" to limit.toString())

        return MessagePage.parse(
            client.getObject("/bots/${encodePathSegment(botId)}/messages", qs),
        )
    }

    /**
     * Same query shape as listMessages, scoped to one chat by an extra encoded path segment.
     */
    suspend fun listChatMessages(botId: String, chatId: String, before: String?, limit: Int): MessagePage {
        val qs = mapOf("before" to before, "limit" to limit.toString())

        return MessagePage.parse(
            client.getObject(
                "/bots/${encodePathSegment(botId)}/chats/${encodePathSegment(chatId)}/messages",
                qs,
            ),
        )
    }

    suspend fun listChats(botId: String): List<ChatSummary> {
        val data = client.getObject("/bots/${encodePathSegment(botId)}/chats")
        // Reads the chats array from the response object. The ChatSummary fields match those
        // getChat builds for its single chat.
        return data.optJsonArrayOrEmpty("chats").mapObjects { obj ->
            ChatSummary(
                id = obj.optStringOrDefault("id"),
                title = obj.optStringOrNull("title"),
                startedAt = obj.optLongValue("startedAt"),
                endedAt = obj.optLongValue("endedAt"),
                lastMessagePreview = obj.optStringOrNull("lastMessagePreview"),
                messageCount = obj.optIntValue("messageCount"),
            )
        }
    }

    suspend fun listTasks(): List<TaskItem> = client.get("/tasks").asJsonArray().mapObjects { obj ->
        TaskItem(
            id = obj.optStringOrDefault("id"),
            title = obj.optStringOrDefault("title"),
            description = obj.optStringOrDefault("description"),
            status = obj.optStringOrNull("status") ?: "todo",
            priority = obj.optStringOrNull("priority") ?: "medium",
            dueAt = obj.optInstantMillis("dueAt"),
            completedAt = obj.optInstantMillis("completedAt"),
            createdAt = obj.optLongValue("createdAt"),
        )
    }

    /**
     * description and priority may be null and are passed to buildJsonObject as they are; the
     * created task comes back through TaskItem.parse.
     */
    suspend fun createTask(title: String, description: String?, priority: String?): TaskItem =
        TaskItem.parse(
            client.postBody(
                "/tasks",
                buildJsonObject("title" to title, "description" to description, "priority" to priority),
            ),
        )

    /**
     * Every field except id defaults to null. A call such as updateTask(id, status = "done")
     * therefore builds its body from the status pair, with the other three null.
     */
    suspend fun updateTask(
        id: String,
        title: String? = null,
        description: String? = null,
        status: String? = null,
        priority: String? = null,
    ): TaskItem = TaskItem.parse(
        client.patch(
            "/tasks/${encodePathSegment(id)}",
            buildJsonObjectNonNull("title" to title, "description" to description, "status" to status, "priority" to priority),
        ) as? JSONObject ?: JSONObject(),
    )

    suspend fun deleteTask(id: String) {
        client.delete("/tasks/${encodePathSegment(id)}")
    }

    /** Uploads a file; the body streams from [source] with the given type and size. */
    suspend fun uploadFile(fileName: String, mimeType: String, size: Long, source: UploadSource): UploadRef {
        // The body is streamed: nothing is read from source until OkHttp calls writeTo while
        // sending the request.
        val body = object : RequestBody() {
            // An unparsable mimeType yields a null content type instead of an exception, because
            // toMediaTypeOrNull returns null on bad input.
            override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()

            // The declared length is the caller's size, so it has to match the number of bytes
            // source writes.
            override fun contentLength(): Long = size

            override fun writeTo(sink: BufferedSink) {
                source.writeTo(sink)
            }
        }
        // The response must be a JSON object, with the upload reference nested under "ref". A
        // missing ref yields an UploadRef built from defaults such as kind "file" and mimeType
        // "application/octet-stream".
        val data = client.upload("/uploads", fileName, body) as JSONObject
        val obj = data.optJsonObjectOrNull("ref") ?: JSONObject()
        return UploadRef(
            uploadId = obj.optStringOrDefault("uploadId"),
            kind = obj.optStringOrNull("kind") ?: "file",
            name = obj.optStringOrDefault("name"),
            mimeType = obj.optStringOrNull("mimeType") ?: "application/octet-stream",
            size = obj.optLongOrZero("size"),
            width = obj.optIntOrNull("width"),
            height = obj.optIntOrNull("height"),
            status = obj.optStringOrNull("status"),
        )
    }

    suspend fun deleteUpload(id: String) {
        client.delete("/uploads/${encodePathSegment(id)}")
    }

    suspend fun listMemories(botId: String, archived: Boolean): List<Memory> {
        val data =
            client.getObject(
                "/bots/${encodePathSegment(botId)}/memories",
                mapOf("includeArchived" to archived.toString()),
            )
        // archived was sent as includeArchived=true or includeArchived=false. Missing category,
        // status and source default to "fact", "active" and "manual".
        return data.optJsonArrayOrEmpty("memories").mapObjects { obj ->
            Memory(
                id = obj.optStringOrDefault("id"),
                botId = obj.optStringOrDefault("botId"),
                text = obj.optStringOrDefault("text"),
                category = obj.optStringOrNull("category") ?: "fact",
                status = obj.optStringOrNull("status") ?: "active",
                source = obj.optStringOrNull("source") ?: "manual",
                createdAt = obj.optLongValue("createdAt"),
            )
        }
    }

    suspend fun createMemory(botId: String, text: String, category: String?): Memory {
        val data =
            client.postBody(
                "/bots/${encodePathSegment(botId)}/memories",
                buildJsonObject("text" to text, "category" to category),
            )
        // Unlike the list, the created memory is wrapped in a "memory" key; an absent key gives
        // Memory.parse an empty object.
        return Memory.parse(data.optJsonObjectOrNull("memory") ?: JSONObject())
    }

    suspend fun updateMemory(id: String, text: String?, category: String?, restore: Boolean?): Memory {
        val data =
            client.patch(
                "/memories/${encodePathSegment(id)}",
                buildJsonObjectNonNull("text" to text, "category" to category, "restore" to restore),
            ) as? JSONObject
        // data is null when the PATCH result is not an object. Both that case and a missing memory
        // key end in an empty object for Memory.parse.
        val memoryObj = data?.optJsonObjectOrNull("memory") ?: JSONObject()
        return Memory.parse(memoryObj)
    }

    suspend fun deleteMemory(id: String) {
        client.delete("/memories/${encodePathSegment(id)}")
    }

    /** Lists the models and their providers. */
    suspend fun listModels(): ModelsResponse {
        val data = client.getObject("/models")

        // Only enabled (on models and providers), available and canAnswer pass defaultValue =
        // true. vision and reasoning use the plain default, and defaultModelId stays null when
        // missing.
        return ModelsResponse(
            models = data.optJsonArrayOrEmpty("models").mapObjects { obj ->
                ModelInfo(
                    id = obj.optStringOrDefault("id"),
                    name = obj.optStringOrDefault("name"),
                    providerName = obj.optStringOrDefault("providerName"),
                    upstreamId = obj.optStringOrDefault("upstreamId"),
                    vision = obj.optBooleanOrDefault("vision"),
                    reasoning = obj.optBooleanOrDefault("reasoning"),
                    enabled = obj.optBooleanOrDefault("enabled", defaultValue = true),
                    available = obj.optBooleanOrDefault("available", defaultValue = true),
                    unavailableReason = obj.optStringOrNull("unavailableReason"),
                    note = obj.optStringOrNull("note"),
                )
            },
            defaultModelId = data.optStringOrNull("defaultModelId"),
            canAnswer = data.optBooleanOrDefault("canAnswer", defaultValue = true),
            providers = data.optJsonArrayOrEmpty("providers").mapObjects { obj ->
                ProviderInfo(
                    id = obj.optStringOrDefault("id"),
                    name = obj.optStringOrDefault("name"),
                    kind = obj.optStringOrDefault("kind"),
                    status = obj.optStringOrDefault("status"),
                    enabled = obj.optBooleanOrDefault("enabled", defaultValue = true),
                    modelCount = obj.optIntValue("modelCount"),
                )
            },
        )
    }

    /**
     * Each element is parsed by Connection.parse, the same parser used for the single connection
     * returned by createConnection.
     */
    suspend fun listConnections(): List<Connection> =
        client.get("/connections").asJsonArray().mapObjects { Connection.parse(it) }

    /**
     * Returns null when the response has no authorizationUrl; the response itself must be a JSON
     * object.
     */
    suspend fun getAuthorizationUrl(id: String): String? = (
        client.postBody("/connections/${encodePathSegment(id)}/authorize") as JSONObject
        ).optStringOrNull("authorizationUrl")

    suspend fun reconnectConnection(id: String) {
        client.post("/connections/${encodePathSegment(id)}/reconnect")
    }

    suspend fun deleteConnection(id: String, stepUp: String?) {
        // The step-up token travels only as a header. A null token still produces the header
        // entry, with a null value, through stepUpHeaders.
        client.delete("/connections/${encodePathSegment(id)}", headers = stepUpHeaders(stepUp))
    }

    /** Creates a connection; it uses header auth only when both a header name
     *  and a secret are given. */
    suspend fun createConnection(
        name: String,
        url: String,
        headerName: String?,
        secret: String?,
        stepUp: String?,
    ): Connection =
        Connection.parse(
            client.postWithQuery(
                "/connections",
                buildJsonObjectNonNull(
                    "name" to name,
                    "url" to url,
                    "authType" to if (headerName != null && secret != null) "header" else "none",
                    "headerName" to headerName,
                    "secret" to secret,
                ),
                stepUpHeaders(stepUp),
            ) as JSONObject,
        )

    /**
     * The whole list of bot ids is sent under "botIds"; a non-object response parses as an empty
     * connection.
     */
    suspend fun setConnectionBots(id: String, botIds: ArrayList<String>): Connection = Connection.parse(
        client.patch(
            "/connections/${encodePathSegment(id)}",
            buildJsonObject("botIds" to botIds),
        ) as? JSONObject ?: JSONObject(),
    )

    suspend fun setToolEnabled(connectionId: String, toolName: String, enabled: Boolean) {
        // Both the connection id and the tool name are encoded, so tool names with spaces or
        // slashes stay one segment. The PATCH result is ignored.
        client.patch(
            "/connections/${encodePathSegment(connectionId)}/tools/${encodePathSegment(toolName)}",
            buildJsonObject("enabled" to enabled),
        )
    }

    /** Lists the account's tool capabilities with their human-facing names,
     *  descriptions and tools. */
    suspend fun listCapabilities(): List<ToolCapability> =
        client.getObject("/capabilities").optJsonArrayOrEmpty("capabilities").mapObjects { obj ->
            ToolCapability(
                id = obj.optStringOrDefault("id"),
                kind = obj.optStringOrDefault("kind"),
                name = obj.optStringOrDefault("name"),
                description = obj.optStringOrDefault("description"),
                tools = obj.optJsonArrayOrEmpty("tools").mapObjects { tool ->
                    ToolInfo(
                        name = tool.optStringOrDefault("name"),
                        label = tool.optStringOrDefault("label"),
                        askLabel = tool.optStringOrNull("askLabel"),
                        description = tool.optStringOrDefault("description"),
                        readOnly = tool.optBooleanOrDefault("readOnly"),
                        allowByDefault = tool.optBooleanOrDefault("allowByDefault"),
                        askOnly = tool.optBooleanOrDefault("askOnly"),
                        unattendedOnly = tool.optBooleanOrDefault("unattendedOnly"),
                    )
                },
                setupHint = obj.optStringOrNull("setupHint"),
                auto = obj.optBooleanOrDefault("auto"),
            )
        }

    /** Lists the vault's backends, items and unlinked items; `live` asks for a refresh. */
    suspend fun listVault(live: Boolean): VaultListing {
        // live only adds refresh=1 to the query; otherwise the query map is empty.
        val data =
            client.getObject("/vault", qs = if (live) mapOf("refresh" to "1") else emptyMap())
        // Kept as a local because it is read twice below: once for its keys and once for each
        // key's array.
        val kindDefaultsObj: JSONObject? = data.optJsonObjectOrNull("kindDefaults")

        // A backend without a read object gets OpResult("error", null, null), but a missing write
        // object leaves write null, and canCreate is false when capabilities is absent.
        // kindDefaults maps each key to its string list, so {"login":["a","b"]} becomes
        // mapOf("login" to listOf("a","b")); it is an empty map when the object is missing.
        return VaultListing(
            backends = data.optJsonArrayOrEmpty("backends").mapObjects { obj ->
                BackendStatus(
                    name = obj.optStringOrDefault("name"),
                    configured = obj.optBooleanOrDefault("configured"),
                    read =
                    obj.optJsonObjectOrNull("read")?.let { r ->
                        OpResult(
                            state = r.optStringOrNull("state") ?: "error",
                            code = r.optStringOrNull("code"),
                            detail = r.optStringOrNull("detail"),
                        )
                    }
                        ?: OpResult("error", null, null),
                    write =
                    obj.optJsonObjectOrNull("write")?.let { w ->
                        OpResult(
                            state = w.optStringOrNull("state") ?: "error",
                            code = w.optStringOrNull("code"),
                            detail = w.optStringOrNull("detail"),
                        )
                    },
                    canCreate = obj.optJsonObjectOrNull("capabilities")?.optBooleanOrDefault("create") ?: false,
                )
            },
            primaryBackend = data.optStringOrNull("primaryBackend") ?: "local",
            items = data.optJsonArrayOrEmpty("items").mapObjects { CredentialItem.parse(it) },
            unlinked = data.optJsonArrayOrEmpty("unlinked").mapObjects { obj ->
                UnlinkedItem(
                    backend = obj.optStringOrDefault("backend"),
                    externalId = obj.optStringOrDefault("externalId"),
                    title = obj.optStringOrDefault("title"),
                    kind = obj.optStringOrNull("kind") ?: "other",
                    urls = obj.optJsonArrayOrEmpty("urls").toStringList(),
                    username = obj.optStringOrNull("username"),
                    brand = obj.optJsonObjectOrNull("card")?.optStringOrNull("brand"),
                    last4 = obj.optJsonObjectOrNull("card")?.optStringOrNull("last4"),
                )
            },
            kindDefaults =
            kindDefaultsObj?.keys()?.asSequence()?.associateWith { key ->
                kindDefaultsObj.optJsonArrayOrEmpty(key).toStringList()
            }
                ?: emptyMap(),
            movableToOnePassword = data.optIntValue("movableToOnePassword"),
        )
    }

    suspend fun moveToOnePassword(stepUp: String): MoveResult {
        // Posts an empty JSON object with only the step-up header. moved is read as a list of
        // strings, and each failed entry becomes a handle-to-reason pair.
        val data = client.postWithQuery("/vault/move-to-1password", JSONObject(), stepUpHeaders(stepUp)) as JSONObject

        return MoveResult(
            moved = data.optJsonArrayOrEmpty("moved").toStringList(),
            failed = data.optJsonArrayOrEmpty("failed").mapObjects {
                it.optStringOrDefault("handle") to it.optStringOrDefault("reason")
            },
        )
    }

    /** Exchanges the account password for a vault step-up token. */
    suspend fun stepUp(password: String): StepUpToken {
        val data = client.postBody("/vault/step-up", buildJsonObject("password" to password))
        // The returned token is what the vault calls below expect as their stepUp argument.
        // expiresAt is read with optLongOrZero, so an absent expiry becomes 0.
        return StepUpToken(data.optStringOrDefault("token"), data.optLongOrZero("expiresAt"))
    }

    /** Fetches one credential item with its details. */
    suspend fun getVaultItem(ref: String): CredentialDetail {
        val data = client.getObject("/vault/items/${encodePathSegment(ref)}")
        // When capabilities is missing, reveal, update and delete all come out false, since each
        // lookup falls back through ?: false.
        val caps = data.optJsonObjectOrNull("capabilities")

        return CredentialDetail(
            card = CredentialItem.parse(data.optJsonObjectOrNull("item") ?: JSONObject()),
            title = data.optStringOrDefault("title"),
            urls = data.optJsonArrayOrEmpty("urls").toStringList(),
            fields = data.optJsonArrayOrEmpty("fields").toStringList(),
            stale = data.optBooleanOrDefault("stale"),
            backendError = data.optStringOrNull("backendError"),
            reveal = caps?.optBooleanOrDefault("reveal") ?: false,
            update = caps?.optBooleanOrDefault("update") ?: false,
            delete = caps?.optBooleanOrDefault("delete") ?: false,
            events = data.optJsonArrayOrEmpty("events").mapObjects { obj ->
                VaultEvent(
                    at = obj.optLongValue("at"),
                    tool = obj.optStringOrDefault("tool"),
                    target = obj.optStringOrDefault("target"),
                    outcome = obj.optStringOrDefault("outcome"),
                    reason = obj.optStringOrNull("reason"),
                    unattended = obj.optBooleanOrDefault("unattended"),
                )
            },
        )
    }

    /** Creates a credential item. */
    suspend fun createVaultItem(card: JSONObject, stepUp: String): CredentialItem =
        CredentialItem.parse(client.postWithQuery("/vault/items", card, stepUpHeaders(stepUp)) as JSONObject)

    /** Replaces a credential item's data. */
    suspend fun updateVaultItem(ref: String, patch: JSONObject, stepUp: String): CredentialItem {
        // Sent as a PUT through buildCall so the patch body and the step-up header go together; a
        // non-object response parses as an empty item.
        val data =
            client.execute(
                client.buildCall("PUT", "/vault/items/${encodePathSegment(ref)}", emptyMap(), patch, stepUpHeaders(stepUp)),
            ) as? JSONObject

        return CredentialItem.parse(data ?: JSONObject())
    }

    /** Deletes a credential item; `permanent` is sent as `purge`. */
    suspend fun deleteVaultItem(ref: String, stepUp: String, permanent: Boolean) {
        // permanent becomes the query value "true" or "false" for purge. The body is null, and the
        // step-up header is attached.
        client.execute(
            client.buildCall(
                "DELETE",
                "/vault/items/${encodePathSegment(ref)}",
                mapOf("purge" to permanent.toString()),
                null,
                stepUpHeaders(stepUp),
            ),
        )
    }

    /** Reveals one secret field; the step-up token sits in the X-Vault-Step-Up header. */
    suspend fun revealVaultField(ref: String, field: String, stepUp: String?, purpose: String): String {
        // field and purpose travel in the body, the token in the header, and the secret comes back
        // in "value".
        val data =
            client.postWithQuery(
                "/vault/items/${encodePathSegment(ref)}/reveal",
                buildJsonObject("field" to field, "purpose" to purpose),
                stepUpHeaders(stepUp),
            ) as JSONObject
        return data.optStringOrDefault("value")
    }

    /** Links an existing backend item into the vault. */
    suspend fun linkVaultItem(backend: String, externalId: String, policy: JSONObject?, stepUp: String?): CredentialItem {
        // policy may be null and is put into the body as given by buildJsonObject.
        val body =
            buildJsonObject("backend" to backend, "externalId" to externalId, "policy" to policy)
        // The whole response object is parsed as the linked item; it must be a JSON object.
        val data = client.postWithQuery("/vault/links", body, stepUpHeaders(stepUp)) as JSONObject
        return CredentialItem.parse(data)
    }

    /** Fetches a vault request. */
    suspend fun getVaultRequest(id: Int): VaultRequest {
        // The numeric id is placed in the path without encoding, since an Int needs none.
        val data = client.getObject("/vault/requests/$id")
        // The returned VaultRequest takes its id from the response's taskId field, not from the id
        // argument.
        val taskId = data.optIntValue("taskId")
        // botName is null when the response has no bot object.
        val bot = data.optJsonObjectOrNull("bot")

        return VaultRequest(
            id = taskId,
            botName = bot?.optStringOrNull("name"),
            origin = data.optStringOrDefault("origin"),
            title = data.optStringOrDefault("title"),
            purpose = data.optStringOrDefault("purpose"),
            fields = data.optJsonArrayOrEmpty("fields").mapObjects {
                // Fields without a type read as "text"; required uses the plain boolean default.
                RequestField(
                    key = it.optStringOrDefault("key"),
                    label = it.optStringOrDefault("label"),
                    type = it.optStringOrNull("type") ?: "text",
                    required = it.optBooleanOrDefault("required"),
                )
            },
            savedHandle = data.optStringOrNull("savedHandle"),
            expiresAt = data.optLongOrZero("expiresAt"),
        )
    }

    /** Submits the values for a vault request, optionally saving them. */
    suspend fun submitVaultRequest(id: Int, values: Map<String, Any?>, save: Boolean) {
        // values is nested as a map under "values", next to the save flag.
        client.post(
            "/vault/requests/$id/submit",
            buildJsonObject("values" to values, "save" to save),
        )
    }

    /** Dismisses a vault request. */
    suspend fun cancelVaultRequest(id: Int) {
        client.post("/vault/requests/$id/cancel")
    }

    suspend fun deleteMessage(botId: String, messageId: String) {
        // Both ids are encoded, since the message id sits in its own segment after messages.
        client.delete("/bots/${encodePathSegment(botId)}/messages/${encodePathSegment(messageId)}")
    }

    /** Sends a message; empty attachment and mention lists are left out. */
    suspend fun sendMessage(
        botId: String,
        requestId: String,
        text: String,
        attachments: ArrayList<JSONObject>,
        mentions: List<String>,
        whenBusy: String?,
    ) {
        // requestId, text and the nullable whenBusy are sent as given. The empty checks turn an
        // empty list into null before the builder sees it.
        client.post(
            "/bots/${encodePathSegment(botId)}/messages",
            buildJsonObjectNonNull(
                "requestId" to requestId,
                "text" to text,
                "attachments" to if (attachments.isEmpty()) null else attachments,
                "mentions" to if (mentions.isEmpty()) null else mentions,
                "whenBusy" to whenBusy,
            ),
        )
    }

    /** Approves or denies a pending tool approval. */
    suspend fun respondToApproval(
        botId: String,
        approvalId: Int,
        approve: Boolean,
        alwaysAllow: String?,
        grant: Boolean,
    ) {
        // grant becomes true or null, never false. For grant = false the builder therefore gets
        // null for that key, just as it does for a null alwaysAllow.
        client.post(
            "/bots/${encodePathSegment(botId)}/approvals/$approvalId",
            buildJsonObjectNonNull(
                "decision" to if (approve) "approved" else "denied",
                "alwaysAllow" to alwaysAllow,
                "grant" to if (grant) true else null,
            ),
        )
    }

    /** Answers a bot's question; a null list dismisses it. */
    suspend fun answerQuestion(botId: String, questionId: Int, answers: List<QuestionAnswer>?) {
        // Answering and dismissing are exclusive: a non-null list builds an answers array, and
        // null builds {"dismissed": true}.
        val body =
            if (answers != null) {
                // Blank free text is turned into null by takeUnless, so "   " becomes null while
                // "yes" stays.
                buildJsonObject(
                    "answers" to answers.map { answer ->
                        buildJsonObjectNonNull(
                            "selected" to answer.selected,
                            "text" to answer.text?.takeUnless { it.isBlank() },
                        )
                    },
                )
            } else {
                buildJsonObject("dismissed" to true)
            }
        // Both body shapes go to the same endpoint, keyed by the numeric question id.
        client.post("/bots/${encodePathSegment(botId)}/questions/$questionId", body)
    }

    /** Adds a guest account. */
    suspend fun registerUser(email: String, password: String, name: String?): Guest {
        // The response must be an object holding the new guest directly, not wrapped.
        val data =
            client.postBody(
                "/people",
                buildJsonObjectNonNull("email" to email, "password" to password, "name" to name),
            ) as JSONObject
        return Guest(
            id = data.optIntValue("id"),
            email = data.optStringOrDefault("email"),
            name = data.optStringOrNull("name"),
            botIds = data.optJsonArrayOrEmpty("botIds").toStringList(),
        )
    }

    /**
     * Guests are read from the "guests" array of /people, with the same fields registerUser
     * builds.
     */
    suspend fun listGuests(): List<Guest> = client.getObject("/people").optJsonArrayOrEmpty("guests").mapObjects { obj ->
        Guest(
            id = obj.optIntValue("id"),
            email = obj.optStringOrDefault("email"),
            name = obj.optStringOrNull("name"),
            botIds = obj.optJsonArrayOrEmpty("botIds").toStringList(),
        )
    }

    /** Whether the current session belongs to a guest. */
    suspend fun fetchIsGuest(): Boolean = client.getObject("/people/me").optBooleanOrDefault("guest")

    suspend fun deleteGuest(id: Int) {
        client.delete("/people/$id")
    }

    /** Opens a WebSocket at `path`, resolved against the server URL. */
    fun openSocket(path: String, listener: WebSocketListener): WebSocket {
        // A null from resolve is turned into an ApiException with no cause.
        val url = client.getServerUrl().resolve(path)
            ?: throw ApiException("Invalid socket path", null)
        val request = Request.Builder().url(url).build()
        // Uses the client's shared httpClient. The call returns the WebSocket at once, and
        // connection events arrive through listener.
        return client.httpClient.newWebSocket(request, listener)
    }

    /** Lists the desktops under `/kind` with their live status. */
    suspend fun getDesktopStatus(kind: String): DesktopsResult {
        val data = client.getObject("/$kind")
        // If the response has a "browsers" key, that array is read; otherwise the "desktops" array
        // is used.
        val desktops = if (data.has("browsers")) "browsers" else "desktops"
        val list = data.optJsonArrayOrEmpty(desktops)
        // liveView wins when present; without it the configured flag is used, defaulting to true.
        // So {"configured": false} gives false, {"liveView": true, "configured": false} gives
        // true, and {} gives true.
        val live = if (data.has("liveView")) data.optBooleanOrDefault("liveView") else data.optBooleanOrDefault("configured", defaultValue = true)
        val setupHint = data.optStringOrNull("setupHint")
        val width = data.optIntOrNull("width")
        val height = data.optIntOrNull("height")

        // Each entry's status is parsed from the entry object itself, then canLiveView is
        // overwritten with the top-level live value, so every entry shares it.
        return DesktopsResult(
            liveView = live,
            setupHint = setupHint,
            width = width,
            height = height,
            desktops = list.mapObjects { obj ->
                BrowserEntry(
                    profile = obj.optStringOrDefault("profile"),
                    label = obj.optStringOrDefault("label"),
                    bots = obj.optJsonArrayOrEmpty("bots").mapObjects {
                        // Only the name of each bots element is kept.
                        it.optStringOrDefault("name")
                    },
                    status = LiveStatus.parse(obj).copy(canLiveView = live),
                )
            },
        )
    }

    /** Requests a VNC ticket for `/kind/id`; the scale defaults to 1. */
    suspend fun getVncTicket(kind: String, id: String): VncTicket {
        // The response must be a JSON object; path carries the ticket path.
        val data = client.postBody("/$kind/${encodePathSegment(id)}/vnc-ticket") as JSONObject
        return VncTicket(data.optStringOrDefault("path"), data.optDoubleOrNull("scale") ?: 1.0)
    }

    /**
     * Apps come from the "apps" array, keeping only id and name.
     */
    suspend fun listComputerApps(id: String): List<DesktopApp> =
        client.getObject("/computer/${encodePathSegment(id)}/apps").optJsonArrayOrEmpty("apps").mapObjects { obj ->
            DesktopApp(id = obj.optStringOrDefault("id"), name = obj.optStringOrDefault("name"))
        }

    suspend fun selectComputerApp(id: String, appId: String) {
        // The chosen app id is posted under "id" to the same path that listComputerApps reads.
        client.post("/computer/${encodePathSegment(id)}/apps", buildJsonObject("id" to appId))
    }

    /** Resizes a bot's browser to the given size. */
    suspend fun resizeBrowser(botId: String, width: Int, height: Int) {
        // Width and height go in the body as integers, so resizeBrowser("b", 1280, 720) posts
        // {"width":1280,"height":720}.
        client.post(
            "/bots/${encodePathSegment(botId)}/browser/resize",
            buildJsonObject("width" to width, "height" to height),
        )
    }

    /** Resizes a shared browser desktop to the given size. */
    suspend fun resizeDesktop(profile: String, width: Int, height: Int) {
        // Targets a browser by profile instead of by bot; profile is encoded here, unlike in
        // getBotVncTicket.
        client.post(
            "/browser/${encodePathSegment(profile)}/resize",
            buildJsonObject("width" to width, "height" to height),
        )
    }

    suspend fun getBotVncTicket(botId: String, profile: String): VncTicket {
        // profile sits unencoded between the bot id and vnc-ticket. A missing scale becomes 1.0,
        // as in getVncTicket.
        val data =
            client.postBody(
                "/bots/${encodePathSegment(botId)}/$profile/vnc-ticket",
            ) as JSONObject
        return VncTicket(data.optStringOrDefault("path"), data.optDoubleOrNull("scale") ?: 1.0)
    }

    suspend fun deleteChat(botId: String, conversationId: String) {
        client.delete("/bots/${encodePathSegment(botId)}/chats/${encodePathSegment(conversationId)}")
    }

    /**
     * Turns a login or setup response into an AuthResult. A missing user object becomes an empty
     * one, so the User is built from field defaults instead of failing.
     */
    private fun parseSession(data: JSONObject): AuthResult {
        val token = data.optStringOrDefault("token")
        val user = data.optJsonObjectOrNull("user") ?: JSONObject()
        return AuthResult(
            token,
            User(user.optIntValue("id"), user.optStringOrDefault("email"), user.optStringOrNull("name")),
        )
    }

    /** Anything that isn't a JSON array reads as an empty one. */
    private fun Any?.asJsonArray(): JSONArray = this as? JSONArray ?: JSONArray()

    /** Maps each object element of the array, skipping elements that aren't objects. */
    private inline fun <T> JSONArray.mapObjects(transform: (JSONObject) -> T): List<T> {
        // Sized to the full length as an upper bound; the result is shorter when elements are
        // skipped, so [{...}, 5, {...}] yields two items.
        val result = ArrayList<T>(length())
        for (index in 0 until length()) {
            // optJSONObject returns null for a non-object element, and continue drops that element
            // instead of failing the whole list.
            val item = optJSONObject(index) ?: continue
            result.add(transform(item))
        }
        return result
    }

    /**
     * encodePathSegment relies on form encoding turning spaces into '+' and a literal '+' into
     * %2B, so replacing '+' only touches spaces. For example, "a b+c" becomes "a+b%2Bc" and then
     * "a%20b%2Bc", and '/' becomes %2F.
     */
    private companion object {
        /** URL-encodes a path segment, with spaces as %20. */
        fun encodePathSegment(value: String): String =
            URLEncoder.encode(value, "UTF-8").replace("+", "%20")

        /**
         * One-entry header map with the token copied as is; a null token gives a null header
         * value, whose handling is left to the client.
         */
        fun stepUpHeaders(token: String?): Map<String, String?> = mapOf("X-Vault-Step-Up" to token)
    }
}

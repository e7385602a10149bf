/*
 * Sends JSON requests to the "/api/v1" paths of a server URL held by AuthPreferences. buildRequest
 * sets the URL, the Accept header and the bearer token; buildCall or uploadFile then adds a JSON
 * or multipart body. executeCall runs the call asynchronously and suspends until it completes.
 * requestData reads the reply, throws JsonResponseException on HTTP failure or a "success": false
 * envelope, and returns the "data" field. buildError turns error bodies into exceptions and may
 * clear a rejected session through the preferences' own scope.
 */
package unnamed

import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener

class ApiClient(private val session: AuthPreferences) {
    /**
     * Copies the default factory's config with new timeouts into a second factory; the other
     * factories start from this config, so they inherit its connect and write timeouts.
     */
    private val httpClient: CallFactory = run {
        val baseClient = CallFactory()
        val config = baseClient.config().apply {
            connectTimeoutMillis = HttpUtil.checkDuration("timeout", 15L)
            readTimeoutMillis = HttpUtil.checkDuration("timeout", 60L)
            writeTimeoutMillis = HttpUtil.checkDuration("timeout", 60L)
        }
        CallFactory(config)
    }
    /**
     * Derived from the shared config, changing only the read timeout.
     */
    private val longReadClient: CallFactory = httpClient.config().apply {
        readTimeoutMillis = HttpUtil.checkDuration("timeout", 60L)
    }.let(::CallFactory)

    // Long-lived connection: no read timeout, kept alive with periodic pings.
    private val streamClient: CallFactory = httpClient.config().apply {
        readTimeoutMillis = HttpUtil.checkDuration("timeout", 0L)
        pingIntervalMillis = HttpUtil.checkDuration("interval", 25L)
    }.let(::CallFactory)

    /**
     * For example, path "/items" with query mapOf("a" to "1", "b" to null) resolves to
     * <server>/api/v1/items?a=1, because null values are skipped.
     */
    private fun buildRequest(path: String, query: Map<String, String?>): RequestBodyBuilder {
        val serverUrl = getServerUrl()
        // A parse failure is mapped to null, so a malformed path and a failed build both end in
        // the same WrappedIOException.
        val parsed = try {
            WebUrlBuilder().apply { parse(serverUrl, "/api/v1$path") }
        } catch (e: IllegalArgumentException) {
            null
        }
        val resolved = parsed?.build()
        if (resolved == null) throw WrappedIOException("Invalid path $path", null)
        val url = resolved.newBuilder()
        for ((key, value) in query) {
            if (value != null) {
                url.addQueryParameter(key, value)
            }
        }

        val request = RequestBodyBuilder(5)
        request.url = url.build()
        request.header("Accept", "application/json")
        // The token is read from the current user state on every call, so a new sign-in or
        // sign-out applies to the next request.
        val token = session.userState.value.token
        if (token != null) {
            request.header("Authorization", "Bearer $token")
        }
        return request
    }

    /**
     * A missing stored URL and an unparsable one both raise "No server is set".
     */
    private fun getServerUrl(): WebUrl {
        val serverUrl = session.currentServerUrl()
        if (serverUrl != null) {
            val url = try {
                WebUrlBuilder().apply { parse(null, serverUrl) }.build()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (url != null) return url
        }
        throw WrappedIOException("No server is set", null)
    }

    suspend fun get(path: String): Any? =
        requestData(buildCall("GET", path, emptyMap(), null, emptyMap()))

    /**
     * A null body is replaced by an empty object, so the request still carries "{}"; patch and
     * delete pass null and send no body.
     */
    suspend fun post(path: String, body: JSONObject? = null): Any? =
        requestData(buildCall("POST", path, emptyMap(), body ?: JSONObject(), emptyMap()))

    suspend fun patch(path: String, body: JSONObject?): Any? =
        requestData(buildCall("PATCH", path, emptyMap(), body, emptyMap()))

    suspend fun delete(path: String, query: Map<String, String?> = emptyMap(), headers: Map<String, String> = emptyMap()): Any? =
        requestData(buildCall("DELETE", path, query, null, headers))

    suspend fun getObject(path: String, query: Map<String, String?>): JSONObject {
        // Falls back to an empty object when "data" is null or is not a JSON object.
        return requestData(buildCall("GET", path, query, null, emptyMap())) as? JSONObject ?: JSONObject()
    }

    /**
     * On success the response is returned unread and still open, so the caller must consume and
     * close it. On failure the body is read first, then the response is closed before the error is
     * thrown.
     */
    suspend fun getResponse(path: String): HttpResponse {
        val request = buildRequest(path, emptyMap())
        request.method("GET", null)
        val response = executeCall(httpClient, RequestAdapter(request))
        if (!response.successful) {
            throw buildError(response, response.body.string()).also {
                response.close()
            }
        }
        return response
    }

    suspend fun uploadFile(path: String, filename: String?, fileBody: FileContent): JSONObject {
        // A random UUID serves as the multipart boundary.
        val boundary = ByteSequences.encodeUtf8(UUID.randomUUID().toString())
        val formType = MultipartContent.FORM
        val parts = ArrayList<FormPart>()
        require(formType.type == "multipart") { "multipart != $formType" }

        // Content-Disposition header of the single "file" part.
        val disposition = StringBuilder()
        disposition.append("form-data; name=")
        QuotedStrings.appendQuoted(disposition, "file")
        if (filename != null) {
            disposition.append("; filename=")
            QuotedStrings.appendQuoted(disposition, filename)
        }
        // Holds alternating header names and values, the form HeaderList is built from.
        val headerValues = ArrayList<String>(20)
        HeaderNames.check("Content-Disposition")
        headerValues.add("Content-Disposition")
        headerValues.add(disposition.toString().trim())
        val partHeaders = HeaderList(headerValues.toTypedArray())
        // These checks hold here because only Content-Disposition was added.
        require(partHeaders.get("Content-Type") == null) { "Unexpected header: Content-Type" }
        require(partHeaders.get("Content-Length") == null) { "Unexpected header: Content-Length" }
        parts.add(FormPart(partHeaders, fileBody))
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }

        val body = MultipartContent(boundary, formType, HttpUtil.immutableCopy(parts))
        val request = buildRequest(path, emptyMap())
        request.method("POST", body)
        return requestData(RequestAdapter(request)) as? JSONObject ?: JSONObject()
    }

    suspend fun postWithHeaders(path: String, body: JSONObject?, headers: Map<String, String>): JSONObject =
        requestData(buildCall("POST", path, emptyMap(), body ?: JSONObject(), headers)) as? JSONObject ?: JSONObject()

    suspend fun postBody(path: String, body: JSONObject? = null): JSONObject =
        postWithHeaders(path, body, emptyMap())

    /**
     * Collecting the flow calls EventStreamLoop with the path and this client inside the
     * channelFlow producer scope.
     */
    fun getFlow(path: String): Flow<JSONObject> = channelFlow {
        EventStreamLoop(path, this@ApiClient)
    }

    /**
     * Bridges the callback-based call to a suspend function: ContinuationCallback resumes the
     * coroutine, and cancelling the coroutine cancels the HTTP call.
     */
    private suspend fun executeCall(client: CallFactory, request: RequestAdapter): HttpResponse =
        suspendCancellableCoroutine { continuation ->
            val call = HttpCall(client, request, false)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(continuation, request))
        }

    private fun buildCall(method: String, path: String, query: Map<String, String?>, body: JSONObject?, headers: Map<String, String>): RequestAdapter {
        val requestBuilder = buildRequest(path, query)
        for ((name, value) in headers) {
            requestBuilder.header(name, value)
        }
        var requestBody: ByteArrayBody? = null
        // A null body yields a null request body.
        val text = body?.toString()
        if (text != null) {
            var charset: Charset = Charsets.UTF_8
            var mediaType: ContentType? = JSON_MEDIA_TYPE
            // JSON_MEDIA_TYPE already declares utf-8, so the else branch runs and that declared
            // charset is used. For example, {"a":1} becomes 7 UTF-8 bytes and
            // ByteArrayBody(mediaType, 7, bytes).
            if (mediaType != null) {
                val declared = ContentType.charsetOf(mediaType)
                if (declared == null) {
                    // No charset declared: encode as UTF-8 and say so in the content type.
                    mediaType = try {
                        ContentTypes.parse("$mediaType; charset=utf-8")
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = declared
                }
            }
            val bytes = text.toByteArray(charset)
            ByteBounds.checkOffsetAndCount(bytes.size.toLong(), 0L, bytes.size.toLong())
            requestBody = ByteArrayBody(mediaType, bytes.size, bytes)
        }
        requestBuilder.method(method, requestBody)
        return RequestAdapter(
            requestBuilder
        )
    }

    /**
     * The server's "error" object supplies code, message and details. A body that is not JSON
     * makes the JSONObject constructor throw, which runCatching absorbs; a 404 then gets code
     * "HTTP_404" and message "Not found.".
     */
    private fun buildError(response: HttpResponse, text: String): JsonResponseException {
        val json = runCatching { JSONObject(text).objectOrNull("error") }.getOrNull()
        val code = json?.stringOrNull("code") ?: "HTTP_${response.code}"
        val message = json?.stringOrNull("message") ?: when (response.code) {
            401 -> "You are signed out."
            403 -> "You are not allowed to do that."
            404 -> "Not found."
            429 -> "Too many requests. Wait a moment."
            413 -> "That is too large."
            in 500..599 -> "The server had a problem (${response.code})."
            else -> "Request failed (${response.code})."
        }
        val details = json?.objectOrNull("details")
        // The server rejected the stored session: drop it locally.
        if (response.code == 401 && code == "SESSION_INVALID" && session.userState.value.token != null) {
            // Runs on the session's own scope, so the exception is returned at once while the
            // local session is cleared in the background.
            session.scope.launch { session.invalidateLocalSession() }
        }
        return JsonResponseException(response.code, code, message, details)
    }

    /**
     * The body is read on the IO dispatcher before the status is checked, so buildError can see
     * it. A blank successful body returns null.
     */
    private suspend fun requestData(request: RequestAdapter): Any? {
        val response = executeCall(httpClient, request)
        val text = withContext(Dispatchers.IO) { response.body.string() }
        if (!response.successful) {
            throw buildError(response, text)
        }
        if (text.isBlank()) {
            return null
        }
        // A top-level array or scalar fails the cast and is reported as BAD_RESPONSE, the same as
        // text that is not JSON.
        val json = runCatching { JSONTokener(text).nextValue() as? JSONObject }.getOrNull()
            ?: throw JsonResponseException(response.code, "BAD_RESPONSE", "The server sent something that is not JSON.", null)
        // A reply without a "success" field is treated as successful.
        if (!json.booleanOrDefault("success", true)) {
            throw buildError(response, text)
        }
        // With org.json, isNull is true for a missing key and for JSON null, so both return Kotlin
        // null rather than JSONObject.NULL.
        return if (json.isNull("data")) null else json.opt("data")
    }

    companion object {
        /**
         * Declares utf-8 explicitly; buildCall takes its encoding from this declaration.
         */
        private val JSON_MEDIA_TYPE = ContentTypes.parse("application/json; charset=utf-8")
    }
}

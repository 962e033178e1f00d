/*
 * Talks to a Home Assistant server in two ways. get and post each send one authorised HTTP request
 * through execute, which turns OkHttp's callback into a suspend result. sendCommands opens a
 * WebSocket, authenticates, sends a numbered batch and gathers the replies. All instances share
 * one OkHttpClient, built on first use, with a 10 s connect and a 30 s read timeout. Server
 * refusals surface as ApiException, and transport errors surface as the thrown error.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * A Home Assistant server at [url], reached with a long-lived access [token]: REST over HTTP(S),
 * and WebSocket batches on /api/websocket, one connection per batch.
 */
class RemoteEndpoint(url: String, private val token: String) : ApiHandler {
    // "homeassistant.local:8123/" becomes "http://homeassistant.local:8123".
    private val base: String = url.trim().trimEnd('/').let { if (it.contains("://")) it else "http://$it" }

    override fun baseUrl(): String = base

    override suspend fun get(path: String): String =
        execute(Request.Builder().url(base + path).header("Authorization", "Bearer $token").build())

    override suspend fun post(path: String, body: String): String =
        execute(
            Request.Builder().url(base + path).header("Authorization", "Bearer $token")
                .post(body.toRequestBody(JSON_TYPE)).build(),
        )

    override suspend fun sendCommands(messages: List<JsonObject>): List<JsonElement?> {
        // An empty batch returns at once and never opens a socket.
        if (messages.isEmpty()) return emptyList()
        // Unlimited capacity means trySend on OkHttp's reader thread never fails for lack of room.
        // Closing with a cause makes a waiting or later receive throw that cause.
        val incoming = Channel<String>(Channel.UNLIMITED)
        val socket = http.newWebSocket(
            Request.Builder().url("$base/api/websocket").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    incoming.trySend(text)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    incoming.close(ApiException("Home Assistant closed the connection ($code $reason)"))
                }

                // A refused upgrade, such as HTTP 401, becomes an ApiException with its status.
                // Any other failure is passed on unchanged.
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    incoming.close(
                        if (response != null && !response.isSuccessful) ApiException("Home Assistant: HTTP ${response.code}") else t,
                    )
                }
            },
        )
        try {
            // Authentication and every reply must arrive within 30 s. Otherwise withTimeout
            // throws, and the finally block still closes the socket.
            return withTimeout(BATCH_TIMEOUT_MS) {
                // A frame may hold one message or, when the server coalesces them, an array.
                val queue = ArrayDeque<JsonObject>()
                // Reads frames until the queue holds an object. Frames that are neither arrays nor
                // objects are skipped, and elements of an array that aren't objects are dropped.
                suspend fun next(): JsonObject {
                    while (queue.isEmpty()) {
                        when (val frame = json.parseToJsonElement(incoming.receive())) {
                            is JsonArray -> frame.filterIsInstance<JsonObject>().forEach { queue.addLast(it) }
                            is JsonObject -> queue.addLast(frame)
                            else -> Unit
                        }
                    }
                    return queue.removeFirst()
                }

                // The token is sent only when the first message asks for it. Either way, the
                // message then in hand must be auth_ok.
                var hello = next()
                if (hello.getString("type") == "auth_required") {
                    socket.send(buildJsonObject { put("type", "auth"); put("access_token", token) }.toString())
                    hello = next()
                }
                if (hello.getString("type") != "auth_ok") {
                    throw ApiException("Home Assistant refused the access token" + (hello.getString("message")?.let { ": $it" } ?: ""))
                }
                // Ids start at 1; the results are put back in request order.
                messages.forEachIndexed { index, message ->
                    socket.send(JsonObject(message + ("id" to JsonPrimitive(index + 1))).toString())
                }
                // For example, three messages get ids 1, 2 and 3. A result with id 2 lands at
                // index 1, whatever order the replies arrive in.
                val results = arrayOfNulls<JsonElement>(messages.size)
                var pending = messages.size
                while (pending > 0) {
                    val reply = next()
                    // Events, results without an id and ids outside the batch are skipped and
                    // don't lower pending.
                    if (reply.getString("type") != "result") continue
                    val index = (reply.getInt("id") ?: continue) - 1
                    if (index !in results.indices) continue
                    // The first failed command aborts the whole batch, and results gathered so far
                    // are dropped.
                    if (!reply.getBoolean("success")) {
                        val error = reply.getObject("error")
                        throw ApiException(error?.getString("message") ?: error?.getString("code") ?: "Home Assistant: request failed")
                    }
                    // A JSON null and a missing result both become Kotlin null.
                    results[index] = reply["result"]?.takeUnless { it is JsonNull }
                    pending--
                }
                results.toList()
            }
        } finally {
            // Runs after success, failure or timeout alike; 1000 is the normal closure code.
            socket.close(1000, null)
        }
    }

    private suspend fun execute(request: Request): String = suspendCancellableCoroutine { continuation ->
        val call = http.newCall(request)
        // Cancelling the caller's coroutine cancels the HTTP call.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // runCatching also carries a failure to read the body back to the caller as an
                    // exception.
                    val outcome = runCatching {
                        response.use {
                            // The body is read before the status check so that a refusal's message
                            // can be quoted. use closes the response on every path.
                            val body = it.body.string()
                            if (!it.isSuccessful) {
                                // Home Assistant explains most refusals in a "message" field.
                                val reason = runCatching { json.parseToJsonElement(body) as? JsonObject }.getOrNull()?.getString("message")
                                throw ApiException("Home Assistant: HTTP ${it.code}" + (reason?.let { r -> ": $r" } ?: ""))
                            }
                            body
                        }
                    }
                    outcome.onSuccess { continuation.resume(it) }.onFailure { continuation.resumeWithException(it) }
                }
            },
        )
    }

    private companion object {
        val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
        const val BATCH_TIMEOUT_MS = 30_000L

        /**
         * Built on first use and shared by every RemoteEndpoint, for HTTP calls and sockets alike.
         */
        val http: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }
    }
}

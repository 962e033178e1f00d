// Stand-in for a Home Assistant server on this machine, for the program's start and its tests:
// the REST paths and WebSocket messages that the app sends, answered by DemoHomeAssistant's entity
// logic, so service calls change the state that later reads return. Requests must carry [token].
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class HomeAssistantStandIn(val token: String = "stand-in-token") : AutoCloseable {
    private val engine: ApiHandler = DemoHomeAssistant()
    private val server = MockWebServer()

    // The address to give the app, such as "http://127.0.0.1:41234".
    val url: String

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        url = "http://127.0.0.1:${server.port}"
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.target
        if (path == "/api/websocket") return MockResponse.Builder().webSocketUpgrade(Session()).build()
        if (request.headers["Authorization"] != "Bearer $token") return reply(401, """{"message":"Invalid authentication"}""")
        // The server's own configuration (the app reads its version), which the entity logic doesn't hold.
        if (path == "/api/config" && request.method == "GET") {
            return reply(200, buildJsonObject { put("version", HA_VERSION) }.toString())
        }
        return try {
            val body = runBlocking {
                if (request.method == "POST") engine.post(path, request.body?.utf8() ?: "{}") else engine.get(path)
            }
            reply(200, body)
        } catch (e: ApiException) {
            val code = Regex("HTTP (\\d+)").find(e.message ?: "")?.groupValues?.get(1)?.toInt() ?: 404
            reply(code, buildJsonObject { put("message", e.message) }.toString())
        }
    }

    private fun reply(code: Int, body: String) =
        MockResponse.Builder().code(code).addHeader("Content-Type", "application/json").body(body).build()

    // One WebSocket connection: the auth exchange, then one result per message, in order.
    private inner class Session : WebSocketListener() {
        private var authorised = false

        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            webSocket.send(buildJsonObject { put("type", "auth_required"); put("ha_version", HA_VERSION) }.toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = json.parseToJsonElement(text).jsonObject
            if (!authorised) {
                authorised = message.getString("access_token") == token
                webSocket.send(if (authorised) """{"type":"auth_ok"}""" else """{"type":"auth_invalid","message":"Invalid access token"}""")
                if (!authorised) webSocket.close(1000, null)
                return
            }
            val id = message["id"] ?: JsonNull
            val outcome = runCatching { runBlocking { engine.sendCommands(listOf(JsonObject(message - "id"))) }.firstOrNull() }
            webSocket.send(
                buildJsonObject {
                    put("id", id)
                    put("type", "result")
                    put("success", outcome.isSuccess)
                    outcome.onSuccess { put("result", it ?: JsonNull) }
                    outcome.onFailure { put("error", buildJsonObject { put("code", "unknown_error"); put("message", it.message) }) }
                }.toString()
            )
        }
    }

    override fun close() = server.close()

    private companion object {
        const val HA_VERSION = "2026.1.0"
    }
}

package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * How the app reaches a Home Assistant: REST calls (paths such as "/api/states") and batches of
 * WebSocket messages. [RemoteEndpoint] talks to a real server; [DemoHomeAssistant] answers
 * in-process.
 */
interface ApiHandler {
    /** The server's address without a trailing slash; relative picture and clip paths are joined to it. */
    fun baseUrl(): String

    /** GETs the path and returns the response body. */
    suspend fun get(path: String): String

    /** POSTs the JSON body to the path and returns the response body. */
    suspend fun post(path: String, body: String): String

    /**
     * Sends the WebSocket messages (each without an "id") and returns their results in request
     * order; a message whose result is empty gives null. A failed message fails the whole batch.
     */
    suspend fun sendCommands(messages: List<JsonObject>): List<JsonElement?>

    /** The timestamped clips in a media folder of Home Assistant's local media source. */
    suspend fun listClips(folder: String): List<TimedMediaId> = ClipBrowser.browseChildren(this, folder)
}

// AppSettings calls the transport an Endpoint.
typealias Endpoint = ApiHandler

// The address that AppSettings saves for the endpoint.
val ApiHandler.url: String get() = baseUrl()

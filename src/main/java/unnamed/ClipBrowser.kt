package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object ClipBrowser {
    /**
     * Groups one to six capture the timestamp; the name must end with a "Z." and one of these
     * video extensions.
     */
    val filenamePattern = Regex(
        "(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2})-(\\d{2})-(\\d{2})Z\\.(mp4|mov|m4v|webm|mkv)$"
    )

    // Asks Home Assistant for a playable URL (valid for an hour) for a media-source id.
    // Relative URLs are prefixed with the handler's base URL.
    suspend fun resolveUrl(handler: ApiHandler, media: TimedMediaId): String {
        val msg = buildJsonObject {
            put("type", "media_source/resolve_media")
            put("media_content_id", media.mediaId)
            put("expires", 3600)
        }
        val result = handler.sendCommands(listOf(msg)).firstOrNull()?.jsonObject
        val url = result?.getString("url")
            ?: throw ServiceException("Home Assistant couldn't find that video")
        // A URL that already has a scheme is returned unchanged; only relative paths get the base
        // URL.
        return if (url.contains("://")) url else handler.baseUrl() + url
    }

    // Lists the timestamped clips under a local media-source folder. A folder that
    // does not exist yields an empty list.
    suspend fun browseChildren(handler: ApiHandler, path: String): List<TimedMediaId> {
        val msg = buildJsonObject {
            put("type", "media_source/browse_media")
            put("media_content_id", "media-source://media_source/local/${path.trim('/')}")
        }
        val result = try {
            handler.sendCommands(listOf(msg))
        } catch (e: ServiceException) {
            // Only a missing folder becomes an empty list; any other service error still
            // propagates.
            if (e.message?.contains("does not exist") == true) return emptyList()
            throw e
        }
        val browse = result.firstOrNull() as? kotlinx.serialization.json.JsonObject ?: return emptyList()
        return browse.getArray("children").mapNotNull { child ->
            val contentId = child.getString("media_content_id") ?: return@mapNotNull null
            val title = child.getString("title") ?: contentId
            val match = filenamePattern.find(title) ?: return@mapNotNull null
            val (year, month, day, hour, minute, second) = match.destructured
            // the timestamp in the file name is read as UTC
            val ms = runCatching {
                LocalDateTime(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
                    .toInstant(TimeZone.UTC)
                    .toEpochMilliseconds()
            }.getOrNull() ?: return@mapNotNull null
            TimedMediaId(ms, contentId)
        }.sortedBy { it.timestamp }
    }

    // Returns the run of clips around the marker. Later clips end at the first gap of two
    // minutes or more; earlier ones too, unless a held duration sets the lower bound.
    @JvmStatic
    fun pickClips(markerUtc: Long, clips: List<TimedMediaId>, heldForMin: Double?): List<TimedMediaId> {
        // Negative, NaN or infinite durations are treated as no duration.
        val safeHeld = heldForMin?.takeIf { it.isFinite() && it >= 0 }
        // For example, 2.5 minutes held gives a lower bound 150000 + 30000 = 180000 ms before the
        // marker.
        val bufferStartMs = safeHeld?.let { markerUtc - (it * 60_000).toLong() - 30_000L }
        val window = clips
            .filter { it.timestamp >= (bufferStartMs ?: (markerUtc - 5 * 60_000)) && it.timestamp <= markerUtc + 10 * 60_000 }
            .sortedBy { it.timestamp }
        // On equal distances, the earlier clip wins because minByOrNull keeps the first minimum.
        val nearest = window.indices.minByOrNull { abs(window[it].timestamp - markerUtc) } ?: return emptyList()
        var start = nearest
        // With a lower bound, every clip in the window is at or after it, so start always walks
        // back to 0.
        while (start > 0 && (window[start].timestamp - window[start - 1].timestamp < 2 * 60_000 ||
            (bufferStartMs != null && window[start - 1].timestamp >= bufferStartMs))
        ) start--
        var end = nearest
        while (end < window.size - 1 && window[end + 1].timestamp - window[end].timestamp < 2 * 60_000) end++
        return window.subList(start, end + 1)
    }
}

// The clips around a visit at [markerUtc], as AppSettings asks for them.
fun clipsNear(markerUtc: Long, clips: List<TimedMediaId>, heldForMin: Double?): List<TimedMediaId> =
    ClipBrowser.pickClips(markerUtc, clips, heldForMin)

// The clips of the folder, or null when the endpoint can't list them.
suspend fun findClips(endpoint: ApiHandler, folder: String): List<TimedMediaId>? =
    try {
        endpoint.listClips(folder)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

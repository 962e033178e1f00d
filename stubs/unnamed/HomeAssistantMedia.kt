// Stand-in for Home Assistant's local media source (its media folder, "media-source://media_source/
// local/..."), as HomeAssistantStandIn serves it: the media_source/browse_media and
// media_source/resolve_media WebSocket messages, and the signed /media/local/... paths that give the
// files. The folders and their clips are kept in memory; a clip is a small MP4 file whose track
// header gives the video's size (nothing in it can be decoded or drawn).
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentSkipListSet
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A media_source message that Home Assistant refuses, with its error code ("browse_media_failed"). */
class MediaSourceError(val code: String, message: String) : Exception(message)

class HomeAssistantMedia {
    // Paths under the "local" media directory: folders ("cats", "cats/old") and files ("cats/a.mp4").
    private val folders = ConcurrentSkipListSet<String>()
    private val files = ConcurrentSkipListMap<String, ByteArray>()
    private val signingKey = ByteArray(32).also { SecureRandom().nextBytes(it) }

    /** Creates the folder (and those above it) in the media directory. */
    fun addFolder(folder: String) {
        var path = ""
        for (part in folder.trim('/').split('/').filter { it.isNotEmpty() }) {
            path = if (path.isEmpty()) part else "$path/$part"
            folders.add(path)
        }
    }

    /**
     * Saves a clip in the folder as a camera automation would: its file name carries the UTC time
     * it was recorded, such as "litter_box_2026-01-05T14-03-12Z.mp4". Returns the file name.
     */
    fun addClip(folder: String, recordedAt: Long, width: Int = 1280, height: Int = 720, seconds: Int = 20): String {
        addFolder(folder)
        val name = "litter_box_" + FILE_TIME.format(Instant.ofEpochMilli(recordedAt)) + ".mp4"
        files[folder.trim('/') + "/" + name] = mp4(width, height, seconds)
        return name
    }

    /** Answers a media_source message; a refusal throws MediaSourceError as Home Assistant reports it. */
    fun answer(message: JsonObject): JsonObject = when (message.getString("type")) {
        "media_source/browse_media" -> browse(message.getString("media_content_id") ?: "")
        "media_source/resolve_media" -> {
            val location = localPath(message.getString("media_content_id") ?: "", "resolve_media_failed")
            val expires = message["expires"]?.jsonPrimitive?.long ?: 30L
            val path = "/media/local/$location"
            buildJsonObject {
                put("url", "$path?authSig=" + sign(path, expires))
                put("mime_type", mimeType(location))
            }
        }
        else -> throw MediaSourceError("unknown_command", "Unknown command.")
    }

    private fun browse(contentId: String): JsonObject {
        val location = localPath(contentId, "browse_media_failed")
        if (location.isNotEmpty() && location !in folders) {
            if (files.containsKey(location)) throw MediaSourceError("browse_media_failed", "Path is not a directory.")
            throw MediaSourceError("browse_media_failed", "Path does not exist.")
        }
        val prefix = if (location.isEmpty()) "" else "$location/"
        val childFolders = folders.filter { it.startsWith(prefix) && '/' !in it.removePrefix(prefix) }
        val childFiles = files.keys.filter { it.startsWith(prefix) && '/' !in it.removePrefix(prefix) }
        // Folders come first, then files, each by name.
        val children = childFolders.map { item(it, isFile = false) } + childFiles.map { item(it, isFile = true) }
        return JsonObject(item(location, isFile = false) + ("children" to JsonArray(children)))
    }

    private fun item(path: String, isFile: Boolean): JsonObject = buildJsonObject {
        put("title", if (path.isEmpty()) "media" else path.substringAfterLast('/'))
        put("media_class", if (isFile) "video" else "directory")
        put("media_content_type", if (isFile) mimeType(path) else "")
        put("media_content_id", "media-source://media_source/local" + (if (path.isEmpty()) "" else "/$path"))
        put("can_play", isFile)
        put("can_expand", !isFile)
        put("thumbnail", JsonNull)
    }

    // The path under the local media directory that a media-source id names ("" for the directory).
    private fun localPath(contentId: String, failure: String): String {
        val identifier = contentId.removePrefix("media-source://media_source").takeIf { it != contentId }
            ?: throw MediaSourceError(failure, "Unknown media source: ${contentId.substringAfter("://").substringBefore('/')}")
        val parts = identifier.trim('/').split('/', limit = 2)
        if (parts[0] != "local") throw MediaSourceError(failure, "Unknown source directory.")
        val location = parts.getOrElse(1) { "" }.trim('/')
        if (location.split('/').any { it == ".." || it == "." }) throw MediaSourceError(failure, "Invalid path.")
        return location
    }

    /**
     * The file that GET [target] asks for ("/media/local/cats/a.mp4?authSig=..."), as (HTTP code,
     * content type, body): a path that isn't signed for (or signed long ago) gives 401 unless the
     * request carried the access token; a missing file gives 404.
     */
    fun serve(target: String, hasToken: Boolean): Triple<Int, String, ByteArray> {
        val path = target.substringBefore('?')
        val signature = target.substringAfter('?', "").split('&').firstOrNull { it.startsWith("authSig=") }?.removePrefix("authSig=")
        if (!hasToken && (signature == null || !verify(path, signature))) return Triple(401, "text/plain", "401: Unauthorized".toByteArray())
        val location = URLDecoder.decode(path.removePrefix("/media/local/"), "UTF-8")
        val body = files[location] ?: return Triple(404, "text/plain", "404: Not Found".toByteArray())
        return Triple(200, mimeType(location), body)
    }

    // A signed path is a JWT (HS256) holding the path and when it expires, as Home Assistant's are.
    private fun sign(path: String, expiresSeconds: Long): String {
        val header = base64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = buildJsonObject {
            put("path", path)
            put("exp", nowMillis() / 1000 + expiresSeconds)
        }
        val unsigned = header + "." + base64(claims.toString().toByteArray())
        return URLEncoder.encode(unsigned + "." + base64(hmac(unsigned)), "UTF-8")
    }

    private fun verify(path: String, signature: String): Boolean {
        val parts = URLDecoder.decode(signature, "UTF-8").split('.')
        if (parts.size != 3 || parts[2] != base64(hmac(parts[0] + "." + parts[1]))) return false
        val claims = runCatching { json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject }.getOrNull() ?: return false
        return claims.getString("path") == URLDecoder.decode(path, "UTF-8") && (claims["exp"]?.jsonPrimitive?.long ?: 0L) * 1000 > nowMillis()
    }

    private fun hmac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun mimeType(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "mp4", "m4v" -> "video/mp4"
        "mov" -> "video/quicktime"
        "webm" -> "video/webm"
        "mkv" -> "video/x-matroska"
        else -> "application/octet-stream"
    }

    private companion object {
        val FILE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH-mm-ss'Z'").withZone(ZoneOffset.UTC)

        // An MP4 file of the boxes a player reads first: ftyp, then moov with the movie header
        // (mvhd: its length) and one video track whose header (tkhd) gives its width and height;
        // an empty mdat follows.
        fun mp4(width: Int, height: Int, seconds: Int): ByteArray {
            val ftyp = box("ftyp") { writeBytes("isom"); writeInt(0x200); writeBytes("isomiso2mp41") }
            val mvhd = box("mvhd") {
                writeInt(0) // version 0, no flags
                writeInt(0); writeInt(0) // created, modified
                writeInt(1000); writeInt(seconds * 1000) // time scale (ms), duration
                writeInt(0x00010000); writeShort(0x0100); write(ByteArray(10)) // rate 1.0, volume 1.0
                matrix()
                write(ByteArray(24)); writeInt(2) // next track id
            }
            val tkhd = box("tkhd") {
                writeInt(3) // version 0, enabled and in the movie
                writeInt(0); writeInt(0); writeInt(1); writeInt(0) // created, modified, track 1
                writeInt(seconds * 1000); write(ByteArray(8))
                writeShort(0); writeShort(0); writeShort(0); writeShort(0) // layer, group, volume
                matrix()
                writeInt(width shl 16); writeInt(height shl 16) // 16.16 fixed point
            }
            val moov = box("moov") { write(mvhd); write(box("trak") { write(tkhd) }) }
            return ftyp + moov + box("mdat") {}
        }

        fun DataOutputStream.matrix() {
            for (value in intArrayOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000)) writeInt(value)
        }

        fun box(type: String, body: DataOutputStream.() -> Unit): ByteArray {
            val content = ByteArrayOutputStream().also { DataOutputStream(it).body() }.toByteArray()
            val out = ByteArrayOutputStream()
            DataOutputStream(out).apply { writeInt(8 + content.size); writeBytes(type); write(content) }
            return out.toByteArray()
        }
    }
}

package unnamed

import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

// JSON for the files the app keeps and for the servers it talks to; fields it doesn't know are skipped.
val json = Json { ignoreUnknownKeys = true }

// Backups are meant to be read by people too. Backup is a Java class that the serialization plugin
// doesn't see, so decodeFromString<Backup> finds its serializer among the contextual ones.
val backupJson = Json {
    ignoreUnknownKeys = true
    prettyPrint = true
    encodeDefaults = true
    serializersModule = SerializersModule { contextual(Backup::class, BackupSerializer) }
}

fun nowMillis(): Long = System.currentTimeMillis()

fun formatNumber(format: String, value: Double): String = String.format(Locale.US, format, value)

fun LocalDate.Companion.today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

// Epoch millis of an ISO-8601 time such as "2024-05-01T12:00:00Z". A time without an offset, or
// with a space for the T, is read as UTC. Null when the text isn't a time.
fun parseTimestamp(text: String): Long? {
    val iso = text.trim().replace(' ', 'T')
    val withZone = if (iso.endsWith("Z") || Regex("[+-]\\d\\d:?\\d\\d$").containsMatchIn(iso.substringAfter('T', ""))) iso else iso + "Z"
    return runCatching { Instant.parse(withZone).toEpochMilliseconds() }.getOrNull()
}

fun isoTimestamp(millis: Long): String = Instant.fromEpochMilliseconds(millis).toString()

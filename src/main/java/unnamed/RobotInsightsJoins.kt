package unnamed

import androidx.compose.runtime.collection.MutableVector
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

// RobotInsights.kt reads real library types through members of other names or shapes (getters as
// calls, the kotlinx-datetime types' java.time value); these give them to it.

val LocalDate.value: java.time.LocalDate get() = toJavaLocalDate()

val LocalTime.value: java.time.LocalTime get() = toJavaLocalTime()

fun LocalDate.dayOfWeek(): DayOfWeek = dayOfWeek

fun LocalDateTime.date(): LocalDate = date

fun LocalDateTime.time(): LocalTime = time

fun SerialDescriptor.kind(): SerialKind = kind

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.isInline(): Boolean = isInline

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.elementDescriptor(index: Int): SerialDescriptor = getElementDescriptor(index)

val Json.module: SerializersModule get() = serializersModule

fun MatchResult.groupValues(): List<String> = groupValues

fun MatchResult.range(): IntRange = range

// The vector's items as a list (the vector's own array is internal to Compose).
val <T> MutableVector<T>.content: List<T> get() = asMutableList()

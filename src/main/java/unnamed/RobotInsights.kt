/*
 * Supplies an abstract base class whose one-byte kind can switch hashCode and toString to the
 * class name, plus a companion of static helpers for Java callers. The largest path turns a
 * robot's weight readings and events into per-visit minutes in estimateVisitDurations. daySummary
 * and findAnomalies then compare a day against up to 28 earlier days, while buildBuckets produces
 * the date ranges that averageWeights, countInBuckets and rangeLabel chart and label. buildNotices
 * turns the same robot status and the notification switches into notices with repeatable ids. The
 * rest are standalone utilities: rounding and overflow-aware arithmetic, UTF-8 decoding,
 * media-type and query parsing, text-layout padding, scroll metrics and animations, JSON
 * encoding-mode choice and step-tree merging. The only shared state is the companion's nullable
 * icon fields; filledMoreHoriz fills moreHorizIcon on first use and returns it after that.
 */
package unnamed

import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewParent
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassRef
import kotlinx.datetime.DateTimeUnit as DateUnits
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.LocalTime as TimeOfDay
import kotlinx.datetime.Month as MonthName
import kotlinx.datetime.TimeZone as TimeZoneRef
import kotlinx.serialization.descriptors.PolymorphicKind as PolyKind
import kotlinx.serialization.descriptors.PrimitiveKind as ScalarKind
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.descriptors.SerialKind as ContextualKinds
import kotlinx.serialization.descriptors.SerialKind as EnumKinds
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.json.Json as JsonSettings
import kotlinx.serialization.modules.SerializersModule as ModuleRef
import unnamed.RecyclerViewState as ScrollState

/**
 * Subclasses pass a kind byte at construction, and it is fixed from then on. Only kind 17 changes
 * behaviour, and only in hashCode and toString. equals is not overridden, so equality stays by
 * identity for every kind.
 */
abstract class RobotInsights(
    @JvmField val kind: Byte,
) {
    /**
     * With kind 17 the hash is that of the simple class name, so all such instances of one
     * subclass hash alike. Any other kind keeps Object's identity hash.
     */
    override fun hashCode(): Int =
        when (this.kind) {
            17.toByte() -> toString().hashCode()
            else -> super.hashCode()
        }

    /**
     * With kind 17 this prints just the simple class name. The !! throws when the subclass has no
     * simple name, as for an anonymous object. Other kinds print Object's default class@hash form.
     */
    override fun toString(): String =
        when (this.kind) {
            17.toByte() -> this::class.simpleName!!
            else -> super.toString()
        }

    /**
     * Abstract hooks with no default body: every concrete subclass must handle both selection and
     * focus changes.
     */
    abstract fun onSelectionChanged(selected: Boolean)

    abstract fun onFocusChanged(focused: Boolean)

    companion object {
        // The robot screen's Controls tab icon, built once.
        @JvmField
        var tuneIcon: ImageVector? = null

        // An activity event's text, or null for events the history doesn't list.
        @JvmStatic
        fun describeEvent(event: RobotEvent): String? = eventLabel(event)

        // A weight in pounds in the chosen unit and decimals.
        @JvmStatic
        fun formatWeight(pounds: Double): String = AppSettings.formatWeightDefault(pounds)

        // estimateVisitDurations under the name the robot History tab calls it by.
        @JvmStatic
        fun matchWeights(readings: List<WeightReading>, events: List<RobotEvent>, cleanDelay: Int): HashMap<Long, Double> =
            estimateVisitDurations(readings, events, cleanDelay)

        // The helpers below under the names the Java charts, lists and cards call them by.
        @JvmStatic
        fun averageWeightsByRange(weights: List<WeightReading>, buckets: List<DateBucket>): ArrayList<Double?> =
            averageWeights(weights, buckets)

        @JvmStatic
        fun visitCountsByRange(timestamps: List<Long>, buckets: List<DateBucket>): ArrayList<Int> =
            countInBuckets(timestamps, buckets)

        @JvmStatic
        fun formatDurationMinutes(minutes: Double): String = formatDuration(minutes)

        // Reads the system default zone on every call, so a zone change on the device affects the
        // next result.
        @JvmStatic
        fun epochMillisToDateDefault(millis: Long): CalendarDate = dateInSystemZone(millis)

        @JvmStatic
        fun formatDateRange(buckets: List<DateBucket>): String = rangeLabel(buckets)

        @JvmStatic
        fun formatClock(hour: Int): String = hourLabel(hour)

        @JvmStatic
        fun moreIcon(): ImageVector = filledMoreHoriz()

        // Stays null until filledMoreHoriz first runs; after that, every call returns this same
        // instance.
        @JvmField
        var moreHorizIcon: ImageVector? = null

        // No helper in this companion builds or reads this field.
        @JvmField
        var moreVertIcon: ImageVector? = null

        // No helper in this companion builds or reads this field either.
        @JvmField
        var secureIcon: ImageVector? = null

        // Long division that follows java.math.RoundingMode semantics. For divide(7, 2,
        // HALF_EVEN): quotient 3, remainder 1, an exact tie, and 3 is odd, so the result is 4. For
        // divide(-7, 2, FLOOR): quotient -3, sign -1, so the result is -4. A zero divisor throws
        // ArithmeticException from the / operator.
        @JvmStatic
        fun divide(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            // Kotlin's / truncates toward zero, so any rounding step below can only move the
            // quotient one step away from zero.
            val quotient = dividend / divisor
            // The remainder takes the dividend's sign, for example -7 / 2 leaves -1.
            val remainder = dividend - divisor * quotient
            if (remainder != 0L) {
                // +1 when dividend and divisor share a sign, -1 otherwise
                val sign = ((dividend xor divisor) shr 63).toInt() or 1
                val roundAway: Boolean =
                    when (mode) {
                        // This branch is only reached when the remainder is non-zero, so
                        // UNNECESSARY throws whenever the division is inexact.
                        RoundingMode.UNNECESSARY -> {
                            if (remainder != 0L) {
                                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                            }
                            false
                        }
                        RoundingMode.DOWN -> false
                        // FLOOR moves away from zero only for negative true quotients, and CEILING
                        // only for positive ones. DOWN truncates and UP always moves away.
                        RoundingMode.FLOOR -> sign < 0
                        RoundingMode.UP -> true
                        RoundingMode.CEILING -> sign > 0
                        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                            val absRemainder = abs(remainder)
                            // This compares the remainder with the distance to the next multiple.
                            // A positive value means past halfway, and zero means an exact tie.
                            // For 7 / 2: 1 - (2 - 1) = 0, a tie. For 8 / 3: 2 - 1 = 1, so it
                            // rounds up.
                            val overHalf = absRemainder - (abs(divisor) - absRemainder)
                            if (overHalf == 0L) {
                                // On a tie, HALF_UP moves away, HALF_DOWN stays, and HALF_EVEN
                                // moves away only when the truncated quotient is odd.
                                mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
                            } else {
                                overHalf > 0L
                            }
                        }
                        else -> throw AssertionError()
                    }
                // Adding sign steps one unit away from zero in the true quotient's direction.
                return if (roundAway) quotient + sign else quotient
            }
            return quotient
        }

        @JvmStatic
        fun pointerIdEquals(first: Long, second: Long): Boolean = first == second

        // Binary GCD
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // Both inputs must be non-negative, which MathChecks enforces before any work is done.
            MathChecks.checkNonNegative(a, "a")
            MathChecks.checkNonNegative(b, "b")
            // A zero on either side returns the other operand, so gcd(0, 0) is 0.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Strips each operand's factors of two and remembers their counts; the shared power of
            // two is restored at the end with min(aTwos, bTwos).
            val aTwos = a.countTrailingZeroBits()
            var x = a shr aTwos
            val bTwos = b.countTrailingZeroBits()
            var y = b shr bTwos
            // Both values stay odd inside the loop. Each pass replaces the pair with (|x-y|
            // stripped of twos, min(x, y)) without a branch. Example gcd(12, 18): x=3, y=9,
            // difference -6, y becomes 3, x becomes 6 shr 1 = 3, the loop ends, and 3 shl 1 = 6.
            while (x != y) {
                val difference = x - y
                // negativePart equals difference when x < y and 0 otherwise. Subtracting it twice
                // yields |difference|, and adding it to y leaves y at min(x, y).
                val negativePart = (difference shr 63) and difference
                val magnitude = difference - negativePart - negativePart
                y += negativePart
                x = magnitude shr magnitude.countTrailingZeroBits()
            }
            return x shl min(aTwos, bTwos)
        }

        // Walks from the view up through its View ancestors and returns the first ViewTreeOwner
        // found in the fixed tag slot. Returns null when no view on the way has one.
        @JvmStatic
        fun findViewTreeOwner(view: View): ViewTreeOwner? {
            var current: View? = view
            while (current != null) {
                // The same integer tag key is read on every view, and a tag of any other type is
                // treated as absent.
                val tag = current.getTag(2131230890)
                val owner = if (tag is ViewTreeOwner) tag else null
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = ViewParents.parentOf(current)
                // A parent that is not a View ends the walk with null.
                current = if (parent is View) parent else null
            }
            return null
        }

        // Parses "type/subtype; name=value; ..." into a ParsedMediaType. Type and subtype must
        // match at index 0 and are lowercased with Locale.ROOT, so the result does not depend on
        // the device language. Parameters are collected as a flat list: names at even indexes,
        // values at odd ones. Any text that the PARAMETER pattern cannot match throws
        // IllegalArgumentException naming the unparsed tail.
        @JvmStatic
        fun parseMediaType(text: String): ParsedMediaType? {
            val typeSubtype = ParsedMediaType.TYPE_SUBTYPE.matchAt(text, 0)
            if (typeSubtype != null) {
                val locale = Locale.ROOT
                val type = typeSubtype.groupValues()[1].lowercase(locale)
                val subtype = typeSubtype.groupValues()[2].lowercase(locale)
                val parameters = ArrayList<String>()
                // range().last is inclusive, so end + 1 is the first character not yet consumed.
                var end = typeSubtype.range().last
                var next = 0
                while (true) {
                    next = end + 1
                    if (next >= text.length) {
                        // Reaching the end of the text is the only way out of the loop other than
                        // a failed match.
                        return ParsedMediaType(text, type, subtype, parameters.toTypedArray())
                    }
                    val parameter = ParsedMediaType.PARAMETER.matchAt(text, next) ?: break
                    val groups = parameter.groups
                    val name = groups.get(1)?.value
                    // A parameter match without a name group only advances the cursor and adds
                    // nothing.
                    if (name == null) {
                        end = parameter.range().last
                        continue
                    }
                    // The value comes from group 2, or from group 3 when group 2 is absent, and
                    // then group 3 must be present.
                    var value = groups.get(2)?.value
                    if (value == null) {
                        value = groups.get(3)!!.value
                    } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    parameters.add(name)
                    parameters.add(value)
                    end = parameter.range().last
                }
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + text.substring(next) + "\" for: \"" + text + "\"",
                )
            }
            // When the text does not start with type/subtype, the message goes to
            // Throwers.illegalArgument, and null is returned only if that call comes back.
            Throwers.illegalArgument(MessageHelpers.concatWithChar("No subtype found for: \"", text, '"'))
            return null
        }

        // Left padding for an ellipsized left-to-right line whose left edge lies at a negative x.
        // It returns |lineLeft| plus the free space after the visible text and "…", halved when
        // centred. Example: lineLeft -10, width 200, visible 150, ellipsis 8, so 158 in all;
        // normal alignment gives 10 + 42 = 52, centred gives 10 + 21 = 31. Every other line gets
        // 0.
        @JvmStatic
        fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // The visible part runs from the line's left edge to the x of the first ellipsized
                // character, whose offset is relative to the line start.
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                return when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + (layout.width - ellipsizedWidth) / 2.0f
                    else -> abs(lineLeft) + (layout.width - ellipsizedWidth)
                }
            }
            return 0.0f
        }

        // Mirrors ellipsizedLeftPadding for right-to-left lines that run past the layout width,
        // and returns a negative shift. Example: width 200, lineRight 210, visible 150, ellipsis
        // 8, so 158 in all; normal gives -10 - 42 = -52, centred gives -10 - 21 = -31. Every other
        // line gets 0.
        @JvmStatic
        fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                if (layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val visibleWidth = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                    return when (layout.getParagraphAlignment(line)) {
                        Layout.Alignment.ALIGN_CENTER ->
                            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth) / 2.0f
                        else -> (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth)
                    }
                }
            }
            return 0.0f
        }

        // Maps a primitive Java class to its boxed wrapper, so int gives Integer and void gives
        // Void. Non-primitive classes are returned unchanged. Primitive classes report their
        // keyword as getName, which the branch matches on.
        @JvmStatic
        fun boxedClass(reference: ClassRef): Class<*> {
            val jClass = reference.jClass
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return jClass
        }

        // Builds the three-dot horizontal icon once on a 24x24 viewport, caches it in
        // moreHorizIcon, and returns the cache on every later call. Two threads calling at first
        // use may each build one, and the last assignment stays.
        @JvmStatic
        fun filledMoreHoriz(): ImageVector {
            val cached = moreHorizIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fillColor = SolidBrush(ChartColor.Black)
            // Each dot's subpath starts 2 units above its centre line at y 12. One curve and three
            // mirrored curves trace the dot and close back at the start. The centres are at x 6,
            // 18 and 12.
            val path = SharedHelpers.pathStartingAt(6.0f, 10.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(18.0f, 10.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 10.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fillColor)
            return builder.build().also { moreHorizIcon = it }
        }

        // nextSpanTransition returns the limit when no span of the type starts or ends after the
        // start. Starting at -1 makes a span that begins at offset 0 count too. Empty text always
        // gives false.
        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

        // Turns a 24-hour hour into a 12-hour label: 0 gives 12am, 1 to 11 give "Nam", 12 gives
        // 12pm, and 13 to 23 subtract 12, so 15 gives 3pm.
        @JvmStatic
        fun hourLabel(hour: Int): String {
            if (hour == 0) {
                return "12am"
            }
            val builder: StringBuilder
            val suffix: String
            if (hour < 12) {
                builder = StringBuilder()
                builder.append(hour)
                suffix = "am"
            } else {
                if (hour == 12) {
                    return "12pm"
                }
                builder = StringBuilder()
                builder.append(hour - 12)
                suffix = "pm"
            }
            return builder.append(suffix).toString()
        }

        @JvmStatic
        fun isTopmostRooted(node: NodeEntry): Boolean {
            // True only for a node that has a root and whose parent is missing or has no root, or
            // whose layoutState is pending.
            if (node.root != null) {
                val parent = node.parentEntry()
                if (parent?.root == null || node.layoutState.isPending) {
                    return true
                }
            }
            return false
        }

        // One instant can fall on different calendar dates in different zones, so every day
        // comparison in this companion passes the zone explicitly.
        @JvmStatic
        fun dateOf(millis: Long, zone: TimeZoneRef): CalendarDate =
            DateTimes.toDateTime(Conversions.instantOfEpochMillis(millis), zone).local.date()

        @JvmStatic
        fun dateInSystemZone(millis: Long): CalendarDate = dateOf(millis, Zones.systemDefault())

        // Rounds to whole seconds with Math.rint, which rounds halves to even, then prints "Ms Ss"
        // or just "Ss". Example: 2.5 minutes gives 150 s, printed as 2m 30s; 0.4 minutes gives
        // 24s. A negative input stays below 60 and prints as seconds only.
        @JvmStatic
        fun formatDuration(minutes: Double): String {
            var seconds = Math.rint(minutes * 60.0).toLong()
            val builder: StringBuilder
            if (seconds < 60L) {
                builder = StringBuilder()
            } else {
                val wholeMinutes = seconds / 60L
                seconds %= 60L
                builder = StringBuilder()
                builder.append(wholeMinutes)
                builder.append("m ")
            }
            return builder.append(seconds).append("s").toString()
        }

        // Chooses how JSON encodes a value from its descriptor kind. Polymorphic kinds give
        // POLY_OBJ, LIST gives LIST, and MAP gives MAP only if the key kind is primitive or enum;
        // any other key throws. Every other kind, classes and primitives alike, falls to OBJ.
        @JvmStatic
        fun selectMode(json: JsonSettings, descriptor: Descriptor): EncodingMode {
            val kind = descriptor.kind()
            if (kind is PolyKind) {
                return EncodingMode.POLY_OBJ
            }
            if (kind == StructureKinds.LIST) {
                return EncodingMode.LIST
            }
            if (kind == StructureKinds.MAP) {
                // In a map descriptor, element 0 is the key. It is unwrapped through contextual
                // and inline layers first, so a value class around a String counts as a primitive
                // key.
                val keyDescriptor = carrierDescriptor(descriptor.elementDescriptor(0), json.module)
                val keyKind = keyDescriptor.kind()
                if (keyKind !is ScalarKind && keyKind != EnumKinds.ENUM) {
                    throw Conversions.invalidKeyKind(keyDescriptor)
                }
                return EncodingMode.MAP
            }
            return EncodingMode.OBJ
        }

        // Labels the whole span from the first bucket's start to the last bucket's end, and
        // returns an empty string when there are no buckets. Both ends in the same year and under
        // 40 days apart print as day plus full month name; otherwise both print as short month
        // plus year. A week that crosses New Year switches to the month-year form because the
        // years differ.
        @JvmStatic
        fun rangeLabel(buckets: List<DateBucket>): String {
            if (buckets.isEmpty()) {
                return ""
            }
            // Both patterns are created on each call and never kept.
            val dayMonth = DatePattern("d MMMM", 0.toByte(), false)
            val monthYear = DatePattern("MMM yyyy", 0.toByte(), false)
            val start = buckets.first().start
            val startDate = start.value
            val end = buckets.last().end
            val endDate = end.value
            if (startDate.year == endDate.year && endDate.toEpochDay() - startDate.toEpochDay() < 40L) {
                return SharedHelpers.concat3(dayMonth.format(start, null), " \u2013 ", dayMonth.format(end, null))
            }
            return SharedHelpers.concat3(monthYear.format(start, null), " \u2013 ", monthYear.format(end, null))
        }

        // Clears a cue's own text size and strips absolute and relative size spans from its text,
        // leaving other spans alone. Text that is not Spanned at all, such as a plain String, is
        // left as it is.
        @JvmStatic
        fun removeFontSizes(cue: CueDraft) {
            // -Float.MAX_VALUE and Int.MIN_VALUE act as the unset markers; resolveTextSize returns
            // the size marker unchanged.
            cue.textSize = -Float.MAX_VALUE
            cue.textSizeType = Int.MIN_VALUE
            val text = cue.text
            if (text is Spanned) {
                // A read-only Spanned is copied into a SpannableString so its spans can be
                // removed. The cached form is dropped because the text object has changed.
                if (text !is Spannable) {
                    cue.text = SpannableString.valueOf(text)
                    cue.textCache = null
                }
                // The cast holds because the text is either already Spannable or has just been
                // replaced by a SpannableString.
                val spannable = cue.text as Spannable
                val length = spannable.length
                for (span in spannable.getSpans(0, length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        // Turns a size and its type into pixels. Type 0 multiplies by innerHeight, type 1 by
        // rawHeight, and type 2 is already absolute. Any other type, or the unset size marker,
        // yields -Float.MAX_VALUE. Example: type 0, size 0.05, innerHeight 720 gives 36.
        @JvmStatic
        fun resolveTextSize(sizeType: Int, size: Float, rawHeight: Int, innerHeight: Int): Float {
            if (size == -Float.MAX_VALUE) {
                return -Float.MAX_VALUE
            }
            val scale: Float
            if (sizeType != 0) {
                if (sizeType != 1) {
                    if (sizeType != 2) {
                        return -Float.MAX_VALUE
                    }
                    return size
                }
                scale = rawHeight.toFloat()
            } else {
                scale = innerHeight.toFloat()
            }
            return size * scale
        }

        // Builds notices in a fixed order: the robot-alert group (drawer, cycle done, interrupted,
        // visits, litter, deep clean) behind prefs.robotAlerts, then the four fault events and the
        // offline notice behind prefs.faults, then firmware. Every id joins a type tag, the robot
        // serial and a time, date, period or version, so calling again for the same condition
        // produces the same id.
        @JvmStatic
        fun buildNotices(now: Long, robot: RobotStatus, prefs: NotificationPrefs): ArrayList<Notice> {
            val zone = Zones.systemDefault()
            val pendingFirmware = robot.pendingFirmware
            val lastDeepClean = robot.lastDeepClean
            val serial = robot.serial
            val notices = ArrayList<Notice>()
            val name = robot.name
            // Only events from the last six hours produce notices
            val recentEvents =
                robot.events.filterTo(ArrayList()) {
                    val age = now - it.timestamp
                    // The window is half-open and starts at now, so future-dated events, with
                    // negative age, are left out as well.
                    0L <= age && age < 21600000L
                }
            if (prefs.robotAlerts) {
                if (prefs.drawerFull) {
                    addEventNotices(
                        recentEvents, notices, robot, "DFIFullFlagOn", "drawer", "Waste drawer full",
                        name + "'s waste drawer is full. Empty it so cleaning cycles keep running.",
                    )
                }
                if (prefs.cycleComplete) {
                    addEventNotices(
                        recentEvents, notices, robot, "robotCycleStatusIdle", "cycle", "Clean cycle complete",
                        name + " finished a clean cycle.",
                    )
                }
                if (prefs.cycleInterrupted) {
                    addEventNotices(
                        recentEvents, notices, robot, "robotCycleStateCatDetect", "interrupted", "Clean cycle interrupted",
                        name + " paused a clean cycle because a cat was detected.",
                    )
                }
                if (prefs.catVisits) {
                    // Visits use the same six-hour window as events, measured from each visit's
                    // own timestamp.
                    val recentVisits =
                        robot.visits.filter {
                            val age = now - it.timestamp
                            0L <= age && age < 21600000L
                        }
                    for (visit in recentVisits) {
                        val timestamp = visit.timestamp
                        val durationMinutes = visit.durationMinutes
                        val catName = visit.catName
                        val time = DateTimes.toDateTime(Conversions.instantOfEpochMillis(timestamp), zone).local.time()
                        val id = "robot:visit:" + serial + ":" + visit.timestamp
                        // Every recent visit gives one notice. When its duration is known, a
                        // second one follows with a ":length" suffix on the id, the same id in the
                        // fifth argument, true as the last argument, and the duration in its
                        // detail.
                        notices.add(
                            Notice(
                                id, "", SharedHelpers.concat3(catName ?: "A cat", " visited ", name),
                                visitDetail(visit, time, null), id, false,
                            ),
                        )
                        if (durationMinutes != null) {
                            notices.add(
                                Notice(
                                    id + ":length", "", SharedHelpers.concat3(catName ?: "A cat", " visited ", name),
                                    visitDetail(visit, time, durationMinutes), id, true,
                                ),
                            )
                        }
                    }
                }
                // Matches only these three exact strings, and a null level matches none of them.
                // The id carries today's date, so the litter notice keeps one id per robot per
                // local day.
                if (prefs.lowLitter && listOf("LOW", "EMPTY", "REFILL").contains(robot.litterLevel)) {
                    val id = "robot:litter:" + serial + ":" + dateOf(now, zone)
                    notices.add(
                        Notice(id, "", "Low litter", name + " is low on litter. Top it up to the fill line.", id, false),
                    )
                }
                if (prefs.deepClean && lastDeepClean != null && now > lastDeepClean) {
                    // Roughly one reminder per 90 days since the last deep clean
                    val periods = (now - lastDeepClean) / 7776000000L
                    if (periods >= 1L) {
                        val id = "robot:deepclean:" + serial + ":" + periods
                        notices.add(
                            Notice(
                                id, "", "Time for a deep clean",
                                "It's been about 3 months: a full clean of the globe and base keeps the robot working well for longer.",
                                id, false,
                            ),
                        )
                    }
                }
            }
            if (prefs.faults) {
                // mapOf keeps insertion order, so fault notices always come out in this listed
                // order. Each notice's tag is "err:" plus the event type.
                val faults =
                    mapOf(
                        "bonnetRemovedYes" to "Bonnet removed",
                        "catDetectStuckLaser" to "Cat sensor fault",
                        "globeMotorFaultStatusFaultOvertorqueSlope" to "Globe motor fault",
                        "powerTypeDC" to "Running on battery backup",
                    )
                for ((key, value) in faults) {
                    addEventNotices(
                        recentEvents, notices, robot, key, MessageHelpers.concat2("err:", key),
                        SharedHelpers.concat3(name, ": ", value), value + " reported by " + name + ". Check the robot.",
                    )
                }
                if (!robot.online) {
                    // A missing lastSeen is treated as now, so hours is 0 and no offline notice is
                    // made. Hours are counted with integer division.
                    val lastSeen = robot.lastSeen ?: now
                    val hours = (now - lastSeen) / 3600000L
                    if (hours >= 1L) {
                        // The last id part is 1 below 24 hours and 24 from then on. Example: 5
                        // hours gives ":1" and 30 hours gives ":24", so the id changes exactly
                        // once as the outage grows.
                        val id = "robot:offline:" + serial + ":" + lastSeen + ":" + (if (hours >= 24L) 24 else 1)
                        notices.add(
                            Notice(
                                id, "", name + " offline",
                                SharedHelpers.concat5(
                                    "\u26a0\ufe0f ", name, " has been offline for ",
                                    if (hours >= 24L) "24 hours" else "1 hour", ". Check its connectivity.",
                                ),
                                id, false,
                            ),
                        )
                    }
                }
            }
            // The version is part of the id, so each new pending version gives a new notice id.
            if (prefs.firmware && pendingFirmware != null) {
                val version = pendingFirmware
                val id = "robot:fw:" + serial + ":" + version
                notices.add(
                    Notice(
                        id, "", "Software update available",
                        SharedHelpers.concat5("A firmware update is available for ", name, ": ", version, "."), id, false,
                    ),
                )
            }
            return notices
        }

        // Adds one notice per event of the given type, with id "robot:<tag>:<serial>:<timestamp>".
        // Two events of the same type at the same millisecond produce two notices with the same
        // id.
        @JvmStatic
        fun addEventNotices(
            events: ArrayList<RobotEvent>,
            notices: ArrayList<Notice>,
            robot: RobotStatus,
            type: String,
            tag: String,
            title: String,
            body: String,
        ) {
            val matching = events.filter { it.type == type }
            for (event in matching) {
                val serial = robot.serial
                val timestamp = event.timestamp
                val id = SharedHelpers.startBuilder("robot:", tag, ":", serial, ":").append(timestamp).toString()
                notices.add(Notice(id, "", title, body, id, false))
            }
        }

        // Joins the parts that are present with a middle dot: the note, the formatted duration,
        // then the zero-padded clock time. Example: no note and 2.5 minutes give "2m 30s · at
        // 07:05".
        @JvmStatic
        fun visitDetail(visit: CatVisit, time: TimeOfDay, durationMinutes: Double?): String {
            val clock = time.value
            return listOfNotNull(
                visit.note,
                if (durationMinutes != null) formatDuration(durationMinutes) else null,
                DateTimes.format("at %02d:%02d", clock.hour, clock.minute),
            ).joinToString(" \u00b7 ")
        }

        // Multiplies, saturating at Long.MAX_VALUE or Long.MIN_VALUE on overflow
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Adds the leading zeros of each operand and of its complement, which roughly measures
            // how many bits the product can need. Above 65 the product surely fits. Example: 3 * 5
            // gives 62 + 61 from the positives and 0 from each complement, 123 in all.
            val leadingZeros =
                a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() +
                    b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
            if (leadingZeros > 65) {
                return a * b
            }
            // (a xor b) ushr 63 is 1 when the signs differ, and Long.MAX_VALUE + 1 wraps to
            // Long.MIN_VALUE, so limit takes the sign of the true product.
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Below 64 the product always overflows, and so does a negative a times
            // Long.MIN_VALUE. Example: -1 * MIN sums to 65, hits the second test, and returns MAX.
            // Otherwise the product is tried and checked by dividing back.
            if (!((leadingZeros < 64) or ((a < 0L) and (b == Long.MIN_VALUE)))) {
                val result = a * b
                // a == 0 is tested first so the check never divides by zero.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun pointerIdToString(value: Long): String = MessageHelpers.wrapLong("PointerId(value=", value, ")")

        // Only these ten event types have a history label; every other type, robotCycleStatusDump
        // included, maps to null.
        @JvmStatic
        fun eventLabel(event: RobotEvent): String? {
            when (event.type) {
                "robotCycleStateCatDetect" -> return "Cycle interrupted"
                "robotCycleStatusIdle" -> return "Cycle completed"
                "litterHopperDispensed" -> return "Litter dispensed"
                "catDetectStuckLaser" -> return "Cat sensor fault"
                "globeMotorFaultStatusFaultOvertorqueSlope" -> return "Globe motor fault"
                "bonnetRemovedYes" -> return "Bonnet removed"
                "DFIFullFlagOn" -> return "Waste drawer full"
                "powerTypeDC" -> return "Battery backup"
                "catWeight" -> return "Weight recorded"
                "robotStatusCatDetect" -> return "Cat detected"
            }
            return null
        }

        // Moves an exclusive end index left past whitespace but never below start. Example: "  a b
        // " with start 0 and end 7 returns 5.
        @JvmStatic
        fun trimEndIndex(start: Int, end: Int, text: String): Int {
            var index = end
            while (index > start && text[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        // Runs a decay animation and clamps each frame's value at targetOffset, scrolling by the
        // change since the previous frame. consumedUpToNow tracks the clamped value reached, not
        // the amount scrolled, so the returned remainder is targetOffset minus that value. The
        // flag passed on is true when the state already has a velocity.
        @JvmStatic
        suspend fun animateDecay(
            scope: ScrollScope,
            targetOffset: Float,
            animationState: AnimationStateRef,
            decaySpec: DecaySpecRef,
            onRemaining: FloatSink,
        ): AnimationOutcome {
            var consumedUpToNow = 0.0f
            val sequential = !(animationState.velocity() == 0.0f)
            SuspendAnimations.animateDecay(animationState, decaySpec, sequential) {
                val reached = coerceToTarget(value(), targetOffset)
                val delta = reached - consumedUpToNow
                consumeDelta(this, scope, onRemaining, delta)
                consumedUpToNow = reached
            }
            return AnimationOutcome(targetOffset - consumedUpToNow, animationState)
        }

        // The mirror of trimEndIndex: it skips whitespace from start without passing end. "  a b
        // " from 0 returns 2.
        @JvmStatic
        fun trimStartIndex(start: Int, end: Int, text: String): Int {
            var index = start
            while (index < end && text[index].isWhitespace()) {
                index++
            }
            return index
        }

        // Scrolls by delta and passes the amount actually consumed to onRemaining. A
        // CancellationException from scrollBy cancels the animation and reports 0. A shortfall
        // above half a pixel, such as hitting a list edge, also cancels it, so the decay stops
        // instead of pushing against the edge.
        @JvmStatic
        fun consumeDelta(animationScope: AnimationScopeRef, scope: ScrollScope, onRemaining: FloatSink, delta: Float) {
            val consumed: Float =
                try {
                    scope.scrollBy(delta)
                } catch (e: CancellationException) {
                    animationScope.cancelAnimation()
                    0.0f
                }
            onRemaining.accept(consumed)
            if (abs(delta - consumed) > 0.5f) {
                animationScope.cancelAnimation()
            }
        }

        // Estimates, for each weight reading, how many minutes the cat spent in the robot
        @JvmStatic
        fun estimateVisitDurations(
            weights: List<WeightReading>,
            events: List<RobotEvent>,
            settleMinutes: Int,
        ): HashMap<Long, Double> {
            // Only real "catWeight" events, before any synthetic ones are added.
            val weighTimes = events.filter { it.type == "catWeight" }.map { it.timestamp }
            // Readings without a nearby weight event become synthetic weight events
            val unmatched = weights.filter { reading -> weighTimes.none { abs(it - reading.timestamp) < 120000L } }
            val synthetic = unmatched.map { RobotEvent(it.timestamp, "catWeight") }
            // The list is left unordered because every type below is filtered out and sorted on
            // its own.
            val allEvents = events + synthetic
            val detections = allEvents.filter { it.type == "robotStatusCatDetect" }.map { it.timestamp }.sorted()
            val dumps = allEvents.filter { it.type == "robotCycleStatusDump" }.map { it.timestamp }.sorted()
            // The settle minutes are subtracted from each dump time, treating that stretch before
            // the dump as cleaning delay rather than visit time.
            val settleMillis = settleMinutes * 60000L
            val weighings = allEvents.filter { it.type == "catWeight" }.map { it.timestamp }.sorted()
            val visits =
                weighings.mapNotNull { weighedAt ->
                    val detectedAt = detections.lastOrNull { it <= weighedAt && weighedAt - it < 900000L }
                    if (detectedAt != null) {
                        val dumpedAt = dumps.firstOrNull { it > weighedAt && it - weighedAt < 5400000L }
                        if (dumpedAt != null) Triple(detectedAt, dumpedAt, weighedAt) else null
                    } else {
                        null
                    }
                }
            // Weighings sharing the same detection and dump form one cycle, in weighing order
            // because the list was sorted.
            val byCycle = visits.groupBy({ Pair(it.first, it.second) }, { it.third })
            val singleWeighings = byCycle.filter { it.value.size == 1 }
            // Measured only on cycles with exactly one weighing. Taking index size/2 gives the
            // upper median, index 2 of 4, so one outlier barely moves it.
            val weighDelays = singleWeighings.map { (key, value) -> value[0] - key.first }.sorted()
            val weighDelay =
                (if (weighDelays.isEmpty()) 70000L else weighDelays[weighDelays.size / 2]).coerceIn(20000L, 180000L)
            val exitDelays =
                singleWeighings.map { (key, value) -> max(key.second - settleMillis, value[0]) - value[0] }.sorted()
            val exitDelay =
                (if (exitDelays.isEmpty()) 60000L else exitDelays[exitDelays.size / 2]).coerceIn(0L, 300000L)
            val durations = HashMap<Long, Double>()
            for ((key, value) in byCycle) {
                val detectedAt = key.first
                val dumpedAt = key.second
                var end = detectedAt
                // The first weighing in a cycle starts at the detection time. Later ones start
                // weighDelay before their own weighing, but never before the previous visit's end.
                value.forEachIndexed { index, weighedAt ->
                    val start = if (index == 0) detectedAt else max(end, weighedAt - weighDelay)
                    // The last weighing runs until dump minus settle, but not before it was
                    // weighed. Earlier ones end at weighing plus exitDelay or weighDelay before
                    // the next weighing, whichever is sooner, and also not before being weighed.
                    if (index == value.size - 1) {
                        end = max(dumpedAt - settleMillis, weighedAt)
                    } else {
                        end = min(weighedAt + exitDelay, value[index + 1] - weighDelay)
                        if (end < weighedAt) {
                            end = weighedAt
                        }
                    }
                    // Adds 9 s and converts milliseconds to minutes. Example: detection at 0,
                    // weighing at 60 s, dump at 600 s, settle 5 min: start 0, end max(300, 60) =
                    // 300 s, so (300000 + 9000) / 60000 = 5.15.
                    durations[weighedAt] = (end - start + 9000L) / 60000.0
                }
            }
            val weighedAtKeys = durations.keys
            val result = HashMap<Long, Double>()
            // Each reading takes the duration of the closest weighing within two minutes. A
            // reading whose weighing matched no detection and dump is left out of the result.
            for (reading in weights) {
                val nearest =
                    weighedAtKeys
                        .filter { abs(it - reading.timestamp) < 120000L }
                        .minByOrNull { abs(it - reading.timestamp) }
                if (nearest != null) {
                    result[reading.timestamp] = durations.getValue(nearest)
                }
            }
            return result
        }

        @JvmStatic
        suspend fun animateWithTarget(
            scope: ScrollScope,
            targetOffset: Float,
            cancelOffset: Float,
            animationState: AnimationStateRef,
            animationSpec: AnimationSpecRef,
            onStep: ValueFunction,
        ): AnimationOutcome {
            var consumedUpToNow = 0.0f
            val initialVelocity = animationState.velocity()
            val sequential = !(animationState.velocity() == 0.0f)
            // Animates toward targetOffset while each frame's value is clamped at cancelOffset.
            // Here consumedUpToNow adds what scrollBy really consumed, unlike animateDecay, which
            // stores the clamped value. onStep receives each consumed amount, and a shortfall
            // above half a pixel cancels.
            SuspendAnimations.animateTo(animationState, targetOffset, animationSpec, sequential) {
                val reached = coerceToTarget(value(), cancelOffset)
                val delta = reached - consumedUpToNow
                val consumed = scope.scrollBy(delta)
                onStep.compute(consumed)
                if (abs(delta - consumed) > 0.5f) {
                    cancelAnimation()
                }
                consumedUpToNow += consumed
            }
            // The final velocity is clamped at the starting velocity in the same direction and is
            // 0 when the start was 0. The state returned is a copy with that velocity.
            val finalVelocity = coerceToTarget(animationState.velocity(), initialVelocity)
            return AnimationOutcome(
                targetOffset - consumedUpToNow,
                AnimationStates.copy(animationState, velocity = finalVelocity),
            )
        }

        // Groups readings by local date once, then averages every reading whose date lies in each
        // bucket's inclusive range. A bucket with none gets null. Example: a two-day bucket with
        // readings 10, 12 and 11 gives 11.0.
        @JvmStatic
        fun averageWeights(weights: List<WeightReading>, buckets: List<DateBucket>): ArrayList<Double?> {
            val zone = Zones.systemDefault()
            val byDay = weights.groupBy { dateOf(it.timestamp, zone) }
            return buckets.mapTo(ArrayList(buckets.size)) { bucket ->
                val readings = byDay.filter { it.key in bucket.start..bucket.end }.values.flatten()
                if (readings.isEmpty()) null else readings.sumOf { it.weight } / readings.size
            }
        }

        // Adds one "name" or "name=value" segment of query[start, end) to the builder; equalsIndex
        // is -1 when there is no '='. Names and values are trimmed. An empty name is skipped, a
        // bare name gets an empty value list, and an empty value is kept as "". Example: "a = 1 "
        // adds a with value 1.
        @JvmStatic
        fun appendParam(builder: ParamsBuilder, query: String, start: Int, equalsIndex: Int, end: Int) {
            if (equalsIndex == -1) {
                val nameStart = trimStartIndex(start, end, query)
                val nameEnd = trimEndIndex(nameStart, end, query)
                if (nameEnd > nameStart) {
                    builder.appendAll(query.substring(nameStart, nameEnd), emptyList<String>())
                    return
                }
            } else {
                val nameStart = trimStartIndex(start, equalsIndex, query)
                val nameEnd = trimEndIndex(nameStart, equalsIndex, query)
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    val valueStart = trimStartIndex(equalsIndex + 1, end, query)
                    builder.append(name, query.substring(valueStart, trimEndIndex(valueStart, end, query)))
                }
            }
        }

        // Binary search for the interval containing the given index
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: ItemVector): Int {
            var high = intervals.size - 1
            var low = 0
            while (low < high) {
                val middle = (high - low) / 2 + low
                val content = intervals.content
                val middleStart = (content[middle] as IntervalEntry).startIndex
                if (middleStart == index) {
                    return middle
                }
                if (middleStart >= index) {
                    high = middle - 1
                    continue
                }
                low = middle + 1
                // After moving low past middle, a next interval starting beyond index means middle
                // already contains it, so the search stops early. low never passes high here, so
                // the read is in range.
                if (index < (content[low] as IntervalEntry).startIndex) {
                    return middle
                }
            }
            return low
        }

        @JvmStatic
        fun buildBuckets(period: ChartPeriod, today: CalendarDate, earliest: CalendarDate?): ArrayList<DateBucket>? {
            // The day buckets end with today.
            val anchorDay = today
            // Period is chosen by ordinal. 0 gives seven daily buckets labelled by weekday, and 1
            // gives thirty labelled day/month. 2 gives the last twelve calendar months, and 3
            // every month from the earliest date through the current one. A month bucket runs from
            // the 1st to the day before the next month's 1st. An ordinal above 3 throws.
            return when (period.ordinal) {
                0 -> {
                    val days = (6 downTo 0).map { DateTimes.shiftDays(anchorDay, it) }
                    days.mapTo(ArrayList(days.size)) { day ->
                        DateBucket(day, day, DateTimes.dayOfWeekLabel(day.dayOfWeek()))
                    }
                }
                1 -> {
                    val days = (29 downTo 0).map { DateTimes.shiftDays(anchorDay, it) }
                    days.mapTo(ArrayList(days.size)) { day ->
                        DateBucket(day, day, day.value.dayOfMonth.toString() + "/" + day.value.monthValue)
                    }
                }
                2 -> {
                    val months =
                        (11 downTo 0).map { offset ->
                            val date = today.value
                            // Counts months from year 0 so year rollover is plain division.
                            // Example: month 2 with offset 3 gives year*12 - 2, which is month 11
                            // of the previous year.
                            val total = date.year * 12 + date.monthValue - 1 + (-offset.toLong()).toInt()
                            YearMonthValue(total / 12, total % 12 + 1)
                        }
                    val buckets = ArrayList<DateBucket>(months.size)
                    for (month in months) {
                        val year = month.year
                        val number = month.month
                        val bucketStart = CalendarDate(year, number, 1)
                        val monthStart = CalendarDate(year, number, 1)
                        val nextMonth = DateMath.plus(monthStart, 1L, DateUnits.MONTH)
                        val bucketEnd = DateMath.plus(nextMonth, -1L, DateUnits.DAY)
                        // null is returned only if Throwers.invalidArgument returns for a month
                        // outside 1 to 12.
                        if (1 > number || number >= 13) {
                            Throwers.invalidArgument(
                                MessageHelpers.concatWithInt("Month must be a number between 1 and 12, got ", number),
                            )
                            return null
                        }
                        val label = DateTimes.monthLabel(MonthName.entries[number - 1])
                        buckets.add(DateBucket(bucketStart, bucketEnd, label))
                    }
                    buckets
                }
                3 -> {
                    // A null earliest starts from today's month, giving one bucket. An earliest
                    // month after today's fails takeWhile on the first month and gives an empty
                    // list.
                    val first = (earliest ?: today).value
                    val months =
                        generateSequence(YearMonthValue(first.year, first.monthValue)) { month ->
                            if (month.month == 12) {
                                YearMonthValue(month.year + 1, 1)
                            } else {
                                YearMonthValue(month.year, month.month + 1)
                            }
                        }.takeWhile { month ->
                            month.year * 12 + month.month <= today.value.year * 12 + today.value.monthValue
                        }.toList()
                    months.mapTo(ArrayList(months.size)) { month ->
                        val year = month.year
                        val number = month.month
                        val bucketStart = CalendarDate(year, number, 1)
                        val monthStart = CalendarDate(year, number, 1)
                        val nextMonth = DateMath.plus(monthStart, 1L, DateUnits.MONTH)
                        val bucketEnd = DateMath.plus(nextMonth, -1L, DateUnits.DAY)
                        val label = DatePattern("MMM yy", 0.toByte(), false).format(CalendarDate(year, number, 1), null)
                        DateBucket(bucketStart, bucketEnd, label)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Finds the descriptor that really carries the data. A contextual one is replaced by the
        // module's registered descriptor and unwrapped again, or kept when none is registered. An
        // inline one is replaced by its single element, recursively.
        @JvmStatic
        fun carrierDescriptor(descriptor: Descriptor, module: ModuleRef): Descriptor {
            if (descriptor.kind() == ContextualKinds.CONTEXTUAL) {
                Descriptors.capturedClass(descriptor)
                return module.getContextualDescriptor(descriptor)?.let { carrierDescriptor(it, module) } ?: descriptor
            }
            return if (descriptor.isInline()) carrierDescriptor(descriptor.elementDescriptor(0), module) else descriptor
        }

        // Rounds up through double and back; for example 2.1 gives 3 and -2.5 gives -2.
        @JvmStatic
        fun ceilToInt(value: Float): Int = Math.round(Math.ceil(value.toDouble()).toFloat())

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Operands with different signs can never overflow. With equal signs, overflow shows
            // up as the result's sign differing from a's. Example: Long.MAX_VALUE + 1 wraps to MIN
            // and throws with both operands in the message.
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException(
                    SharedHelpers.concatWithLong(b, ")", MessageHelpers.prefixWithLong("overflow: checkedAdd(", a, ", ")),
                )
            }
            return result
        }

        // Clamps a value that has passed the target back to the target; a zero target yields zero
        @JvmStatic
        fun coerceToTarget(value: Float, target: Float): Float {
            // Values on the far side of a non-zero target pass through unchanged. With target 10,
            // 12 gives 10 and 8 stays 8; with target -10, -12 gives -10 and 3 stays 3.
            if (target == 0.0f) {
                return 0.0f
            }
            if (if (target > 0.0f) value > target else value < target) {
                return target
            }
            return value
        }

        // Decodes UTF-8, replacing malformed sequences with U+FFFD
        @JvmStatic
        fun decodeUtf8(bytes: ByteArray, beginIndex: Int, endIndex: Int): String {
            // Checks the range before decoding. Each byte yields at most one char, since a
            // four-byte sequence makes two, so a buffer of the byte count always suffices.
            if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
                throw IndexOutOfBoundsException(
                    "size=" + bytes.size + " beginIndex=" + beginIndex + " endIndex=" + endIndex,
                )
            }
            val capacity = endIndex - beginIndex
            val chars = CharArray(capacity)
            var index = beginIndex
            var length = 0
            while (index < endIndex) {
                val lead = bytes[index].toInt()
                // Sign-extended bytes are negative for 0x80 and above, so non-negative bytes are
                // ASCII and are copied in a tight run.
                if (lead >= 0) {
                    // ASCII run
                    var position = length + 1
                    chars[length] = lead.toChar()
                    index++
                    while (index < endIndex) {
                        val next = bytes[index].toInt()
                        if (next < 0) {
                            break
                        }
                        index++
                        chars[position] = next.toChar()
                        position++
                    }
                    length = position
                    continue
                }
                val out: Int
                // Shifts of the sign-extended lead byte pick the length: shr 5 == -2 means two
                // bytes, shr 4 == -2 three, and shr 3 == -2 four. Anything else, such as a stray
                // continuation byte, becomes one U+FFFD and moves on one byte.
                if (lead shr 5 != -2) {
                    if (lead shr 4 == -2) {
                        // Three-byte sequence
                        val consumed: Int
                        val last = index + 2
                        // A truncated sequence emits one U+FFFD and also consumes a continuation
                        // byte that is present, so the next lead is read in sync.
                        if (endIndex <= last) {
                            out = length + 1
                            chars[length] = '\ufffd'
                            val second = index + 1
                            consumed = if (endIndex > second && (bytes[second].toInt() and 0xc0) == 128) 2 else 1
                        } else {
                            val b1 = bytes[index + 1].toInt()
                            if ((b1 and 0xc0) != 128) {
                                out = length + 1
                                chars[length] = '\ufffd'
                                consumed = 1
                            } else {
                                val b2 = bytes[last].toInt()
                                if ((b2 and 0xc0) != 128) {
                                    out = length + 1
                                    chars[length] = '\ufffd'
                                    consumed = 2
                                } else {
                                    // The xor folds the payload bits of all three bytes into one
                                    // code point. Overlong forms below 2048 and the surrogate
                                    // range 55296 to 57343 become U+FFFD.
                                    val codePoint = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (lead shl 12)
                                    if (codePoint < 2048) {
                                        out = length + 1
                                        chars[length] = '\ufffd'
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        out = length + 1
                                        chars[length] = '\ufffd'
                                    } else {
                                        out = length + 1
                                        chars[length] = codePoint.toChar()
                                    }
                                    consumed = 3
                                }
                            }
                        }
                        index += consumed
                    } else if (lead shr 3 != -2) {
                        out = length + 1
                        chars[length] = '\ufffd'
                        index++
                    } else {
                        // Four-byte sequence
                        val consumed: Int
                        val last = index + 3
                        if (endIndex <= last) {
                            out = length + 1
                            chars[length] = '\ufffd'
                            val second = index + 1
                            if (endIndex <= second || (bytes[second].toInt() and 0xc0) != 128) {
                                consumed = 1
                            } else {
                                val third = index + 2
                                consumed = if (endIndex <= third || (bytes[third].toInt() and 0xc0) != 128) 2 else 3
                            }
                        } else {
                            val b1 = bytes[index + 1].toInt()
                            if ((b1 and 0xc0) != 128) {
                                out = length + 1
                                chars[length] = '\ufffd'
                                consumed = 1
                            } else {
                                val b2 = bytes[index + 2].toInt()
                                if ((b2 and 0xc0) != 128) {
                                    out = length + 1
                                    chars[length] = '\ufffd'
                                    consumed = 2
                                } else {
                                    val b3 = bytes[last].toInt()
                                    if ((b3 and 0xc0) == 128) {
                                        val codePoint =
                                            b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (lead shl 18)
                                        // Above U+10FFFF, surrogates and overlong forms below
                                        // 65536 become U+FFFD. A valid point is split into a
                                        // surrogate pair. Example: U+1F600 gives (128512 ushr 10)
                                        // + 55232 = 55357 high and 512 + 56320 = 56832 low.
                                        if (codePoint > 1114111) {
                                            out = length + 1
                                            chars[length] = '\ufffd'
                                        } else if (55296 <= codePoint && codePoint < 57344) {
                                            out = length + 1
                                            chars[length] = '\ufffd'
                                        } else if (codePoint < 65536) {
                                            out = length + 1
                                            chars[length] = '\ufffd'
                                        } else {
                                            if (codePoint != 65533) {
                                                val low = length + 1
                                                chars[length] = ((codePoint ushr 10) + 55232).toChar()
                                                length += 2
                                                chars[low] = ((codePoint and 0x3ff) + 56320).toChar()
                                            } else {
                                                chars[length] = '\ufffd'
                                                length++
                                            }
                                            out = length
                                        }
                                        consumed = 4
                                    } else {
                                        out = length + 1
                                        chars[length] = '\ufffd'
                                        consumed = 3
                                    }
                                }
                            }
                        }
                        index += consumed
                    }
                } else {
                    // Two-byte sequence
                    val consumed: Int
                    val second = index + 1
                    if (endIndex <= second) {
                        out = length + 1
                        chars[length] = '\ufffd'
                        consumed = 1
                    } else {
                        val b1 = bytes[second].toInt()
                        if ((b1 and 0xc0) != 128) {
                            out = length + 1
                            chars[length] = '\ufffd'
                            consumed = 1
                        } else {
                            // Results below 128 are overlong encodings of ASCII, so they become
                            // U+FFFD.
                            val codePoint = b1 xor 0xf80 xor (lead shl 6)
                            if (codePoint < 128) {
                                out = length + 1
                                chars[length] = '\ufffd'
                            } else {
                                chars[length] = codePoint.toChar()
                                out = length + 1
                            }
                            consumed = 2
                        }
                    }
                    index += consumed
                }
                length = out
            }
            // Only the filled part of the buffer becomes the string.
            return chars.concatToString(0, length)
        }

        // All three scroll helpers return 0 with no children, no items or a missing end child, and
        // use item units without smooth scrolling and pixels with it. Here that is the visible
        // item count, for example positions 3 and 8 give 6, or the pixel span between the end
        // children capped at the total space.
        @JvmStatic
        fun computeScrollExtent(
            state: ScrollState,
            helper: EdgeHelper,
            startChild: View?,
            endChild: View?,
            layout: ChildLayout,
            smoothScrollbar: Boolean,
        ): Int {
            if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return abs(ChildLayout.positionOf(startChild) - ChildLayout.positionOf(endChild)) + 1
                }
                val extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
                return min(helper.totalSpace(), extent)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(
            state: ScrollState,
            helper: EdgeHelper,
            startChild: View?,
            endChild: View?,
            layout: ChildLayout,
            smoothScrollbar: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                val minPosition = min(ChildLayout.positionOf(startChild), ChildLayout.positionOf(endChild))
                val maxPosition = max(ChildLayout.positionOf(startChild), ChildLayout.positionOf(endChild))
                val itemsBefore: Int
                if (reverseLayout) {
                    // Reverse layout counts the items after the larger visible position; normal
                    // layout counts those before the smaller one.
                    itemsBefore = max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = max(0, minPosition)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // The average pixels per visible item times the hidden items, plus how far the
                // first child sits before the start padding. Example: positions 10 to 14 over 500
                // px give 100 each; itemsBefore 10 and a start at -30 give 1030.
                return Math.round(
                    itemsBefore *
                        (
                            abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat() /
                                (abs(ChildLayout.positionOf(startChild) - ChildLayout.positionOf(endChild)) + 1)
                        ) +
                        (helper.startAfterPadding() - helper.decoratedStart(startChild)),
                )
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: ScrollState,
            helper: EdgeHelper,
            startChild: View?,
            endChild: View?,
            layout: ChildLayout,
            smoothScrollbar: Boolean,
        ): Int {
            if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return state.itemCount()
                }
                // The average pixels per visible item times the item count, for example 100 px
                // times 50 items gives 5000.
                return (
                    (helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat() /
                        (abs(ChildLayout.positionOf(startChild) - ChildLayout.positionOf(endChild)) + 1) *
                        state.itemCount()
                ).toInt()
            }
            return 0
        }

        // Folds the trees from last to first, merging each in front of the accumulated result.
        // Runs of childless trees are gathered and merged as one leaf, so their items stay
        // together. An empty list gives an empty tree.
        @JvmStatic
        fun flattenSteps(trees: List<StepTree>): StepTree {
            var result = StepTree(emptyList(), emptyList())
            val pending = ArrayList<List<Step>>()

            // Folds the collected childless trees into the result as a single leaf
            fun flushPending() {
                if (!pending.isEmpty()) {
                    val merged =
                        buildList<Step> {
                            // Pending lists were collected last-to-first, so reading them reversed
                            // puts the items back in their original order.
                            for (items in pending.asReversed()) {
                                addAll(items)
                            }
                        }
                    // The combined leaf goes in front of what was merged so far.
                    result = mergeTree(StepTree(merged, emptyList()), result)
                    pending.clear()
                }
            }

            for (tree in trees.asReversed()) {
                if (tree.children.isEmpty()) {
                    pending.add(tree.items)
                    continue
                }
                flushPending()
                result = mergeTree(tree, result)
            }
            flushPending()
            return result
        }

        @JvmStatic
        fun prependSteps(
            prefix: List<Step>,
            group: ArrayList<Step>?,
            passive: ArrayList<Step>,
            tree: StepTree,
        ): StepTree {
            // Builds prefix, then the open group merged into the tree's leading StepGroup, group
            // steps first, or inserted as a new group before the items. Passive steps come last,
            // and the children stay as they are.
            val items = tree.items
            val first = items.firstOrNull()
            val merged =
                buildList<Step> {
                    addAll(prefix)
                    if (group == null) {
                        addAll(items)
                    } else if (first is StepGroup) {
                        add(StepGroup(group + first.steps))
                        for (index in 1 until items.size) {
                            add(items[index])
                        }
                    } else {
                        add(StepGroup(group))
                        addAll(items)
                    }
                    addAll(passive)
                }
            return StepTree(merged, tree.children)
        }

        // Scans the items while keeping one open group, into which consecutive StepGroups merge.
        // Passive steps are held back until a plain step closes the group, then placed after it.
        // Each child is merged with next in turn. A childless tree hands its leftovers to next
        // through prependSteps. Example: [G(x), P, G(y)] before [G(z), s] gives [G(x, y, z), s,
        // P].
        @JvmStatic
        fun mergeTree(tree: StepTree, next: StepTree): StepTree {
            val items = ArrayList<Step>()
            val passive = ArrayList<Step>()
            var group: ArrayList<Step>? = null
            for (step in tree.items) {
                if (step is StepGroup) {
                    if (group != null) {
                        group.addAll(step.steps)
                        continue
                    }
                    group = ArrayList(step.steps)
                    continue
                }
                // Without an open group, passive steps keep waiting, so they can move past later
                // plain steps.
                if (step is PassiveStep) {
                    passive.add(step)
                    continue
                }
                if (group != null) {
                    items.add(StepGroup(group))
                    items.addAll(passive)
                    passive.clear()
                    group = null
                }
                items.add(step)
            }
            val merged =
                tree.children.flatMap { child ->
                    val mergedChild = mergeTree(child, next)
                    // A child left with no items is replaced by its own children, or kept as it is
                    // when it has none.
                    if (mergedChild.items.isEmpty()) {
                        if (mergedChild.children.isEmpty()) listOf(mergedChild) else mergedChild.children
                    } else {
                        listOf(mergedChild)
                    }
                }
            var children: List<StepTree> = merged
            if (merged.isEmpty()) {
                if (!next.items.isEmpty()) {
                    return prependSteps(items, group, passive, next)
                }
                children = next.children
            }
            // When a child starts with a StepGroup and there is an open group or nothing else to
            // emit, the group and passive steps go into every child, so that group joins each
            // child's leading one.
            if ((group != null || items.isEmpty()) && children.any { it.items.firstOrNull() is StepGroup }) {
                return StepTree(items, children.map { prependSteps(emptyList(), group, passive, it) })
            }
            if (group != null) {
                items.add(StepGroup(group))
            }
            items.addAll(passive)
            return StepTree(items, children)
        }

        // Counts the timestamps whose local date lies in each bucket's inclusive range.
        // Overlapping buckets count a timestamp in each, and one outside every bucket is not
        // counted.
        @JvmStatic
        fun countInBuckets(timestamps: List<Long>, buckets: List<DateBucket>): ArrayList<Int> {
            val zone = Zones.systemDefault()
            val dates = timestamps.map { dateOf(it, zone) }
            return buckets.mapTo(ArrayList(buckets.size)) { bucket ->
                dates.count { it in bucket.start..bucket.end }
            }
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        // The pet screens call dateInSystemZone and readingsOn by these names.
        @JvmStatic
        fun epochMillisToDate(millis: Long): CalendarDate = dateInSystemZone(millis)

        @JvmStatic
        fun filterByDate(weights: List<WeightReading>, date: CalendarDate): ArrayList<WeightReading> = readingsOn(weights, date)

        // Keeps the readings whose date in the system zone equals the given date, in their
        // original order.
        @JvmStatic
        fun readingsOn(weights: List<WeightReading>, date: CalendarDate): ArrayList<WeightReading> {
            val zone = Zones.systemDefault()
            return weights.filterTo(ArrayList()) { dateOf(it.timestamp, zone) == date }
        }

        // readingsOn under the name the pet cards call it by.
        @JvmStatic
        fun filter(weights: List<WeightReading>, date: CalendarDate): ArrayList<WeightReading> = readingsOn(weights, date)

        // Takes the day's readings in the given zone. Each duration is looked up by the reading's
        // exact timestamp, as in the map estimateVisitDurations returns, and is null when missing.
        @JvmStatic
        fun daySummary(
            weights: List<WeightReading>,
            durations: Map<Long, Double>,
            date: CalendarDate,
            zone: TimeZoneRef,
        ): DaySummary {
            val readings = weights.filter { dateOf(it.timestamp, zone) == date }
            val entries =
                readings.map { reading ->
                    val timestamp = reading.timestamp
                    DayReading(timestamp, reading.weight, durations[timestamp])
                }
            return DaySummary(date, entries)
        }

        // Percent-decodes every name and value into a new builder. Only values treat '+' as a
        // space, and a name with no values gets an empty list.
        @JvmStatic
        fun decodeParams(encoded: ParamsBuilder): Params {
            val decoded = ParamsBuilder(1.toByte())
            for (name in encoded.valuesByName.keys) {
                val values = encoded.getAll(name) ?: emptyList()
                val decodedName = UrlCodec.decodeQueryComponent(name)
                decoded.appendAll(decodedName, values.map { UrlCodec.decodeQueryComponent(it, plusIsSpace = true) })
            }
            return decoded.build()
        }

        // Compares the selected value for date with at least seven non-null values from history,
        // using their mean and population standard deviation. An Anomaly is returned only when the
        // notable flag is set; strong is passed along inside it.
        @JvmStatic
        fun detectAnomaly(
            days: Map<CalendarDate, DaySummary>,
            date: CalendarDate,
            history: ArrayList<CalendarDate>,
            metric: Metric,
            selector: ValueFunction,
        ): Anomaly? {
            // The selector returns Any?, and a null result for the day means there is no anomaly.
            val current = selector.compute(days.getValue(date)) as Double?
            if (current != null) {
                val value = current
                val previous = history.mapNotNull { selector.compute(days.getValue(it)) as Double? }
                if (previous.size >= 7) {
                    val mean = previous.average()
                    val squares =
                        previous.sumOf {
                            val difference = it - mean
                            difference * difference
                        }
                    val spread = sqrt(squares / previous.size)
                    val gap = abs(value - mean)
                    val flags =
                        when (metric) {
                            Metric.WEIGHT -> {
                                val ratio = gap / mean
                                // Weight needs a relative gap of at least 3% and more than 2σ to
                                // be notable, and at least 5% and more than 2.5σ to be strong.
                                Pair(ratio >= 0.03 && gap > 2.0 * spread, ratio >= 0.05 && gap > spread * 2.5)
                            }
                            else -> {
                                val minimumGap = if (metric == Metric.VISITS) 2.0 else 3.0
                                // Counts must at least double or halve and move by at least 2
                                // visits, or 3 for durations. Example: mean 4, σ 1, today 9 gives
                                // gap 5, which is notable and strong.
                                val shifted = (value >= 2.0 * mean || value <= mean / 2.0) && gap >= minimumGap
                                Pair(shifted && gap > 2.0 * spread, shifted && gap > spread * 2.5)
                            }
                        }
                    val notable = flags.first
                    val strong = flags.second
                    if (notable) {
                        return Anomaly(metric, date, mean, value, strong)
                    }
                }
            }
            return null
        }

        // Returns nothing without readings. History takes the days at offsets 28 down to 1 from
        // today that are not before the first reading's date, and needs at least seven of them.
        // Days without readings count as 0 visits, but they are skipped for weight and duration.
        // Results come in the order visits, weight, duration, with nulls dropped.
        @JvmStatic
        fun findAnomalies(weights: List<WeightReading>, durations: Map<Long, Double>, today: CalendarDate): List<Anomaly> {
            val zone = Zones.systemDefault()
            if (!weights.isEmpty()) {
                val firstTimestamp = weights.minOf { it.timestamp }
                val firstDate = dateOf(firstTimestamp, zone)
                val previousDays = (28 downTo 1).map { DateTimes.shiftDays(today, it) }
                val history = previousDays.filterTo(ArrayList()) { it >= firstDate }
                if (history.size >= 7 && today >= firstDate) {
                    val days = (history + today).associateWith { daySummary(weights, durations, it, zone) }
                    return listOfNotNull(
                        detectAnomaly(
                            days, today, history, Metric.VISITS,
                            ValueFunction { day -> (day as DaySummary).readings.size.toDouble() },
                        ),
                        detectAnomaly(
                            days, today, history, Metric.WEIGHT,
                            ValueFunction { day ->
                                (day as DaySummary).readings.map { it.weight }.takeIf { it.isNotEmpty() }?.average()
                            },
                        ),
                        detectAnomaly(
                            days, today, history, Metric.DURATION,
                            ValueFunction { day ->
                                (day as DaySummary).readings.mapNotNull { it.durationMinutes }
                                    .takeIf { it.isNotEmpty() }?.average()
                            },
                        ),
                    )
                }
            }
            return emptyList()
        }
    }
}

@file:JvmName("PetCards")

package unnamed

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.Instant

// The pet cards' pieces (VisitSummaryLambda): kind 0 the home screen's compact card of
// yesterday, kind 1 a day's summary with its visit breakdown.

/** The pet picture (UiComponents.iconLabel) and the card's trailing chevron (UiComponents.divider). */
object CoordinateMapper {
    @JvmStatic
    fun iconLabel(imageKey: String?, size: Float, composer: Composer, changed: Int) = UiComponents.iconLabel(imageKey, size, composer, changed)

    @JvmStatic
    fun filler(changed: Int, defaults: Int, tint: Long, composer: Composer) = UiComponents.divider(changed, defaults, tint, composer)
}

/** The cards' spacer and stats. */
object CardWidgets {
    @JvmStatic
    fun spacer(composer: Composer, modifier: UiModifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun statItem(value: String, unit: String, label: String, modifier: UiModifier?, composer: Composer, changed: Int) =
        FormatUtils.statCard(value, unit, label, modifier, composer, changed, 0)

    /** One row of the summary's list under its stats: the type's name and how many of the day's visits it has. */
    @JvmStatic
    fun visitRow(type: VisitType, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
        val row = RowLayouts.rowPolicy(Arrangements.spaceBetween, VerticalAlignment.CenterVertically, composer, 0)
        ComposeNodes.emit(composer, row, Paddings.paddingAxes(SizeModifiers.fillWidth(modifier ?: Modifier.INSTANCE, 1f), 0f, 4f, 1), null, null) {
            TextRenderer.text(type.label, null, Palette.primaryText(), TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
            TextRenderer.text(type.count.toString(), null, Palette.mutedText(), TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
        }
    }
}

/** The compact card's stats of yesterday. */
object DeviceRow {
    @JvmStatic
    fun stat(value: String, unit: String, label: String, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) =
        FormatUtils.statCard(value, unit, label, modifier, composer, changed, defaults)

    @JvmStatic
    fun yesterday() = FormatUtils.yesterday()

    /** How long the pet's visits of yesterday lasted on average (minutes), or null when none is known. */
    @JvmStatic
    fun durationFor(state: ConfigState, petId: String?): Double? {
        val readings = RobotInsights.readingsOn(state.weightReadings()[petId] ?: emptyList(), yesterday())
        return visitDurations(readings, state, 0L).values.takeIf { it.isNotEmpty() }?.average()
    }

    /** A weight in pounds as its number and unit texts (FormatUtils.toDisplayPair). */
    @JvmStatic
    fun formatWeight(pounds: Double?) = FormatUtils.toDisplayPair(pounds)

    @JvmStatic
    fun formatTime(millis: Long, pattern: String) = FormatUtils.formatTime(millis, pattern)
}

/** Boxes, icons and the "See More" icon under the holder names the summary uses. */
object Boxes {
    @JvmStatic
    fun box(modifier: ModifierChain, composer: Composer, changed: Int) = BoxHelper.box(modifier, composer, changed)
}

object IconView {
    @JvmStatic
    fun draw(icon: ImageVector, contentDescription: String?, modifier: UiModifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconViews.drawIcon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

object IconSet {
    @JvmStatic
    fun seeMoreIcon(): ImageVector = IconVectors.dropDownArrow()
}

/** A kind of visit in a day's summary and how many of the day's visits were of it. */
data class VisitType(@JvmField val label: String, @JvmField val count: Int)

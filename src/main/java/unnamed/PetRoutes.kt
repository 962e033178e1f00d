package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs

/**
 * The pet routes besides pet/{id} and visits/{id} (ScreenLambda kinds 10, 12, 3 and 5), each under a
 * top bar with a back button, and the pet screen's header with its edit dialog (RenameTask):
 * - petInsights/{id}: the pet's visit tiles (PetScreenContent kind 6), its patterns, the days of
 *   the last 30 that differ from its previous 4 weeks (kind 8, RobotInsights.findAnomalies), and
 *   its last 7 days;
 * - scale/{id}: a robot's SmartScale (kind 9): the pets it weighs as cards of yesterday's weight,
 *   each opening its pet, and the "How SmartScale works" dialog;
 * - recap: yesterday's summary of every pet (VisitSummaryLambda kind 1, RobotInsights.daySummary),
 *   the daily recap notification's content, opened by the home screen's logo (NavigationAction 25);
 * - visit/{pet}/{ts}: one visit (kind 7: weight and length) with its day, time and robot, opened
 *   from a day's visit breakdown (VisitClick) or the visit history (DayClickCallback).
 */
object PetRoutes {
    private const val GROUP_OPEN = 1935046116

    @JvmStatic
    fun showInsights(navigator: Navigator, petId: String, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        val pet = state.pets.firstOrNull { it.petId == petId }
        screen(navigator, "Insights", composer) { c ->
            if (pet == null) {
                missingPet(c)
            } else {
                PetViews.text(c, pet.name, Modifier.INSTANCE, ChartColors.primaryText(), 20, FontWeight.W600)
                PetScreens.Panel({ c2: Any?, _: Any? ->
                    PetScreenContent(PetScreens.visitsFor(state, petId), state, petId).invoke(ContentScope.INSTANCE, c2, 0)
                }, c, 0)
                ChartSupport.trendSection(state, petId, c, 8)
                ChartSupport.detailSection(state, petId, c, 8)
            }
        }
    }

    /** id is the robot's id or serial. */
    @JvmStatic
    fun showScale(navigator: Navigator, id: String, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        val robot = state.robots.firstOrNull { it.id == id || it.serial == id }
        @Suppress("UNCHECKED_CAST")
        val info = PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Any?>
        // Not scrolled: the grid's footnote takes the height left under the cards (a weighted row).
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? -> UiComponents.actionButton(robot?.name ?: "SmartScale\u00ae", NavigationAction(navigator, 0), null, c as Composer, 0, 4) },
            { c: Any?, _: Any? ->
                PetViews.column(c as Composer, Paddings.paddingAll(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), 16f), 0f) {
                    PetScreenContent(state, info, navigator).invoke(ContentScope.INSTANCE, c, 0)
                }
                Unit
            },
            composer,
            0,
        )
        PetViews.whileOpen(info, GROUP_OPEN, composer) {
            UiComponents.InfoDialog(
                "How SmartScale\u00ae works",
                "The Litter-Robot weighs your cat on every visit and assigns the reading to the pet with the closest reference weight.",
                { info.value = false; Unit }, composer, 0,
            )
        }
    }

    @JvmStatic
    fun showRecap(navigator: Navigator, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        val day = PetScreens.today()
        screen(navigator, "Daily Recap", composer) { c ->
            PetViews.text(c, "Yesterday, " + dayLabel(day), Modifier.INSTANCE, ChartColors.secondaryText(), 13, FontWeight.Normal)
            if (state.pets.isEmpty()) {
                PetScreens.MessageBlock("No pets yet", "Add a pet on the home screen to see its day here.", null, c, 6, 4)
            }
            for (pet in state.pets) {
                c.startMovableGroup(-1935046118, pet.petId)
                @Suppress("UNCHECKED_CAST")
                val visits = PetScreens.visitsFor(state, pet.petId) as List<WeightRecord>
                val summary = RobotInsights.daySummary(visits, visitDurations(visits, state, 0L), day, TimeZones.current())
                val shown = rememberCount(c)
                PetScreens.Panel({ c2: Any?, _: Any? ->
                    VisitSummaryLambda(summary, visitTypes(RobotInsights.readingsOn(visits, day), state), pet, shown, navigator)
                        .invoke(ContentScope.INSTANCE, c2, 0)
                }, c, 0)
                c.end(false)
            }
        }
    }

    @JvmStatic
    fun showVisit(navigator: Navigator, petId: String, timestamp: String, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        val pet = state.pets.firstOrNull { it.petId == petId }
        @Suppress("UNCHECKED_CAST")
        val visit = (PetScreens.visitsFor(state, petId) as List<WeightRecord>).firstOrNull { it.timestamp.toString() == timestamp }
        screen(navigator, "Visit", composer) { c ->
            if (pet == null || visit == null) {
                PetScreens.MessageBlock("Visit not found", "This visit is no longer in the pet's history.", null, c, 6, 4)
            } else {
                val minutes = visitDurations(listOf(visit), state, 0L)[visit.timestamp]
                PetScreens.Panel({ c2: Any?, _: Any? ->
                    PetScreenContent(pet, visit, minutes, 7.toByte()).invoke(ContentScope.INSTANCE, c2, 0)
                }, c, 0)
                val time = Instant.fromEpochMilliseconds(visit.timestamp).toLocalDateTime(TimeZones.current())
                val robots = visitTypes(listOf(visit), state).joinToString { it.label }
                val detail = RobotInsights.visitDetail(CatVisit(visit.timestamp, minutes, pet.name, null), time.time, minutes)
                PetScreens.MessageBlock(dayLabel(time.date), if (robots.isEmpty()) detail else "$detail \u00b7 $robots", null, c, 6, 4)
            }
        }
    }

    /**
     * The day's visits by the robot that weighed them (its "catWeight" event within 2 minutes of the
     * reading): a row "On <robot>" with its count for each robot that had any.
     */
    @JvmStatic
    fun visitTypes(readings: List<WeightRecord>, state: ConfigState): List<VisitType> =
        state.robots.mapNotNull { robot ->
            val weighings = state.activities[robot.serial].orEmpty().filter { it.value == "catWeight" }
            val count = readings.count { reading -> weighings.any { abs(it.ts - reading.timestamp) < 120_000L } }
            if (count > 0) VisitType("On " + robot.name, count) else null
        }

    /**
     * The pet screen's header (PetScreenContent kind 2: picture, name, subtitle, last weight); its
     * menu button opens the edit dialog: the name and the reference weight, saved by RenameTask.
     */
    @JvmStatic
    fun header(navigator: Navigator, state: ConfigState, pet: Pet, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val menu = PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Any?>
        PetScreens.Panel({ c: Any?, _: Any? -> PetScreenContent(pet, menu, state, 2.toByte()).invoke(ContentScope.INSTANCE, c, 0) }, composer, 0)
        PetViews.whileOpen(menu, GROUP_OPEN, composer) { editDialog(navigator, pet, menu, composer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun editDialog(navigator: Navigator, pet: Pet, open: MutableState<Any?>, composer: Composer) {
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val scope = PetViews.remember(composer) { CoroutineUtils.compositionScope(composer) } as CoroutineScope
        val name = PetViews.remember(composer) { StateHelpers.mutableStateOf(pet.name) } as MutableState<String>
        val weight = PetViews.remember(composer) { StateHelpers.mutableStateOf("") } as MutableState<String>
        val busy = PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Boolean>
        val typed = weight.value.trim().replace(',', '.')
        val amount = typed.toDoubleOrNull()?.takeIf { it > 0.0 }
        // An empty name is refused; an empty weight keeps the pet's.
        val canSave = name.value.isNotBlank() && (typed.isEmpty() || amount != null) && !busy.value
        val close = { open.value = false; Unit }
        ChartColors.AlertDialog(
            close,
            { c: Any?, _: Any? ->
                PetViews.textButton("Save", canSave, c as Composer) {
                    busy.value = true
                    val newName = name.value.trim()
                    // After a rename the pet's id follows its new name: its screen opens again under it.
                    val reopen = ClickCallback {
                        navigator.reset()
                        Navigator.openScreen(navigator, "pet/" + newName.toHaUniqueId())
                        Unit
                    }
                    scope.launch {
                        try {
                            RenameTask(amount, pet, newName, activity, reopen).invoke()
                        } finally {
                            busy.value = false
                            close()
                        }
                    }
                }
            },
            null,
            { c: Any?, _: Any? -> PetViews.textButton("Cancel", true, c as Composer, close) },
            { c: Any?, _: Any? -> PetViews.text(c as Composer, "Edit " + pet.name, Modifier.INSTANCE, ChartColors.primaryText(), 18, FontWeight.W600); Unit },
            { c: Any?, _: Any? ->
                val c2 = c as Composer
                PetViews.column(c2, Modifier.INSTANCE, 10f) {
                    TextFields.TextField(name.value, { v: Any? -> name.value = v as String; Unit }, null, false, null, ScreenLambda(27.toByte()),
                        null, null, null, null, true, 0, 0, null, null, c2, 0, 0, 0)
                    TextFields.TextField(weight.value, { v: Any? -> weight.value = v as String; Unit }, null, false, null, ScreenLambda(28.toByte()),
                        null, null, KeyboardSettings(9, 0, 123), null, true, 0, 0, null, null, c2, 0, 0, 0)
                }
                Unit
            },
            null, ColorPalette.dialogColor(), 0L, 0L, 0L, null, composer, 0, 16020,
        )
    }

    private fun screen(navigator: Navigator, title: String, composer: Composer, body: (Composer) -> Unit) {
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? -> UiComponents.actionButton(title, NavigationAction(navigator, 0), null, c as Composer, 0, 4) },
            { c: Any?, _: Any? -> PetScreens.ScrollContent({ c2: Any?, _: Any? -> body(c2 as Composer); Unit }, c as Composer, 0) },
            composer,
            0,
        )
    }

    private fun missingPet(composer: Composer) =
        PetScreens.MessageBlock("Pet not found", "This pet is no longer on the account.", null, composer, 6, 4)

    private fun dayLabel(day: kotlinx.datetime.LocalDate): String =
        DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.getDefault())
            .format(java.time.LocalDate.of(day.year, day.monthNumber, day.dayOfMonth))

    /** A count of rows shown, five at first, kept while the screen stays. */
    @JvmStatic
    fun rememberCount(composer: Composer): Selection =
        PetViews.remember(composer) { Selection.of(mutableIntStateOf(5)) } as Selection
}

package unnamed

import androidx.compose.runtime.mutableIntStateOf
import io.github.lanbevik.meowstache.MainActivity

/**
 * The "pet/{id}" route (ScreenLambda kind 11): a pet's screen under a top bar with its name and a
 * back button. Its header (PetRoutes.header: picture, name, last weight; the menu edits the name
 * and weight), yesterday's summary (VisitSummaryLambda kind 1: weight, visits, duration, peak
 * visit time, the visit breakdown with "See More"), then the pet report (ReportContent kind 1:
 * the weight and visit charts by period, the visit stats, insights, the CSV export) and links to
 * its insights ("petInsights/{id}") and the visit history ("visits/{id}").
 */
object PetScreen {
    @JvmStatic
    fun show(navigator: Navigator, petId: String, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val pet = state.pets.firstOrNull { it.petId == petId }
        @Suppress("UNCHECKED_CAST")
        val visits = PetScreens.visitsFor(state, petId) as List<WeightRecord>
        val shown = rememberCount(composer)
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? -> UiComponents.actionButton(pet?.name ?: "", NavigationAction(navigator, 0), null, c as Composer, 0, 4) },
            { c: Any?, _: Any? ->
                PetScreens.ScrollContent({ c2: Any?, _: Any? -> body(navigator, state, activity, pet, petId, visits, shown, c2 as Composer) }, c as Composer, 0)
            },
            composer,
            0,
        )
    }

    private fun body(
        navigator: Navigator,
        state: ConfigState,
        activity: MainActivity,
        pet: Pet?,
        petId: String,
        visits: List<WeightRecord>,
        shown: Selection,
        composer: Composer,
    ) {
        if (pet == null) {
            // The pet is gone (removed, or another account's): nothing but the back button.
            PetScreens.MessageBlock("Pet not found", "This pet is no longer on the account.", null, composer, 6, 4)
            return
        }
        PetRoutes.header(navigator, state, pet, composer)
        val durations = visitDurations(visits, state, 0L)
        val yesterday = RobotInsights.daySummary(visits, durations, PetScreens.today(), TimeZones.current())
        val visitTypes = PetRoutes.visitTypes(RobotInsights.readingsOn(visits, PetScreens.today()), state)
        UiComponents.paddedBox(
            Modifiers.fillWidth(Modifier.INSTANCE, 1f), 0L, 0f, null,
            ComposableLambdas.rememberLambda(-1843221504, VisitSummaryLambda(yesterday, visitTypes, pet, shown, navigator), composer),
            composer, 6, 14,
        )
        ChartSupport.spacer(composer, Modifiers.height(Modifier.INSTANCE, 14f))
        ReportContent(state, petId, activity, pet, visits, 1).invoke(composer, 0)
        ChartSupport.spacer(composer, Modifiers.height(Modifier.INSTANCE, 10f))
        UiComponents.optionRow(
            "Insights", { Navigator.openScreen(navigator, "petInsights/$petId"); Unit }, Modifiers.fillWidth(Modifier.INSTANCE, 1f),
            false, false, ButtonVariants.secondary, composer, 0, 24,
        )
        UiComponents.optionRow(
            "Visit history", { Navigator.openScreen(navigator, "visits/$petId"); Unit }, Modifiers.fillWidth(Modifier.INSTANCE, 1f),
            false, false, ButtonVariants.secondary, composer, 0, 24,
        )
    }

    /**
     * The "visits/{id}" route (ScreenLambda kind 13): the pet's visit history (VisitHistoryContent:
     * yesterday's count, the visits by week, month or year with paging, the recent visits with
     * "See More") under a top bar with a back button.
     */
    @JvmStatic
    fun showVisits(navigator: Navigator, petId: String, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        @Suppress("UNCHECKED_CAST")
        val visits = PetScreens.visitsFor(state, petId) as List<WeightRecord>
        val rows = rememberCount(composer)
        val durations = visitDurations(visits, state, 0L)
        val history = VisitHistoryContent(visits, state, petId, rows, durations, navigator, 0)
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? -> UiComponents.actionButton("Visit history", NavigationAction(navigator, 0), null, c as Composer, 0, 4) },
            { c: Any?, _: Any? -> PetScreens.ScrollContent({ c2: Any?, _: Any? -> history.invoke(c2, 0) }, c as Composer, 0) },
            composer,
            0,
        )
    }

    /** A count of rows shown, five at first, kept while the screen stays. */
    private fun rememberCount(composer: Composer): Selection {
        var count = composer.rememberedValue()
        if (count === Sentinels.EMPTY_MARKER) {
            count = Selection.of(mutableIntStateOf(5))
            composer.updateRememberedValue(count)
        }
        return count as Selection
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen's "Add a pet": the "Add a cat" dialog (title ScreenLambda kind 26; the name and
 * weight fields, the robots to use and the free-slot hint are SettingsScreenLambda body 2). "Add"
 * runs AddSlotCoroutine, which toasts "<name> added" or "Added, but no free slot on …" and closes
 * the dialog; it stays disabled while the name is empty, the weight isn't a number or an add runs.
 */
object AddPetDialog {
    private const val GROUP_OPEN = 1935046016

    /** The "Add a pet" button, and the dialog over the screen while it is open. */
    @JvmStatic
    fun button(label: String, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val open = PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Any?>
        val show = ClickCallback { open.value = true; Unit }
        UiComponents.optionRow(label, show, Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), false, true, null, composer, 0, 0x20)
        PetViews.whileOpen(open, GROUP_OPEN, composer) { dialog(open, composer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dialog(open: MutableState<Any?>, composer: Composer) {
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val robots = PetScreens.collectAppState(composer).robots
        val scope = PetViews.remember(composer) { CoroutineUtils.compositionScope(composer) } as CoroutineScope
        val name = PetViews.remember(composer) { StateHelpers.mutableStateOf("") } as MutableState<String>
        val weight = PetViews.remember(composer) { StateHelpers.mutableStateOf("") } as MutableState<String>
        // Every robot is ticked at first: the cat takes a free slot on each.
        val robotIds = PetViews.remember(composer) { StateHelpers.mutableStateOf(robots.map { it.serial }.toSet()) } as MutableState<Set<String>>
        val busy = PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Boolean>
        val amount = weight.value.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it > 0.0 }
        val canAdd = name.value.isNotBlank() && amount != null && !busy.value
        val close = { open.value = false; Unit }
        val body = SettingsScreenLambda(robots, name as MutableState<*>, weight as MutableState<*>, robotIds as MutableState<*>, busy as MutableState<*>)
        ChartColors.AlertDialog(
            close,
            { c: Any?, _: Any? ->
                PetViews.textButton("Add", canAdd, c as Composer) {
                    busy.value = true
                    val add = AddSlotCoroutine(name, robotIds, close, activity, busy, amount)
                    scope.launch { add.invokeSuspend(null) }
                }
            },
            null,
            { c: Any?, _: Any? -> PetViews.textButton("Cancel", true, c as Composer, close) },
            ScreenLambda(26.toByte()),
            body,
            null, ColorPalette.dialogColor(), 0L, 0L, 0L, null, composer, 0, 16020,
        )
    }
}

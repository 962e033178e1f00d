package unnamed

import androidx.compose.runtime.MutableState
import io.github.lanbevik.meowstache.MainActivity

/**
 * The "main" route (ScreenLambda kind 9): the home screen. The top bar (UiComponents.profileScreen:
 * Messages with its unread dot, the logo, Account) over the robots and pets (SettingsScreenLambda's
 * home body), each section a grid or a list by a switch remembered here.
 */
object HomeScreen {
    @JvmStatic
    fun show(navigator: Navigator, composer: Composer) {
        val state = PetScreens.collectAppState(composer)
        val messages = ComposeFunctions.collectAsState(AppSettings.messages, composer).value as List<*>
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val devicesGrid = rememberFlag(composer)
        val petsGrid = rememberFlag(composer)
        val body = SettingsScreenLambda(state, activity, devicesGrid, navigator, petsGrid)
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? ->
                UiComponents.profileScreen(messages.any { !(it as WgMessage).read }, NavigationAction(navigator, 22),
                    NavigationAction(navigator, 23), NavigationAction(navigator, 25), c as Composer, 0)
            },
            { c: Any?, _: Any? -> PetScreens.ScrollContent(body, c as Composer, 0) },
            composer,
            0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberFlag(composer: Composer): MutableState<Any?> =
        PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Any?>
}

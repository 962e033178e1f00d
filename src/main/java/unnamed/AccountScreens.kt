package unnamed

import androidx.compose.runtime.MutableState
import io.github.lanbevik.meowstache.MainActivity

/**
 * The account routes, each under a top bar with its title and a back button (NavigationAction
 * kind 0), as MessagesScreen is: "account" (ScreenLambda kind 18), the connection with the mode
 * switch and sign out, the settings list (SettingsScreenLambda body 0), the Whisker account's shop
 * pages in cloud mode; "notifications" (19), the topic switches and Instant Notifications
 * (RobotSettingsScreen type 0) over the pet alerts ending in "Check now" (PetScreenContent kind 0);
 * "units" (20, ScreenLambda 8); "about" (0, ScreenLambda 6);
 * "region" (1, SwitchComposeLambda 0); "firmware" (2, ScreenLambda 7).
 */
object AccountScreens {
    @JvmStatic
    fun show(route: String, navigator: Navigator, composer: Composer) {
        val body: (Composer) -> Unit = when (route) {
            "account" -> account(navigator, composer)
            "notifications" -> notifications(composer)
            "units" -> { c -> ScreenLambda(8.toByte()).invoke(c, 0) }
            "about" -> about(composer)
            "region" -> region(navigator, composer)
            else -> { c -> ScreenLambda(7.toByte()).invoke(c, 0) }
        }
        val title = when (route) {
            "account" -> "Account"
            "notifications" -> "Notifications"
            "units" -> "Measurement Units"
            "about" -> "About"
            "region" -> "Region"
            else -> "Firmware Updates"
        }
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? -> UiComponents.actionButton(title, NavigationAction(navigator, 0), null, c as Composer, 0, 4) },
            { c: Any?, _: Any? -> body(c as Composer) },
            composer,
            0,
        )
    }

    private fun account(navigator: Navigator, composer: Composer): (Composer) -> Unit {
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val scope = PetViews.remember(composer) { CoroutineUtils.compositionScope(composer) } as TaskScope
        val visitVideos = rememberFlag(composer, false)
        val diagnostics = rememberFlag(composer, false)
        val settings = SettingsScreenLambda(navigator, activity, scope, visitVideos, diagnostics, 0.toByte())
        val local = AppSettings.isLocalMode()
        val cloudAccount = !local && !AppSettings.isDemo()
        return { c ->
            PetScreens.ButtonBar({ c2: Any?, _: Any? ->
                val composer2 = c2 as Composer
                // The connection first, with the way out of it, then the settings.
                val connection = when {
                    AppSettings.isDemo() -> "The demo: made-up robots and cats"
                    local -> "Connected to your Home Assistant"
                    else -> "Signed in to your Whisker account"
                }
                TextRenderer.text(connection, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
                UiComponents.SettingsRow(if (local) "Use the Whisker cloud instead" else "Connect Home Assistant instead", null,
                    ModeSwitch(navigator), 0L, null, null, true, composer2, 0, 8)
                UiComponents.primaryButton("Sign out", NavigationAction(navigator, 7), Modifiers.fillWidth(Modifier.INSTANCE, 1.0f),
                    false, true, null, composer2, 0, 48)
                settings.invoke(composer2, 0)
                VisitVideosForm.show(visitVideos, composer2)
                // The diagnostics row asks for the export, which is saved where the user picks
                // through the export launcher (MenuActionRunnable 6).
                if (diagnostics.value == true) {
                    diagnostics.value = false
                    MenuActionRunnable(activity, 6.toByte()).execute()
                }
                if (cloudAccount) {
                    // The Whisker account's own pages, on the shop site of the chosen region.
                    UiComponents.SectionHeader("Whisker account", null, null, null, composer2, 6, 14)
                    for ((label, code) in SHOP_LINKS) {
                        UiComponents.SettingsRow(label, null, MenuActionRunnable(activity, code.toByte()), 0L, null, null, true, composer2, 0, 8)
                    }
                }
            }, c, 0)
        }
    }

    private fun notifications(composer: Composer): (Composer) -> Unit {
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val alerts = ComposeFunctions.collectAsState(AppSettings.alerts, composer).value as AlertState
        val status = PetScreens.currentState(composer)
        val expanded = rememberFlag(composer, false)
        val info = rememberFlag(composer, false)
        val topics = RobotSettingsScreen(alerts.robotFlags, activity, alerts, status, expanded, info)
        // The pet alerts under the topics, ending in "Check now" (MenuActionRunnable 4).
        val petAlerts = PetScreenContent(alerts, activity, status, 0.toByte())
        return { c ->
            PetScreens.ButtonBar({ c2: Any?, _: Any? ->
                topics.invoke(ContentScope.INSTANCE, c2, 0)
                petAlerts.invoke(ContentScope.INSTANCE, c2, 0)
            }, c, 0)
            if (info.value == true) {
                // The info buttons of the topics all open this one note.
                val close = { info.value = false }
                DialogSupport.alertDialog(close, { c2: Any?, _: Any? -> DismissButtonLambda.textButton("OK", close, true, c2 as Composer) }, null, null,
                    { c2: Any?, _: Any? -> TextRenderer.text("Notifications", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2 as Composer, 0, 0, 0x3fffe) },
                    { c2: Any?, _: Any? -> TextRenderer.text(INFO_NOTE, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2 as Composer, 0, 0, 0x3fffe) },
                    null, 0L, 0L, 0L, 0L, null, c, 0, 4 or 8 or 128 or 256 or 512 or 1024 or 2048 or 8192)
            }
        }
    }

    private fun about(composer: Composer): (Composer) -> Unit {
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val heading = ActivityLambda(activity, 2.toByte())
        return { c ->
            // ScreenLambda 6's body (the name and version), followed by the help links.
            PetScreens.ButtonBar({ c2: Any?, _: Any? ->
                heading.invoke(c2, 0)
                for ((label, code) in ABOUT_LINKS) {
                    UiComponents.SettingsRow(label, null, MenuActionRunnable(activity, code.toByte()), 0L, null, null, true, c2 as Composer, 0, 8)
                }
            }, c, 0)
        }
    }

    private fun region(navigator: Navigator, composer: Composer): (Composer) -> Unit {
        val region = rememberFlag(composer, AppSettings.region())
        val expanded = rememberFlag(composer, false)
        val body = SwitchComposeLambda(navigator, expanded, region, 0.toByte())
        return { c -> PetScreens.ButtonBar(body::invoke, c, 0) }
    }

    /** Leaves the current connection (sign out, NavigationAction 7) and offers the other mode's welcome screen (16). */
    private class ModeSwitch(private val navigator: Navigator) : ClickCallback {
        override fun execute(): Any {
            NavigationAction(navigator, 7).execute()
            return NavigationAction(navigator, 16).execute()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberFlag(composer: Composer, initial: Any?): MutableState<Any?> =
        PetViews.remember(composer) { StateHelpers.mutableStateOf(initial) } as MutableState<Any?>

    private const val INFO_NOTE =
        "Meowstache checks your robots itself and posts these notifications on this phone; Whisker's own push notifications come from its app."

    /** The Whisker account's shop pages (MenuActionRunnable codes), opened on the region's site. */
    private val SHOP_LINKS = listOf("Order History" to 10, "Subscriptions" to 11, "Returns" to 12, "Addresses" to 0, "Payment Methods" to 1)

    /** Help and feedback links of the About screen (MenuActionRunnable codes). */
    private val ABOUT_LINKS = listOf(
        "Send Feedback" to 15, "Report an Issue" to 16, "Litter-Robot 4 Support" to 20, "FAQ" to 18,
        "Contact Whisker" to 17, "Privacy Policy" to 8, "Support Meowstache" to 19,
    )
}

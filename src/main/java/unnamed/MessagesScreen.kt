package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The "messages" route (ScreenLambda kind 17): the inbox (MessageListComposable kind 0, which has
 * its own "Messages" header with the count and "Clear all") under a top bar whose back button
 * leaves it (NavigationAction kind 0). Leaving the inbox marks its messages read, which takes
 * the unread dot off the home screen's Messages.
 */
object MessagesScreen {
    @JvmStatic
    fun show(navigator: Navigator, composer: Composer) {
        val messages = ComposeFunctions.collectAsState(AppSettings.messages, composer).value as List<*>
        val inbox = MessageListComposable(messages, 0)
        CoroutineUtils.rememberSingleKey(Unit, { _: Any? ->
            object : DisposableEffectResult {
                override fun dispose() = AppSettings.markMessagesRead()
            }
        }, composer)
        PetScreens.TopBarScaffold(
            { c: Any?, _: Any? -> UiComponents.actionButton("", NavigationAction(navigator, 0), null, c as Composer, 0, 4) },
            { c: Any?, _: Any? -> PetScreens.ScrollContent({ c2: Any?, _: Any? -> inbox.invoke(ContentScope.INSTANCE, c2, 0) }, c as Composer, 0) },
            composer,
            0,
        )
    }
}

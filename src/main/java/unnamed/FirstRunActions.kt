package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.github.lanbevik.meowstache.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The click handlers, effects and factories of the first-run screens (CollectionUtils: appRoot,
// connectionModeScreen, introScreen, welcomeScreen, cloudLoginScreen, homeAssistantLoginScreen).

/**
 * The welcome and intro screens' moves: kind 13 "Connect Home Assistant", 14 "Login", 15 "Try the
 * demo", 16 switch between cloud and local, 17 "I understand" (NavigationAction's kinds).
 */
class NavigateActions(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : ClickCallback {
    override fun execute(): Any = NavigationAction(navigator, kind).execute()
}

/**
 * Links the first-run screens open in the browser: kind 21 forgotten password, 22 account
 * registration, 23 the ESPHome firmware, 24 its user guide (MenuActionRunnable's kinds).
 */
class ActivityLinks(@JvmField val activity: MainActivity, @JvmField val kind: Byte) : ClickCallback {
    override fun execute(): Any = MenuActionRunnable(activity, kind).execute()
}

/** A card of "How do you connect?" (kind 0): keeps the chosen mode and goes on to the intro. */
class ModeSelectActions(@JvmField val local: Boolean, @JvmField val navigator: Navigator, @JvmField val kind: Byte) : ClickCallback {
    override fun execute(): Any {
        AppSettings.setMode(local)
        Navigator.openScreen(navigator, "intro")
        return Unit
    }
}

/** rememberNavController's factory (kind 28): a navigator for the screens and activities of context. */
class NavFactories(@JvmField val context: Context, @JvmField val kind: Byte) : ClickCallback {
    override fun execute(): Any = Navigator(context)
}

/** The navigator's Saver, save half (kind 9): its back stack as a Bundle. */
class SaveLambdas(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? = (value as Navigator).saveState()
}

/**
 * Kind 15: the navigator's Saver, restore half: a navigator for the context (receiver) with the
 * saved back stack. Kind 25: whether a callback is one of the callbacks (third part) of a failed
 * database setup's connection manager (receiver), so the setup can drop them.
 */
class CapturingLambdas(@JvmField val receiver: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        25 -> ((receiver as ComponentHolder).third as List<*>).contains(value)
        else -> Navigator(receiver as Context).also { it.restoreState(value as Bundle?) }
    }
}

/** The login fields' onValueChange: kinds 7 email, 8 password, 9 address, 10 token all keep what was typed. */
class StateSetterLambdas(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : DbOperation {
    override fun perform(input: Any?): Any {
        state.value = input
        return Unit
    }
}

/** appRoot's splash (kind 1): shows it for a moment, then lets the navigation host in. */
class SplashEffects(@JvmField val state: State<*>, completion: Continuation<*>?, @JvmField val kind: Byte) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val splashState = state as MutableState<Boolean>
        val block: suspend () -> Unit = {
            delay(SPLASH_MILLIS)
            splashState.value = false
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    companion object {
        const val SPLASH_MILLIS = 1200L
    }
}

/**
 * The sign-in buttons: kind 0 signs in to the Whisker cloud with email and password, then syncs
 * the account and loads it; kind 1 connects the Home Assistant at the address with the token.
 * While it runs the button shows a spinner; a failure shows its message under the fields.
 */
class LoginActions(
    @JvmField val scope: ScopeHandle,
    @JvmField val loading: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val activity: MainActivity,
    @JvmField val navigator: Navigator,
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val kind: Byte,
) : ClickCallback {
    override fun execute(): Any {
        loading.value = true
        error.value = null
        scope.launch {
            try {
                if (kind.toInt() == 0) {
                    AppSettings.getApi().login(first.value as String, second.value as String)
                    AppSettings.syncOwner()
                    AppSettings.refresh(true)
                } else {
                    AppSettings.connectHomeAssistant(first.value as String, second.value as String)
                    AppSettings.launchPolling()
                }
                ServiceStarter.start(activity)
                navigator.open("main", NavOptionsLambda(28))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            } finally {
                loading.value = false
            }
        }
        return Unit
    }
}

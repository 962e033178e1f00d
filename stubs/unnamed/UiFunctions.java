package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for Compose and coroutine functions under the name some screens call them by:
 * Modifier.clickable, CoroutineScope.launch and a Surface-like container (see ContainerStyle).
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static ModifierChain clickable(UiModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Clickables.clickable((ModifierChain) modifier, enabled, onClickLabel, onClick, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return EffectRunner.launchJob(scope, context, start, block, mask);
    }

    /**
     * A container of style's shape and colour around content (a box: content's children lie over
     * each other, from its top start).
     */
    public static void container(UiModifier modifier, ContainerStyle style, Content content, Composer composer, int changed) {
        ModifierChain styled = CoroutineUtils.background(ClipSupport.clip((ModifierChain) modifier, style.shape), style.color, style.shape);
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(Alignment.TopStart, false), styled, null, null,
                () -> content.invoke(ContentScope.INSTANCE, composer, 0));
    }
}

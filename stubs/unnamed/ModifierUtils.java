package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for modifier helpers under the name some screens call them by: materialize, onSizeChanged, listOf. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Materializes the composed parts of modifier before its node is made (see CollectionUtils). */
    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return CollectionUtils.rememberedModifier(composer, (ModifierChain) modifier);
    }

    /** Modifier.onSizeChanged(onSizeChanged). */
    public static ModifierChain onChange(UiModifier modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeChangeModifier(onSizeChanged));
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOfArgs(elements);
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** A popup's composable content: called as content.invoke(composer, changed). */
public interface PopupContent extends Function2 {
}

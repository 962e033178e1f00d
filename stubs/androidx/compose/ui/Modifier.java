package androidx.compose.ui;

import unnamed.UiModifier;

/**
 * Stands in for androidx.compose.ui.Modifier under its own name, for the screens that hold a
 * modifier chain in a variable of that type (they import it, since package unnamed's Modifier is
 * the empty modifier object): every ModifierChain is one.
 */
public interface Modifier extends UiModifier {
}

package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier under the name the pet and robot screens give it
 * (see UiModifier): every ModifierChain is one.
 */
public interface ComposeModifier extends UiModifier {
}

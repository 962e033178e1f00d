// Stands in for androidx.compose.runtime.ControlledComposition under the name CollectionUtils gives
// it: a composition a check can hand back (Composition is the one that composes).
package unnamed;

public interface CompositionRef {
}

package unnamed;

/**
 * Stands in for Compose's CompositionLocalConsumerModifierNode as a local's factory sees it: reads
 * the current value of a composition local where the node sits.
 */
public interface LocalReader {
    Object current(CompositionLocal local);
}

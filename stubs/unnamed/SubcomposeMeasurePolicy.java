package unnamed;

/**
 * Stands in for the measure lambda of SubcomposeLayout (SubcomposeMeasureScope.(Constraints) ->
 * MeasureResult): composes the slots it needs through scope.subcompose, measures and places their
 * nodes (measureNode, place) and gives the layout's size, width in the high 32 bits.
 */
public interface SubcomposeMeasurePolicy {
    long measure(SubcompositionState scope, Constraints constraints);
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Arrangement.SpacedAligned (Arrangement.spacedBy(space, alignment)): children space
 * dp apart, the group placed in the remaining room by the alignment lambda ((size, direction) to
 * the group's start), which the stand-in's Arrangement keeps as a bias.
 */
public class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float space, Function2 alignment) {
        super(SPACED, space, biasOf(alignment));
    }

    /** -1 when the lambda starts a group at 0 in a room of 100, 0 at 50, 1 at 100. */
    private static float biasOf(Function2 alignment) {
        int start = ((Number) alignment.invoke(100, 0)).intValue();
        return start / 50f - 1f;
    }
}

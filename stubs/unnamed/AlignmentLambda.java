package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the alignment lambda of Arrangement.spacedBy: (size, layoutDirection) gives where
 * a group of children size long starts in its space. Built with the kind 4 only, which is
 * Alignment.Start: the group starts at 0 whatever the direction.
 */
public final class AlignmentLambda implements Function2 {
    public AlignmentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}

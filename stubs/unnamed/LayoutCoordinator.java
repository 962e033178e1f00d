package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's NodeCoordinator as alignment lines see it: its position in its parent
 * (packed IntOffset, x high, y low), its parent coordinator and the alignment lines it measured.
 */
public final class LayoutCoordinator {
    public final LayoutCoordinator parentCoordinator;
    public long position;
    public final Map<AlignmentLine, Integer> alignmentLines = new LinkedHashMap<>();

    public LayoutCoordinator(LayoutCoordinator parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }
}

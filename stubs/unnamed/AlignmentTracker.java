package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's AlignmentLines: the alignment line positions of owner, gathered from its
 * children. A child's line position is moved into owner's coordinates by the positions of the
 * coordinators between them, and positions of one line merge by the line's rule.
 */
public final class AlignmentTracker {
    public final AlignmentOwner owner;
    public boolean dirty = true;
    /** Line to position (AlignmentLine to Integer); raw, as the callers walk its entries untyped. */
    @SuppressWarnings("rawtypes")
    public final Map lines = new LinkedHashMap<AlignmentLine, Integer>();

    public AlignmentTracker(AlignmentOwner owner) {
        this.owner = owner;
    }

    public Map<AlignmentLine, Integer> linesOf(LayoutCoordinator coordinator) {
        return coordinator.alignmentLines;
    }

    public int positionOf(LayoutCoordinator coordinator, AlignmentLine line) {
        Integer position = coordinator.alignmentLines.get(line);
        return position != null ? position : 0;
    }

    @SuppressWarnings("unchecked")
    public void addLine(AlignmentLine line, int initialPosition, LayoutCoordinator initialCoordinator) {
        int position = initialPosition;
        LayoutCoordinator coordinator = initialCoordinator;
        LayoutCoordinator target = owner.coordinator();
        while (coordinator != null && !coordinator.equals(target)) {
            long offset = coordinator.position;
            position += line.horizontal ? (int) (offset & 0xffffffffL) : (int) (offset >> 32);
            coordinator = coordinator.parentCoordinator;
        }
        Integer existing = (Integer) lines.get(line);
        lines.put(line, existing == null ? position : line.merge(existing, position));
    }
}

package unnamed;

/**
 * Stands in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy(maxSlotsToRetainForReuse):
 * how many slots that a measure pass didn't use a subcomposed layout keeps for later passes
 * (their compositions go on, detached); the rest are disposed.
 */
public final class SlotReusePolicy {
    public final int maxSlotsToRetainForReuse;

    public SlotReusePolicy(int maxSlotsToRetainForReuse) {
        this.maxSlotsToRetainForReuse = maxSlotsToRetainForReuse;
    }
}

package unnamed;

import kotlin.Unit;

/** A new pattern's row (kind 11): marks the pattern as seen, so it joins the earlier ones (ChartSupport.markSeen). */
public final class TrendCallback implements ClickCallback {
    private final TrendPattern pattern;
    private final String petId;

    public TrendCallback(TrendPattern pattern, String petId, byte kind) {
        this.pattern = pattern;
        this.petId = petId;
    }

    @Override
    public Object execute() {
        ChartSupport.markSeen(pattern, petId);
        return Unit.INSTANCE;
    }
}

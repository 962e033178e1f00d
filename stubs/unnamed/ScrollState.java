package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for androidx.compose.foundation.ScrollState: how far (pixels) a scrolling part is
 * scrolled, up to maxValue (how much of its content doesn't fit). The value is snapshot state, so
 * composables that read it follow it; the scrolling part lays itself out again when it changes.
 */
public final class ScrollState {
    private final MutableState value;
    private int maxValue = Integer.MAX_VALUE;
    LayoutNode host;

    public ScrollState(int initial) {
        this.value = StateHelpers.mutableStateOf(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls to position, kept within 0..maxValue. */
    public void scrollTo(int position) {
        int target = Math.max(0, Math.min(maxValue, position));
        if (target != getValue()) {
            value.setValue(target);
            if (host != null) {
                host.requestLayout();
                host.invalidate();
            }
        }
    }

    /** Scrolls by delta pixels and gives how far it went. */
    public float scrollBy(float delta) {
        int before = getValue();
        scrollTo(Math.round(before + delta));
        return getValue() - before;
    }

    /**
     * Moves to position while the scrolling part is being measured (a lazy list going to its first
     * item): the measure under way takes it, so no new layout is asked for.
     */
    void scrollWhileMeasuring(int position) {
        int target = Math.max(0, Math.min(maxValue, position));
        if (target != getValue()) {
            value.setValue(target);
        }
    }

    void setMaxValue(int max) {
        maxValue = Math.max(0, max);
        if (getValue() > maxValue) {
            value.setValue(maxValue);
        }
    }
}

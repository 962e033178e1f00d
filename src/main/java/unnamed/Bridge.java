package unnamed;

/**
 * The wheel picker's list state (UiComponents.chartWithAxis): the lazy list state of its column,
 * which the centre index, the snapping and the items read.
 */
public final class Bridge {
    public final LazyListState state;

    public Bridge(LazyListState state) {
        this.state = state;
    }
}

package unnamed;

/**
 * SnapLayoutInfoProvider(lazyListState) of the wheel picker: where its column may come to rest,
 * with an item at the top of the visible rows (the picker's padding puts that row in the middle).
 */
public final class BridgeHolder {
    public final Bridge listState;

    public BridgeHolder(Bridge listState) {
        this.listState = listState;
    }

}

package unnamed;

/** The source a bridged platform view is attached to (MultiMap.onSourceAttached, SharedComposables.BridgeView). */
public interface SourceHandle {
}

package unnamed;

/** Stands in for Compose's PopupPositionProvider under the name its implementers (LastValueTracker, CachingSource) give it. */
public interface OffsetComputer extends OffsetProvider {
}

package unnamed;

/** A section of a list under a header (HistoryContent), or the item an action loop observes. */
public interface SectionContent {
}

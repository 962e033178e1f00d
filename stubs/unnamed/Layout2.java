package unnamed;

/** Stands in for OffsetMapping: a shown (transformed) offset back to the text's own offset. */
public interface Layout2 {
    int toOffset(int offset);
}

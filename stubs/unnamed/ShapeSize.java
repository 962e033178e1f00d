package unnamed;

/** Stands in for material3's ShapeKeyTokens: the shape sizes of a shape scheme that the code names. */
public enum ShapeSize {
    CornerExtraSmall
}

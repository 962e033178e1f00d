package unnamed;

/** Stands in for material3's TypographyKeyTokens: the text styles of a type scale that the code names. */
public enum TypeStyle {
    BodySmall
}

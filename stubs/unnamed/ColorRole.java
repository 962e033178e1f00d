package unnamed;

/** Stands in for material3's ColorSchemeKeyTokens: the colour roles of a scheme that the code names. */
public enum ColorRole {
    OnSurface,
    OnSurfaceVariant,
    InverseSurface,
    InverseOnSurface
}

package unnamed;

/** Stands in for material3's MotionSchemeKeyTokens: which spec of the motion scheme to use. */
public enum SpatialDefault {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}

package unnamed;

/**
 * Stands in for material3's MotionScheme.standard() lookup (value(MotionSchemeKeyTokens)) and the
 * cached Filled.History icon, as ComposeUiHelpers reaches them under this name.
 */
public final class MotionHelpers {
    /** Filled.History, built on first use by its caller. */
    public static ImageVector historyIcon;

    private MotionHelpers() {
    }

    /** The standard motion scheme's spec for key: spatial specs bounce slightly, effects do not. */
    public static AnimationSpecBase spatialSpec(SpatialDefault key, Composer composer) {
        switch (key) {
            case FastSpatial:
                return new SpringAnimation(0.9f, 1400f);
            case SlowSpatial:
                return new SpringAnimation(0.9f, 300f);
            case DefaultEffects:
                return new SpringAnimation(1f, 1600f);
            case FastEffects:
                return new SpringAnimation(1f, 3800f);
            case SlowEffects:
                return new SpringAnimation(1f, 800f);
            default:
                return new SpringAnimation(0.9f, 700f);
        }
    }
}

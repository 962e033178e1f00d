package unnamed;

/** The Filled.BugReport icon (the diagnostics row's) as a placeholder, a diamond, and holds Filled.Article, which its screen builds on first use. */
public final class DiagnosticIcons {
    public static VectorIcon articleIcon;
    private static VectorIcon diagnostics;

    private DiagnosticIcons() {
    }

    public static VectorIcon diagnosticsIcon() {
        if (diagnostics == null) {
            diagnostics = VectorIcon.of(ShapeIcons.icon("Filled.BugReport", ShapeIcons.Shape.DIAMOND));
        }
        return diagnostics;
    }
}

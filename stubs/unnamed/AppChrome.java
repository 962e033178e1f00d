package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for material3's Scaffold (a screen filling the window, its content in a column) and the Filled.Notifications icon's placeholder (a triangle, point up). */
public final class AppChrome {
    private static VectorIcon notifications;

    private AppChrome() {
    }

    public static VectorIcon notificationsIcon() {
        if (notifications == null) {
            notifications = VectorIcon.of(ShapeIcons.icon("Filled.Notifications", ShapeIcons.Shape.TRIANGLE_UP));
        }
        return notifications;
    }

    /** A screen of the host's: content fills the window in the background colour. */
    public static void Scaffold(ScreenHost host, ScreenOptions options, Function3 content, Composer composer, int changed) {
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0),
                CoroutineUtils.background(Modifiers.fillMaxSize, ChartColors.backgroundColor(), Paddings.rectangleShape), null, null,
                () -> content.invoke(ContentScope.INSTANCE, composer, 0));
    }
}

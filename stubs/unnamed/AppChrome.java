package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for material3's Scaffold (a screen filling the window, its content in a column) and the material Filled.Notifications icon. */
public final class AppChrome {
    private static VectorIcon notifications;

    private AppChrome() {
    }

    public static VectorIcon notificationsIcon() {
        if (notifications == null) {
            notifications = IconPaths.icon("Filled.Notifications",
                    "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.89,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2z");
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

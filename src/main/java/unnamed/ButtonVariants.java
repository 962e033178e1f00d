package unnamed;

import kotlin.Unit;

/** The leading part of an export option: a download icon (Filled.Download), built on first use. */
public final class ButtonVariants {
    private static ImageVector downloadIcon;

    public static final ContentSlot secondary = (scope, composer, changed) -> {
        IconHelper.icon(downloadIcon(), null, Modifiers.size(Modifier.INSTANCE, 18.0f), ChartColors.primaryText(), (Composer) composer,
                0, 0);
        return Unit.INSTANCE;
    };

    private ButtonVariants() {
    }

    private static ImageVector downloadIcon() {
        if (downloadIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorPath path = new VectorPath();
            path.moveTo(19.0f, 9.0f);
            path.lineTo(15.0f, 9.0f);
            path.lineTo(15.0f, 3.0f);
            path.lineTo(9.0f, 3.0f);
            path.lineTo(9.0f, 9.0f);
            path.lineTo(5.0f, 9.0f);
            path.lineTo(12.0f, 16.0f);
            path.close();
            path.moveTo(5.0f, 18.0f);
            path.lineTo(19.0f, 18.0f);
            path.lineTo(19.0f, 20.0f);
            path.lineTo(5.0f, 20.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.Black));
            downloadIcon = builder.build();
        }
        return downloadIcon;
    }
}

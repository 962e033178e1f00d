package unnamed;

import java.util.List;

/**
 * Stands in for androidx.compose.ui.text.font.FontFamily (a family of font entries) under the name
 * the shared widgets and ChartPainter give the family that UiComponents.rememberFontFamily builds.
 */
public class ColorSpec extends FontFamilyValue {
    public ColorSpec(List fonts) {
        super(fonts);
    }
}

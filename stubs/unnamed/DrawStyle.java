package unnamed;

/** Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle: fill (FillStyle) or stroke (StrokeStyle). */
public abstract class DrawStyle {
}

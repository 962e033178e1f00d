package unnamed;

/**
 * Stands in for androidx.compose.ui.unit.Density under the name some nodes and layers give it:
 * every density the stand-in provides (LocalDensity) is one.
 */
public interface BlendPaint extends Density {
}

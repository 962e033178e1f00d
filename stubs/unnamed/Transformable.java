package unnamed;

/** Stands in for androidx.compose.ui.graphics.colorspace's DoubleFunction: one step of a transfer curve. */
public interface Transformable {
    double transform(double value);
}

package unnamed;

/**
 * Stands in for androidx.compose.ui.unit.LayoutDirection under the name a graphics layer gives it:
 * every value is a Direction (the one enum of it), whose constants these are.
 */
public interface LayoutDirectionValue {
    Direction Ltr = Direction.Ltr;
    Direction Rtl = Direction.Rtl;
}

package unnamed;

/**
 * Stands in for androidx.compose.ui.input.pointer.PointerEventPass: an event goes through the
 * nodes of a layout node three times, Initial (outer to inner), Main (inner to outer) and Final.
 */
public enum PointerPass {
    Initial,
    Main,
    Final
}

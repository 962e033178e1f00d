package unnamed;

/** Alignment.Horizontal: where a child of the given width sits across a column. */
public interface ThemeConfig {
    int align(int size, int space, boolean rtl);
}

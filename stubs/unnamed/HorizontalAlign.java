// Stands in for androidx.compose.ui.Alignment.Horizontal under the screens' shorter name;
// HorizontalAlignment is the one that places.
package unnamed;

public interface HorizontalAlign {
    int align(int size, int space, boolean rtl);
}

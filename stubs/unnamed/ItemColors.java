package unnamed;

/**
 * Stands in for the colours of a material3 selectable item (as NavigationBarItemColors and its
 * kin keep them): the content colour while selected and while not.
 */
public final class ItemColors {
    public final long selectedColor;
    public final long unselectedColor;

    public ItemColors(long selectedColor, long unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }
}

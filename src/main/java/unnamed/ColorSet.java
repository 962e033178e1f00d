package unnamed;

/**
 * The app palette as a value: the type under which the screens hold ChartColors' instance
 * (ChartColors.palette, ChartColors.colorSet, ChartColors.isDark). ChartColors is the one palette.
 */
public interface ColorSet {
}

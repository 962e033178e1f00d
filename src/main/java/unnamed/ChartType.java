package unnamed;

/**
 * How a chart draws its values. ChartPainter matches the ordinal: 1 draws bars, 3 dots joined by
 * a dashed line, the others a smoothed curve (AREA fills below it).
 */
public enum ChartType {
    LINE,
    BARS,
    AREA,
    DOTS
}

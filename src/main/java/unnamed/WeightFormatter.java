package unnamed;

/** A weight (pounds) in the user's units and decimals, "\u2014" for none (AppSettings.formatWeightDefault). */
public final class WeightFormatter {
    public static final WeightFormatter INSTANCE = new WeightFormatter();

    private WeightFormatter() {
    }

    public static String format(Double pounds) {
        return AppSettings.INSTANCE.formatWeightDefault(pounds);
    }
}

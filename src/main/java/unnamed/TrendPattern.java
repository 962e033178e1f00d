/*
 * Records how one chart metric changed on one day against a baseline. buildKey joins a prefix, the
 * metric and the day with pipes. describe builds a sentence giving the direction, the size of the
 * change and both values, each formatted according to the metric. equals and hashCode cover all
 * five fields.
 */
package unnamed;

import kotlinx.datetime.LocalDate;

public final class TrendPattern {
    public final ChartMetric metric;
    public final LocalDate day;
    public final double baseline;
    public final double value;
    public final boolean significant;

    public TrendPattern(ChartMetric chartMetric, LocalDate dateRange, double d, double d2, boolean z) {
        // The day must be non-null, and hashCode relies on this.
        dateRange.getClass();
        this.metric = chartMetric;
        this.day = dateRange;
        this.baseline = d;
        this.value = d2;
        this.significant = z;
    }

    public final String buildKey(String str) {
        // A prefix p gives p|metric|day, using the toString forms of the metric and the day.
        return new StringBuilder(str).append("|").append(this.metric).append("|").append(this.day).toString();
    }

    public final String describe(DbOperation dbOperation) {
        dbOperation.getClass();
        // Equal values are reported as Decreased.
        String str = this.value > this.baseline ? "Increased" : "Decreased";
        ChartMetric metric = this.metric;
        int ordinal = metric.ordinal();
        double d = this.baseline;
        // Metric ordinal 1 is formatted by the caller's dbOperation, ordinal 2 as whole minutes,
        // and any other ordinal as a whole number. The value below uses the same rule.
        String baselineText = ordinal != 1 ? ordinal != 2 ? StringFormatter.format("%.0f", Double.valueOf(d)) : StringFormatter.format("%.0f min", Double.valueOf(d)) : (String) dbOperation.perform(Double.valueOf(d));
        int ordinal2 = metric.ordinal();
        double d2 = this.value;
        String valueText = ordinal2 != 1 ? ordinal2 != 2 ? StringFormatter.format("%.0f", Double.valueOf(d2)) : StringFormatter.format("%.0f min", Double.valueOf(d2)) : (String) dbOperation.perform(Double.valueOf(d2));
        // This is the ratio of value to baseline. A zero or negative baseline gives 0, which later
        // prints as 100%.
        double d3 = d > 0.0d ? d2 / d : 0.0d;
        // Ratios of 2 or more print as a multiple, except for WEIGHT. For example, 30 from 10
        // gives 3X, while 15 or 5 from 10 gives 50%.
        String change = metric != ChartMetric.WEIGHT && d3 >= 2.0d
                ? StringFormatter.format("%.0fX", Double.valueOf(d3))
                : StringFormatter.format("%.0f%%", Double.valueOf(Math.abs(d3 - 1.0d) * 100.0d));
        // For a plain metric this gives, for example, the label followed by ": Increased 3X from
        // 10 to 30".
        return HashUtils.concatBuilder(metric.label, ": ", str, " ", change).append(" from ").append(baselineText).append(" to ").append(valueText).toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendPattern)) {
            return false;
        }
        TrendPattern trendPattern = (TrendPattern) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (this.metric != trendPattern.metric || !AbstractValueDecoder.safeEquals(this.day, trendPattern.day) || Double.compare(this.baseline, trendPattern.baseline) != 0 || Double.compare(this.value, trendPattern.value) != 0) {
            return false;
        }
        return this.significant == trendPattern.significant;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.significant) + ((Double.hashCode(this.value) + ((Double.hashCode(this.baseline) + ((this.day.hashCode() + (this.metric.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Pattern(metric=" + this.metric + ", day=" + this.day + ", baseline=" + this.baseline + ", value=" + this.value + ", significant=" + this.significant + ")";
    }
}

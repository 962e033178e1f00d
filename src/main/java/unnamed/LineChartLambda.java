/*
 * Holds every argument of one UiComponents.lineChart call, plus its changed and defaults masks, so
 * the chart can be composed again on its own. invoke takes the Composer as its first argument and
 * ignores the second. It then calls lineChart again with the same stored values and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.lineChart: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class LineChartLambda implements Function2 {
    public final List list;
    public final ArrayList labels;
    public final ChartType chartType;
    public final ModifierChain modifier;
    public final Double targetValue;
    public final boolean startAtZero;
    public final DbOperation valueFormatter;
    public final long color;
    public final List annotations;
    public final boolean tightRange;
    public final List xPositions;
    public final List seriesColors;
    /**
     * The caller's changed bits. invoke ORs in bit 0 before passing them through
     * ComposeRuntime.updateChangedFlags, so a stored 6 goes in as 7.
     */
    public final int changed;
    /**
     * This mask is passed back unchanged on every rerun.
     */
    public final int defaults;

    public LineChartLambda(List list, ArrayList labels, ChartType chartType, ModifierChain modifier, Double targetValue, boolean startAtZero, DbOperation valueFormatter, long color, List annotations, boolean tightRange, List xPositions, List seriesColors, int changed, int defaults) {
        this.list = list;
        this.labels = labels;
        this.chartType = chartType;
        this.modifier = modifier;
        this.targetValue = targetValue;
        this.startAtZero = startAtZero;
        this.valueFormatter = valueFormatter;
        this.color = color;
        this.annotations = annotations;
        this.tightRange = tightRange;
        this.xPositions = xPositions;
        this.seriesColors = seriesColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The arguments must follow lineChart's parameter order exactly, with the composer placed
        // after seriesColors. A swap between same-typed lists would still compile but draw the
        // wrong data.
        UiComponents.lineChart(list, labels, chartType, modifier, targetValue, startAtZero, valueFormatter, color, annotations, tightRange, xPositions, seriesColors, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

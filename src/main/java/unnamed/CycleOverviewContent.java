package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The robot's Cycle Overview chart (kind 1), the section of its period card: the cleaning cycles
 * (the times the robot went idle) counted in each period, as bars with their average.
 */
public final class CycleOverviewContent implements Function4 {
    private final List cycleTimes;

    public CycleOverviewContent(List cycleTimes, byte kind) {
        this.cycleTimes = cycleTimes;
    }

    @Override
    public Object invoke(Object bucketsArg, Object period, Object composerArg, Object changed) {
        List buckets = (List) bucketsArg;
        ArrayList counts = RobotInsights.visitCountsByRange(cycleTimes, buckets);
        ArrayList values = new ArrayList<>(counts.size());
        double total = 0;
        for (Object count : counts) {
            values.add(((Number) count).doubleValue());
            total += ((Number) count).doubleValue();
        }
        ArrayList labels = new ArrayList<>(buckets.size());
        for (Object bucket : buckets) {
            labels.add(((WeighingEntry) bucket).label);
        }
        Double average = values.isEmpty() ? null : total / values.size();
        UiComponents.lineChart(values, labels, ChartType.BARS, null, average, false, null, 0L, null, false, null, null, (Composer) composerArg, 0,
                0x8 | 0x20 | 0x40 | 0x80 | 0x100 | 0x200 | 0x400 | 0x800);
        return Unit.INSTANCE;
    }
}

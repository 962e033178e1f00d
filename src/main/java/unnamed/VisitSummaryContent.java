package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function4;

/** A visit history's chart (kind 0): the visits per period bucket, as the report's visits chart (ChartContent kind 1). */
public final class VisitSummaryContent implements Function4 {
    private final List visits;

    public VisitSummaryContent(List visits, byte kind) {
        this.visits = visits;
    }

    @Override
    public Object invoke(Object buckets, Object period, Object composer, Object changed) {
        return new ChartContent(visits, Collections.emptyMap(), (byte) 1).invoke(buckets, period, composer, changed);
    }
}

package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A section of a list under a header (HistoryContent), or the item an action loop observes. The
 * section of a period card is a composable of (periods, chart period, composer, changed): render
 * runs it.
 */
public interface SectionContent extends Function4 {
    default Object render(Object periods, Object period, Object composer, Object changed) {
        return invoke(periods, period, composer, changed);
    }
}

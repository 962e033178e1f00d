// Stands in for kotlinx.coroutines' job factories as Java calls them (SupervisorJob()).
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class Jobs {
    private Jobs() {
    }

    /** SupervisorJob(): a job whose failed children do not cancel it or their siblings. */
    public static CompletableJob supervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared holder of small helpers (a merged class): WorkManager's log tags and the failure of an
 * exhaustive when that met no branch.
 */
public abstract class Logger {
    /** WorkManager's tag for a class: "WM-" before the name, cut to the 23 characters Android allows. */
    public static String forTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** A when over every case met none of them. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}

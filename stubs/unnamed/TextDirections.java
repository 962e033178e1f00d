package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

/** Stands in for Compose text's LayoutCompat text directions: the platform heuristic of each id. */
public final class TextDirections {
    private TextDirections() {
    }

    /** 0 LTR, 1 RTL, 2 first strong (else LTR), 3 first strong (else RTL), 4 any RTL, 5 locale. */
    public static TextDirectionHeuristic fromId(byte id) {
        switch (id) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}

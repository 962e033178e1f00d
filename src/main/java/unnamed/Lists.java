package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** List builders for Java callers (kotlin's listOf and listOfNotNull). */
public final class Lists {
    private Lists() {
    }

    /** An unmodifiable list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The non-null values, in order. */
    public static ArrayList listOfNotNull(Object[] values) {
        ArrayList result = new ArrayList();
        for (Object value : values) {
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }
}

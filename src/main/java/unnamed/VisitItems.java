package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A pet's visits as its history lists them: newest first. */
public final class VisitItems {
    public final List newestFirst;

    public VisitItems(List visits) {
        List sorted = new ArrayList(visits);
        sorted.sort(Collections.reverseOrder(new Comparators((byte) 21)));
        this.newestFirst = sorted;
    }
}

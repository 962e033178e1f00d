package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The back stack of a Navigator as others read it (NavController's currentBackStack): the graph's
 * entry first, the top entry last. The list is replaced, never changed, on each navigation.
 */
public final class BackStackHolder {
    public List<BackStackEntry> value = Collections.emptyList();
}

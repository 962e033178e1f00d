package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Stands in for FileProvider's SimplePathStrategy: the provider's authority and its named roots
 * (name to canonical directory), which content URIs are built against.
 */
public final class PathConfig {
    public final String authority;
    public final HashMap roots = new HashMap();

    public PathConfig(String authority) {
        this.authority = authority;
    }

    public void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        roots.put(name, root);
    }
}

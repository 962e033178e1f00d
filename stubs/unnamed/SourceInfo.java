package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's source information group: its children (groups or leaves), or null. */
public class SourceInfo {
    public ArrayList children;
}

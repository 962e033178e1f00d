package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners added through SwitchCallback kind 11 (listeners::add). */
public final class ListenerHolder {
    public final List<DbOperation> listeners = new ArrayList<>();
}

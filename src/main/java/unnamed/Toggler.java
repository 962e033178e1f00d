package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The boolean properties that FunctionDispatcher's default kind sets or flips together. */
public final class Toggler {
    public final Set<Binding> bindings = new LinkedHashSet<>();
}

package unnamed;

/** One field of a datetime format's builder: its name and how to read it. */
public final class FieldAccessor {
    public final String name;
    public final Getter getter;

    public FieldAccessor(String name, Getter getter) {
        this.name = name;
        this.getter = getter;
    }

    public interface Getter {
        Object get(Object container);
    }
}

package unnamed;

/** kotlin's emptyList() under the name CollectionUtils gives it: the shared EmptyList. */
public final class DefaultValue {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private DefaultValue() {
    }
}

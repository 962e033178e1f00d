package unnamed;

/** SwitchCallback (a reference to AppSettings.setShowBlogs, kind 1, or setShowUnavailable, kind 2) as the settings switches hold it. */
public final class SetterReference implements ReferenceFunction, ValueCallback {
    private final SwitchCallback setter;

    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.setter = new SwitchCallback(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object perform(Object value) {
        return setter.perform(value);
    }
}

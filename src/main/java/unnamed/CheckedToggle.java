package unnamed;

/** A checkbox's click: asks onCheckedChange for the opposite of checked. */
public final class CheckedToggle implements ClickCallback {
    private final Invokable onCheckedChange;
    private final boolean checked;

    public CheckedToggle(Invokable onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object execute() {
        onCheckedChange.invoke(!checked);
        return null;
    }
}

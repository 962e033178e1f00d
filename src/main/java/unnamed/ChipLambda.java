package unnamed;

/**
 * The click of one option of UiComponents.textOptionList (kind 0) or chipList (kind 1): hands the
 * option's index to onSelect.
 */
public final class ChipLambda implements ClickCallback {
    public final DbOperation onSelect;
    public final int index;
    public final byte kind;

    public ChipLambda(DbOperation onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        onSelect.perform(index);
        return kotlin.Unit.INSTANCE;
    }
}

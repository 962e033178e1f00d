package unnamed;

/**
 * One field of a YearMonthValue, for comparing two of them field by field: kind 16 is the year,
 * any other kind the month.
 */
public final class DateField implements DbOperation {
    public final byte kind;

    public DateField(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object perform(Object input) {
        YearMonthValue value = (YearMonthValue) input;
        return kind == 16 ? value.year : value.month;
    }
}

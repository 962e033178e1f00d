package unnamed;

/**
 * Typed reads keyed by an int index. Boolean, double, int, long, string, named and generic reads
 * take a ReadableParcel, while byte, char, float, short and block reads take a ReadableBuffer.
 */
public interface ValueReader {
    boolean getBoolean(ReadableParcel readableParcel, int i);

    BlockValue getBlock(ReadableBuffer readableBuffer, int i);

    byte getByte(ReadableBuffer readableBuffer, int i);

    char getChar(ReadableBuffer readableBuffer, int i);

    double getDouble(ReadableParcel readableParcel, int i);

    float getFloat(ReadableBuffer readableBuffer, int i);

    int getInt(ReadableParcel readableParcel, int i);

    long getLong(ReadableParcel readableParcel, int i);

    Object getNamed(ReadableParcel readableParcel, int i, String str);

    int getSize(ReadableParcel readableParcel);

    short getShort(ReadableBuffer readableBuffer, int i);

    String getString(ReadableParcel readableParcel, int i);

    Object getValue(ReadableParcel readableParcel, int i, ValueFactory valueFactory, Object value);

    void reset(ReadableParcel readableParcel);

    Schema createSchema();
}

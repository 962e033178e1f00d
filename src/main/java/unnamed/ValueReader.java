package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Typed reads keyed by an int index: kotlinx.serialization's CompositeDecoder under other names,
 * each read given the descriptor of the structure and the element's index in it.
 */
public interface ValueReader {
    boolean getBoolean(SerialDescriptor readableParcel, int i);

    Decoder getBlock(SerialDescriptor readableBuffer, int i);

    byte getByte(SerialDescriptor readableBuffer, int i);

    char getChar(SerialDescriptor readableBuffer, int i);

    double getDouble(SerialDescriptor readableParcel, int i);

    float getFloat(SerialDescriptor readableBuffer, int i);

    int getInt(SerialDescriptor readableParcel, int i);

    long getLong(SerialDescriptor readableParcel, int i);

    Object getNamed(SerialDescriptor readableParcel, int i, String str);

    int getSize(SerialDescriptor readableParcel);

    short getShort(SerialDescriptor readableBuffer, int i);

    String getString(SerialDescriptor readableParcel, int i);

    Object getValue(SerialDescriptor readableParcel, int i, DeserializationStrategy valueFactory, Object value);

    void reset(SerialDescriptor readableParcel);

    SerializersModule createSchema();
}

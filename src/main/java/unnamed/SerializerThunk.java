package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazily builds a child serializer of a hand-written serializer. kind picks which: 15 is the
 * weights map of a backup (pet id to readings), 16 its activity map (robot serial to entries).
 */
public final class SerializerThunk implements Function0<Object> {
    public final byte kind;

    public SerializerThunk(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
                        BuiltinSerializersKt.ListSerializer(Timestamped.Companion.serializer()));
            default:
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
                        BuiltinSerializersKt.ListSerializer(ActSerializer.INSTANCE));
        }
    }
}

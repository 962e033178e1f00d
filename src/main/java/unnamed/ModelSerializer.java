package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The serializer that Companion.serializer() hands out: the activity event's (Act), whose
 * companion is also ActCompanion.
 */
public final class ModelSerializer {
    public static final KSerializer INSTANCE = ActSerializer.INSTANCE;

    private ModelSerializer() {
    }
}

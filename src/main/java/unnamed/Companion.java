/*
 * Returns the shared ModelSerializer instance as the KSerializer for this model type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}

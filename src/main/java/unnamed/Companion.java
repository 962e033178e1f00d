package unnamed;

/**
 * Exposes the serializer for the model.
 */
public final class Companion {
   public final ValueFactory serializer() {
      // Always the same shared serializer instance.
      return ModelSerializer.INSTANCE;
   }
}

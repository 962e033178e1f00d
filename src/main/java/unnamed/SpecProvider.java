package unnamed;

public interface SpecProvider extends BaseProvider {
    /**
     * Implementers that do not override this get TextSpec.DEFAULT_SPEC.
     */
    default TextDrawer getSpec() {
        return TextSpec.DEFAULT_SPEC;
    }
}

package unnamed;

/** Stands in for the runtime's ComposableLambdaKt (rememberComposableLambda). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The composable lambda of this call site: one instance per place in the tree, kept from pass
     * to pass, running the block given in the latest pass.
     */
    public static RememberedLambda rememberLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        RememberedLambda lambda;
        if (remembered == Sentinels.EMPTY_MARKER) {
            lambda = new RememberedLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (RememberedLambda) remembered;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }
}

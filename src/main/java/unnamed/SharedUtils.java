package unnamed;

/**
 * Shared helpers of CollectionUtils: the view-to-window matrix steps on Compose 4 by 4 matrices
 * (column-major float[16], a point maps as matrix times column vector).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** transform = transform x translation(x, y): the translation applies first. scratch is overwritten. */
    public static void preTranslate(float[] transform, float x, float y, float[] scratch) {
        java.util.Arrays.fill(scratch, 0f);
        scratch[0] = 1f;
        scratch[5] = 1f;
        scratch[10] = 1f;
        scratch[15] = 1f;
        scratch[12] = x;
        scratch[13] = y;
        preConcat(transform, scratch);
    }

    /** transform = transform x other: other applies first. */
    public static void preConcat(float[] transform, float[] other) {
        float[] result = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += transform[k * 4 + row] * other[column * 4 + k];
                }
                result[column * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, transform, 0, 16);
    }

    /**
     * The context of a new coroutine: appended over original. When newCoroutine is set, each
     * copyable thread-context element of appended is copied for the child, as kotlinx does.
     */
    public static ContextElements foldContext(kotlin.coroutines.CoroutineContext original, kotlin.coroutines.CoroutineContext appended,
            boolean newCoroutine) {
        kotlin.coroutines.CoroutineContext result = original;
        kotlin.coroutines.CoroutineContext copies = appended.fold((kotlin.coroutines.CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (acc, element) -> acc.plus(newCoroutine && element instanceof kotlinx.coroutines.CopyableThreadContextElement
                        ? ((kotlinx.coroutines.CopyableThreadContextElement<?>) element).copyForChild()
                        : element));
        return new ContextElementSet(result.plus(copies));
    }
}

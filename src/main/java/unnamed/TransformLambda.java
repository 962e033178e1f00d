package unnamed;

/** joinToString's transform of the firmware version's parts (kind 14): a part the robot doesn't report shows as "?". */
public final class TransformLambda implements DbOperation {
    public TransformLambda(byte kind) {
    }

    @Override
    public Object perform(Object part) {
        return part == null ? "?" : part.toString();
    }
}

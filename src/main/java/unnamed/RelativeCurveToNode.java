package unnamed;

/** The relative curve command (RelativeCurveTo) under the name the robot tiles' icons build it by. */
public final class RelativeCurveToNode extends RelativeCurveTo {
    public RelativeCurveToNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}

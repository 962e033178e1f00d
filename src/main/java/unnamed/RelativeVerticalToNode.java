package unnamed;

/** The relative vertical line command (RelativeVerticalTo) under the name the robot tiles' icons build it by. */
public final class RelativeVerticalToNode extends RelativeVerticalTo {
    public RelativeVerticalToNode(float dy) {
        super(dy);
    }
}

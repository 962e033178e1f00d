package unnamed;

/** An icon as the robot screen's tiles hold it (an ImageVector is one). */
public interface ImageHolder {
}

package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's state as the robot, pet and history screens read it: the robots (also as the items of
 * the firmware check), whether a refresh is running, and when the last one ended (epoch millis,
 * 0 before the first).
 */
public abstract class DeviceStatus extends HomeState {
    public final List<Robot> items;
    public final boolean loading;
    public final long lastUpdated;

    protected DeviceStatus(List<Robot> robots, List<Pet> pets, Map<String, List<Act>> eventsByRobot, boolean loading, long lastUpdated) {
        super(robots, pets, eventsByRobot);
        this.items = robots;
        this.loading = loading;
        this.lastUpdated = lastUpdated;
    }
}

package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's state as the robot and weight screens read it: the robots, the pets, each robot's
 * activity by robot serial, and the weighings by pet id. ConfigState, the value of
 * AppSettings.state, fills it in.
 */
public abstract class AppState {
    public final List<Robot> robots;
    public final List<Pet> pets;
    public final Map<String, List<Act>> eventsByRobot;

    protected AppState(List<Robot> robots, List<Pet> pets, Map<String, List<Act>> eventsByRobot) {
        this.robots = robots;
        this.pets = pets;
        this.eventsByRobot = eventsByRobot;
    }

    /** The weighings by pet id. */
    public abstract Map<String, List<Timestamped>> weightReadings();
}

package unnamed;

import java.util.List;
import java.util.Map;

/** The app's state as the home screen's grids read it: the robots are its devices. */
public abstract class HomeState extends AppState {
    public final List<? extends Device> devices;

    protected HomeState(List<Robot> robots, List<Pet> pets, Map<String, List<Act>> eventsByRobot) {
        super(robots, pets, eventsByRobot);
        this.devices = robots;
    }
}

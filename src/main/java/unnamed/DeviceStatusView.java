/*
 * Each robot of the given state becomes one text line, its name then its status label. With no
 * robots, only the empty group is drawn.
 */
package unnamed;

/** The robots of a state, one line each with its status (FunctionDispatcher kind 15 restarts it). */
public final class DeviceStatusView {
    private DeviceStatusView() {
    }

    public static void render(DeviceStatus status, Composer composer, int changed) {
        composer.startRestartGroup(-1418765233);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            for (Robot robot : status.robots) {
                TextLabels.text(robot.getName() + ": " + robot.getStatus().first, null, ChartColors.textPrimary(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138);
            }
        } else {
            // When the composer lets the group skip, the lines already drawn stay and status is
            // not read.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means nothing asks for a rerun, so no block is stored.
        if (scope != null) {
            scope.updateBlock = new FunctionDispatcher(status, changed, (byte) 15);
        }
    }
}

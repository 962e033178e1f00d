package unnamed;

/** Stands in for androidx.compose.ui.Alignment.Vertical under the name the robot's history header gives it: every VerticalAlignment is one. */
public interface CrossAlignment {
}

package unnamed;

/** Stands in for the receiver of a card's or column's content (ColumnScope) under the name the robot's history gives it: every ContentScope is one. */
public interface ScopeReceiver {
}

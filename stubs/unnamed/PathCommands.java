// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under the name the edit icon gives
// it (its merged form, kind 2), with close() as closePath().
package unnamed;

public class PathCommands extends VectorPath {
    public PathCommands(byte kind) {
        super(kind);
    }

    public PathBuilder closePath() {
        return close();
    }
}

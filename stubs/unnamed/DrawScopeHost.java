package unnamed;

/** Stands in for androidx.compose.ui.graphics.drawscope.DrawScope as a layer draws into it: its draw context. */
public interface DrawScopeHost {
    DrawParams getDrawContext();
}

package unnamed;

/** Stands in for Compose foundation's SelectionHandleAnchor: where a handle sits on its point. */
public enum HandleAnchor {
    Left, Middle, Right
}

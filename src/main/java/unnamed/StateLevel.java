package unnamed;

/** Compose Recomposer.State, in order: work is collected only from Idle on. */
public enum StateLevel {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}

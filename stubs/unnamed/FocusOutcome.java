package unnamed;

/** Stands in for Compose UI's CustomDestinationResult: what a focus move's enter/exit handling decided. */
public enum FocusOutcome {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}

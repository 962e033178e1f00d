package unnamed;

/** Stands in for androidx.navigation.PopUpToBuilder: whether popUpTo pops its target too. */
public final class PopUpToBuilder {
    public boolean inclusive;
    /** Kept for the callers; this stand-in keeps no saved back stacks. */
    public boolean saveState;
}

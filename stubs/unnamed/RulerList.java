package unnamed;

/** Stands in for the list of each display cutout's rulers (CutoutRulers), in step with CutoutList. */
public final class RulerList extends ObjectList {
}

package unnamed;

/** Stands in for Compose's Density where the border drawing names it (the same as Density). */
public interface DensityInfo extends Density {
}

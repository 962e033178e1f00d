package unnamed;

/** Stands in for androidx.compose.foundation's Indication: how a pressed element shows it. */
public interface IndicationKind {
}

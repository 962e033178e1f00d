package unnamed;

/** Stands in for androidx.compose.foundation.layout's FillElement under the screens' name: FillModifier is one. */
public interface FillElement extends LayoutElement {
}

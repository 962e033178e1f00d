package unnamed;

/** Stands in for androidx.compose.ui.graphics.Shape under the name some screens give it: every RoundedShape is one. */
public interface ThemeSpec extends Shape {
}

package unnamed;

/** Stands in for androidx.compose.ui.text.AnnotatedString.Annotation: a marker for text annotations. */
public interface TextAnnotation {
}

package unnamed;

/** The visual transformation of the string text field (the same VisualTransformation). */
public interface VisualTextTransform extends TextTransform {
}

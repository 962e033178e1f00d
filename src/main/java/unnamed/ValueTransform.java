package unnamed;

/** A basic text field's visual transformation (TextTransform) under the name its restart holds it by. */
public interface ValueTransform extends TextTransform {
}

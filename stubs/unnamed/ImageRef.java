package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef as the border cache uses it: a settable image. */
public final class ImageRef {
    public BitmapImage value;
}

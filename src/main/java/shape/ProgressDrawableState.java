package shape;

/** The animated state of a ProgressDrawable: how far (0..1) the shape is morphed. */
public final class ProgressDrawableState {
    public float interpolation;
}

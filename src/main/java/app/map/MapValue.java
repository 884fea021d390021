package app.map;

/** One named value of a {@link MapWrapper}. */
public interface MapValue {
}

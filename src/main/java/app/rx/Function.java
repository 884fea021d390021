package app.rx;

/** Maps one value of a stream to another. */
public interface Function {
    Object apply(Object value);
}

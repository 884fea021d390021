package header;

import java.io.IOException;

/**
 * The header ended before the bytes a reader asked for.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}

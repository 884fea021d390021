package media.ts;

/**
 * The track ids of one program of a transport stream, handed to its section readers when the
 * program's tracks are set up.
 */
public final class TrackSet {
}

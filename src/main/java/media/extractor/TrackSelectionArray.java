package media.extractor;

/**
 * Where an extractor reports the tracks it finds in a stream; a section reader gets it when the
 * program's tracks are set up (StreamListener.onTracksChanged).
 */
public interface TrackSelectionArray {
}

package app.preview;

/** Receives the items of one media load (AlbumTarget for the picker's full and reload results). */
public interface ModeTarget {
}

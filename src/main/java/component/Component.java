package component;

/** A part of the app that the component registry builds on demand (marker). */
public interface Component {
}

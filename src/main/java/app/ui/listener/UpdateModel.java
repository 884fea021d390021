package app.ui.listener;

/**
 * What the update dialog (Coordinator kind 12) holds to act on its button: the splash and the
 * init answer that carries the new version's download URL (SplashInitCallback).
 */
public interface UpdateModel {
}

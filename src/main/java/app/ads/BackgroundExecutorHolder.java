package app.ads;

/**
 * The ad SDK's executor component (ExecutorProvider).
 */
public interface BackgroundExecutorHolder {
}

package app.ads;

/**
 * The ad SDK's device identity (SdkComponents.identity).
 */
public interface RecommendFragment {
}

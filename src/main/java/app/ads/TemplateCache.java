package app.ads;

/**
 * The ad SDK's cache of downloaded ad templates.
 */
public interface TemplateCache {
}

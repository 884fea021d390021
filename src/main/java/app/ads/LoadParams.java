package app.ads;

/**
 * What an OpenRTB ad load is asked for; the loader (a ResultCallback) reads it. Ads load nothing in
 * this app (no fill), so none is ever made.
 */
public interface LoadParams {
}

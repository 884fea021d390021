package config;

/** The downloader's settings: how many downloads run at the same time. */
public final class EngineConfig {
    public static final EngineConfig config = new EngineConfig();

    public int poolSize = 3;
}

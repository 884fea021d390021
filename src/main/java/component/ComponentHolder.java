package component;

import taskstore.TaskStore;

/**
 * The parts the downloader is built from: its settings (the download folder), the id generator
 * and the task store.
 */
public final class ComponentHolder {

    /** The downloader's settings. */
    public static final class Config {
        public final String path;

        public Config(String path) {
            this.path = path;
        }
    }

    private final Config config;
    private final Object idGenerator;
    private final TaskStore taskStore;

    public ComponentHolder(Config config, Object idGenerator, TaskStore taskStore) {
        this.config = config;
        this.idGenerator = idGenerator;
        this.taskStore = taskStore;
    }

    public Config getConfig() {
        return config;
    }

    public Object getIdGenerator() {
        return idGenerator;
    }

    public TaskStore getTaskStore() {
        return taskStore;
    }
}

/*
 * Pool sizes come from the processor count; with 4 CPUs, core is 5 and max is 9.
 */
package app.lifecycle;

public abstract class ThreadPoolSizes {

    public static final int corePoolSize;
    public static final int maxPoolSize;

    static {
        int cpus = Runtime.getRuntime().availableProcessors();
        corePoolSize = cpus + 1;
        maxPoolSize = 2 * cpus + 1;
    }
}

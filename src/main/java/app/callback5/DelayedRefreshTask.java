/*
 * Runnable that, when run, calls showSelector on the LaunchMoreFragment held as the callback's
 * target, passing the position and page size captured when the task was built.
 */
package app.callback5;

public final class DelayedRefreshTask implements Runnable {
    public final MultiCallback2 outer;
    public final int position;
    public final int pageSize;

    public DelayedRefreshTask(MultiCallback2 multiCallback2, int position, int pageSize) {
        this.outer = multiCallback2;

        this.position = position;
        this.pageSize = pageSize;
    }

    @Override
    public final void run() {
        LaunchMoreFragment launchMoreFragment = (LaunchMoreFragment) this.outer.target;
        int defaultValue = LaunchMoreFragment.defaultValue;
        launchMoreFragment.showSelector(this.position, this.pageSize);
    }
}

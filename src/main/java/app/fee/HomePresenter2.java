/*
 * Holds a DefaultTask model and a BaseTask created with 20; it adds no behaviour beyond
 * construction.
 */
package app.fee;

import app.callback2.DefaultTask;
import app.savedstate.BasePresenter;
import app.rollout.BaseTask;

public final class HomePresenter2 extends BasePresenter {
    public final BaseTask baseTask;

    public HomePresenter2() {
        super(2);
        this.model = new DefaultTask();
        this.baseTask = new BaseTask(20);
    }
}

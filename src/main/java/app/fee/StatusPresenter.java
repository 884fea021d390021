/*
 * Builds its model as a BaseTask made with 18, plus a second BaseTask made with 20 and a
 * DefaultTask kept as homeModel. It has no methods.
 */
package app.fee;

import app.callback2.DefaultTask;
import app.savedstate.BasePresenter;
import app.rollout.BaseTask;

public final class StatusPresenter extends BasePresenter {
    public final BaseTask baseTask;
    public final DefaultTask homeModel;

    public StatusPresenter() {
        super(2);
        this.model = new BaseTask(18);
        this.baseTask = new BaseTask(20);
        this.homeModel = new DefaultTask();
    }
}

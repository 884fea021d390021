/*
 * Holds a DefaultTask model, a BaseTask created with 20 and a GameEntryFlow, all built at
 * construction; it defines no other behaviour.
 */
package app.fee;

import app.callback2.DefaultTask;
import app.callback2.GameEntryFlow;
import app.savedstate.BasePresenter;
import app.rollout.BaseTask;

public final class SupplementaryPresenter extends BasePresenter {
    public final BaseTask baseTask;
    public final GameEntryFlow entryFlow;

    public SupplementaryPresenter() {
        super(2);
        this.model = new DefaultTask();
        this.baseTask = new BaseTask(20);
        this.entryFlow = new GameEntryFlow();
    }
}

/*
 * Task subclass that only passes the fixed value 17 to BaseTask's constructor.
 */
package app.callback2;

import app.rollout.BaseTask;

public final class DefaultTask extends BaseTask {

    public DefaultTask() {
        super(17);
    }

}

/*
 * Click handler for a special topic that asks the owning GameListAdapter's callback to open that
 * topic. Both mode branches make the same call, so mode has no effect on the result. Nothing
 * happens while the callback is null.
 */
package app.home;

import android.view.View;

import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;

/**
 *  专题
 */
public final class TopicClickListener implements View.OnClickListener {
    public final GameListAdapter owner;
    public final SpecialTopicBean topic;
    public final int mode;

    public TopicClickListener(GameListAdapter owner, SpecialTopicBean topic, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                if(owner.callback != null) {
                    owner.callback.openSpecialTopic(topic);
                }
                break;
            default:
                if(owner.callback != null) {
                    owner.callback.openSpecialTopic(topic);
                }
                break;
        }
    }
}

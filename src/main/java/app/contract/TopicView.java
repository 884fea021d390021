/*
 * Game-play view that also receives a topic with a play value, the games of one category id, or an
 * error.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;

import java.util.List;

public interface TopicView extends GamePlayView {

    void showTopicError(String message);

    void showTopic(SpecialTopicBean topicBean, int play);

    void showTopicGames(int categoryId, List list);
}

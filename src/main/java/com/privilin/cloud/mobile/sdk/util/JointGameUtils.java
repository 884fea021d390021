/*
 * Decides whether a game type number belongs to one of three comma-separated id lists held in the
 * cached switch configuration: joint games, games needing audio permission, and games needing
 * video permission. Each public check fetches the SwitchBean from SwitchCache and reads one
 * dictionary field. A missing bean or dictionary answers false. The string is then handed to a
 * shared exact-match helper.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.SwitchBean;

import app.data.SwitchCache;

/**
 * 是否为联运游戏
 */
public class JointGameUtils {
    public static final String TAG = "JointGameUtils";
    /**
     * Eager singleton. The class holds no state of its own, so every call reads the cache afresh.
     */
    private static final JointGameUtils instance = new JointGameUtils();

    private JointGameUtils() {
    }

    public static JointGameUtils getInstance() {
        return instance;
    }

    private SwitchBean getSwitchBean() {
        return SwitchCache.instance.getSwitchBean();
    }

    /**
     * Matches whole tokens only: id 1 against "3,12" is false, not a substring hit. Tokens are not
     * trimmed, so id 5 fails against "3, 5".
     */
    private boolean idInIds(int id, String ids) {
        LogsAux.d(TAG, "idInIds: id  = " + id + " , ids = " + ids);
        // A null or empty list means no id matches.
        if (TextUtils.isEmpty(ids)) {
            return false;
        }

        if (ids.contains(",")) {
            //多个值
            String[] idsArray = ids.split(",");
            for (String s : idsArray) {
                if (TextUtils.equals(s, String.valueOf(id))) {
                    return true;
                }
            }
            return false;
        } else {
            return TextUtils.equals(ids, String.valueOf(id));
        }

    }

    /**
     * 是否是联运游戏
     */
    public boolean isJointGame(int classType) {
        SwitchBean switchBean = getSwitchBean();
        if (switchBean == null || switchBean.getDictionary() == null) {
            return false;
        }

        String ids = switchBean.getDictionary().getJoGameIds();
        return idInIds(classType, ids);
    }

    /**
     * 是否需要音频权限
     */
    public boolean isNeedAudioPermission(int classType) {
        SwitchBean switchBean = getSwitchBean();
        if (switchBean == null || switchBean.getDictionary() == null) {
            return false;
        }
        String ids = switchBean.getDictionary().getVoiceLimitsGameIds();
        return idInIds(classType, ids);
    }

    /**
     * 是否需要视频
     */
    public boolean isNeedVideoPermission(int classType) {
        SwitchBean switchBean = getSwitchBean();
        if (switchBean == null || switchBean.getDictionary() == null) {
            return false;
        }
        String ids = switchBean.getDictionary().getVideoLimitsGameIds();
        return idInIds(classType, ids);
    }
}

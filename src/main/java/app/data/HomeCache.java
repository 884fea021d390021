/*
 * Groups home-screen cache helpers. Its preference keys end with the app version name, so data
 * stored under another version is not picked up. It also has a daily click check, a
 * newline-separated recent-game list in the cuckoo_sdk preferences, and a lazily parsed config
 * bean. The static methods and the instance share storage only through NamedPrefs files.
 */
package app.data;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.ConfigBean;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class HomeCache {

    /**
     * Each key ends with DeviceUtil.getVersionName(), so a version name v gives
     * onetap_home_data_v.
     */
    public static final String homeDataKey =
            "onetap_home_data_" + DeviceUtil.getVersionName();
    public static final String homeRefreshKey =
            "home_data_refresh_" + DeviceUtil.getVersionName();
    public static final String homeDataTimeKey =
            "home_data_time_" + DeviceUtil.getVersionName();
    public static final String rankDataKey =
            "onetap_rank_data_" + DeviceUtil.getVersionName();
    public static final String rankTimeKey =
            "onetap_rank_time_" + DeviceUtil.getVersionName();
    public static final String adDataTimeKey =
            "ad_data_time_" + DeviceUtil.getVersionName();

    static {
        // Results are unused.
        DeviceUtil.getVersionName();
        DeviceUtil.getVersionName();
        DeviceUtil.getVersionName();
    }

    public static final String recommendGamecardKey =
            "home_data_recommend_gamecard_" + DeviceUtil.getVersionName();

    public static final HomeCache instance = new HomeCache();
    public ConfigBean configBean;

    public String cachedValue;

    public SigninActivityBean signinBean;

    /**
     * Both timestamps are turned into date strings, so a click at any earlier time on the same
     * calendar day counts. A missing timestamp is read as -1 before conversion.
     */
    public static boolean isMineClickedToday() {
        String date = DateUtils.getDateFromMilliseconds(
                NamedPrefs.getInstance("daily_task").prefs
                        .getLong("mine_yunwanjie_click1", -1));
        String today = DateUtils.getDateFromMilliseconds(
                System.currentTimeMillis());
        // Returns false when both dates are empty. Otherwise the strings must match exactly, so a
        // date that is empty on only one side also yields false.
        if (TextUtils.isEmpty(date) && TextUtils.isEmpty(today)) {
            return false;
        }
        return TextUtils.equals(date, today);
    }

    /**
     * Reads the newline-separated history written by addRecentGameId, which puts the newest id
     * first, and returns the first numeric entry, or null if there is none. For example,
     * "abc\n12\n7" skips abc, collects 12 and 7, and returns 12.
     */
    public static Integer getLatestGameId() {
        List<Integer> hIds = null;
        String originalIds = NamedPrefs
                .getInstance("cuckoo_sdk").prefs
                .getString("home_histroy_game_ids", null);
        if(!TextUtils.isEmpty(originalIds)) {
            List<String> ids = Arrays.asList(originalIds.split("\n"));
            hIds = new ArrayList<>();
            for (String id1 : ids) {
                if (!TextUtils.isEmpty(id1)) {
                    // Only all-digit entries are kept, and blank entries were already skipped
                    // above, so the pattern never sees an empty string.
                    Pattern p = Pattern.compile("[0-9]*");
                    if(p.matcher(id1).matches()) {
                        hIds.add(Integer.valueOf(id1));
                    }
                    // Collection stops at eight ids, even though only the first one is returned.
                    if (hIds.size() == 8) {
                        break;
                    }
                }
            }
        }
        return hIds == null || hIds.size() == 0 ? null : hIds.get(0);
    }

    /**
     * Puts gameId at the front, drops any older copy of it and keeps the rest in their order. For
     * example, stored "5\n3\n9" plus 3 gives "3\n5\n9", and with nothing stored the result is just
     * "3". The list has no length limit here.
     */
    public static void addRecentGameId(int gameId) {
        String originalIds = NamedPrefs
                .getInstance("cuckoo_sdk").prefs
                .getString("home_histroy_game_ids", null);
        String id0 = String.valueOf(gameId);
        if (!TextUtils.isEmpty(originalIds)) {
            List<String> ids = Arrays.asList(originalIds.split("\n"));
            String out = null;
            for (String id : ids) {
                if(!TextUtils.equals(id, id0)) {
                    if(TextUtils.isEmpty(out)) {
                        out = id;
                    } else {
                        out = out + "\n" + id;
                    }
                }
            }
            if(!TextUtils.isEmpty(out)) {
                id0 = id0 + "\n" + out;
            }
        }
        NamedPrefs
                .getInstance("cuckoo_sdk")
                .putString2("home_histroy_game_ids", id0);
    }

    /**
     * Parses config_bean once and caches it. An empty or non-JSON value returns null without
     * caching, and a parse failure is printed and leaves the field null so a later call retries.
     */
    public final ConfigBean getConfigBean() {
        if (configBean == null) {
            String configBeanJson = NamedPrefs
                    .getInstance("cuckoo_sdk").prefs
                    .getString("config_bean", "");
            if (TextUtils.isEmpty(configBeanJson)) {
                return null;
            }
            if (!JsonUtils.isJson(configBeanJson.toString())) {
                return null;
            }
            try {
                configBean = JsonUtils.parseObject(configBeanJson, ConfigBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return configBean;
    }
}

/*
 * Builds Android-side entity objects from two hardcoded string tables, one of features and one of
 * games, so callers get FeatureData, FeatureDetailData and GameData without reading them from
 * anywhere else. Each table row is a positional String array, and the FEATURE and GAME nested
 * classes hold the column indexes used to read it. When the class loads, a static block copies
 * each game row's id into GameIdMapping, and getGameIndex uses that mapping to turn a game id into
 * a row index. GameDetail builds one full GameData from a row, GameList builds one per row through
 * it, and FeatureDetail embeds that list, so feature detail output also depends on the game table.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.util.SparseArray;

import com.privilin.cloud.mobile.sdk.entity.BaseGame;
import com.privilin.cloud.mobile.sdk.entity.FeatureData;
import com.privilin.cloud.mobile.sdk.entity.FeatureDetailData;
import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.ArrayList;

public class DevDataUtil {
    /**
     * Each row has four columns in FEATURE order. The id column equals the row's position (0 to
     * 4), and getFeatures(int) and FeatureDetail.getData rely on this by indexing the array
     * directly with an id.
     */
    private final static String[][] FEATURE_DATAS = {
            {"0","儿童专属","http://feature-images.example/92%E5%84%BF%E7%AB%A5.png",
                    "先帝创业未半而中道崩殂，今天下三分，益州疲弊，此诚危急存亡之秋也。然侍卫之臣不懈于内，忠志之士忘身于外者，盖追先帝之殊遇，欲报之于陛下也。诚宜开张圣听，以光先帝遗德，恢弘志士之气，不宜妄自菲薄，引喻失义，以塞忠谏之路也。"},
            {"1","故事解密","http://feature-images.example/39%E6%95%85%E4%BA%8B.png",
                    "宫中府中，俱为一体，陟罚臧否，不宜异同。若有作奸犯科及为忠善者，宜付有司论其刑赏，以昭陛下平明之理，不宜偏私，使内外异法也。"},
            {"2","休闲放松","http://feature-images.example/04%E4%BC%91%E9%97%B2.png",
                    "侍中、侍郎郭攸之、费祎、董允等，此皆良实，志虑忠纯，是以先帝简拔以遗陛下。愚以为宫中之事，事无大小，悉以咨之，然后施行，必能裨补阙漏，有所广益。"},
            {"3","模拟养成","http://feature-images.example/52%E5%85%BB%E6%88%90.png",
                    "将军向宠，性行淑均，晓畅军事，试用于昔日，先帝称之曰能，是以众议举宠为督。愚以为营中之事，悉以咨之，必能使行阵和睦，优劣得所。"},
            {"4","一起战斗","http://feature-images.example/01%E6%88%98%E6%96%97.png",
                    "亲贤臣，远小人，此先汉所以兴隆也；亲小人，远贤臣，此后汉所以倾颓也。先帝在时，每与臣论此事，未尝不叹息痛恨于桓、灵也。侍中、尚书、长史、参军，此悉贞良死节之臣，愿陛下亲之信之，则汉室之隆，可计日而待也。"}
    };

    /**
     * Column indexes into a FEATURE_DATAS row. The class is public, but the constants are
     * package-private, so only code in this package can read them.
     */
    public static class FEATURE{
        static final int ID = 0;
        static final int NAME = 1;
        static final int COVER_URL = 2;
        static final int DESC = 3;
    }

    /**
     * Rows have twelve columns in GAME order. The ID and LIKE columns must stay parseable integers
     * because getGameDetail parses them. Unlike features, ids are not row positions: "2986" sits
     * at row 0. Lookups therefore go through getGameIndex.
     */
    private final static String[][] GAME_DATAS = {
            // "0" => "cgame_id",
            // "1" => "cgame_pic",
            // "2" => "cgame_name",
            // "3" => "cgame_icon",
            // "4" => "cgame_like_sum",
            // "5" => "cgame_recommendation",
            // "6" => "cgame_shoot1",
            // "7" => "cgame_shoot2",
            // "8" => "cgame_shoot3",
            // "9" => "cgame_shoot4",
            // "10" => "cgame_description",
            // "11" => "cgame_package_name"
            {
                    "2986","http://game-images.example/96%E8%8B%B1%E9%9B%84%E4%B8%B9_400.jpg",
                    "英雄丹","http://game-images.example/08%E8%8B%B1%E9%9B%84%E4%B8%B9_icon.jpg",
                    "3297","登高\n\n风急天高猿啸哀， 渚清沙白鸟飞回 。\n无边落木萧萧下， 不尽长江滚滚来。\n万里悲秋常作客，百年多病独登台。\n艰难苦恨繁霜鬓， 潦倒新停浊酒杯。",
                    "http://game-images.example/59%E8%8B%B1%E9%9B%84%E4%B8%B9_%E6%88%AA%E5%9B%BE1.jpg?imageView2/2/h/400",
                    "http://game-images.example/55%E8%8B%B1%E9%9B%84%E4%B8%B9_%E6%88%AA%E5%9B%BE2.jpg?imageView2/2/h/400",
                    "http://game-images.example/59%E8%8B%B1%E9%9B%84%E4%B8%B9_%E6%88%AA%E5%9B%BE3.jpg?imageView2/2/h/400",
                    "http://game-images.example/20%E8%8B%B1%E9%9B%84%E4%B8%B9_%E6%88%AA%E5%9B%BE4.jpg?imageView2/2/h/400",
                    "英雄丹为你呈现经典复古像素风，浓浓Q萌动漫风，回忆儿时红白机，酣畅淋漓的战斗操作。激斗邪恶国王，拯救无辜村民。",
                    "com.tencent.tmgp.halfbrick.dantheman.cn"
            },
            {
                    "2988","http://game-images.example/55%E6%98%8E%E6%97%A5%E5%86%B3%E8%83%9C_400.jpg",
                    "明日决胜","http://game-images.example/82%E6%98%8E%E6%97%A5%E5%86%B3%E8%83%9C_icon.jpg",
                    "3294","登高\n\n风急天高猿啸哀， 渚清沙白鸟飞回 。\n无边落木萧萧下， 不尽长江滚滚来。\n万里悲秋常作客，百年多病独登台。\n艰难苦恨繁霜鬓， 潦倒新停浊酒杯。",
                    "http://game-images.example/56%E6%98%8E%E6%97%A5%E5%86%B3%E8%83%9C_%E6%88%AA%E5%9B%BE1.jpg?imageView2/2/h/400",
                    "http://game-images.example/74%E6%98%8E%E6%97%A5%E5%86%B3%E8%83%9C_%E6%88%AA%E5%9B%BE2.jpg?imageView2/2/h/400",
                    "http://game-images.example/98%E6%98%8E%E6%97%A5%E5%86%B3%E8%83%9C_%E6%88%AA%E5%9B%BE3.jpg?imageView2/2/h/400",
                    "http://game-images.example/08%E6%98%8E%E6%97%A5%E5%86%B3%E8%83%9C_%E6%88%AA%E5%9B%BE4.jpg?imageView2/2/h/400",
                    "开放世界，“萌”友探险！一款大型多人在线角色扮演手游，Q萌画风、奇趣地图、活泼宠物、温馨家园，为你打造走遍天涯海角的萌动世界。",
                    "com.zy.fwy.gw"
            },
            {
                    "2996","http://game-images.example/67QQ%E9%A3%9E%E8%BD%A6_400x220.jpg",
                    "QQ飞车","http://game-images.example/78QQ%E9%A3%9E%E8%BD%A6-icon.jpg",
                    "2179","登高\n\n风急天高猿啸哀， 渚清沙白鸟飞回 。\n无边落木萧萧下， 不尽长江滚滚来。\n万里悲秋常作客，百年多病独登台。\n艰难苦恨繁霜鬓， 潦倒新停浊酒杯。",
                    "http://game-images.example/64QQ%E9%A3%9E%E8%BD%A6_1280-1.jpg?imageView2/2/h/400",
                    "http://game-images.example/03QQ%E9%A3%9E%E8%BD%A6_405-1.jpg?imageView2/2/h/400",
                    "http://game-images.example/88QQ%E9%A3%9E%E8%BD%A6_405-2.jpg?imageView2/2/h/400",
                    "http://game-images.example/35QQ%E9%A3%9E%E8%BD%A6_405-3.jpg?imageView2/2/h/400",
                    "保留了端游的画面玩法，通过一些简单的操作，使得上手容易，又需要足够的技巧。",
                    "com.tencent.tmgp.speedmobile"
            },
            {
                    "2972","http://tv-images.example:1801/99%E3%80%90PNG%E3%80%9133%E5%92%8C%E5%B9%B3%E7%B2%BE%E8%8B%B1-596.png",
                    "穿越火线","http://tv-images.example:1801/04%E5%92%8C%E5%B9%B3%E7%B2%BE%E8%8B%B1-icon.jpg?imageView2/2/h/360",
                    "10000","登高\n\n风急天高猿啸哀， 渚清沙白鸟飞回 。\n无边落木萧萧下， 不尽长江滚滚来。\n万里悲秋常作客，百年多病独登台。\n艰难苦恨繁霜鬓， 潦倒新停浊酒杯。",
                    "http://tv-images.example:1801/93%E5%92%8C%E5%B9%B3%E7%B2%BE%E8%8B%B1-%E6%88%AA%E5%9B%BE1.jpg?imageView2/2/h/400",
                    "http://tv-images.example:1801/70%E5%92%8C%E5%B9%B3%E7%B2%BE%E8%8B%B1-%E6%88%AA%E5%9B%BE2.jpg?imageView2/2/h/400",
                    "http://tv-images.example:1801/79%E5%92%8C%E5%B9%B3%E7%B2%BE%E8%8B%B1-%E6%88%AA%E5%9B%BE3.jpg?imageView2/2/h/400",
                    "http://tv-images.example:1801/44%E5%92%8C%E5%B9%B3%E7%B2%BE%E8%8B%B1-%E6%88%AA%E5%9B%BE4.jpg?imageView2/2/h/400",
                    "实景地图，全方面自由施展战术；百人同场竞技，真实弹道，完美的射击手感。",
                    "com.tencent.tmgp.pubgmhd"
            },
            {
                    "3000","http://game-images.example/1278%E7%8C%AB%E5%92%8C%E8%80%81%E9%BC%A0_400.jpg",
                    "猫和老鼠","http://game-images.example/86%E7%8C%AB%E5%92%8C%E8%80%81%E9%BC%A0_icon.jpg",
                    "5798","登高\n\n风急天高猿啸哀， 渚清沙白鸟飞回 。\n无边落木萧萧下， 不尽长江滚滚来。\n万里悲秋常作客，百年多病独登台。\n艰难苦恨繁霜鬓， 潦倒新停浊酒杯。",
                    "http://game-images.example/21%E7%8C%AB%E5%92%8C%E8%80%81%E9%BC%A0_%E6%88%AA%E5%9B%BE1.jpg?imageView2/2/h/400",
                    "http://game-images.example/68%E7%8C%AB%E5%92%8C%E8%80%81%E9%BC%A0_%E6%88%AA%E5%9B%BE2.jpg?imageView2/2/h/400",
                    "http://game-images.example/68%E7%8C%AB%E5%92%8C%E8%80%81%E9%BC%A0_%E6%88%AA%E5%9B%BE3.jpg?imageView2/2/h/400",
                    "http://game-images.example/08%E7%8C%AB%E5%92%8C%E8%80%81%E9%BC%A0_%E6%88%AA%E5%9B%BE4.jpg?imageView2/2/h/400",
                    "猫鼠追逃，尽享互动乐趣。智勇较量，谁能赢得胜利？",
                    "com.netease.tom"
            }
    };

    public static class GAME{
        static final int ID = 0;
        static final int COVER_URL = 1;
        static final int NAME = 2;
        static final int ICON_URL = 3;
        static final int LIKE = 4;
        static final int RECOMMEND_TEXT = 5;
        static final int SHOT_SCREEN_1 = 6;
        static final int SHOT_SCREEN_2 = 7;
        static final int SHOT_SCREEN_3 = 8;
        static final int SHOT_SCREEN_4 = 9;
        static final int DESC = 10;
        /**
         * OTHER is the package name column, which getGameDetail passes to setPkgName.
         */
        static final int OTHER = 11;
    }

    /**
     * A raw SparseArray keyed by row index, holding each row's id string. Because the keys run
     * from 0 to n-1, it mirrors column 0 of GAME_DATAS. Since it is raw, get returns Object, and
     * matching relies on String.equals.
     */
    static SparseArray GameIdMapping = new SparseArray();

    static {
        // Keys are appended in increasing order, so each append adds at the end without
        // reordering.
        for (int i = 0; i < GAME_DATAS.length; i++){
            GameIdMapping.append(i, GAME_DATAS[i][0]);
        }
    }

    /**
     * Linear search that returns the first row whose id string equals gameid, or -1 if none does.
     * For example, "2996" returns 2 and "1" returns -1. Matching is exact string equality, so
     * "02986" finds nothing, and a null gameid also returns -1.
     */
    public static int getGameIndex(String gameid){
        int index = -1;
        for (int i = 0; i < GAME_DATAS.length; i++){
            if (GameIdMapping.get(i).equals(gameid))
                return i;
        }

        return index;
    }

    public static class FeatureList {
        /**
         * Creates a new list and new FeatureData objects on every call, one per row in table
         * order.
         */
        public static ArrayList<FeatureData> getFeatures(){
            ArrayList<FeatureData> data = new ArrayList<>();
            for (String[] strs : FEATURE_DATAS) {
                FeatureData d = new FeatureData();
                d.setId(Integer.parseInt(strs[FEATURE.ID]));
                d.setTitle(strs[FEATURE.NAME]);
                d.setCoverUrl(strs[FEATURE.COVER_URL]);
                d.setDescription(strs[FEATURE.DESC]);
                data.add(d);
            }
            return data;
        }

        /**
         * An id of 0 returns every feature, not just row 0. Ids 1 to 4 return a one-element list
         * for that row. With five rows, id 5 passes 5 > 4 and returns an empty list. A negative id
         * is not caught here, so FEATURE_DATAS[id] throws ArrayIndexOutOfBoundsException.
         */
        public static ArrayList<FeatureData> getFeatures(int id){
            if (id == 0){
                return getFeatures();
            }

            ArrayList<FeatureData> data = new ArrayList<>();
            if (id > FEATURE_DATAS.length - 1){
                return data;
            }

            // Uses the id as a row position, which works only because each feature id equals its
            // index.
            String[] strs = FEATURE_DATAS[id];
            FeatureData d = new FeatureData();
            d.setId(Integer.parseInt(strs[FEATURE.ID]));
            d.setTitle(strs[FEATURE.NAME]);
            d.setCoverUrl(strs[FEATURE.COVER_URL]);
            d.setDescription(strs[FEATURE.DESC]);
            data.add(d);

            return data;
        }
    }

    public static class FeatureDetail {
        /**
         * featureId is used directly as a row index with no range check, so values outside 0 to 4
         * throw. The returned id is the argument itself, not parsed from the table. A platformId
         * of 0 attaches every game; any other value attaches only the detail for row 0 (id 2986).
         * Both branches build the full game list first.
         */
        public static FeatureDetailData getData(int featureId, int platformId){
            FeatureDetailData data = new FeatureDetailData();
            data.setId(featureId);
            data.setTitle(FEATURE_DATAS[featureId][FEATURE.NAME]);
            data.setCoverUrl(FEATURE_DATAS[featureId][FEATURE.COVER_URL]);
            data.setDescription(FEATURE_DATAS[featureId][FEATURE.DESC]);
            ArrayList<GameData> list;
            if (platformId == 0){
                list = GameList.getGames();
            }else {
                list = new ArrayList<>();
                list.add(GameList.getGames().get(0));
            }

            data.setList(list);

            return data;
        }
    }

    public static class GameHistory{
        /**
         * Produces one GameData per game row, setting only id, icon, cover and name. Every other
         * field keeps whatever GameData starts with.
         */
        public static ArrayList<GameData> getHistory(){
            ArrayList<GameData> data = new ArrayList<>();
            for (String[] strs : GAME_DATAS){
                GameData d = new GameData();
                d.setId(Integer.parseInt(strs[GAME.ID]));

                d.setIcon(strs[GAME.ICON_URL]);
                d.setCover(strs[GAME.COVER_URL]);

                d.setName(strs[GAME.NAME]);

                data.add(d);
            }
            return data;
        }
    }

    public static class GameDetail{
        /**
         * Resolves gameid to a row through getGameIndex, and unknown ids fall back to row 0. So
         * the returned id can differ from the argument: gameid 5 gives index -1, then row 0, so
         * the result has id 2986.
         */
        public static GameData getGameDetail(int gameid){
            GameData data = new GameData();
            int id = getGameIndex(String.valueOf(gameid));
            if (id < 0)
                id = 0;

            data.setId(Integer.parseInt(GAME_DATAS[id][GAME.ID]));
            data.setName(GAME_DATAS[id][GAME.NAME]);
            data.setPkgName(GAME_DATAS[id][GAME.OTHER]);
            // These values are the same for every row.
            data.setOrientation(1);
            data.setArchive(1);
            data.setAppStorePrice(9999);

            // The payment flags come from the argument's parity, not from the resolved row. An
            // even gameid gives single pay 1 and VIP 0; an odd one gives the reverse. Every id in
            // the table is even, so every listed game is single pay. An unknown odd id such as 5
            // gets row 0's data with VIP set.
            data.setIsSinglePay(gameid % 2 == 0 ? 1 : 0);
            data.setFeeId("1");
            data.setSinglePayPrice("100.00");
            data.setSinglePayPeriod("SinglePayPeriod");
            data.setSinglePayTitle("SinglePayTitle");
            data.setSinglePayDescription("SinglePayDescription");
            data.setIsVip(gameid % 2 != 0 ? 1 : 0);

            data.setRecommendDescription(GAME_DATAS[id][GAME.RECOMMEND_TEXT]);
            data.setGameDescription(GAME_DATAS[id][GAME.DESC]);
            data.setLikeCount(Integer.parseInt(GAME_DATAS[id][GAME.LIKE]));
            data.setIsUserLiked(0);
            data.setIsUserSinglePaid(0);
            data.setSinglePaidEndDay(11111111L);
            data.setType(1);
            data.setSort(1);

            // Builds exactly six pictures in a fixed order: cover as type 2, icon as type 1, then
            // screenshots 1 to 4 as types 3 to 6.
            ArrayList<BaseGame.GamePicture> sp = new ArrayList<>();
            BaseGame.GamePicture p = new BaseGame.GamePicture();
            p.setType(2);
            p.setUrl(GAME_DATAS[id][GAME.COVER_URL]);
            sp.add(p);
            p = new BaseGame.GamePicture();
            p.setType(1);
            p.setUrl(GAME_DATAS[id][GAME.ICON_URL]);
            sp.add(p);
            p = new BaseGame.GamePicture();
            p.setType(3);
            p.setUrl(GAME_DATAS[id][GAME.SHOT_SCREEN_1]);
            sp.add(p);

            p = new BaseGame.GamePicture();
            p.setType(4);
            p.setUrl(GAME_DATAS[id][GAME.SHOT_SCREEN_2]);
            sp.add(p);

            p = new BaseGame.GamePicture();
            p.setType(5);
            p.setUrl(GAME_DATAS[id][GAME.SHOT_SCREEN_3]);
            sp.add(p);

            p = new BaseGame.GamePicture();
            p.setType(6);
            p.setUrl(GAME_DATAS[id][GAME.SHOT_SCREEN_4]);
            sp.add(p);
            data.setFileList(sp);

            return data;
        }
    }

    public static class GameList{
        /**
         * Passes each row's game id to getGameDetail, so each entry is resolved through the id
         * lookup to its own row.
         */
        public static ArrayList<GameData> getGames(){
            ArrayList<GameData> list = new ArrayList<>();
            // Every row's id is in GameIdMapping, so no row hits the row-0 fallback, and the list
            // has one entry per row in table order. If two rows shared an id, the second would
            // resolve to the first row's data.
            for (int i = 0; i < GAME_DATAS.length; i++){
                // The id string is parsed to int here and turned back into a string by
                // getGameDetail. Lookup therefore only works for ids without leading zeros or
                // extra characters; any other form falls back to row 0.
                list.add(GameDetail.getGameDetail(Integer.parseInt(GAME_DATAS[i][GAME.ID])));
            }
            return list;
        }
    }
}

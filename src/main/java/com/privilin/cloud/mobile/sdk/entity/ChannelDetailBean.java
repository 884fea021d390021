/*
 * Models a channel's detail content as a Serializable tree: one top HomeTopicBean plus a list of
 * ListBean sections. Each HomeTopicBean carries cover, title and description text and a list of
 * IconlistBean game icons. Each ListBean pairs an int type with a single GameData, a GameData list
 * and a nested HomeTopicBean. The classes only store and print what is set; nothing here validates
 * the type or fills the payload fields.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields may stay null; toString then prints null for them.
 */
public class ChannelDetailBean implements Serializable {
    private HomeTopicBean homeTopic;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "ChannelDetailBean{" +
                "homeTopic=" + homeTopic +
                ", list=" + list +
                '}';
    }

    public HomeTopicBean getHomeTopic() {
        return homeTopic;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setHomeTopic(HomeTopicBean homeTopic) {
        this.homeTopic = homeTopic;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The same type serves both as the detail's top topic and inside each ListBean, so one topic
     * shape is used in both places.
     */
    public static class HomeTopicBean implements Serializable {
        private String coverUrl;
        private String description;
        private int id;
        private String title;
        private List<IconlistBean> iconlist;

        /**
         * Prints id, title, coverUrl and description but leaves out iconlist, so logged output
         * does not show the icon entries.
         */
        @Override
        public String toString() {
            return "HomeTopicBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", description='" + description +
                    "'}'";
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDescription() {
            return description;
        }

        public List<IconlistBean> getIconlist() {
            return iconlist;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIconlist(List<IconlistBean> iconlist) {
            this.iconlist = iconlist;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One icon entry in a topic: a game id with its name and icon string, stored without
         * checks.
         */
        public static class IconlistBean implements Serializable {
            private int gameId;
            private String gameName;
            private String icon;

            @Override
            public String toString() {
                return "IconlistBean{" +
                        "gameId=" + gameId +
                        ", icon='" + icon + '\'' +
                        ", gameName='" + gameName +
                        "'}";
            }

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getIcon() {
                return icon;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }

    /**
     * Stores type alongside three payload fields without linking them, so a section can have any
     * mix of singleGame, multiGameList and homeTopic set or null. Serializing a section with a
     * non-null GameData requires GameData to be Serializable too, or writing throws
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private HomeTopicBean homeTopic;
        private List<GameData> multiGameList;
        private GameData singleGame;
        private int type;

        public HomeTopicBean getHomeTopic() {
            return homeTopic;
        }

        public List<GameData> getMultiGameList() {
            return multiGameList;
        }

        public GameData getSingleGame() {
            return singleGame;
        }

        public int getType() {
            return type;
        }

        public void setHomeTopic(HomeTopicBean homeTopic) {
            this.homeTopic = homeTopic;
        }

        public void setMultiGameList(List<GameData> multiGameList) {
            this.multiGameList = multiGameList;
        }

        public void setSingleGame(GameData singleGame) {
            this.singleGame = singleGame;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "type=" + type +
                    ", singleGame=" + singleGame +
                    ", multiGameList=" + multiGameList +
                    ", homeTopic=" + homeTopic +
                    '}';
        }
    }
}

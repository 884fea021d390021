package com.galvolia.onetap.gp.bean;

/**
 * Reply of center/switch/info: the result holds a dictionary of feature switches and links.
 */
public class SwitchInfo {

    public static class Result {
        private Dictionary dictionary;

        public Dictionary getDictionary() {
            return dictionary;
        }

        public void setDictionary(Dictionary dictionary) {
            this.dictionary = dictionary;
        }
    }

    public static class Dictionary {
        /** 1 when the app-open ad is switched on. */
        private int appAdOpenSwitch;
        private String discordLink;

        public int getAppAdOpenSwitch() {
            return appAdOpenSwitch;
        }

        public void setAppAdOpenSwitch(int appAdOpenSwitch) {
            this.appAdOpenSwitch = appAdOpenSwitch;
        }

        public String getDiscordLink() {
            return discordLink;
        }

        public void setDiscordLink(String discordLink) {
            this.discordLink = discordLink;
        }
    }
}

/*
 * Holds start-up configuration: three URL strings and a nested DictionaryBean of text settings
 * plus one integer flag. Both classes are Serializable. Every setting except that flag is kept as
 * a String exactly as supplied. The flag is the only value interpreted, and its getter turns it
 * from an int into a boolean.
 */
package com.galvolia.onetap.gp.bean;

import java.io.Serializable;

public class InitBean implements Serializable {

    private String openPageUrl;
    private String privacyPolicyUrl;
    private String serviceAgreementUrl;
    /**
     * dictionary stays null until set, so callers must check it before reading any setting.
     */
    private DictionaryBean dictionary;

    public DictionaryBean getDictionary() {
        return dictionary;
    }

    public String getOpenPageUrl() {
        return openPageUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public void setDictionary(DictionaryBean dictionary) {
        this.dictionary = dictionary;
    }

    public void setOpenPageUrl(String openPageUrl) {
        this.openPageUrl = openPageUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing InitBean; it
     * implements Serializable itself because serializing an InitBean with a non-null dictionary
     * would otherwise throw NotSerializableException.
     */
    public static class DictionaryBean implements Serializable {

        private String invitationCodeValidityDay;   // 邀请码 - 有效期天数
        private String invitationCodeExchangeTime;  // 邀请码 - 兑换次数
        /**
         * The award switch is a String, unlike privacyPopSwitch, so no on/off test is applied to
         * it here; the count- and time-like values are strings too, so any arithmetic needs
         * parsing first, and parsing fails on non-numeric text.
         */
        private String userRegistryAwardSwitch;
        private String userRegistryAwardTime;
        private String shareAwardTime;
        private String shareTipText;
        private String shareGuideText;
        private String shareDownloadUrl;
        private String newVersionDownloadUrl;
        private String newVersionDownloadTipText;
        private String newUserGuideText;
        /**
         * Stored as an int but read back as a boolean, so set and get are not symmetric:
         * setPrivacyPopSwitch(1) followed by getPrivacyPopSwitch() yields true.
         */
        private int privacyPopSwitch;

        public String getInvitationCodeExchangeTime() {
            return invitationCodeExchangeTime;
        }

        public String getInvitationCodeValidityDay() {
            return invitationCodeValidityDay;
        }

        public String getNewUserGuideText() {
            return newUserGuideText;
        }

        public String getNewVersionDownloadTipText() {
            return newVersionDownloadTipText;
        }

        public String getNewVersionDownloadUrl() {
            return newVersionDownloadUrl;
        }

        /**
         * True only for exactly 1; 0, 2, -1 and the default 0 of an unset field all give false.
         */
        public boolean getPrivacyPopSwitch() {
            return privacyPopSwitch == 1;
        }

        public String getShareAwardTime() {
            return shareAwardTime;
        }

        public String getShareDownloadUrl() {
            return shareDownloadUrl;
        }

        public String getShareGuideText() {
            return shareGuideText;
        }

        public String getShareTipText() {
            return shareTipText;
        }

        public String getUserRegistryAwardSwitch() {
            return userRegistryAwardSwitch;
        }

        public String getUserRegistryAwardTime() {
            return userRegistryAwardTime;
        }

        public void setInvitationCodeExchangeTime(String invitationCodeExchangeTime) {
            this.invitationCodeExchangeTime = invitationCodeExchangeTime;
        }

        public void setInvitationCodeValidityDay(String invitationCodeValidityDay) {
            this.invitationCodeValidityDay = invitationCodeValidityDay;
        }

        public void setNewUserGuideText(String newUserGuideText) {
            this.newUserGuideText = newUserGuideText;
        }

        public void setNewVersionDownloadTipText(String newVersionDownloadTipText) {
            this.newVersionDownloadTipText = newVersionDownloadTipText;
        }

        public void setNewVersionDownloadUrl(String newVersionDownloadUrl) {
            this.newVersionDownloadUrl = newVersionDownloadUrl;
        }

        /**
         * Accepts any int, and the getter later collapses it to true or false.
         */
        public void setPrivacyPopSwitch(int privacyPopSwitch) {
            this.privacyPopSwitch = privacyPopSwitch;
        }

        public void setShareAwardTime(String shareAwardTime) {
            this.shareAwardTime = shareAwardTime;
        }

        public void setShareDownloadUrl(String shareDownloadUrl) {
            this.shareDownloadUrl = shareDownloadUrl;
        }

        public void setShareGuideText(String shareGuideText) {
            this.shareGuideText = shareGuideText;
        }

        public void setShareTipText(String shareTipText) {
            this.shareTipText = shareTipText;
        }

        public void setUserRegistryAwardSwitch(String userRegistryAwardSwitch) {
            this.userRegistryAwardSwitch = userRegistryAwardSwitch;
        }

        public void setUserRegistryAwardTime(String userRegistryAwardTime) {
            this.userRegistryAwardTime = userRegistryAwardTime;
        }
    }
}

/*
 * Bean that holds a GSM URL and one GSMResolutionInfo describing bit rate, id and resolution text.
 * Both classes have plain accessors and their own toString.
 */
package com.privilin.hmcp.beans;

public class GSMAddressInfo {
    /**
     * A non-static inner class, so every instance needs an enclosing GSMAddressInfo and is created
     * as outer.new GSMResolutionInfo().
     */
    public class GSMResolutionInfo {
        private long bitRate;
        private String id;
        private String resolution;

        @Override
        public String toString() {
            return "GSMResolutionInfo{" +
                    "bitRate=" + bitRate +
                    ", id='" + id + '\'' +
                    ", resolution='" + resolution + '\'' +
                    '}';
        }

        public long getBitRate() {
            return bitRate;
        }

        public String getId() {
            return id;
        }

        public String getResolution() {
            return resolution;
        }

        public void setBitRate(long bitRate) {
            this.bitRate = bitRate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }
    }

    private String gsmUrl;
    private GSMResolutionInfo resolutionInfo;

    @Override
    public String toString() {
        // The nested info is printed through its own toString, or as "null" when unset. The output
        // begins with the lowercase prefix "gsmAddressInfo{".
        return "gsmAddressInfo{" +
                "gsmUrl='" + gsmUrl + '\'' +
                ", resolutionInfo=" + resolutionInfo +
                '}';
    }

    public String getGsmUrl() {
        return gsmUrl;
    }

    public GSMResolutionInfo getResolutionInfo() {
        return resolutionInfo;
    }

    public void setGsmUrl(String gsmUrl) {
        this.gsmUrl = gsmUrl;
    }

    public void setResolutionInfo(GSMResolutionInfo resolutionInfo) {
        this.resolutionInfo = resolutionInfo;
    }
}

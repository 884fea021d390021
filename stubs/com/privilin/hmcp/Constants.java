// Stand-in for the vendor's cloud-game client core: its switches and timings (log flags, player
// status codes, RTC/signalling timeouts, cloud config defaults).
package com.privilin.hmcp;

public final class Constants {
    private Constants() {
    }

    public static boolean IS_DEBUG = true;
    public static boolean IS_INFO = true;
    public static boolean IS_ERROR = true;

    // Status codes of HmcpPlayerListener.HmcpPlayerStatusCallback.
    public static final int STATUS_PLAY_READY = 1;
    public static final int STATUS_START_PLAY = 2;
    public static final int STATUS_STOP_PLAY = 3;
    public static final int STATUS_NEED_QUEUE = 7;
    public static final int STATUS_WAIT_IN_QUEUE = 13;
    public static final int STATUS_PLAY_URL = 14;
    public static final int STATUS_TIME_OVER = 15;
    public static final int STATUS_QUEUE_SUCCESS = 16;
    public static final int STATUS_SWITCH_RESOLUTION = 20;
    public static final int STATUS_TIME_AHEAD = 30;
    public static final int STATUS_FIRST_FRAME_ARRIVAL = 102;

    // Cloud configuration the service would send; these are the defaults.
    public static int CONFIG_IME_TYPE = 1;
    public static String CONFIG_INPUT_TRANS_DEVICE = "enable:0";
    public static boolean CONFIG_IS_UPLOAD_PATH_CONTAINS_NAME = false;
    public static int CONFIG_RTC_RETRY_COUNT = 3;
    public static boolean CONFIG_RTC_CONNECT_FAILURE_TO_RTMP_SWITCH = false;

    public static long webrtcSignalTimeout = 10000L;
    public static long webrtcSignalReconnectionDelayMax = 5000L;
    public static int webrtcSignalReconnectionAttempts = 3;
    public static long wertcConnectTimeout = 15000L;
    public static long FIRST_FRAME_TIMEOUT = 20000L;
}

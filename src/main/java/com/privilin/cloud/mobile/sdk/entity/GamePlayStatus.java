package com.privilin.cloud.mobile.sdk.entity;

/**
 * Values 0 to 8 run in sequence. DEFAULT_STATUS is -1, so it can never be mistaken for
 * REQUEST_PLAY.
 */
public interface GamePlayStatus {
    int REQUEST_PLAY = 0; //游戏请求中
    int RE_INIT_SDK = 1; //sdk再次初始化
    int PLAY_BY_BUNDLE = 2; //bundle启动播放
    int START_PLAY = 3;//游戏内启动播放
    int SHOW_DISTANCE_TEST = 4;//游戏开始前，展示测速
    int WAIT_IN_QUEUE = 5; //排队中
    int GIVE_UP_WAIT = 6; //游戏放弃排队
    int PLAYING = 7; //游戏已在云端
    int ON_RELEASE = 8; //游戏资源释放中


    int DEFAULT_STATUS = -1;
}

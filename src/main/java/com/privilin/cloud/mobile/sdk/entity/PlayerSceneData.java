package com.privilin.cloud.mobile.sdk.entity;

/**
 * A scene change of the cloud player: {"sceneId": "play" / "crst" / "cred" ..., "extraInfo":
 * details as JSON text}.
 */
public class PlayerSceneData {
    private String sceneId;
    private String extraInfo;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "PlayerSceneData{sceneId='" + sceneId + "', extraInfo='" + extraInfo + "'}";
    }
}

/*
 * Process-wide singleton carrying the fields a signed request uses: app id, system, token, nonce,
 * timestamp, client version, device id, model, package name and client type, plus encoded and
 * signature slots filled by callers. The single instance is built when the class initialises,
 * copying loginToken and the device details at that moment. updateTime refreshes the timestamp and
 * nonce, while setToken and setAppId write into the shared instance and return it for chaining.
 */
package com.privilin.cloud.mobile.sdk.entity;

import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;

public class SignData {

    /**
     * Created eagerly during class initialisation, so DeviceUtil and AppUtils must be usable the
     * first time SignData is touched.
     */
    private static final SignData signData = new SignData();
    /**
     * Read only by the constructor, which runs once; later changes to loginToken do not reach the
     * instance, only setToken does.
     */
    public static String loginToken = "";

    private String appid = "YOUR_APP_ID";
    private String system = "onetap";
    private String token;
    private String nonce;
    private long timestamp;
    private String encoded;
    private String version;//客户端版本号
    private String model;
    private String pkgName;
    private String deviceId;
    private String clientType;
    private String signature;

    private SignData() {
        token = loginToken;
        timestamp = System.currentTimeMillis();
        nonce = timestamp + "";
        version = DeviceUtil.getVersionName();
        clientType = "2";
        deviceId = DeviceUtil.getAndroidId();
        model = DeviceUtil.getModel();
        pkgName = AppUtils.getAppPkgName();
    }

    @Override
    public String toString() {
        return "SignData{" + "appid='" + appid + '\'' + ", system='" + system + '\'' + ", token='" + token + '\'' + ", nonce='" + nonce + '\'' + ", timestamp='" + timestamp + '\'' + ", encoded='" + encoded + '\'' + ", version='" + version + '\'' + ", model='" + model + '\''
                + ", pkgName='" + pkgName + '\'' + ", deviceId='" + deviceId + '\'' + ", clientType='" + clientType + '\'' + ", signature='" + signature + '\'' + '}';
    }

    /**
     * Writes the shared instance rather than this; with a private constructor and one instance
     * they are the same object.
     */
    public void updateTime() {
        signData.timestamp = System.currentTimeMillis();
        // The nonce is the millisecond timestamp as text, e.g. 1234 becomes "1234", so two updates
        // in the same millisecond give the same nonce.
        signData.nonce = signData.timestamp + "";
    }


    public static SignData getSignData() {
        return signData;
    }

    public String getAppid() {
        return appid;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEncoded() {
        return encoded;
    }

    public String getModel() {
        return model;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSignature() {
        return signature;
    }

    public String getSystem() {
        return system;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the singleton so calls chain, e.g. getSignData().setToken(t).setAppId(id).
     */
    public SignData setToken(String token) {
        signData.token = token;
        return signData;
    }

    public SignData setAppId(String appId) {
        signData.appid = appId;
        return signData;
    }

    /**
     * encoded and signature start null and, because the instance is shared, keep their last values
     * until set again.
     */
    public void setEncoded(String encoded) {
        this.encoded = encoded;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

/*
 * Decides whether one cloud-delivered feature configuration applies to this device. The
 * constructor loads the config string, copies the list fields, and keeps the config enabled only
 * if it enables itself and isSupported accepts the device. A non-empty third argument is then
 * checked against cid_tail_num, which can still disable the config. Matching compares Build.BRAND,
 * Build.MODEL and an OS label of "andr" plus the major release against '|'-separated patterns,
 * where '?' marks a prefix match. Any exception during construction leaves the config disabled.
 */
package org.webrtc.haima;

import android.os.Build;
import android.text.TextUtils;

import org.hmwebrtc.Logging;
import org.hmwebrtc.utils.FiledStringParser;
import org.webrtc.haima.countly.RtcCountlyUtil;

public class HmRtcSdkCloudCfg extends HMRTConfig {
  private static final String TAG = "HmRtcSdkCloudCfg";
  private static final String HMRTC_KEY = "HmRtcSdkCloudCfg";
  private static final String DEFAULT_CFG   = "enable:0";
  private static final Boolean DEFAULT_ENABLE = false;
  private static final String DEBUG_LOG = "debug_log";


  protected static final String FIELD_VERSION_LIST = "os_ver_list";
  protected static final String FIELD_MODEL_LIST   = "model_list";
  protected static final String FIELD_WHITE_LIST   = "white_list";
  protected static final String FIELD_BLACK_LIST   = "black_list";
  protected static final String FIELD_CID_TAIL_NUM = "cid_tail_num";

  private String       mVersionList;
  private String       mModelList;
  private String       mWhiteList;
  private String       mBlackList;
  private String       mCidTailNum;
  /**
   * Config name passed to the constructor; it is used only to prefix reported error events.
   */
  private String       key;

  /**
   * Taken from the debug_log field, defaulting to false.
   */
  private boolean isDebugLog;

  public HmRtcSdkCloudCfg(boolean isEnable) {
    super(isEnable);
  }

  public static String getHMRTCName() {
    return HMRTC_KEY;
  }

  public String getCidTailNum() {
    return mCidTailNum;
  }

  public boolean isEnableDebugLog() {
    return isDebugLog;
  }

  /**
   * A brand pattern of exactly "?" matches any brand; otherwise the pattern must equal the local
   * brand, ignoring case. A '?' elsewhere gives no prefix match, so "Goo?" matches only a brand
   * spelled that way.
   */
  private boolean brandMatch(String brandStr, String localBrand) {

    if(brandStr != null && localBrand != null) {

      if(brandStr.equalsIgnoreCase("?")) {
        Logging.d(TAG, "branch is fuzzy matched");
        return true;
      } else if(localBrand.equalsIgnoreCase(brandStr)) {
        Logging.d(TAG, "branch is precise matched");
        return true;
      }
    }
    return false;
  }

  /**
   * Text before the first '?' becomes a case-insensitive prefix and anything after it is ignored.
   * So "pixel?" matches "Pixel 6", and a bare "?" matches every model.
   */
  private boolean modelMatch(String modelStr, String localModel) {
    if(modelStr != null && localModel != null) {
      //检查是精确还是模糊匹配
      int pos = modelStr.indexOf("?");
      if(pos < 0) {
        Logging.d(TAG, "model is precise");
        if(localModel.equalsIgnoreCase(modelStr)) {
          Logging.d(TAG, "model is matched precise");
          return true;
        }
      } else {
        String fuzzyModel = modelStr.substring(0, pos);
        Logging.d(TAG, "fuzzyModel:" + fuzzyModel);

        if(localModel.toLowerCase().startsWith(fuzzyModel.toLowerCase())) {
          Logging.d(TAG, "model is matched fuzzy");
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Uses the same rule as modelMatch on the OS label: "andr1?" matches andr1 and also andr10
   * through andr14, while "andr8" needs an exact match.
   */
  private boolean osMatch(String osStr, String localOS) {

    if(osStr != null && localOS != null) {
      //检查是精确还是模糊匹配
      int pos = osStr.indexOf("?");
      if(pos < 0) {
        Logging.d(TAG, "osVersion is precise");
        if(localOS.equalsIgnoreCase(osStr)) {
          Logging.d(TAG, "OS Version is matched precise");
          return true;
        }

      } else {
        String fuzzyOsVersion = osStr.substring(0, pos);
        Logging.d(TAG, "fuzzyOsVersion:" + fuzzyOsVersion);

        if(localOS.toLowerCase().startsWith(fuzzyOsVersion.toLowerCase())) {
          Logging.d(TAG, "OS Version is matched fuzzy");
          return true;
        }
      }
    }
    return false;
  }
  /*
    os+brand+model(*) 比如：andr7?-Google.pixel?|andr7.0-meizu.m1882
   */
  private int checkDeviceList(String deviceStr, String tags) {
    // Returns -1 when the list is empty or the device brand or model is empty, 1 when any entry
    // matches OS, brand and model, and 0 otherwise. Each entry is split at the first '-' and then
    // at the first '.' after it, so "andr7?-Google.pixel?" gives OS andr7?, brand Google and model
    // pixel?.
    String deviceList[];

    if(TextUtils.isEmpty(deviceStr)) {
      return -1;
    }

    deviceList = deviceStr.split("\\|");
    if(deviceList == null || deviceList.length == 0) {
      return -1;
    }

    Logging.i(TAG, "HMConf checkDeviceList " + tags);

    final String localBrand = Build.BRAND;
    final String localModel = Build.MODEL;

    if(TextUtils.isEmpty(localModel) || TextUtils.isEmpty(localBrand)) {
      return -1;
    }
    final String localOS = getOsVersion();

    Logging.i(TAG, "local device OS: " + localOS + ",branch: " +
        localBrand + ",model: " + localModel);

    // Only the first malformed entry in each call is reported as an event; later malformed entries
    // are just skipped.
    boolean mayError = false;

    for(int i=0; i<deviceList.length; i++) {
      boolean osMatched = false;
      boolean brandMatched = false;
      boolean modelMatched = false;

      int pos = deviceList[i].indexOf("-");
      Logging.d(TAG, "pos:" + pos);

      // Covers both a missing '-' and an empty OS part.
      if(pos < 1) {
        Logging.d(TAG, "@@@ can not find Separator between OS and Brand");
        if(!mayError) {
          mayError = true;
          RtcCountlyUtil.recordEvent(13339,  key + ": checkDeviceList pos < 1:" + deviceList[i]);
        }
        continue;
      }

      int pos1 = deviceList[i].indexOf(".", pos + 1);

      Logging.d(TAG, "pos1:" + pos1);
      if(pos1 < 1) {
        Logging.d(TAG, "@@@ can not find Separator between Brand and Model");
        if(!mayError) {
          mayError = true;
          RtcCountlyUtil.recordEvent(13339,  key + ": checkDeviceList pos1 < 1:" + deviceList[i]);
        }
        continue;
      }

      // Rejects an empty brand, as in "andr7-.m1".
      if(pos1 <= pos + 1) {
        Logging.d(TAG, "@@@ OS,Brand and Model sequence is error");
        if(!mayError) {
          mayError = true;
          RtcCountlyUtil.recordEvent(13339,  key + ": checkDeviceList pos1 <= pos + 1:" + deviceList[i]);
        }
        continue;
      }

      //解析云端配置字符串
      final String cloudOS = deviceList[i].substring(0, pos);
      final String cloudBrand = deviceList[i].substring(pos + 1, pos1);
      final String cloudModel = deviceList[i].substring(pos1 + 1, deviceList[i].length());

      // OS, then brand, then model are compared, and any mismatch moves on to the next entry.
      osMatched = osMatch(cloudOS, localOS);
      if(!osMatched) {
        continue;
      }

      brandMatched = brandMatch(cloudBrand, localBrand);
      if(!brandMatched) {
        continue;
      }

      modelMatched = modelMatch(cloudModel, localModel);

      if(osMatched && brandMatched && modelMatched) {
        Logging.d(TAG, "os,model and branch is matched");
        return 1;
      }
    }
    Logging.d(TAG, "os,model and branch is not matched");
    return 0;
  }
  /*
  model+brand(*) 如：Google.pixel?|meizu.m1882
   */
  private int checkModel(String cloudModel) {
    // Entries read Brand.Model and are split at the first '.', so "meizu.m1882" gives brand meizu
    // and model m1882. Returns -1 when the list is unconfigured or the device identity is empty, 1
    // on the first entry matching both brand and model, and 0 otherwise.
    String models[];

    final String localModel = Build.MODEL;
    final String localBrand = Build.BRAND;

    Logging.i(TAG, "HMConf checkModel:" + (localModel != null ? localModel : "null") + "." +
                   (localBrand != null ? localBrand : "null"));

    if(TextUtils.isEmpty(localModel) || TextUtils.isEmpty(localBrand)) {
      return -1;
    }

    if(TextUtils.isEmpty(cloudModel)) {
      return -1;
    }

    models = cloudModel.split("\\|");
    if(models == null) {
      return -1;
    }

    boolean mayError = false;

    for(int i = 0; i<models.length; i++) {
      boolean brandMatched = false;
      boolean modelMatched = false;

      int pos = models[i].indexOf(".");

      if(pos < 1) {
        Logging.d(TAG, "cloudBrandModel:" + models[i]);

        if(!mayError) {
          mayError = true;
          RtcCountlyUtil.recordEvent(13339,  key + ": BrandModel err:" + models[i]);
        }
        continue;
      }

      final String brand = models[i].substring(0, pos);
      final String model = models[i].substring(pos + 1, models[i].length());

      Logging.d(TAG, "config brand:" + brand + ",model:" + model );

      brandMatched = brandMatch(brand, localBrand);

      if(brandMatched) {

        modelMatched = modelMatch(model, localModel);

        if(brandMatched && modelMatched) {
          Logging.d(TAG, "model and branch is matched");
          return 1;
        }
      }
    }
    Logging.d(TAG, "model and branch is not matched");
    return 0;
  }

  /**
   * Builds the OS label from Build.VERSION.RELEASE: "7.1.2" becomes andr7, and "14" stays andr14.
   * If the split throws, the full release string is kept.
   */
  private String getOsVersion() {
    String ver = Build.VERSION.RELEASE;
    String subString[];

    try{

      subString = ver.split("\\.");

      if(subString!=null && subString.length > 1) {
        ver = subString[0];
      }
    }catch (Exception e) {

    }

    return "andr" + ver;
  }
  /*
  os+(*) 如：andr7?|andr8
   */
  private int checkOsVersion(String cloudVerStr) {

    // Returns -1 when no version list is configured, 1 if any '|'-separated entry matches the
    // local label through osMatch, and 0 otherwise. For example, "andr7?|andr8" on an andr8 device
    // gives 1.
    String verList[];

    final String localVer = getOsVersion();

    Logging.i(TAG, "HMConf checkOsVersion ver=" + localVer);

    if(TextUtils.isEmpty(localVer)) {
      return -1;
    }

    if(TextUtils.isEmpty(cloudVerStr)) {
      return -1;
    }

    verList = cloudVerStr.split("\\|");
    if(verList == null) {
      return -1;
    }

    for(int i=0; i<verList.length; i++) {

      if(osMatch(verList[i], localVer)) {
        return 1;
      }
    }

    Logging.d(TAG, "OS Version is not matched");
    return 0;
  }

  /**
   * Appends only the non-empty list fields to the base description, as ",name:value" pairs.
   */
  @Override
  public String ToString() {

    String info = super.ToString();

    if(!TextUtils.isEmpty(mVersionList)) {
      info += ",os_ver_list:" + mVersionList;
    }

    if(!TextUtils.isEmpty(mModelList)) {
      info += ",model_list:" + mModelList;
    }

    if(!TextUtils.isEmpty(mWhiteList)) {
      info += ",white_list:" + mWhiteList;
    }

    if(!TextUtils.isEmpty(mBlackList)) {
      info += ",black_list:" + mBlackList;
    }

    if(!TextUtils.isEmpty(mCidTailNum)) {
      info += ",cid_tail_num:" + mCidTailNum;
    }

    return info;
  }

  //需要使能客户的云服务,需要区分出CID
  public boolean checkCID(String cloudId, String cidRangeStr) {
    // The range string is min-max over the last two decimal digits of the cloud id, with min
    // inclusive and max exclusive. With "0-50", id 12345 has tail 45 and passes, while id 12399
    // has tail 99 and fails. An empty range allows any id, and a range without exactly one '-'
    // also allows. An empty id, a non-positive id or a parse failure denies.
    Logging.d(TAG, "HMConf checkCID cid:" + cloudId);
    Logging.d(TAG, "HMConf checkCID cidTailNumString:" + cidRangeStr);

    if(TextUtils.isEmpty(cidRangeStr)) {
      return true;
    }

    if(TextUtils.isEmpty(cloudId)) {
      return false;
    }

    try {
      long cid;
      int tailNum;
      String idList[] = cidRangeStr.split("-");

      if(idList == null || idList.length != 2) {

        Logging.d(TAG, "HMConf checkCID cidRange format err!");

        //格式错误,返回允许使用
        return true;
      }

      int minCidTailNum = Integer.parseInt(idList[0]);
      int maxCidTailNum = Integer.parseInt(idList[1]);

      cid =  Long.parseLong(cloudId);
      if(cid <= 0){
        return false;
      }

      tailNum = (int)(cid % 100);

      if(tailNum >= minCidTailNum && tailNum < maxCidTailNum) {
        return true;
      }

    } catch(Exception e) {

      Logging.d(TAG, "HMConf checkCID err:" + e.toString());
      RtcCountlyUtil.recordEvent(13339,  key + ":HMConf checkCID err:" + e.toString());
    }

    return false;
  }

  /**
   * Can only switch an enabled config off, never on.
   */
  public void checkCIDWithTailNum(String cloudId) {

    if(mCidTailNum != null) {

      if(isEnable() && !checkCID(cloudId, mCidTailNum)) {
        Logging.d(TAG, "cloudId:" + cloudId + " is not allowed to use");
        //不允许使用,则忽略配置
        this.setEnable(false);
      }
    }
  }

  /**
   * A whitelist match wins outright and a blacklist match loses outright; otherwise the OS-version
   * and model lists decide. With neither of those lists, an unmatched whitelist gives false and an
   * absent whitelist gives true. If both lists are configured, a match in either one is enough.
   */
  public boolean isSupported(String whiteList, String blackList,
                             String versionList, String modelList
                             ) {
    int support;
    int white_ret;

    {
     white_ret = checkDeviceList(whiteList, "white");

      if(white_ret==1) {
        return true;
      }

      support = checkDeviceList(blackList, "black");
      if(support==1) {
        //黑名单
        return false;
      }
    }

    //检查OS版本
    support = checkOsVersion(versionList);

    {
      //检查手机型号
      int model_ret = checkModel(modelList);

      //版本和型号都没有配置,取决于白名单
      if(support < 0 && model_ret < 0) {
        //未配置白名单则支持,配置了但不匹配则不支持
        return white_ret != 0 ? true:false;
      }

      if(support >=0 && model_ret < 0) {
        return support != 0 ? true:false;
      }

      if(support < 0 && model_ret >= 0) {
        return model_ret != 0 ? true:false;
      }

      //都做了配置,只要一个支持就支持
      return (support > 0 || model_ret > 0) ? true:false;
    }
  }

  /**
   * Each list defaults to empty, which the check methods treat as not configured.
   */
  private void extractValue(FiledStringParser p) {
    mVersionList = mParser.getStringValue(FIELD_VERSION_LIST, "");
    mModelList   = mParser.getStringValue(FIELD_MODEL_LIST, "");
    mWhiteList   = mParser.getStringValue(FIELD_WHITE_LIST, "");
    mBlackList   = mParser.getStringValue(FIELD_BLACK_LIST, "");
    mCidTailNum  = mParser.getStringValue(FIELD_CID_TAIL_NUM, "");
  }

  public HmRtcSdkCloudCfg(String key, String cfgStr, String tailNum) {
    super(DEFAULT_ENABLE);

    this.key = key;
    try {
      loadData(cfgStr, TAG, DEFAULT_CFG, DEFAULT_ENABLE);

      extractValue(this.getFieldParser());

      isDebugLog = mParser.getBoolValue(DEBUG_LOG, false);

      // Short-circuits, so isSupported and its device checks run only when the config enables
      // itself.
      if (isEnable() && isSupported(mWhiteList, mBlackList, mVersionList, mModelList)) {
        Logging.i(TAG, "HMConf enable the config! " + this.ToString());
      } else {
        this.setEnable(false);
        Logging.i(TAG, "HMConf disable the config! " + this.ToString());
      }

      // The third argument is used as the cloud id and checked against cid_tail_num. A null value
      // throws here and falls into the catch, which disables the config.
      if(!tailNum.isEmpty()) {
        this.checkCIDWithTailNum(tailNum);
      }

    } catch (Exception e) {
      // Any failure above leaves the feature off and reports the exception text, prefixed with
      // key.
      setEnable(false);

      RtcCountlyUtil.recordEvent(13339, this.key + ": parse Exception:" + e.toString());

      Logging.i(TAG,"because of crashed:" + e.toString());
    }
  }

}

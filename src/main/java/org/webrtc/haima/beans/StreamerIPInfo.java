/*
 * Turns a comma-separated address string into StreamerIPInfo objects or JSON for its first two
 * entries: the first gets priority 0 (primary), the second priority 1 (backup), and further
 * entries are dropped. ipFormat is 0 when Utils.isIpv4AddressWithPort accepts the entry and 1
 * otherwise. parseIPToJSON reads the same kind of input as a remote,local pair instead. Null or
 * empty input yields an empty list or empty JSONObject, and JSON errors are logged with the object
 * built so far returned.
 */
package org.webrtc.haima.beans;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.hmwebrtc.Logging;
import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.haima.util.Utils;

public class StreamerIPInfo{
    public static final int IP_FORMAT_IPV4 = 0;
    public static final int IP_FORMAT_IPV6 = 1;
    public static final int IP_PRIORITY_BACKUP = 1;
    public static final int IP_PRIORITY_PRIMARY = 0;
    /**
     * Package-private fields, filled here only by parseIPList.
     */
    String ip;
    int ipFormat;
    int ipPriority;

    public static List<StreamerIPInfo> parseIPList(String ip){
        List<StreamerIPInfo> retlist = new ArrayList<>();
        if(TextUtils.isEmpty(ip)){
            return retlist;
        }
        // String.split drops trailing empty strings but keeps leading ones, so ",b" stores an
        // empty primary entry and b as backup.
        String[] split = ip.split(",");
        // Input made only of commas, such as ",,", splits to an empty array; this check returns
        // before split[0] is read.
        if(split == null || split.length == 0){
            return retlist;
        }
        StreamerIPInfo streamerIPInfo = new StreamerIPInfo();
        streamerIPInfo.ip = split[0];
        // The value is 1 for any entry the helper rejects, whatever its form, not only for IPv6
        // text.
        streamerIPInfo.ipFormat = !Utils.isIpv4AddressWithPort(split[0]) ? 1 : 0;
        streamerIPInfo.ipPriority = 0;
        retlist.add(streamerIPInfo);
        // Only two entries are read: "a,b,c" yields a as primary and b as backup, with c ignored.
        if(split.length <= 1){
            return retlist;
        }
        StreamerIPInfo streamerIPInfo2 = new StreamerIPInfo();
        streamerIPInfo2.ip = split[1];
        streamerIPInfo2.ipFormat = !Utils.isIpv4AddressWithPort(split[1]) ? 1 : 0;
        streamerIPInfo2.ipPriority = 1;
        retlist.add(streamerIPInfo2);
        return retlist;
    }

    public static JSONObject parseIPListToJSON(String ip){
        JSONObject ret = new JSONObject();
        if(TextUtils.isEmpty(ip)){
            return ret;
        }
        JSONArray jsArray = new JSONArray();
        String[] split = ip.split(",");
        if(split == null || split.length == 0){
            return ret;
        }
        try{
            JSONObject jsobj = new JSONObject();
            jsobj.put("ip", split[0]);
            jsobj.put("ipFormat", !Utils.isIpv4AddressWithPort(split[0]) ? 1 : 0);
            jsobj.put("ipPriority", 0);
            jsArray.put(jsobj);
            // With a single entry, ipList holds one object and no backup.
            if(split.length <= 1){
                ret.put("ipList", jsArray);
                return ret;
            }
            JSONObject jsobj2 = new JSONObject();
            jsobj2.put("ip", split[1]);
            jsobj2.put("ipFormat", !Utils.isIpv4AddressWithPort(split[1]) ? 1 : 0);
            jsobj2.put("ipPriority", 1);
            jsArray.put(jsobj2);
            ret.put("ipList", jsArray);
            return ret;
        } catch(Exception e){
            Logging.e("StreamerIPInfo", e.getMessage());
            return ret;
        }
    }

    /**
     * Needs at least two entries: "r,l" gives ipList holding one object with remoteIp r, localIp l
     * and ipFormat taken from r alone; one entry returns an empty object.
     */
    public static JSONObject parseIPToJSON(String ip){
        JSONObject ret = new JSONObject();
        if(TextUtils.isEmpty(ip)){
            return ret;
        }
        JSONArray jsArray = new JSONArray();
        String[] split = ip.split(",");
        if(split == null || split.length < 2){
            return ret;
        }
        try{
            JSONObject jsobj = new JSONObject();
            jsobj.put("remoteIp", split[0]);
            jsobj.put("localIp", split[1]);
            jsobj.put("ipFormat", !Utils.isIpv4AddressWithPort(split[0]) ? 1 : 0);
            jsArray.put(jsobj);
            ret.put("ipList", jsArray);
            return ret;
        } catch(Exception e){
            Logging.e("StreamerIPInfo", e.getMessage());
            return ret;
        }
    }
}

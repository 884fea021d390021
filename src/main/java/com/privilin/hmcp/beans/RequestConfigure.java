/*
 * Public-field parameter object for a configure request: SDK ability values, access key id,
 * package, app channel, type, environment, a reduce flag, accepted streaming types and a game id.
 */
package com.privilin.hmcp.beans;

import java.util.List;
import java.util.ListIterator;

public class RequestConfigure implements IParameter {
    public long[] sdkAbility;
    public String accessKeyId;
    public String packageName;
    public String appChannel;
    public boolean isReduce;
    public String type;
    //  Configure the supported encoding formats
    public List<String> streamingTypes;
    public String gameId;


    public String envType;

    /**
     * Builds key=value pairs separated by ";"; gameId is not printed, and only sdkAbility[0] is,
     * so a longer array shows just its first value.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("accessKeyId=");
        sb.append(accessKeyId);
        sb.append(";packageName=");
        sb.append(packageName);
        sb.append(";appChannel=");
        sb.append(appChannel);
        sb.append(";type=");
        sb.append(type);
        sb.append(";envType=");
        sb.append(envType);
        sb.append(";isReduce=");
        sb.append(isReduce);
        sb.append(";streamingTypes=");
        // The loop writes "," between items and "];" after the last, so a list of a and b gives
        // "[a,b];"; an empty list never enters the loop, so the isEmpty branch closes it as "[];".
        if (streamingTypes != null) {
            sb.append("[");
            ListIterator<String> it = streamingTypes.listIterator();
            while (it.hasNext()) {
                sb.append(it.next());
                sb.append(it.hasNext() ? "," : "];");
            }
            if (streamingTypes.isEmpty()) {
                sb.append("];");
            }
        } else {
            sb.append("null");
        }
        sb.append("sdkAbility=");
        if (sdkAbility != null && sdkAbility.length > 0) {
            sb.append(sdkAbility[0]);
        } else {
            sb.append("null");
        }
        return sb.toString();
    }
}

/*
 * Combined request that nests a device registration request, a configure request and a version-2
 * cloud service request, plus a list of act ids. toString prints each nested object in turn.
 */
package com.privilin.hmcp.beans;

import java.util.List;

public class GetCloudServiceParametersV3 implements IParameter {
    public DeviceIdParameters registerRequest;
    public RequestConfigure configureRequest;
    public GetCloudServiceParametersV2 getCloudServiceRequestV2;
    public List<String> actIds;

    @Override
    public String toString() {
        return "GetCloudServiceParametersV3{" +
                "registerRequest=" + registerRequest +
                ", configureRequest=" + configureRequest +
                ", getCloudServiceRequestV2=" + getCloudServiceRequestV2 +
                ", actIds=" + actIds +
                '}';
    }
}

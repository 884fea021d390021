// Stand-in for the vendor's cloud-game client core: the cloud-service request that
// GetCloudServiceParametersV3 bundles (no field of it is read in this build).
package com.privilin.hmcp.beans;

public class GetCloudServiceParametersV2 implements IParameter {
}

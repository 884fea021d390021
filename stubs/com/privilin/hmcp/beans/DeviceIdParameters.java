// Stand-in for the vendor's cloud-game client core: the device-register request that
// GetCloudServiceParametersV3 bundles (no field of it is read in this build).
package com.privilin.hmcp.beans;

public class DeviceIdParameters implements IParameter {
}

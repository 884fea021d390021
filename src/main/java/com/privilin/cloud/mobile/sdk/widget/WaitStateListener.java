/*
 * Subtype of WaitListener that adds no methods of its own.
 */
package com.privilin.cloud.mobile.sdk.widget;

public interface WaitStateListener extends WaitListener{

}

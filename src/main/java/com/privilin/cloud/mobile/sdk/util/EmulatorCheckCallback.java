/*
 * Declares one callback, findEmulator, which takes a single String argument.
 */
package com.privilin.cloud.mobile.sdk.util;

/**
 * 监测到模拟器的回调
 *
 */
public interface EmulatorCheckCallback {
    void findEmulator(String emulator);
}

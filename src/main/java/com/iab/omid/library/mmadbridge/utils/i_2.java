/*
 * Thin wrapper that passes a WebView and a script to ScriptInjector, either plainly or with an
 * allowed-tag set and a callback through injectWithCallback.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import webview.InjectionCallback;
import webview.ScriptInjector;

public class i_2 {
    public void a(@NonNull final WebView targetWebView, @NonNull final String js) {
        ScriptInjector.inject(targetWebView, js);
    }

    public void a(@NonNull final WebView targetWebView, @NonNull final String js, @NonNull final Set<String> allowedTag, @NonNull final InjectionCallback callback) {
        ScriptInjector.injectWithCallback(targetWebView, js, allowedTag, callback);
    }
}

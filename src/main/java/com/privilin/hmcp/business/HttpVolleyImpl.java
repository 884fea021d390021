/*
 * Carries out IHttp on one Volley RequestQueue whose disk cache lives in a "volley" folder of the
 * app cache directory and which starts in the constructor. post sends JSONObject params as a JSON
 * request and any other params as a string request, get issues a plain GET, and download queues a
 * DownloadRequest. All of them carry REQUEST_TAG, so clear cancels them together. Failures of
 * JSON, string and GET requests pass through parseError, which maps a VolleyError to one of the
 * negative codes, while download failures report ERROR_CODE_NETWORK; an optional request policy on
 * the wrapper can take over queuing of JSON requests and shares mRequestTagMap.
 */
package com.privilin.hmcp.business;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class HttpVolleyImpl implements IHttp {
    /**
     * Negative codes are the errorCode values parseError passes to onError.
     */
    public static final int ERROR_DATA_EMPTY_CODE = -1001;
    public static final int ERROR_JSON_CODE = -1000;
    //网络不可用
    public static final int ERROR_NETWORK_UNAVAILABLE_CODE = -1002;
    //网络超时
    public static final int ERROR_TIMEOUT_CODE = -1003;
    //服务器出错
    public static final int ERROR_SERVER_CODE = -1004;

    /**
     * Positive codes; download failures report ERROR_CODE_NETWORK.
     */
    public static final int ERROR_CODE_IO = 1003;
    public static final int ERROR_CODE_NETWORK = 1004;
    public static final int ERROR_CODE_OTHER = 1006;
    private static final String REQUEST_TAG = "VolleyManager";
    private final RequestQueue mRequestQueue;
    /**
     * Handed to the request policy when a JSON request is posted and when it answers; this class
     * itself only creates and clears it.
     */
    private final ConcurrentHashMap<String, CharsetJsonRequest> mRequestTagMap;

    /**
     * @param maxDiskCacheBytes RequestQueue的磁盘缓存最大值
     */
    public HttpVolleyImpl(Context context, int maxDiskCacheBytes) {
        this(context, maxDiskCacheBytes, null);
    }

    /**
     * @param maxDiskCacheBytes RequestQueue的磁盘缓存最大值
     * @param sslSocketFactory  https对应的socket工厂
     */
    public HttpVolleyImpl(Context context, int maxDiskCacheBytes, SSLSocketFactory sslSocketFactory) {
        // A null SSL factory leaves HurlStack on its default HTTPS socket handling.
        HurlStack hurlStack = new HurlStack(null, sslSocketFactory);
        // The application context is used for the cache directory so the queue does not hold the
        // caller's context.
        mRequestQueue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley"), maxDiskCacheBytes), new BasicNetwork(hurlStack));
        mRequestQueue.start();
        mRequestTagMap = new ConcurrentHashMap<>();
    }


    /**
     * 请求JsonObjectRequest
     */
    private void callJsonRequest(final RequestWrapper requestWrapper, String finalUrl, final OnResponseListener responseListener) {
        // The cast cannot fail here because post only routes JSONObject params to this method.
        CharsetJsonRequest jsonObjectRequest =
                new CharsetJsonRequest(Request.Method.POST, finalUrl, (JSONObject) requestWrapper.getParams()
                        , new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The policy is told of the answer, success or error, before the listener
                        // runs, using the wrapper's tag.
                        if (requestWrapper.getRequestPolicy() != null)
                            requestWrapper.getRequestPolicy().onGetResponse(mRequestTagMap, mRequestQueue, requestWrapper.getRequestTag());
                        responseListener.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (requestWrapper.getRequestPolicy() != null)
                            requestWrapper.getRequestPolicy().onGetResponse(mRequestTagMap, mRequestQueue, requestWrapper.getRequestTag());
                        parseError(responseListener, error);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // A fresh header map is built for each call and replaces Volley's default
                        // empty headers.
                        Map<String, String> maps = new HashMap<>();
                        maps.put("Charset", "UTF-8");
                        maps.put("Accept", "application/json");
                        maps.put("Content-Type", "text/plain");
                        return maps;
                    }
                };
        jsonObjectRequest.setTag(REQUEST_TAG);
        // The wrapper's retry policy must be a Volley RetryPolicy, or the cast throws
        // ClassCastException.
        if (requestWrapper.getRetryPolicy() != null)
            jsonObjectRequest.setRetryPolicy((com.android.volley.RetryPolicy) requestWrapper.getRetryPolicy());
        // With a policy, the policy decides how the request reaches the queue; without one it is
        // queued directly.
        if (requestWrapper.getRequestPolicy() != null) {
            requestWrapper.getRequestPolicy().onPostRequest(mRequestTagMap, mRequestQueue, jsonObjectRequest, requestWrapper.getRequestTag());
        } else {
            if (mRequestQueue != null)
                mRequestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * 请求stringRequest
     */
    private void callStringRequest(RequestWrapper requestWrapper, String finalUrl, final OnResponseListener responseListener) {
        // The string route applies neither the wrapper's retry policy nor its request policy, and
        // params must be a String for the cast to hold.
        Request<String> stringRequest =
                new CustomStringRequest(Request.Method.POST, finalUrl, (String) requestWrapper.getParams()
                        , new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        responseListener.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        parseError(responseListener, error);
                    }
                });
        stringRequest.setTag(REQUEST_TAG);
        if (mRequestQueue != null)
            mRequestQueue.add(stringRequest);
    }

    /**
     * 请求错误回调
     */
    private void parseError(OnResponseListener responseListener, VolleyError error) {
        // With no listener or no error nothing is reported.
        if (responseListener == null || error == null) {
            return;
        }
        // Status stays -1 when Volley got no HTTP response, for example on a connection failure.
        int status = -1;
        NetworkResponse response = error.networkResponse;
        String message = error.toString();
        // Default when nothing below matches.
        int errorCode = ERROR_SERVER_CODE;
        if (response != null) {
            status = response.statusCode;
        }
        // Any HTTP status wins over the error type; a 404 gives message "... responseCode = 404"
        // with errorCode -1004.
        if (status > 0) {
            message += " responseCode = " + status;
            errorCode = ERROR_SERVER_CODE;
        } else {
            if (error instanceof ParseError) {
                errorCode = ERROR_JSON_CODE;
            } else if (error instanceof TimeoutError) {
                errorCode = ERROR_TIMEOUT_CODE;
            } else if (error instanceof ServerError) {
                errorCode = ERROR_SERVER_CODE;
            } else if (message.contains("UnknownHostException") || message.contains("SSLHandshakeException")) {
                errorCode = ERROR_NETWORK_UNAVAILABLE_CODE;
            } else if (message.contains("ServerError")) {
                errorCode = ERROR_SERVER_CODE;
            } else if (message.contains("TimeoutError")) {
                errorCode = ERROR_TIMEOUT_CODE;
            }
        }
        responseListener.onError(status, errorCode, message);
    }

    @Override
    public void clear() {
        if (mRequestQueue != null) {
            // Every request built here carries REQUEST_TAG, so this cancels all of them, and
            // Volley delivers no callback for a cancelled request.
            mRequestQueue.cancelAll(REQUEST_TAG);
        }
        if (mRequestTagMap != null)
            mRequestTagMap.clear();
    }

    @Override
    public void download(DownloadFileInfo downloadFileInfo, final DownloadResponseListener responseListener) {
        // Invalid input is dropped without any callback.
        if (downloadFileInfo == null ||
                TextUtils.isEmpty(downloadFileInfo.getUrl()) || responseListener == null) {
            return;
        }
        DownloadRequest downloadRequest = new DownloadRequest(downloadFileInfo, downloadFileInfo.getUrl(), new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Every download failure maps to ERROR_CODE_NETWORK, with the Volley message in
                // both text arguments.
                responseListener.onError(ERROR_CODE_NETWORK, volleyError.getMessage(), "volley error:" + volleyError.getMessage());
            }

        });
        downloadRequest.setListener(responseListener);
        downloadRequest.setConfig(downloadFileInfo.getContentTypeList());
        downloadRequest.setTag(REQUEST_TAG);
        // Caching is off so each download comes from the network.
        downloadRequest.setShouldCache(false);
        if (mRequestQueue != null)
            mRequestQueue.add(downloadRequest);
    }

    @Override
    public void get(RequestWrapper requestWrapper, final OnResponseListener responseListener) {
        // An empty URL is dropped without a callback; the wrapper's retry and request policies are
        // not applied to GET.
        if (TextUtils.isEmpty(requestWrapper.getUrl())) return;
        Request<String> stringRequest =
                new StringRequest(Request.Method.GET, requestWrapper.getUrl(), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        responseListener.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        parseError(responseListener, error);
                    }
                });
        stringRequest.setTag(REQUEST_TAG);
        if (mRequestQueue != null)
            mRequestQueue.add(stringRequest);
    }

    @Override
    public void post(RequestWrapper requestWrapper, OnResponseListener requestListener) {
        // A null wrapper, null params or empty URL is dropped without a callback.
        if (requestWrapper == null || requestWrapper.getParams() == null || TextUtils.isEmpty(requestWrapper.getUrl()))
            return;
        String finalUrl = requestWrapper.getUrl();
        // The params type alone picks the request: JSONObject gets JSON handling, anything else is
        // sent as a string body.
        if (requestWrapper.getParams() instanceof JSONObject) {
            callJsonRequest(requestWrapper, finalUrl, requestListener);
        } else {
            callStringRequest(requestWrapper, finalUrl, requestListener);
        }
    }
}

package messaging;

import android.net.Uri;
import android.webkit.WebView;

import webcompat.ReplyProxy;

/**
 * Gets the messages a page posts to the app; replyProxy answers the page's frame.
 */
public interface MessageListener {
    void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}

/*
 * View type adding no members beyond MessageCallback.
 */
package app.contract;

import app.callback.MessageCallback;

public interface ShareView extends MessageCallback {

}

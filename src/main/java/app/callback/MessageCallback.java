/*
 * Callback interface with one method that receives a text message.
 */
package app.callback;

public interface MessageCallback {

    void onMessage2(String txt);

}

/*
 * Outcome listener for a load: success carries a cdn string, failure an error, then completion.
 */
package app.contract;

public interface LoadCallback {

    void onComplete();

    void onSuccess(String cdn);

    void onFailure(String error);

}

// Stand-in for the Facebook SDK's FacebookCallback (no registry here serves the SDK): the result
// of a login; with no account here it always ends in onCancel.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

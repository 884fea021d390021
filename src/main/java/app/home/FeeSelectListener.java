/*
 * Callback for a fee choice, passing the chosen item and its list position.
 */
package app.home;

import com.privilin.cloud.mobile.sdk.entity.FeeBean;

public interface FeeSelectListener {
   void onFeeSelected(FeeBean item, int position);
}

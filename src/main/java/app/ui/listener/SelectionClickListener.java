/*
 * Handles the two buttons of the selection confirmation dialog. Kind 0 only closes it, and any
 * other kind applies the pending SelectionTask and then closes it. A task of type 10 switches the
 * app language. Every other type, including the 11 that ItemClickListener uses for countries,
 * switches the country.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.bean.LanguageBean;
import com.galvolia.onetap.gp.ui.set.MultiLanguageActivity;
import com.galvolia.onetap.gp.ui.set.SwitchCountryActivity;

import java.util.Set;

import http.ApiUrls;
import app.auth.AuthProvider;
import app.dialog.DialogHolder;
import app.helper.FirebaseProvider;
import app.listener2.AuthCompleteListener;
import app.listener2.AuthFailureListener;
import locale.LocaleUtils;
import app.selection.SelectionTask;
import app.session.PrefsStore;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogHolder dialog;

    public SelectionClickListener(DialogHolder dialogHolder, int kind) {
        this.kind = kind;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        DialogHolder dialogHolder = this.dialog;
        switch (this.kind) {
            case 0:
                ((Dialog) dialogHolder.dialog).dismiss();
                return;
            default:
                // ItemClickListener attached this task to the dialog before showing it. The task's
                // activity and item are cast according to its type, so a mismatched pair throws
                // ClassCastException.
                SelectionTask selectionTask = (SelectionTask) dialogHolder.task;
                switch (selectionTask.type) {
                    case 10:
                        ((MultiLanguageActivity) selectionTask.activity).languageAdapter.setSelectedPosition(selectionTask.position);
                        // Saves the language id in the preferences store before the locale is
                        // applied and MainActivity is started.
                        PrefsStore.getInstance("__Jys__").putValue("_multi_language", ((LanguageBean) selectionTask.item).getId());
                        MultiLanguageActivity multiLanguageActivity = (MultiLanguageActivity) selectionTask.activity;
                        multiLanguageActivity.getClass();
                        LocaleUtils.applyLocale(multiLanguageActivity);
                        try {
                            multiLanguageActivity.startActivity(new Intent(multiLanguageActivity, MainActivity.class));
                            break;
                        } catch (Exception ignored) {
                            break;
                        }
                    default:
                        ((SwitchCountryActivity) selectionTask.activity).adapter.setSelectedPosition(((CountryBean) selectionTask.item).getId());
                        CountryBean countryBean = (CountryBean) selectionTask.item;
                        PrefsStore prefsStore = PrefsStore.getInstance("one_tap_country");
                        // Saves the whole bean as JSON under one key, so all its fields are stored
                        // together rather than one key per field.
                        String json = JSON.toJSONString(countryBean);
                        prefsStore.putValue("onetap_country_select", json);
                        ApiUrls.set(((CountryBean) selectionTask.item).getApiUrl(), ((CountryBean) selectionTask.item).getReportUrl());
                        // Points the SDK at the new country's node, statistics id and endpoints.
                        // It also passes along the link stored in the other preferences file.
                        Cuckoo.getImp().setCountry(((CountryBean) selectionTask.item).getNodeName(), ((CountryBean) selectionTask.item).getStatisticId(), ((CountryBean) selectionTask.item).getApiUrl(), ((CountryBean) selectionTask.item).getSaasSdkUrl(), ((CountryBean) selectionTask.item).getReportUrl(), PrefsStore.getInstance("__Jys__").getString("discordLink_url"));
                        SwitchCountryActivity switchCountryActivity = (SwitchCountryActivity) selectionTask.activity;
                        switchCountryActivity.getClass();
                        Set set = AuthProvider.scopes;
                        // Starts a sign-out and attaches listeners built around the activity for
                        // completion, failure and cancellation. The returned task finishes later,
                        // so the dialog closes before those listeners run.
                        AuthProvider.getClient(FirebaseProvider.getAuthInstance()).signOut(switchCountryActivity).addOnCompleteListener(new AuthCompleteListener(switchCountryActivity, 2)).addOnFailureListener(new AuthFailureListener(switchCountryActivity)).addOnCanceledListener(new AuthFailureListener(switchCountryActivity));
                        break;
                }
                ((Dialog) dialogHolder.dialog).dismiss();
                return;
        }
    }
}

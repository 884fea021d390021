/*
 * Handles taps on a country or language row of a multi-type adapter. When the tapped entry differs
 * from the current selection, it opens a confirmation dialog. The dialog carries a SelectionTask
 * typed 11 for countries and 10 for languages, and SelectionClickListener runs that task on
 * confirm. Nothing happens when the adapter's today field is null or when the entry is already
 * selected.
 */
package app.ui.listener;

import android.view.View;

import app.dialog.DialogHolder;
import app.home.MultiTypeAdapter;
import app.selection.SelectionTask;

import com.galvolia.onetap.gp.bean.CountryBean;
import com.galvolia.onetap.gp.bean.LanguageBean;
import com.galvolia.onetap.gp.ui.set.MultiLanguageActivity;
import com.galvolia.onetap.gp.ui.set.SwitchCountryActivity;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 for a country row and 1 for a language row. Only the two constructors set it.
     */
    public final int mode;
    public final MultiTypeAdapter controller;
    public final int position;
    public final Object item;

    public ItemClickListener(MultiTypeAdapter multiTypeAdapter, CountryBean countryBean, int position) {
        this.mode = 0;
        this.controller = multiTypeAdapter;
        this.item = countryBean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.item;
        int position = this.position;
        MultiTypeAdapter multiTypeAdapter = this.controller;
        switch (mode) {
            case 0:
                CountryBean countryBean = (CountryBean) obj;
                // Countries are compared by id, not by list position. For example, a country with
                // id 3 in row 0 counts as selected when selectedPosition is 3, because confirming
                // stores the id as the selection.
                if (countryBean.getId() != multiTypeAdapter.selectedPosition) {
                    SwitchCountryActivity exitGameClickListener = (SwitchCountryActivity) multiTypeAdapter.today;
                    if (exitGameClickListener != null) {
                        SwitchCountryActivity switchCountryActivity = (SwitchCountryActivity) exitGameClickListener;
                        switchCountryActivity.getClass();
                        DialogHolder dialogHolder = new DialogHolder(switchCountryActivity, 11);
                        // Type 11 is not 10, so SelectionClickListener takes its country branch
                        // for this task.
                        dialogHolder.task = new SelectionTask(switchCountryActivity, position, countryBean, 11);
                        dialogHolder.show();
                    }
                    return;
                }
                return;
            default:
                // Languages are compared by list position, which matches the position stored as
                // the selection on confirm.
                if (position != multiTypeAdapter.selectedPosition) {
                    LanguageBean languageBean = (LanguageBean) obj;
                    MultiLanguageActivity ellipsisListener = (MultiLanguageActivity) multiTypeAdapter.today;
                    if (ellipsisListener != null) {
                        MultiLanguageActivity multiLanguageActivity = (MultiLanguageActivity) ellipsisListener;
                        multiLanguageActivity.getClass();
                        DialogHolder dialogHolder = new DialogHolder(multiLanguageActivity, 11);
                        dialogHolder.task = new SelectionTask(multiLanguageActivity, position, languageBean, 10);
                        dialogHolder.show();
                    }
                    return;
                }
                return;
        }
    }

    public ItemClickListener(MultiTypeAdapter multiTypeAdapter, int position, LanguageBean languageBean) {
        this.mode = 1;
        this.controller = multiTypeAdapter;
        this.position = position;
        this.item = languageBean;
    }
}

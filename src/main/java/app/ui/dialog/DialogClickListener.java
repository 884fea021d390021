/*
 * Handles the buttons of SpeedTestDialog by type, and each case dismisses the dialog before it
 * reports an analytics event. Type 0 and the default set the dialog's testing flag first, type 1
 * starts the speed tester first, and type 2 only dismisses.
 */
package app.ui.dialog;

import android.view.View;

import analytics.ReportUtil;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final SpeedTestDialog dialog;

    public DialogClickListener(SpeedTestDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(type){
            case 0:
                dialog.testing = true;
                dialog.dismiss();
                ReportUtil.reportEvent(2006);
                break;
            case 1:
                // The test is started before the dialog is dismissed.
                dialog.speedTester.start();
                dialog.dismiss();
                ReportUtil.reportEvent(2004);
                break;
            case 2:
                dialog.dismiss();
                ReportUtil.reportEvent(2005);
                break;
            // Reports the same event as type 2; the only difference is that this case sets the
            // testing flag.
            default:
                dialog.testing = true;
                dialog.dismiss();
                ReportUtil.reportEvent(2005);
                break;
        }
    }
}

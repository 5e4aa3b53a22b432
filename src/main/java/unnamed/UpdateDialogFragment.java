/*
 * Dialog fragment that reads an update message and URL from its arguments in onCreate, then builds
 * a full-screen translucent dialog from an inflated layout in onCreateDialog. onCreate must run
 * before onCreateDialog, and the rest of the setup is posted to the main handler after the dialog
 * is built.
 */
package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.zennetro.presentation.views.ButtonWithLoading;

public class UpdateDialogFragment extends BaseDialogFragment {
    public View dialogView;
    public TextView messageView;
    public String updateMessage;
    public String updateUrl;
    public ButtonWithLoading updateButton;


    @Override
    public final CharSequence getAnalyticPageName() {
        return getResources().getString(2131952317);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment must be created with arguments; without them getArguments returns null and
        // this line throws.
        BaseBundle args = getArguments();
        this.updateMessage = args.getString("UPDATE_MSG");
        this.updateUrl = args.getString("UPDATE_URL");
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Uses the inherited activity, so the fragment must be attached before the dialog is
        // created.
        View dialogView = activity.getLayoutInflater().inflate(2131558576, null);
        messageView = (TextView) dialogView.findViewById(2131364714);
        updateButton = (ButtonWithLoading) dialogView.findViewById(2131364717);
        this.dialogView = dialogView.findViewById(2131361969);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // Both -1 values are MATCH_PARENT, making the content fill the translucent, title-less
        // window.
        dialog.getWindow().setContentView(dialogView, new ViewGroup.LayoutParams(-1, -1));
        // Posting defers the follow-up action until after onCreateDialog returns and the dialog
        // exists.
        new Handler().post(new UiActionRunnable(this, 29));
        return dialog;
    }

}

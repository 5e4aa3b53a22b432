/*
 * Handles the outcome of a fetch for MainActivity. The useDialog flag decides whether the loading
 * dialog is dismissed, which happens only when the flag is false. It also decides how a non-null
 * ResultData is shown: in an ExitDialogFragment when true, or through showFragment with a
 * ResultFragment when false. An error and a null result show the same string-resource message and
 * then call DialogManager.refresh.
 */
package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.core.MainActivity;

public final class HighlightFetchCallback extends ResultCallback2 {
    public final MainActivity activity;
    public final boolean useDialog;

    public HighlightFetchCallback(MainActivity activity, boolean useDialog) {
        super();
        this.activity = activity;
        this.useDialog = useDialog;
    }

    @Override
    public final void onError(String message) {
        boolean useDialog = this.useDialog;
        MainActivity activity = this.activity;
        // In dialog mode the loading dialog is left untouched on error.
        if (!useDialog) {
            activity.dismissLoadingDialog();
        }

        DialogManager.instance.showMessage(activity, activity.getResources().getString(2131953010));
        DialogManager.refresh();
    }

    @Override
    public final void onSuccess(Object result) {
        ResultData data = (ResultData) result;
        MainActivity activity = this.activity;
        boolean useDialog = this.useDialog;
        if (!useDialog) {
            activity.dismissLoadingDialog();
        }

        // A null result is handled like an error, after the loading dialog has already been
        // dismissed in non-dialog mode.
        if (data == null) {
            DialogManager.instance.showMessage(activity, activity.getResources().getString(2131953010));
            DialogManager.refresh();
            return;
        }

        if (useDialog) {
            // The result of getClass is unused, and the call throws NullPointerException if
            // activity is null.
            activity.getClass();
            ExitDialogFragment dialog = new ExitDialogFragment();
            Bundle args = new Bundle();
            // Both branches pass ResultData as a Serializable under the same "data" key, and the
            // dialog is shown with an empty tag.
            args.putSerializable("data", data);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "");
        } else {
            activity.getClass();
            ResultFragment fragment = new ResultFragment();
            Bundle args = new Bundle();
            args.putSerializable("data", data);
            fragment.setArguments(args);
            activity.showFragment(fragment);
        }
    }
}

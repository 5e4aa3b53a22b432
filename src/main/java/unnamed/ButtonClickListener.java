package unnamed;

import android.view.View;

import ir.privazo.generics.base.BaseActivity;

/**
 * Click on a button row of BookDetailsAdapter. Code 6 is the retry row (view type 26): the details
 * are loaded again (refreshDetails, which ignores the tap while a load runs). Code 0 is the button
 * of BaseActivity's message dialog: the dialog closes, then the given listener hears the click.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final BookDetailsAdapter adapter;
    public final int code;
    public BaseActivity activity;
    public View.OnClickListener listener;
    public MessageDialogBinding dialogBinding;

    public ButtonClickListener(BookDetailsAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    public ButtonClickListener(BaseActivity activity, View.OnClickListener listener, int code, MessageDialogBinding dialogBinding) {
        this(null, code);
        this.activity = activity;
        this.listener = listener;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            BaseActivity.onMessageDialogButtonClick(activity, listener, dialogBinding);
        }
        if (code == 6) {
            adapter.refreshDetails();
        }
    }
}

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
    /** Code 18: the EPUB reader's enlarged image; a tap hides it (EpubPaginator shows it). */
    public ir.zennetro.mybook.reader.epub.PostRunnable2 readerCallback;

    public ButtonClickListener(BookDetailsAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    public ButtonClickListener(BaseActivity activity, View.OnClickListener listener, int code, MessageDialogBinding dialogBinding) {
        this((BookDetailsAdapter) null, code);
        this.activity = activity;
        this.listener = listener;
        this.dialogBinding = dialogBinding;
    }

    public ButtonClickListener(ir.zennetro.mybook.reader.epub.PostRunnable2 readerCallback, int code) {
        this((BookDetailsAdapter) null, code);
        this.readerCallback = readerCallback;
    }

    @Override
    public void onClick(View view) {
        if (code == 18) {
            ir.zennetro.mybook.reader.epub.EpubReaderActivity.accessHideBigImage(readerCallback.activity);
        }
        if (code == 0) {
            BaseActivity.onMessageDialogButtonClick(activity, listener, dialogBinding);
        }
        if (code == 6) {
            adapter.refreshDetails();
        }
    }
}

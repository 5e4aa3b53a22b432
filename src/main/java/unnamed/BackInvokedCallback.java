package unnamed;

import android.window.OnBackInvokedCallback;

import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;

/**
 * A dialog's back gesture from API 33 (the back-invoked dispatcher), where key events no longer
 * carry it. Kind 3: the EPUB search dialog closes.
 */
public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        EpubSearchViewDialogFragment.callBackPressed((EpubSearchViewDialogFragment) target);
    }
}

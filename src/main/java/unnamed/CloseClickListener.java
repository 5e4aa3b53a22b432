package unnamed;

import android.view.View;

import ir.zennetro.mybook.audioBook.BottomNotification;
import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubTocDialogFragment;

/**
 * A close icon's tap. For the older audio bar (ir.zennetro.mybook.audioBook.BottomNotification) it
 * hands the bar's current file to the bar's listener, when one is set; for
 * NewsletterBookOptionsDialogFragment (@OnClick closeDialog) and the older EPUB contents dialog
 * EpubTocDialogFragment (@OnClick close, its back button) it closes the dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final Object target;

    public CloseClickListener(BottomNotification bar) {
        this.target = bar;
    }

    public CloseClickListener(NewsletterBookOptionsDialogFragment dialog) {
        this.target = dialog;
    }

    public CloseClickListener(EpubTocDialogFragment dialog) {
        this.target = dialog;
    }

    @Override
    public void onClick(View v) {
        if (target instanceof EpubTocDialogFragment) {
            ((EpubTocDialogFragment) target).close();
        }
        if (target instanceof NewsletterBookOptionsDialogFragment) {
            ((NewsletterBookOptionsDialogFragment) target).closeDialog();
        }
        if (target instanceof BottomNotification) {
            BottomNotification bar = (BottomNotification) target;
            if (bar.listener != null) {
                bar.listener.onCloseClick(bar.currentFile);
            }
        }
    }
}

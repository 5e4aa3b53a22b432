package unnamed;

import android.app.Dialog;
import android.content.Context;

import ir.zennetro.mybook.reader.epub.ui.EpubTocDialogFragment;

/**
 * The window of the older contents dialog (EpubTocDialogFragment): a dialog in the fragment's own
 * dialog style (DialogFragment.getTheme), as a DialogFragment's default window is.
 */
public final class TocDialog extends Dialog {
    public final EpubTocDialogFragment fragment;

    public TocDialog(EpubTocDialogFragment fragment, Context context) {
        super(context, fragment.getTheme());
        this.fragment = fragment;
    }
}

/*
 * Stateless editor-action listener. It passes every editor action, with its action id and key
 * event, to EpubSearchViewDialogFragment.callEditorAction and returns that method's answer as
 * whether the action was handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return EpubSearchViewDialogFragment.callEditorAction(textView, i, keyEvent);
    }
}

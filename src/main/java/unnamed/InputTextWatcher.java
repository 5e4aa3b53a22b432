/*
 * One TextWatcher class with two behaviours, chosen by constructor. Kind 0, for comment replies,
 * enables the send button only while the reply input holds text. Kind 1, for the book search
 * dialog, waits until typing pauses: each edit cancels the pending Timer and schedules a
 * TextChangeTask 600 ms later on a new Timer. target holds the Button in kind 0 and the current
 * Timer in kind 1.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;

import java.util.Timer;

public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final Fragment fragment;
    /**
     * Not final because kind 1 replaces the Timer on every edit.
     */
    public Object target;

    public InputTextWatcher(CommentRepliesFragment commentRepliesFragment, Button button) {
        this.kind = 0;
        this.fragment = commentRepliesFragment;
        this.target = button;
    }

    // Unused no-op hooks.
    private final void ignoreAfterTextChanged(Editable editable) {
    }

    private final void ignoreBeforeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // restart the delay on every change
                ((Timer) this.target).cancel();
                // A cancelled Timer cannot schedule again, so a new one is needed each time.
                this.target = new Timer();
                ((Timer) this.target).schedule(new TextChangeTask(this, editable), 600L);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Neither kind reacts before a change.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                boolean z;
                // The input is read again from the fragment on every change, not taken from
                // charSequence. Clearing it to "" disables the button.
                if (!AppHelper.isNullOrEmpty(CommentRepliesFragment.getReplyInput((CommentRepliesFragment) this.fragment).getText().toString())) {
                    z = true;
                } else {
                    z = false;
                }
                ((Button) this.target).setEnabled(z);
                return;
            default:
                return;
        }
    }

    public InputTextWatcher(EpubSearchViewDialogFragment epubSearchViewDialogFragment) {
        this.kind = 1;
        this.fragment = epubSearchViewDialogFragment;
        this.target = new Timer();
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;

/**
 * One watcher serves several targets. kind picks the target type: 0 TextFieldHolder, 1
 * CommentTextDetailsFragment, 2 QuoteCommentsListFragment, 3 SearchView, 4 SendCommentNewFragment,
 * any other value TextInputLayout. A target not matching its kind throws ClassCastException.
 */
public final class TextChangeDispatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
        // Kind 0 (a TextFieldHolder suffix; that class exists nowhere) cut: nothing builds kind 0.
        // These kinds react only in onTextChanged.
        if (kind == 1 || kind == 2 || kind == 3 || kind == 4) {
            return;
        }

        // The TextInputLayout kind (Material's own internal watcher, obfuscated members) cut: nothing
        // builds it; TextInputLayout registers its own watcher.
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;

        // Kind 4 is handled after this block.
        if (kind != 4) {
            // Kind 3 (SearchView's own package-private onTextChanged) cut: SearchView watches itself.
            if (kind == 2) {
                QuoteCommentsListFragment quoteCommentsFragmentL669 = (QuoteCommentsListFragment) this.target;
                // The send button is enabled only while the comment input has text.
                QuoteCommentsListFragment.getLayoutBinding(quoteCommentsFragmentL669).sendButton
                        .setEnabled(!TextUtils2.isNullOrEmpty(QuoteCommentsListFragment.getLayoutBinding(quoteCommentsFragmentL669).commentInput.getText().toString()));
                return;
            }
            // Kind 0 and TextInputLayout targets do nothing on this callback.
            if (kind != 1) {
                return;
            }
            // Kind 1 (an older CommentTextDetailsFragment's hint icon and analytics) cut: the built
            // CommentTextDetailsFragment.kt has none of those members and builds no kind-1 watcher.
            return;
        }

        // On empty text, the hint is VISIBLE only when the quote preview is not visible;
        // otherwise it is GONE.
        if (s.length() < 1) {
            SendCommentNewFragment sendCommentFragmentL731 = (SendCommentNewFragment) this.target;
            SendCommentNewFragment.getLayoutBinding(sendCommentFragmentL731).emptyHint
                    .setVisibility(SendCommentNewFragment.getLayoutBinding(sendCommentFragmentL731).quotePreview.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // Any text hides the empty hint.
            SendCommentNewFragment.getLayoutBinding((SendCommentNewFragment) this.target).emptyHint.setVisibility(View.GONE);
        }
    }

    private void afterCommentDetailsTextChanged(Editable editable) {
    }

    private void afterQuoteCommentsTextChanged(Editable editable) {
    }

    private void afterSearchViewTextChanged(Editable editable) {
    }

    private void afterSendCommentTextChanged(Editable editable) {
    }

    private void beforeSuffixTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeCommentDetailsTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeQuoteCommentsTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeSearchViewTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeSendCommentTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeInputLayoutTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void onSuffixTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void onInputLayoutTextChanged(int start, int before, int count, CharSequence charSequence) {
    }
}

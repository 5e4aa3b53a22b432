package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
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
        if (kind == 0) {
            TextFieldHolder holder = (TextFieldHolder) this.target;
            // The suffix is rebuilt only when none is set, so an existing suffix is kept.
            if (holder.inputLayout.getSuffixText() == null) {
                holder.updateSuffix(TextFieldHolder.buildSuffix(holder));
            }
            return;
        }
        // These kinds react only in onTextChanged.
        if (kind == 1 || kind == 2 || kind == 3 || kind == 4) {
            return;
        }

        TextInputLayout editTextT = (TextInputLayout) this.target;
        editTextT.s(!editTextT.P0, false);

        if (editTextT.j) {
            editTextT.n(s.length());
        }

        if (editTextT.q) {
            editTextT.t(s.length());
        }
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
            if (kind == 3) {
                ((SearchView) this.target).onTextChanged(s);
                return;
            }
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
            CommentTextDetailsFragment commentFragmentL72 = (CommentTextDetailsFragment) this.target;
            // The hint icon is updated only while the input panel is collapsed.
            if (!commentFragmentL72.getContentViewBinding().inputPanel.isExpanded()) {
                if (s != null) {
                    commentFragmentL72.fadeHintInfoIcon(!(s.length() <= 0), 100);
                    // Log the start of writing a comment once the first character is typed
                    if (s.length() == 1) {
                        // Length 1 also occurs after deleting back to a single character, so this
                        // event can be logged more than once.
                        int mUserId = commentFragmentL72.getCommonServiceProxy().getCurrentUser().id;
                        int mBookId = commentFragmentL72.getCommentWrapper().bookId;
                        ItemCountsList24 tracker = Preconditions2.analytics;
                        // With no analytics instance, the event is skipped.
                        if (tracker != null) {
                            Bundle props = new Bundle();
                            props.putInt("user_id", mUserId);
                            props.putInt("book_id", mBookId);
                            tracker.logEvent(props, "commentsFlow_writeComment");
                        }
                    }
                } else {
                    // Null text is treated like empty text.
                    commentFragmentL72.fadeHintInfoIcon(false, 100);
                }
            }
            return;
        }

        // On empty text, the hint is VISIBLE (0) only when the quote preview is not visible;
        // otherwise it is GONE (8).
        if (s.length() < 1) {
            SendCommentNewFragment sendCommentFragmentL731 = (SendCommentNewFragment) this.target;
            SendCommentNewFragment.getLayoutBinding(sendCommentFragmentL731).emptyHint
                    .setVisibility(SendCommentNewFragment.getLayoutBinding(sendCommentFragmentL731).quotePreview.getVisibility() != 0 ? 0 : 8);
        } else {
            // Any text hides the empty hint.
            SendCommentNewFragment.getLayoutBinding((SendCommentNewFragment) this.target).emptyHint.setVisibility(8);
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

/*
 * Handles the buttons of a quote sharing dialog: action 0 opens a styled text-share dialog built
 * from the quote and its book, 1 sends the quote through the quote repository, and any other value
 * dismisses the dialog. Both data paths read the owner's quotePost, and the send path also changes
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;
import ir.privazo.dataprovider.data.BookFile;

public final class QuoteShareClickListener implements View.OnClickListener {

    public final int action;
    public final QuoteShareDialog owner;

    public QuoteShareClickListener(QuoteShareDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                QuoteShareDialog dialog = this.owner;
                int num = QuoteShareDialog.DEFAULT_FLAG;
                FragmentActivity activity = dialog.getActivity();

                QuotePost quotePost = dialog.quotePost;
                int bookFileId = quotePost.bookFileId;
                // The book file is found by the post's bookFileId through the owner's book data
                // source.
                BookFile bookFile = ((BookRepository) dialog.dataSources.bookDataSource).getBookFileById(bookFileId);
                // The author line is filled only when exactly one author of type 1 exists; zero or
                // several give an empty string.
                String str = bookFile.getBook().getAuthorListByType(1).size() == 1 ? bookFile.getBook().getAuthorsStringByType(1) : "";

                CopiedModel value = new CopiedModel(bookFile.getBook().getTitle(), str, bookFile.getBook().getPublisher(), quotePost.data.quote, 1, ThemeManager.getCurrentTheme());
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", value);

                SharedTextDialogFragment sharedTextDialogFragment = new SharedTextDialogFragment();
                // The share dialog is stored on the owner before it is shown, so the owner holds
                // the open instance.
                dialog.sharedTextDialog = sharedTextDialogFragment;
                sharedTextDialogFragment.setArguments(bundle);
                dialog.sharedTextDialog.show(activity.getSupportFragmentManager(), null);
                return;
            case 1:
                QuoteShareDialog dialog2 = this.owner;


                // A non-empty description replaces the post's; an empty field keeps any earlier
                // value.
                String quoteDesc = dialog2.binding.quoteShareDesc.getText().toString();

                if (!AppUtils.isNullOrEmpty(quoteDesc)) {
                    QuotePost quotePost2 = dialog2.quotePost;
                    quotePost2.description = quoteDesc;
                }

                ((InputMethodManager) dialog2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(dialog2.binding.quoteShareDesc.getWindowToken(), 0);

                // Inputs are locked and the button text swapped for a progress indicator while the
                // send runs; the callback with code 7 handles the result.
                dialog2.binding.sendQuoteSwitchButton.setEnabled(false);
                dialog2.binding.quoteShareDesc.setEnabled(false);
                dialog2.binding.quoteShareBtnText.setVisibility(View.GONE);
                dialog2.binding.quoteShareProgress.setVisibility(View.VISIBLE);

                String quote = dialog2.quotePost.data.quote;
                // Fields are joined with dots before signing, e.g. quote hi, account 5 and book 9
                // give hi.5.9.
                String str2 = quote + "." + dialog2.quotePost.accountId + "." + dialog2.quotePost.bookId;
                dialog2.quotePost.data.sign = AppUtils.signWithPrivateKey(str2);
                QuotePost quotePost3 = dialog2.quotePost;
                // The switch is checked when comments are allowed, so its state is inverted into
                // turnOffComment.
                quotePost3.turnOffComment = !dialog2.binding.sendQuoteSwitchButton.isChecked();
                dialog2.dataSources.quoteRepository.sendQuote(quotePost3, new AppChooserCallback(dialog2, 7));
                return;
            default:
                QuoteShareDialog dialog3 = this.owner;
                int num3 = QuoteShareDialog.DEFAULT_FLAG;
                dialog3.dismiss();
                return;
        }
    }
}

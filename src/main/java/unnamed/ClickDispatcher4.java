package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.presentation.BookCoverImageView;

/**
 * A click listener whose kind says what target and payload are.
 * Kind 14: a book cover of a MultiTypeHolder2 row (payload its BookWrapper) opens the book's
 * details page with the cover as the shared element.
 * Kind 8: a row's menu button in the EPUB reader's highlight list (HighlightListAdapter, payload
 * its BookHighlight) hands the highlight to the list's selector, which opens it in the reader.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher4(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (kind == 24) {
            // Kind 24: "turn on" in CheckInFragment's location-off dialog (target its LocationState, payload the
            // settings check's ResolvableApiException): the system asks to turn location on.
            try {
                ((com.google.android.gms.common.api.ResolvableApiException) payload).startResolutionForResult(
                        (android.app.Activity) ((LocationState) target).context, 1116);
            } catch (android.content.IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            return;
        }
        if (kind == 8) {
            ((HighlightListAdapter) target).optionsProvider.onItemSelected(payload);
            return;
        }
        if (kind == 14) {
            BookCoverImageView cover = (BookCoverImageView) ((MultiTypeHolder2) target).secondary;
            android.content.Context context = cover.getContext();
            while (!(context instanceof MainActivityInterface) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            ((MainActivityInterface) context).startBookDetailsFragment((BookWrapper) payload, cover, false);
        }
    }
}

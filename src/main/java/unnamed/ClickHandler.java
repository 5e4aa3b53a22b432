package unnamed;

import android.content.Context;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * One listener for three row kinds: 0 is a banner, 1 is a box list item, and any other value is a
 * bookmark row. target and data are cast by kind, so a mismatched pair throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int position;

    public final Object data;
    public final Object target;

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind){
            // Kind 0 (a banner row of an ItemAdapter, a class that exists nowhere) cut: nothing builds it.
            case 1:
                // the box-list row click of BoxAdapterHelper (left out, its only builder): cut.
                break;
            case 6:
            case 9:
                // the close button of a dialog (6: NewFeaturesDialog, 9: PdfContentDialogFragment's contents sheet)
                ((androidx.fragment.app.DialogFragment) target).dismiss();
                break;
            case 14:
                // the quote card's caption share (BookCardView.shareText): the card's share sheet for its bound quote
                new QuoteActionListener((BookCardView) target, ((BookCardView) target).primaryBinder.item, 2).onClick(view);
                break;
            // The bookmark-row kind (BookmarkAdapter is the older contents list TOCAdapter, BookmarkRef
            // its entry ChapterHeader) cut: TOCAdapter toggles its rows through its own listener in
            // getView, and nothing builds this kind.
            default:
                break;
        }
    }

    public ClickHandler(Object TARGET,Object data,int position,int kind){
        this.kind=kind;
        this.target=TARGET;
        this.data=data;
        this.position=position;
    }

    /** A listener without row data: the click acts on target alone. */
    public ClickHandler(Object target, int kind) {
        this(target, null, -1, kind);
    }
}

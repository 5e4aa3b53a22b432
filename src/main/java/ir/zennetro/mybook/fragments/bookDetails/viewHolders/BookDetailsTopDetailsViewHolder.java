/*
 * Shows a book's description inside an expandable panel on the book-details screen. The
 * constructor inflates the layout and injects the views at once, so getView works right after
 * construction. fillContent then writes the description text or hides the panel.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.presentation.views.ExpandablePanel;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseViewHolder;
import unnamed.ExpandListener;
import unnamed.StringUtils;

public class BookDetailsTopDetailsViewHolder extends BaseViewHolder {

    public BookWrapper book;

    public View view;
    public Context context;

    @Optional
    @InjectView(R.id.book_details_top_details_profile_panel_description_text_view)
    public TextView descriptionTextView;
    @Optional
    @InjectView(R.id.foo)
    public ExpandablePanel foo;
    @Optional
    @InjectView(R.id.view2)
    public View divider;

    /**
     * Inflates without a parent. The three optional fields stay null if the layout lacks their
     * ids.
     */
    public BookDetailsTopDetailsViewHolder(Context context, BookWrapper bookWrapper) {
        super(context);
        this.context = context;
        this.book = bookWrapper;

        view = inflater.inflate(R.layout.bookdetails_top_viewpager_description, null, false);
        ButterKnife.inject(this, view);

    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * isRtl selects setText, otherwise setTextNormally is used. A null or empty description hides
     * both the panel foo and the divider. The expand listener is set on foo in both cases, so foo
     * must exist even when hidden.
     */
    public void fillContent() {
        if (!StringUtils.isNullOrEmptyString(book.getDescription())) {
            if (book.isRtl())
                descriptionTextView.setText(book.getDescription());
            else
                descriptionTextView.setTextNormally(book.getDescription());
        } else {
            foo.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        foo.setOnExpandListener(new ExpandListener(this));
    }
}

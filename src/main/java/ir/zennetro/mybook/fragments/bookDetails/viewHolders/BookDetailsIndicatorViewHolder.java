/*
 * Builds a four-tab indicator strip and restyles it to mark the selected tab. The constructor
 * inflates viewholder_tab_indicator, binds the buttons and triangle markers through ButterKnife,
 * and hides either the table-of-contents tab or the quotes tab depending on showToc, so three tabs
 * remain. updateUI then takes a tab index, makes that tab's text bold in primary_text and shows
 * its triangle, and turns the others regular in secondary_text. showToc is kept so that updateUI
 * leaves the dropped tab's triangle GONE.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.content.Context;
import android.view.View;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.Button;

import unnamed.BaseViewHolder;

public class BookDetailsIndicatorViewHolder extends BaseViewHolder {

    /**
     * Root of the inflated layout. getView returns it, and updateUI uses its Context to resolve
     * colors.
     */
    public View view;
    /**
     * Picks which of toc and quotes is shown: true keeps toc and hides quotes, false does the
     * reverse.
     */
    public boolean showToc;

    /**
     * All fields are marked optional, but the constructor and updateUI call methods on them
     * without null checks, so the layout must contain every one of these ids.
     */
    @Optional @InjectView(R.id.tab_btn_details) public Button detailsTabBtn;
    @Optional @InjectView(R.id.tab_btn_comments) public Button commentsTabBtn;
    @Optional @InjectView(R.id.tab_btn_toc) public Button tocTabBtn;
    @Optional @InjectView(R.id.tab_btn_quotes) public Button quotesTabBtn;
    @Optional @InjectView(R.id.tab_triangle_comments) public View commentsTabTriangle;
    @Optional @InjectView(R.id.tab_triangle_details) public View detailsTabTriangle;
    @Optional @InjectView(R.id.tab_triangle_toc) public View tocTabTriangle;
    @Optional @InjectView(R.id.tab_triangle_quotes) public View quotesTabTriangle;
    @Optional @InjectView(R.id.tab_layout) public View mainLayout;

    public BookDetailsIndicatorViewHolder(Context appContext, boolean showToc) {
        super(appContext);
        this.showToc = showToc;
        // Inflated with no parent, so the view stays detached until the caller adds the result of
        // getView to a container.
        view = inflater.inflate(R.layout.viewholder_tab_indicator, null, false);
        // Binding has to come before the visibility calls below, because they use the injected
        // fields.
        ButterKnife.inject(this, view);

        // Only the dropped tab's button and triangle are set GONE, so the other three share the
        // row; updateUI never makes the button visible again.
        if (!showToc) {
            tocTabBtn.setVisibility(View.GONE);
            tocTabTriangle.setVisibility(View.GONE);
        } else {
            quotesTabBtn.setVisibility(View.GONE);
            quotesTabTriangle.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    // type: 0 = details, 1 = comments, 2 = table of contents, 3 = quotes
    public void updateUI(int type) {
        // Each case sets all four buttons and all four triangles, so the result does not depend on
        // the earlier selection; a type outside 0 to 3 changes nothing. Example: updateUI(1) with
        // showToc true makes comments bold with a VISIBLE triangle, leaves the details and toc
        // triangles INVISIBLE, and keeps quotes GONE.
        switch (type) {
            case 0:
                detailsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.primary_text));
                detailsTabBtn.setBoldFont();
                commentsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                commentsTabBtn.setRegularFont();
                tocTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                tocTabBtn.setRegularFont();
                quotesTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                quotesTabBtn.setRegularFont();
                detailsTabTriangle.setVisibility(View.VISIBLE);
                commentsTabTriangle.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the shown tab's triangle space reserved, while GONE keeps the
                // dropped tab's triangle collapsed, matching what the constructor set.
                if (showToc) {
                    tocTabTriangle.setVisibility(View.INVISIBLE);
                    quotesTabTriangle.setVisibility(View.GONE);
                } else {
                    tocTabTriangle.setVisibility(View.GONE);
                    quotesTabTriangle.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                detailsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                detailsTabBtn.setRegularFont();
                commentsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.primary_text));
                commentsTabBtn.setBoldFont();
                tocTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                tocTabBtn.setRegularFont();
                quotesTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                quotesTabBtn.setRegularFont();
                detailsTabTriangle.setVisibility(View.INVISIBLE);
                commentsTabTriangle.setVisibility(View.VISIBLE);
                if (showToc) {
                    tocTabTriangle.setVisibility(View.INVISIBLE);
                    quotesTabTriangle.setVisibility(View.GONE);
                } else {
                    tocTabTriangle.setVisibility(View.GONE);
                    quotesTabTriangle.setVisibility(View.INVISIBLE);
                }
                break;
            // Selecting toc forces the quotes triangle GONE without checking showToc, which fits a
            // holder built with showToc true.
            case 2:
                detailsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                detailsTabBtn.setRegularFont();
                commentsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                commentsTabBtn.setRegularFont();
                tocTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.primary_text));
                tocTabBtn.setBoldFont();
                quotesTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                quotesTabBtn.setRegularFont();
                detailsTabTriangle.setVisibility(View.INVISIBLE);
                commentsTabTriangle.setVisibility(View.INVISIBLE);
                tocTabTriangle.setVisibility(View.VISIBLE);
                quotesTabTriangle.setVisibility(View.GONE);
                break;
            // Mirror of case 2: selecting quotes forces the toc triangle GONE, which fits a holder
            // built with showToc false.
            case 3:
                detailsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                detailsTabBtn.setRegularFont();
                commentsTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                commentsTabBtn.setRegularFont();
                tocTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.secondary_text));
                tocTabBtn.setRegularFont();
                quotesTabBtn.setTextColor(ContextCompat.getColor(view.getContext(), R.color.primary_text));
                quotesTabBtn.setBoldFont();
                detailsTabTriangle.setVisibility(View.INVISIBLE);
                commentsTabTriangle.setVisibility(View.INVISIBLE);
                tocTabTriangle.setVisibility(View.GONE);
                quotesTabTriangle.setVisibility(View.VISIBLE);
                break;
        }
    }
}

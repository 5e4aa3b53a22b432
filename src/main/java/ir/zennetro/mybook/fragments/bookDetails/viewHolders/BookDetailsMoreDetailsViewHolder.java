/*
 * Fills a book's extra-details page: the description, contributor and publisher tags, categories
 * and labels, page count, size or duration, and physical price. The constructor inflates
 * viewholder_book_details_page3 and binds its views. fillContent then reads the BookWrapper and
 * either fills each section or sets its panel GONE when the data is absent. createTagView builds
 * one clickable tag per name, and createAuthorViews groups those tags by contributor type. Each
 * tag list goes to KeyboardUtils.manageTags with a width worked out from the screen, and the view
 * it returns is inserted into the matching panel.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.GlobalTag;
import unnamed.Contributor;
import ir.zennetro.presentation.views.ExpandablePanel;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandListener;
import unnamed.BookTagClickListener;
import unnamed.KeyboardUtils;
import unnamed.StringUtil;
import unnamed.PersianDigits;
import unnamed.BaseViewHolder;

public class BookDetailsMoreDetailsViewHolder extends BaseViewHolder {

    public View view;
    /**
     * activity supplies resources, the screen width and the Context for tag layout. book is read
     * only by fillContent.
     */
    public MainActivity activity;
    public BookWrapper book;

    @Optional @InjectView(R.id.bookDescription) public TextView descriptionTextView;
    @Optional @InjectView(R.id.foo) public ExpandablePanel foo;
    @Optional @InjectView(R.id.authorsPanel) public LinearLayout authorsPanel;
    @Optional @InjectView(R.id.translatorsPanel) public LinearLayout translatorsPanel;
    @Optional @InjectView(R.id.collectorsPanel) public LinearLayout collectorsPanel;
    @Optional @InjectView(R.id.narratorsPanel) public LinearLayout narratorsPanel;
    @Optional @InjectView(R.id.editorsPanel) public LinearLayout editorsPanel;
    @Optional @InjectView(R.id.publisherPanel) public LinearLayout publisherPanel;
    @Optional @InjectView(R.id.categoryPanel) public LinearLayout categoryPanel;
    @Optional @InjectView(R.id.numberOfPages_text) public TextView pagesNumTextView;
    @Optional @InjectView(R.id.numberOfPagesPanel) public View pagesNumPanel;
    @Optional @InjectView(R.id.bookSizeText) public TextView sizeTextView;
    @Optional @InjectView(R.id.bookSizeTitle) public TextView sizeTitleView;
    @Optional @InjectView(R.id.bookSizePanel) public View sizePanel;
    @Optional @InjectView(R.id.physicalPrice_text) public TextView physicalPriceTextView;
    @Optional @InjectView(R.id.physicalPrice_title) public TextView physicalPriceTextTitle;
    @Optional @InjectView(R.id.physicalPricePanel) public View physicalPricePanel;

    public BookDetailsMoreDetailsViewHolder(MainActivity activity, BookWrapper book) {
        super(activity);
        this.activity = activity;
        this.book = book;
        // Inflated without a parent and bound at once, so every field is set before fillContent
        // runs.
        view = inflater.inflate(R.layout.viewholder_book_details_page3, null, false);
        ButterKnife.inject(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Returns one tag view (createTagView type 2) for each contributor whose type equals the
     * argument and whose full name is not null, kept in list order. The result is empty when none
     * match, and authorWrappers must not be null. Example: contributors [A type 1, B type 4, C
     * type 1] with type 1 give views for A and C.
     */
    public final List<View> createAuthorViews(int type, ArrayList<Contributor> authorWrappers) {
        List<View> listTags = new ArrayList<>();
        for (Contributor people : authorWrappers) {
            if (people.getFullName() != null) {
                if (people.type == type) {
                    listTags.add(createTagView(2, people.id, people.getFullName()));
                }
            }
        }
        return listTags;
    }

    /**
     * Call once after construction. Each filled section inserts a new view at index 0 of its
     * panel, so a second call adds another row before the first instead of replacing it.
     */
    public void fillContent() {

        //set description
        String description = book.getDescription();
        if (description != null) {
            // Right-to-left books go through setText, and all others through setTextNormally on
            // the custom TextView.
            if (book.isRtl())
                descriptionTextView.setText(description);
            else
                descriptionTextView.setTextNormally(description);
        } else {
            foo.setVisibility(View.GONE);
        }
        // The listener is attached even when foo was just hidden.
        foo.setOnExpandListener(new ExpandListener(this));

        float paddingHorizontal = KeyboardUtils.convertDpToPixel(40, activity);
        // Usable tag width is the screen width minus 40 dp and the button padding dimension,
        // truncated to int. Example: on a 1080 px screen, with 40 dp converting to 120 px and a 24
        // px dimension, maxTextWidth is 1080 - 144 = 936.
        int maxTextWidth = (int) (KeyboardUtils.getScreenWidthInPx(activity) - (paddingHorizontal + activity.getResources().getDimension(R.dimen.location_text_button_padding)));
        int verticalSpace = (int) activity.getResources().getDimension(R.dimen.padding_view_text);

        // Each contributor role shows only when getAuthorsStringByType is non-null. The numbers
        // pair with panels as 1 authors, 4 narrators, 2 translators, 5 collectors and 3 editors,
        // and each role scans the full getAuthors list.
        if (book.getAuthorsStringByType(1) != null) {
            View ll = KeyboardUtils.manageTags(activity, createAuthorViews(1, book.getAuthors()), maxTextWidth, verticalSpace);
            authorsPanel.addView(ll, 0);
        } else { //hide author Label layout
            authorsPanel.setVisibility(View.GONE);
        }

        if (book.getAuthorsStringByType(4) != null) {
            View ll1 = KeyboardUtils.manageTags(activity, createAuthorViews(4, book.getAuthors()), maxTextWidth, verticalSpace);
            narratorsPanel.addView(ll1, 0);
        } else { //hide narrator Label layout
            narratorsPanel.setVisibility(View.GONE);
        }

        if (book.getAuthorsStringByType(2) != null) {
            View ll2 = KeyboardUtils.manageTags(activity, createAuthorViews(2, book.getAuthors()), maxTextWidth, verticalSpace);
            translatorsPanel.addView(ll2, 0);
        } else { //hide translator Label layout
            translatorsPanel.setVisibility(View.GONE);
        }

        if (book.getAuthorsStringByType(5) != null) {
            View ll3 = KeyboardUtils.manageTags(activity, createAuthorViews(5, book.getAuthors()), maxTextWidth, verticalSpace);
            collectorsPanel.addView(ll3, 0);
        } else { //hide collector Label layout
            collectorsPanel.setVisibility(View.GONE);
        }

        if (book.getAuthorsStringByType(3) != null) {
            View ll4 = KeyboardUtils.manageTags(activity, createAuthorViews(3, book.getAuthors()), maxTextWidth, verticalSpace);
            editorsPanel.addView(ll4, 0);
        } else { //hide editor Label layout
            editorsPanel.setVisibility(View.GONE);
        }

        if (book.getPublisher() != null) {
            List<View> publisherTags = new ArrayList<>();
            // The publisher becomes a single tag of view type 3 that carries the publisher id.
            publisherTags.add(createTagView(3, book.getPublisherID(), book.getPublisher()));
            View ll5 = KeyboardUtils.manageTags(activity, publisherTags, maxTextWidth, verticalSpace);
            publisherPanel.addView(ll5, 0);
        } else { //hide publisher Label layout
            publisherPanel.setVisibility(View.GONE);
        }

        // The section shows when either categories or labels is non-null and non-empty. Categories
        // come first, wrapped as GlobalTag type 4, followed by labels in their own order.
        if ((book.getCategories() != null && book.getCategories().size() != 0) || (book.getLabels() != null && book.getLabels().size() != 0)) {
            List<GlobalTag> tags = new ArrayList<>();

            //add categories
            if (book.getCategories() != null && book.getCategories().size() != 0)
                for (unnamed.Category category : book.getCategories()) tags.add(new GlobalTag(4, category.id, category.title, book));

            //add labels
            if (book.getLabels() != null && book.getLabels().size() != 0)
                tags.addAll(book.getLabels());

            List<View> listTags = new ArrayList<>();
            for (GlobalTag tag : tags) {
                // GlobalTag type 4 becomes view type 1 and any other type becomes view type 4, so
                // a label reporting type 4 is treated like a category. Example: a category gives
                // createTagView(1, ...), and a label of type 2 gives createTagView(4, ...).
                if (tag.getType() == 4)
                    listTags.add(createTagView(1, tag.getTagID(), tag.getTag()));
                else
                    listTags.add(createTagView(4, tag.getTagID(), tag.getTag()));
            }
            View ll6 = KeyboardUtils.manageTags(activity, listTags, maxTextWidth, verticalSpace);
            categoryPanel.addView(ll6, 0);
        } else { //hide tags Label layout
            categoryPanel.setVisibility(View.GONE);
        }

        //set booksNumberOfPages
        int numberOfPages = book.getNumberOfPages();
        // A page count of 0 hides the panel. Otherwise the number is formatted with %d and its
        // digits are converted by PersianDigits.
        if (numberOfPages != 0) {
            pagesNumTextView.setText(PersianDigits.convertAllNumbersToPersian(String.format("%d", numberOfPages)));
        } else { //hide page number layout
            pagesNumPanel.setVisibility(View.GONE);
        }

        //set size

        if (book.isAudioBook()) {
            // For audio books the size row is reused for duration: its title is replaced, and the
            // text is the total from getTotalDuration(false).
            sizeTitleView.setText(activity.getResources().getString(R.string.book_details_duration));
            String time = PersianDigits.convertAllNumbersToPersian(PersianDigits.secondText(activity, book.getTotalDuration(false)));
            // Duration shows when a local audio file exists or the server audio list is non-empty;
            // otherwise the panel is hidden.
            if (book.hasAudioFileOnLocal()) {
                sizeTextView.setText(time);
            } else if (book.getAudioFileOnServer().size() != 0) {
                sizeTextView.setText(time);
            } else { //hide book size layout
                sizePanel.setVisibility(View.GONE);
            }
        } else {
            // Non-audio books show the server file size from getFileSizeOnServer(false), and a
            // size of 0 hides the panel; the title keeps its layout text.
            if (book.getFileSizeOnServer(false) != 0) {
                sizeTextView.setSpannableStringBuilder(PersianDigits.sizeToString(activity, book.getFileSizeOnServer(false)));
            } else { //hide book size layout
                sizePanel.setVisibility(View.GONE);
            }
        }

        //set physical Price
        if (book.getPhysicalPrice() != 0) {
            // Only the title wording depends on whether the book is audio. The price is formatted
            // the same way for both, cast to float and sized by text_size_large.
            if (book.isAudioBook())
                physicalPriceTextTitle.setText(activity.getString(R.string.audio_book_price_title));
            else
                physicalPriceTextTitle.setText(activity.getString(R.string.print_book_price_title));
            physicalPriceTextView.setSpannableStringBuilder(PersianDigits.getPersianPriceString((float) book.getPhysicalPrice(), false, "\u062a\u0648\u0645\u0627\u0646", activity, (int) activity.getResources().getDimension(R.dimen.text_size_large)));
        } else { //hide physical price layout
            physicalPricePanel.setVisibility(View.GONE);
        }


    }


    /**
     * Inflates one clickable tag. type and id go only to BookTagClickListener, which also receives
     * the unmodified title.
     */
    public final View createTagView(int type, int id, String title) {
        // Inflated without a parent, so the tag stays detached until the list holding it is handed
        // to manageTags.
        View view = inflater.inflate(R.layout.viewholder_tag, null, false);
        TextView textView = (TextView) view.findViewById(R.id.categoryTagText_text);
        // A title ending in ')' gets a trailing space for display only. Example: 'Name (Ed.)' is
        // shown as 'Name (Ed.) ', while the listener still gets 'Name (Ed.)'.
        String name = title.endsWith(")") ? StringUtil.concat(title, " ") : title;
        textView.setText(name);
        view.setOnClickListener(new BookTagClickListener(this, type, id, title));
        return view;
    }


}

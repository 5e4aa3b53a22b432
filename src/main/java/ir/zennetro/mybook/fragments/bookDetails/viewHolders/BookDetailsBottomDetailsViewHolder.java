/*
 * Builds the lower details section of a book page from a BookWrapper. The constructor inflates the
 * layout and binds its views, fillContent fills each block or hides it with GONE when the book has
 * no value for it, and getView hands the finished root to the caller. Contributor, publisher,
 * category and label blocks are rows of tappable tags: createTagView builds each tag and
 * KeyboardUtils.manageTags lays the tags into a container sized from the screen width. Each tag
 * passes a tag type and id to a BookTagClickListener. fillContent inserts a new container into
 * each shown panel every time it runs, so calling it twice stacks duplicates.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.GlobalTag;
import unnamed.Contributor;
import ir.zennetro.presentation.views.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.BaseViewHolder;
import unnamed.KeyboardUtils;
import unnamed.PersianDigits;
import unnamed.StringUtils;
import unnamed.BookTagClickListener;

public class BookDetailsBottomDetailsViewHolder extends BaseViewHolder {

    /**
     * Every bound field is optional and stays null if the layout lacks its id. fillContent and
     * setDividerVisibility dereference them without null checks, so the inflated layout must
     * contain every id those methods touch on a given book.
     */
    @InjectView(R.id.details_author_list)
    @Optional
    public LinearLayout authorsPanel;
    @InjectView(R.id.details_author_list_title)
    @Optional
    public TextView authorsTextTitle;
    @InjectView(R.id.details_translator_list)
    @Optional
    public LinearLayout translatorsPanel;
    @InjectView(R.id.details_translator_list_title)
    @Optional
    public TextView translatorsTextTitle;
    @InjectView(R.id.details_collection_list)
    @Optional
    public LinearLayout collectorsPanel;
    @InjectView(R.id.details_collection_list_title)
    @Optional
    public TextView collectorsTextTitle;
    @InjectView(R.id.details_narrator_list)
    @Optional
    public LinearLayout narratorsPanel;
    @InjectView(R.id.details_narrator_list_title)
    @Optional
    public TextView narratorsTextTitle;
    @InjectView(R.id.details_editor_list)
    @Optional
    public LinearLayout editorsPanel;
    @InjectView(R.id.details_editor_list_title)
    @Optional
    public TextView editorsTextTitle;
    @InjectView(R.id.details_publisher_list)
    @Optional
    public LinearLayout publisherPanel;
    @InjectView(R.id.details_category_list)
    @Optional
    public LinearLayout categoryPanel;
    @InjectView(R.id.details_pagesNum)
    @Optional
    public TextView pagesNumTextView;
    @InjectView(R.id.details_pagesNum_panel)
    @Optional
    public View pagesNumPanel;
    @InjectView(R.id.details_size)
    @Optional
    public TextView sizeTextView;
    @InjectView(R.id.details_size_title)
    @Optional
    public TextView sizeTitleView;
    @InjectView(R.id.details_size_panel)
    @Optional
    public View sizePanel;
    @InjectView(R.id.details_physical_price)
    @Optional
    public TextView physicalPriceTextView;
    @InjectView(R.id.details_physical_price_title)
    @Optional
    public TextView physicalPriceTextTitle;
    @InjectView(R.id.details_physical_price_panel)
    @Optional
    public View physicalPricePanel;
    @InjectView(R.id.details_ISBN)
    @Optional
    public TextView isbnTextView;
    @InjectView(R.id.details_ISBN_panel)
    @Optional
    public View isbnPanel;
    @InjectView(R.id.details_publish_date)
    @Optional
    public TextView publishDateTextView;
    @InjectView(R.id.details_publish_date_panel)
    @Optional
    public View publishDatePanel;
    @InjectView(R.id.details_divider)
    @Optional
    public View divider;
    /**
     * book is read throughout fillContent, view is the inflated root returned by getView, and
     * context supplies resources, strings and screen size.
     */
    public BookWrapper book;
    public View view;
    public Context context;

    /**
     * These static formatters are shared by all holders. dateFormat parses publish dates written
     * as year/month/day, and yearFormat prints only the year. SimpleDateFormat keeps mutable
     * state, so these instances must not be used from several threads at once. Locale.getDefault()
     * is read once, when the class loads.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

    public BookDetailsBottomDetailsViewHolder(Context context, BookWrapper book) {
        super(context);
        this.context = context;
        this.book = book;

        // The layout is inflated with no parent, so the root's own layout params are ignored until
        // the caller adds getView() to a container.
        view = inflater.inflate(R.layout.book_details_book_details, null, false);
        ButterKnife.inject(this, view);
    }

    public static Context getContext(BookDetailsBottomDetailsViewHolder holder) {
        return holder.context;
    }

    public void fillContent() {
        // Usable tag-row width is the screen width minus pad and minus the tag container padding
        // dimension, truncated to int. For example, a 1080 width with pad 120 and a 30 padding
        // dimension leaves 930.
        float width = KeyboardUtils.getScreenWidthInPx(context);
        float pad = KeyboardUtils.convertDpToPixel(40.0F, context);
        int internalPad = (int) (width - (pad + context.getResources().getDimension(R.dimen.tag_container_panel_padding)));
        int tagv_pad = (int) context.getResources().getDimension(R.dimen.tag_vertical_pad);

        // Each contributor block is shown only when getAuthorsStringByType is non-null for its
        // type code. Its tags come from the full author list, filtered to that same code by
        // createAuthorViews. The codes used are 1 for authors, 4 for narrators, 2 for translators,
        // 5 for collectors and 3 for editors. The order of these blocks in code does not set their
        // order on screen; the layout does.
        List<View> authors = null;
        if (book.getAuthorsStringByType(1) != null) {
            authors = createAuthorViews(1, book.getAuthors());
            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, authors, internalPad, tagv_pad);
            // Index 0 puts the tag rows ahead of any children the panel already has in the layout.
            authorsPanel.addView(tagsContainer, 0);
            // The title switches to the plural string only when there is more than one tag. With
            // exactly one tag, the title keeps the text the layout gave it.
            if (authors.size() > 1)
                authorsTextTitle.setText(context.getString(R.string.detail_authors));
        } else {
            // GONE removes the panel from layout entirely, so it takes no space, unlike INVISIBLE.
            authorsPanel.setVisibility(View.GONE);
        }

        List<View> narrators = null;
        if (book.getAuthorsStringByType(4) != null) {
            narrators = createAuthorViews(4, book.getAuthors());
            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, narrators, internalPad, tagv_pad);
            narratorsPanel.addView(tagsContainer, 0);
            if (narrators.size() > 1)
                narratorsTextTitle.setText(context.getString(R.string.detail_narrators));
        } else {
            narratorsPanel.setVisibility(View.GONE);
        }

        List<View> translators = null;
        if (book.getAuthorsStringByType(2) != null) {
            translators = createAuthorViews(2, book.getAuthors());
            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, translators, internalPad, tagv_pad);
            translatorsPanel.addView(tagsContainer, 0);
            if (translators.size() > 1)
                translatorsTextTitle.setText(context.getString(R.string.detail_translators));
        } else {
            translatorsPanel.setVisibility(View.GONE);
        }

        List<View> collectors = null;
        if (book.getAuthorsStringByType(5) != null) {
            collectors = createAuthorViews(5, book.getAuthors());
            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, collectors, internalPad, tagv_pad);
            collectorsPanel.addView(tagsContainer, 0);
            if (collectors.size() > 1)
                collectorsTextTitle.setText(context.getString(R.string.detail_collectors));
        } else {
            collectorsPanel.setVisibility(View.GONE);
        }

        List<View> editors = null;
        if (book.getAuthorsStringByType(3) != null) {
            editors = createAuthorViews(3, book.getAuthors());
            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, editors, internalPad, tagv_pad);
            editorsPanel.addView(tagsContainer, 0);
            if (editors.size() > 1)
                editorsTextTitle.setText(context.getString(R.string.detail_editors));
        } else {
            editorsPanel.setVisibility(View.GONE);
        }

        // A null publisher hides the block. Otherwise the block gets a single tag with tag type 3
        // and the book's publisher id.
        String publisher = book.getPublisher();
        if (publisher != null) {
            int pub = book.getPublisherID();

            List<View> publisherList = new ArrayList<>();
            // The tag type codes passed to createTagView are 2 for every contributor, 3 for the
            // publisher, 1 for categories and 4 for labels. They are a separate numbering from the
            // contributor type codes above, and BookTagClickListener receives the code together
            // with the id.
            publisherList.add(createTagView(3, pub, publisher));
            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, publisherList, internalPad, tagv_pad);
            publisherPanel.addView(tagsContainer, 0);
        } else {
            publisherPanel.setVisibility(View.GONE);
        }

        // Categories and labels share one panel, which shows when either list is non-null and
        // non-empty. Categories are first wrapped as GlobalTag with type 4, and then labels are
        // appended, so categories come first. For example, 2 categories and 1 label give 3 tags:
        // two built with tag type 1 and the last with tag type 4.
        if (book.getCategories() != null && book.getCategories().size() != 0 || book.getLabels() != null && book.getLabels().size() != 0) {
            List<GlobalTag> allTags = new ArrayList<>();
            if (book.getCategories() != null && book.getCategories().size() != 0)
                for (unnamed.Category category : book.getCategories()) allTags.add(new GlobalTag(4, category.id, category.title, book));
            if (book.getLabels() != null && book.getLabels().size() != 0)
                allTags.addAll(book.getLabels());
            List<View> categoryList = new ArrayList<>();

            for (GlobalTag cat : allTags) {
                // The branch depends only on getType(). Any GlobalTag with type 4, including a
                // label that carries that type, becomes tag type 1, and every other type becomes
                // tag type 4.
                if (cat.getType() == 4)
                    categoryList.add(createTagView(1, cat.getTagID(), cat.getTag()));
                else
                    categoryList.add(createTagView(4, cat.getTagID(), cat.getTag()));
            }

            LinearLayout tagsContainer = KeyboardUtils.manageTags(context, categoryList, internalPad, tagv_pad);
            categoryPanel.addView(tagsContainer, 0);
        } else {
            categoryPanel.setVisibility(View.GONE);
        }

        // A page count of zero hides the row. Otherwise the count is formatted with %d in the
        // default locale and then passed through PersianDigits before display.
        if (book.getNumberOfPages() != 0) {
            String numOfPages = String.format("%d", book.getNumberOfPages());
            numOfPages = PersianDigits.convertAllNumbersToPersian(numOfPages);
            pagesNumTextView.setText(numOfPages);
        } else {
            pagesNumPanel.setVisibility(View.GONE);
        }

        // Audio books reuse the size row for duration: the title is replaced and the text comes
        // from PersianDigits.secondText on the total duration. The row stays only if audio exists
        // locally or the server list is non-empty, and both of those branches set the same text.
        if (book.isAudioBook()) {
            sizeTitleView.setText(context.getResources().getString(R.string.details_duration));
            String secondText = PersianDigits.secondText(context, book.getTotalDuration(false));
            secondText = PersianDigits.convertAllNumbersToPersian(secondText);
            if (book.hasAudioFileOnLocal()) {
                sizeTextView.setText(secondText);
            } else if (book.getAudioFileOnServer().size() != 0) {
                sizeTextView.setText(secondText);
            } else {
                sizePanel.setVisibility(View.GONE);
            }
        } else {
            // Non-audio books show the server file size as a spannable from
            // PersianDigits.sizeToString, and a size of zero hides the row.
            if (book.getFileSizeOnServer(false) != 0L) {
                sizeTextView.setSpannableStringBuilder(PersianDigits.sizeToString(context, book.getFileSizeOnServer(false)));
            } else {
                sizePanel.setVisibility(View.GONE);
            }
        }

        // A zero price hides the row. Otherwise the title picks the CD wording for audio books and
        // the physical-book wording for other books. The price is rendered with the currency word
        // literal and the tagSize dimension truncated to int.
        if (book.getPhysicalPrice() != 0) {
            if (book.isAudioBook()) {
                physicalPriceTextTitle.setText(context.getString(R.string.detail_cd_price));
            } else {
                physicalPriceTextTitle.setText(context.getString(R.string.detail_physical_price));
            }
            physicalPriceTextView.setSpannableStringBuilder(PersianDigits.getPersianPriceString((float) book.getPhysicalPrice(),
                    false, "تومان", context, (int) context.getResources().getDimension(R.dimen.tagSize)));
        } else {
            physicalPricePanel.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmptyString(book.getISBN())) {
            isbnTextView.setText(PersianDigits.convertAllNumbersToPersian(book.getISBN()));
        } else {
            isbnPanel.setVisibility(View.GONE);
        }

        // Only the year of the publish date is shown. A parse failure is caught and printed, which
        // leaves result null and hides the row, the same as a missing date. DateFormat.parse reads
        // from the start of the string and ignores trailing text, and the formatter is lenient, so
        // out-of-range month or day values roll over instead of failing.
        if (!StringUtils.isNullOrEmptyString(book.getPublishDate())) {
            String result = null;
            try {
                Date date = dateFormat.parse(book.getPublishDate());
                result = yearFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isNullOrEmptyString(result)) {
                publishDateTextView.setText(PersianDigits.convertAllNumbersToPersian(result));
            } else {
                publishDatePanel.setVisibility(View.GONE);
            }
        } else {
            publishDatePanel.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Passing true shows the divider and false removes it from layout.
     */
    public void setDividerVisibility(boolean success) {
        divider.setVisibility(success ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps list order and skips contributors whose full name is null or whose type differs. Each
     * match becomes a tag of type 2 carrying the contributor's id. An empty list gives an empty
     * result.
     */
    public final List<View> createAuthorViews(int type, ArrayList<Contributor> authorsData) {
        List<View> result = new ArrayList<>();
        for (Contributor authorWrapper : authorsData) {
            if (authorWrapper.getFullName() != null && authorWrapper.type == type) {
                result.add(createTagView(2, authorWrapper.id, authorWrapper.getFullName()));
            }
        }
        return result;
    }

    /**
     * Inflates one tag, sets its text, and attaches a BookTagClickListener holding this holder,
     * the tag type, the id and the original name. A name ending in ')' gets a trailing space for
     * display only; for example, "Name (Ed.)" is shown as "Name (Ed.) " while the listener keeps
     * "Name (Ed.)". A null name throws at endsWith.
     */
    public final View createTagView(final int type, final int id, final String name) {
        View v = inflater.inflate(R.layout.general_tag_layout, null, false);
        TextView tagTextView = (TextView) v.findViewById(R.id.tag_text);
        String tagName = name.endsWith(")") ? name + " " : name;
        tagTextView.setText(tagName);
        v.setOnClickListener(new BookTagClickListener(this, type, id, name));
        return v;
    }

}

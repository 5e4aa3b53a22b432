/*
 * Drives a RecyclerView that shows one book's details page as a list of ListItemType rows, where
 * each row's type field picks both the holder that onCreateViewHolder builds and the branch of
 * onBindViewHolder that fills it. The constructor prefers a stored copy of the book from
 * DbRepository, merged with the passed server object. It then starts the list as a header row (192
 * for audio, 191 otherwise) plus loading row 25. refreshDetails rebuilds the list as the header
 * plus either error row 26 when offline or a loading row, then starts bookLoader. Every bind reads
 * the shared book and bookLoader fields, and the two scroll offsets place the horizontal lists
 * again on each rebind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.media.R;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding;
import ir.zennetro.mybook.databinding.LayoutAudioTopDetailBinding;
import ir.zennetro.mybook.databinding.LayoutTextTopDetailBinding;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.ButtonProgressBar;
import ir.zennetro.presentation.purchase.SampleProgressBar;
import ir.zennetro.presentation.views.ExpandableEllipsizeTextView;
import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.GlobalTag;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BookDetailsAdapter extends RecyclerView.Adapter {
  /**
   * Read on every bind of a type 23 row and passed as the pixel offset of item 0 in that row's
   * horizontal list, so a rebound row reopens where this value says.
   */
  public int listScrollOffset; // Scroll offset of the authors list
  /**
   * The type 24 counterpart of listScrollOffset, applied the same way to the related books list on
   * each bind.
   */
  public int secondListScrollOffset; // Scroll offset of the related books list
  /**
   * While true, refreshDetails returns at once without touching the list. In the constructor it
   * still holds its initial false, so the first rows are always built there.
   */
  public boolean isRefreshing = false;
  /**
   * Handed unchanged to both header holders; the text header copies it into all five of its
   * download button controllers.
   */
  public final boolean useCompactLayout;
  /**
   * Shared by every onCreateViewHolder branch. It is obtained from the host cast to Context, so
   * the host must be a Context.
   */
  public final LayoutInflater inflater;
  public final MainActivityInterface host;
  public final PrivazoAppRepository appRepository;
  public final BaseBookDownloader downloadHandler;
  /**
   * Raw list whose elements must be ListItemType, because getItemViewType and onBindViewHolder
   * cast each one. Position 0 always holds the header row after rebuildItems.
   */
  public final ArrayList items;
  /**
   * Not final: the constructor and refreshStoredBook may replace it with the stored copy. Each
   * bind reads its current value.
   */
  public BookWrapper book;
  /**
   * Built from the passed book's id and refId before any stored copy replaces the book; the stored
   * copy is fetched by that same id.
   */
  public final AudioSession bookLoader;
  public final DynamicViewFactory viewFactory;

  public BookDetailsAdapter(MainActivityInterface host, BookWrapper book, boolean useCompactLayout) {
    this.useCompactLayout = useCompactLayout;
    // Host must implement both MainActivityInterface and be a Context; otherwise this cast throws
    // ClassCastException.
    this.inflater = (LayoutInflater) ((Context) host).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.host = host;
    this.appRepository = host.getPrivazoAppRepository();
    this.downloadHandler = host.getDownloadHandler();
    this.items = new ArrayList();
    this.book = book;
    this.bookLoader = new AudioSession(this.appRepository, book.getId(), book.getRefId());
    this.viewFactory = new DynamicViewFactory(2, book.getTitle());

    // Check DB for book instance to merge server data
    BookWrapper dbBook = ((DbRepository) appRepository.getDbRepository()).getBookCopy(this.book.getId());
    if (dbBook != null) {
      // Copy server attributes to DB book, then use DB book
      dbBook.copyServerObject(this.book);
      // From here on the adapter works on the stored object, which now also carries the server
      // attributes. Every holder receives this instance.
      this.book = dbBook;
    } else {
      // Clear DB file references for this book
      this.book.clearDbFiles();
    }

    // Fills the list as [header, loading] with a count of 2. No notify call is needed because no
    // RecyclerView has bound this adapter yet.
    if (!isRefreshing) {
      this.rebuildItems();
      this.items.add(new ListItemType(25));
    }
  }

  /**
   * Back on the page: a stored copy that differs in ownership from the shown book (a login's library
   * sync stored the user's book) takes its place, as in the constructor, and the header shows it.
   */
  public final void refreshStoredBook() {
    // Looked up by the same id as in the constructor. A null result leaves the shown book and the
    // list as they are.
    BookWrapper dbBook = ((DbRepository) appRepository.getDbRepository()).getBookCopy(this.book.getId());
    // Only a change in ownership state triggers the swap. A stored copy whose ownership matches is
    // ignored even if other fields differ.
    if (dbBook != null && dbBook.getOwnershipState() != this.book.getOwnershipState()) {
      // The server attributes come from the book currently shown, which may already be an earlier
      // stored copy.
      dbBook.copyServerObject(this.book);
      this.book = dbBook;
      // Only position 0 is refreshed, since rebuildItems always puts the header there. The other
      // rows keep their earlier binding.
      notifyItemChanged(0);
    }
  }

  /**
   * Leaves exactly one row, the header, and does not notify. Every caller appends its own
   * following rows and then calls notifyDataSetChanged itself.
   */
  public final void rebuildItems() {
    // Clear the list
    this.items.clear();
    // The first element is the book header
    if (this.book.isAudioBook()) {
      // The header type chosen here decides which header holder onCreateViewHolder inflates. A
      // book whose isAudioBook answer changes needs this method run again.
      this.items.add(new ListItemType(192));
    } else {
      this.items.add(new ListItemType(191));
    }
  }

  /**
   * Each call replaces every row after the header. With isRefreshing true, nothing at all happens.
   */
  public final void refreshDetails() {
    if (isRefreshing) return;

    // Offline, the list becomes [header, error row]. The error row's retry button reaches this
    // adapter through ButtonClickListener code 6.
    if (!FeatureFlags.isNetworkAvailable()) {
      rebuildItems();
      items.add(new ListItemType(26)); // Error / retry view
      notifyDataSetChanged();
    } else {
      // Online, the list becomes the header plus a loading row, and the book is loaded through
      // bookLoader with RefreshCallback code 1. This branch notifies the adapter before the load
      // starts.
      rebuildItems();
      // Start loading items
      ListItemType loadingItem = new ListItemType(25);
      items.add(loadingItem);
      notifyDataSetChanged();
      // Called after notifyDataSetChanged, so the loading row is already on screen when the load
      // begins. Its result returns through RefreshCallback, which holds this adapter.
      this.bookLoader.load(new RefreshCallback(this, 1));
    }
  }

  @Override
  public final int getItemViewType(int position) {
    // The type is read straight from the row object, so a row's type must be one
    // onCreateViewHolder can build, or creation throws.
    return ((ListItemType) this.items.get(position)).type;
  }

  @Override
  public final long getItemId(int position) {
    // Ids are the positions themselves, so an id names a slot in the list rather than the content
    // of a row.
    return position;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = this.inflater;
    // Types -565, -564, 191 and 192 are tested before the switch. A failed test falls through to
    // the code after the closing braces: 192 reaches the audio header, 191 the text header, -564
    // the checked ConstraintLayout row, and -565 the final layout.
    if (viewType != -565) {
      if (viewType != -564) {
        boolean useCompactLayout = this.useCompactLayout;
        MainActivityInterface host = this.host;
        if (viewType != 191) {
          if (viewType != 192) {
            PrivazoAppRepository appRepository = this.appRepository;
            switch (viewType) {
              case 19:
              case 20: {
                // Types 19 and 20 share one layout and holder class. onBindViewHolder later passes
                // the type to bind so the holder can tell them apart.
                View view = inflater.inflate(2131558875, parent, false);
                BookDescriptionViewHolder descHolder = new BookDescriptionViewHolder(view);
                descHolder.rootView = view;
                descHolder.context = host;
                descHolder.titleView = (TextView) view.findViewById(2131362019);
                descHolder.iconView = (ImageView) view.findViewById(2131362017);
                MyEllipsizeTextViewV2 descriptionView = (MyEllipsizeTextViewV2) view.findViewById(2131362018);
                descHolder.descriptionView = descriptionView;
                View divider = descHolder.divider = view.findViewById(2131362016);
                // A LinkMovementMethod lets link spans in the description text respond to taps.
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                ThemeResourceProvider theme = ThemeManager.current();
                Context context = (Context) host;
                // Colors come from the theme current at creation time. A recycled holder keeps
                // them until new holders are created.
                descriptionView.setTextColor(theme.getDescriptionTextColor(context));
                descriptionView.setEllipsizeColor(context.getResources().getColor(2131100362));
                divider.setBackgroundColor(theme.getDividerColor(context));
                return descHolder;
              }
              case 21: {
                View view = inflater.inflate(2131558618, parent, false);
                DetailsSectionHolder details = new DetailsSectionHolder(view);
                details.rootView = view;
                details.host = host;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(2131363718);
                View divider = details.divider = view.findViewById(2131362574);
                Context context = (Context) host;
                // The details list scrolls horizontally, and reverse layout starts it from the end
                // edge, so the first DetailItem built in onBindViewHolder sits at that edge.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                manager.setReverseLayout(true);
                recyclerView.setLayoutManager(manager);
                Context recyclerContext = recyclerView.getContext();
                int orientation = manager.getOrientation();
                DividerItemDecoration decoration = new InsetDividerDecoration(recyclerContext, orientation);
                // inset is a static field, so this assignment changes it for every
                // InsetDividerDecoration, not just this one. Its value is the first dimension
                // minus the second, so 16 px and 4 px give 12. It is set only after the decoration
                // is constructed.
                InsetDividerDecoration.inset = (int) (recyclerContext.getResources().getDimension(2131166655)
                    - recyclerContext.getResources().getDimension(2131166661));
                decoration.setDrawable(ThemeManager.current().getDividerDrawable(context));
                recyclerView.addItemDecoration(decoration);
                recyclerView.addOnScrollListener(new DetailsScrollListener(details));
                // The adapter is kept on the holder because the type 21 bind replaces its items
                // and book and notifies it there.
                recyclerView.setAdapter(details.adapter = new DetailsAdapter(host));
                divider.setBackgroundColor(ThemeManager.current().getDividerColor(context));
                return details;
              }
              case 22:
                // The holder made here is cast back to ReviewViewHolder on bind, so creation and
                // binding for type 22 must stay in step.
                return new ReviewViewHolder(host, inflater.inflate(2131558886, parent, false));
              case 23: {
                View view = inflater.inflate(2131558879, parent, false);
                // onBindViewHolder casts the holder created here for type 23 to AuthorsHolder, so
                // the two must stay compatible.
                return new HorizontalListHolder(this, host, view, appRepository);
              }
              case 24: {
                View view = inflater.inflate(2131558916, parent, false);
                // The type 24 holder is cast to BaseBookViewHolder on bind, with the same
                // requirement.
                return new RelatedBooksHolder(this, host, view, appRepository);
              }
              case 25: {
                View view = inflater.inflate(2131559059, parent, false);
                ThemeResourceProvider theme = ThemeManager.current();
                ((LProgressWheel) view.findViewById(2131363349)).setBarColor(theme.getProgressColor((Context) host));
                ProgressHolder progressHolder = new ProgressHolder(view);
                // A clickable view consumes touches even while disabled, so taps on the loading
                // row do nothing and do not reach views behind it.
                view.setEnabled(false);
                view.setClickable(true);
                return progressHolder;
              }
              case 26: {
                // item_bookdetails_error (icon + label) has no binding in the tree: retry_view's binding,
                // the app's retry row (image, message, retry button), stands in for it.
                RetryViewBinding binding = RetryViewBinding.inflate(inflater, parent, false);
                // Only the retry control is clickable. ButtonClickListener is given code 6.
                binding.retryButton.setOnClickListener(new ButtonClickListener(this, 6));
                // ProgressHolder serves only as a plain holder around the binding's root. Nothing
                // on this row is bound later, since type 26 is skipped in onBindViewHolder.
                ProgressHolder progressHolder = new ProgressHolder(binding.getRoot());
                ThemeResourceProvider theme = ThemeManager.current();
                // The icon and the message take the same theme error tint, each read against the
                // root view's context.
                int iconColor = theme.getErrorTintColor(binding.getRoot().getContext());
                binding.image.setColorFilter(iconColor);
                int labelColor = theme.getErrorTintColor(binding.getRoot().getContext());
                binding.messageText.setTextColor(labelColor);
                return progressHolder;
              }
              default: // dynamic rows cut: no such row is ever added (only the headers and types 19 to 26 are); DynamicView is BaseViewHolder2 (viewFactory.createViewHolder).
                // Any type outside the branches above stops creation with IllegalArgumentException
                // naming the type.
                throw new IllegalArgumentException("view type " + viewType);
            }
          }
          // Inflated with no parent, so the root's layout attributes are not resolved against the
          // RecyclerView; RecyclerView then gives the view its own default layout params.
          FragmentAudioBookDetailsTopBinding audioBinding = (FragmentAudioBookDetailsTopBinding) DataBindingUtil.inflate(inflater,
              2131558615, null, false, DataBindingUtil.getDefaultComponent());
          // The compact flag captured above is passed to the holder, which later hands it to its
          // controls.
          return new AudioBookHeaderHolder(host, audioBinding, useCompactLayout);
        }
        FragmentTextBookDetailsTopBinding ebookBinding = (FragmentTextBookDetailsTopBinding) DataBindingUtil.inflate(inflater, 2131558677,
            null, false, DataBindingUtil.getDefaultComponent());
        // Built the same way as the audio header but from the text header binding.
        return new EbookHeaderHolder(host, ebookBinding, useCompactLayout);
      }
      View view = inflater.inflate(2131558704, parent, false);
      // The guideline is looked up but not checked. Only the icon and the title must be present.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131363048);
      // Starts as the icon's id and becomes the title's id only once the icon is found. The
      // exception therefore names the first absent view in the order icon, title.
      int missingId = R.id.icon;
      if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
        ConstraintLayout rootView = (ConstraintLayout) view;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
          TaggedHolder binding = new TaggedHolder(2, rootView, false, title);
          return new TextColorViewHolder(binding);
        }
        missingId = R.id.title;
      }
      // Thrown as NullPointerException with the resource name of the absent view, for a layout
      // that lacks either required view.
      throw new NullPointerException("Missing required view with ID: ".concat(
          view.getResources().getResourceName(missingId)));
    }
    View view = inflater.inflate(2131558702, parent, false);
    // A null inflation result stops creation here with NullPointerException rather than a later
    // cast failure.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    ConstraintLayout layout = (ConstraintLayout) view;
    ProgressHolder progressHolder = new ProgressHolder(layout);
    ThemeManager.current();
    return progressHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AudioSession bookLoader = this.bookLoader;
    BookWrapper book = this.book;
    // Each branch below casts the holder to the class onCreateViewHolder built for the same type,
    // and some also read fields that only certain rows carry.
    ListItemType item = (ListItemType) this.items.get(position);
    int type = this.getItemViewType(position);

    if (type != -565) {
      if (type != -564) {
        if (type != 191) {
          if (type != 192) {
            switch (type) {
              case 19:
              case 20:
                BookDescriptionViewHolder descHolder = (BookDescriptionViewHolder) holder;
                // Rows of type 19 or 20 must hold a Review, or null, in value; anything else fails
                // this cast.
                descHolder.bind(book, (Review) item.value, type);
                break;
              case 21: {
                DetailsSectionHolder details = (DetailsSectionHolder) holder;
                details.book = book;
                // The detail list is rebuilt from scratch on every bind. Its order of additions is
                // the display order: audio file count, categories, recommendation, physical price,
                // publisher, file size, pages, date, ISBN.
                ArrayList detailItems = new ArrayList();
                // The audio file count row appears only for a book with no owner that is an audio
                // book and lists server audio files; 12 files, for instance, show as the localized
                // digits of "12".
                boolean hasOwner = book.hasOwner();
                MainActivityInterface detailsHost = details.host;

                // Audio file count
                if (!hasOwner) {
                  int audioFileCount = book.getAudioFileOnServer().size();
                  if (audioFileCount != 0 && book.isAudioBook()) {
                    String title = NumberFormatter.localizeDigits(
                        ((AppCompatActivity) detailsHost).getString(2131953407));
                    String value = NumberFormatter.localizeDigits(String.valueOf(audioFileCount));
                    SpannableString suffix = new SpannableString(value);
                    detailItems.add(new DetailItem(null, title, "", suffix, 2131231799, true));
                  }
                }

                // Categories
                if (book.getCategoryList() != null && book.getCategoryList().size() != 0) {
                  FilterSet tagList = new FilterSet();
                  for (GlobalTag category : book.getCategoryList()) {
                    // Tag types are remapped in place on the book's own tags before they are
                    // added: 4 becomes 1, 2 becomes 4, and any other type is kept.
                    if (category.getType() == 4) {
                      category.setType(1);
                    } else if (category.getType() == 2) {
                      category.setType(4);
                    }
                    tagList.addItem(category.getType(), category.getTagID(), category.getTag());
                  }
                  SpannableString others;
                  // With more than one tag, the suffix counts the others: 3 tags give the
                  // formatted number 2 followed by a label string, drawn in the theme's span
                  // color. A single tag gives an empty suffix.
                  if (tagList.list.size() > 1) {
                    Context context = (Context) detailsHost;
                    String suffix = NumberFormatter.formatNumber(tagList.list.size() - 1)
                        + ((AppCompatActivity) detailsHost).getResources().getString(2131952845);
                    others = UiUtils.buildColoredSpan(context, ThemeManager.current().getSpanColor(context), suffix);
                  } else {
                    others = new SpannableString("");
                  }
                  String categoryTitle = ((AppCompatActivity) detailsHost).getString(2131951830);
                  // The first tag added is shown as the row's value, and the whole FilterSet goes
                  // with the DetailItem.
                  String firstTag = tagList.list.get(0).tag;
                  detailItems.add(new DetailItem(tagList, categoryTitle, firstTag, others, 0, false));
                }

                // Recommendation
                if (!AppHelper.isNullOrEmpty(book.getRecommendation())) {
                  String title = ((AppCompatActivity) detailsHost).getString(2131953503);
                  String recommendation = book.getRecommendation();
                  SpannableString suffix = new SpannableString(recommendation);
                  detailItems.add(new DetailItem(null, title, "", suffix, 2131231693, false));
                }

                // Physical price
                if (book.getPhysicalPrice() > 0) {
                  String title = book.isAudioBook() ? ((AppCompatActivity) detailsHost).getString(2131951723)
                      : ((AppCompatActivity) detailsHost).getString(2131952926);
                  // The %,d format inserts the default locale's grouping separator, so 125000
                  // becomes 125,000 in a locale that groups with commas, and its digits are then
                  // localized.
                  String value = NumberFormatter.localizeDigits(
                      String.format("%,d", Integer.valueOf(book.getPhysicalPrice())));
                  String priceSuffix = ((AppCompatActivity) detailsHost).getResources().getString(2131953452);
                  SpannableString suffix = new SpannableString(priceSuffix);
                  detailItems.add(new DetailItem(null, title, value, suffix, 0, false));
                }

                // Publisher
                FilterSet publisherTag = new FilterSet();
                // The publisher row is added on every bind, with a type 3 tag built from the
                // publisher id and name.
                publisherTag.addItem(3, book.getPublisherID(), book.getPublisher());
                Context context = (AppCompatActivity) detailsHost;
                String publisherTitle = context.getString(2131953021);
                String publisherValue = book.getPublisher();
                SpannableString publisherSuffix = new SpannableString("");
                detailItems.add(new DetailItem(publisherTag, publisherTitle, publisherValue, publisherSuffix, 0, false));

                // File size
                if (details.getFileSizeText() != null) {
                  String sizeTitle = context.getString(2131953335);
                  String sizeValue = details.getFileSizeText();
                  Context sizeContext = (Context) detailsHost;
                  long sizeBytes = book.getFileSizeOnServer(false);
                  int textSize = (int) sizeContext.getResources().getDimension(2131166833);
                  AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
                  String unitText;
                  int unitLength;
                  // Thresholds are powers of 1024. Under 1024 bytes one unit is used; 1024 up to
                  // 1048576 takes the last else branch; then separate strings cover up to
                  // 1073741824, up to 1099511627776, up to 1125899906842624, and beyond. For
                  // example, 5,000,000 bytes falls in the second of those bands and marks the last
                  // 7 characters.
                  if (sizeBytes < 1024L) {
                    unitText = sizeContext.getResources().getString(2131953336);
                    unitLength = 4;
                  } else if (sizeBytes >= 1048576L) {
                    if (sizeBytes < 1073741824L) {
                      unitText = sizeContext.getResources().getString(2131953339);
                      unitLength = 7;
                    } else if (sizeBytes < 1099511627776L) {
                      unitText = sizeContext.getResources().getString(2131953337);
                      unitLength = 8;
                    } else {
                      unitText = sizeBytes < 1125899906842624L
                          ? sizeContext.getResources().getString(2131953342)
                          : sizeContext.getResources().getString(2131953340);
                      unitLength = 7;
                    }
                  } else {
                    unitText = sizeContext.getResources().getString(2131953338);
                    unitLength = 8;
                  }
                  // Digits are localized, and every '.' becomes U+066B, the Arabic decimal
                  // separator.
                  String localizedUnit = NumberFormatter.localizeDigits(unitText).replace('.', '\u066b');
                  SpannableStringBuilder sizeSpannable = new SpannableStringBuilder(localizedUnit);
                  // The size span covers the last unitLength characters of the unit text, so each
                  // unit string must be at least that long, or setSpan throws. Flag 0x12 is
                  // SPAN_INCLUSIVE_INCLUSIVE.
                  sizeSpannable.setSpan(sizeSpan, sizeSpannable.length() - unitLength, sizeSpannable.length(), 0x12);
                  String sizeExtra = String.valueOf(sizeSpannable);
                  SpannableString sizeSuffix = new SpannableString(sizeSpannable);
                  detailItems.add(new DetailItem(null, sizeTitle, sizeValue, sizeSuffix, 0, false));
                }

                // Page count
                if (book.getNumberOfPages() != 0) {
                  String pageTitle = context.getString(2131952866);
                  String pageValue = NumberFormatter.localizeDigits(
                      String.format("%d", Integer.valueOf(book.getNumberOfPages())));
                  String pageSuffix = context.getString(2131952860);
                  SpannableString pageSuffixSpan = new SpannableString(pageSuffix);
                  detailItems.add(new DetailItem(null, pageTitle, pageValue, pageSuffixSpan, 0, false));
                }

                // Publication date
                String publishDate = book.getPublishDate();
                DateFormat inputFormat = DetailsSectionHolder.INPUT_DATE_FORMAT;
                DateFormat outputFormat = DetailsSectionHolder.OUTPUT_DATE_FORMAT;
                String formattedDate;
                try {
                  // Any exception, such as an unparsable or absent date, is logged and makes
                  // formattedDate null, which leaves the date row out.
                  formattedDate = outputFormat.format(inputFormat.parse(publishDate));
                } catch (Exception e) {
                  e.printStackTrace();
                  formattedDate = null;
                }
                String yearValue;
                if (!AppHelper.isNullOrEmpty(formattedDate)) {
                  yearValue = NumberFormatter.localizeDigits(formattedDate);
                } else {
                  yearValue = null;
                }
                // The date is parsed and formatted a second time inside this block to get
                // yearText. The same input gives the same text as yearValue.
                if (yearValue != null) {
                  String yearTitle = context.getString(2131953018);
                  String publishDate2 = book.getPublishDate();
                  String yearSuffix = context.getString(2131953019);
                  String monthSuffix = context.getString(2131953020);
                  String formattedDate2;
                  try {
                    formattedDate2 = outputFormat.format(inputFormat.parse(publishDate2));
                  } catch (Exception e) {
                    e.printStackTrace();
                    formattedDate2 = null;
                  }
                  String yearText;
                  if (!AppHelper.isNullOrEmpty(formattedDate2)) {
                    yearText = NumberFormatter.localizeDigits(formattedDate2);
                  } else {
                    yearText = null;
                  }
                  Objects.requireNonNull(yearText);
                  // The first two characters of the localized date are read as a number;
                  // Integer.valueOf accepts non-ASCII decimal digits. A date starting 20 gives 20
                  // > 14, choosing monthSuffix; a date starting 13 gives yearSuffix. The text must
                  // therefore begin with two digits.
                  String dateSuffix = Integer.valueOf(yearText.substring(0, 2)).intValue() > 14 ? monthSuffix
                      : yearSuffix;
                  SpannableString dateSuffixSpan = new SpannableString(dateSuffix);
                  detailItems.add(new DetailItem(null, yearTitle, yearValue, dateSuffixSpan, 0, false));
                }

                // ISBN
                if ((!AppHelper.isNullOrEmpty(details.book.getISBN())
                    ? NumberFormatter.localizeDigits(details.book.getISBN()) : null) != null) {
                  String isbnTitle = context.getString(2131952456);
                  String isbnValue = !AppHelper.isNullOrEmpty(details.book.getISBN())
                      ? NumberFormatter.localizeDigits(details.book.getISBN()) : null;
                  SpannableString isbnSuffix = new SpannableString("");
                  detailItems.add(new DetailItem(null, isbnTitle, isbnValue, isbnSuffix, 0, false));
                }

                DetailsAdapter detailsAdapter = details.adapter;
                // The previous detail list is replaced wholesale, and the inner adapter redraws
                // all its rows.
                detailsAdapter.items = detailItems;
                detailsAdapter.book = book;
                detailsAdapter.notifyDataSetChanged();
                break;
              }
              case 22: {
                ReviewViewHolder reviewHolder = (ReviewViewHolder) holder;
                reviewHolder.book = book;
                boolean logged = FeatureFlags.isLoggedIn();

                View commentView = reviewHolder.commentView;
                RatingBar ratingBar = reviewHolder.ratingBar;
                View contentLayout = reviewHolder.container;
                View avatarView = reviewHolder.avatar;
                TextView titleView = reviewHolder.titleView;
                MainActivityInterface reviewHost = reviewHolder.host;

                // Logged-in users see their name and avatar and a top margin. Logged-out users
                // lose the name, avatar and comment views, and keep only the bottom margin.
                if (logged) {
                  UserInfo me = reviewHolder.commonService.getCurrentUser();
                  // The nickname wins when hasNickname is set; otherwise the username is shown.
                  if (me.hasNickname) {
                    titleView.setText(me.nickname);
                  } else {
                    titleView.setText(me.getUsername());
                  }
                  String avatarUrl = "";
                  // A profile image URI is passed through BoxAdapter.buildCoverUrl first. Without
                  // one, avatarUrl keeps its initial value.
                  if (!AppHelper.isNullOrEmpty(me.profileImageUri)) {
                    avatarUrl = BoxAdapter.buildCoverUrl(me.profileImageUri);
                  }
                  reviewHolder.avatar.setImageUrl(avatarUrl);

                  titleView.setVisibility(View.VISIBLE);
                  avatarView.setVisibility(View.VISIBLE);

                  // The container's layout params are cast to FrameLayout.LayoutParams, so the
                  // container must sit directly in a FrameLayout.
                  ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                  AppCompatActivity activity = (AppCompatActivity) reviewHost;
                  params.setMargins(0, activity.getResources().getDimensionPixelOffset(2131166757), 0,
                      activity.getResources().getDimensionPixelOffset(2131166655));

                  // Rating bar, rating group, edit button and comment are hidden first, and
                  // bindReview then decides what of the rating area to show.
                  reviewHolder.ratingDivider.setVisibility(View.VISIBLE);
                  ratingBar.setVisibility(View.GONE);
                  reviewHolder.ratingGroup.setVisibility(View.GONE);
                  reviewHolder.editButton.setVisibility(View.GONE);
                  commentView.setVisibility(View.GONE);

                  // Load current rating: no API of the app serves the user's own rating of a book
                  // (ratingApi/ReviewCallback exist nowhere), so the rating area is shown as
                  // bindReview shows it for the review the holder has (none yet: an empty bar).
                  ReviewViewHolder.bindReview(reviewHolder);

                  // Tapping the avatar uses ActionClickListener code 5 with the current user; a
                  // long press goes through LongClickHandler.
                  avatarView.setOnClickListener(new ActionClickListener(5, reviewHolder, me));
                  avatarView.setOnLongClickListener(new LongClickHandler(reviewHolder, me, 0));
                } else {
                  commentView.setVisibility(View.GONE);
                  titleView.setVisibility(View.GONE);
                  avatarView.setVisibility(View.GONE);
                  ((FrameLayout.LayoutParams) contentLayout.getLayoutParams()).setMargins(0, 0, 0,
                      ((AppCompatActivity) reviewHost).getResources().getDimensionPixelOffset(2131166655));
                }
                // Set in both branches, so rating changes reach BookRatingListener for this book
                // whether or not the user is logged in.
                ratingBar.setOnRatingBarChangeListener(new BookRatingListener(reviewHolder, book));
                break;
              }
              case 23: {
                AuthorsHolder authors = (AuthorsHolder) holder;
                // The title's count comes from the row's authorCount field, not from the size of
                // its author list.
                int count = item.authorCount;
                // The callback ties the author list back to this adapter and this row, with code
                // 0.
                ItemCallback callback = new ItemCallback(this, item, 0);
                authors.book = book;
                ArrayList authorList = item.authors;
                // With a null or empty list, the inner adapter and the header are left as an
                // earlier bind set them.
                if (authorList != null && authorList.size() != 0) {
                  AuthorsAdapter authorsAdapter = authors.adapter;
                  authorsAdapter.items = authorList;
                  authorsAdapter.callback = callback;
                  authorsAdapter.notifyDataSetChanged();
                  MainActivityInterface authorsHost = authors.host;
                  Context context = (Context) authorsHost;
                  AppCompatActivity activity = (AppCompatActivity) authorsHost;
                  SpannableStringBuilder title = UiUtils.buildTitleSpan(context,
                      activity.getResources().getString(2131952654), NumberFormatter.formatNumber(count),
                      activity.getResources().getDimensionPixelSize(2131166823));
                  TextView header = authors.showAllView;
                  header.setTextNormally(title);
                  if (!authorList.isEmpty() && book != null) {
                    // Tapping the header opens the full list through ActionClickListener code 4
                    // with the book.
                    header.setOnClickListener(new ActionClickListener(4, authors, book));
                    header.setVisibility(View.VISIBLE);
                  } else {
                    header.setVisibility(View.GONE);
                  }
                }
                // Runs on every bind, with or without authors. Item 0 is placed listScrollOffset
                // pixels from the list's start edge.
                int scrollOffset = this.listScrollOffset;
                ((LinearLayoutManager) authors.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0,
                    scrollOffset);
                break;
              }
              case 24: {
                BaseBookViewHolder relatedHolder = (BaseBookViewHolder) holder;
                ArrayList relatedItems = item.items;
                // Same pattern as the authors row, but with callback code 1, the relatedCount
                // field for the title, and ActionClickListener code 7 on the header.
                ItemCallback relatedCallback = new ItemCallback(this, item, 1);
                relatedHolder.book = book;
                if (relatedItems != null && relatedItems.size() != 0) {
                  boolean audio = book.isAudioBook();
                  RelatedBooksAdapter relatedAdapter = relatedHolder.adapter;
                  relatedAdapter.items = relatedItems;
                  // The inner adapter is told whether the current book is audio, and that flag is
                  // refreshed on each bind.
                  relatedAdapter.audioBook = audio;
                  relatedAdapter.callback = relatedCallback;
                  relatedAdapter.notifyDataSetChanged();
                  MainActivityInterface presenter = relatedHolder.presenter;
                  Context context = (Context) presenter;
                  AppCompatActivity activity = (AppCompatActivity) presenter;
                  SpannableStringBuilder title = UiUtils.buildTitleSpan(context,
                      activity.getResources().getString(2131952654), NumberFormatter.formatNumber(item.relatedCount),
                      activity.getResources().getDimensionPixelSize(2131166823));
                  TextView header = relatedHolder.titleView;
                  header.setTextNormally(title);
                  header.setOnClickListener(new ActionClickListener(7, relatedHolder, book));
                }
                // Restores the related list to secondListScrollOffset on every bind, even when it
                // has no items.
                int scrollOffset = this.secondListScrollOffset;
                ((LinearLayoutManager) relatedHolder.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0,
                    scrollOffset);
                break;
              }
              // Loading and error rows carry no data. Their views are fully set up in
              // onCreateViewHolder.
              case 25:
              case 26:
                break;
              default: // dynamic rows cut: never added (viewFactory.bindViewHolder would bind them).
                break;
            }
          } else {
            // Audio book header
            AudioBookHeaderHolder audioHolder = (AudioBookHeaderHolder) holder;
            audioHolder.book = book;
            audioHolder.loader = bookLoader;
            boolean audioBook = book.isAudioBook();
            int id = book.getId();
            String coverUri = book.getCoverUri();
            // The cover URI comes from the holder's coverProvider using the book id, its cover URI
            // and its audio flag, so the audio and text headers can differ.
            Uri uri = audioHolder.coverProvider.buildCoverUri(id, coverUri, audioBook);
            FragmentAudioBookDetailsTopBinding binding = audioHolder.binding;
            binding.bookDetailsBookCover.setCoverUri(uri, book.isShowOverlay(), true);
            String title = book.getTitle();
            BookCoverImageView cover = binding.bookDetailsBookCover;
            cover.setContentDescription(title);
            // Tapping the cover uses AudioHeaderClickListener code 1.
            cover.setOnClickListener(new AudioHeaderClickListener(audioHolder, 1));
            // The main button (an AudioButtonView) plays the full book, not the sample.
            binding.bookDetailsAudioMainButton.setIsSample(false);
            // cover.showShadow(true, isRtl) cut: BookCoverImageView draws no separate shadow.
            ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
            MainActivityInterface audioHost = audioHolder.host;
            AppCompatActivity activity = (AppCompatActivity) audioHost;
            // The cover width is set from a dimension on each bind. The task posted next runs 300
            // ms later on the cover's message queue.
            layoutParams.width = activity.getResources().getDimensionPixelSize(2131166890);
            cover.postDelayed(new AudioHeaderTask(audioHolder, 2), 300L);
            String bookTitle = book.getTitle();
            TextView titleView = binding.bookDetailsTitle;
            // A null title hides the view. A non-null title is set without changing visibility.
            if (bookTitle != null) {
              titleView.setText(book.getTitle());
            } else {
              titleView.setVisibility(View.GONE);
            }
            ViewGroup authorsLayout = binding.bookDetailsAuthorLinearLayout;
            // Author views are recreated on each bind, so stale names from a recycled holder do
            // not remain.
            authorsLayout.removeAllViews();
            // At most two authors are shown
            for (int index = 0; index < Math.min(audioHolder.book.getAuthorList().size(), 2); index++) {
              Contributor author = audioHolder.book.getAuthorList().get(index);
              Context context = (Context) audioHost;
              String fullName = author.getFullName();
              android.widget.TextView view = new android.widget.TextView(context);
              view.setText(UiUtils.buildColoredSpan(context, ThemeManager.current().getSpanColor(context), fullName));
              ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
              params.setMargins(activity.getResources().getDimensionPixelSize(2131166657), 0, 0, 0);
              view.setLayoutParams(params);
              view.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(2131166833));
              view.setTextColor(ThemeManager.current().getAuthorTextColor(context));
              view.setOnClickListener(new AudioAuthorClickListener(audioHolder, author, 0));
              // Each view is inserted at index 0, so authors A, B and C end up as children [B, A],
              // and the label added below for more than two authors then makes them [label, B, A].
              authorsLayout.addView(view, 0);
            }
            // The extra label appears only with three or more authors, and tapping it uses
            // AudioHeaderClickListener code 0.
            if (audioHolder.book.getAuthorList().size() > 2) {
              Context context = (Context) audioHost;
              String allLabel = activity.getString(2131952654);
              android.widget.TextView view = new android.widget.TextView(context);
              view.setText(UiUtils.buildColoredSpan(context, ThemeManager.current().getSpanColor(context), allLabel));
              view.setTextColor(ThemeManager.current().getAuthorTextColor(context));
              ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
              params.setMargins(activity.getResources().getDimensionPixelSize(2131166657), 0, 0, 0);
              view.setLayoutParams(params);
              view.setOnClickListener(new AudioHeaderClickListener(audioHolder, 0));
              authorsLayout.addView(view, 0);
            }
            AudioHeaderTask headerTask = new AudioHeaderTask(audioHolder, 1);
            // Task code 1 is posted to the top cell layout so it runs after the current layout
            // pass. refreshState and bindBook follow in that order.
            binding.bookDetailsTopCellLayout.post(headerTask);
            audioHolder.refreshState();
            book.getTitle();
            audioHolder.bindBook(book);

            // Total duration
            LayoutAudioTopDetailBinding duration = binding.shareAndRatingBarPanel;
            // Made visible first so a recycled holder whose panel was hidden can show it again; it
            // is hidden again below only for a zero result.
            duration.bookDetailsDurationPanel.setVisibility(View.VISIBLE);
            long sumDurationSeconds;
            // A stored sum in seconds wins. Otherwise the total duration is divided by 1000,
            // treating it as milliseconds.
            if (audioHolder.book.getSumDurationSeconds() != 0L) {
              sumDurationSeconds = audioHolder.book.getSumDurationSeconds();
            } else {
              sumDurationSeconds = audioHolder.book.getTotalDuration(false) / 1000L;
            }
            TimeUnit unit = TimeUnit.SECONDS;
            int hours = (int) unit.toHours(sumDurationSeconds);
            // Minutes are what remains after whole hours: 7384 s gives 2 hours and 123 − 120 = 3
            // minutes; leftover seconds are dropped.
            int minutes = (int) (unit.toMinutes(sumDurationSeconds) - TimeUnit.HOURS.toMinutes(hours));
            String hoursText = NumberFormatter.formatNumber(hours);
            duration.durationHourValue.setText(hoursText);
            String minutesText = NumberFormatter.formatNumber(minutes);
            duration.durationMinuteValue.setText(minutesText);
            // A duration under one minute gives 0 hours and 0 minutes and hides the whole panel.
            if (hours == 0 && minutes == 0) {
              duration.bookDetailsDurationPanel.setVisibility(View.GONE);
            }
            // Download state and then progress are refreshed after the book and duration are
            // bound.
            audioHolder.refreshDownloadState();
            audioHolder.refreshProgress();

            // Corresponding books
            ViewGroup correspondingLayout = binding.correspondingPanel;
            // Child 0 of the panel is kept, and every view added on an earlier bind is removed
            // before rows are added again.
            if (correspondingLayout.getChildCount() > 1) {
              correspondingLayout.removeViews(1, correspondingLayout.getChildCount() - 1);
            }
            ArrayList<CorrespondingBook> correspondingBooks = audioHolder.book.getCorrespondingBooks();
            // fragment_*_book_details_top has no "no corresponding books" view: its show/hide calls are cut.
            if (correspondingBooks != null && audioHolder.book.getCorrespondingBooks().size() != 0) {
              // Two books give [child 0, divider, row, divider, row, divider]: one divider before
              // the first row and one after each row.
              for (int index = 0; index < audioHolder.book.getCorrespondingBooks().size(); index++) {
                if (index == 0) {
                  Context context = (Context) audioHost;
                  View view = new View(context);
                  int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131166313);
                  view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize));
                  view.setBackgroundColor(ThemeManager.current().getDividerColor(context));
                  correspondingLayout.addView(view);
                }
                CorrespondingBook correspondingBook = audioHolder.book.getCorrespondingBooks()
                    .get(index);
                // Each row is inflated with no parent and receives its own LinearLayout params of
                // full width and 65 dp height when added.
                View view = audioHolder.inflater.inflate(2131558874, null, false);
                ((TextView) view.findViewById(2131363390)).setText(correspondingBook.title);
                Context context = (Context) audioHost;
                UiUtils.imageLoader(context).load(correspondingBook.icon)
                    .into((ImageView) view.findViewById(2131363389));
                ((ImageView) view.findViewById(2131363394))
                    .setColorFilter(ContextCompat.getColor(context, 2131100362));
                // Tapping a corresponding book row uses ActionClickListener code 0 with that book.
                view.setOnClickListener(new ActionClickListener(0, audioHolder, correspondingBook));
                int rowHeight = UiUtils.dpToPx(65.0F, context);
                correspondingLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
                View divider = new View(context);
                int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131166313);
                divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize));
                divider.setBackgroundColor(ThemeManager.current().getDividerColor(context));
                correspondingLayout.addView(divider);
              }
            } else {
            }
            // A non-empty sticker is shown as the cover's label; otherwise the label is hidden,
            // clearing one left by an earlier bind.
            if (!AppHelper.isNullOrEmpty(audioHolder.book.getSticker())) {
              cover.setOffLabel(audioHolder.book.getSticker());
            } else {
              cover.hideOffLabel();
            }
          }
        } else {
          // Ebook header
          EbookHeaderHolder ebookHolder = (EbookHeaderHolder) holder;
          ebookHolder.book = book;
          ebookHolder.loader = bookLoader;
          boolean audioBook = book.isAudioBook();
          int id = book.getId();
          String coverUri = book.getCoverUri();
          Uri uri = ebookHolder.coverProvider.buildCoverUri(id, coverUri, audioBook);
          FragmentTextBookDetailsTopBinding binding = ebookHolder.binding;
          binding.bookDetailsBookCover.setCoverUri(uri, book.isShowOverlay(), true);
          String title = book.getTitle();
          BookCoverImageView cover = binding.bookDetailsBookCover;
          cover.setContentDescription(title);
          // The text header's cover tap uses EbookHeaderClickListener code 6, and its width comes
          // from a different dimension than the audio header's.
          cover.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 6));
          ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
          MainActivityInterface ebookHost = ebookHolder.host;
          AppCompatActivity activity = (AppCompatActivity) ebookHost;
          layoutParams.width = activity.getResources().getDimensionPixelSize(2131166892);
          String bookTitle = book.getTitle();
          TextView titleView = binding.bookDetailsTitle;
          if (bookTitle != null) {
            titleView.setText(book.getTitle());
          } else {
            titleView.setVisibility(View.GONE);
          }
          ViewGroup authorsLayout = binding.bookDetailsAuthorLinearLayout;
          authorsLayout.removeAllViews();
          // At most two authors are shown
          for (int index = 0; index < Math.min(ebookHolder.book.getAuthorList().size(), 2); index++) {
            Contributor author = ebookHolder.book.getAuthorList().get(index);
            Context context = (Context) ebookHost;
            String fullName = author.getFullName();
            android.widget.TextView view = new android.widget.TextView(context);
            view.setText(UiUtils.buildColoredSpan(context, ThemeManager.current().getSpanColor(context), fullName));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(activity.getResources().getDimensionPixelSize(2131166657), 0, 0, 0);
            view.setLayoutParams(params);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(2131166833));
            view.setTextColor(ThemeManager.current().getAuthorTextColor(context));
            // Authors are built as in the audio header, reversed by the index 0 inserts, but taps
            // go to AuthorClickListener.
            view.setOnClickListener(new AuthorClickListener(ebookHolder, author, 0));
            authorsLayout.addView(view, 0);
          }
          if (ebookHolder.book.getAuthorList().size() > 2) {
            Context context = (Context) ebookHost;
            String allLabel = activity.getString(2131952654);
            android.widget.TextView view = new android.widget.TextView(context);
            view.setText(UiUtils.buildColoredSpan(context, ThemeManager.current().getSpanColor(context), allLabel));
            view.setTextColor(ThemeManager.current().getAuthorTextColor(context));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(activity.getResources().getDimensionPixelSize(2131166657), 0, 0, 0);
            view.setLayoutParams(params);
            // The extra label for more than two authors uses EbookHeaderClickListener code 5.
            view.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 5));
            authorsLayout.addView(view, 0);
          }
          EbookHeaderTask headerTask = new EbookHeaderTask(ebookHolder, 6);
          // EbookHeaderTask code 6 is posted to run after the current layout pass.
          binding.bookDetailsTopCellLayout.post(headerTask);

          // Button controllers
          FragmentActivity fragmentActivity = (FragmentActivity) ebookHost;
          Prefs prefs = ebookHolder.prefs;
          ButtonProgressBar mainButton = binding.bookDetailsBuyOriginTextBtn;
          PrivazoAppRepository repository = ebookHolder.appRepository;
          BaseBookDownloader downloader = ebookHolder.downloadHandler;
          // Five controllers, all constructed with mode 1, are created anew on every bind and
          // replace those of the previous bind. Each drives one button of the binding.
          ebookHolder.mainController = new DownloadButtonController(fragmentActivity, repository, downloader, prefs,
              mainButton, 1);
          ButtonProgressBar subscribeButton = binding.textBookDetailsBuyInfinityBtn;
          ebookHolder.subscribeController = new DownloadButtonController(fragmentActivity,
              ebookHolder.appRepository, ebookHolder.downloadHandler, ebookHolder.prefs, subscribeButton, 1);
          SampleProgressBar sampleButton = binding.textBookDetailsDownloadSampleTextBtn;
          ebookHolder.sampleController = new DownloadButtonController(fragmentActivity,
              ebookHolder.appRepository, ebookHolder.downloadHandler, ebookHolder.prefs, sampleButton, 1);
          ButtonProgressBar rentButton = binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription;
          ebookHolder.rentController = new DownloadButtonController(fragmentActivity,
              ebookHolder.appRepository, ebookHolder.downloadHandler, ebookHolder.prefs, rentButton, 1);
          ButtonProgressBar giftButton = binding.textBookDetailsInfinityDownloadBtnInUserSubscription;
          DownloadButtonController giftController = ebookHolder.giftController = new DownloadButtonController(
              fragmentActivity, ebookHolder.appRepository, ebookHolder.downloadHandler, ebookHolder.prefs,
              giftButton, 1);
          DownloadButtonController mainController = ebookHolder.mainController;
          boolean compact = ebookHolder.compactLayout;
          // All five controllers take the holder's compact flag, which came from useCompactLayout
          // at creation.
          mainController.compactMode = compact;
          ebookHolder.subscribeController.compactMode = compact;
          ebookHolder.sampleController.compactMode = compact;
          ebookHolder.rentController.compactMode = compact;
          giftController.compactMode = compact;
          // The five buttons map to EbookHeaderClickListener codes 0 to 4 in the order main,
          // subscribe, sample, rent, gift.
          binding.bookDetailsBuyOriginTextBtn.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 0));
          binding.textBookDetailsBuyInfinityBtn.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 1));
          binding.textBookDetailsDownloadSampleTextBtn.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 2));
          binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 3));
          binding.textBookDetailsInfinityDownloadBtnInUserSubscription.setOnClickListener(new EbookHeaderClickListener(ebookHolder, 4));
          // bindBook runs after the controllers and listeners exist. refreshButtons and
          // refreshProgress follow only after the file type icon is set.
          ebookHolder.bindBook(book);

          // File type icon
          ThemeResourceProvider theme = ThemeManager.current();
          // isEpub returns a String, compared here against "false" and "true". A null value would
          // throw on equals.
          String epub = ebookHolder.book.isEpub();
          int originFileTypeOnServer = ebookHolder.book.getOriginFileTypeOnServer();
          boolean notEpub = epub.equals("false");
          // The file type shows as the share/rating panel's type icon; the layout has no type label.
          LayoutTextTopDetailBinding fileType = binding.shareAndRatingBarPanel;
          // The PDF icon wins when isEpub is "false" or the origin type is 1. Otherwise the epub
          // icon shows when isEpub is "true" or the origin type is 3. Otherwise an origin type of
          // 0 hides the image, and any other case leaves it as it was. For instance, "true" with
          // origin 1 shows the PDF icon, since the first test comes first.
          if (!notEpub && originFileTypeOnServer != 1) {
            if (!epub.equals("true") && originFileTypeOnServer != 3) {
              if (originFileTypeOnServer == 0) {
                fileType.bookDetailsTypeImage.setVisibility(View.GONE);
              }
            } else {
              fileType.bookDetailsTypeImage.setVisibility(View.VISIBLE);
              Drawable drawable = theme.getEpubIcon((Context) ebookHost);
              fileType.bookDetailsTypeImage.setImageDrawable(drawable);
            }
          } else {
            fileType.bookDetailsTypeImage.setVisibility(View.VISIBLE);
            Drawable drawable = theme.getPdfIcon((Context) ebookHost);
            fileType.bookDetailsTypeImage.setImageDrawable(drawable);
          }
          ebookHolder.refreshButtons();
          ebookHolder.refreshProgress();

          // Corresponding books
          ViewGroup correspondingLayout = binding.correspondingPanel;
          // As in the audio header, child 0 stays and rows from earlier binds are removed before
          // rebuilding.
          if (correspondingLayout.getChildCount() > 1) {
            correspondingLayout.removeViews(1, correspondingLayout.getChildCount() - 1);
          }
          ArrayList<CorrespondingBook> correspondingBooks = ebookHolder.book.getCorrespondingBooks();
          // fragment_*_book_details_top has no "no corresponding books" view: its show/hide calls are cut.
          if (correspondingBooks != null && ebookHolder.book.getCorrespondingBooks().size() != 0) {
            for (int index = 0; index < ebookHolder.book.getCorrespondingBooks().size(); index++) {
              if (index == 0) {
                Context context = (Context) ebookHost;
                View view = new View(context);
                int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131166313);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize));
                view.setBackgroundColor(ThemeManager.current().getDividerColor(context));
                correspondingLayout.addView(view);
              }
              CorrespondingBook correspondingBook = ebookHolder.book.getCorrespondingBooks()
                  .get(index);
              View view = ebookHolder.inflater.inflate(2131558874, null, false);
              ((TextView) view.findViewById(2131363390)).setText(correspondingBook.title);
              Context context = (Context) ebookHost;
              UiUtils.imageLoader(context).load(correspondingBook.icon)
                  .into((ImageView) view.findViewById(2131363389));
              ((ImageView) view.findViewById(2131363394))
                  .setColorFilter(ContextCompat.getColor(context, 2131100362));
              // Corresponding book rows here use IndexedClickListener code 4 rather than the audio
              // header's ActionClickListener.
              view.setOnClickListener(new IndexedClickListener(4, ebookHolder, correspondingBook));
              int rowHeight = UiUtils.dpToPx(65.0F, context);
              correspondingLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
              View divider = new View(context);
              int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131166313);
              divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize));
              divider.setBackgroundColor(ThemeManager.current().getDividerColor(context));
              correspondingLayout.addView(divider);
            }
          } else {
          }
          // Sticker label handling matches the audio header: shown when non-empty, hidden
          // otherwise.
          if (!AppHelper.isNullOrEmpty(ebookHolder.book.getSticker())) {
            cover.setOffLabel(ebookHolder.book.getSticker());
          } else {
            cover.hideOffLabel();
          }
        }
      } else {
        // For type -564 the only bound value is a string resource on the binding's secondary view,
        // which is cast to this app's TextView.
        TextColorViewHolder textColorHolder = (TextColorViewHolder) holder;
        ((TextView) textColorHolder.binding.secondary).setText(2131952788);
      }
    }
  }
}

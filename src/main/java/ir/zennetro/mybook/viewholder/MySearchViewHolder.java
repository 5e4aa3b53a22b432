/*
 * Builds a search panel as a RelativeLayout holding a horizontal library shelf, a horizontal
 * category strip and a vertical result list. init inflates the layout, binds views, applies theme
 * colors and connects adapters, scroll listeners and an app bar listener that tracks expansion and
 * category elevation. search stores the query and, when online, sends it to the search service
 * with a response handler; when offline it shrinks the library cover instead. expandView and
 * collapseView animate the cover height between zero and getCoverHeight, and updateItem replaces
 * changed books in the library list. The context must be an Activity because init casts it for
 * every adapter.
 */
package ir.zennetro.mybook.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.SearchCategoryAdapter;
import ir.zennetro.mybook.adapters.SearchListAdapter;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LibraryBook;
import unnamed.CategoryItem;
import unnamed.AppBarOffsetListener;
import unnamed.CategorySpacingDecoration;
import unnamed.ItemSpacingDecoration;
import unnamed.ItemUpdater;
import unnamed.LibraryAdapter;
import unnamed.BookUpdate;
import unnamed.CategoryResult;
import unnamed.CategoryScrollListener;
import unnamed.DimenConstants;
import unnamed.LibraryScrollListener;
import unnamed.NetworkUtils;
import unnamed.SearchResponseHandler;
import unnamed.SearchScrollListener;
import unnamed.SearchService;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ViewUtils;

public class MySearchViewHolder extends RelativeLayout implements ItemUpdater.Listener {
    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @InjectView(R.id.appbar)
    public AppBarLayout appbar;
    @InjectView(R.id.main_content)
    public View main_content;
    @InjectView(R.id.libraryRCV)
    public RecyclerView libraryRCV;
    @InjectView(R.id.categoryRCV)
    public carbon.widget.RecyclerView categoryRCV;
    @InjectView(R.id.searchRCV)
    public RecyclerView searchRCV;
    @InjectView(R.id.csv_library)
    public View csvLibrary;
    @InjectView(R.id.bottomLayout)
    public View bottomLayout;
    @InjectView(R.id.tag_titles)
    public android.widget.TextView tagTitles;
    @InjectView(R.id.itemBoxHeaderTitle)
    public TextView itemBoxHeaderTitle;
    /**
     * Theme colors, fetched once in init and used for every background and text tint.
     */
    public ThemeColors theme;
    /**
     * -1 means no category chosen; onSearchSelected sets it and setCategoryResult copies it into
     * the category adapter.
     */
    public int selectedCategoryPosition = -1;
    /**
     * Copied into the library adapter's filter text each time showLibraryItems runs.
     */
    public String lastFilter = "";
    public SearchService searchService;
    /**
     * Position the library shelf scrolls back to when showLibraryItems is called with keepState
     * false.
     */
    public int libraryScrollPosition = 0;
    public Context context;
    public RecyclerView.ItemDecoration libraryDecoration;
    /**
     * Must be set before setCategoryResult, which reads its categories without a null check.
     */
    public CategoryResult categoryResult;
    public SearchCategoryAdapter categoryAdapter;
    public SearchListAdapter searchAdapter;
    public LibraryAdapter libraryAdapter;
    public View inflatedView;
    public String query;
    public String lastSearchText = "";
    /**
     * Changes only on fully COLLAPSED or EXPANDED states; in-between states keep the last value.
     * Offline search uses it to choose animating over an instant resize.
     */
    public boolean isAppBarExpanded = false;

    public MySearchViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
        init(context);

    }

    public MySearchViewHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        init(context);
    }

    /**
     * Writes progress directly as a pixel height, so the view must already have layout params.
     */
    public static void setViewHeight(MySearchViewHolder mySearchViewHolder, View view, int progress) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = progress;
        view.setLayoutParams(params);
    }

    /**
     * Cover height in pixels is topOffset plus the size88 dimension plus 40 dp; for example with
     * topOffset 50, size88 at 88 px and 40 dp at 40 px, the cover animates to 178 px.
     */
    private int getCoverHeight() {
        return DimenConstants.topOffset + context.getResources().getDimensionPixelSize(R.dimen.size88) + ViewUtils.dpToPx(40, context);
    }

    /**
     * Screen height minus the size100 and size178 dimensions.
     */
    private int getRootHeight() {
        return ViewUtils.getScreenHeight(context) - context.getResources().getDimensionPixelSize(R.dimen.size100) - context.getResources().getDimensionPixelSize(R.dimen.size178);
    }

    @Override
    public void updateItem(BookUpdate book, int state) {
        if (book == null) {
            return;
        }
        // Only state 1 is acted on; other states leave the list untouched.
        if (state == 1) {
            int index = -1;
            LibraryAdapter adapter = libraryAdapter;
            // Swap in the updated book for the matching library row.
            for (int i = 0; i < adapter.items.size(); i++) {
                LibraryAdapter.Item item = (LibraryAdapter.Item) adapter.items.get(i);
                if (item.book.getId() == book.getId()) {
                    item.book = book;
                    index = i;
                    break;
                }
            }
            // A book not present in the shelf produces no change notification.
            if (index >= 0) {
                libraryAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Called from the app bar listener: highlighted gives 3 dp elevation and the raised
     * background, otherwise 0 elevation and the flat background.
     */
    public void setCategoryHighlighted(boolean highlight) {
        categoryRCV.setElevation(ViewUtils.dpToPx(highlight ? 3 : 0, context));
        if (highlight) {
            categoryRCV.setBackgroundColor(theme.getRaisedBackgroundColor(context));
        } else {
            categoryRCV.setBackgroundColor(theme.getFlatBackgroundColor(context));
        }
    }

    public void search(String searchText, LibraryCallback callback) {
        query = searchText;
        // Offline, no request is made: an expanded app bar gets the animated collapse, otherwise
        // the cover height drops to 0 at once. The query is still stored above for the more
        // button.
        if (!NetworkUtils.isConnected()) {
            if (isAppBarExpanded) {
                collapseView(csvLibrary);
            } else {
                ViewGroup.LayoutParams params = csvLibrary.getLayoutParams();
                params.height = 0;
                csvLibrary.setLayoutParams(params);
                return;
            }
            return;
        }
        // A null text sends nothing; results reach the callback through SearchResponseHandler,
        // which is given this holder.
        if (searchText != null) {
            searchService.api.search(searchText, new SearchResponseHandler(this, callback));
        }
    }

    public final void collapseView(View view) {
        // Runs from cover height down to 0 over 500 ms with an accelerating curve.
        ValueAnimator animator = ValueAnimator.ofFloat(getCoverHeight(), 0);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(
                animation -> {
                    float progress = (float) animation.getAnimatedValue();
                    setViewHeight(MySearchViewHolder.this, view, (int) progress);
                    requestLayout();
                });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the library list is refreshed and shown again, and the cover becomes
                // invisible while keeping its now zero height.
                libraryAdapter.refresh();
                libraryRCV.setVisibility(View.VISIBLE);
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // At start the app bar collapses without animation and the library list is removed
                // from layout until the animation ends.
                setViewHeight(MySearchViewHolder.this, view, 0);
                appbar.setExpanded(false, false);
                libraryRCV.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        this.context = context;
        theme = ThemeManager.getTheme();
        // Inflating with this as root attaches the layout as children, so binding must follow
        // before any field is used.
        inflatedView = inflate(context, R.layout.layout_mybook_recommend_box, this);
        ButterKnife.inject(inflatedView);
        // setupHeader needs context and theme, which are assigned above it.
        setupHeader();
        libraryDecoration = new ItemSpacingDecoration(context);
        main_content.setBackgroundColor(theme.getBackgroundColor(context));
        itemBoxHeaderTitle.setTextColor(theme.getTitleTextColor(context));
        bottomLayout.setBackgroundColor(theme.getBackgroundColor(context));
        categoryRCV.setBackgroundColor(theme.getBackgroundColor(context));
        searchRCV.setBackgroundColor(theme.getBackgroundColor(context));
        csvLibrary.setBackgroundColor(theme.getBackgroundColor(context));

        // Horizontal with reverseLayout true, so the shelf starts from the end edge; the category
        // strip uses the same setup.
        libraryRCV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        libraryRCV.addItemDecoration(libraryDecoration);

        libraryAdapter = new LibraryAdapter((Activity) context);
        libraryRCV.setAdapter(libraryAdapter);

        categoryRCV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        categoryRCV.addItemDecoration(new CategorySpacingDecoration(context));
        categoryRCV.setItemAnimator(new DefaultItemAnimator());
        categoryAdapter = new SearchCategoryAdapter((Activity) context);
        categoryRCV.setAdapter(categoryAdapter);

        searchRCV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        searchRCV.setItemAnimator(new DefaultItemAnimator());
        searchAdapter = new SearchListAdapter((Activity) context);
        searchRCV.setAdapter(searchAdapter);
        // A category tap filters results and scrolls both lists through onSearchSelected.
        categoryAdapter.listener = this::onSearchSelected;
        searchRCV.addOnScrollListener(new SearchScrollListener(this));
        // Returning false hides the keyboard without consuming the touch, so scrolling still
        // works.
        searchRCV.setOnTouchListener((view, motionEvent) -> {
            ViewUtils.hideKeyboard(searchRCV);
            return false;
        });

        libraryRCV.addOnScrollListener(new LibraryScrollListener(this));
        categoryRCV.addOnScrollListener(new CategoryScrollListener(this));

        appbar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onOffsetChanged(int verticalOffset, int currentPosition) {
                // An offset smaller than currentPosition removes the highlight and hides the
                // keyboard once the bar has moved at all; exactly equal adds the highlight. With
                // currentPosition 200, offset -50 unhighlights and hides the keyboard, offset -200
                // highlights, and 0 only unhighlights.
                if (Math.abs(verticalOffset) < currentPosition) {
                    setCategoryHighlighted(false);
                    String.format("%d", 0);
                    if (Math.abs(verticalOffset) > 0) {
                        ViewUtils.hideKeyboard(searchRCV);
                    }
                } else if (Math.abs(verticalOffset) == currentPosition) {
                    setCategoryHighlighted(true);
                    String.format("%d", 3);
                }
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    isAppBarExpanded = false;
                } else if (state == State.EXPANDED) {
                    isAppBarExpanded = true;
                }
                String.valueOf(state);
            }
        });
    }

    public final void onSearchSelected(int categoryPosition, int itemPosition, String text) {
        // Filters the result list through a new filter instance, then scrolls both lists and
        // records the choice for later category rebuilds.
        searchAdapter.new SearchListFilter().filter(text);
        categoryRCV.scrollToPosition(categoryPosition);
        searchRCV.scrollToPosition(itemPosition);
        selectedCategoryPosition = categoryPosition;
        lastSearchText = text;
    }

    public void setupHeader() {
        tagTitles.setVisibility(VISIBLE);
        // Tinting goes through the wrapped drawable so the icon matches the theme.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.arrow_left_mynotes));
        DrawableCompat.setTint(drawable, theme.getIconTintColor(context));

        SpannableString spannableString = ViewUtils.textWithIcon(context, context.getString(R.string.more_value), drawable);
        // The accent color spans every character except the last; for a six-character result it
        // covers indices 0 to 5.
        spannableString.setSpan(new ForegroundColorSpan(theme.getAccentTextColor(context)), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tagTitles.setText(spannableString);
        itemBoxHeaderTitle.setVisibility(VISIBLE);
    }

    public void showLibraryItems(List<LibraryBook> items, int length, boolean keepState) {
        libraryRCV.scrollToPosition(0);
        // Shows at most length items: 25 books with length 10 shows the first 10, 4 books shows
        // all 4. subList keeps a view backed by the given list.
        int limit = length < items.size() ? length : items.size();
        libraryAdapter.items = items.subList(0, limit);
        libraryAdapter.filterText = lastFilter;
        libraryAdapter.loading = false;
        libraryAdapter.notifyDataSetChanged();
        // Replay the item entry animation on the library list.
        libraryRCV.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(libraryRCV.getContext(), 2130772006));
        libraryRCV.getAdapter().notifyDataSetChanged();
        libraryRCV.scheduleLayoutAnimation();
        // keepState true leaves the shelf at the start after the scroll above; false restores the
        // saved position.
        if (!keepState) {
            libraryRCV.scrollToPosition(libraryScrollPosition);
        }
    }

    public void expandView(View view, List<LibraryBook> items) {
        // Grows the cover from 0 to cover height over 200 ms, decelerating, then fills the shelf
        // with up to 10 items.
        ValueAnimator animator = ValueAnimator.ofFloat(0, getCoverHeight());
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(
                animation -> {
                    float progress = (float) animation.getAnimatedValue();
                    setViewHeight(MySearchViewHolder.this, view, (int) progress);
                    view.requestLayout();
                });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The adapter refreshes and the cover turns visible before the first frame, so it
                // grows from nothing.
                libraryAdapter.refresh();
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showLibraryItems(items, 10, true);
            }
        });
        animator.start();
    }

    public void reset() {
        // Clears category and result lists and installs a fresh placeholder; the library shelf is
        // left as is. Adapter null checks cover calls made before init has built them.
        setCategoryHighlighted(false);
        if (categoryAdapter != null) {
            categoryAdapter.items.clear();
            categoryAdapter.notifyDataSetChanged();
        }
        if (searchAdapter != null) {
            searchAdapter.data = null;
            searchAdapter.placeholder = new SearchListAdapter.PlaceholderItem();
            searchAdapter.notifyDataSetChanged();
        }
    }

    public void showBottomLayout() {
        // Fades both lists from transparent to opaque over 500 ms; the bottom layout is made
        // visible on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(
                animation -> {
                    float progress = (float) animation.getAnimatedValue();
                    bottomLayout.setVisibility(View.VISIBLE);
                    searchRCV.setAlpha(progress);
                    categoryRCV.setAlpha(progress);
                    requestLayout();
                });
        animator.start();
    }

    public void setCategoryResult(boolean isResume) {
        SearchCategoryAdapter adapter = categoryAdapter;
        CategoryResult result = categoryResult;
        // Labels are rebuilt from categoryResult in order, then the selection is overwritten with
        // selectedCategoryPosition after the notify.
        adapter.selectedPosition = 0;
        adapter.items.clear();
        ArrayList<CategoryItem> categories = result.getCategories();
        for (int i = 0; i < categories.size(); i++) {
            adapter.items.add(categories.get(i).text);
        }
        adapter.notifyDataSetChanged();
        categoryAdapter.selectedPosition = selectedCategoryPosition;
        // On resume or for positions up to 3 the strip scrolls to the start; otherwise to the
        // selection, so selection 7 scrolls to 7 and -1 to the start.
        if (isResume || selectedCategoryPosition <= 3) {
            categoryRCV.scrollToPosition(0);
        } else {
            categoryRCV.scrollToPosition(selectedCategoryPosition);
        }
    }

    /**
     * Receives a loaded category result.
     */
    public interface CategoryCallback {
        void onCategoryLoaded(CategoryResult result);
    }

    /**
     * Passed to search through the response handler to receive library books.
     */
    public interface LibraryCallback {
        void onLibraryLoaded(List<LibraryBook> items);
    }
}

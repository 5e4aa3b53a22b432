/*
 * A FrameLayout that inflates one RecyclerView and shows a library category's books through a
 * LibraryAdapter. The constructor wires the adapter's long-press and toggle callbacks to the
 * caller's book callbacks, attaches a scroll listener that is handed loadMore, and installs a view
 * pool with small limits. updateLayoutManager chooses a vertical list for the read category, or
 * otherwise an RTL grid whose column count comes from the screen width; it runs again on every
 * configuration change. Touch-down, touch-up and cancel are reported to the interaction listener,
 * which is cast to LibraryListPresenter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryView extends FrameLayout {
    public final LifecycleOwner lifecycleOwner;
    public final LibraryCategory libraryCategory;
    public final TaggedHolder binding;
    public final LibraryAdapter adapter;
    /**
     * The grid decoration currently on the list, kept so updateLayoutManager can remove it before
     * adding a new one. It stays null for the read category, whose linear layout adds none.
     */
    public GridSpacingDecoration3 itemDecoration;
    /**
     * Counts how many times this view has been detached from the window.
     */
    public int detachCount;
    public InteractionListener interactionListener;
    /**
     * True from a touch-down until the following up or cancel, as set in dispatchTouchEvent.
     */
    public boolean touchActive;
    public Function1 pendingGroupA;
    public Function1 pendingGroupB;
    /**
     * Incremented for every scroll request of the screen, so a delayed scroll that is no longer
     * the latest one is dropped.
     */
    public int scrollRequestId;

    /**
     * statsListener serves the reading-stats card of the main library; onLongPressBook and
     * onToggleBook are null where the category has no bulk selection; loadMore asks for the next
     * page (its argument is false) when the list nears its end.
     */
    public LibraryView(Context context, MainActivityInterface activityInterface, LifecycleOwner lifecycleOwner,
                       LibraryItemUpdater statsListener, Object displayOptions,
                       LibraryCategory libraryCategory, int source, Function1<BookWrapper, Unit> onLongPressBook,
                       Function1<BookWrapper, Unit> onToggleBook, Function1<Boolean, Unit> loadMore) {
        super(context, null);
        Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
        this.lifecycleOwner = lifecycleOwner;
        this.libraryCategory = libraryCategory;
        LayoutInflater.from(context).inflate(2131558943, this);
        // The inflated layout must contain this list child; otherwise construction fails with a
        // NullPointerException naming the missing resource.
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(this, 2131362637);
        if (rv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(2131362637)));
        }
        // binding.secondary holds the RecyclerView, and getRecyclerView and updateLayoutManager
        // read it back from there.
        this.binding = new TaggedHolder(16, this, false, rv);

        LibraryScrollListener scrollListener = new LibraryScrollListener(this, loadMore);
        // Item animations are turned off, so list updates redraw rows in place without change
        // animations.
        rv.setItemAnimator(null);
        // A long-press callback reaches the adapter only when the caller supplied one, and null
        // otherwise. toggle is always passed and does nothing when onToggleBook is null. Both
        // unwrap SelectableBookViewData to its book before calling out.
        Function1<Object, Unit> longPress = onLongPressBook == null ? null : item -> onLongPressBook.invoke(asBook(item));
        Function1<Object, Unit> toggle = item -> {
            if (onToggleBook != null) {
                onToggleBook.invoke(asBook(item));
            }
            return Unit.INSTANCE;
        };
        // The archive and ebook-sample flags come from the category, so one adapter class serves
        // every category.
        this.adapter = new LibraryAdapter(activityInterface, lifecycleOwner, source,
                libraryCategory == LibraryCategory.LIBRARY_CATEGORY_ARCHIVE,
                libraryCategory == LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE,
                statsListener, displayOptions, null, longPress, toggle);
        // This must run after the adapter is created, because updateLayoutManager writes the
        // column count into adapter.groupSize.
        this.updateLayoutManager();
        LibraryAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libraryAdapter");
            throw null;
        }
        rv.setAdapter(adapter);
        rv.addOnScrollListener(scrollListener);
        // A private pool keeps at most one recycled view each for view types 0 and 2; other types
        // keep the pool's default limit.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 1);
        pool.setMaxRecycledViews(2, 1);
        rv.setRecycledViewPool(pool);
    }

    /**
     * Rows are either SelectableBookViewData wrappers or bare books; any other non-null type
     * throws ClassCastException.
     */
    private static BookWrapper asBook(Object item) {
        return item instanceof SelectableBookViewData ? ((SelectableBookViewData) item).book : (BookWrapper) item;
    }

    /** The list of the binding (the Kotlin screens read it as recyclerView). */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) binding.secondary;
    }

    public LibraryAdapter getListAdapter() {
        return adapter;
    }

    /** Whether the list shows a book (the header and the filter's empty row aside). */
    public final boolean getHasItems() {
        // Scans the list the differ currently shows and stops at the first book row. An empty
        // list, or one holding only other row types, gives false.
        for (Object item : adapter.getDiffer().getCurrentList()) {
            if (item instanceof SelectableBookViewData || item instanceof FirstLastBookViewData) {
                return true;
            }
        }
        return false;
    }

    public final void updateLayoutManager() {
        LibraryCategory category = this.libraryCategory;
        // Only the read category gets a one-column vertical LinearLayoutManager, with no
        // decoration or span change. Every other category falls through to the grid set-up below.
        int value = java.util.Arrays.asList(new LibraryCategory[]{LibraryCategory.LIBRARY_CATEGORY_READ}).contains(category) ? 1 : 0;
        TaggedHolder binding = this.binding;
        if (value != 0) {
            ((RecyclerView) binding.secondary).setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
            return;
        }
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        LayoutWidthProvider widthProvider = BoxAdapter.layoutConfig;
        int padding = widthProvider == null ? 0 : widthProvider.spacing;
        // Each column needs the shared spacing (0 when BoxAdapter.layoutConfig is null) plus twice
        // a dimension resource. For example, a 1080-pixel screen with spacing 16 and a 150-pixel
        // dimension gives 1080 / 316 = 3 columns, and max keeps at least one column on narrow
        // screens.
        int totalEach = padding + this.getResources().getDimensionPixelSize(2131166654) * 2;
        int spanCount = Math.max(1, screenWidth / totalEach);
        // Search results get no extra spacing value
        Integer spacing = !java.util.Arrays.asList(new LibraryCategory[]{LibraryCategory.LIBRARY_CATEGORY_SEARCH})
                .contains(category) ? Integer.valueOf(0) : null;
        LibraryAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libraryAdapter");
            throw null;
        }
        // The adapter's group size is updated, and its downloadable flags refreshed, only when the
        // column count changes, so a repeat call at the same width does no adapter work.
        if (adapter.groupSize != spanCount) {
            adapter.groupSize = spanCount;
            adapter.refreshDownloadableFlags();
        }
        // The old decoration is removed before the new one is added; otherwise each call would
        // stack another spacing decoration on the list.
        GridSpacingDecoration3 existing = this.itemDecoration;
        if (existing != null)
            ((RecyclerView) binding.secondary).removeItemDecoration(existing);
        GridSpacingDecoration3 newDecoration = new GridSpacingDecoration3(spacing, spanCount);
        ((RecyclerView) binding.secondary).addItemDecoration(newDecoration);
        this.itemDecoration = newDecoration;
        RecyclerView rv = (RecyclerView) binding.secondary;
        Context ctx = this.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        RtlGridLayoutManager mgr = new RtlGridLayoutManager(ctx, spanCount, 1, false);
        mgr.setMeasurementCacheEnabled(false);
        // The span size lookup is built with the same column count as the adapter and the
        // decoration, which keeps all three in step.
        mgr.setSpanSizeLookup(new SpanSizeLookupImpl(this, spanCount));
        rv.setLayoutManager(mgr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; other actions change
        // nothing here. The event is always passed on to the superclass afterwards, so children
        // still receive it.
        switch (ev.getActionMasked()) {
            case 0:
                this.touchActive = true;
                InteractionListener listener = this.interactionListener;
                if (listener != null) {
                    // A non-null listener must be a LibraryListPresenter or this cast throws
                    // ClassCastException. A down cancels its countdown, while an up or cancel
                    // calls maybeShowTooltip.
                    LibraryListPresenter presenter = (LibraryListPresenter) listener;
                    presenter.cancelCountdown();
                }
                break;
            case 1:
            case 3:
                this.touchActive = false;
                InteractionListener listener2 = this.interactionListener;
                if (listener2 != null) {
                    LibraryListPresenter presenter = (LibraryListPresenter) listener2;
                    presenter.maybeShowTooltip();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final InteractionListener getInteractionListener() {
        return this.interactionListener;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout manager so the column count follows the new screen width. Then, if
        // the list has rows, it notifies position 0 so the first row is rebound.
        this.updateLayoutManager();
        LibraryAdapter adapter = this.adapter;
        if (adapter != null) {
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("libraryAdapter");
                throw null;
            }
            if (adapter.getItemCount() > 0) {
                RecyclerView.Adapter adapt = this.adapter;
                if (adapt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("libraryAdapter");
                    throw null;
                }
                adapt.notifyItemChanged(0);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.detachCount++;
        super.onDetachedFromWindow();
        // Dismisses the shared DownloadProgressOverlay instance each time this view leaves the
        // window, after the superclass detach has run.
        DownloadProgressOverlay.instance.dismiss();
    }

    public final void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }
}

/*
 * Adapter for a list of expandable book carousels. Each content row gets a holder whose inner
 * RecyclerView shows a per-position adapter, plus a details panel placed under a collapsible page,
 * and a trailing footer row triggers addFooter once. Inner adapters and saved scroll states are
 * kept in SparseArrays keyed by position, so a recycled holder picks up whatever belongs to the
 * position it is bound to. The concrete class must be BookListAdapter2, since counting, binding
 * and holder creation cast this to it.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class CarouselAdapter extends RecyclerAdapterBase {
    public final Context context;
    /**
     * Passed to every ExpandableCardHolder at creation; addDecorator keeps it free of duplicates.
     */
    public final ArrayList decorators;
    public Integer lastPosition;
    /**
     * Saved CarouselState per position, read on bind to restore layout, scroll threshold and
     * progress.
     */
    public final SparseArray adapters;
    /**
     * Inner adapter per position, created on the first bind and reused for later binds of that
     * position.
     */
    public final SparseArray cachedAdapters;
    /**
     * When true, each content row is flipped horizontally with scaleX -1.
     */
    public boolean mirrored;
    /**
     * Ensures addFooter runs only on the first bind of a footer row.
     */
    public boolean footerAdded;

    public CarouselAdapter(Context context) {
        this.context = context;
        this.decorators = new ArrayList();
        this.adapters = new SparseArray();
        this.cachedAdapters = new SparseArray();
    }

    @Override
    public final int getItemCount() {
        BookListAdapter2 bookListAdapter2 = (BookListAdapter2) this;
        // Books, plus one when hasFooter2, plus one when hasFooter: 5 books with both gives 7.
        return (bookListAdapter2.hasFooter2() ? bookListAdapter2.books.size() + 1 : bookListAdapter2.books.size()) + (hasFooter() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (hasFooter()) {
            // With the footer, only the last position is type 1: a count of 7 makes position 6 the
            // footer.
            return position == getItemCount() + (-1) ? 1 : 0;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemCount;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Footer rows bind nothing themselves; they only trigger addFooter, once for the adapter's
        // lifetime.
        if (getItemViewType(position) != 0) {
            if (this.footerAdded) {
                return;
            }
            this.footerAdded = true;
            addFooter();
            return;
        }
        BookListAdapter2 bookListAdapter2 = (BookListAdapter2) this;
        if (bookListAdapter2.hasFooter2()) {
            itemCount = bookListAdapter2.books.size() + 1;
        } else {
            itemCount = bookListAdapter2.books.size();
        }
        // The bound is the count without the outer footer: with 5 books and hasFooter2 it is 6, so
        // positions 0 to 6 bind and larger ones return.
        if (itemCount < position) {
            return;
        }
        ExpandableCardHolder expandableCardHolder = (ExpandableCardHolder) holder;
        expandableCardHolder.boundPosition = position;
        SparseArray sparseArray = this.cachedAdapters;
        // Created lazily and cached, so scrolling away and back reuses the same inner adapter for
        // a position.
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) sparseArray.get(position);
        if (adapter == null) {
            adapter = createAdapter(position);
            sparseArray.put(position, adapter);
        }
        RecyclerView recyclerView = expandableCardHolder.recyclerView;
        // Passing false keeps the RecyclerView's existing child views instead of removing and
        // recycling them before the new adapter binds.
        recyclerView.swapAdapter(adapter, false);
        ChapterSpanBuilder chapterSpanBuilder = expandableCardHolder.animators;
        // The details root stored as state when the holder was created; bindItem fills it for this
        // position.
        View stateView = chapterSpanBuilder != null ? (View) chapterSpanBuilder.state : null;
        if (stateView != null) {
            bindItem(position, stateView);
        }
        CarouselState carouselState = (CarouselState) this.adapters.get(position);
        // Without saved state, the holder keeps the layout, threshold and progress left from its
        // previous binding.
        if (carouselState != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(carouselState.layoutState);
            }
            expandableCardHolder.scrollThreshold = carouselState.scrollThreshold;
            if (carouselState.scrolledToEnd) {
                // Integer.MAX_VALUE and 0 are passed as the extreme progress values for the end
                // and the start.
                expandableCardHolder.applyScrollProgress(Integer.MAX_VALUE);
            } else {
                expandableCardHolder.applyScrollProgress(0);
            }
            if (carouselState.animateToEnd) {
                expandableCardHolder.animateHeader(Integer.MAX_VALUE);
            } else {
                expandableCardHolder.animateHeader(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        // Any nonzero type, which here is only the footer, gets a FooterViewHolder.
        if (viewType != 0) {
            View viewInflate = LayoutInflater.from(context).inflate(2131558678, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
            return new FooterViewHolder(viewInflate);
        }
        View viewInflate2 = LayoutInflater.from(context).inflate(2131558677, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
        if (this.mirrored) {
            // Mirrored rows are flipped horizontally around their center.
            viewInflate2.setScaleX(-1.0f);
        }
        ViewGroup group = (ViewGroup) viewInflate2;
        ArrayList decorators = this.decorators;
        parent.getHeight();
        ExpandableCardHolder expandableCardHolder = new ExpandableCardHolder(group, this, decorators);
        MainActivity mainActivity = ((BookListAdapter2) this).activity;
        // Each content holder gets its own details view holder, built from the activity's
        // navigator, preferences, download controller and event bus.
        BookDetailsViewHolder bookDetailsViewHolder = new BookDetailsViewHolder(mainActivity, mainActivity.navigator, mainActivity.appPrefs, mainActivity.downloadController, mainActivity.eventBus);
        ViewDataBinding viewDataBinding = bookDetailsViewHolder.binding;
        // Tagging the details root with its holder lets code that has only the view find the
        // holder.
        viewDataBinding.getRoot().setTag(bookDetailsViewHolder);
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRootView(...)");
        Context context2 = expandableCardHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ChapterSpanBuilder chapterSpanBuilder = new ChapterSpanBuilder();
        // state holds the details root and page holds the carousel item binding; the holder reads
        // both through animators.
        chapterSpanBuilder.state = root;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context2);
        int i = CarouselItemBinding.layoutVersion;
        CarouselItemBinding carouselItemBinding = (CarouselItemBinding) ViewDataBinding.inflateInternal(layoutInflaterFrom, 2131558428, null, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(carouselItemBinding, "inflate(...)");
        chapterSpanBuilder.page = carouselItemBinding;
        // 4 is View.INVISIBLE: the container keeps its layout space but is hidden.
        carouselItemBinding.container.setVisibility(4);
        ((CarouselItemBinding) chapterSpanBuilder.page).container.addView((View) chapterSpanBuilder.state);
        // The arrow button sits at z 70, above the page root set to 60 further down, so it draws
        // on top.
        ViewCompat.setTranslationZ(((CarouselItemBinding) chapterSpanBuilder.page).arrowButton, 70.0f);
        CarouselItemBinding carouselItemBinding2 = (CarouselItemBinding) chapterSpanBuilder.page;
        carouselItemBinding2.container.setTranslationY(-(float) carouselItemBinding2.getRoot().getHeight());
        expandableCardHolder.animators = chapterSpanBuilder;
        CarouselItemBinding carouselItemBinding3 = (CarouselItemBinding) chapterSpanBuilder.page;
        View backView = carouselItemBinding3 != null ? carouselItemBinding3.arrowButton : null;
        if (backView != null) {
            // A fixed content description so screen readers announce the arrow button.
            backView.setContentDescription("بازگشت");
        }
        // The next three blocks give the arrow button its icon, a tint from ThemeProvider's icon
        // color for the card's context, and a click action bound to this adapter.
        ChapterSpanBuilder chapterSpanBuilder2 = expandableCardHolder.animators;
        View card = expandableCardHolder.card;
        CarouselAdapter cardAdapter = expandableCardHolder.adapter;
        if (chapterSpanBuilder2 != null) {
            CarouselItemBinding carouselItemBinding4 = (CarouselItemBinding) chapterSpanBuilder2.page;
            if (carouselItemBinding4 != null) {
                ImageView iconButton = carouselItemBinding4.arrowButton;
                if (iconButton != null) {
                    Intrinsics.checkNotNullExpressionValue(card.getContext(), "getContext(...)");
                    iconButton.setImageResource(2131231321);
                }
            }
        }
        ChapterSpanBuilder chapterSpanBuilder3 = expandableCardHolder.animators;
        if (chapterSpanBuilder3 != null) {
            CarouselItemBinding carouselItemBinding5 = (CarouselItemBinding) chapterSpanBuilder3.page;
            if (carouselItemBinding5 != null) {
                ImageView tintedButton = carouselItemBinding5.arrowButton;
                if (tintedButton != null) {
                    Context cardContext = card.getContext();
                    Intrinsics.checkNotNullExpressionValue(cardContext, "getContext(...)");
                    tintedButton.setColorFilter(ThemeProvider.getInstance().getIconColor(cardContext));
                }
            }
        }
        ChapterSpanBuilder chapterSpanBuilder4 = expandableCardHolder.animators;
        if (chapterSpanBuilder4 != null) {
            CarouselItemBinding carouselItemBinding6 = (CarouselItemBinding) chapterSpanBuilder4.page;
            if (carouselItemBinding6 != null) {
                View clickableButton = carouselItemBinding6.arrowButton;
                if (clickableButton != null) {
                    Intrinsics.checkNotNullExpressionValue(card.getContext(), "getContext(...)");
                    BookListAdapter2 listAdapter = (BookListAdapter2) cardAdapter;
                    clickableButton.setOnClickListener(new ViewClickAction(listAdapter, 15));
                }
            }
        }
        ChapterSpanBuilder chapterSpanBuilder5 = expandableCardHolder.animators;
        Intrinsics.checkNotNull(chapterSpanBuilder5);
        FrameLayout frameLayout = ((CarouselItemBinding) chapterSpanBuilder5.page).rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "rootView");
        ViewCompat.setTranslationZ(frameLayout, 60.0f);
        ChapterSpanBuilder chapterSpanBuilder6 = expandableCardHolder.animators;
        Intrinsics.checkNotNull(chapterSpanBuilder6);
        FrameLayout frameLayout2 = ((CarouselItemBinding) chapterSpanBuilder6.page).rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "rootView");
        // The page is added to the holder's parent at full width and content height (-1 is
        // MATCH_PARENT, -2 is WRAP_CONTENT).
        expandableCardHolder.parent.addView(frameLayout2, new ViewGroup.LayoutParams(-1, -2));
        return expandableCardHolder;
    }

    public final void addDecorator(CarouselDecorator decorator) {
        ArrayList arrayList = this.decorators;
        // Duplicates, judged by equals, are ignored, so each decorator is held once.
        if (arrayList.contains(decorator)) {
            return;
        }
        arrayList.add(decorator);
    }
}

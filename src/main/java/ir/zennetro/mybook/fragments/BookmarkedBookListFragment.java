/*
 * Shows the user's bookmarked books in a list and drops a book from it when a BookMarkDeletedEvent
 * arrives. onCreate builds the item renderer from prefs and the title, getItemView binds each
 * BookWrapper through that renderer, and getProvider lazily creates the one ListItemProviderImpl
 * that feeds the list. The event subscription is tied to the view: onCreateView subscribes and
 * keeps the job, and onDestroyView cancels it before calling super, so callbacks stop once the
 * view is gone.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookListItemCreatorImpl;
import unnamed.BookListItemData;
import unnamed.BookMarkDeletedEvent;
import unnamed.EmptyStateView;
import unnamed.EmptyViewImpl;
import unnamed.EventJob;
import unnamed.EventResult;
import unnamed.ItemViewHolder;
import unnamed.DataProvider;
import unnamed.ListItemProviderImpl;
import unnamed.ScreenMode;
import unnamed.ScreenUtils;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ListViewType;

@AndroidEntryPoint
public class BookmarkedBookListFragment extends Hilt_BookmarkedBookListFragment<BookWrapper> {
    /**
     * The renderer is assigned in onCreate and used by getItemView, so rows can only be built
     * after onCreate has run.
     */
    ScreenUtils bookListItemCreator;
    private DataProvider provider;
    /**
     * This holds the job returned by collect for the bookmark-deleted subscription;
     * cancelAllEvents passes it to EventFlowBus.cancel.
     */
    private EventJob bookMarkDeletedEventJob;

    private void cancelAllEvents() {
        EventFlowBus.cancel(bookMarkDeletedEventJob);
    }

    /**
     * A null book in the event is ignored. Otherwise the book is removed first and the list is
     * then told to redraw, so the refresh sees the shorter data. The method returns null in every
     * case.
     */
    private EventResult onBookMarkDeleted(BookMarkDeletedEvent event) {
        BookWrapper book = event.book;
        if (book != null) {
            remove(book);
            notifyDataSetChanged();
        }
        return null;
    }

    private void subscribeForEvents() {
        EventFlowBuilderImpel builder = eventFlowBus.on(BookMarkDeletedEvent.class);
        // The mainThread flag is set on the builder before collect, the call that starts the
        // subscription.
        builder.config.mainThread = true;
        bookMarkDeletedEventJob = builder.collect(event -> onBookMarkDeleted((BookMarkDeletedEvent) event));
    }

    /**
     * Builds an EmptyViewImpl for the activity, themes it with the current theme and places it at
     * the center. It returns true in every case.
     */
    public boolean addEmptyView() {
        EmptyStateView emptyView = new EmptyViewImpl(1);
        emptyView.createView(activity);
        emptyView.applyTheme(activity, ThemeManager.getCurrentTheme());
        addCenterView(emptyView.view);
        return true;
    }

    @Override
    public int getFragmentID() {
        return 10006;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getString(2131951759);
    }

    @Override
    public int getFragmentTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // Joins two string resources with one space between them.
        return getString(2131952548) + " " + getString(2131951757);
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public DataProvider getProvider() {
        // The provider is created on the first call and reused afterwards, so every caller gets
        // the same instance.
        if (provider == null)
            provider = new ListItemProviderImpl(this);
        return provider;

    }

    @Override
    public View getItemView(BookWrapper item, View convertView, int position, int layoutId, ViewGroup parent) {
        // A recycled row already carries its holder in the view tag, so only a new row creates a
        // holder and stores it there. Both paths then bind a fresh BookListItemData wrapping this
        // item.
        if (convertView == null) {
            ItemViewHolder holder = bookListItemCreator.createViewHolder(parent, 15);
            convertView = holder.getView();
            convertView.setTag(holder);
        }

        BookListItemData data = new BookListItemData();
        data.book = item;
        bookListItemCreator.bindViewHolder((ItemViewHolder) convertView.getTag(), position, 15, data, null, null, null);
        return convertView;
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        // There is one view type with id 0, which matches the id returned by getDefaultViewTypeId.
        List<ListViewType> viewTypes = new ArrayList<>();
        ScreenMode screenMode = ScreenUtils.screenMode;
        // cell size: 0 without a screen mode, 2 on large screens, 1 otherwise
        viewTypes.add(new ListViewType(activity, 0, screenMode == null ? 0 : screenMode.isLarge() ? 2 : 1, 0));
        return viewTypes;
    }


    @Override
    public int getDefaultViewTypeId() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs and the title string must already be available here, because the renderer is built
        // from them once per onCreate.
        bookListItemCreator = new BookListItemCreatorImpl(4, (String) getFragmentTitle(), prefs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Subscribing here pairs with the cancel in onDestroyView, which keeps one live job per
        // view lifetime.
        subscribeForEvents();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void syncTheme(ThemeColors themeColors) {

    }

    @Override
    public void onDestroyView() {
        cancelAllEvents();
        super.onDestroyView();
    }
}

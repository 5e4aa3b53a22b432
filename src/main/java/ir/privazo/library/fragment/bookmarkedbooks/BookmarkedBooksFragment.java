/*
 * Shows the user's bookmarked books as a list of BookWrapper rows, with most list behaviour
 * inherited from the generated Hilt base class. onCreate must run first: it builds the BoxAdapter
 * that getItemView uses to create and bind every row. getProvider lazily creates one
 * BookmarkedBooksProvider that points back to this fragment; BookmarkedBooksLoader later calls
 * addEmptyView or stopAppending on it. While a view exists, a WishlistChangedEvent subscription
 * removes deleted bookmarks from the list, and onDestroyView cancels it.
 */
package ir.privazo.library.fragment.bookmarkedbooks;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.library.R;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BoxAdapter;

import unnamed.DataProvider;
import unnamed.DynamicViewFactory;
import unnamed.BaseViewHolder2;
import unnamed.EmptyView;
import unnamed.LibraryEmptyView;
import unnamed.ThemeManager;
import unnamed.LayoutWidthProvider;
import unnamed.ListItem;
import unnamed.ListViewType;
import unnamed.ThemeResourceProvider;
import unnamed.WishlistChangedEvent;

@AndroidEntryPoint
public class BookmarkedBooksFragment extends Hilt_BookmarkedBooksFragment<BookWrapper> {
    /** Books per page of the bookmarked list. */
    public static final int PAGE_SIZE = 20;


    private BookmarkedBooksViewModel viewModel;
    /**
     * Created on the first getProvider call and returned unchanged after that.
     */
    private DataProvider provider;
    @Inject
    Prefs prefs;
    @Inject
    PrivazoAppRepository repository;

    /**
     * Assigned in onCreate. getItemView dereferences it, so rows can only be built after onCreate.
     */
    BoxAdapter bookListItemCreator;
    @Inject
    EventFlowBus eventFlowBus;
    /**
     * Handle of the subscription made in onCreateView, kept so that onDestroyView can cancel
     * exactly that job.
     */
    private kotlinx.coroutines.Job bookMarkDeletedEventJob;

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {

    }

    /**
     * Declares the single view type, id 0, which matches getDefaultViewTypeId.
     */
    @Override
    public List<ListViewType> onCreateViewTypes() {
        ArrayList<ListViewType> viewTypes = new ArrayList<>();
        LayoutWidthProvider layoutConfig = BoxAdapter.layoutConfig;
        // Picks the width kind from the shared layout config: no config gives 0, a wide layout
        // gives 2 and any other layout gives 1.
        int widthKind = layoutConfig == null ? 0 :
                layoutConfig.isWide()
                        ? 2
                        : 1;
        ListViewType viewType = new ListViewType(mActivity, 0, widthKind, 0, false);
        viewTypes.add(viewType);
        return viewTypes;
    }

    @Override
    public View getItemView(BookWrapper data, View convertView, int position, int viewType, ViewGroup parent) {
        // Recycling: a new holder is created only when there is no view to reuse. It is stored in
        // the view's tag so that later binds can fetch it back.
        if (convertView == null) {
            BaseViewHolder2 viewHolder = bookListItemCreator.createViewHolder(parent, 15);
            convertView = viewHolder.getRoot();
            convertView.setTag(viewHolder);
        }
        // Each bind wraps the book in a new ListItem with only its book field set. The same code
        // 15 used at creation is passed so that the adapter binds the kind of holder it made.
        ListItem listItem = new ListItem();
        listItem.book = data;
        bookListItemCreator.bindViewHolder((BaseViewHolder2) convertView.getTag(), position, 15, listItem, null, null, null);

        return convertView;
    }

    @Override
    public DataProvider getProvider() {
        // Lazy creation, so repeated calls share one provider and its state.
        if (provider == null) {
            BookmarkedBooksProvider crashTracker = new BookmarkedBooksProvider();
            crashTracker.fragment = this;
            // The empty title is needed: BookmarkedBooksLoader adds the empty view only when this
            // title is null or empty.
            crashTracker.title = "";
            provider = crashTracker;
        }
        return provider;
    }

    @Override
    public int getDefaultViewTypeId() {
        return 0;
    }

    /**
     * Builds a LibraryEmptyView, themes it with the current theme and places it in the centre of
     * the screen. It always returns true. The loader calls it when a response has no books.
     */
    public boolean addEmptyView() {
        EmptyView emptyViewHolder = new LibraryEmptyView(-1);
        emptyViewHolder.createView(mActivity);
        emptyViewHolder.applyTheme(mActivity, ThemeManager.getCurrentTheme());
        addCenterView(emptyViewHolder.view);
        return true;
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // Joins the library page name and the bookmarked title with one space.
        return getString(R.string.page_name_library) + " " + getString(R.string.page_name_bookmarked_title);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getString(R.string.bookMark);
    }

    @Override
    public int getFragmentID() {
        return 10006;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BookmarkedBooksViewModel.class);
        // The row factory receives the fragment title as a String. getFragmentTitle reads a string
        // resource, so this must run once the fragment is attached.
        bookListItemCreator = new DynamicViewFactory(4, (String) getFragmentTitle(), prefs);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribes before the base class builds the view. Each onCreateView makes a new job, and
        // the matching cancel happens in onDestroyView.
        subscribeForEvents();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void subscribeForEvents() {
        EventFlowBuilderImpel<WishlistChangedEvent> builder = eventFlowBus.stickyBuilderFor(WishlistChangedEvent.class);
        bookMarkDeletedEventJob = builder.build(BookmarkedBooksFragment.this::handleBookmarkDeleted);
    }

    /**
     * Events whose book is null are ignored. Otherwise the book is removed from the list and the
     * list is redrawn. The null return is the handler's result value.
     */
    private Object handleBookmarkDeleted(WishlistChangedEvent event) {
        BookWrapper book = event.book;
        if (book != null) {
            remove(book);
            notifyDataSetChanged();
        }
        return null;
    }

    private void cancelAllEvents() {
        EventFlowBus.cancelJob(bookMarkDeletedEventJob);
    }

    @Override
    public void onDestroyView() {
        // Cancels first, so that the handler no longer changes the list while the view is being
        // torn down.
        cancelAllEvents();
        super.onDestroyView();
    }
}

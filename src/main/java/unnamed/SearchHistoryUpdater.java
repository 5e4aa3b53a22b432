package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.features.search.ui.SearchHistoryView;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchHistoryUpdater extends SuspendBlock implements BinaryFunction {
    public final SearchFragment2 fragment;
    public final List books;
    public final List inputs;

    public SearchHistoryUpdater(SearchFragment2 searchFragment2, List list, List list2, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = searchFragment2;
        this.books = list;
        this.inputs = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SearchHistoryUpdater(this.fragment, this.books, this.inputs, continuation2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchHistoryUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultValue = SearchFragment2.DEFAULT_VALUE;
        SearchFragment2 searchFragment2 = this.fragment;
        MservicesActivity mservicesActivity = searchFragment2.activity;
        Intrinsics.checkNotNullExpressionValue(mservicesActivity, "activity");
        ActivityHistoryActionHandler activityHandler = new ActivityHistoryActionHandler(mservicesActivity);
        SearchLayoutBinding searchLayoutBinding = searchFragment2.binding;
        Intrinsics.checkNotNull(searchLayoutBinding);
        SearchHistoryView searchHistoryView = (SearchHistoryView) searchLayoutBinding.historyView;
        ActivityNavigator2 activityNavigator2 = searchFragment2.appRepository;
        if (activityNavigator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appRepository");
            throw null;
        }
        searchHistoryView.appRepository = activityNavigator2;
        searchHistoryView.actionHandler = activityHandler;
        ViewCallbackLambda viewCallback = new ViewCallbackLambda(searchHistoryView, 3);
        Context context = searchHistoryView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        HistoryActionHandler actionHandler = searchHistoryView.actionHandler;
        Intrinsics.checkNotNull(actionHandler);
        ActivityNavigator2 repository = searchHistoryView.appRepository;
        Intrinsics.checkNotNull(repository);
        BookHistoryBinder bookBinder = new BookHistoryBinder(context, actionHandler, repository, viewCallback);
        Context context1 = searchHistoryView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        BookHistoryDiffCallback bookDiffCallback = BookHistoryAdapter.DIFF_CALLBACK;
        searchHistoryView.bookAdapter = new BookHistoryAdapter(context1, bookBinder, bookDiffCallback);
        RecyclerView bookList = searchHistoryView.bookList;
        if (bookList != null) {
            bookList.setItemAnimator(new DefaultItemAnimator());
        }
        RecyclerView bookList1 = searchHistoryView.bookList;
        if (bookList1 != null) {
            bookList1.setAdapter(searchHistoryView.bookAdapter);
        }
        Context context2 = searchHistoryView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        HistoryClickLambda clickLambda = new HistoryClickLambda(searchHistoryView, 0);
        InputHistoryBinder inputBinder = new InputHistoryBinder(context2, clickLambda);
        Context context3 = searchHistoryView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        InputHistoryDiffCallback inputDiffCallback = InputHistoryAdapter.DIFF_CALLBACK;
        InputHistoryAdapter inputHistoryAdapter = searchHistoryView.inputAdapter = new InputHistoryAdapter(context3, inputBinder, inputDiffCallback);
        RecyclerView inputList = searchHistoryView.inputList;
        if (inputList != null) {
            inputList.setAdapter(inputHistoryAdapter);
        }
        SearchLayoutBinding searchLayoutBinding2 = searchFragment2.binding;
        Intrinsics.checkNotNull(searchLayoutBinding2);
        ((SearchHistoryView) searchLayoutBinding2.historyView).setOnBookHistoryItemClickListener(new BookHistoryClickLambda(searchFragment2, 0));
        SearchLayoutBinding searchLayoutBinding3 = searchFragment2.binding;
        Intrinsics.checkNotNull(searchLayoutBinding3);
        ((SearchHistoryView) searchLayoutBinding3.historyView).setOnClearClickListener(new SearchFragmentLambda(searchFragment2, 1));
        SearchLayoutBinding searchLayoutBinding4 = searchFragment2.binding;
        Intrinsics.checkNotNull(searchLayoutBinding4);
        ((SearchHistoryView) searchLayoutBinding4.historyView).setOnInputHistoryItemClickListener(new SearchFragmentLambda(searchFragment2, 2));
        SearchLayoutBinding searchLayoutBinding5 = searchFragment2.binding;
        Intrinsics.checkNotNull(searchLayoutBinding5);
        ((SearchHistoryView) searchLayoutBinding5.historyView).setSearchDelegate(searchFragment2.searchDelegate);
        SearchLayoutBinding searchLayoutBinding6 = searchFragment2.binding;
        Intrinsics.checkNotNull(searchLayoutBinding6);
        SearchHistoryView historyView = (SearchHistoryView) searchLayoutBinding6.historyView;
        List bookHistory = this.books;
        if (bookHistory != null) {
            historyView.books = bookHistory;
            ListAdapter bookAdapter = historyView.bookAdapter;
            if (bookAdapter != null) {
                Iterable iterable = (Iterable) bookHistory;
                int size = CollectionHelper.expectedSize(iterable);
                ArrayList items = new ArrayList<>(size);
                for (BookWrapper wrapper : (Iterable<BookWrapper>) iterable) {
                    items.add(new HistoryListItem(wrapper, 0));
                }
                bookAdapter.submitList(items);
            }
        }
        List inputHistory = this.inputs;
        if (inputHistory != null) {
            historyView.inputs = inputHistory;
            ListAdapter inputAdapter = historyView.inputAdapter;
            if (inputAdapter != null) {
                Iterable iterable = (Iterable) inputHistory;
                int size = CollectionHelper.expectedSize(iterable);
                ArrayList items = new ArrayList<>(size);
                for (InputHistoryEntry entry : (Iterable<InputHistoryEntry>) iterable) {
                    items.add(new HistoryListItem(entry, 0));
                }
                inputAdapter.submitList(items);
            }
        }
        // Hide every section header when both histories are empty.
        Collection bookCollection = (Collection) bookHistory;
        if (bookCollection == null || bookCollection.isEmpty()) {
            Collection inputCollection = (Collection) inputHistory;
            if (inputCollection == null || inputCollection.isEmpty()) {
                View header = historyView.historyHeader;
                if (header != null) {
                    header.setVisibility(8);
                }
                View firstTitle = historyView.firstTitle;
                if (firstTitle != null) {
                    firstTitle.setVisibility(8);
                }
                View secondTitle = historyView.secondTitle;
                if (secondTitle == null) {
                    return Sentinel.INSTANCE;
                }
                secondTitle.setVisibility(8);
                return Sentinel.INSTANCE;
            }
        }
        if (bookCollection != null && !bookCollection.isEmpty()) {
            Collection inputCollection = (Collection) inputHistory;
            if (inputCollection != null && !inputCollection.isEmpty()) {
                View header = historyView.historyHeader;
                if (header != null) {
                    header.setVisibility(0);
                }
                View firstTitle = historyView.firstTitle;
                if (firstTitle != null) {
                    firstTitle.setVisibility(0);
                }
                TextView firstTitleText = historyView.firstTitle;
                if (firstTitleText != null) {
                    firstTitleText.setText(historyView.getContext().getResources().getString(2131952964));
                }
                View secondTitle = historyView.secondTitle;
                if (secondTitle != null) {
                    secondTitle.setVisibility(0);
                }
                TextView secondTitleText = historyView.secondTitle;
                if (secondTitleText != null) {
                    secondTitleText.setText(historyView.getContext().getResources().getString(2131952970));
                }
            } else {
                View secondTitle = historyView.secondTitle;
                if (secondTitle != null) {
                    secondTitle.setVisibility(8);
                }
                View header = historyView.historyHeader;
                if (header != null) {
                    header.setVisibility(0);
                }
                View firstTitle = historyView.firstTitle;
                if (firstTitle != null) {
                    firstTitle.setVisibility(0);
                }
                TextView firstTitleText = historyView.firstTitle;
                if (firstTitleText != null) {
                    firstTitleText.setText(historyView.getContext().getResources().getString(2131952964));
                }
            }
        } else {
            View secondTitle = historyView.secondTitle;
            if (secondTitle != null) {
                secondTitle.setVisibility(8);
            }
            View header = historyView.historyHeader;
            if (header != null) {
                header.setVisibility(0);
            }
            View firstTitle = historyView.firstTitle;
            if (firstTitle != null) {
                firstTitle.setVisibility(0);
            }
            TextView firstTitleText = historyView.firstTitle;
            if (firstTitleText != null) {
                firstTitleText.setText(historyView.getContext().getResources().getString(2131952970));
            }
        }
        return Sentinel.INSTANCE;
    }
}

/*
 * Bottom sheet for one book that shows a header and an empty menu. Creating the sheet logs a
 * long-press analytics event, and creating the header plugs feedback and download handlers, built
 * from the hosting MainActivity's repository, prefs and service proxy, into the ViewModel before
 * it sets the click handler and configures the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class RecommendationFeedbackBottomSheet extends InjectableComponentFragment {
    public static final int defaultMode = 0;
    public View headerView;
    public final BookWrapper book2;
    public final Lazy viewModelLazy;

    public RecommendationFeedbackBottomSheet(BookWrapper bookWrapper) {
        Intrinsics.checkNotNullParameter(bookWrapper, "book");
        this.book2 = bookWrapper;
        // The ViewModel is created on the first getViewModel call, which onCreate makes before the
        // header is built.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.of(RecommendationFeedbackBottomSheetViewModel.class), new FragmentLambda(this, 7), new FragmentExtrasProducer(this, 1), new RecommendationFeedbackFactoryProducer(this));
    }

    public final RecommendationFeedbackBottomSheetViewModel getViewModel() {
        return (RecommendationFeedbackBottomSheetViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final ArrayList createMenuItems() {
        // Returns a fresh empty list, so the sheet shows no menu items.
        return new ArrayList();
    }

    @Override
    public final View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        View onCreateHeaderView = super.onCreateHeaderView(inflater, container);
        Intrinsics.checkNotNullExpressionValue(onCreateHeaderView, "onCreateHeaderView(...)");
        this.headerView = onCreateHeaderView;
        RecommendationFeedbackBottomSheetViewModel viewModel = getViewModel();
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullExpressionValue(mainActivity, "activity");
        viewModel.getClass();
        RecommendationFeedbackCallback feedbackCallback = new RecommendationFeedbackCallback(mainActivity, viewModel);
        RecommendationDownloadCallback downloadCallback = new RecommendationDownloadCallback(mainActivity, viewModel);
        // Every header creation replaces both ViewModel helpers, so after a rebuild they refer to
        // the activity of that call; the int arguments are passed through as given.
        viewModel.feedbackHelper = new FeedbackActionHandler(mainActivity, mainActivity.repository, mainActivity.prefs, feedbackCallback, 5, 2);
        viewModel.feedbackTracker = new BookDownloadHandler(mainActivity, mainActivity.repository, mainActivity.commonServiceProxy, mainActivity.prefs, downloadCallback, 5);
        this.clickHandler = new ClickHandler2(this, 8);
        // Guarded by the configured flag, so once that flag is set a header rebuild does not
        // configure the sheet again.
        if (!this.configured) {
            configure(true);
        }
        View view = this.headerView;
        if (view != null) {
            return view;
        }
        // headerView was just set from a value checked as non-null, so this throw is not reached
        // on the normal path.
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
        throw null;
    }

    // Logs the long press on this book together with the current user.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the user id here forces the lazy ViewModel to resolve during onCreate.
        int id = getViewModel().commonServiceProxy.getCurrentUserWrapper().id;
        BookWrapper bookWrapper = this.book2;
        int bookId = bookWrapper.getId();
        String type = bookWrapper.getType();
        AnalyticsTracker analyticsTracker = AppUtils.secondaryEventLogger;
        // When no secondary logger is set, the event is dropped without error.
        if (analyticsTracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("keyMainBookLongPressUserId", id);
            bundle.putInt("keyMainBookLongPressBookId", bookId);
            bundle.putString("keyMainBookLongPressBookType", type);
            analyticsTracker.logEvent(bundle, "tg_main_book_long_press");
        }
    }
}

/*
 * Shows a loading spinner while it fetches a tagged book list for the filters and order in its
 * arguments, then asks the host activity to open either a tabbed or a plain book list fragment
 * with the response. Its view is a FrameLayout with the pending view at index 0 and the
 * no-connection view at index 1, and syncUI picks which one is visible from errorMessage. Static
 * helpers let other classes store an error or a response, trigger a redraw, or hand over a
 * response now. A response stored in cachedData is replayed on the next onResume and then cleared.
 */
package ir.zennetro.mybook.tablayout;

import com.google.gson.Gson;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.apiprovider.di.CacheInterceptor;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.GetEverythingResponse;
import unnamed.FeatureFlags;
import unnamed.MainActivityInterface;
import unnamed.MiscUtils;
import unnamed.PageCallback;
import unnamed.FilterSet;
import unnamed.ThemeResourceProvider;
import unnamed.ThemeUtils;

@AndroidEntryPoint
public class TempBookListFragment extends Hilt_TempBookListFragment {

    public static final String BUNDLE_DESTINATION = "BUNDLE_DESTINATION";
    public static final String BUNDLE_FILTER = "BUNDLE_FILTER";
    public static final String BUNDLE_ORDER = "BUNDLE_ORDER";
    public static final String BUNDLE_TITLE = "BUNDLE_TITLE";
    private final String nextOffset = "";
    private FrameLayout frameLayout;
    private TextView refreshText;
    private TextView refreshOfflineText;
    private ButtonWithLoading refresh;
    private View refreshView;
    private View pendingView;
    private FilterSet filters;
    private int order;
    private int destination;
    private String title;
    @Inject
    PrivazoAppRepository repository;
    /**
     * Lives as long as the fragment instance, not its view, so the list is requested only on the
     * first onCreateView.
     */
    private boolean isFirstTime = true;

    /**
     * Null or empty means no error, and syncUI then shows the spinner; any other text is shown in
     * the retry view.
     */
    private String errorMessage = null;
    /**
     * Holds a response to replay on resume; deliverCachedResponse hands it on and sets it back to
     * null so it is delivered once.
     */
    private GetEverythingResponse cachedData = null;

    /**
     * Must run before the fragment reaches onCreate, because deserialize reads these arguments
     * without a null check.
     */
    public void createBundle(FilterSet filters, int order, String title, int destination) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_FILTER, filters);
        args.putInt(BUNDLE_ORDER, order);
        args.putString(BUNDLE_TITLE, title);
        args.putInt(BUNDLE_DESTINATION, destination);
        setArguments(args);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "TempBookList";
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public void syncTheme(ThemeResourceProvider resourceProvider) {
        refreshText.setTextColor(resourceProvider.getTitleTextColor(mActivity));
        refreshOfflineText.setTextColor(resourceProvider.getSubtitleTextColor(mActivity));
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isTemporaryFragment() {
        return true;
    }

    /**
     * Sends the filters as Gson JSON, together with the order, to the repository; the result
     * reaches a PageCallback bound to this fragment rather than coming back from this call.
     */
    public void loadData() {
        CacheInterceptor.forceCache = false;
        repository.apiRepository.getTaggedBookList(new Gson().toJson(filters), order, "", false, 0,
                new PageCallback(this, 11)
        );
    }


    /**
     * Inflates a fresh retry view, binds refreshText, refreshOfflineText and the retry button to
     * it, and colours them from the current theme provider; the caller must place refreshView into
     * frameLayout itself.
     */
    private void createNoConnectionView() {
        refreshView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_connection_normal, null, false);
        refreshView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView offline = refreshView.findViewById(R.id.image);
        MiscUtils.getGlideRequestManager(mActivity).load(ContextCompat.getDrawable(mActivity, R.drawable.places_ic_clear)).into(offline);

        refreshOfflineText = refreshView.findViewById(R.id.refreshOfflineText);
        refreshOfflineText.setTextColor(ThemeUtils.getThemeProvider().getSubtitleTextColor(mActivity));

        refreshView.setBackgroundColor(ThemeUtils.getThemeProvider().getBackgroundColor(mActivity));

        refreshText = refreshView.findViewById(R.id.title);
        refreshText.setTextColor(ThemeUtils.getThemeProvider().getTitleTextColor(mActivity));

        refresh = refreshView.findViewById(R.id.button);
        refresh.setOnClickListener(this::handleRetryClick);
    }

    private void deserialize() {
        Bundle args = getArguments();
        filters = (FilterSet) args.getSerializable(BUNDLE_FILTER);
        order = args.getInt(BUNDLE_ORDER);
        title = args.getString(BUNDLE_TITLE);
        destination = args.getInt(BUNDLE_DESTINATION);
    }

    /**
     * A title given in the arguments wins, and only a null or empty one is replaced by
     * response.title. If the response has no book list, nothing happens; the host activity must
     * implement MainActivityInterface or the cast fails.
     */
    private void handleResponse(GetEverythingResponse response) {
        if (AppHelper.isNullOrEmpty(title)) {
            title = response.title;
        }
        if (response.getBookList() != null) {
            if (response.getBookList().isTabSeparated()) {
                ((MainActivityInterface) mActivity).startTabBookListFragment(filters, order, title, destination, response);
            } else {
                ((MainActivityInterface) mActivity).startBookListFragment(filters, order, title, destination, response);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before onCreateView the frame and its children do not exist yet, so there is nothing to
        // rebuild.
        if (frameLayout == null)
            return;
        // Index 1 holds the retry view added in onCreateView. It is rebuilt so the new
        // configuration's resources apply, and it is reinserted at the same index above the
        // pending view; syncUI then restores visibility and error text on the new views.
        frameLayout.removeViewAt(1);
        createNoConnectionView();
        frameLayout.addView(refreshView, 1);
        syncUI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserialize();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        pendingView = inflater.inflate(R.layout.layout_pending_normal, container, false);

        ThemeResourceProvider resourceProvider = ThemeUtils.getThemeProvider();

        LProgressWheel progress = pendingView.findViewById(R.id.progress);
        progress.setBarColor(resourceProvider.getProgressColor(mActivity));

        pendingView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        createNoConnectionView();


        frameLayout = new FrameLayout(mActivity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Later children draw on top, so the retry view covers the spinner, and syncUI hides
        // whichever one is not wanted.
        frameLayout.addView(pendingView, 0);
        frameLayout.addView(refreshView, 1);
        syncUI();
        if (isFirstTime) {
            CacheInterceptor.forceCache = false;
            loadData();
            isFirstTime = false;
        }
        mActivity.turnOffActionbarElevation();
        return frameLayout;
    }


    /**
     * These static methods let code outside the class reach the private state and methods below;
     * each one acts on the fragment passed in.
     */
    public static void setCachedData(TempBookListFragment tempBookListFragment, GetEverythingResponse bookListResponse) {
        tempBookListFragment.cachedData = bookListResponse;
    }

    public static void setErrorMessage(TempBookListFragment tempBookListFragment, String errMsg) {
        tempBookListFragment.errorMessage = errMsg;
    }

    public static void deliverResponse(TempBookListFragment tempBookListFragment, GetEverythingResponse bookListResponse) {
        tempBookListFragment.handleResponse(bookListResponse);
    }

    public static void refreshUI(TempBookListFragment tempBookListFragment) {
        tempBookListFragment.syncUI();
    }

    public static void resumeCachedResponse(TempBookListFragment tempBookListFragment) {
        tempBookListFragment.deliverCachedResponse();
    }

    /**
     * Retry does nothing while the network is down. syncUI() reflects whatever errorMessage
     * holds at this point.
     */
    private void handleRetryClick(View view) {
        if (FeatureFlags.isConnected()) {
            // It is cleared before syncUI so the view switches from the retry view back to the
            // spinner while the new request runs.
            errorMessage = null;
            loadData();
            syncUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the replay to a later message on the main looper, so handleResponse runs
        // after onResume has returned rather than inside it.
        if (cachedData != null) {
            new Handler().post(this::deliverCachedResponse);
        }
    }

    /**
     * Expects cachedData to be non-null, because handleResponse reads from the response; onResume
     * checks this before posting.
     */
    private void deliverCachedResponse() {
        handleResponse(cachedData);
        cachedData = null;
    }

    private void syncUI() {
        // For example, an errorMessage of "" counts as no error, so the spinner shows, while
        // "Timeout" hides the spinner and shows that text in the retry view. INVISIBLE keeps each
        // view's size in the frame.
        if (AppHelper.isNullOrEmpty(errorMessage)) {
            pendingView.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.INVISIBLE);
        } else {
            pendingView.setVisibility(View.INVISIBLE);
            refreshText.setText(errorMessage);
            refreshView.setVisibility(View.VISIBLE);
        }
    }
}

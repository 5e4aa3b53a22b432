/*
 * Resolves a URL passed in the arguments into a destination through the repository, then hands it
 * to the main activity. While the request runs, a progress view fills the screen. On failure, a
 * refresh view with the error text and a retry image is shown instead, and syncUI picks between
 * them from errorMessage alone. A destination that arrives while the fragment is not resumed is
 * kept in cachedData, and onResume posts a runnable when one is waiting. The page often leaves
 * itself through the back dispatcher once the destination has been handled.
 */
package ir.zennetro.mybook.fragments;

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

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.Destination;
import unnamed.DispatchRunnable;
import unnamed.MainActivityInterface;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class ExternalUrlFragment extends Hilt_ExternalUrlFragment {
    private final static String EXTERNAL_URL = "EXTERNAL_URL";
    private final static String EXTERNAL_TITLE = "EXTERNAL_TITLE";
    private String errorMessage = null;
    private String url;
    private String title;
    private View pendingView;
    private View refreshView;
    /**
     * Holds a destination that arrived while the fragment was not resumed; it is cleared once it
     * has been acted on.
     */
    private Destination cachedData = null;
    private ImageView imgRefresh;
    private TextView refreshText;
    /**
     * Makes only the first onCreateView start a request; later view recreations just rebuild the
     * views and sync them with the current error state.
     */
    private boolean isFirstTime = true;
    @Inject
    PrivazoAppRepository repository;

    private void actOnBookWrapper(Destination destination) {
        // Destination type 11 triggers a back press first, and the destination is still passed to
        // the activity afterwards.
        if (destination.type == 11) {
            mActivity.getOnBackPressedDispatcher().onBackPressed();
        }
        // A book with a null or empty ref id gets "externalLink", so the activity always receives
        // a tagged book.
        if (destination.book != null) {
            if (destination.book.getRefId() == null || destination.book.getRefId().isEmpty())
                destination.book.setRefId("externalLink");
        }
        // Casts the host to MainActivity, so this fragment needs that activity; a false result or
        // type 3 also closes the page.
        boolean result = ((ir.zennetro.mybook.core.MainActivity) mActivity).actOnBoxClickedWithRefId(destination, "externalLink");
        if (!result || destination.type == 3) {
            mActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void retryLoad(View view) {
        // loadData clears errorMessage before syncUI runs, so a retry switches straight back to
        // the progress view.
        loadData();
        syncUI();
    }

    private void applyCachedData() {
        actOnBookWrapper(cachedData);
        // Cleared after acting, so a later resume does not handle the same destination twice.
        cachedData = null;
    }

    private void loadData() {
        // The error is cleared at the start of each request; the callback sets it again only on
        // failure.
        errorMessage = null;
        repository.apiRepository.translateUrl(url, new retrofit.Callback<Destination>() {
            @Override
            public void success(Destination destination, retrofit.client.Response response) {
                // A screen that is not resumed keeps the destination for onResume.
                if (isResumed()) {
                    handleBookWrapper(ExternalUrlFragment.this, destination);
                } else {
                    setCachedData(ExternalUrlFragment.this, destination);
                }
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                String message = error.getMessage();
                // A failure without a message falls back to the error's text, because an empty
                // message would make syncUI keep showing the spinner.
                if (AppHelper.isNullOrEmpty(message)) {
                    message = error.toString();
                }
                setErrorMessage(ExternalUrlFragment.this, message);
                refreshUI(ExternalUrlFragment.this);
            }
        });
    }

    public static Bundle prepareInputBundle(String url) {
        return prepareInputBundle(url, null);
    }

    private void syncUI() {
        // Null and empty both mean no error; the hidden view is INVISIBLE rather than GONE, so it
        // keeps its place in the frame.
        if (AppHelper.isNullOrEmpty(errorMessage)) {
            pendingView.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.INVISIBLE);
        } else {
            pendingView.setVisibility(View.INVISIBLE);
            refreshText.setText(errorMessage);
            refreshView.setVisibility(View.VISIBLE);
        }
    }

    public void deserializeBundle() {
        Bundle bun = getArguments();
        url = bun.getString(EXTERNAL_URL);
        title = bun.getString(EXTERNAL_TITLE);
    }

    @Override
    public int getFragmentID() {
        return 1025;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "ExternalUrl";
    }

    @Override
    public CharSequence getFragmentTitle() {
        return title;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public boolean isTemporaryFragment() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pendingView = inflater.inflate(R.layout.view_pending_view, container, false);
        ThemeResourceProvider rp = ThemeManager.getCurrentTheme();
        ((LProgressWheel) pendingView.findViewById(R.id.external_url_progressbar)).setBarColor(rp.getProgressColor(mActivity));
        pendingView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));

        refreshView = inflater.inflate(R.layout.view_refresh_text, null, false);
        refreshView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        refreshText = (TextView) refreshView.findViewById(R.id.refresh_text);
        imgRefresh = (ImageView) refreshView.findViewById(R.id.refresh_img);
        // Tapping the refresh image starts a new request and shows the progress view again.
        imgRefresh.setOnClickListener(view -> retryLoad(view));

        FrameLayout frameLayout = new FrameLayout(mActivity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Both views fill the frame and only visibility changes; the refresh view is added last,
        // so it is drawn above.
        frameLayout.addView(pendingView);
        frameLayout.addView(refreshView);

        syncUI();
        // The view state is synced before the first request starts, so the progress view shows at
        // once.
        if (isFirstTime) {
            loadData();
            isFirstTime = false;
        }
        return frameLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached destination is handled through a posted runnable, so it runs in a later
        // main-thread message instead of inside onResume.
        if (cachedData != null) {
            (new Handler()).post(new DispatchRunnable(this, 17));
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider rp) {
        refreshText.setTextColor(rp.getPrimaryTextColor(mActivity));
        imgRefresh.setColorFilter(rp.hintTextColor(mActivity));
    }


    /**
     * A null title, as from the one-argument overload, makes getFragmentTitle return null.
     */
    public static Bundle prepareInputBundle(String externalUrl, String externalTitle) {
        Bundle bun = new Bundle();
        bun.putString(EXTERNAL_URL, externalUrl);
        bun.putString(EXTERNAL_TITLE, externalTitle);
        return bun;
    }

    /**
     * Static entry points let the anonymous callback and other classes reach this fragment's
     * private members.
     */
    public static void handleBookWrapper(ExternalUrlFragment fragment, Destination destination) {
        fragment.actOnBookWrapper(destination);
    }

    public static void retryLoad(ExternalUrlFragment fragment, View view) {
        fragment.retryLoad(view);
    }

    public static void applyCachedData(ExternalUrlFragment fragment) {
        fragment.applyCachedData();
    }

    public static void refreshUI(ExternalUrlFragment fragment) {
        fragment.syncUI();
    }

    public static void setCachedData(ExternalUrlFragment fragment, Destination destination) {
        fragment.cachedData = destination;
    }

    public static void setErrorMessage(ExternalUrlFragment fragment, String message) {
        fragment.errorMessage = message;
    }

    /** A looked-up URL (ApiRepository.lookup through ObjectAdapter.applyUrl) replaces the page's. */
    public static void setUrl(ExternalUrlFragment fragment, String url) {
        fragment.url = url;
    }

    public static void reload(ExternalUrlFragment fragment) {
        fragment.loadData();
    }

}

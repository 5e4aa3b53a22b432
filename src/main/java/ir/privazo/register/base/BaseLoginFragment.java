package ir.privazo.register.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import unnamed.LoginFragmentHandler;
import unnamed.ThemeHelper;
import unnamed.ThemeResourceProvider;
import unnamed.ViewModelBase;

/**
 * Base of the screens hosted by BaseRegisterActivity (login, OTP, password, change password, the
 * register web view). The order of the hooks: deserializeBundle in onCreate (before any view
 * exists) and then subscribeLiveData, syncTheme with the current theme on every
 * resume. The view model's shared streams (no network, navigation commands, messages) are handled
 * here by LoginFragmentHandler kinds 0, 1 and 2.
 */
public abstract class BaseLoginFragment extends Fragment {

    @Inject
    public Prefs prefs;

    @Inject
    public EventFlowBus eventFlowBus;

    private ScrollView scrollListenerView;

    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /** Reads the navigation arguments into fields. */
    public abstract void deserializeBundle();

    /** The screen's name, for analytics and the action bar title. */
    public abstract String getAnalyticFragmentName();

    /** Colours the screen's views for the given theme. */
    public abstract void syncTheme(ThemeResourceProvider appTheme);

    /** The screen's view model; its shared streams are observed in subscribeLiveData. */
    public abstract ViewModelBase initViewModel();

    /** Back was pressed: true when the screen handled it itself (a web page going back). */
    public boolean handleBackPress() {
        return false;
    }

    public final BaseRegisterActivity getBaseActivity() {
        return (BaseRegisterActivity) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
        // Once per fragment (its own lifecycle): a view made again on the way back to this screen
        // must not observe anew, or the last navigation command would be replayed.
        subscribeLiveData();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncTheme(ThemeHelper.getAppTheme());
    }

    @Override
    public void onDestroyView() {
        removeScrollListener();
        super.onDestroyView();
    }

    private void removeScrollListener() {
        if (scrollListenerView != null) {
            scrollListenerView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListenerView = null;
            scrollListener = null;
        }
    }

    /**
     * Observes the streams every register view model has. Subclasses add their own observers after
     * calling this.
     */
    public void subscribeLiveData() {
        ViewModelBase viewModel = initViewModel();
        viewModel.networkLiveData.observe(this, new LoginFragmentHandler(this, 0)::invoke);
        viewModel.navigationLiveData.observe(this, new LoginFragmentHandler(this, 1)::invoke);
        viewModel.messageLiveData.observe(this, new LoginFragmentHandler(this, 2)::invoke);
    }

    /**
     * While the screen's own title is on screen the action bar stays transparent and untitled; once
     * the title has scrolled out of sight the action bar is raised and shows the same text.
     */
    public final void showOrHideActionBar(ScrollView scrollView, TextView title) {
        BaseRegisterActivity activity = getBaseActivity();
        activity.getBinding().txtTitle.setText(title.getText());
        activity.getBinding().txtTitle.setVisibility(View.INVISIBLE);
        removeScrollListener();
        scrollListenerView = scrollView;
        scrollListener = () -> {
            if (!isAdded()) {
                return;
            }
            if (scrollView.getScrollY() > title.getBottom()) {
                activity.setElevatedActionBar();
                activity.getBinding().txtTitle.setVisibility(View.VISIBLE);
            } else {
                activity.setTransparentActionBar();
                activity.getBinding().txtTitle.setVisibility(View.INVISIBLE);
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    /** The register tool bar's back arrow: true when this screen handled it (default: no). */
    public boolean consumeBackPress() {
        return false;
    }
}

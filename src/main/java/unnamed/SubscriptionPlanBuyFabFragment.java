/*
 * A book list page that, while no subscription is active, shows a buy button above the list and an
 * invisible copy of the same layout as the list footer. The button appears only once a scroll
 * range is known: lastKnownTop and lastKnownBottom start at -1, and updateFabVisibility compares
 * them. It subscribes to login and logout events when its view is created. On resume, a login flag
 * in preferences triggers a single rebuild of state and footer. Hilt wiring wraps the context and
 * injects fields once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemSubscriptionPlanBuyFabBinding;

public class SubscriptionPlanBuyFabFragment extends BookListFragment implements ScrollablePage {
    public static final int DEFAULT_MODE = 0;
    public ExtendedFloatingActionButton buyFab;
    public View fabContainerView;

    /**
     * -1 means no scroll range has been recorded; both must be set, with bottom above top, for the
     * button to show.
     */
    public int lastKnownTop = -1;
    public int lastKnownBottom = -1;

    public boolean fabVisible;

    public SubscriptionPlanBuyFabFragment() {
    }

    @Override
    public final int getFragmentType() {
        return 5;
    }

    @Override
    public final void readArguments() {
        // Always selects adapter mode 0, whatever arguments the fragment was given.
        adapterMode = DEFAULT_MODE;
    }

    @Override
    public final boolean isBackNavigationAllowed() {
        return false;
    }

    @Override
    public final View createTopContainer(ViewGroup headerContainer) {
        // No header is built while a subscription is active; otherwise buyFab and fabContainerView
        // are assigned here, and updateFabVisibility depends on them.
        if (!isSubscriptionActive()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            ItemSubscriptionPlanBuyFabBinding binding = ItemSubscriptionPlanBuyFabBinding.inflate(inflater,
                    headerContainer, false);
            fabContainerView = binding.getRoot();
            buyFab = fabContainerView.findViewById(R.id.fb_subscriptionPlanBuy);

            // sync visibility with the last known scroll range
            updateFabVisibility();

            buyFab.setOnClickListener(new ClickHandler(this, 14));
            return fabContainerView;
        } else {
            return null;
        }
    }

    @Override
    public final View createFooterView() {
        if (!isSubscriptionActive()) {
            // An INVISIBLE view still takes its layout space, so the list ends with room the size
            // of the button layout.
            View view = ItemSubscriptionPlanBuyFabBinding.inflate(LayoutInflater.from(getContext()), null, false).getRoot();
            view.setVisibility(View.INVISIBLE);
            return view;
        }
        return null;
    }

    public final void updateFabVisibility() {
        // Example: top 3 and bottom 10 with no active subscription shows the button, while either
        // value still at -1, or bottom not above top, hides it. fabContainerView must already
        // exist, and createTopContainer assigns it only when no subscription is active.
        if (lastKnownBottom > lastKnownTop && lastKnownBottom != -1 && lastKnownTop != -1 && !isSubscriptionActive()) {
            fabContainerView.setVisibility(View.VISIBLE);
            fabVisible = true;
        } else {
            fabContainerView.setVisibility(View.INVISIBLE);
            fabVisible = false;
        }
    }

    public final boolean isSubscriptionActive() {
        // Active only when the feature is enabled and the account has more than zero subscription
        // time left.
        return AppUtils.isSubscriptionFeatureEnabled() && appPreferences.getAccount().subscriptionRemainingTime > 0L;
    }

    @Override
    public final boolean isSpecialMode() {
        return false;
    }

    @Override
    public final void onReloadRequested(Boolean res) {
        super.onReloadRequested(res);
        if (AppUtils.isSubscriptionFeatureEnabled()) {
            int fragmentDeskState;
            // Reads the desk state under the appPreferences monitor, with -1 when the key is
            // absent.
            synchronized (appPreferences) {
                fragmentDeskState = appPreferences.prefs.getInt("PREFS_SUBSCRIPTION_DESK_STATE", -1);
            }
        }
    }

    @Override
    public final boolean isTrackingEnabled() {
        return true;
    }

    @Override
    public final CharSequence getTitleText() {
        return getResources().getString(R.string.subscriptionPlanBuyFabFragmentSimpleTitle);
    }

    @Override
    public final CharSequence getPageTitle() {
        return getResources().getString(R.string.subscriptionPlanBuyFabFragmentSimpleTitle);
    }

    @Override
    public final void scrollToTop() {

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Casts the host activity to MainActivity and skips saving when it has no slider banner
        // holder.
        SliderBannerHolder banner = ((MainActivity) this.activity).sliderBannerHolder;
        if (banner != null) banner.saveResumePosition(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Login events go to handler mode 0 and logout events to mode 1, and the two subscriptions
        // are kept in pageSubscription and resumeSubscription.
        pageSubscription = eventFlowBus.observe(AccountLoggedInEvent.class).subscribe(new AccountEventHandler(this, 0));
        resumeSubscription = eventFlowBus.observe(AccountLoggedOutEvent.class).subscribe(new AccountEventHandler(this, 1));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean justLoggedIn;
        synchronized (appPreferences) {
            // The flag is consumed: it is cleared before state is reset, so the rebuild below runs
            // once per login.
            justLoggedIn = appPreferences.prefs.getBoolean("PREFS_SUBSCRIPTION_LOGIN_FLAG", false);
        }
        if (justLoggedIn) {
            appPreferences.setSubscriptionLoginFlag(false);
            resetState();

            if (!isSubscriptionActive()) {
                // Forgets the scroll range so the button stays hidden until a new range is
                // recorded.
                lastKnownTop = -1;
                lastKnownBottom = -1;
                updateFabVisibility();
            }

            if (footerView != null)
                listView.removeFooterView(footerView); // remove before re-adding it
            // createFooterView returns null when a subscription is now active, and then no footer
            // is added back.
            footerView = createFooterView();
            if (footerView != null)
                footerView.setClickable(false); // don't select any item below last

            if (footerView != null) {
                listView.addFooterView(footerView);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isSubscriptionActive()) {
            // Scroll tracking is attached only when no subscription is active at view creation.
            listView.setOnScrollListener(new ListScrollListener(this, this, 1));
        }
    }

    public boolean injected2 = false;

    @Override
    public final void inject() {
        // This flag, separate from the inherited one, keeps injection to at most once across both
        // onAttach overloads.
        if (!injected2) {
            injected2 = true;
            ConfigPair componentImpl = (ConfigPair) (SubscriptionPlanBuyFabInjector) generatedComponent();
            DependencyContainer dependencyContainer = componentImpl.first;
            activityNavigator = dependencyContainer.activityNavigatorProvider.get();
            // The results of the download controller and bookApi calls are discarded.
            dependencyContainer.bookDownloadControllerProvider.get();
            bookCoverCache = dependencyContainer.bookImageCacheProvider.get();
            appPreferences = dependencyContainer.appPreferencesProvider.get();
            contextHolder = dependencyContainer.contextHolderProvider.get();
            analytics = dependencyContainer.analyticsProvider.get();
            appPrefs = dependencyContainer.appPrefsProvider.get();
            componentImpl.second.bookApi();
            eventFlowBus = dependencyContainer.eventFlowBusProvider.get();
            // settings and appPrefs are both filled from appPrefsProvider.
            settings = dependencyContainer.appPrefsProvider.get();
        }
    }

    public ContextWrapper contextWrapper;
    public boolean contextAttached;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextAttached is false; otherwise
        // the wrapper is built once and reused.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }

        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to an activity other than the one behind the
        // existing wrapper.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

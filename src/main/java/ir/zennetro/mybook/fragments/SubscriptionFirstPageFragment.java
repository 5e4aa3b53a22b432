/*
 * Shows the subscription page as a list with a search action bar. Users without remaining
 * subscription time also get a buy-plans footer and a sticky footer whose button opens the plans.
 * A scroll listener records the first visible row and finds the plans row (listType 18), and
 * shouldHideStickyFooter compares the two so the sticky footer slides in once the plans row has
 * scrolled above the top. These two indexes and isStickyFooterVisible are the shared state, and
 * resetStickFooterVisibility returns them to -1 after a list reload. Login and logout events from
 * the event bus, and stored login or refresh flags read on resume, each trigger resetList, and
 * view creation also starts the subscription check service.
 */
package ir.zennetro.mybook.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;

import io.appmetrica.analytics.AppMetrica;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.subscription.SubsCheckService;

import java.util.List;

import javax.inject.Inject;

import ir.zennetro.mybook.taghchecore.data.PurchaseItem;
import unnamed.ProgressListener;
import unnamed.ReminderData;
import unnamed.Destination;
import unnamed.CoroutineScopeFactory;
import unnamed.FeatureFlags;
import unnamed.ListItem;
import unnamed.ListScrollListener;
import unnamed.FooterBinding;
import unnamed.AnalyticsLogger;
import unnamed.PlansListItem;
import unnamed.ThemeManager;
import unnamed.MainActivityInterface;
import unnamed.ErrorLogger;
import unnamed.SubscriptionCheckHelper;
import unnamed.AuthEvent;
import unnamed.ShowEvent;
import unnamed.AnalyticsHelper;
import unnamed.ThemeResourceProvider;
import unnamed.ActionbarBinding;
import unnamed.CallbackResult;
import unnamed.ScrollListener;

@AndroidEntryPoint
public class SubscriptionFirstPageFragment extends Hilt_SubscriptionFirstPageFragment implements ScrollListener {

    @Inject EventFlowBus eventFlowBus;
    /**
     * Its sharedPreferences are read inside blocks synchronized on this proxy object.
     */
    @Inject CommonServiceProxy commonServiceProxy;
    /**
     * List index of the plans row; -1 until the scroll listener sees it, and set back to -1 by
     * resetStickFooterVisibility after a reload.
     */
    private int subscriptionPlansItemPosition = -1;
    /**
     * First visible list index from the latest scroll callback; -1 before any scroll or after a
     * reset, which keeps the sticky footer hidden.
     */
    private int firstVisibleItemPosition = -1;
    private TextView categoryView;
    private View stickyFooter;
    private ExtendedFloatingActionButton buySubscriptionFab;
    /**
     * Last visibility applied to the sticky footer, so scroll callbacks animate only when the hide
     * decision changes and not on every scroll event.
     */
    private boolean isStickyFooterVisible;

    @Override
    public void deserializeBundle() {
        // Fixed to 0 on every call; nothing is read from the arguments bundle.
        pageType = 0;
    }

    @Override
    public boolean isActionBarVisible() {
        return true;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public CharSequence getFragmentTitle() {
        String str = getResources().getString(2131953381);
        return str;
    }

    @Override
    public int getFragmentTitleGravity() {
        return Gravity.RIGHT;
    }

    @Override
    public boolean isSubscriptionPage() {
        return true;
    }

    @Override
    public boolean isFirstPageFragment() {
        return false;
    }

    @Override
    public boolean isSubscription() {
        return true;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // Uses the same string resource as getFragmentTitle, so the analytics page name matches
        // the shown title.
        return getResources().getString(2131953381);
    }

    @Override
    public View getFooterView() {
        // Users with remaining subscription time get null instead of a footer.
        if (hasRemainingSubscription()) {
            return null;
        }

        FooterBinding footerBinding = FooterBinding.inflate(LayoutInflater.from(getContext()), null);
        View footerView = footerBinding.footerView;
        // INVISIBLE keeps the footer's height in the layout while drawing nothing.
        footerView.setVisibility(View.INVISIBLE);
        return footerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, before the base class builds the view, and stores the bus
        // jobs in loggedInEventJob and loggedOutEventJob.
        subscribeForEvents();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View getActionbarFullView() {
        ActionbarBinding actionbarBinding = ActionbarBinding.inflate(getLayoutInflater());
        actionbarBinding.searchBox.setOnClickListener(view -> onSearchClicked(view));
        String title = getResources().getString(2131953248, "\u06a9\u062a\u0627\u0628\u200c\u0647\u0627");
        actionbarBinding.searchHint.setText(title);
        // Re-applies colors each time the theme changes; tying the observer to the view lifecycle
        // stops updates once the view is destroyed, and getViewLifecycleOwner needs the fragment's
        // view to exist when this runs.
        ThemeManager.getThemeLiveData().observe(getViewLifecycleOwner(), resourceProvider -> {
            applyActionbarTheme(actionbarBinding, resourceProvider);
        });
        // Full width, with the height taken from a dimension resource and truncated to whole
        // pixels.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(2131166026));
        View actionbar = actionbarBinding.root;
        actionbar.setLayoutParams(lp);
        return actionbar;
    }

    private void onSearchClicked(View view) {
        // The hosting activity must implement MainActivityInterface, or this cast throws
        // ClassCastException.
        MainActivityInterface activity = (MainActivityInterface) this.mActivity;
        activity.goToSearch(false);
    }

    private void applyActionbarTheme(ActionbarBinding binding, ThemeResourceProvider resourceProvider) {
        binding.root.setBackgroundColor(resourceProvider.getActionbarBackgroundColor(requireContext()));

        Drawable bgDrawable = resourceProvider.getSearchBoxBackground(requireContext());
        binding.searchBox.setBackground(bgDrawable);

        // The search icon and the hint text share the secondary text color.
        int iconColor = resourceProvider.getSecondaryTextColor(requireContext());
        binding.searchIcon.setColorFilter(iconColor);

        int textColor = resourceProvider.getSecondaryTextColor(requireContext());
        binding.searchHint.setTextColor(textColor);
    }

    @Override
    public void onFinishLoading(Boolean usingCachedData) {
        super.onFinishLoading(usingCachedData);

        // Logged in with stored desk state 0 hides the category view; any other value, including
        // -1 when the key is absent, shows it. Logged out always hides it, and nothing happens
        // while categoryView is null.
        if (FeatureFlags.isLoggedIn()) {
            int deskState;
            synchronized (commonServiceProxy) {
                deskState = commonServiceProxy.sharedPreferences.getInt("PREFS_SUBSCRIPTION_DESK_STATE", -1);
            }
            switch (deskState) {
                case 0:
                    if (categoryView != null) {
                        showCategory(false);
                    }
                    break;

                default:
                    if (categoryView != null) {
                        showCategory(true);
                    }
                    break;
            }
        } else {
            if (categoryView != null) {
                showCategory(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the sticky footer visibility without animation, matching the current scroll
        // state.
        if (stickyFooter != null) {
            initStickyFooterVisibility();
        }
        boolean loginFlag;
        synchronized (commonServiceProxy) {
            loginFlag = commonServiceProxy.sharedPreferences.getBoolean("PREFS_SUBSCRIPTION_LOGIN_FLAG", false);
        }
        // Both flags are cleared before the reload so the next resume does not reload again;
        // without a remaining subscription the stored indexes are reset because the reloaded list
        // may place the plans row elsewhere.
        if (loginFlag || commonServiceProxy.isSubscriptionRefreshNeeded()) {
            commonServiceProxy.setSubscriptionLoginFlag(false);
            commonServiceProxy.setSubscriptionRefreshNeeded(false);
            resetList();
            if (!hasRemainingSubscription()) {
                resetStickFooterVisibility();
            }
            updateFooterView(false);
        }
    }

    @Override
    public View getStickyFooterView(ViewGroup container) {
        // Null for users with remaining subscription time; stickyFooter and the button are then
        // not assigned here.
        if (hasRemainingSubscription()) {
            return null;
        }

        FooterBinding footerBinding = FooterBinding.inflate(LayoutInflater.from(getContext()), container);
        stickyFooter = footerBinding.footerView;
        buySubscriptionFab = stickyFooter.findViewById(R.id.buy_subscription_plans);
        // With both indexes still -1 the footer starts INVISIBLE and isStickyFooterVisible false.
        initStickyFooterVisibility();

        setStickyFooterClickListener();

        return stickyFooter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!hasRemainingSubscription()) {
            addListViewScrollListener(this);
        }

        SubscriptionCheckHelper.init(requireContext().getApplicationContext());

        try {
            Context context = requireContext();
            Intent intent = new Intent(context, SubsCheckService.class);
            context.startService(intent);
        } catch (Exception e) {
            AppMetrica.reportError("SubscriptionCheck", "SubsCheckService", e);
        }

    }

    /**
     * Applies the decision instantly, without the slide animations, and keeps
     * isStickyFooterVisible in step so the scroll listener's next comparison starts from the right
     * state.
     */
    private void initStickyFooterVisibility() {
        if (stickyFooter == null) {
            return;
        }

        if (shouldHideStickyFooter()) {
            stickyFooter.setVisibility(View.INVISIBLE);
            isStickyFooterVisible = false;
        } else {
            stickyFooter.setVisibility(View.VISIBLE);
            isStickyFooterVisible = true;
        }
    }

    private void setStickyFooterClickListener() {
        buySubscriptionFab.setOnClickListener(view -> {
            Destination destination;
            // Any exception while reading the plans row, such as no row found yet or an empty
            // plans list, is logged and the click does nothing more.
            try {
                destination = getAllPlansDestination();
            } catch (Exception e) {
                ErrorLogger.log(e);
                return;
            }
            // Destinations of type 10 get a plan analytics event and go through MainActivity's
            // overload that also takes the clicked view; all other types go through
            // mActivity.actOnBoxClicked. Both paths then log the buy-button click.
            if (destination.type != 10) {
                mActivity.actOnBoxClicked(destination);
            } else {
                sendAnalyticEvent(destination);
                // The purchase starts from the activity (core.MainActivity's box action with the
                // clicked view); no progress listener is needed here.
                ir.zennetro.mybook.core.MainActivity activity = (ir.zennetro.mybook.core.MainActivity) this.mActivity;
                activity.actOnBoxClicked(destination, view, (ProgressListener) null);
            }
            sendBuySubscriptionPlansClickedEvent();
        });
    }

    private Destination getAllPlansDestination() {
        // Uses the index found by the scroll listener; the first entry of that row's items
        // supplies the destination, whose purchaseItem is then replaced.
        ListItem listItem = getItemByIndex(subscriptionPlansItemPosition);
        List<?> plans = listItem.box.getGenericData().getItems();
        PlansListItem plansListItem = (PlansListItem) plans.get(0);
        Destination destination = plansListItem.getDestination();
        destination.purchaseItem = new PurchaseItem(1, -1, null);
        return destination;
    }

    private void sendAnalyticEvent(Destination destination) {
        // Maps the purchase value to a different plan number for logging, for example value 1 logs
        // 2 and value 4 logs 1; values 5, 6 and any not listed log nothing.
        switch (destination.purchaseItem.value) {
            case 0:
                AnalyticsHelper.logPlanSelected(0);
                break;

            case 1:
                AnalyticsHelper.logPlanSelected(2);
                break;

            case 2:
                AnalyticsHelper.logPlanSelected(3);
                break;

            case 3:
                AnalyticsHelper.logPlanSelected(4);
                break;

            case 4:
                AnalyticsHelper.logPlanSelected(1);
                break;

            case 7:
                AnalyticsHelper.logPlanSelected(6);
                break;

            case 8:
                AnalyticsHelper.logPlanSelected(5);
                break;
        }
    }

    private void sendBuySubscriptionPlansClickedEvent() {
        // Login state is sent as 1 or 0 with the account id; the event is skipped while the shared
        // analyticsLogger is null.
        int loginState = FeatureFlags.isLoggedIn() ? 1 : 0;
        int userId = commonServiceProxy.getAccountId();
        AnalyticsLogger analytics = CoroutineScopeFactory.analyticsLogger;
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putInt("keySubscriptionPlansUserId", userId);
            params.putInt("keySubscriptionPlansLoginState", loginState);
            analytics.logEvent(params, "android_tg_subscription_fixBTN");
        }
    }

    private ListItem getItemByIndex(int index) {
        return (ListItem) listView.getItemAtPosition(index);
    }

    private boolean isSubscriptionPlansViewHolder(int position) {
        ListItem dto = getItemByIndex(position);
        // listType 18 is the value this class treats as the plans row. The header and the
        // loading row carry no item (null): they are not the plans row.
        return dto != null && dto.box != null && dto.box.listType == 18;
    }

    /**
     * Empty: this fragment passes itself to addListViewScrollListener, so forwarded scroll
     * callbacks end here.
     */
    @Override
    public void scrollStateChanged(int state, int currentFirstVisibleItem) {}

    @Override
    public void scrollChanged(int firstVisibleItem, int visibleItemCount, boolean isSwipeToUp, boolean isSwipeToDown) {}

    /**
     * Hidden while either index is unknown, while the plans row is still at or below the first
     * visible row, or whenever a subscription remains. Example with the plans row at 3: first
     * visible 3 hides, 4 shows.
     */
    private boolean shouldHideStickyFooter() {
        return firstVisibleItemPosition <= subscriptionPlansItemPosition || firstVisibleItemPosition == -1 || subscriptionPlansItemPosition == -1 || hasRemainingSubscription();
    }

    /**
     * Forgets both indexes so the plans row is searched for again, and hides the footer at once.
     */
    private void resetStickFooterVisibility() {
        subscriptionPlansItemPosition = -1;
        firstVisibleItemPosition = -1;
        initStickyFooterVisibility();
    }

    private void slideUpFooter() {
        // Moves the footer from one footer height below its place back up to it over 200 ms; the
        // height is read now, so a footer not yet laid out (height 0) shows no motion.
        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, stickyFooter.getHeight(),
                TranslateAnimation.ABSOLUTE, 0);
        slide.setDuration(200);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible as the slide begins, since an earlier hide left it INVISIBLE.
                stickyFooter.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        stickyFooter.startAnimation(slide);
    }

    private void slideDownFooter() {
        // Moves the footer down by its own height over 200 ms.
        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, stickyFooter.getHeight());

        slide.setDuration(200);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation only shifts drawing and is dropped when it ends, so the footer
                // is set INVISIBLE here to keep it from reappearing in place.
                stickyFooter.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        stickyFooter.startAnimation(slide);
    }

    public void addListViewScrollListener(ScrollListener scrollListener) {
        // Replaces any scroll listener already set on listView.
        listView.setOnScrollListener(new ListScrollListener() {
            @Override
            public void scrollChanged(int first, int visible, boolean scrollingDown, boolean scrolling) {
                firstVisibleItemPosition = first;

                // Remember where the plans row is, the sticky footer shows once it has scrolled past.
                if (subscriptionPlansItemPosition == -1) {
                    // Only the visible rows are checked, for example first 2 with 5 visible checks
                    // indexes 2 to 6; the search stops once an index is stored.
                    for (int i = first; i < first + visible; i++) {
                        if (isSubscriptionPlansViewHolder(i)) {
                            subscriptionPlansItemPosition = i;
                            break;
                        }
                    }
                }
                if (stickyFooter != null) {
                    if (shouldHideStickyFooter()) {
                        // Animates only when the decision differs from isStickyFooterVisible,
                        // flipping the flag first so later scroll events do not restart the slide.
                        if (isStickyFooterVisible) {
                            isStickyFooterVisible = false;
                            slideDownFooter();
                        }
                    } else {
                        if (!isStickyFooterVisible) {
                            isStickyFooterVisible = true;
                            slideUpFooter();
                        }
                    }
                }
                // Forwarded after the footer has been handled.
                scrollListener.scrollChanged(first, visible, scrollingDown, scrolling);
            }
        });
    }

    private void subscribeForEvents() {
        // Both login and logout reload the list through resetList; the handlers return null.
        loggedInEventJob = eventFlowBus.<AuthEvent>builderFor(AuthEvent.class).build(event -> onLoggedIn(event));
        loggedOutEventJob = eventFlowBus.<ShowEvent>builderFor(ShowEvent.class).build(event -> onLoggedOut(event));
    }

    private CallbackResult onLoggedIn(AuthEvent login) {
        resetList();
        return null;
    }

    private CallbackResult onLoggedOut(ShowEvent logout) {
        resetList();
        return null;
    }

    private boolean hasRemainingSubscription() {
        // Only a logged-in user with remaining time above 0 counts; logged-out users always get
        // the footers.
        return FeatureFlags.isLoggedIn() && commonServiceProxy.getAccount().subscriptionRemainingTime > 0;
    }

    private void showCategory(boolean visible) {
        // Showing starts INVISIBLE, scales to full size over 300 ms and turns VISIBLE when the
        // animation starts; hiding scales to 0 and sets GONE at the end, so the view then takes no
        // layout space.
        if (visible) {
            categoryView.setVisibility(View.INVISIBLE);
            categoryView.animate().scaleX(1f).scaleY(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    categoryView.setVisibility(View.VISIBLE);
                }
            }).start();
        } else {
            categoryView.animate().scaleX(0f).scaleY(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    categoryView.setVisibility(View.GONE);
                }
            }).start();
        }
    }

}

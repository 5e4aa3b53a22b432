/*
 * Handles a click by running one of many unrelated actions, picked by the type code fixed at
 * construction and applied to target cast to the class that branch expects. Most branches reach
 * into fields of the target (fragments, view holders, adapters) and call their methods or
 * listeners, so target and type must be paired correctly or the cast throws ClassCastException.
 * Codes 0 to 28 each have a branch except 5; any other code, 5 included, falls to the default
 * branch, which needs a FilterTabsFragment. Nothing is kept between clicks; all state lives in the
 * targets.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.data.PurchaseItem;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import carbon.widget.EditText;
import carbon.widget.InputLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.player.service.AudioPlayerService;

import java.util.ArrayList;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Branch selector read on every click; it is final, so an instance always performs the same
     * action.
     */
    public final int type;
    /**
     * Receiver of the action; its runtime class must be the one the selected branch casts to.
     */
    public final Object target;

    /**
     * Takes target before type; neither is checked here, so a mismatch only shows up at the first
     * click.
     */
    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            case 0:
                NavDirections action = (NavDirections) target;
                Navigation.b(action, view);
                return;
            case 1:
                StubClickTarget stubTarget = (StubClickTarget) target;
                int stubType = StubClickTarget.TYPE;
                stubTarget.getClass();
                return;
            // Toggles the expandable section: the expanded flag decides whether to collapse or
            // expand, and it is flipped at the end so the next click takes the other path.
            case 2:
                ExpandableLayout2 expandableLayout = (ExpandableLayout2) target;
                if (expandableLayout.expanded) {
                    // Collapsing animates a fraction from 1 to 0 over 200 ms with deceleration,
                    // driving a RotationAnimatorListener built with mode 1.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    valueAnimator.setInterpolator(new DecelerateInterpolator());
                    valueAnimator.setDuration(200);
                    valueAnimator.addUpdateListener(new RotationAnimatorListener(expandableLayout, 1));
                    valueAnimator.start();
                    // Visibility switches at once, not when the animation ends, so the content is
                    // already gone while the listener still receives updates.
                    expandableLayout.content.setVisibility(View.GONE);
                    expandableLayout.expanded = false;
                } else {
                    // Expanding runs the mirror animation, 0 to 1 with mode 0, and shows the
                    // content immediately.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimator.setInterpolator(new DecelerateInterpolator());
                    valueAnimator.setDuration(200);
                    valueAnimator.addUpdateListener(new RotationAnimatorListener(expandableLayout, 0));
                    valueAnimator.start();
                    expandableLayout.content.setVisibility(View.VISIBLE);
                    expandableLayout.expanded = true;
                }
                return;
            case 3:
                EditText editText = (EditText) target;
                int inputLayoutState = InputLayout.f0;
                editText.setText("");
                return;
            case 4:
                // Back button: finds the hosting Activity from the view's context and calls
                // onBackPressed on it; a null context does nothing.
                final BackButtonView backButton = (BackButtonView) target;
                int[] attrs = BackButtonView.ATTRS;
                if (backButton.getContext() != null) {
                    Context context = backButton.getContext();
                    // Unwraps ContextWrapper layers until an Activity is found; a context that is
                    // neither throws ClassCastException, and a null base context throws
                    // NullPointerException on the next unwrap.
                    while (!(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    Activity activity = (Activity) context;
                    activity.onBackPressed();
                    return;
                }
                return;
            case 6:
                // Forwards the click to the holder's buttonClickListener; checkNotNullParameter
                // throws first if target is null.
                EmptyCommentsViewHolder emptyHolder = (EmptyCommentsViewHolder) target;
                int emptyHolderType = EmptyCommentsViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(emptyHolder, "this$0");
                emptyHolder.buttonClickListener.invoke();
                return;
            case 7:
                // Confirm button: the owner behind the dialog's callback must be a
                // SelectInterestDialogFragment, and its state string decides what happens next.
                ConfirmDialogFragment confirmDialog = (ConfirmDialogFragment) target;
                SelectInterestDialogFragment frgment = (SelectInterestDialogFragment) confirmDialog.callback.owner;
                Intrinsics.checkNotNullParameter(frgment, "this$0");
                String lastState = frgment.state;
                // Matches by hashCode and then by equals, so a different string with a colliding
                // hash still does nothing; unmatched states go straight to the dismissal below,
                // and a null state throws NullPointerException.
                switch (lastState.hashCode()) {
                    case 299222270:
                        if (lastState.equals("STATE_INTRO")) {
                            // STATE_INTRO opens MainActivity and finishes the current activity, so
                            // back does not return to it.
                            frgment.startActivity(new Intent(frgment.activity, MainActivity.class));
                            frgment.activity.finish();
                        }
                        break;
                    case 308631411:
                        if (lastState.equals("STATE_STORE")) {
                            EventFlowBus eventFlowBus = frgment.eventFlowBus;
                            // An unset eventFlowBus makes
                            // throwUninitializedPropertyAccessException throw, so the throw null
                            // after it is never reached.
                            if (eventFlowBus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
                                throw null;
                            }
                            // STATE_STORE publishes a LoginEvent for STORE and dismisses the
                            // interest fragment, allowing state loss so the dismissal also works
                            // after the state has been saved.
                            eventFlowBus.publish(new LoginEvent(LoginDestination.STORE));
                            frgment.dismissAllowingStateLoss();
                        }
                        break;
                    case 1816889275:
                        if (lastState.equals("STATE_PROFILE")) {
                            EventFlowBus profileEventBus = frgment.eventFlowBus;
                            if (profileEventBus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
                                throw null;
                            }
                            // STATE_PROFILE does the same with PROFILE as the destination.
                            profileEventBus.publish(new LoginEvent(LoginDestination.PROFILE));
                            frgment.dismissAllowingStateLoss();
                        }
                        break;
                    default:
                }
                // Reached for every state, so the confirm dialog closes even when nothing matched.
                confirmDialog.dismissAllowingStateLoss();
                return;
            case 8:
                // Starts the book tied to the feedback sheet: an audiobook is loaded in NORMAL
                // mode and played, any other book is bound and queued for download, and each
                // controller is checked for initialization before use.
                RecommendationFeedbackBottomSheet feedbackSheet = (RecommendationFeedbackBottomSheet) target;
                int feedbackMode = RecommendationFeedbackBottomSheet.defaultMode;
                Intrinsics.checkNotNullParameter(feedbackSheet, "this$0");
                BookWrapper book = feedbackSheet.book2;
                if (book.isAudioBook()) {
                    BuyFullVersionViewController viewController = feedbackSheet.getViewModel().audioController;
                    if (viewController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioController");
                        throw null;
                    }
                    viewController.setBook(book, PlaybackMode.NORMAL, null);
                    BuyFullVersionViewController playController = feedbackSheet.getViewModel().audioController;
                    if (playController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioController");
                        throw null;
                    }
                    playController.play();
                } else {
                    BookDownloadHandler downloadHandler = feedbackSheet.getViewModel().bookController;
                    if (downloadHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bookController");
                        throw null;
                    }
                    downloadHandler.bindBook(feedbackSheet.book2, false, false, false, false, true, null);
                    BookDownloadHandler requestHandler = feedbackSheet.getViewModel().bookController;
                    if (requestHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bookController");
                        throw null;
                    }
                    requestHandler.requestDownload();
                }
                // getClass here only forces a NullPointerException when activity is null.
                feedbackSheet.activity.getClass();
                if (AudioPlayerService.isRunning) {
                    feedbackSheet.activity.stopAudioPlayer();
                    feedbackSheet.activity.hidePlayerBar();
                    return;
                }
                return;
            case 9:
                // Update check: prepares and shows update progress, then offers an app chooser
                // listing the packages that can open two VIEW URIs read from string resources.
                AboutUsFragment aboutUs = (AboutUsFragment) target;
                int aboutType = AboutUsFragment.DEFAULT_TYPE;
                AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance(aboutUs.activity);
                aboutUs.prepareUpdate();
                aboutUs.getResources().getString(2131951842);
                String.valueOf(aboutUs.userRepository.getUser().id);
                analyticsTracker2.getClass();
                aboutUs.showUpdateProgress();
                // One Intent serves both queries; setData replaces the URI, so each list reflects
                // a different resource string.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(aboutUs.getResources().getString(2131952234)));
                ArrayList<String> queryPackages = AppUtils.queryPackages(aboutUs.activity, intent);
                intent.setData(Uri.parse(aboutUs.getResources().getString(2131952491)));
                ArrayList<String> updatePackages = AppUtils.queryPackages(aboutUs.activity, intent);
                try {
                    // drop update handlers that are already in the first list
                    for (int m = 0; m < updatePackages.size(); m++) {
                        // Names are compared ignoring case. After a removal, m is stepped back so
                        // the entry that shifted into slot m is still checked, and break ends the
                        // inner scan. For example, with first [a, b] and second [B, c], B is
                        // removed, m returns to 0, and c is kept.
                        for (int size = 0; size < queryPackages.size(); size++) {
                            if ((queryPackages.get(size)).equalsIgnoreCase(updatePackages.get(m))) {
                                updatePackages.remove(m);
                                m--;
                                break;
                            }
                        }
                    }
                } catch (Exception e2) {
                    // A failure stops the dedup early; the merge below still runs with whatever
                    // remains.
                    e2.printStackTrace();
                }
                // Chooser order puts the packages for the first URI first, then the remaining ones
                // for the second.
                queryPackages.addAll(updatePackages);
                aboutUs.host.helper.showAppChooser(queryPackages, new UpdateAppChooserCallback(aboutUs, 0));
                return;
            case 10:
                // Logout confirmation: the target is an AccountHandler, and its fragment must live
                // in a MainActivity because getActivity is cast to it.
                AccountFragment fragment = ((AccountHandler) this.target).fragment;
                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                AnalyticsTracker analyticsTracker = AppUtils3.profileAnalytics;
                // Analytics is optional; a null profileAnalytics only skips the log.
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(null, "pf_confirm_logout");
                }
                // Order: activity logout, a LOGOUT event on the bus, then dark mode cleared before
                // the status bar colour is recomputed for the current theme.
                mainActivity.onLogout();
                fragment.eventFlowBus.publish(new LoginEvent(LoginDestination.LOGOUT));
                fragment.darkModeActive = false;
                ThemeManager.setStatusBarColor(mainActivity, fragment.getStatusBarColor(ThemeManager.getCurrentTheme()));
                // If the audio player service is running, it is stopped and its bar hidden.
                if (AudioPlayerService.isRunning) {
                    mainActivity.stopAudioPlayer();
                    mainActivity.hidePlayerBar();
                    return;
                }
                return;
            case 11:
                // Retry: clears the stored error, requests the URL again through the host helper
                // with a DelegatingAdapter bound to this fragment, and refreshes visibility
                // straight away.
                ExternalUrlFragment urlFragment = (ExternalUrlFragment) target;
                int urlMode = ExternalUrlFragment.DEFAULT_MODE;
                urlFragment.errorMessage = null;
                urlFragment.host.helper.requestUrl(urlFragment.url, new DelegatingAdapter(urlFragment));
                urlFragment.updateVisibility();
                return;
            case 12:
                CollectionSearchFragment searchFragment = (CollectionSearchFragment) target;
                // Clear-or-close: a null or empty query leaves the screen; otherwise only the
                // input text is cleared.
                if (AppUtils.isNullOrEmpty(searchFragment.query)) {
                    searchFragment.activity.onBackPressed();
                    return;
                } else {
                    searchFragment.searchInput.setText("");
                    return;
                }
            case 13:
                // Requires the dialog to exist, since getDialog returns null when there is none
                // and dismiss would then throw.
                DialogFragment timerDialog = (ReadingSessionTimer) target;
                int timerMode = ReadingSessionTimer.DEFAULT_MODE;
                timerDialog.getDialog().dismiss();
                return;
            case 14:
                // Plan purchase: takes the first generic item of the list entry at lastKnownTop,
                // gives its destination a fresh PurchaseItem(1, -1, null), navigates, then logs
                // the click.
                SubscriptionPlanBuyFabFragment planFragment = (SubscriptionPlanBuyFabFragment) target;
                // lastKnownTop must be a valid list position holding a BookReaderState with at
                // least one item, or the lookups below throw.
                int top = planFragment.lastKnownTop;
                Destination destination = ((DestinationItem) ((BookReaderState) planFragment.planListView.getItemAtPosition(top))
                        .current.getGenericData().getItems().get(0)).getDestination();
                destination.purchaseItem = new PurchaseItem(1, -1, null);
                // Type 10 reports a purchase type to Preconditions2 and navigates through
                // MainActivity; any other type goes to openDestination.
                if (destination.type == 10) {
                    PurchaseItem purchaseItem = destination.purchaseItem;
                    // Maps value to a reported code: 0 to 0, 1 to 2, 2 to 3, 3 to 4, 4 to 1, 7 to
                    // 6 and 8 to 5; values 5, 6 and anything outside 0 to 8 report nothing.
                    switch (purchaseItem.value) {
                        case 0:
                            Preconditions2.onPurchaseTypeSelected(0);
                            break;
                        case 1:
                            Preconditions2.onPurchaseTypeSelected(2);
                            break;
                        case 2:
                            Preconditions2.onPurchaseTypeSelected(3);
                            break;
                        case 3:
                            Preconditions2.onPurchaseTypeSelected(4);
                            break;
                        case 4:
                            Preconditions2.onPurchaseTypeSelected(1);
                            break;
                        case 5:
                            break;
                        case 6:
                            break;
                        case 7:
                            Preconditions2.onPurchaseTypeSelected(6);
                            break;
                        case 8:
                            Preconditions2.onPurchaseTypeSelected(5);
                            break;
                    }
                    // In this branch the navigator must be a MainActivity; the chooser callback
                    // (code 2) is set before navigateTo so it is in place when navigation starts.
                    MainActivity planActivity = (MainActivity) planFragment.navigator;
                    planActivity.chooserCallback = new AppChooserCallback(planFragment, 2);
                    planActivity.navigateTo(destination, view, false);
                } else {
                    planFragment.navigator.openDestination(destination);
                }
                // Login state is logged as 1 when logged in and 0 otherwise, next to the account's
                // user id.
                int loginState = AppUtils.isLoggedIn() ? 1 : 0;
                int userId = planFragment.account.getUserId();
                AnalyticsTracker screenLogger = AppUtils.screenLogger;
                // Skipped entirely when no screenLogger is set.
                if (screenLogger != null) {
                    Bundle planBundle = new Bundle();
                    planBundle.putInt("keySubscriptionPlansUserId", userId);
                    planBundle.putInt("keySubscriptionPlansLoginState", loginState);
                    screenLogger.logEvent(planBundle, "android_tg_subscription_fixBTN");
                }
                return;
            case 15:
                // Back navigation from the list adapter; target must be non-null.
                BookListAdapter2 listAdapter = (BookListAdapter2) target;
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                listAdapter.activity.onBackPressed();
                return;
            case 16:
                ((BookDetailsAdapter) target).retry();
                return;
            case 17:
                // Destination link in book details: logs the click when purchaseAnalytics is set,
                // then navigates only when a destination is present.
                BookDetailsHeaderAdapter headerAdapter = (BookDetailsHeaderAdapter) target;
                Intrinsics.checkNotNullParameter(headerAdapter, "this$0");
                AnalyticsTracker purchaseTracker = AppUtils3.purchaseAnalytics;
                if (purchaseTracker != null) {
                    purchaseTracker.logEvent(null, "bd_destination_clicked");
                }
                Destination headerDestination = headerAdapter.destination;
                if (headerDestination != null) {
                    headerAdapter.activity.navigateTo(headerDestination, null, false);
                    return;
                }
                return;
            case 18:
                // target is a ListenerWrapper whose listener must be a CheckInMapListener that
                // wraps a CheckInMapFragment.
                CheckInMapFragment checkInMapFragment = (CheckInMapFragment) ((CheckInMapListener) ((ListenerWrapper) target).listener).fragment;
                AreaHolder areaHolder = checkInMapFragment.eventBus;
                // With an AreaHolder present, opens CheckInListFragment as a dialog with the
                // holder stored under BUNDLE_LOCATION_RESPONSE; without one the click does
                // nothing.
                if (areaHolder != null) {
                    FragmentActivity mapActivity = (MainActivity) checkInMapFragment.activity;
                    mapActivity.getClass();
                    CheckInListFragment checkInListFragment = new CheckInListFragment();
                    Bundle locationBundle = new Bundle();
                    locationBundle.putSerializable("BUNDLE_LOCATION_RESPONSE", areaHolder);
                    checkInListFragment.setArguments(locationBundle);
                    checkInListFragment.show(mapActivity.getSupportFragmentManager(), (String) null);
                    return;
                }
                return;
            case 19:
                // Invite action: the listener must be an InvitationHistoryFragment, which receives
                // INVITE.
                InvitationListener invitationListener = (InvitationListener) target;
                int invitationFlag = InvitationViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(invitationListener, "$listener");
                InvitationItemAction it = InvitationItemAction.INVITE;
                InvitationHistoryFragment invitationHistoryFragment = (InvitationHistoryFragment) invitationListener;
                invitationHistoryFragment.handleItemClick(it);
                return;
            case 20:
                ActionButtonHolder actionHolder = (ActionButtonHolder) target;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                // The holder's action is optional; a null action makes the click a no-op.
                Runnable runnable = actionHolder.action;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 21:
                LoadStateFooterHolder footerHolder = (LoadStateFooterHolder) target;
                int footerType = LoadStateFooterHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(footerHolder, "this$0");
                footerHolder.onRetry.invoke();
                return;
            case 22:
                // Closes the epub reader menu through the activity held by the reader actions.
                final EpubReaderActions readerActions = (EpubReaderActions) target;
                readerActions.getClass();
                final int readerFlag = EpubReaderActivity.DEFAULT_INT;
                final EpubReaderActivity epubReaderActivity = readerActions.activity;
                epubReaderActivity.hideReaderMenu();
                return;
            case 23:
                SheetFragment sheetFragment = (SheetFragment) target;
                int sheetMode = SheetFragment.DEFAULT_MODE;
                sheetFragment.dismissSheet();
                return;
            case 24:
                // Note button: with no highlight selected, a new note is added; a highlight with
                // note text shows the note popup; a highlight with an empty or null note opens the
                // editor.
                EpubReaderActions noteActions = (EpubReaderActions) target;
                if (noteActions != null) {
                    EpubReaderActivity readerActivity = noteActions.activity;
                    BookHighlight bookHighlight = readerActivity.selectedHighlight;
                    if (bookHighlight == null) {
                        readerActivity.addNote();
                    } else if (!AppUtils.isNullOrEmpty(bookHighlight.getNote())) {
                        // Any open selection popup is dismissed before the note popup appears.
                        SelectionPopup selectionPopup = readerActivity.selectionPopup;
                        if (selectionPopup != null) {
                            selectionPopup.dismiss();
                        }
                        // The popup view is inflated and wired only once, then reused; handlers 1,
                        // 2 and 3 go to the root, the note content and the close image.
                        if (readerActivity.notePopupView == null) {
                            readerActivity.notePopupView = readerActivity.getLayoutInflater().inflate(2131558539, null, false);
                            View noteContent = readerActivity.notePopupView.findViewById(2131362662);
                            View closeImage = readerActivity.notePopupView.findViewById(2131362655);
                            readerActivity.notePopupView.setOnClickListener(new ReaderClickHandler(readerActivity, 1));
                            noteContent.setOnClickListener(new ReaderClickHandler(readerActivity, 2));
                            closeImage.setOnClickListener(new ReaderClickHandler(readerActivity, 3));
                        }
                        // Added with MATCH_PARENT (-1) in both directions over the reader root;
                        // notePopupShown records that it is on screen.
                        readerActivity.binding.fbEpubRootView.addView(readerActivity.notePopupView, new RelativeLayout.LayoutParams(-1, -1));
                        readerActivity.notePopupShown = true;
                    } else {
                        readerActivity.editNote();
                    }
                    return;
                }
                return;
            case 25:
                PositionViewHolder positionHolder = (PositionViewHolder) target;
                int positionType = PositionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(positionHolder, "this$0");
                // Passes the holder's layout position, boxed, to onItemClick.
                Integer position = positionHolder.getLayoutPosition();
                positionHolder.onItemClick.invoke(position);
                return;
            case 26:
                ReadingDeskFooterViewHolder deskFooter = (ReadingDeskFooterViewHolder) target;
                int footerViewType = ReadingDeskFooterViewHolder.TYPE_FOOTER;
                Intrinsics.checkNotNullParameter(deskFooter, "this$0");
                // Reports the adapter position and the clicked view; getAdapterPosition can be
                // RecyclerView.NO_POSITION (-1) when the holder is not bound.
                deskFooter.onClick.onItemClicked(deskFooter.getAdapterPosition(), view);
                return;
            case 27:
                ClickableViewHolder clickableHolder = (ClickableViewHolder) target;
                int clickableType = ClickableViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(clickableHolder, "this$0");
                ListAdapter2 listener = clickableHolder.listener;
                // Without a listener the click is ignored.
                if (listener != null) {
                    listener.onItemClicked(clickableHolder.getAdapterPosition(), view);
                    return;
                }
                return;
            case 28:
                // Banner: builds the target URL from the core URLs and URL params; rooyeshWebview
                // decides between an in-app WebViewAnalyticFragment and an OpenUrlEvent sent on
                // the view model bus.
                RooyeshBannerHolder banner = (RooyeshBannerHolder) target;
                int bannerMode = RooyeshBannerHolder.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(banner, "this$0");
                CoreUrlResponse urls = banner.configRepository.getCoreUrls();
                Boolean webview = urls.rooyeshWebview;
                // A null rooyeshWebview throws here, as does a null built URL at the checkNotNull
                // calls below.
                Intrinsics.checkNotNullExpressionValue(webview, "rooyeshWebview");
                String buildUrlWithParams = AppUtils.buildUrlWithParams(urls.rooyeshUrl, banner.configRepository.getUrlParams(), webview.booleanValue());
                Boolean openInWebview = urls.rooyeshWebview;
                Intrinsics.checkNotNullExpressionValue(openInWebview, "rooyeshWebview");
                if (openInWebview.booleanValue()) {
                    WebViewAnalyticFragment webViewAnalyticFragment = new WebViewAnalyticFragment();
                    Intrinsics.checkNotNull(buildUrlWithParams);
                    webViewAnalyticFragment.setArguments(AnimationEntry.createArguments(buildUrlWithParams));
                    banner.navigator.pushFragment(webViewAnalyticFragment);
                    return;
                }
                EventFlowBus urlEventBus = banner.viewModel;
                Intrinsics.checkNotNull(buildUrlWithParams);
                urlEventBus.send(new OpenUrlEvent(buildUrlWithParams));
                return;
            default:
                // View-type toggle for two book lists: the second fragment's config.viewMode picks
                // the direction, and both fragments switch together.
                FilterTabsFragment filterTabs = (FilterTabsFragment) target;
                BookListFragment frg = filterTabs.secondFragment;
                // viewMode 15 turns both lists to 16 and logs grid; any other value turns both to
                // 15 and logs list. For example, 15 becomes 16, hides closeButton and shows
                // filterButton.
                if (frg.config.viewMode == 15) {
                    final EventLogger gridLogger = AppUtils3.bookListAnalytics;
                    if (gridLogger != null) {
                        BundleFactory.logSingleParam("type", "grid", gridLogger, "booklist_click_view");
                    }
                    frg.applyViewType(16);
                    frg.viewType = 16;
                    // Each fragment saves the new type under PREFS_VIEW_TYPE_ID in its own
                    // settings preferences.
                    PreferenceUtils.putInt(frg.settings.preferences, "PREFS_VIEW_TYPE_ID", 16);
                    BookListFragment firstList = filterTabs.firstFragment;
                    final AnalyticsTracker gridTracker = AppUtils3.bookListAnalytics;
                    if (gridTracker != null) {
                        // getClass only guards against a null firstList.
                        firstList.getClass();
                        Bundle gridBundle = new Bundle();
                        gridBundle.putString("type", "grid");
                        gridTracker.logEvent(gridBundle, "booklist_click_view");
                    }
                    firstList.applyViewType(16);
                    firstList.viewType = 16;
                    PreferenceUtils.putInt(firstList.settings.preferences, "PREFS_VIEW_TYPE_ID", 16);
                    filterTabs.closeButton.setVisibility(View.GONE);
                    filterTabs.filterButton.setVisibility(View.VISIBLE);
                } else {
                    final EventLogger listLogger = AppUtils3.bookListAnalytics;
                    if (listLogger != null) {
                        BundleFactory.logSingleParam("type", "list", listLogger, "booklist_click_view");
                    }
                    frg.applyViewType(15);
                    frg.viewType = 15;
                    PreferenceUtils.putInt(frg.settings.preferences, "PREFS_VIEW_TYPE_ID", 15);
                    BookListFragment firstList = filterTabs.firstFragment;
                    final AnalyticsTracker listTracker = AppUtils3.bookListAnalytics;
                    if (listTracker != null) {
                        firstList.getClass();
                        Bundle listBundle = new Bundle();
                        listBundle.putString("type", "list");
                        listTracker.logEvent(listBundle, "booklist_click_view");
                    }
                    firstList.applyViewType(15);
                    firstList.viewType = 15;
                    PreferenceUtils.putInt(firstList.settings.preferences, "PREFS_VIEW_TYPE_ID", 15);
                    // List mode shows the close button and hides the filter button, the reverse of
                    // grid mode.
                    filterTabs.closeButton.setVisibility(View.VISIBLE);
                    filterTabs.filterButton.setVisibility(View.GONE);
                }
                // The host refresh runs after either branch.
                filterTabs.host.refresh();
        }
    }
}

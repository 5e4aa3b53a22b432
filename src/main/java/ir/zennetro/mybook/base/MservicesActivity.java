/*
 * Base activity for a tabbed app screen. A PageNavigator holds one page stack per tab, and this
 * class keeps the toolbar, the bottom navigation and the sliding audio-player panel in step with
 * the navigator's current page. onCreate builds the views and the toolbar. A subclass then calls
 * setupNavigator; after that, every page change runs animateBottomNav, then updateToolbar, then
 * the caller's runnable. selectTab, showPage and animateBottomNav use mNav without a null check,
 * so setupNavigator has to run first. The stateSaved, pendingPage and backPressed flags decide
 * whether a page request runs now, waits for onResume, or is dropped; the class also builds and
 * reuses the app's loading, info and two-button dialogs.
 */
package ir.zennetro.mybook.base;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.AppToolbar;
import unnamed.BottomDialogData;
import unnamed.BottomDialogFragment;
import unnamed.BuyButtonManager;
import unnamed.DensityUtils;
import unnamed.EventLogger;
import unnamed.Page;
import unnamed.PageFactory;
import unnamed.PageNavigator;
import unnamed.PageSource;
import unnamed.Preferences;
import unnamed.ResourceProvider;
import unnamed.RevealInfo;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ToolbarAction;

/**
 * Extends AudioPlayerActivity, so the player panel, hasPlayer and audioPlayerFragment used in
 * animateBottomNav come from that superclass.
 */
public abstract class MservicesActivity extends AudioPlayerActivity {

    protected final int tabFour = 4;
    protected final int tabThree = 3;
    protected final int tabTwo = 2;
    protected final int tabOne = 1;
    protected final int tabZero = 0;
    public LayoutInflater inflater;
    public LinearLayout mainContainer;
    public AppToolbar toolbar;
    public View frameContainer;
    public ImageView snapshot;
    protected SlidingUpPanelLayout slidingLayout;
    /**
     * Set before the show or hide animation starts, so a second call for the same kind of page
     * does nothing. selectTab ignores taps while it is false.
     */
    public boolean bottomNavVisible = true;
    public boolean optionEnabled = false;
    protected BottomNavigationView mBtnNav;
    public PageNavigator mNav;
    /**
     * Starting tab handed to the PageNavigator in setupNavigator; 4 is the same value as tabFour.
     */
    protected int mSelectedTab = 4;
    public String pageName;
    public AppComponent mDataProvider;
    public Preferences preferences;
    public AppSettings appSettings;
    public AnalyticsTracker analyticsTracker;
    public BuyButtonManager buyButtonManager;
    public ResourceProvider mResources;
    public PageFactory mPageFactory;
    public EventLogger eventLogger;
    private FrameLayout mainFrame;
    /**
     * True from onSaveInstanceState until onResume. While it is set, selectTab drops taps and
     * showPage parks the page in pendingPage.
     */
    private boolean stateSaved = false;
    /**
     * Holds at most one page; a later deferred showPage overwrites it. showPage clears it when it
     * actually shows a page.
     */
    private Page pendingPage = null;
    private Dialog loadingDialog;
    private Dialog infoDialog;
    /**
     * Set when onBackPressed hands over to the superclass. While it is set, showPage and
     * refreshToolbar do nothing. The next onBackPressed always clears it and does not call super.
     */
    boolean backPressed = false;
    private Dialog twoButtonDialog;
    /**
     * Kept in a field so that onDestroy can remove the same instance from mNav.listeners.
     */
    private PageNavigator.PageListener pageListener;

    private Dialog extraDialog;
    /**
     * Message view inside loadingDialog, looked up once when that dialog is first built.
     */
    private TextView loadingMessage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Clears the window's own background; the visible background comes from the layout, where
        // applyTheme colors mainFrame.
        getWindow().setBackgroundDrawable(null);

        inflater = LayoutInflater.from(this);
        mainContainer = (LinearLayout) findViewById(R.id.main_container);

        mainFrame = (FrameLayout) findViewById(R.id.main_frame);
        mBtnNav = (BottomNavigationView) findViewById(R.id.main_navigator);
        frameContainer = findViewById(R.id.frame_container);
        slidingLayout = findViewById(R.id.sliding_layout);
        snapshot = findViewById(R.id.snapshot);

        // Marks the books item as selected before any navigator exists; animateBottomNav later
        // checks the item that matches mNav.currentTab.
        mBtnNav.setSelectedItemId(R.id.action_books);

        // The toolbar's back button is routed through onBackPressed. Every other item is passed to
        // the current page's onToolbarItemClick.
        toolbar = new AppToolbar(this) {
            @Override
            public final void onItemClick(View view, int type) {
                if (type == BACK_BUTTON) {
                    // Hiding the keyboard is wrapped in a try block, so an exception there never
                    // stops the back handling that follows.
                    try {
                        View currentFocus = getCurrentFocus();
                        if (currentFocus != null) {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    } catch (Exception ignored) {
                    }
                    // Handled like a system back press, so onBackPressed decides whether the
                    // navigator pops or the activity itself goes back.
                    MservicesActivity.this.onBackPressed();
                    return;
                }

                Page page = mNav.currentPage();
                if (page != null) {
                    page.onToolbarItemClick(view, type);
                }
            }
        };
        // The toolbar starts hidden and is inserted as child 0 of mainContainer, above the other
        // children; updateToolbar shows it only for pages that ask for one.
        toolbar.setVisibility(View.GONE);
        mainContainer.addView(toolbar, 0);

        // Registers the activity with ThemeManager; applyTheme below is this class's override that
        // receives ThemeColors.
        ThemeManager.register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // stateSaved is cleared before the pending page is replayed; otherwise showPage would just
        // park the page again.
        stateSaved = false;
        if (pendingPage != null) {
            // If backPressed is set, showPage returns early and pendingPage stays stored until a
            // later call shows or replaces it.
            showPage(pendingPage);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mNav is null when setupNavigator never ran, so the check avoids a NullPointerException.
        if (mNav != null) {
            mNav.listeners.remove(pageListener);
        }
    }

    /**
     * Whether there is no navigator or it refuses navigation right now.
     */
    public final boolean isNavigationLocked() {
        return mNav == null || mNav.isLocked();
    }


    /**
     * Handles a bottom-navigation tap on tab index. Reselecting the current tab resets that tab's
     * stack. Picking another tab detaches the current page, updates the tab history, and attaches
     * or creates the target tab's top page, all in one fragment transaction.
     */
    public final void selectTab(final int index) {
        try {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // A failure to hide the keyboard is only printed; the tab switch still goes ahead.
            e.printStackTrace();
        }

        // Unlike showPage, a tap that arrives after state was saved is dropped, not queued.
        if (stateSaved) {
            return;
        }
        if (!this.mNav.isLocked()) {
            // A switch happens only while the bottom navigation is visible and the player panel
            // has zero height or is collapsed; any other tap is ignored.
            if (bottomNavVisible && (slidingLayout.getPanelHeight() == 0 || slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)) {
                if (index == mNav.currentTab) {
                    // Reselecting the current tab pops its stack back to the root page
                    if (mNav.tabStacks[mNav.currentTab].pages.size() == 1) {
                        mNav.tabStacks[mNav.currentTab].peek().onTabReselected(true);
                        return;
                    }
                    // Pops every page above the root and removes its fragment, then attaches the
                    // root. For a stack [root, A, B], B is removed, then A, the root is attached,
                    // and onTabReselected(false) follows.
                    FragmentTransaction transaction = mNav.fragmentManager.beginTransaction();
                    while (mNav.tabStacks[mNav.currentTab].pages.size() > 1) {
                        transaction.remove(mNav.tabStacks[mNav.currentTab].pop());
                    }

                    transaction.attach(mNav.tabStacks[mNav.currentTab].peek());
                    transaction.commitAllowingStateLoss();
                    mNav.onStackReset();
                    mNav.tabStacks[mNav.currentTab].peek().onTabReselected(false);
                    return;
                }

                FragmentTransaction transaction = mNav.fragmentManager.beginTransaction();
                // The outgoing page is detached while currentTab still names the old tab; the next
                // line moves currentTab.
                mNav.detachCurrent(transaction);
                mNav.currentTab = index;

                // Finds the first position of index in the tab history. A tab not yet in the
                // history is appended. One already there calls truncate with its position plus
                // one: with history [4, 1, 2] and index 1, it calls truncate(2).
                int historyIndex = -1;
                for (int i = 0; i < mNav.tabHistory.items.size(); i++) {
                    if (mNav.tabHistory.items.get(i).intValue() == index) {
                        historyIndex = i;
                        break;
                    }
                }
                if (historyIndex == -1) {
                    mNav.tabHistory.add(Integer.valueOf(mNav.currentTab));
                } else {
                    mNav.tabHistory.truncate(historyIndex + 1);
                }

                // A tab opened for the first time gets its root page created
                if (mNav.tabStacks[mNav.currentTab].pages.size() == 0) {
                    // Without a pageSource, the root already stored in rootPages for that tab is
                    // pushed as it is.
                    if (mNav.pageSource != null) {
                        mNav.rootPages[mNav.currentTab] = (Page) mNav.pageSource.create(mNav.currentTab);
                    }
                    mNav.tabStacks[mNav.currentTab].push(mNav.rootPages[mNav.currentTab]);
                    // A new root fragment is added to the navigator's container under a fresh tag;
                    // a tab that already has pages only has its top fragment attached again.
                    transaction.add(mNav.containerId, mNav.tabStacks[mNav.currentTab].peek(), mNav.createTag());
                } else {
                    transaction.attach(mNav.tabStacks[mNav.currentTab].peek());
                }
                // Commits with state loss allowed; the stateSaved check above has already filtered
                // out taps that arrive after a save.
                transaction.commitAllowingStateLoss();
                mNav.onTabSwitched();
            }
        }
    }


    /**
     * Creates the navigator in TABS mode, starting on mSelectedTab, and subscribes the listener.
     * The runnable, if given, runs after the bottom navigation and toolbar have been updated on
     * every page change.
     */
    protected final void setupNavigator(PageSource pageSource, final Runnable runnable) {
        pageListener = new PageNavigator.PageListener() {
            @Override
            public final void onPageChanged(Page page) {
                animateBottomNav(page);
                updateToolbar(page);

                if (runnable != null) {
                    runnable.run();
                }
            }
        };

        mNav = new PageNavigator(this, pageSource, PageNavigator.PageMode.TABS, mSelectedTab);
        mNav.listeners.add(pageListener);

        // The first toolbar refresh is posted to this thread's Handler, so it runs after the
        // caller returns instead of during setup.
        new Handler().post(this::refreshToolbar);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Marks state as saved so that selectTab and showPage stop changing fragments until
        // onResume.
        stateSaved = true;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Passes the configuration change on to the fragment currently in frame_container, if
        // there is one.
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.frame_container);
        if (currentFragment != null) {
            currentFragment.onConfigurationChanged(configuration);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returns true for the menu key, so it is consumed here and never reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        // The checks run in order. A locked or missing navigator stops here. A back that the
        // navigator handles itself stops next. A repeat press while backPressed is set stops last.
        // In all three cases the flag is cleared. Only an unhandled first press sets the flag and
        // calls super.
        if (isNavigationLocked() || mNav.handleBack() || backPressed) {
            backPressed = false;
        } else {
            backPressed = true;
            super.onBackPressed();
        }
    }

    public final boolean isDestroyedOrFinishing() {
        // isDestroyed exists only from API 17, so older devices fall back to isFinishing.
        return Build.VERSION.SDK_INT >= 17 ? isDestroyed() : isFinishing();
    }

    public final void showPage(Page page) {
        // A page requested while the activity is going away, or after back was handed to the
        // superclass, is dropped without being stored.
        if (isDestroyedOrFinishing() || backPressed) {
            return;
        }

        if (!stateSaved) {
            this.pendingPage = null;
            try {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hides the keyboard first, so it does not stay open over the next page that mNav
            // shows.
            mNav.show(page);
        } else {
            // Shown again from onResume once the state is no longer saved
            this.pendingPage = page;
        }
    }


    public final void raiseToolbar() {
        // Sets an elevation of 4dp, converted to pixels by DensityUtils; lowerToolbar sets it back
        // to zero.
        toolbar.setElevation(DensityUtils.dpToPx(4.0f, this));
    }

    public final void lowerToolbar() {
        toolbar.setElevation(0.0f);
    }


    public void refreshToolbar() {
        // Uses the same guards as showPage, plus a check that a navigator exists and is unlocked
        // before mNav.currentPage is read.
        if (!isDestroyedOrFinishing() && !backPressed && !isNavigationLocked()) {
            updateToolbar(mNav.currentPage());
        }
    }


    private void updateToolbar(Page page) {
        // Clears the toolbar first, so titles, a custom view or actions from the previous page
        // never carry over.
        toolbar.clear();
        if (page.hasToolbar()) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setLineVisibility(page.hasToolbarLine());

            View customView = page.getToolbarView();
            // A page's custom view replaces everything else: with one set, titles, the back button
            // state and actions are not applied.
            if (customView != null) {
                toolbar.setCustomView(customView);
            } else {
                toolbar.setTitles(page.getToolbarTitle(), page.getToolbarSubtitle());
                if (page.hasBackButton()) {
                    toolbar.showBackButton();
                } else {
                    toolbar.hideBackButton();
                }
                List<ToolbarAction> actions = page.getToolbarActions();
                // A null action list means the toolbar shows no actions.
                if (actions != null) {
                    for (ToolbarAction toolbarAction : actions) {
                        toolbar.addAction(toolbarAction.id, toolbarAction.icon, toolbarAction.title);
                    }
                }
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the bottom navigation in or out over 200 ms, by the height of
     * navigator_bottom_height. It adjusts the content padding and the player panel, then always
     * checks the menu item for the current tab.
     */
    public final void animateBottomNav(final Page page) {
        if (page.showsBottomNavigation()) {
            if (!bottomNavVisible) {
                bottomNavVisible = true;
                // Starts one navigation height below its place and moves to zero offset; the view
                // is made visible when the animation starts.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, getResources().getDimension(R.dimen.navigator_bottom_height), 0.0f);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                        mBtnNav.setVisibility(View.VISIBLE);
                    }


                    public void onAnimationEnd(Animation animation) {
                        // When hasPlayer is true, the frame padding is left as it is. An expanded
                        // player is collapsed and refreshed, with true passed when the service's
                        // local-file state differs from the fragment's. Otherwise the mini player
                        // is made visible.
                        if (hasPlayer()) {
                            if (isPlayerExpanded()) {
                                setPlayerExpanded(false);
                                boolean hasLocalFile = AudioPlayerService.Companion.getInstance().hasAudioFileOnLocal();
                                refreshPlayer(hasLocalFile != audioPlayerFragment.isLocalFile);
                                return;
                            }
                            if (audioPlayerFragment != null) {
                                audioPlayerFragment.getMiniPlayer().setVisible(true);
                            }
                            return;
                        }
                        if (isPlayerExpanded()) {
                            setPlayerExpanded(false);
                        }

                        // Without a player, the content is padded by the navigation height so it
                        // does not sit under the navigation bar.
                        frameContainer.setPadding(0, 0, 0, (int) MservicesActivity.this.getResources().getDimension(R.dimen.navigator_bottom_height));
                    }
                });
                translateAnimation.setDuration(200);
                // fillAfter keeps the final translation in place after the animation ends.
                translateAnimation.setFillAfter(true);

                mBtnNav.startAnimation(translateAnimation);
            }
        } else {
            if (bottomNavVisible) {
                bottomNavVisible = false;
                // Moves from zero offset down by one navigation height; the view becomes GONE only
                // when the animation ends.
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, getResources().getDimension(R.dimen.navigator_bottom_height));

                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        mBtnNav.setVisibility(View.GONE);
                    }
                });

                animation.setDuration(200);

                if (AudioPlayerService.isPlaying()) {
                    // While audio is playing, the sliding panel is given the lp_playing_height
                    // size as the navigation slides away.
                    slidingLayout.setPanelHeight((int) getResources().getDimension(R.dimen.lp_playing_height));
                }
                // Padding is removed at once, not at the end of the animation, so the content
                // grows while the bar slides out.
                frameContainer.setPadding(0, 0, 0, 0);


                mBtnNav.startAnimation(animation);
            }

        }
        // Menu items are looked up by position, so tab indexes must match the order of items in
        // the navigation menu.
        mBtnNav.getMenu().getItem(mNav.currentTab).setChecked(true);
    }

    public final void showLoadingWithCancel(final Runnable runnable) {
        showLoadingDialog(true, null, runnable);
    }

    /**
     * The dialog is inflated once and reused on every call. If it is already showing, the call
     * returns without changing its message, its cancelable flag or its cancel listener.
     */
    public final void showLoadingDialog(boolean cancelable, String message, final Runnable runnable) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            View inflate = inflater.inflate(R.layout.loading, null, false);
            loadingDialog.requestWindowFeature(1);

            Window window = loadingDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAlpha_50)));

            loadingMessage = (TextView) inflate.findViewById(R.id.loading_message);
            loadingDialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        // A null message hides the text line, leaving only the loading layout.
        if (message == null) {
            loadingMessage.setVisibility(View.GONE);
        } else {
            loadingMessage.setVisibility(View.VISIBLE);
            loadingMessage.setText(message);
        }

        loadingDialog.setCancelable(cancelable);

        // A cancel listener is attached only when the dialog is cancelable and a runnable is
        // given.
        if (cancelable && runnable != null) {
            loadingDialog.setOnCancelListener((dialog) -> runOnCancel(runnable, dialog));
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * The dialog argument is not used; only the runnable runs.
     */
    private static void runOnCancel(Runnable runnable, DialogInterface dialog) {
        runnable.run();
    }

    public final void hideLoading() {
        // Does nothing once the activity is destroyed or finishing, and nothing if the loading
        // dialog was never built.
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showBottomDialog(List<BottomDialogData.DialogItem> items) {
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        Bundle arguments = new Bundle();
        // The items are copied into an ArrayList, which is Serializable, because putSerializable
        // needs a Serializable value.
        arguments.putSerializable(BottomDialogFragment.ITEMS, new ArrayList<>(items));
        bottomDialogFragment.setArguments(arguments);
        bottomDialogFragment.show(fragmentManager, "bottomDialogFragment");
    }


    /**
     * Builds the one-button dialog once and reuses it. On each call it applies the current theme
     * colors, title, HTML message, gravity and button text. The button dismisses the dialog before
     * it calls onClickListener with the button view.
     */
    public final void showInfoDialog(
            String title,
            String message,
            String buttonText,
            int gravity,
            boolean cancelable,
            final View.OnClickListener onClickListener) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        if (infoDialog == null) {
            infoDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            View inflate = inflater.inflate(R.layout.card_data_dialog, null);
            infoDialog.requestWindowFeature(1);
            infoDialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
            infoDialog.setCancelable(cancelable);
        }
        final android.widget.TextView titleView = infoDialog.findViewById(2131297605);
        final TextView editText = infoDialog.findViewById(R.id.name_reg_editText);
        final ButtonWithLoading btn = infoDialog.findViewById(R.id.change_name_btn);
        final View outsideClickView = infoDialog.findViewById(R.id.ext_layout);
        final View background = infoDialog.findViewById(R.id.rootView);
        final ThemeColors theme = ThemeManager.getTheme();
        titleView.setTextColor(theme.titleColor(this));
        editText.setTextColor(theme.textColor(this));
        background.setBackground(theme.dialogBackground(this));
        btn.setBackground(theme.primaryButtonBackground(this));
        // A null title hides the title view instead of showing an empty line.
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (message != null) {
            // The message is parsed as HTML before it is shown.
            editText.setHtmlText(Html.fromHtml(message));
            editText.setGravity(gravity);
        }
        if (buttonText != null) {
            btn.setText(buttonText);
        } else if (getResources() != null) {
            btn.setText(getResources().getString(R.string.got_it));
        }

        View.OnClickListener onClickListener2 = v -> {
            infoDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(btn);
            }
        };
        // Tapping outside the card dismisses the dialog only in the cancelable case, and that path
        // never calls onClickListener.
        if (cancelable) {
            outsideClickView.setOnClickListener(v -> infoDialog.dismiss());
        }
        infoDialog.findViewById(R.id.change_name_btn).setOnClickListener(onClickListener2);
        if (!isFinishing()) {
            infoDialog.show();
        }
    }


    public final void showInfoDialogClickable(String title, String message, String buttonText, int gravity, final View.OnClickListener onClickListener) {
        // Same dialog, with cancelable fixed at true.
        this.showInfoDialog(title, message, buttonText, gravity, true, onClickListener);
    }


    public final void showInfoDialogCentered(String title, String message, String buttonText, final View.OnClickListener onClickListener) {
        // Same as showInfoDialogClickable, with the gravity value fixed at 17.
        this.showInfoDialogClickable(title, message, buttonText, 17, onClickListener);
    }


    @Override
    public void showMessageDialog(String title, String message, String buttonText) {
        // Shows a dialog with only a title, message and button, and no click callback.
        this.showInfoDialogCentered(title, message, buttonText, null);
    }

    public void showTitledDialog(String message, String confirmText, String cancelText, final View.OnClickListener onConfirm) {
        // No title, cancelable, and no cancel callback; message goes into the dialog's body text.
        this.showTwoButtonDialog(null, message, confirmText, cancelText, true, onConfirm, null);
    }


    @Override
    public void showRetryDialog(String title, String retry, String cancel, View.OnClickListener onRetry, Runnable onCancel) {
        // The title argument is passed on as the message, so it appears in the body text.
        this.showTwoButtonDialog(null, title, retry, cancel, true, onRetry, onCancel);
    }

    /**
     * Builds the two-button dialog once and reuses it. On each call it applies the theme, hides
     * the checkbox and the upper text view, and sets the message and button labels. Each button
     * dismisses the dialog before it runs its own callback.
     */
    public final void showTwoButtonDialog(final String title, final String message, String confirmText, String cancelText, final boolean cancelable, final View.OnClickListener onConfirm, final Runnable onCancel) {
        if (isFinishing()) {
            return;
        }
        if (twoButtonDialog == null) {
            twoButtonDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            View inflate = inflater.inflate(R.layout.dialog_two_button, null);
            twoButtonDialog.requestWindowFeature(1);
            twoButtonDialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
            twoButtonDialog.setCancelable(cancelable);
        }
        final android.widget.TextView desc_txt = twoButtonDialog.findViewById(2131296803);
        final android.widget.TextView desc_txt2 = twoButtonDialog.findViewById(R.id.approvalTxt);
        final ButtonWithLoading btn = twoButtonDialog.findViewById(2131296802);
        final ButtonWithLoading btn2 = twoButtonDialog.findViewById(R.id.abortBtn);
        final View ext_layout = twoButtonDialog.findViewById(R.id.ext_layout);
        final View rootView = twoButtonDialog.findViewById(R.id.rootView);
        final CheckBox checkBox = twoButtonDialog.findViewById(R.id.confirmCheckbox);
        ThemeColors theme = ThemeManager.getTheme();
        rootView.setBackground(theme.dialogBackground(this));
        desc_txt.setTextColor(theme.titleColor(this));
        desc_txt2.setTextColor(theme.textColor(this));
        checkBox.setTextColor(theme.titleColor(this));
        btn.setBackground(theme.primaryButtonBackground(this));
        btn2.setBackground(theme.secondaryButtonBackground(this));


        checkBox.setVisibility(View.GONE);
        desc_txt.setVisibility(View.GONE);
        // A null message leaves the body text as the reused dialog last showed it.
        if (message != null) {
            desc_txt2.setText(message);
        }
        if (confirmText != null) {
            btn.setText(confirmText);
        } else if (getResources() != null) {
            // Default labels come from i_got_it and cancel_caps when no text is given.
            btn.setText(getResources().getString(R.string.i_got_it));
        }


        if (cancelText != null) {
            btn2.setText(cancelText);
        } else if (getResources() != null) {
            btn2.setText(getResources().getString(R.string.cancel_caps));
        }


        final View.OnClickListener onClickListener = v -> {
            twoButtonDialog.dismiss();
            if (onConfirm != null) {
                onConfirm.onClick(btn);
            }
        };

        final View.OnClickListener onNegativeClickListener = v -> {
            twoButtonDialog.dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        };
        btn.setOnClickListener(onClickListener);
        btn2.setOnClickListener(onNegativeClickListener);
        if (cancelable) {
            // An outside tap only dismisses the dialog; onCancel is not run.
            ext_layout.setOnClickListener(v -> twoButtonDialog.dismiss());
        }
        if (!isFinishing()) {
            twoButtonDialog.show();
        }
    }


    /**
     * Closes the two-button, info and extra dialogs if they are showing; the loading dialog is
     * closed by hideLoading instead.
     */
    public void dismissAllDialogs() {
        if (twoButtonDialog != null && twoButtonDialog.isShowing()) {
            twoButtonDialog.dismiss();
        }
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        if (extraDialog != null && extraDialog.isShowing()) {
            extraDialog.dismiss();
        }
    }


    @Override
    public final void applyTheme(ThemeColors theme) {
        // Colors the main frame, the bottom navigation and the toolbar parts; toolbar colors are
        // resolved with the toolbar's own context.
        mainFrame.setBackgroundColor(theme.backgroundColor(this));
        mBtnNav.setBackgroundColor(theme.backgroundColor(this));
        mBtnNav.setItemTextColor(theme.navigationItemColors(this));
        mBtnNav.setItemIconTintList(theme.navigationItemColors(this));
        AppToolbar toolbar = this.toolbar;
        toolbar.setBackgroundColor(theme.backgroundColor(toolbar.context));
        toolbar.backButton.setColorFilter(theme.iconColor(toolbar.context));
        toolbar.titleView.setTextColor(theme.toolbarTitleColor(toolbar.context));
        toolbar.lineView.setBackgroundColor(theme.lineColor(toolbar.context));
    }

    @Override
    public final void startReveal(final RevealInfo revealInfo) {
        // A visible snapshot means a reveal is still running, so a second one does not start.
        if (this.snapshot.getVisibility() == View.VISIBLE) {
            return;
        }
        // Circular reveal exists only from API 21; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            float w = this.mainFrame.getMeasuredWidth();
            float h = this.mainFrame.getMeasuredHeight();
            // Copies the frame's current look into a bitmap at its measured size and shows it in
            // snapshot while the frame is revealed.
            Bitmap bm = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
            this.mainFrame.draw(new Canvas(bm));
            this.snapshot.setImageBitmap(bm);
            this.snapshot.setVisibility(View.VISIBLE);
            // The end radius is the frame's diagonal, so the circle covers every corner. A 1080 by
            // 1920 frame gives about 2202.9. The centre is the middle of the revealInfo rectangle:
            // x 100 and width 50 give 125.
            float max = (float) Math.hypot(w, h);
            Animator impl = ViewAnimationUtils.createCircularReveal(this.mainFrame, revealInfo.x + revealInfo.width / 2, revealInfo.y + revealInfo.height / 2, 0.0f, max);
            ((Animator) impl).setDuration(400);
            ((Animator) impl).addListener(
                    new Animator.AnimatorListener() {
                        public final void onAnimationCancel(Animator animator) {
                        }

                        public final void onAnimationEnd(Animator animator) {
                            // After 400 ms the bitmap is released and the snapshot hidden, which
                            // lets the next reveal start.
                            snapshot.setImageDrawable(null);
                            snapshot.setVisibility(View.GONE);
                        }

                        public final void onAnimationRepeat(Animator animator) {
                        }

                        public final void onAnimationStart(Animator animator) {
                        }
                    }
            );
            ((Animator) impl).start();
        }
    }

    public final void showLoading() {
        // Non-cancelable, with no message and no cancel callback.
        showLoadingDialog(false, null, null);
    }


    /**
     * Builds a new notification dialog on every call instead of reusing one. An event is logged
     * before the lifecycle check and a second one, with value 1, after it.
     */
    public final void showNotificationDialog(String title, String message, final String buttonText, final Runnable buttonCb) {
        eventLogger.log("GCM_MESSAGE_STATUS");

        if (isDestroyedOrFinishing()) {
            return;
        }

        eventLogger.log("GCM_MESSAGE_STATUS", 1);

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View inflate = inflater.inflate(R.layout.dialog_gcm_notification, null);
        dialog.requestWindowFeature(1);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
        dialog.setCancelable(true);
        final ButtonWithLoading confirmBtn = (ButtonWithLoading) dialog.findViewById(2131296551);
        final android.widget.TextView titleTxt = (android.widget.TextView) dialog.findViewById(R.id.titleTxt);
        final android.widget.TextView desc_txt = (android.widget.TextView) dialog.findViewById(2131298240);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.closeDialogCheckBox);
        final View outsideClick = dialog.findViewById(R.id.ext_layout);
        final View rootView = dialog.findViewById(R.id.rootView);
        final ThemeColors theme = ThemeManager.getTheme();
        rootView.setBackground(theme.dialogBackground(this));
        titleTxt.setTextColor(theme.titleColor(this));
        desc_txt.setTextColor(theme.textColor(this));
        checkBox.setTextColor(theme.titleColor(this));
        confirmBtn.setText(buttonText);


        titleTxt.setText(title);
        desc_txt.setText(message);
        // The checkbox is hidden but still listens: checking it logs 2 and unchecking it logs 1
        // under the same event name.
        checkBox.setVisibility(View.INVISIBLE);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    eventLogger.log("GCM_MESSAGE_STATUS", 2);
                } else {
                    eventLogger.log("GCM_MESSAGE_STATUS", 1);
                }
            }
        });
        // The button dismisses the dialog, then runs buttonCb if one was given; an outside tap
        // only dismisses.
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (buttonCb != null) {
                buttonCb.run();
            }
        };
        confirmBtn.setOnClickListener(onClickListener);
        outsideClick.setOnClickListener(v -> dialog.dismiss());
        if (!isFinishing()) {
            dialog.show();
        }
    }
}

/*
 * Builds the app's main screen and keeps its parts in step: a custom tab bar, a bottom navigation
 * bar, a sliding player panel and a fragment container whose pages a TabManager swaps. The panel
 * callbacks, collapsePlayer and animateTabBar share the tabBarVisible, playerVisible and
 * collapseOnPanelCollapsed flags to decide the bottom bar's offset, the panel height and the
 * container's bottom padding. The savedState and backPressed flags gate selectTab and showPage,
 * and a page requested after state saving is parked in pendingPage and replayed by onResume. The
 * tab manager is created by setupTabManager, which must run after onCreate and before any call
 * that reads tabManager. The class also builds themed loading, message, confirm and cancelable
 * dialogs.
 */
package ir.zennetro.presentation.components;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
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
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.privazo.uiutils.TextView;
import com.privazo.uiutils.theme.ThemeActivity;

import ir.zennetro.presentation.views.ButtonWithLoading;

import java.util.List;

import unnamed.AppTheme;
import unnamed.BottomDialogFragment;
import unnamed.DontShowStore;
import unnamed.ImageRequests;
import unnamed.MenuItems;
import unnamed.PageProvider;
import unnamed.R;
import unnamed.SourceCoordinate;
import unnamed.TabBar;
import unnamed.TabItem;
import unnamed.TabManager;
import unnamed.TabPage;
import unnamed.ThemeManager;

/**
 * Abstract, so only subclasses are started; setupTabManager is protected, so the manager is
 * created from a subclass.
 */
public abstract class MservicesActivity extends ThemeActivity {
    /**
     * Fixed slot indices for the five tab pages; startTab defaults to slot 4, and animateTabBar
     * uses the current index as a bottom-navigation menu position too.
     */
    protected final int tabSlot4 = 4;
    protected final int tabSlot3 = 3;
    protected final int tabSlot2 = 2;
    protected final int tabSlot1 = 1;
    protected final int tabSlot0 = 0;
    /**
     * The message and confirm dialogs are built once and reused; cancelableDialog is replaced on
     * every showCancelableDialog call and kept here only so dismissDialogs can close it.
     */
    private Dialog messageDialog;
    private Dialog confirmDialog;
    private Dialog cancelableDialog;

    protected BottomNavigationView bottomNavigation;
    public LinearLayout linearContainer;
    public LayoutInflater layoutInflater;
    public String tag;
    private FrameLayout mainContainer;
    protected SlidingUpPanelLayout slidingPanel;
    /**
     * Container passed to TabManager in setupTabManager; its bottom padding is what reserves room
     * for the bottom navigation bar.
     */
    public View fragmentView;


    /**
     * Custom bar added as the first child of linearContainer in onCreate; it is separate from
     * bottomNavigation and is filled from the current page by bindTabBar.
     */
    private TabBar tabBar;
    public TabManager tabManager;
    /**
     * Read only when setupTabManager builds the manager, so a subclass must change it before that
     * call.
     */
    protected int startTab = tabSlot4;
    /**
     * Kept so onDestroy can remove the same listener instance from the manager.
     */
    private TabManager.Listener tabListener;


    /**
     * Flipped at the moment animateTabBar starts a show or hide, not when the animation ends.
     */
    public boolean tabBarVisible = true;
    /**
     * In this class only collapsePlayer clears it; the panel callbacks and animateTabBar read it
     * to decide offsets and heights.
     */
    public boolean playerVisible = false;
    /**
     * Set when collapsePlayer finds the panel expanded; the panel-state callback then calls
     * collapsePlayer again once the panel reports COLLAPSED.
     */
    public boolean collapseOnPanelCollapsed = false;
    /**
     * True from onSaveInstanceState until onResume; while set, selectTab does nothing and showPage
     * defers its page.
     */
    private boolean savedState = false;


    /**
     * Holds a bitmap snapshot of the old screen during the circular theme reveal in
     * checkSourceCoordinate.
     */
    public ImageView fakeThemeImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // With the window background removed, mainContainer's color set in checkAppTheme is what
        // fills the screen behind the pages.
        getWindow().setBackgroundDrawable(null);
        layoutInflater = LayoutInflater.from(this);
        linearContainer = (LinearLayout) findViewById(R.id.linearMainContainer);
        mainContainer = (FrameLayout) findViewById(R.id.mainContainer);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        fragmentView = findViewById(R.id.fragmentView);
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.player_controller_sliding_layout);
        fakeThemeImageView = (ImageView) findViewById(R.id.fakeThemeImageView);
        // Initial selection only; afterwards animateTabBar checks the menu item matching the
        // current tab index.
        bottomNavigation.setSelectedItemId(R.id.bottom_navigation_store);
        slidingPanel.a(new SlidingUpPanelLayout.c() {
            @Override
            public void a(View view, float v) {
                // Negative values are ignored; otherwise the bottom bar moves down by v times the
                // tab bar height while both the tab bar and the player are visible, e.g. at 0.5 it
                // sits half its height lower.
                if (v < 0) {
                    return;
                } else {
                    if (tabBarVisible && playerVisible) {
                        bottomNavigation.setTranslationY(v * getResources().getDimension(R.dimen.tab_bar_height));
                    }
                }
            }

            @Override
            public void a(View view, SlidingUpPanelLayout.d d, SlidingUpPanelLayout.d d1) {
                // When the third argument is COLLAPSED and collapsePlayer asked to wait,
                // collapsePlayer runs again and now takes its hiding path because the panel is no
                // longer expanded.
                if (d1 == SlidingUpPanelLayout.d.COLLAPSED && collapseOnPanelCollapsed) {
                    collapsePlayer();
                } else {
                    if (tabBarVisible) {
                        // Otherwise the bar snaps back to its resting place when there is no
                        // player or the panel has collapsed, undoing any offset left by the slide
                        // callback.
                        if (!(playerVisible) || d1 == SlidingUpPanelLayout.d.COLLAPSED) {
                            bottomNavigation.setTranslationY(0);
                        }
                    }
                }
            }
        });
        tabBar = new TabBar(this) {
            @Override
            public final void onItemClick(View tabView, int tab) {
                // Any error from hiding the soft keyboard is swallowed so the back action still
                // runs; every other item goes to the current page, if there is one.
                if (tab == BACK_ACTION) {
                    try {
                        View currentFocus = MservicesActivity.this.getCurrentFocus();
                        if (currentFocus != null) {
                            InputMethodManager inputManager = (InputMethodManager) MservicesActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    } catch (Exception iignored) {
                    }
                    // Back from the tab bar is handled as a normal back press.
                    MservicesActivity.this.onBackPressed();
                } else {
                    TabPage currentPage = tabManager.currentPage();
                    if (currentPage != null) {
                        currentPage.onTabItemClick(tabView, tab);
                    }
                }
            }
        };
        // Index 0 makes the tab bar the first child of the linear container.
        linearContainer.addView(tabBar, 0);
        ThemeManager.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager outlives nothing shown here, but its listener list holds tabListener, which
        // refers back to this activity, so it is detached when the activity is destroyed.
        if (tabManager != null) {
            tabManager.listeners.remove(tabListener);
        }
    }

    public final boolean isTabManagerIdle() {
        // A missing manager counts as idle, so callers such as onBackPressed and syncTabBar treat
        // "not set up yet" the same as idle.
        return tabManager == null || tabManager.isIdle();
    }

    /**
     * Works in two phases. If the panel is expanded it only asks the panel to collapse and sets
     * collapseOnPanelCollapsed; the COLLAPSED callback re-enters this method, which then hides the
     * panel by giving it zero height and resets the fragment padding to the tab bar height, or to
     * zero when the tab bar is hidden. Does nothing when no player is shown.
     */
    public void collapsePlayer() {
        if (!playerVisible) {
            return;
        }
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.d.EXPANDED) {
            collapseOnPanelCollapsed = true;
            slidingPanel.setPanelState(SlidingUpPanelLayout.d.COLLAPSED);
            return;
        }
        collapseOnPanelCollapsed = false;
        playerVisible = false;
        slidingPanel.setParallaxOffset(0);
        slidingPanel.setPanelHeight(0);
        slidingPanel.setPanelState(SlidingUpPanelLayout.d.COLLAPSED);

        if (tabBarVisible) {
            fragmentView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tab_bar_height));
        } else {
            fragmentView.setPadding(0, 0, 0, 0);
        }
    }


    /**
     * The keyboard is hidden before any guard, so even an ignored tap dismisses it. The guards
     * then refuse to switch while state is saved, while the manager reports idle, while the tab
     * bar is hidden, or while a visible panel (non-zero height) is not collapsed.
     */
    public final void selectTab(int newTab) {
        try {
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception iignored) {
        }

        if (savedState) {
            return;
        }
        if (tabManager.isIdle()) {
            return;
        }
        // Precedence is !tabBarVisible || (height != 0 && state != COLLAPSED): a zero-height panel
        // never blocks, whatever its state.
        if (!tabBarVisible || slidingPanel.getPanelHeight() != 0 && slidingPanel.getPanelState() != SlidingUpPanelLayout.d.COLLAPSED) {
            return;
        }

        // Reselecting the current tab: with only the root page on its stack the root is just
        // marked active; otherwise the stack is popped.
        if (newTab == tabManager.currentIndex) {
            if (tabManager.tabs[tabManager.currentIndex].fragments.size() == 1) {

                tabManager.tabs[tabManager.currentIndex].fragment().setActive(true);

            } else {

                // Reselecting the current tab pops its stack back to the root page.
                FragmentTransaction ft = tabManager.fragmentManager.beginTransaction();
                // Each pass removes the top fragment in the transaction and drops the last list
                // entry, e.g. a stack of three pages takes two passes and leaves the root.
                while (tabManager.tabs[tabManager.currentIndex].fragments.size() > 1) {
                    ft.remove(tabManager.tabs[tabManager.currentIndex].topFragment());
                    tabManager.tabs[tabManager.currentIndex].fragments.remove(tabManager.tabs[tabManager.currentIndex].fragments.size() - 1);
                }
                // The root is re-attached in the same transaction, then the manager recomputes its
                // state before the root is marked inactive.
                ft.attach(tabManager.tabs[tabManager.currentIndex].fragment());
                ft.commitAllowingStateLoss();
                tabManager.updateState();

                tabManager.tabs[tabManager.currentIndex].fragment().setActive(false);
            }
        } else if (newTab != tabManager.currentIndex) {

            // The current tab is detached first, and currentIndex changes before the history
            // lookup, so a push below stores the new tab index.
            FragmentTransaction ft = tabManager.fragmentManager.beginTransaction();
            tabManager.detachCurrent(ft);
            tabManager.currentIndex = newTab;

            // Finds the first history position holding newTab; when absent the tab is pushed, when
            // found history.remove receives the position right after the match.
            int index = -1;
            for (int i = 0; i < tabManager.history.indices.size(); ++i) {
                if (tabManager.history.indices.get(i) == newTab) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                tabManager.history.push(Integer.valueOf(tabManager.currentIndex));
            } else {
                tabManager.history.remove(index + 1);
            }
            // An empty stack means the tab has never shown a page: a root page comes from
            // pageFactory when one is set, otherwise from whatever pages already holds for that
            // slot.
            if (tabManager.tabs[tabManager.currentIndex].fragments.size() == 0) {

                // First visit of this tab: create its root page.
                final int i = tabManager.currentIndex;
                if (tabManager.pageFactory != null) {
                    tabManager.pages[i] = (TabPage) tabManager.pageFactory.create(i);
                }
                tabManager.tabs[tabManager.currentIndex].setFragment(tabManager.pages[i]);
                ft.add(tabManager.containerId, tabManager.tabs[tabManager.currentIndex].fragment(), tabManager.fragmentTag());
            } else {

                ft.attach(tabManager.tabs[tabManager.currentIndex].fragment());
            }
            // commitAllowingStateLoss lets the switch go through even if state saving races with
            // it; listeners are told only after the commit is queued.
            ft.commitAllowingStateLoss();
            tabManager.dispatchChange();

        }
    }


    /**
     * True only while super.onBackPressed runs inside onBackPressed; showPage and syncTabBar
     * ignore requests during that window.
     */
    boolean backPressed = false;


    /**
     * The listener runs on every page selection, not once: it animates the bottom bar, rebuilds
     * the tab bar and then calls onReady each time. The manager is built with fragmentView as its
     * container and startTab as the first tab, and the first syncTabBar is posted to the current
     * thread's Handler so it runs after this method and the current message finish.
     */
    protected final void setupTabManager(PageProvider pageProvider, final Runnable onReady) {
        tabListener = new TabManager.Listener() {
            @Override
            public void onPageSelected(TabPage page) {
                animateTabBar(page);
                bindTabBar(page);
                if (onReady != null) {
                    onReady.run();
                }
            }
        };
        tabManager = new TabManager(MservicesActivity.this, R.id.fragmentView, pageProvider, TabManager.Mode.STANDARD, startTab);
        tabManager.listeners.add(tabListener);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                syncTabBar();
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only marks the state as saved; selectTab and showPage check this flag to avoid fragment
        // transactions until onResume clears it.
        savedState = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to whichever fragment currently sits in fragmentView.
        Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.fragmentView);
        if (activeFragment != null) {
            activeFragment.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed so it triggers nothing; other keys go to the normal handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onBackPressed() {
        // Idle or missing manager, root tab, or a back already pending: the flag is cleared and
        // the event is swallowed. Otherwise the flag is set while super runs, so showPage ignores
        // pages until it returns.
        if (isTabManagerIdle() || tabManager.isRootTab() || backPressed) {
            backPressed = false;
            return;
        }
        backPressed = true;
        super.onBackPressed();
        backPressed = false;
    }

    public final boolean isActivityGone() {
        // isDestroyed exists only from API 17, so older systems fall back to isFinishing.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? isDestroyed() : isFinishing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // savedState is cleared before the replay; otherwise showPage would just store the pending
        // page again.
        savedState = false;
        if (pendingPage != null) {
            showPage(pendingPage);
        }
    }

    /**
     * Holds at most one page: each deferred showPage call overwrites the previous one, so only the
     * latest request survives a saved state.
     */
    private TabPage pendingPage = null;

    /**
     * A page requested while the activity is gone or a back press is running is dropped, not
     * deferred; only the saved-state case keeps it for onResume.
     */
    public final void showPage(TabPage page) {
        if (isActivityGone() || backPressed) {
            return;
        }
        if (savedState) {
            pendingPage = page;
            return;
        }
        pendingPage = null;
        try {
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception iignored) {
        }
        tabManager.navigate(page);
    }


    public final void elevateTabBar() {
        // Gives the tab bar a 4 dp shadow, converted to pixels for this screen;
        // resetTabBarElevation sets it back to zero.
        tabBar.setElevation(ImageRequests.dpToPx(4.0F, this));
    }

    public final void resetTabBarElevation() {
        tabBar.setElevation(0);
    }

    public final void syncTabBar() {
        // Skipped while gone, mid-back-press or with an idle or missing manager, so currentPage is
        // read only from a live manager.
        if (isActivityGone() || backPressed || isTabManagerIdle()) return;
        bindTabBar(tabManager.currentPage());
    }


    /**
     * reset runs first so items from the previous page never pile up. A page without a tab bar
     * just hides it; otherwise lines, colors and expansion are set before the items, and a null
     * item list leaves the bar empty.
     */
    private void bindTabBar(TabPage currentPage) {
        tabBar.reset();
        if (!currentPage.hasTabBar()) {
            tabBar.setVisibility(View.GONE);
            return;
        }
        tabBar.setVisibility(View.VISIBLE);
        tabBar.setLineVisibility(currentPage.isLineVisible());
        tabBar.setColors(currentPage.iconColor(), currentPage.textColor());
        if (currentPage.isTabBarExpanded()) {
            tabBar.expand();
        } else {
            tabBar.collapse();
        }
        List<TabItem> items = currentPage.items();
        if (items != null) {
            for (TabItem item : items) {
                tabBar.addItem(item.icon, item.title, item.badge);
            }
        }
    }


    /**
     * Uses showsTabBar to decide the bottom navigation bar, separate from hasTabBar, which
     * bindTabBar uses for the custom tab bar. Each branch acts only on a real change of
     * tabBarVisible, and the menu item for the current tab is checked in every case, which needs a
     * menu item at that index.
     */
    public final void animateTabBar(TabPage toActivity) {
        if (toActivity.showsTabBar()) {
            if (!tabBarVisible) {
                tabBarVisible = true;
                // Slides up from one tab bar height below to its place over 200 ms; the bar
                // becomes visible when the slide starts.
                TranslateAnimation animate = new TranslateAnimation(0, 0, getResources().getDimension(R.dimen.tab_bar_height), 0);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        bottomNavigation.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // With a player shown, the panel grows by the tab bar height to sit above
                        // the bar and the container needs no padding; without one, the container
                        // is padded by the tab bar height.
                        if (playerVisible) {
                            slidingPanel.setPanelHeight((int) (getResources().getDimension(R.dimen.player_panel_height) + getResources().getDimension(R.dimen.tab_bar_height)));
                            fragmentView.setPadding(0, 0, 0, 0);
                        } else {
                            fragmentView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tab_bar_height));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                animate.setDuration(200);
                // Keeps the end position after the animation instead of snapping back to the start
                // transform.
                animate.setFillAfter(true);
                bottomNavigation.startAnimation(animate);
            }
        } else {
            if (tabBarVisible) {
                tabBarVisible = false;
                // On hide, the panel shrinks to the player height and the padding drops to zero at
                // once, before the slide; the bar is only set GONE when the slide ends.
                TranslateAnimation animate = new TranslateAnimation(0, 0, 0, getResources().getDimension(R.dimen.tab_bar_height));
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bottomNavigation.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                animate.setDuration(200);
                if (playerVisible) {
                    slidingPanel.setPanelHeight((int) (getResources().getDimension(R.dimen.player_panel_height)));
                }
                fragmentView.setPadding(0, 0, 0, 0);
                bottomNavigation.startAnimation(animate);
            }
        }

        bottomNavigation.getMenu().getItem(tabManager.currentIndex).setChecked(true);
    }


    /**
     * Same as showLoadingDialog without a progress text.
     */
    public final void showLoading(boolean cancelable, final Runnable onCancel) {
        showLoadingDialog(cancelable, null, onCancel);
    }

    /**
     * The dialog and its progressText are built on the first call and reused. A call while it is
     * showing returns early, so its text and cancelable flag do not change. A cancel listener is
     * set only when cancelable and onCancel is non-null; one from an earlier call is otherwise
     * left in place.
     */
    public final void showLoadingDialog(boolean cancelable, final String text, final Runnable onCancel) {
        if (isActivityGone()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            View dialogLoading = layoutInflater.inflate(R.layout.row_loading_big_light, null, false);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_gray)));
            progressText = (TextView) dialogLoading.findViewById(R.id.txtProgressText);
            loadingDialog.setContentView(dialogLoading, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        if (text == null) {
            progressText.setVisibility(View.GONE);
        } else {
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(text);
        }
        loadingDialog.setCancelable(cancelable);
        if (cancelable && onCancel != null) {
            loadingDialog.setOnCancelListener(dialogInterface -> onCancel.run());
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    private Dialog loadingDialog;
    private TextView progressText;

    /**
     * Does nothing when the activity is gone or the dialog was never built.
     */
    public final void hideLoadingDialog() {
        if (isActivityGone()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A new bottom sheet fragment is created on every call and shown under a fixed tag.
     */
    public final void showBottomDialog(List<MenuItems.Item> items) {
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        bottomDialogFragment.setItems(items);
        bottomDialogFragment.show(getSupportFragmentManager(), "bottomDialogFragment");
    }

    /**
     * The dialog is built once, so its cancelable flag comes from the first call only. Views are
     * looked up and re-themed on every call, so a theme change shows up next time. A null title
     * hides the title; a null text keeps the previous text; a null button label uses the close
     * string. The button dismisses first, then calls onClickListener with the button as its view.
     */
    public final void showMessageDialog(String title, String text, String btnText, int textGravity, boolean cancelableDialog, final View.OnClickListener onClickListener) {
        if (isActivityGone()) {
            return;
        }
        if (messageDialog == null) {
            messageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            View dialogLayout = layoutInflater.inflate(R.layout.dialog_msg, null);
            messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            messageDialog.setContentView(dialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            messageDialog.setCancelable(cancelableDialog);
        }
        android.widget.TextView txtDialogTitle = (android.widget.TextView) messageDialog.findViewById(R.id.msgDialogTitle);
        TextView txtDialogText = (TextView) messageDialog.findViewById(R.id.msgDialogDes);
        ButtonWithLoading btnDialogOk = (ButtonWithLoading) messageDialog.findViewById(R.id.msgDialogBtn);
        View layoutRoot = messageDialog.findViewById(R.id.main_layout);
        View layoutDialog = messageDialog.findViewById(R.id.dialogFrame);
        AppTheme theme = ThemeManager.getTheme();
        txtDialogTitle.setTextColor(theme.f(this));
        txtDialogText.setTextColor(theme.g(this));
        layoutDialog.setBackground(theme.aa(this));
        btnDialogOk.setBackground(theme.t(this));

        if (title != null) {
            txtDialogTitle.setText(title);
            txtDialogTitle.setVisibility(View.VISIBLE);
        } else {
            txtDialogTitle.setVisibility(View.GONE);
        }
        if (text != null) {
            txtDialogText.setHtmlText(Html.fromHtml(text));
            txtDialogText.setGravity(textGravity);
        }
        if (btnText != null) {
            btnDialogOk.setText(btnText);
        } else {
            if (getResources() != null) {
                btnDialogOk.setText(getResources().getString(R.string.close));
            }
        }
        final View.OnClickListener ok = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(btnDialogOk);
                }
            }
        };
        // Tapping outside the frame only dismisses, without the callback; once set by a cancelable
        // call, this listener stays on the reused dialog.
        if (cancelableDialog) {
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    messageDialog.dismiss();
                }
            });
        }
        messageDialog.findViewById(R.id.msgDialogBtn).setOnClickListener(ok);
        if (!isFinishing()) {
            messageDialog.show();
        }
    }

    public final void showMessageDialogGravity(String title, String text, String btnText, int textGravity, final View.OnClickListener onClickListener) {
        // Always cancelable; showMessageDialogCentered and showSimpleMessage narrow this further
        // to centered text and, for showSimpleMessage, no click callback.
        showMessageDialog(title, text, btnText, textGravity, true, onClickListener);
    }

    public final void showMessageDialogCentered(String title, String text, String btnText, final View.OnClickListener onClickListener) {
        showMessageDialogGravity(title, text, btnText, Gravity.CENTER, onClickListener);
    }

    public void showSimpleMessage(String title, String text, String btnText) {
        showMessageDialogCentered(title, text, btnText, null);
    }

    public void showConfirmMessage(String title, String text, String btnOkText, final View.OnClickListener onOkListener) {
        // Default cancel label, cancelable, and no action on cancel; showConfirmMessageWithCancel
        // differs only by running onCancel.
        showConfirmDialog(title, text, btnOkText, null, true, onOkListener, null);
    }

    public void showConfirmMessageWithCancel(String title, String text, String btnOkText, final View.OnClickListener onOkListener, final Runnable onCancel) {
        showConfirmDialog(title, text, btnOkText, null, true, onOkListener, onCancel);
    }

    /**
     * Guards on isFinishing rather than isActivityGone. As with the message dialog, the cancelable
     * flag is applied only when first built, and views are re-themed each call. The checkbox and
     * title are hidden on every call. Null button labels fall back to the ok and cancel strings.
     * Ok and cancel each dismiss before running their callback; a tap outside only dismisses.
     */
    public final void showConfirmDialog(String title, String text, String btnOkText, String btnCancelText,
                                        boolean cancelableDialog, final View.OnClickListener onOkListener, final Runnable onCancelListener) {
        if (isFinishing()) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            View dialogLayout = layoutInflater.inflate(R.layout.dialog_confirm, null);
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.setContentView(dialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            confirmDialog.setCancelable(cancelableDialog);
        }
        android.widget.TextView txtDialogTitle = (android.widget.TextView) confirmDialog.findViewById(R.id.confirmDialogTitle);
        android.widget.TextView txtDialogText = (android.widget.TextView) confirmDialog.findViewById(R.id.confirmDialogDes);
        ButtonWithLoading btnDialogOk = (ButtonWithLoading) confirmDialog.findViewById(R.id.confirmDialogOkBtn);
        ButtonWithLoading btnDialogCancel = (ButtonWithLoading) confirmDialog.findViewById(R.id.confirmDialogCancelBtn);
        View layoutRoot = confirmDialog.findViewById(R.id.main_layout);
        View layoutDialog = confirmDialog.findViewById(R.id.dialogFrame);
        CheckBox chbox = (CheckBox) confirmDialog.findViewById(R.id.chboxUserChoice);
        AppTheme theme = ThemeManager.getTheme();
        layoutDialog.setBackground(theme.aa(this));
        txtDialogTitle.setTextColor(theme.f(this));
        txtDialogText.setTextColor(theme.g(this));
        chbox.setTextColor(theme.f(this));
        btnDialogOk.setBackground(theme.t(this));
        btnDialogCancel.setBackground(theme.u(this));
        chbox.setVisibility(View.GONE);
        txtDialogTitle.setVisibility(View.GONE);
        if (text != null) {
            txtDialogText.setText(text);
        }
        if (btnOkText != null) {
            btnDialogOk.setText(btnOkText);
        } else {
            if (getResources() != null) {
                btnDialogOk.setText(getResources().getString(R.string.ok));
            }
        }
        if (btnCancelText != null) {
            btnDialogCancel.setText(btnCancelText);
        } else {
            if (getResources() != null) {
                btnDialogCancel.setText(getResources().getString(R.string.cancel));
            }
        }
        btnDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                if (onOkListener != null) {
                    onOkListener.onClick(btnDialogOk);
                }
            }
        });
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                if (onCancelListener != null) {
                    onCancelListener.run();
                }
            }
        });
        if (cancelableDialog) {
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                }
            });
        }
        if (!isFinishing()) {
            confirmDialog.show();
        }
    }

    /**
     * Closes only the dialogs that are showing; the loading dialog is not among them.
     */
    public void dismissDialogs() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (cancelableDialog != null && cancelableDialog.isShowing()) {
            cancelableDialog.dismiss();
        }
    }

    public final void showGcmStatusDialog(String title, String text, String btnText, Runnable onOkListener) {
        // Uses a fixed store key, so the checkbox state for this dialog is kept under that key in
        // DontShowStore.
        showCancelableDialog("GCM_MESSAGE_STATUS", title, text, btnText, onOkListener);
    }

    /**
     * The key is reset in DontShowStore before the gone check, so it is reset even when no dialog
     * appears; then state 1 is stored. A new dialog is built on each call. The checkbox is
     * invisible but still wired to switch the key between states 2 and 1. Ok dismisses, then runs
     * onOkListener; a tap outside only dismisses.
     */
    private void showCancelableDialog(final String key, final String title, final String text, final String btnText, final Runnable onOkListener) {
        DontShowStore.get(this).reset(key);
        if (isActivityGone()) {
            return;
        }
        DontShowStore.get(this).setState(key, 1);
        final Dialog dialog = cancelableDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View dialogLayout = layoutInflater.inflate(R.layout.dialog_cancelable, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(true);
        ButtonWithLoading btnDialogOk = (ButtonWithLoading) dialog.findViewById(R.id.btnDialogOk);
        android.widget.TextView txtDialogTitle = (android.widget.TextView) dialog.findViewById(R.id.txtDialogTitle);
        android.widget.TextView txtDialogText = (android.widget.TextView) dialog.findViewById(R.id.txtDialogDescription);
        CheckBox chbox = (CheckBox) dialog.findViewById(R.id.chboxDontShowMessage);
        View layoutRoot = (View) dialog.findViewById(R.id.main_layout);
        View layoutDialog = (View) dialog.findViewById(R.id.dialogFrame);

        AppTheme theme = ThemeManager.getTheme();
        layoutDialog.setBackground(theme.aa(this));
        txtDialogTitle.setTextColor(theme.f(this));
        txtDialogText.setTextColor(theme.g(this));
        chbox.setTextColor(theme.f(this));

        btnDialogOk.setText(btnText);
        txtDialogTitle.setText(title);
        txtDialogText.setText(text);
        chbox.setVisibility(View.INVISIBLE);
        chbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    DontShowStore.get(MservicesActivity.this).setState(key, 2);
                } else {
                    DontShowStore.get(MservicesActivity.this).setState(key, 1);
                }
            }
        });

        btnDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onOkListener != null) {
                    onOkListener.run();
                }
            }
        });

        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public final void checkAppTheme(AppTheme appTheme) {
        // Applies the theme's values to the container, bottom navigation and each part of the
        // custom tab bar, using the tab bar's own context for the latter.
        mainContainer.setBackgroundColor(appTheme.a(this));
        bottomNavigation.setBackgroundColor(appTheme.a(this));
        bottomNavigation.setItemTextColor(appTheme.q(this));
        bottomNavigation.setItemIconTintList(appTheme.q(this));
        tabBar.setBackgroundColor(appTheme.a(tabBar.context));
        tabBar.icon.setColorFilter(appTheme.n(tabBar.context));
        tabBar.label.setTextColor(appTheme.e(tabBar.context));
        tabBar.line.setBackgroundColor(appTheme.c(tabBar.context));
    }

    @Override
    public final void checkSourceCoordinate(SourceCoordinate sourceCoordinate) {
        // Skipped while the snapshot view is already visible, which is the case during a running
        // reveal, and below Lollipop, where circular reveal is unavailable.
        if (fakeThemeImageView.getVisibility() != View.VISIBLE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                float finalRadius;
                float w, h;
                w = mainContainer.getMeasuredWidth();
                h = mainContainer.getMeasuredHeight();
                // The snapshot uses the container's measured size, so the container must already
                // be measured with non-zero width and height for createBitmap to succeed.
                Bitmap viewBitmap = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(viewBitmap);
                mainContainer.draw(canvas);
                fakeThemeImageView.setImageBitmap(viewBitmap);
                fakeThemeImageView.setVisibility(View.VISIBLE);
                // The diagonal is the farthest any corner can be from a center inside the
                // container, so the reveal always covers it; e.g. 1080 by 1920 gives about 2203.
                finalRadius = (float) Math.hypot(w, h);
                // Centered on the middle of the source rectangle, e.g. x 100 and width 40 give
                // 120.
                Animator anim =
                        ViewAnimationUtils.createCircularReveal(mainContainer,
                                sourceCoordinate.x + sourceCoordinate.width / 2,
                                sourceCoordinate.y + sourceCoordinate.height / 2,
                                0,
                                finalRadius);
                anim.setDuration(400);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The snapshot is dropped and hidden when the reveal ends, which also lets
                        // the next theme change start a reveal.
                        fakeThemeImageView.setImageDrawable(null);
                        fakeThemeImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                anim.start();
            }
        }
    }

    /**
     * Non-cancelable loading dialog with no text and no cancel action.
     */
    public final void showLoadingDialogDefault() {
        showLoadingDialog(false, null, null);
    }
}

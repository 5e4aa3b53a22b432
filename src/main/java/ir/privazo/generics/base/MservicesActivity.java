/*
 * Serves as the abstract base activity for the app's tabbed main screen: it inflates content_main,
 * keeps one stack of screens per bottom-bar tab through a FragmentStackManager, and rebuilds the
 * shared action bar from whichever ActionBarScreen is on top. Tab taps go through
 * onTabButtonClicked, which hides or detaches the current screen, records the new tab in the
 * manager's tab history and shows or creates the top screen of the chosen tab in one transaction.
 * A subclass must call initFragmentManager after onCreate and before any tab switch or
 * startFragment, since those use the manager without a null check. The progress, message and
 * confirm dialogs are built once and then reused and re-themed on each call. blockFragmentStart,
 * cachedFragment and mBackPress are shared between the lifecycle callbacks, startFragment and
 * refreshActionBar to hold back screen changes while the activity cannot commit them.
 */
package ir.privazo.generics.base;

import ir.privazo.generics.R;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.privazo.uiutils.theme.ThemeActivity;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.Destination;
import unnamed.TitledItem;
import unnamed.ApiProvider;
import unnamed.Strings;
import unnamed.TabFragmentFactory;
import unnamed.ColorCircleClickListener;
import unnamed.ViewWithId;
import unnamed.CheckedChangeListener;
import unnamed.ToastHelper;
import unnamed.WorkerManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import unnamed.DialogNegativeListener;
import unnamed.ThemeUtils;
import unnamed.BaseBookDownloader;
import unnamed.RectBounds;
import unnamed.IndexChangeListener;
import unnamed.ErrorLogger;
import unnamed.FragmentStackManager;
import unnamed.ModeAnimatorListener;
import unnamed.MessageButtonListener;
import unnamed.DismissClickListener;
import unnamed.BackdropClickListener;
import unnamed.ThemeResourceProvider;
import unnamed.CancelRunnableListener;
import unnamed.AppUtils3;
import unnamed.ActionBarView;
import unnamed.IndexChangeHandler;
import unnamed.BackPressCallback;

@SuppressWarnings("unused")
public abstract class MservicesActivity extends ThemeActivity {
	protected FrameLayout bottomStudyBarContainerView;
	public View fragmentView;
	/**
	 * While this panel has a height and is not collapsed, tab taps are ignored.
	 */
	protected SlidingUpPanelLayout playerSlider;
	public LayoutInflater inflater;
	/**
	 * Shows a bitmap snapshot of decorView during a theme change; its VISIBLE state is the only
	 * sign, checked in changeThemeAnimation, that a reveal is already running.
	 */
	public ImageView fakeThemeImageView;
	/**
	 * Stays null until initFragmentManager runs; isFragmentManagerDestroyed treats null as
	 * destroyed.
	 */
	public FragmentStackManager mFragmentStackManager;
	protected BottomNavigationView bottomNavigationView;
	@Inject
	public WorkerManager workerManager;
	@Inject
	public EventFlowBus eventFlowBus;
	@Inject
	public InkReaderStorage inkReaderStorage;
	@Inject
	public RestrictedUtiles restrictedUtiles;
	@Inject
	public Prefs prefs;
	@Inject
	public ApiProvider apiProvider;
	@Inject
	public CommonServiceProxy commonServiceProxy;
	@Inject
	public SliderResumePositionStore sliderResumePositionStore;
	@Inject
	public BaseBookDownloader downloadHandler;
	@Inject
	public BookCoverRepository bookCoverRepository;
	@Inject
	public PrivazoAppRepository repository;
	@Inject
	ReferHandler referHandler;
	@Inject
	public ConnectivityMonitor connectivityMonitor;
	/**
	 * Only the starting value: onCreate always replaces it with LIBRARY_INDEX or STORE_INDEX
	 * before initFragmentManager reads it.
	 */
	protected int defaultTab = 4;
	/**
	 * Positions of the tabs, used as indexes into the manager's per-tab stacks and root fragments
	 * and stored in its tab history.
	 */
	public static final int MORE_INDEX = 0;
	public static final int ARTICLE_INDEX = 1;
	public static final int LIBRARY_INDEX = 2;
	public static final int UNLIMITED_INDEX = 3;
	public static final int STORE_INDEX = 4;
	/**
	 * Menu item ids of the bottom navigation bar, as opposed to the 0-4 positions above.
	 */
	public static final int PROFILE = R.id.profile;
	public static final int ARTICLE = R.id.infinity_article;
	public static final int LIBRARY = R.id.profile_library;
	public static final int STORE = R.id.book_store;
	public static final int SEARCH = R.id.search_tab;
	public static final int INFINITY = R.id.unlimited;
	/**
	 * When false, onTabButtonClicked returns without switching.
	 */
	public boolean tabBarIsVisible = true;
	public boolean performCloseAfterCollapsed = false;
	/**
	 * Prefs key under which the state of the Google Play services message is kept, so every call
	 * of showGooglePlayServiceMessage shares one state.
	 */
	private static final String GCM_MESSAGE_STATUS = "GCM_MESSAGE_STATUS";
	private static final String TAG = "MservicesActivity";
	/**
	 * At most one screen waits here: a second startFragment while blocked replaces the first, and
	 * onResume replays only the last one.
	 */
	private ActionBarScreen cachedFragment = null;
	/**
	 * Set in onSaveInstanceState and cleared in onResume; while true, tab taps are dropped and
	 * startFragment only caches its screen.
	 */
	private boolean blockFragmentStart = false;
	/**
	 * Built on the first startProgress and kept for the activity's lifetime, so later calls only
	 * update its text and cancel behaviour.
	 */
	private Dialog progressDialog;
	private Dialog confirmDialog;
	// check dialog variables
	private Dialog checkInDialog;
	private Dialog checkableDialog;
	private TextView txtProgressText;
    private Dialog messageDialog;
	private View progressDialogView;
	private Dialog inputDialog;
	/**
	 * Values stored in prefs under a message's key; a key that was never written reads as 0.
	 */
	private static final int DIALOG_SHOW_CHECK_BOX = 1;
	private static final int DIALOG_NEVER_SHOW = 2;
	private ActionBarView actionBar;
	private Dialog customDialog;
	/**
	 * Set by the action bar back button when the current stack is not at its root; while true,
	 * startFragment and refreshActionBar do nothing. Only setBackPress clears it.
	 */
	private boolean mBackPress = false;
	/**
	 * Root view that is snapshotted and revealed during a theme change and whose background
	 * follows the theme.
	 */
	private FrameLayout decorView;
	public LinearLayout fragmentRootView;
	private String currentPageTitle;
	/**
	 * Kept so onDestroy can remove the same instance it added to the manager's listener list.
	 */
	private IndexChangeListener indexChangeListener;

	/**
	 * These static helpers take the activity as a parameter and reach its private dialog fields,
	 * so objects holding only an activity reference can close a dialog and then pass the click on;
	 * a null listener or runnable just closes it.
	 */
	public static void dismissConfirmAndNotify(MservicesActivity activity, View.OnClickListener listener, ButtonWithLoading button) {
		activity.confirmDialog.dismiss();
		if (listener != null) {
			listener.onClick(button);
		}
	}

	public static void dismissConfirmDialog(MservicesActivity activity) {
		activity.confirmDialog.dismiss();
	}

	public static void dismissMessageDialog(MservicesActivity activity) {
		activity.messageDialog.dismiss();
	}

	public static void dismissConfirmAndRun(MservicesActivity activity, Runnable runnable) {
		activity.confirmDialog.dismiss();
		if (runnable != null) {
			runnable.run();
		}
	}

	public static void dismissMessageAndNotify(MservicesActivity activity, View.OnClickListener listener, ButtonWithLoading button) {
		activity.messageDialog.dismiss();
		if (listener != null) {
			listener.onClick(button);
		}
	}

	/**
	 * The only place in this class where mBackPress can be reset to false.
	 */
	public static void setBackPress(MservicesActivity activity, boolean backPress) {
		activity.mBackPress = backPress;
	}

	/**
	 * Returning true skips initActionBar, leaving actionBar null, so applyActionBarState,
	 * refreshActionBar, syncTheme and the elevation and container methods must then not be called.
	 */
	public boolean isActionBarDisable(){
		return false;
	}

	/**
	 * Clears the block before replaying, otherwise startFragment would just put the cached screen
	 * back into cachedFragment.
	 */
	@Override
	public void onResume() {
		super.onResume();
		blockFragmentStart = false;
        if (cachedFragment != null) {
        	startFragment(cachedFragment);
        }
	}

	/**
	 * From here until onResume, fragment transactions are held back: startFragment caches its
	 * screen and onTabButtonClicked ignores taps.
	 */
	@Override
	@SuppressLint("MissingSuperCall")
	public void onSaveInstanceState(Bundle outState) {
		blockFragmentStart = true;
	}

	/**
	 * setContentView must come first so the findViewById calls below find the content_main views;
	 * inkReaderStorage and referHandler are injected fields and must be set by the time this runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_main);
		inflater = LayoutInflater.from(this);

		fragmentRootView = (LinearLayout) findViewById(R.id.main_layout);
		decorView = (FrameLayout) findViewById(R.id.decor_view1);
		bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_tab_bar);
		bottomStudyBarContainerView = (FrameLayout) findViewById(R.id.bottom_study_bar_container);
		fragmentView = findViewById(R.id.content_view);
		playerSlider=(SlidingUpPanelLayout)findViewById(R.id.slider);
		fakeThemeImageView = (ImageView) findViewById(R.id.fake_theme_imageView);

		// The starting tab is chosen before initFragmentManager reads defaultTab, and the bar item
		// is selected to match: the library tab when the ink reader is enabled, otherwise the
		// store.
		if (inkReaderStorage.isInkReaderEnabled()) {
			defaultTab = LIBRARY_INDEX;
			bottomNavigationView.setSelectedItemId(LIBRARY);
		} else {
			defaultTab = STORE_INDEX;
			bottomNavigationView.setSelectedItemId(STORE);
		}

		if(!isActionBarDisable()) {
			initActionBar();
		}
		ThemeUtils.initWindow(this);
		// The launch intent is handled here; onNewIntent passes later intents to the same handler.
		referHandler.handleIntent(getIntent());
		// Registering with this activity as the lifecycle owner ties the callback's removal to the
		// activity's destruction.
		getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFragmentStackManager != null) {
			mFragmentStackManager.indexListeners.remove(indexChangeListener);
		}
		// Clears the stored referrer so getCurrentReferrer returns null after destruction.
		referHandler.referrer = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// the hardware menu key is consumed
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		referHandler.handleIntent(intent);
	}
	/**
	 * The bar is inserted as the first child of the root layout so it sits above the content, and
	 * stays hidden until applyActionBarState makes it visible.
	 */
	public void initActionBar() {
		actionBar = new ActionBarView(this,this);
		actionBar.setVisibility(View.GONE);
		fragmentRootView.addView(actionBar,0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		FragmentManager fm = getSupportFragmentManager();
		// Only the fragment currently in the content_view container is told about the change.
		Fragment fragment = fm.findFragmentById(R.id.content_view);
		if (fragment != null) {
			fragment.onConfigurationChanged(newConfig);
		}
		// Posting runs the listener on the thread's queue after this call and the current layout
		// pass have returned, not inline.
		new Handler().post(new DialogNegativeListener(this,7));
	}

	/**
	 * Creates the stack manager starting at defaultTab and registers the listener that receives
	 * tab index changes; the same runnable task as in onConfigurationChanged is posted afterwards.
	 */
	public void initFragmentManager(TabFragmentFactory factory, Runnable onShowingBookStoreScreen) {
		indexChangeListener = new IndexChangeHandler(this,onShowingBookStoreScreen);
		mFragmentStackManager = new FragmentStackManager(this, factory, defaultTab);
		mFragmentStackManager.indexListeners.add(indexChangeListener);
		new Handler().post(new DialogNegativeListener(this,7));
	}

	/**
	 * Hides the keyboard first; a failure there is only printed so the tap still goes on to switch
	 * tabs.
	 */
	public void onTabButtonClicked(int index) {
		try {
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Tab switches after onSaveInstanceState are dropped rather than cached, unlike
		// startFragment.
		if(blockFragmentStart) return;
		FragmentStackManager manager = mFragmentStackManager;
		// Any missing part of the manager, a hidden tab bar or an expanded player panel cancels
		// the tap; a panel height of 0 means there is no panel, so its state is then ignored.
		if (manager.stacks == null
				|| manager.fragmentManager == null
				|| manager.rootFragments == null
				|| manager.tabHistory == null
				|| !tabBarIsVisible
				|| (playerSlider.getPanelHeight() != 0 && playerSlider.getPanelState() != PanelState.COLLAPSED)) {
			return;
		}
		// Tapping the tab that is already shown does not switch tabs; it pops that tab back to its
		// root screen.
		int previousTab = manager.currentTab;
		if (index == previousTab) {
			manager.popToRoot(previousTab);
			return;
		}
		// A transaction on a destroyed manager or finishing activity would fail, so the case is
		// logged and the tap ignored.
		if (manager.fragmentManager.isDestroyed() || manager.activity.isFinishing()) {
			ErrorLogger.log(new Throwable("FragmentManager has been destroyed"));
			return;
		}
		// One transaction both removes the old tab's screen and shows the new one, so the two
		// changes are committed together.
		FragmentTransaction transaction = manager.fragmentManager.beginTransaction();
		// A hidable screen is kept attached and only hidden, so its view survives; an empty stack
		// or a non-hidable screen is detached instead.
		if (manager.stacks[manager.currentTab].items.size() != 0 && manager.currentScreen().getHidable()) {
			manager.hideCurrent(transaction);
		} else {
			manager.detachCurrent(transaction);
		}
		manager.currentTab = index;

		// position of the selected tab in the tab history, -1 when it was never visited
		int historyPosition = -1;
		for (int position = 0; position < manager.tabHistory.items.size(); position++) {
			if (((Integer) manager.tabHistory.items.get(position)).intValue() == index) {
				historyPosition = position;
				break;
			}
		}
		// A first visit appends the tab to the history; a revisit passes its one-based position to
		// moveToTop. Example: with history [4, 2], tapping tab 0 gives [4, 2, 0], while tapping
		// tab 2 finds position 1 and calls moveToTop(2).
		if (historyPosition == -1) {
			manager.tabHistory.items.add(Integer.valueOf(manager.currentTab));
		} else {
			manager.tabHistory.moveToTop(historyPosition + 1);
		}

		// An empty stack means the tab has no screen yet: its root is built by the factory when
		// there is one, pushed, and added under a fresh numeric tag taken from tagCounter, which
		// is then incremented.
		if (manager.stacks[manager.currentTab].items.size() == 0) {
			TabFragmentFactory factory = manager.fragmentFactory;
			if (factory != null) {
				manager.rootFragments[manager.currentTab] = factory.createTabRoot(manager.currentTab);
			}
			manager.stacks[manager.currentTab].items.add(manager.rootFragments[manager.currentTab]);
			Fragment fragment = (Fragment) manager.stacks[manager.currentTab].peek();
			String tag = String.valueOf(manager.tagCounter++);
			transaction.add(manager.containerId, fragment, tag);
		} else {
			// The top screen of an existing stack is looked up by its tag: it is shown if hidden,
			// attached if detached or not found, and left as it is if it is already visible.
			Fragment fragment = (ActionBarScreen) manager.stacks[manager.currentTab].peek();
			Fragment existing = manager.fragmentManager.findFragmentByTag(fragment.getTag());
			if (existing != null) {
				if (existing.isHidden()) {
					transaction.show(fragment);
				} else if (existing.isDetached()) {
					transaction.attach(fragment);
				}
			} else {
				transaction.attach(fragment);
			}
		}
		// Marks the new top screen as the primary navigation fragment, then commits while
		// tolerating a saved state.
		transaction.setPrimaryNavigationFragment((Fragment) manager.stacks[manager.currentTab].peek());
		transaction.commitAllowingStateLoss();
		// Listeners get the tab that was shown before; currentTab already holds the new one.
		manager.notifyIndexChanged(previousTab);
	}

	/**
	 * Shows the tab with the index, as a tap on its bottom bar item does.
	 */
	public void selectTab(int index) {
		// Maps tab positions to bar item ids by array order; the bar item is set only when it
		// differs from the current selection.
		int[] itemIds = {PROFILE, SEARCH, LIBRARY, INFINITY, STORE};
		if (index >= 0 && index < itemIds.length && bottomNavigationView.getSelectedItemId() != itemIds[index]) {
			bottomNavigationView.setSelectedItemId(itemIds[index]);
		}
		onTabButtonClicked(index);
	}

	/**
	 * Empty hook that subclasses may override.
	 */
	public void onTabIndexChanged(int currentIndex,int beforeIndex) {

	}
	/**
	 * Does nothing before initFragmentManager or when the manager lacks any of its parts.
	 */
	public void backLibraryTabToStackRoot(){
		if (isFragmentManagerDestroyed()){
			return;
		}
		mFragmentStackManager.popToRoot(LIBRARY_INDEX);
	}

	/**
	 * The value last stored by the refer handler; it is cleared in onDestroy.
	 */
	public String getCurrentReferrer() {
		return referHandler.referrer;
	}

	public void showNoConnectionWarningToast() {
		ToastHelper.instance.showToast(this,getResources().getString(R.string.connectivity_error),
				getResources().getString(R.string.str_ok), null);
	}

	/**
	 * Skipped while a back press is pending, so the bar is not rebuilt for a screen that is about
	 * to leave.
	 */
	public void refreshActionBar() {
		if (isActivityDestroyed() || mBackPress || isFragmentManagerDestroyed()) {
			return;
		}
		applyActionBarState(mFragmentStackManager.currentScreen());
	}
	/**
	 * Shows a full-page screen of the older kind (a plain Fragment rather than an ActionBarScreen,
	 * e.g. the payment web page) over the current one; a back press takes it away again.
	 */
	public void showFragment(Fragment fragment) {
		if (isActivityDestroyed()) {
			return;
		}
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
				.addToBackStack(null).commitAllowingStateLoss();
	}

	@SuppressLint("NewApi")
	public void startFragment(ActionBarScreen fragment) {
		if (isActivityDestroyed()) {
			return;
		}

		if (mBackPress){
			return;
		}

		if (blockFragmentStart) {
			cachedFragment = fragment;
			return;
		}
		cachedFragment = null;

		try {
			View view = this.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The keyboard is hidden before the new screen is pushed onto the current tab's stack by
		// the manager.
		mFragmentStackManager.showScreen(fragment);
	}

	/**
	 * Other button ids are passed on to the current screen, and nothing happens when there is no
	 * current screen.
	 */
	public void onActionButtonSelected(View view, int buttonId) {
		// -2 is the action bar's back button
		if (buttonId == -2) {
			try {
				View currentFocus = this.getCurrentFocus();
				if(currentFocus != null) {
					InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
				}
			} catch (Exception e) {
				// keyboard could not be hidden; continue with the back action
			}
			// The back button itself pops nothing here; it only records whether a pop is due,
			// which then blocks startFragment and refreshActionBar until setBackPress clears it.
			mBackPress = !isFragmentManagerDestroyed() && !mFragmentStackManager.isAtRoot();
			return;
		}
		ActionBarScreen currentFragment = mFragmentStackManager.currentScreen();
		if (currentFragment != null) {
			currentFragment.onActionButtonSelected(view, buttonId);
		}
	}

	/**
	 * Rebuilds the shared action bar from the given screen; fragment must not be null, as
	 * isActionBarVisible is called on it right after the reset.
	 */
	public final void applyActionBarState(ActionBarScreen fragment) {
		// All three containers are emptied and hidden first, so views from the previous screen
		// never remain.
		actionBar.startContainer.removeAllViews();
		actionBar.startContainer.setVisibility(View.GONE);
		actionBar.leftContainer.removeAllViews();
		actionBar.leftContainer.setVisibility(View.GONE);
		actionBar.endContainer.removeAllViews();
		actionBar.endContainer.setVisibility(View.GONE);
		actionBar.titleView.setVisibility(View.VISIBLE);
		// A hidden bar skips all title and button setup.
		if (!fragment.isActionBarVisible()) {
            actionBar.setVisibility(View.GONE);
        } else {
            actionBar.setVisibility(View.VISIBLE);
            actionBar.setLineVisibility(fragment.isActionBarLineVisible());
            actionBar.setLineColor(fragment.getActionBarLineColor());
            // A full custom view replaces the title layout, and then title, gravity, back button
            // and menu views are not applied.
            View customView = fragment.getActionbarFullView();
            if (customView != null) {
                actionBar.setCustomView(customView);
            } else {
                CharSequence title = fragment.getFragmentTitle();
                int titleGravity = fragment.getFragmentTitleGravity();
                // A title containing the text "html" is parsed as HTML and faded in over 350 ms;
                // SDK levels above 24 use HtmlCompat in legacy mode, older ones Html.fromHtml.
                if (actionBar.titleView.getText() != null && title != null && title.toString().contains("html")) {
                    Animation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(350);
                    actionBar.titleView.startAnimation(animation);
                    if (Build.VERSION.SDK_INT > 24) {
                        actionBar.titleView.setText(HtmlCompat.fromHtml(title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    } else {
                        actionBar.titleView.setText(Html.fromHtml(title.toString()));
                    }
                } else if (actionBar.titleView.getText() != null && !actionBar.titleView.getText().toString().equalsIgnoreCase("")) {
                    if (title != null && !title.toString().equalsIgnoreCase("")) {
                        AlphaAnimation animation = new AlphaAnimation(1f, 1f);
                        actionBar.titleView.startAnimation(animation);
                        actionBar.titleView.setText(title);
                    } else {
                        actionBar.titleView.setText("");
                    }
                } else {
                    // The bar showed no title yet, so the new one fades in over 350 ms, as when
                    // going from "" to "Store".
                    Animation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(350);
                    actionBar.titleView.startAnimation(animation);
                    actionBar.titleView.setText(title);
                }
                // Centred titles show both side containers; right-aligned ones hide startContainer
                // and left-aligned ones hide leftContainer. The titleView must be in a carbon
                // FrameLayout, or the layout params cast throws a ClassCastException.
                if (titleGravity == Gravity.CENTER) {
                    actionBar.titleView.setGravity(Gravity.CENTER);
                    actionBar.startContainer.setVisibility(View.VISIBLE);
                    actionBar.leftContainer.setVisibility(View.VISIBLE);
                    ((carbon.widget.FrameLayout.LayoutParams) actionBar.titleView.getLayoutParams())
                            .setMargins(actionBar.getResources().getDimensionPixelSize(R.dimen.action_bar_custom_view_margin), 0,
                            actionBar.getResources().getDimensionPixelSize(2131166026), 0);
                } else if (titleGravity == Gravity.RIGHT) {
                    actionBar.titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    actionBar.startContainer.setVisibility(View.GONE);
                    actionBar.leftContainer.setVisibility(View.VISIBLE);
                    ((carbon.widget.FrameLayout.LayoutParams) actionBar.titleView.getLayoutParams())
                            .setMargins(actionBar.getResources().getDimensionPixelSize(2131166026), 0,
                            actionBar.getResources().getDimensionPixelSize(2131166655), 0);
                } else if (titleGravity == Gravity.LEFT) {
                    actionBar.titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    actionBar.startContainer.setVisibility(View.VISIBLE);
                    actionBar.leftContainer.setVisibility(View.GONE);
                    ((carbon.widget.FrameLayout.LayoutParams) actionBar.titleView.getLayoutParams())
                            .setMargins(actionBar.getResources().getDimensionPixelSize(2131166655), 0,
                            actionBar.getResources().getDimensionPixelSize(2131166026), 0);
                }
                if (fragment.showBackButton()) {
                    actionBar.backButton.setVisibility(View.VISIBLE);
                } else {
                    actionBar.backButton.setVisibility(View.GONE);
                }
                // Each view except AdapterViews gets a click listener carrying its id, and
                // leftContainer is made visible as soon as one view is added; a null list leaves
                // it hidden.
                List<ViewWithId> menuList = fragment.getActionbarCustomViews();
                if (menuList != null) {
                    for (ViewWithId view : menuList) {
						View menuView = view.view;
						if (!(menuView instanceof AdapterView)) {
							menuView.setOnClickListener(new ColorCircleClickListener(actionBar, view.id, 5));
						}
						// the container was emptied above, so every view of the list stays in
						// leftContainer
						actionBar.leftContainer.addView(menuView);
						actionBar.leftContainer.setVisibility(View.VISIBLE);
					}
                }
            }
        }
	}

	/**
	 * Reads the pref once, defaulting to true when it was never written, and then serves the
	 * cached value; a null cache means not read yet.
	 */
	public boolean getSettingStudyBarShow() {
		if (settingStudyBarShow == null) {
			SharedPreferences preferences = prefs.prefs;
			settingStudyBarShow = preferences.getBoolean("PREFS_STUDY_BAR_SHOW", true);
		}
		return settingStudyBarShow;
	}

	public boolean shouldShowStudyBar() {
		// Boolean.TRUE.equals turns a null server flag into false, so the bar shows only when the
		// server flag is true and the user setting allows it.
		return Boolean.TRUE.equals(commonServiceProxy.getCoreUrl().studyBarShow) && getSettingStudyBarShow();
	}

	/**
	 * Updates the cache along with the pref, so getSettingStudyBarShow never serves a stale value.
	 */
	public void setSettingStudyBarShow(boolean show) {
		settingStudyBarShow = show;
		Strings.putBoolean(prefs.prefs, "PREFS_STUDY_BAR_SHOW", show);
	}

	private Boolean settingStudyBarShow;

	/** Whether the shown list is scrolled to its very top (lists report it on each scroll-state change). */
	public boolean scrollablesAtTop = true;

	/**
	 * Called by lists to report whether they are at the top.
	 */
	public void setScrollables(boolean atTop) {
		scrollablesAtTop = atTop;
	}

	public void startProgress() {
		startProgress(false, null);
	}

	/**
	 * Safe to call before any startProgress: without a built dialog nothing happens.
	 */
	public void stopProgress() {
		if (isActivityDestroyed()) {
			return;
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void startProgress(boolean isDismissable, Runnable run) {
		startProgress(isDismissable, null, run);
	}

	/**
	 * A null txt hides the text line.
	 */
	public void startProgress(boolean isDismissable, String txt, Runnable run) {

		if (isActivityDestroyed()) {
			return;
		}

		// The dialog and its view are built only once, with a transparent window and a progress
		// wheel coloured from the current theme; syncTheme recolours the wheel later.
		if (progressDialog == null) {
			progressDialog = new Dialog(MservicesActivity.this);
			progressDialogView = inflater.inflate(R.layout.loading_layout, null, false);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LProgressWheel progressBar = (LProgressWheel) progressDialogView.findViewById(R.id.progress_wheel);
			ThemeResourceProvider theme = ThemeUtils.currentTheme();
			progressBar.setBarColor(theme.getProgressColor(MservicesActivity.this));
			Window window = progressDialog.getWindow();
			Objects.requireNonNull(window);
			window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
			txtProgressText = (TextView) progressDialogView.findViewById(R.id.progress_text);
			progressDialog.setContentView(progressDialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		// A call while the dialog is showing changes nothing, so the text and cancel settings of
		// the first call stay in force until stopProgress.
		if (progressDialog.isShowing()) {
			return;
		}

		if (txt != null) {
			txtProgressText.setVisibility(View.VISIBLE);
			txtProgressText.setText(txt);
		} else {
			txtProgressText.setVisibility(View.GONE);
		}
		progressDialog.setCancelable(isDismissable);
		// The cancel listener is set only for a dismissable dialog with a runnable and is cleared
		// otherwise, so a runnable from an earlier call never fires later.
		if (isDismissable && run != null) {
			progressDialog.setOnCancelListener(new CancelRunnableListener(run));
		} else {
			progressDialog.setOnCancelListener(null);
		}
		if(!isFinishing())
		progressDialog.show();
	}

	/**
	 * Defaults to a centred message that can be cancelled.
	 */
	public void showDialog(String title, String message, String buttonText, View.OnClickListener listener) {

		showDialog(title, message, buttonText, Gravity.CENTER, listener);
	}

	public void showDialog(String title, String message, String buttonText, int gravity, View.OnClickListener listener) {

		showDialog(title, message, buttonText, gravity, true, listener);
	}

	public void showDialog(String title, String message, String buttonText, int gravity, boolean cancelOnDissmiss,
			View.OnClickListener listener) {
		if (isActivityDestroyed()) {
			return;
		}
		// The dialog is created once and reused; every call below re-applies theme colours, texts
		// and listeners to it.
		if (messageDialog == null) {
			messageDialog=new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
			View layout = inflater.inflate(R.layout.message_dialog_layout,null);
			messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			messageDialog.setContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		}
		// cancelOnDissmiss controls both the back key, through setCancelable, and taps on the
		// backdrop view below.
		messageDialog.setCancelable(cancelOnDissmiss);
		
		android.widget.TextView titleView = (android.widget.TextView) messageDialog.findViewById(R.id.message_title);
		TextView messageView = (TextView) messageDialog.findViewById(R.id.message);
		ButtonWithLoading buttonView = ( ButtonWithLoading) messageDialog.findViewById(R.id.button);
		View backPressView = messageDialog.findViewById(R.id.view);
        View background = messageDialog.findViewById(R.id.background);
		ThemeResourceProvider theme=ThemeUtils.currentTheme();

		titleView.setTextColor(theme.getTitleTextColor(this));
		messageView.setTextColor(theme.getMessageTextColor(this));
		
		background.setBackground(theme.getDialogBackground(this));
		buttonView.setBackground(theme.getPrimaryButtonBackground(this));
		titleView.setVisibility(View.VISIBLE);
		// The title is made visible again on each call because an earlier call without a title hid
		// it.
		if (title != null) {
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.GONE);
		}
		
		// The message is parsed as HTML and the gravity applied only when a message is given.
		if (message != null) {
			messageView.setHtmlText(Html.fromHtml(message));
			messageView.setGravity(gravity);
		}
		
		// A null buttonText falls back to the str_ok string.
		if (buttonText != null) {
			buttonView.setText(buttonText);
		} else if(getResources() != null){
			buttonView.setText(getResources().getString(R.string.str_ok));
		}
		
		// The listener gets this activity, the caller's listener and the button, so the click can
		// close this dialog and then pass the button on.
		MessageButtonListener buttonListener = new MessageButtonListener(this,listener,buttonView, 0);
		
		if (cancelOnDissmiss) {
			backPressView.setOnClickListener(new BackdropClickListener(this,0));
		} else {
			backPressView.setOnClickListener(null);
		}
		
		messageDialog.findViewById(R.id.button).setOnClickListener(buttonListener);
		if(!isFinishing())
        messageDialog.show();

	}

	/**
	 * A dialog asking for one line of text: the hint shows in the empty field, the button hands the
	 * typed text to onConfirm, and cancelling (back or outside) calls onCancel.
	 */
	public void showInputDialog(String title, String hint, String buttonText, final unnamed.InputDialogListener onConfirm,
			android.content.DialogInterface.OnCancelListener onCancel) {
		// Unlike the other dialogs, this one is built anew on each call, and only the latest is
		// kept in inputDialog for closeAnyDialogs.
		if (isActivityDestroyed() || isFinishing()) {
			return;
		}
		final android.widget.EditText input = new android.widget.EditText(this);
		input.setHint(hint);
		input.setSingleLine(true);
		inputDialog = new android.app.AlertDialog.Builder(this)
				.setTitle(title)
				.setView(input)
				.setPositiveButton(buttonText, (dialog, which) -> onConfirm.onInput(input.getText().toString()))
				.setOnCancelListener(onCancel)
				.show();
	}

	/**
	 * Opens a bottom sheet listing the given items, shown under the tag "bottomDialogFragment".
	 */
	public void showBottomSheetDialog(final List<TitledItem> items) {
		BottomSheetDialogFragmentRowChooser bottomSheetDialogFragment = new BottomSheetDialogFragmentRowChooser();
		bottomSheetDialogFragment.setBundleArguments(items);
		bottomSheetDialogFragment.show(getSupportFragmentManager(), "bottomDialogFragment");
	}

	public void turnOffActionbarElevation() {
		actionBar.setElevation(0f);
	}

	/**
	 * 4 dp, converted to pixels for this screen's density.
	 */
	public void turnOnActionbarElevation() {
		actionBar.setElevation(AppUtils3.dpToPx(4f, this));
	}

	/**
	 * Not forced, so the stored state decides whether it shows.
	 */
	public void showCancelableMessage(String chekckKey, String messageTitle, String message,
			String buttonTitle, final Runnable callBack) {
		showCancelableMessage(chekckKey, messageTitle, message, buttonTitle, false, callBack);
	}

	public void showGooglePlayServiceMessage(String messageTitle, String message, String buttonTitle, boolean forceToShow,final Runnable callBack) {
		showCancelableMessage(GCM_MESSAGE_STATUS, messageTitle, message, buttonTitle, forceToShow, callBack);
	}

	/**
	 * The state is read from prefs under checkKey and defaults to 0. setDialogState is called with
	 * DIALOG_SHOW_CHECK_BOX before the dialog is built unless the state is DIALOG_NEVER_SHOW. So a state of 0 shows the dialog without
	 * the checkbox, and the checkbox appears only when the state read at entry is
	 * DIALOG_SHOW_CHECK_BOX and the call is not forced.
	 */
	public void showCancelableMessage(String chekckKey, String messageTitle, String message,
			String buttonTitle,boolean forceToShow, final Runnable callBack) {
		// Example: a key read as 0 is written as DIALOG_SHOW_CHECK_BOX and shows the dialog
		// without the checkbox; the next call reads 1 and shows the checkbox; a stored 2 returns
		// here unless forced.
		int messageState = prefs.prefs.getInt(chekckKey, 0);
		if (messageState==DIALOG_NEVER_SHOW && !forceToShow) {
			return;
		}
		if (isActivityDestroyed()) {
			return;
		}
		if (messageState != DIALOG_NEVER_SHOW) {
			prefs.setIntPref(DIALOG_SHOW_CHECK_BOX,chekckKey);
		}
		// This dialog is not stored in a field, so closeAnyDialogs cannot close it; it always
		// allows cancelling with the back key.
		Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
		View view = inflater.inflate(R.layout.check_message_dailog,null);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.setCancelable(true);
		
		ButtonWithLoading confirm = ( ButtonWithLoading) dialog.findViewById(R.id.confirm);
		android.widget.TextView title = (android.widget.TextView) dialog.findViewById(R.id.title);
		android.widget.TextView text = (android.widget.TextView) dialog.findViewById(R.id.text);
		CheckBox doNotShowCheck = ( CheckBox) dialog.findViewById(R.id.donotshowagint);
		View backPressView = dialog.findViewById(R.id.view);
        View background = dialog.findViewById(R.id.background);
		ThemeResourceProvider theme = ThemeUtils.currentTheme();

        background.setBackground(theme.getDialogBackground(this));
		title.setTextColor(theme.getTitleTextColor(this));
		text.setTextColor(theme.getMessageTextColor(this));
		doNotShowCheck.setTextColor(theme.getTitleTextColor(this));
		
		confirm.setText(buttonTitle);
		title.setText(messageTitle);
		text.setText(message);
		if (forceToShow) {
			doNotShowCheck.setVisibility(View.INVISIBLE);
		} else if(messageState == DIALOG_SHOW_CHECK_BOX){
			doNotShowCheck.setVisibility(View.VISIBLE);
		} else {
			doNotShowCheck.setVisibility(View.INVISIBLE);
		}
		
		// The checkbox listener gets the same key, so its change applies to this message's state.
		doNotShowCheck.setOnCheckedChangeListener(new CheckedChangeListener(this,chekckKey,2));
		// The confirm button closes the dialog and is handed the callback; the backdrop closes it
		// with no callback.
		confirm.setOnClickListener(new DismissClickListener(dialog,callBack,1));
		backPressView.setOnClickListener(new DismissClickListener(dialog, null, 2));
		if(!isFinishing())
        dialog.show();
	}

	/**
	 * These overloads default cancelOnDissmiss to true; the first one passes no runnable for the
	 * cancel button.
	 */
	public void showConfirmDialog(String title, String message, String confirmText, String cancelText, final View.OnClickListener listener) {
		showConfirmDialog(title, message, confirmText, cancelText, true, listener,null);
	}

	public void showConfirmDialog(String title, String message, String confirmText, String cancelText,
								  final View.OnClickListener listener, Runnable runnable) {
		showConfirmDialog(title, message, confirmText, cancelText, true, listener,runnable);
	}

	public void showConfirmDialog(String title, String message, String confirmText, String cancelText,
			boolean cancelOnDissmiss, View.OnClickListener listener, Runnable runnable) {

		// Only a finishing activity is checked here, not a destroyed one as in the other dialogs.
		if (isFinishing()) {
			return;
		}

		// Created once and reused like messageDialog, so all texts, colours and listeners are set
		// again on each call.
		if (confirmDialog == null) {
			confirmDialog=new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			View view = inflater.inflate(R.layout.confirm_dialog_layout, null);
			confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			confirmDialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		confirmDialog.setCancelable(cancelOnDissmiss);

		android.widget.TextView titleView = (android.widget.TextView) confirmDialog.findViewById(R.id.confirm_title);
		android.widget.TextView messageView = (android.widget.TextView) confirmDialog.findViewById(R.id.confirm_message);
		ButtonWithLoading confirmButton = ( ButtonWithLoading) confirmDialog.findViewById(R.id.confirm_ok);
		ButtonWithLoading cancelButton = ( ButtonWithLoading) confirmDialog.findViewById(R.id.confirm_cancel);
		View backPressView = confirmDialog.findViewById(R.id.view);
		View background = confirmDialog.findViewById(R.id.background);
		CheckBox checkBox = (CheckBox) confirmDialog.findViewById(R.id.chk_test);

		ThemeResourceProvider theme = ThemeUtils.currentTheme();
		background.setBackground(theme.getDialogBackground(this));
		titleView.setTextColor(theme.getTitleTextColor(this));
		messageView.setTextColor(theme.getMessageTextColor(this));
		checkBox.setTextColor(theme.getTitleTextColor(this));
		confirmButton.setBackground(theme.getPrimaryButtonBackground(this));
		cancelButton.setBackground(theme.getSecondaryButtonBackground(this));

		// The checkbox in this layout is always hidden here.
		checkBox.setVisibility(View.GONE);
		titleView.setVisibility(View.VISIBLE);
		
		if (title != null) {
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.GONE);
		}
		
		if (message != null) {
			messageView.setText(message);
		}
		// Null confirm or cancel texts fall back to the ok_confirm and cancel strings.
		if (confirmText != null) {
			confirmButton.setText(confirmText);
		} else if (getResources() != null){
			confirmButton.setText(getResources().getString(R.string.ok_confirm));
		}
		
		if (cancelText != null) {
			cancelButton.setText(cancelText);
		} else if (getResources() != null){
			cancelButton.setText(getResources().getString(R.string.cancel));
		}
		
		MessageButtonListener buttonListener =new MessageButtonListener(this, listener, confirmButton, 1);

		confirmButton.setOnClickListener(buttonListener);
		// The cancel button gets the runnable, which may be null, rather than a click listener.
		cancelButton.setOnClickListener(new MessageButtonListener(this, runnable, 2));

		if(cancelOnDissmiss){
			backPressView.setOnClickListener(new BackdropClickListener(this,1));
		} else {
			backPressView.setOnClickListener(null);
		}
		
		if(!isFinishing()){
            confirmDialog.show();
		}
	}

	/**
	 * Only the reusable confirm and message dialogs and the latest input dialog are closed; the
	 * progress dialog is left to stopProgress.
	 */
	public void closeAnyDialogs() {
		if (confirmDialog != null && confirmDialog.isShowing()) {
			confirmDialog.dismiss();
		}
		if (messageDialog != null && messageDialog.isShowing()) {
			messageDialog.dismiss();
		}
		if (inputDialog != null && inputDialog.isShowing()) {
			inputDialog.dismiss();
		}
	}

	public boolean isActivityDestroyed(){
	    return isDestroyed();
	}

	/**
	 * True before initFragmentManager as well as when the manager lacks any of its parts.
	 */
	public boolean isFragmentManagerDestroyed(){
		return mFragmentStackManager == null
				|| mFragmentStackManager.stacks == null
				|| mFragmentStackManager.fragmentManager == null
				|| mFragmentStackManager.rootFragments == null
				|| mFragmentStackManager.tabHistory == null;
	}

	@Override
	public void changeThemeAnimation(RectBounds rect) {
		// A reveal is still running while the snapshot is visible, so a second theme change is
		// ignored until the animator's listener ends it.
		if(fakeThemeImageView.getVisibility()==View.VISIBLE){
			return;
		}
		final float decorviewWidth = decorView.getMeasuredWidth();
		final float decorviewHeight = decorView.getMeasuredHeight();
		// The view must already be measured: a zero width or height makes Bitmap.createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap((int)decorviewWidth, (int)decorviewHeight,Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		decorView.draw(c);
		fakeThemeImageView.setImageBitmap(b);
		fakeThemeImageView.setVisibility(View.VISIBLE);
		// The diagonal is the largest distance inside the view, so the circle covers it from any
		// start point; for 1080 by 1920 pixels the radius is about 2203.
		float finalRaduis = (float) Math.hypot(decorviewWidth, decorviewHeight);
		// The reveal starts from the centre of the tapped bounds and grows over the snapshot for
		// 400 ms.
		Animator animator = ViewAnimationUtils.createCircularReveal(decorView, rect.left + rect.width / 2, rect.top + rect.height / 2, 0, finalRaduis);
		animator.setDuration(400);
		animator.addListener(new ModeAnimatorListener(this, 1));
		animator.start();
	}

	public void setBackgroundColor(int color){
		decorView.setBackgroundColor(color);
	}

    /**
     * Applies the theme to the views that stay up; the message and confirm dialogs get theme
     * colours each time they are shown instead.
     */
    @Override
	public void syncTheme(ThemeResourceProvider theme) {
        decorView.setBackgroundColor(theme.getBackgroundColor(this));
        bottomNavigationView.setBackgroundColor(theme.getBackgroundColor(this));
        bottomNavigationView.setItemTextColor(theme.getNavigationItemColors(this));
        bottomNavigationView.setItemIconTintList(theme.getNavigationItemColors(this));
        actionBar.theme = theme;
        actionBar.setBackgroundColor(theme.getBackgroundColor(actionBar.context));
        actionBar.backButton.setColorFilter(theme.getActionBarIconColor(actionBar.context));
        actionBar.titleView.setTextColor(theme.getActionBarTitleColor(actionBar.context));
        // The progress wheel exists only after the first startProgress.
        if (progressDialogView != null) {
            LProgressWheel progressBar = (LProgressWheel) progressDialogView.findViewById(R.id.progress_wheel);
            progressBar.setBarColor(theme.getProgressColor(MservicesActivity.this));
        }
        int color = theme.getBackgroundColor(this);
		// The status bar takes the same background colour as the decor view.
		ThemeUtils.setStatusBarColor(getWindow(),color);
	}

	public void setCurrentPageTitle(String title) {
		currentPageTitle = title;
	}

	public String getCurrentPageTitle() {
		return currentPageTitle;
	}

	public void showLeftContainer() {
		actionBar.leftContainer.setVisibility(View.VISIBLE);
	}

	public void hideLeftContainer() {
		actionBar.leftContainer.setVisibility(View.GONE);
	}

	/**
	 * Needs initFragmentManager to have run, as the manager is used without a null check.
	 */
	public ActionBarScreen getCurrentFragment() {
		return mFragmentStackManager.currentScreen();
	}

	/**
	 * Subclasses decide where a box click leads.
	 */
	public abstract void actOnBoxClicked(Destination destination);

	/**
	 * Like actOnBoxClicked but with a reference id; the boolean result is left to subclasses to
	 * define.
	 */
	public abstract boolean actOnBoxClickedWithRefId(Destination destination, String refId);

	/**
	 * Subclasses update their tab bar to match the given screen.
	 */
	public abstract void refreshTabBar(ActionBarScreen fragment);
}

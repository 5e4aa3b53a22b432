package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.privazo.generics.R;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * MservicesActivity's bottom-tab navigation: one stack of screens per tab, all shown in the
 * activity's content container. The root of a tab is built by the factory on the tab's first
 * visit; startFragment pushes a screen on the shown tab's stack, back pops it. The tabs visited
 * are kept in tabHistory (each once, the last shown at the end), so back from a tab's root goes to
 * the tab shown before. Screens put away are hidden (hidable ones) or detached, and their views
 * come back when their tab does.
 */
public final class FragmentStackManager {
    public static final int TAB_COUNT = 5;

    /** A tab's screens, root first. */
    public static final class ScreenStack {
        public final ArrayList<Object> items = new ArrayList<>();

        public Object peek() {
            return items.isEmpty() ? null : items.get(items.size() - 1);
        }
    }

    /** The tab indexes in the order they were last shown, the shown one last. */
    public static final class TabHistory {
        public final ArrayList<Object> items = new ArrayList<>();

        /** Moves the entry at the 1-based position to the end (the tab shown now). */
        public void moveToTop(int position) {
            Object tab = items.remove(position - 1);
            items.add(tab);
        }
    }

    public final MservicesActivity activity;
    public final FragmentManager fragmentManager;
    public final TabFragmentFactory fragmentFactory;
    public final int containerId;
    public final ScreenStack[] stacks;
    public final ActionBarScreen[] rootFragments;
    public final TabHistory tabHistory;
    public final List<IndexChangeListener> indexListeners = new ArrayList<>();
    public int currentTab;
    /** Tags of added screens come from this counter, so each tag is unique. */
    public int tagCounter;
    /** The temporary screen that showScreen dropped, until the screen started over it is shown. */
    private ActionBarScreen droppedTemporary;

    public FragmentStackManager(MservicesActivity activity, TabFragmentFactory factory, int defaultTab) {
        this.activity = activity;
        this.fragmentFactory = factory;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = R.id.content_view;
        this.stacks = new ScreenStack[TAB_COUNT];
        for (int i = 0; i < TAB_COUNT; i++) {
            stacks[i] = new ScreenStack();
        }
        this.rootFragments = new ActionBarScreen[TAB_COUNT];
        this.tabHistory = new TabHistory();
        this.currentTab = defaultTab;
        tabHistory.items.add(Integer.valueOf(defaultTab));
        ActionBarScreen root = createRoot(defaultTab);
        if (root != null) {
            stacks[defaultTab].items.add(root);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, root, String.valueOf(tagCounter++));
            transaction.setPrimaryNavigationFragment(root);
            transaction.commitAllowingStateLoss();
        }
    }

    private ActionBarScreen createRoot(int tab) {
        if (fragmentFactory != null) {
            rootFragments[tab] = fragmentFactory.createTabRoot(tab);
        }
        return rootFragments[tab];
    }

    /** The screen on top of the shown tab, or null before the tab has one. */
    public ActionBarScreen currentScreen() {
        return (ActionBarScreen) stacks[currentTab].peek();
    }

    /** Same as currentScreen. */
    public ActionBarScreen getTopScreen() {
        return currentScreen();
    }

    public boolean isAtRoot() {
        return stacks[currentTab].items.size() <= 1;
    }

    /**
     * Puts the top screen of the shown tab away, keeping its view; it pauses until its tab is
     * shown again (IndexChangeHandler resumes it), as a detached screen would.
     */
    public void hideCurrent(FragmentTransaction transaction) {
        Fragment top = (Fragment) stacks[currentTab].peek();
        if (top != null) {
            transaction.hide(top);
            transaction.setMaxLifecycle(top, androidx.lifecycle.Lifecycle.State.STARTED);
        }
    }

    /** Puts the top screen of the shown tab away, tearing its view down. */
    public void detachCurrent(FragmentTransaction transaction) {
        Fragment top = (Fragment) stacks[currentTab].peek();
        if (top != null) {
            transaction.detach(top);
        }
    }

    /**
     * Pushes screen on the shown tab's stack and shows it. A temporary top screen is dropped; the
     * back it may ask for before the new screen shows (ExternalUrlFragment closing itself) is then
     * already done (popScreen).
     */
    public void showScreen(ActionBarScreen screen) {
        if (fragmentManager.isDestroyed() || activity.isFinishing()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ScreenStack stack = stacks[currentTab];
        ActionBarScreen top = currentScreen();
        if (top != null) {
            if (top.isTemporaryFragment() && stack.items.size() > 1) {
                stack.items.remove(stack.items.size() - 1);
                transaction.remove(top);
                droppedTemporary = top;
            } else if (top.getHidable()) {
                // Hidden or detached, the screen pauses; only its view survives a hide.
                transaction.hide(top);
                transaction.setMaxLifecycle(top, androidx.lifecycle.Lifecycle.State.STARTED);
            } else {
                transaction.detach(top);
            }
        }
        stack.items.add(screen);
        transaction.add(containerId, screen, String.valueOf(tagCounter++));
        transaction.setPrimaryNavigationFragment(screen);
        // The action bar reads the new screen's title, which may need its context: after the commit has run.
        transaction.runOnCommit(() -> {
            droppedTemporary = null;
            afterChange(screen);
        });
        transaction.commitAllowingStateLoss();
    }

    /** Pops the shown tab's top screen; false when the tab is at its root. */
    public boolean popScreen() {
        if (droppedTemporary != null) {
            // The dropped temporary screen closing itself: it is gone already.
            droppedTemporary = null;
            return true;
        }
        ScreenStack stack = stacks[currentTab];
        if (stack.items.size() <= 1 || fragmentManager.isDestroyed()) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment top = (Fragment) stack.items.remove(stack.items.size() - 1);
        transaction.remove(top);
        ActionBarScreen now = (ActionBarScreen) stack.peek();
        bringBack(transaction, now);
        transaction.setPrimaryNavigationFragment(now);
        transaction.commitAllowingStateLoss();
        afterChange(now);
        return true;
    }

    /** Pops every screen of tab above its root; the root is reset when it is already on top. */
    public void popToRoot(int tab) {
        ScreenStack stack = stacks[tab];
        if (stack.items.isEmpty() || fragmentManager.isDestroyed()) {
            return;
        }
        if (stack.items.size() == 1) {
            if (tab == currentTab) {
                ((ActionBarScreen) stack.peek()).resetState(true);
            }
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.items.size() > 1) {
            transaction.remove((Fragment) stack.items.remove(stack.items.size() - 1));
        }
        ActionBarScreen root = (ActionBarScreen) stack.peek();
        if (tab == currentTab) {
            bringBack(transaction, root);
            transaction.setPrimaryNavigationFragment(root);
        }
        transaction.commitAllowingStateLoss();
        if (tab == currentTab) {
            afterChange(root);
        }
    }

    /** The tab shown before the current one, or -1 when there is none. */
    public int previousTab() {
        int size = tabHistory.items.size();
        return size < 2 ? -1 : ((Integer) tabHistory.items.get(size - 2)).intValue();
    }

    /** Tells the listeners that the shown tab changed from previousTab to currentTab. */
    public void notifyIndexChanged(int previousTab) {
        for (IndexChangeListener listener : new ArrayList<>(indexListeners)) {
            listener.onIndexChanged(currentTab, previousTab);
        }
    }

    private void bringBack(FragmentTransaction transaction, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.RESUMED);
        }
    }

    private void afterChange(ActionBarScreen screen) {
        if (screen == null) {
            return;
        }
        activity.applyActionBarState(screen);
        activity.refreshTabBar(screen);
    }
}

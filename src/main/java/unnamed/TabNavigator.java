/*
 * Keeps a fragment stack for each of five tabs plus a history of visited tab indexes, and mirrors
 * every change into the activity's FragmentManager. pushFragment adds to the current tab's stack.
 * handleBack and popPagesBack remove from it, and handleBack falls back to the previous tab in the
 * history when a tab runs out. Each added fragment gets a unique numeric tag so later removals can
 * find it, and a covered fragment is detached rather than removed. Every change ends by running
 * pending transactions and notifying listeners.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public final class TabNavigator {
   public final AppCompatActivity activity;
   public FragmentManager fragmentManager;
   public final int containerId;
   public LibraryRepository currentStack;
   public LibraryRepository[] stacks;
   public BaseFragment2[] fragments;
   public int currentIndex;
   public final int homeIndex;
   /**
    * Source of fragment tags; it starts at 1 and grows with each add, so the tags run "1", "2",
    * and so on.
    */
   public int tabCounter = 1;
   public final int navigationMode;
   public final ArrayList listeners;
   public final ScreenFactory fragmentFactory;

   public TabNavigator(AppCompatActivity activity, ScreenFactory fragmentFactory, int startIndex) {
      this.activity = activity;
      this.fragmentManager = activity.getSupportFragmentManager();
      this.currentIndex = startIndex;
      this.homeIndex = startIndex;
      navigationMode = 2;
      this.fragmentFactory = fragmentFactory;
      if (fragmentFactory == null) {
         this.fragments = null;
      } else {
         this.fragments = new BaseFragment2[5];
      }
      this.listeners = new ArrayList();
      currentStack = new LibraryRepository(this);
      containerId = R.id.containerParent;
      fragmentFactory.getClass();

      // startIndex indexes both five-slot arrays, so it must lie between 0 and 4.
      stacks = new LibraryRepository[5];
      for (int i = 0; i < stacks.length; i++) {
         stacks[i] = new LibraryRepository(this);
      }
      ((ArrayList) currentStack.items).add(startIndex);
      if (fragmentFactory != null) {
         fragments[startIndex] = fragmentFactory.createScreen(startIndex);
      }
      this.pushFragment(this.fragments[startIndex]);
   }

   public final boolean handleBack() {
      // Back on the home tab's only fragment tears everything down: all stacks and the
      // FragmentManager back stack are emptied and every reference is nulled. It then returns
      // false, and any later method that reads stacks fails.
      if (currentIndex == homeIndex && stacks[currentIndex].size() == 1) {
         for (LibraryRepository stack : stacks) {
            stack.truncate(0);
         }
         if (fragmentManager.getFragments() != null) {
            fragmentManager.getFragments().clear();
            for (int i = 0, n = fragmentManager.getBackStackEntryCount(); i < n; i++) {
               fragmentManager.popBackStack();
            }
         }
         currentStack.truncate(0);

         currentStack = null;
         this.fragments = null;
         stacks = null;
         fragmentManager = null;
         return false;
      }

      // The top fragment gets the first chance to consume back; a true result from onBackPressed
      // stops all further handling.
      if (((BaseFragment2) stacks[currentIndex].peek()).onBackPressed()) {
         return true;
      }

      if (stacks[currentIndex].size() == 1 && navigationMode == 3) {
         return false;
      }

      if (!fragmentManager.isDestroyed() && !activity.isFinishing()) {
         boolean switchedToPrevious = (stacks[currentIndex].size() == 1);
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         int previousIndex = currentIndex;
         String tagToRemove;
         // When the tab holds one fragment, leaving it means returning to the previous tab in the
         // history. The left tab's fragment is removed and its stack and slot are reset, so
         // revisiting it starts from an empty stack.
         if (switchedToPrevious) {
            currentStack.pop();
            currentIndex = (Integer) currentStack.peek();
            if (navigationMode == 1) {
               currentIndex = homeIndex;
               currentStack.truncate(1);
            }

            tagToRemove = ((BaseFragment2) stacks[previousIndex].pop()).getTag();
            fragments[previousIndex] = null;
            stacks[previousIndex] = new LibraryRepository(this);
         } else {
            tagToRemove = ((BaseFragment2) stacks[currentIndex].pop()).getTag();
         }
         checkCurrentFragment();
         transaction.remove(fragmentManager.findFragmentByTag(tagToRemove));
         transaction.attach((Fragment) stacks[currentIndex].peek());
         transaction.commitAllowingStateLoss();
         if (switchedToPrevious) {
            notifyTabChanged();
         } else {
            notifyTabSelected(true);
         }
         return true;
      } else {
         AppUtils.reportAppCenterError(new Throwable("FragmentManager has been destroyed"));
         return false;
      }
   }

   public final void notifyTabSelected(boolean isBackOperation) {
      // Pending transactions run first so listeners see the fragment manager already updated.
      fragmentManager.executePendingTransactions();
      for (TabChangeListener listener : (ArrayList<TabChangeListener>) listeners) {
        listener.onTabChanged(getCurrentFragment(), isBackOperation);
      }
   }

   public final void notifyTabChanged() {
      fragmentManager.executePendingTransactions();
      for (TabChangeListener listener : (ArrayList<TabChangeListener>) listeners) {
         listener.getClass();
         listener.onTabChanged(getCurrentFragment(), false);
      }
   }

   public final void detachCurrent(FragmentTransaction transaction) {
      if (stacks[currentIndex].size() == 0) {
         return;
      }
      // Detached fragments stay in the manager and keep their tag, so they can be attached again
      // later; an empty stack or an unknown tag leaves the transaction unchanged.
      String tagToDetach = ((BaseFragment2) stacks[currentIndex].peek()).getTag();
      Fragment fragmentToDetach = fragmentManager.findFragmentByTag(tagToDetach);
      if (fragmentToDetach != null) {
        transaction.detach(fragmentToDetach);
      }
   }

   public final BaseFragment2 getCurrentFragment() {
      // Any failure reading the top, for example after handleBack has nulled stacks, logs a
      // message and kills the process.
      try {
         return (BaseFragment2) stacks[currentIndex].peek();
      } catch (Exception e) {
         AppUtils.logMessage("close application");
         android.os.Process.killProcess(android.os.Process.myPid());
         System.exit(10);
         return null;
      }
   }

   public final void popPagesBack() {
      if (currentIndex == homeIndex && stacks[currentIndex].size() == 1) {
         return;
      }
      // Pops at most two fragments and always leaves at least one: a stack of 4 loses 2, a stack
      // of 2 loses 1, and a stack of 1 is left alone.
      int popCount = Math.min(stacks[currentIndex].size() - 1, 2);
      if (popCount <= 0) {
         return;
      }
      if (!fragmentManager.isDestroyed() && !activity.isFinishing()) {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         checkCurrentFragment();
         for (int i = 0; i < popCount; i++) {
            String tagToRemove = ((BaseFragment2) stacks[currentIndex].pop()).getTag();
            transaction.remove(fragmentManager.findFragmentByTag(tagToRemove));
         }
         transaction.attach((Fragment) stacks[currentIndex].peek());
         transaction.commitAllowingStateLoss();
         notifyTabSelected(false);
      } else {
         AppUtils.reportAppCenterError(new Throwable("FragmentManager has been destroyed"));
      }
   }

   public final void checkCurrentFragment() {
      if (stacks[currentIndex].size() == 0) {
         return;
      }
      // The result is discarded; the call only matters for getCurrentFragment's exit path when
      // reading the top fails.
      getCurrentFragment().getClass();
   }

   public final void pushFragment(BaseFragment2 fragment) {
      if (!fragmentManager.isDestroyed() && !activity.isFinishing()) {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         checkCurrentFragment();
         // A top fragment that asks to be replaced is removed from both the stack and the manager,
         // so back will not return to it; otherwise it is only detached.
         if (stacks[currentIndex].size() > 0 && ((BaseFragment2) stacks[currentIndex].peek()).shouldBeReplaced()) {
            String tagToRemove = ((BaseFragment2) stacks[currentIndex].pop()).getTag();
            transaction.remove(fragmentManager.findFragmentByTag(tagToRemove));
         } else {
            detachCurrent(transaction);
         }
         ((ArrayList) stacks[currentIndex].items).add(fragment);
         Fragment fragmentToAdd = (Fragment) stacks[currentIndex].peek();
         String newTag = tabCounter++ + "";
         transaction.add(containerId, fragmentToAdd, newTag);
         transaction.commitAllowingStateLoss();
         notifyTabSelected(false);
      } else {
         // When the manager is destroyed or the activity is finishing, the error is reported and
         // neither the stack nor the manager changes.
         AppUtils.reportAppCenterError(new Throwable("FragmentManager has been destroyed"));
      }
   }
}

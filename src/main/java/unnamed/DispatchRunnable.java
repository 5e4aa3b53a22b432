package unnamed;

import android.animation.Animator;

import androidx.activity.FullyDrawnReporter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import carbon.widget.LinearLayout;

import com.google.firebase.installations.FirebaseInstallations;

import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.RealmTransactionCallback;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;
import ir.zennetro.presentation.views.EditText;
import ir.privazo.generics.base.EndlessSpinnerListFragment;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryBottomSheet;
import ir.privazo.library.fragment.library.LibraryFragment;

import java.util.ArrayList;

/**
 * One Runnable class covers many posted actions. The kind selects the action and the type that
 * target is cast to, and a target of the wrong type fails with ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable{
  public final Object target;
  public final int kind;
  public DispatchRunnable(Object target,int kind){
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final void run(){
    Object obj = this.target;
    switch (kind) {
      case 0: ConstraintTrackingWorker.a((Disposable2) obj);
      return;
      case 1: CoroutineWorker.a((CoroutineWorker) obj);
      return;
      case 2: CreateUserCategoryBottomSheet.runPendingAction((CreateUserCategoryBottomSheet) obj);
      return;
      case 3: DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) obj);
      return;
      case 4: DefaultAudioSink.c((DefaultAudioSink)obj);
      return;
      case 5: DefaultSpecialEffectsController.g((ArrayList)obj);
      return;
      case 6: {
        int loaderId = ListLoader.LOADER_ID;
        ((ListLoader) obj).load(false);
        return;
      }
      case 7: DefaultTimeBar.b((DefaultTimeBar)obj);
      return;
      case 8: DownloadHelper.g((DownloadHelper)obj);
      return;
      case 9: EditUserCategoryBottomSheet.access$onRemoveConfirmed((EditUserCategoryBottomSheet)obj);
      return;
      case 10: {
         // Refreshes the whole data set, not a range.
         RecyclerView.Adapter adapter = (EndlessBookDetailsCartViewPagerAdapter)obj;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         adapter.notifyDataSetChanged();
         return;
      }
      case 11: EndlessSpinnerListFragment.runPendingAction((EndlessSpinnerListFragment)obj);
      return;
      case 12: EpubContentDialogFragment.access$startOpenAnimation((EpubContentDialogFragment)obj);
      return;
      case 13: EpubHighlightFragment.runPendingAction((EpubHighlightFragment) obj);
      return;
      case 14: EpubNoteDialogFragment.access$playOpenAnimation((EpubNoteDialogFragment)obj);
      return;
      case 15: EpubSearchViewDialogFragment.access$scrollToSearchPosition((EpubSearchViewDialogFragment)obj);
      return;
      case 16: {
         ExpandableLayout layout = (ExpandableLayout)obj;
         // A fully collapsed layout becomes INVISIBLE (4), and any other expansion becomes VISIBLE
         // (0).
         layout.setVisibility(layout.expansion == 0 ? 4 : 0);
         return;
      }
      case 17: ExternalUrlFragment.access$applyCachedData((ExternalUrlFragment)obj);
      return;
      case 18: FirebaseInstallations.d((FirebaseInstallations) obj);
      return;
      case 19: {
         LinearLayout layout = (LinearLayout)obj;
         // Runs the show animation only when the layout is hidden or already animating. An idle
         // layout that is already visible just stays visible.
         if (layout.getVisibility() != 0 || layout.s != null) {
           Animator running = layout.s;
           // Cancels the animation in flight before starting another.
           if (running != null) {
             running.cancel();
           }

           Animator showAnimator = layout.q;
           if (showAnimator != null) {
             // The started animator is kept in s so that a later run can cancel it. The end
             // listener is attached before start.
             layout.s = showAnimator;
             showAnimator.addListener(new AnimatorEndAction(layout, 16));
             layout.s.start();
           }
           // Becomes visible whether or not a show animator exists.
           layout.setVisibility(0);
         } else {
           layout.setVisibility(0);
         }
         return;
      }

      case 20: Fragment.a((Fragment)obj);
      return;
      case 21: FullyDrawnReporter.a((FullyDrawnReporter)obj);
      return;
      case 22: {
         ActivityCallbackHolder holder = (ActivityCallbackHolder) obj;
         // A null holder is ignored. Otherwise the back press goes through the fragment activity's
         // dispatcher.
         if (holder != null) {
           ((CheckInFragment)holder.target).mActivity.getOnBackPressedDispatcher().onBackPressed();
         }
         return;
      }
      case 23: ((InvalidationTracker) obj).onAutoCloseCallback$room_runtime_release();
      return;
      case 24: InvitationLinkFragment.onNoConnectionDelayed((NoConnectionBinding2) obj);
      return;
      case 25: LibraryBookBottomSheetDialogFragment.runPendingAction((LibraryBookBottomSheetDialogFragment)obj);
      return;
      // dismissAllowingStateLoss also works after state has been saved, where a plain dismiss
      // would throw.
      case 26: ((RealmTransactionCallback) obj).fragment.dismissAllowingStateLoss();
      return;
      case 27: {
        LibraryCategoriesAdapter adapter = (LibraryCategoriesAdapter) obj;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CategorySaveCallback callback = new CategorySaveCallback(adapter, 2);
        // Opens the create-category sheet with a callback bound to this adapter.
        adapter.activity.showCreateUserCategoryBottomSheet(callback, null);
        return;
      }
      case 28: LibraryFragment.hideSearchKeyboard((EditText) obj);
      return;
      // Every kind above 28 runs this action.
      default: LibraryFragment.onDeleteAllSampleDone((LibraryFragment)obj);
      return;
    }
  }
}

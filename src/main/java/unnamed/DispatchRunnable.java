package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.RealmTransactionCallback;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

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
      // case 0 cut: WorkManager ConstraintTrackingWorker, a decompiled library lambda calling the library's private members
      // case 1 cut: WorkManager CoroutineWorker, a decompiled library lambda calling the library's private members
      // case 2 cut: its only creator is the left-out ir.privazo.library CreateUserCategoryBottomSheet (twin of the built dialogfragments sheet); runPendingAction is in no version
      // case 3 cut: media3 DefaultAnalyticsCollector, a decompiled library lambda calling the library's private members
      // case 4 cut: media3 DefaultAudioSink, a decompiled library lambda calling the library's private members
      // case 5 cut: fragment DefaultSpecialEffectsController, a decompiled library lambda calling the library's private members
      // case 6 cut: ListLoader exists nowhere and nothing creates kind 6
      // case 7 cut: media3 DefaultTimeBar, a decompiled library lambda calling the library's private members
      // case 8 cut: media3 DownloadHelper, a decompiled library lambda calling the library's private members
      case 9: EditUserCategoryBottomSheet.callOnRemoveConfirmed((EditUserCategoryBottomSheet)obj);
      return;
      case 10: {
         // Refreshes the whole data set, not a range.
         RecyclerView.Adapter adapter = (EndlessBookDetailsCartViewPagerAdapter)obj;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         adapter.notifyDataSetChanged();
         return;
      }
      case 11: ir.privazo.generics.base.EndlessSpinnerListFragment.scrollListToBottom((ir.privazo.generics.base.EndlessSpinnerListFragment) obj);
      return;
      // case 12 cut: the built EpubContentDialogFragment has no access$startOpenAnimation (it posts its own); nothing creates kind 12
      // case 13 cut: the built EpubHighlightFragment has no runPendingAction and nothing creates kind 13
      // case 14 cut: EpubNoteDialogFragment.playOpenAnimation is private and posted in place there; nothing creates kind 14
      case 15: ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment.callScrollToSearchPosition((ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment)obj);
      return;
      case 16: {
         ExpandableLayout layout = (ExpandableLayout)obj;
         // A fully collapsed layout becomes INVISIBLE, and any other expansion becomes VISIBLE.
         layout.setVisibility(layout.expansion == 0 ? View.INVISIBLE : View.VISIBLE);
         return;
      }
      case 17: ir.zennetro.mybook.fragments.ExternalUrlFragment.applyCachedData((ir.zennetro.mybook.fragments.ExternalUrlFragment)obj);
      return;
      // case 18 cut: FirebaseInstallations, a decompiled library lambda calling the library's private members
      // case 19 cut: carbon LinearLayout's private animators (s, q), a decompiled library lambda calling the library's private members
      // case 20 cut: fragment Fragment, a decompiled library lambda calling the library's private members
      // case 21 cut: activity FullyDrawnReporter, a decompiled library lambda calling the library's private members
      case 22: {
         ActivityCallbackHolder holder = (ActivityCallbackHolder) obj;
         // A null holder is ignored. Otherwise the back press goes through the fragment activity's
         // dispatcher.
         if (holder != null) {
           ((CheckInFragment)holder.value).mActivity.getOnBackPressedDispatcher().onBackPressed();
         }
         return;
      }
      // case 23 cut: room InvalidationTracker, a decompiled library lambda calling the library's private members
      case 24: ir.zennetro.mybook.invitation.link.InvitationLinkFragment.dispatchRetryFinished((ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBinding) obj);
      return;
      // case 25 cut: the built LibraryBookBottomSheetDialogFragment has no runPendingAction and nothing creates kind 25
      // dismissAllowingStateLoss also works after state has been saved, where a plain dismiss
      // would throw.
      case 26: ((RealmTransactionCallback) obj).fragment.dismissAllowingStateLoss();
      return;
      case 27: {
        LibraryCategoriesAdapter adapter = (LibraryCategoriesAdapter) obj;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CategorySaveCallback callback = category -> adapter.reloadItems();
        // Opens the create-category sheet with a callback bound to this adapter.
        adapter.getActivity().showCreateUserCategoryBottomSheet(callback, null);
        return;
      }
      // case 28 cut: the built LibraryFragment.kt has no hideSearchKeyboard and nothing creates kind 28
      // default cut: the built LibraryFragment.kt has no onDeleteAllSampleDone and nothing creates kinds above 28
    }
  }
}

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
      case 10: {
         // Refreshes the whole data set, not a range.
         RecyclerView.Adapter adapter = (EndlessBookDetailsCartViewPagerAdapter)obj;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         adapter.notifyDataSetChanged();
         return;
      }
      case 16: {
         ExpandableLayout layout = (ExpandableLayout)obj;
         // A fully collapsed layout becomes INVISIBLE (4), and any other expansion becomes VISIBLE
         // (0).
         layout.setVisibility(layout.expansion == 0 ? 4 : 0);
         return;
      }
      case 17: ir.zennetro.mybook.fragments.ExternalUrlFragment.applyCachedData((ir.zennetro.mybook.fragments.ExternalUrlFragment)obj);
      return;
      // The other kinds were decompiled library lambdas and callbacks of screens that are left out
      // or no longer post them (library's sheets and list use lambdas now).
      default:
        throw new IllegalArgumentException("DispatchRunnable kind " + kind);
    }
  }
}

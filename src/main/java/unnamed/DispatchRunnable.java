package unnamed;


import androidx.recyclerview.widget.RecyclerView;



import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;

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

package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBinding;

/**
 * One row of the finished books' timeline (LibraryFinishedListFragment): the row's binding and
 * the CoverView that shows the book's cover in it (coverBinder; source is the list's user
 * category id, the row is one of a list).
 */
public final class FinishedBookViewHolder {
    public final Context activity;
    public final ItemLibraryFinishedBookBinding binding;
    public final CoverView coverBinder;

    public FinishedBookViewHolder(Context activity, int source) {
        this.activity = activity;
        this.binding = ItemLibraryFinishedBookBinding.inflate(LayoutInflater.from(activity));
        this.coverBinder = new CoverView((MainActivityInterface) activity, (LifecycleOwner) activity, 5, source, true);
        binding.finishedBookCover.addView(coverBinder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

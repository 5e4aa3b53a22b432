package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The views of fragment_comments_submitted_list, as SubmittedCommentListFragment.onCreateView looks
 * them up: the written comments and the shimmer rows shown while the first page loads.
 */
public final class SubmittedCommentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView submittedList;
    public final RecyclerView shimmerList;

    public SubmittedCommentBinding(ConstraintLayout root, ShimmerFrameLayout shimmerLayout, RecyclerView submittedList, RecyclerView shimmerList) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.submittedList = submittedList;
        this.shimmerList = shimmerList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;

/**
 * The two pages of "my comments" (CommentsPagerFragment): 0 the owned books still to rate, 1 the
 * comments already written. Their tab titles come from CallbackAdapter.onConfigureTab.
 */
public final class CommentPagerAdapter extends FragmentStateAdapter {
    public CommentPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new UnsubmittedCommentsFragment() : new SubmittedCommentListFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}

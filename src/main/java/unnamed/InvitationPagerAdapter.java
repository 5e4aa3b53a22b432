/*
 * Supplies the invitations screen's pager with fragments from a list assigned from outside; the
 * page count and page order come straight from that list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of the invitations screen: history, then the invitation link. */
public final class InvitationPagerAdapter extends FragmentStateAdapter {
    /**
     * Empty until replaced, which gives a pager with no pages.
     */
    public List<? extends Fragment> fragments = new ArrayList<>();

    public InvitationPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}

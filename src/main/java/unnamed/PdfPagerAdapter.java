package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over a fixed list of pages with their tab titles (the tabs of
 * TabBookListFragment: e-books / audiobooks; once also the PDF reader's contents dialog). Only the
 * shown page is resumed.
 */
public final class PdfPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    public final List<String> titles;

    public PdfPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}

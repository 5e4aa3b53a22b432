package unnamed;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.mybook.fragments.ProfilePagerFragment;

/**
 * The profile pager's page listener: the page the user turns to becomes the profile's default tab,
 * so the same tab shows again when the screen's view is rebuilt (back from another screen).
 */
public final class ProfilePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ProfilePagerFragment fragment;

    public ProfilePageChangeListener(ProfilePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ProfilePagerFragment.setDefaultTab(fragment, position);
    }
}

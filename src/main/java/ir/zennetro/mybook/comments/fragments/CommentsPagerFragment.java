package ir.zennetro.mybook.comments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.privazo.generics.base.ActionBarScreen;
import ir.zennetro.mybook.R;
import unnamed.ThemeResourceProvider;

/**
 * "My comments": two tabs, the owned books still to rate and the comments already written
 * (opens on the second).
 */
public final class CommentsPagerFragment extends ActionBarScreen {
    private View root;
    private TabLayout tabs;

    @Override
    public int getFragmentID() {
        return 10053;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getString(R.string.comments_title);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_comments_pager, container, false);
        ViewPager2 pager = root.findViewById(R.id.comments_pager);
        tabs = root.findViewById(R.id.comments_tabs);
        pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new UnsubmittedCommentListFragment();
                }
                return new SubmittedCommentListFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(tabs, pager, (tab, position) ->
                tab.setText(position == 0 ? R.string.comments_tab_unsubmitted : R.string.comments_tab_submitted)).attach();
        pager.setCurrentItem(1, false);
        syncTheme(unnamed.ThemeHelper.getAppTheme());
        return root;
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (root == null || getContext() == null) {
            return;
        }
        root.setBackgroundColor(theme.getBackgroundColor(getContext()));
        tabs.setTabTextColors(theme.getSecondaryTextColor(getContext()), theme.getPrimaryTextColor(getContext()));
        tabs.setBackgroundColor(theme.getBackgroundColor(getContext()));
    }
}

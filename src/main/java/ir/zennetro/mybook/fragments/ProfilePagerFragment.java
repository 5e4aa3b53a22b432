/*
 * Shows one account's profile as a tabbed pager of quote and comment lists, with the avatar in the
 * action bar. A caller builds the arguments with prepareInputBundle. deserializeBundle reads them
 * back in onCreate, which then builds the child fragments and the adapter. onCreateView binds the
 * pager and the tab strip to that adapter and selects defaultTab. The avatar view is made in
 * getActionbarCustomViews, and action id 0 opens it enlarged in a dialog. visibleView,
 * inVisibleView and syncTheme use fields that are only set by those earlier steps.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import carbon.widget.FrameLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.privazo.generics.base.BigCoverDialogFragment;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AnalyticsHelper2;
import unnamed.BookEventListener;
import unnamed.BoxAdapter;
import unnamed.LayoutConstants;
import unnamed.NativeLibraryLoader;
import unnamed.PdfPagerAdapter;
import unnamed.ProfilePageChangeListener;
import unnamed.ThemeResourceProvider;
import unnamed.TypefaceCache;
import unnamed.ViewBounds;
import unnamed.ViewUtils2;
import unnamed.ViewWithId;
import unnamed.ViewpagerLayoutWithoutNasFloatingBinding;

@AndroidEntryPoint
public class ProfilePagerFragment extends Hilt_ProfilePagerFragment implements BookEventListener {

    /**
     * Argument keys shared by prepareInputBundle and deserializeBundle. Changing a key on one side
     * only makes the other side read defaults.
     */
    public static final String DEFAULT_TAB = "DEFAULT_TAB";
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String ACCOUNT_NICKNAME = "ACCOUNT_NICKNAME";
    public static final String ACCOUNT_IMAGE_ID = "ACCOUNT_IMAGE_ID";
    public static final String PLACE_HOLDER_NAME = "PLACE_HOLDER_NAME";
    public static final String ACCOUNT_VERIFIED = "ACCOUNT_VERIFIED";
    /**
     * Mutable static tab positions. They match the layout without the likes tab, which is the
     * layout other users' profiles get.
     */
    public static int TAB_QUOTES = 0;
    public static int TAB_COMMENTS = 1;
    public static int TAB_LIKES = -1;
    @Inject
    CommonServiceProxy commonServiceProxy;
    private PdfPagerAdapter myAdapter;
    /**
     * Overwritten by the arguments in deserializeBundle and again by the own-profile branch of
     * onCreate.
     */
    private int defaultTab = TAB_COMMENTS;
    private ViewpagerLayoutWithoutNasFloatingBinding layoutBinding;
    /**
     * Stays 0 when there are no arguments, and becomes -1 when arguments exist without ACCOUNT_ID.
     */
    private int mAccountId;
    private String mAccountNickname;
    private String mAccountProfileImageUrl;
    private String mPlaceHolderName;
    /**
     * Assigned only in createProfileView. visibleView and inVisibleView dereference it, so they
     * depend on getActionbarCustomViews having run first.
     */
    private OverlayCircleView profileView;
    private boolean mAccountVerified;

    /**
     * deserializeBundle runs in onCreate and overwrites this whenever the fragment has arguments.
     * A value set here lasts only if there are no arguments and the own-profile branch does not
     * apply.
     */
    public static void setDefaultTab(ProfilePagerFragment fragment, int defaultTab) {
        fragment.defaultTab = defaultTab;
    }

    /**
     * The avatar fills the action bar height less an 8dp margin above and below. For example, with
     * a 56px bar and 8px margins the avatar is 40px square. The corner radius of 20 then makes it
     * a full circle. The right margin is doubled.
     */
    private View createProfileView() {

        profileView = new OverlayCircleView(mActivity);
        int margin = ViewUtils2.dpToPx(8.0F, mActivity);
        int profileSize = this.getResources().getDimensionPixelSize(R.dimen.actionbar_height) - (margin * 2);
        profileView = new OverlayCircleView(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(profileSize, profileSize);
        params.setMargins(margin, margin, margin * 2, margin);
        profileView.setLayoutParams(params);

        // The image id is turned into a cover URL. The account id and placeholder name are passed
        // to the loader alongside it.
        String avatarUrl = BoxAdapter.buildCoverUrl(mAccountProfileImageUrl);
        profileView.getCurrentImage().loadImage(avatarUrl, mAccountId, mPlaceHolderName, false, true, null);
        profileView.setElevation(ViewUtils2.dpToPx(2.0F, mActivity));
        profileView.setCornerRadius(profileSize / 2);
        return profileView;
    }

    /**
     * If there are no arguments, every field keeps its default. The strings stay null, so
     * getFragmentTitle returns null.
     */
    private void deserializeBundle() {
        Bundle args = getArguments();
        if (args != null) {
            defaultTab = args.getInt(DEFAULT_TAB, TAB_COMMENTS);
            mAccountId = args.getInt(ACCOUNT_ID, -1);
            mAccountProfileImageUrl = args.getString(ACCOUNT_IMAGE_ID);
            mAccountNickname = args.getString(ACCOUNT_NICKNAME);
            mPlaceHolderName = args.getString(PLACE_HOLDER_NAME);
            mAccountVerified = args.getBoolean(ACCOUNT_VERIFIED, false);
        }
    }

    /**
     * Counterpart of deserializeBundle. The result is meant to be set as this fragment's arguments
     * before onCreate runs.
     */
    public static Bundle prepareInputBundle(int defaultTab, int accountId, String imageUrl, String nickname, String placeHolderName, boolean verified) {
        Bundle inputBundle = new Bundle();
        inputBundle.putInt(DEFAULT_TAB, defaultTab);
        inputBundle.putInt(ACCOUNT_ID, accountId);
        inputBundle.putString(ACCOUNT_NICKNAME, nickname);
        inputBundle.putString(ACCOUNT_IMAGE_ID, imageUrl);
        inputBundle.putString(PLACE_HOLDER_NAME, placeHolderName);
        inputBundle.putBoolean(ACCOUNT_VERIFIED, verified);
        return inputBundle;
    }

    /**
     * Returns a single view under id 0. This is the id onActionButtonSelected checks for. The
     * position local is never used.
     */
    @Override
    public ArrayList<ViewWithId> getActionbarCustomViews() {
        ArrayList<ViewWithId> customIcons = new ArrayList<>();
        int position = LayoutConstants.profileActionId;
        View profileView = createProfileView();
        customIcons.add(new ViewWithId(0, profileView));
        return customIcons;
    }

    /**
     * Chooses the own-profile analytics name when the shown account is the logged-in one, and the
     * other-profile name otherwise.
     */
    @Override
    public CharSequence getAnalyticPageName() {
        int userId = commonServiceProxy.getAccount().id;
        return mAccountId == userId ?
                getResources().getString(R.string.analytic_profile) :
                getResources().getString(R.string.analytic_other_profile);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return mAccountNickname;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentID() {
        return 1037;
    }

    @Override
    public void inVisibleView() {
        profileView.setVisibility(View.GONE);
    }

    /**
     * Id 0 is the avatar registered in getActionbarCustomViews. The dialog is given the avatar's
     * on-screen bounds as the animation origin, the full cover URL, and a placeholder scaled to
     * 0.25.
     */
    @Override
    public void onActionButtonSelected(View actionButtonView, int id) {
        super.onActionButtonSelected(actionButtonView, id);
        switch (id) {
            case 0:
                BigCoverDialogFragment bigCoverDialogFragment = new BigCoverDialogFragment();
                bigCoverDialogFragment.setAnimationDelegate(this);
                ViewBounds viewBounds = ViewUtils2.getViewBounds(actionButtonView);
                String imageUrl = BoxAdapter.buildCoverUrl(mAccountProfileImageUrl);
                String placeHolderUrl = BoxAdapter.buildScaledCoverUrl(true, mAccountProfileImageUrl, 0.25f);
                bigCoverDialogFragment.setBundleArguments(imageUrl, placeHolderUrl, viewBounds, true);
                bigCoverDialogFragment.show(getChildFragmentManager(), "ProfileFragment");
                break;
        }
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    /**
     * Arguments are read first, so mAccountId and defaultTab are set before the tabs are built.
     * Tab order is likes (own profile only), then quotes, then comments. For example, your own
     * profile gets three tabs and opens on index 2. Another user's profile gets two tabs and opens
     * on the requested index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        deserializeBundle();
        super.onCreate(savedInstanceState);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        int userId = commonServiceProxy.getAccount().id;

        // Viewing your own profile adds a likes tab at position 0, which pushes the other tabs
        // right, so the comments tab is one further on. defaultTab is then forced to the comments
        // tab, whatever the arguments asked for. The static indices stay as they are: the callers
        // pass them for other users' pages, which have no likes tab.
        if (mAccountId == userId) {
            QuoteListFragment quoteListFragment = new QuoteListFragment();
            // The likes list differs from the quotes list below only in its arguments: 2 and
            // account 0 here, against 1 and mAccountId there.
            quoteListFragment.setArguments(QuoteListFragment.prepareInputBundle(2, 0, 0, ""));
            quoteListFragment.disableActionbarElevationOnScroll();
            fragments.add(quoteListFragment);
            titles.add(getResources().getString(R.string.my_likes_tab));
            defaultTab = TAB_COMMENTS + 1;
        }
        QuoteListFragment quoteListFragment = new QuoteListFragment();
        quoteListFragment.disableActionbarElevationOnScroll();
        quoteListFragment.setArguments(QuoteListFragment.prepareInputBundle(1, mAccountId, 0, ""));
        fragments.add(quoteListFragment);
        titles.add(getResources().getString(R.string.quote_book_tab));
        CommentsListFragment commentsListFragment = new CommentsListFragment();
        commentsListFragment.disableActionbarElevationOnScroll();
        commentsListFragment.setArguments(CommentsListFragment.prepareInputBundle(mAccountId, ""));
        fragments.add(commentsListFragment);
        titles.add(getResources().getString(R.string.quotes_activity_comments_tab));
        // fragments and titles are parallel lists, so title i labels page i. The adapter uses the
        // child fragment manager, which ties the pages to this fragment's lifecycle.
        myAdapter = new PdfPagerAdapter(getChildFragmentManager(), fragments, titles);
        // The action bar's elevation is switched off here, and each child list was told not to
        // turn it back on when scrolled.
        mActivity.turnOffActionbarElevation();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assembled by hand. i tracks which id is being looked up, so the exception
        // below can name the view that was missing.
        View view = inflater.inflate(R.layout.viewpager_layout_without_nas_floating, container, false);
        int i = R.id.pager_header;
        PagerSlidingTabStrip pagerTabStrip = (PagerSlidingTabStrip) ViewBindings.findChildViewById(view, R.id.pager_header);
        if (pagerTabStrip != null) {
            i = R.id.pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
            if (viewPager != null) {
                layoutBinding = new ViewpagerLayoutWithoutNasFloatingBinding((LinearLayout) view, pagerTabStrip, viewPager);

                layoutBinding.pager.setAdapter(myAdapter);
                layoutBinding.pagerHeader.setViewPager(layoutBinding.pager);
                layoutBinding.pagerHeader.typeface = TypefaceCache.loadTypeface(getContext(), "Nazanintar");
                layoutBinding.pagerHeader.updateTabStyles();
                // This runs after setAdapter, so the index refers to the adapter's pages.
                // ViewPager clamps an out-of-range index to the last page.
                layoutBinding.pager.setCurrentItem(defaultTab);
                // A limit of count minus one keeps every page alive. For example, three tabs give
                // a limit of 2, so switching tabs never rebuilds a list.
                layoutBinding.pager.setOffscreenPageLimit(myAdapter.getCount() - 1);
                layoutBinding.pager.addOnPageChangeListener(new ProfilePageChangeListener(this));
                return layoutBinding.rootView;
            }
        }
        // Reached when either lookup returned null. The message carries the resource name of the
        // id that failed.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper2 mAnalyticsHelper = AnalyticsHelper2.getInstance(mActivity);
        String analyticPageName = (String) getAnalyticPageName();
        getResources().getString(2131952821);
        String.valueOf(mAccountId);
        mAnalyticsHelper.getClass();
        NativeLibraryLoader nativeLibraryLoader = NativeLibraryLoader.getInstance(mActivity);
        commonServiceProxy.getAccount().getUsername();
        String.valueOf(mAccountId);
        nativeLibraryLoader.getClass();
    }

    /**
     * Uses layoutBinding, so it must not be called before onCreateView has bound the views.
     */
    @Override
    public void syncTheme(ThemeResourceProvider resourceProvider) {
        layoutBinding.pagerHeader.setBackgroundColor(resourceProvider.getBackgroundColor(mActivity));
        layoutBinding.pagerHeader.setTextColor(resourceProvider.getTabTextColor(mActivity));
        layoutBinding.pagerHeader.setTabTextColorSelected(resourceProvider.getSelectedTabTextColor(mActivity));
        layoutBinding.pagerHeader.setDividerColor(resourceProvider.getDividerColor(mActivity));

    }

    /**
     * Counterpart of inVisibleView. It relies on the same profileView that createProfileView set.
     */
    @Override
    public void visibleView() {
        profileView.setVisibility(View.VISIBLE);
    }
}

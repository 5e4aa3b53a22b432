/*
 * Shows the user's notifications as a list page. getProvider lazily creates a loader that feeds
 * NewNotificationWrapper items to getItemView, which reuses or inflates a row, colors it from the
 * current theme, and binds the title, description, date, a category icon and a seen or unseen
 * background. While resumed, the fragment registers itself as an observer on the database
 * repository. onNotificationsChanged then either reloads one item or resets the whole list, and
 * afterwards asks the host activity to resync its bottom navigation badge. onDestroy starts an
 * async Realm transaction and unregisters the observer; the host activity must implement
 * MainActivityInterface, because the change callback casts mActivity to it.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.DataProvider;
import unnamed.DateFormatter;
import unnamed.ListViewType;
import unnamed.MainActivityInterface;
import unnamed.NotificationItemBinding;
import unnamed.NotificationViewHolder;
import unnamed.NotificationsChangeListener;
import unnamed.RealmErrorCallback;
import unnamed.RealmSuccessCallback;
import unnamed.RealmTransactions;
import unnamed.ThemeHelper;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class MyNotificationsFragment extends Hilt_MyNotificationsFragment<NewNotificationWrapper> implements NotificationsChangeListener {

    /**
     * Holder of the row most recently bound by getItemView; it is overwritten on every call, so it
     * only means something within one binding pass.
     */
    private NotificationViewHolder holder = null;
    /**
     * Set only when a new row is inflated, so it refers to the last created row, not the one being
     * bound.
     */
    private NotificationItemBinding binding;
    /**
     * Created in onCreate from mActivity; getItemView and addEmptyViewToCenter both need onCreate
     * to have run first.
     */
    private LayoutInflater mInflater;
    private DataProvider provider;
    @Inject
    PrivazoAppRepository repository;
    @Inject
    CommonServiceProxy commonServiceProxy;

    /**
     * Static entry point that lets other classes trigger the private empty-state view.
     */
    public static void showEmptyView(MyNotificationsFragment fragment) {
        fragment.addEmptyViewToCenter();
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.notifications);
    }

    @Override
    public int getFragmentID() {
        return 1045;
    }

    @Override
    public boolean isRunInBackground() {
        return true;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(R.string.notifications);
    }

    @Override
    public int getBackgroundColor() {
        return ThemeHelper.getTheme().getPageBackgroundColor(mActivity);
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public DataProvider getProvider() {
        // Built on first request and then reused, so every caller gets the same loader instance.
        if (provider == null) {
            provider = new ListPageLoader(this, 3);
        }
        return provider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(mActivity);
    }


    @Override
    public List<ListViewType> onCreateViewTypes() {
        List<ListViewType> typeNotification = new ArrayList<>();
        // Only one view type is registered for this list.
        typeNotification.add(new ListViewType(mActivity, 0, 1, 0, false));
        return typeNotification;
    }

    @Override
    public int getDefaultViewTypeId() {
        return -1;
    }

    /**
     * A recycled convertView carries the NotificationViewHolder stored as its tag when it was
     * first inflated, so it is rebound instead of inflated again; a new row stores its holder as
     * the tag so later recycling can find it.
     */
    @Override
    public View getItemView(final NewNotificationWrapper wrapperObject, View convertView, int position, int viewType, ViewGroup parent) {

        View resultView = convertView;
        if (convertView != null) {
            holder = (NotificationViewHolder) convertView.getTag();
        } else {
            binding = NotificationItemBinding.inflate(mInflater, parent, false);
            resultView = binding.getRoot();
            holder = new NotificationViewHolder(this, binding, mActivity);
            resultView.setTag(holder);
        }

        // Apply theme colors
        ThemeResourceProvider theme = ThemeHelper.getTheme();
        // Colors are reapplied on every bind rather than only at inflation, so recycled rows
        // follow the current theme.
        NotificationItemBinding itemBinding = holder.binding;
        MservicesActivity activity = holder.activity;
        itemBinding.titleText.setTextColor(theme.getTitleTextColor(activity));
        itemBinding.dateText.setTextColor(theme.getDateTextColor(activity));
        itemBinding.descriptionText.setTextColor(theme.getDescriptionTextColor(activity));
        itemBinding.divider.setBackgroundColor(theme.getDividerColor(activity));

        // Pick the icon by notification category
        int category = wrapperObject.getCategory();
        // Categories 2, 3 and 4 each select their own drawable, and any other value falls to the
        // last branch; for example category 3 fails the first test, matches the second and yields
        // 2131231797.
        int iconRes = category != 2 ? category != 3 ? category != 4 ? 2131231794 : 2131231795 : 2131231797 : 2131231796;
        itemBinding.categoryIcon.setImageResource(iconRes);
        // Only non-null fields are written; a null title, description or date leaves whatever text
        // the view already holds.
        if (wrapperObject.getTitle() != null) {
            // Html.fromHtml turns the markup in the title into styled spans before it is shown.
            Spanned spanned = Html.fromHtml(wrapperObject.getTitle());
            itemBinding.titleText.setHtmlText(spanned);
        }
        if (wrapperObject.getDescription() != null) {
            Spanned spanned = Html.fromHtml(wrapperObject.getDescription());
            itemBinding.descriptionText.setHtmlText(spanned);
        }
        if (wrapperObject.getCreationDate() != null) {
            itemBinding.dateText.setText(DateFormatter.formatDate(wrapperObject.getCreationDate()));
        }
        View itemBackground = itemBinding.itemBackground;
        // The background depends on the seen flag, with both colors looked up through the holder's
        // fragment context.
        if (wrapperObject.isSeen()) {
            itemBackground.setBackgroundColor(ThemeHelper.getTheme().getSeenItemBackgroundColor(holder.fragment.getContext()));
        } else {
            itemBackground.setBackgroundColor(ThemeHelper.getTheme().getUnseenItemBackgroundColor(holder.fragment.getContext()));
        }
        // A new listener is attached on each bind so that it captures this row's holder and
        // wrapper, not those of the row the view showed before.
        itemBinding.getRoot().setOnClickListener(new LegacyNotificationClickListener(holder, wrapperObject));
        return resultView;
    }

    @Override
    public void syncTheme(ThemeResourceProvider activityColorResourceProvider) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository's db is cast to DbRepository to reach its Realm; the transaction runs
        // asynchronously with success and error callbacks that both hold the same Realm instance.
        DbRepository dbRepository = (DbRepository) repository.db;
        Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
        realm.executeTransactionAsync(new RealmTransactions(15), new RealmSuccessCallback(2, dbRepository, realm), new RealmErrorCallback(realm, 1));
        DbRepository observerRepository = (DbRepository) repository.db;
        // The fragment is removed from the observer list only if it is present, so a destroy
        // without a prior resume is harmless.
        if (observerRepository.observers.contains(this)) {
            observerRepository.observers.remove(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DbRepository) repository.db).setObserver(this);
    }

    @Override
    public void onNotificationsChanged(NewNotificationWrapper notification, int type) {
        // Type 1 reloads the single notification by id from the database and refreshes the
        // adapter; type 2 rebuilds the whole list; any other type changes nothing in the list but
        // still resyncs the badge.
        switch (type) {
            case 1:
                update(((DbRepository) repository.db).getNotification(notification.getId()));
                notifyDataSetChanged();
                break;
            case 2:
                resetList();
                break;
        }
        MainActivityInterface mainActivity = (MainActivityInterface) mActivity;
        mainActivity.syncBottomNavigationViewBadge();
    }

    private void addEmptyViewToCenter() {
        // The view is inflated without a parent, and the cast below requires the layout's root to
        // be a LinearLayout.
        View rootView = mInflater.inflate(R.layout.fragment_no_notification_page, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        addCenterView((LinearLayout) rootView);
    }

}

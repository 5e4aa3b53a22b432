package ir.zennetro.mybook.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import dagger.hilt.android.AndroidEntryPoint;
import io.realm.Realm;
import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import unnamed.DataProvider;
import unnamed.ListViewType;
import unnamed.MainActivityInterface;
import unnamed.NotificationsChangeListener;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ThemeResourceProvider;

/**
 * Notification list screen. While alive it registers with the local repository as a change
 * listener and refreshes one row or the whole list when notified.
 */
@AndroidEntryPoint
public class MyNotificationsFragment extends Hilt_MyNotificationsFragment<NewNotificationWrapper> implements NotificationsChangeListener {

    private LayoutInflater mInflater;
    private DataProvider provider;
    @Inject
    PrivazoAppRepository repository;
    @Inject
    CommonServiceProxy commonServiceProxy;

    /**
     * Static bridge that lets outside helpers trigger the private empty-view setup.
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
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        return theme != null ? theme.getBackgroundColor(mActivity) : super.getBackgroundColor();
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public DataProvider getProvider() {
        // Created on first request and reused afterwards, so every caller shares one provider.
        if (provider == null) {
            provider = new FragmentDataProvider(this);
        }
        return provider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflater for rows and the empty view. getItemView and addEmptyViewToCenter depend on
        // onCreate having run first.
        mInflater = LayoutInflater.from(mActivity);
    }


    @Override
    public List<ListViewType> onCreateViewTypes() {
        List<ListViewType> typeNotification = new ArrayList<>();
        // There is only one view type, so every row is built by the same path in getItemView.
        typeNotification.add(new ListViewType(mActivity, 0, 1, 0, false));
        return typeNotification;
    }

    @Override
    public int getDefaultViewTypeId() {
        return -1;
    }

    /** One notification's row: category mark, title, date, text; unseen ones stand out. */
    @Override
    public View getItemView(final NewNotificationWrapper wrapperObject, View convertView, int position, int viewType, ViewGroup parent) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(mActivity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(mActivity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTypeface(title.getTypeface(), wrapperObject.isSeen() ? Typeface.NORMAL : Typeface.BOLD);
        TextView date = new TextView(mActivity);
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        TextView description = new TextView(mActivity);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        if (wrapperObject.getTitle() != null) {
            // Title and description may carry markup, shown as styled text.
            title.setText(Html.fromHtml(wrapperObject.getTitle()));
        }
        if (wrapperObject.getDescription() != null) {
            description.setText(Html.fromHtml(wrapperObject.getDescription()));
        }
        if (wrapperObject.getCreationDate() != null) {
            date.setText(wrapperObject.getCreationDate());
        }
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        if (theme != null) {
            title.setTextColor(theme.getTextColor(mActivity));
            description.setTextColor(theme.getTextColor(mActivity));
            date.setTextColor(theme.getTextColor(mActivity));
            row.setBackgroundColor(theme.getBackgroundColor(mActivity));
        }
        row.addView(title);
        row.addView(date);
        row.addView(description);
        row.setOnClickListener(v -> onNotificationClicked(wrapperObject));
        return row;
    }

    /** Marks the notification read and opens its link when it has one. */
    private void onNotificationClicked(NewNotificationWrapper notification) {
        database().markNotificationRead(notification);
        String url = notification.getUrl();
        if (url != null && !url.isEmpty()) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (RuntimeException e) {
                // No app opens the link; the notification is still marked read.
            }
        }
        update(database().getNotification(notification.getId()));
        notifyDataSetChanged();
    }

    DbRepository database() {
        return (DbRepository) repository.dbRepository;
    }

    @Override
    public void syncTheme(ThemeResourceProvider activityColorResourceProvider) {

    }


    /** Leaving the screen marks every notification seen; the repository stops telling this screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DbRepository dbRepository = database();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (NewNotificationWrapper n : r.where(NewNotificationWrapper.class).equalTo(NewNotificationWrapper.COL_SEEN, false).findAll()) {
                    n.setSeen(true);
                }
            });
        } catch (RuntimeException e) {
            // The seen marks are a nicety; the list works without them.
        }
        dbRepository.notificationListeners.remove(this);
    }

    @Override
    public void onResume() {
        // Registered on every resume; setObserver keeps one entry per screen.
        super.onResume();
        database().setObserver(this);
    }

    @Override
    public void onNotificationsChanged(NewNotificationWrapper notification, int type) {
        // Type 1 reloads one notification by id and redraws. Type 2 rebuilds the list. Any other
        // type leaves the list alone, but the badge below is still synced.
        switch (type) {
            case 1:
                update(database().getNotification(notification.getId()));
                notifyDataSetChanged();
                break;
            case 2:
                resetList();
                break;
        }
        // The hosting activity must implement MainActivityInterface, or this cast throws.
        MainActivityInterface mainActivity = (MainActivityInterface) mActivity;
        mainActivity.syncBottomNavigationViewBadge();
    }

    private void addEmptyViewToCenter() {
        // The layout's root must be a LinearLayout for the cast below. It is inflated without a
        // parent.
        View rootView = mInflater.inflate(R.layout.fragment_no_notification_page, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        addCenterView((LinearLayout) rootView);
    }

}

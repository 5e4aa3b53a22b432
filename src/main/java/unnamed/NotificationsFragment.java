package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemNotificationBinding;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public class NotificationsFragment extends BaseListFragment implements NotificationListener {

    public static final int INITIAL_INDEX = 0;
    public NotificationPager listConfig;
    public LayoutInflater inflater;
    public ItemNotificationBinding itemBinding;
    public NotificationItemHolder holder = null;

    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
    }

    @Override
    public final int getItemSpacing() {
        return ThemeManager.getInstance().getThemeSize2(activity);
    }

    @Override
    public final int getStickyHeaderPosition() {
        return -1;
    }

    @Override
    public final View createSpacerView() {
        View view = new View(activity);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPixelsWithContext(8.0F, activity));
        view.setLayoutParams(params);

        return view;
    }

    @Override
    public final View bindItemView(Object item, View convertView, int position, int viewType, ViewGroup parent) {
        NewNotificationWrapper notification = (NewNotificationWrapper) item;

        if (convertView != null) {
            holder = (NotificationItemHolder) convertView.getTag();
        } else {
            convertView = (itemBinding = ItemNotificationBinding.inflate(inflater, parent, false)).getRoot();
            convertView.setTag(holder = new NotificationItemHolder(this, itemBinding, activity));
        }

        ThemeProvider theme = ThemeManager.getInstance();
        ItemNotificationBinding binding = holder.binding;
        MservicesActivity holderActivity = holder.activity;
        binding.itemNotificationTitle.setTextColor(theme.getTitleTextColor(holderActivity));
        binding.itemNotificationDate.setTextColor(theme.getDateTextColor(holderActivity));
        binding.itemNotificationDesc.setTextColor(theme.getDescriptionTextColor(holderActivity));
        binding.itemNotificationDivider.setBackgroundColor(theme.getDividerColor(holderActivity));

        if (StringUtils.isEmpty(notification.getImage())) {
            binding.itemNotificationBookCover.setVisibility(View.GONE);
            binding.itemNotificationProfileCover.setVisibility(View.GONE);
            binding.itemNotificationDefaultCover.setVisibility(View.VISIBLE);
        } else {
            binding.itemNotificationDefaultCover.setVisibility(View.GONE);
            // Image type 1: profile picture, 2: book cover, 3: audiobook cover
            switch (notification.getImageType()) {
                case 1:
                    binding.itemNotificationBookCover.setVisibility(View.GONE);
                    binding.itemNotificationProfileCover.setVisibility(View.VISIBLE);
                    DeviceUtils.imageLoader(holderActivity)
                            .load(ImageUrls.profileUrl(notification.getImage()))
                            .into(binding.itemNotificationProfileCover);
                    break;
                case 2:
                    binding.itemNotificationProfileCover.setVisibility(View.GONE);
                    binding.itemNotificationBookCover.setVisibility(View.VISIBLE);
                    binding.itemNotificationBookCover.setAudioBookCover(false);
                    binding.itemNotificationBookCover.loadCover(ImageUrls.coverUrl(notification.getImage(), false), true);
                    break;
                case 3:
                    binding.itemNotificationProfileCover.setVisibility(View.GONE);
                    binding.itemNotificationBookCover.setVisibility(View.VISIBLE);
                    binding.itemNotificationBookCover.setAudioBookCover(true);
                    binding.itemNotificationBookCover.loadCover(ImageUrls.coverUrl(notification.getImage(), true), true);
                    break;
            }
        }
        if (notification.getTitle() != null) {
            binding.itemNotificationTitle.setHtmlText(Html.fromHtml(notification.getTitle()));
        }
        if (notification.getDescription() != null) {
            binding.itemNotificationDesc.setHtmlText(Html.fromHtml(notification.getDescription()));
        }
        if (notification.getCreationDate() != null) {
            binding.itemNotificationDate.setText(DateFormatter.format(notification.getCreationDate()));
        }
        binding.itemNotificationActionView.setOnClickListener(new NotificationClickListener(holder, notification, 0));
        binding.getRoot().setOnClickListener(new NotificationClickListener(holder, notification, 1));
        binding.getRoot().setAlpha(notification.isSeen() ? 0.4F : 1.0F);

        return convertView;
    }

    @Override
    public final ItemAdapter2 getListAdapter() {
        if (listConfig == null) {
            listConfig = new NotificationPager();
            listConfig.owner = this;
            listConfig.offset = INITIAL_INDEX;
            listConfig.pageSize = 18;
        }

        return listConfig;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public final ArrayList createMenuItems() {
        ArrayList items = new ArrayList();

        SpacingDecoration itemDecoration = new SpacingDecoration(activity, 0, 1, 0);
        items.add(itemDecoration);

        return items;
    }

    @Override
    public final CharSequence getToolbarTitle() {
        return getResources().getString(R.string.toolbar_title_notifications);
    }

    @Override
    public final CharSequence getToolbarSubtitle() {
        return getResources().getString(R.string.toolbar_title_notifications);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public final void onItemAction(NewNotificationWrapper notif, int actionType) {
        // Action 1 marks the notification as seen, action 2 reloads the list
        switch (actionType) {
            case 1:
                NewNotificationWrapper notification = ((RealmBookRepository) host.userRepository)
                        .getNotificationById(notif.getId());
                ((NotificationStore) services.notificationStore).markSeen(notification);
                notifyAdapterChanged();
                break;
            case 2:
                resetState();
                break;
        }
        ((MainActivity) activity).updateNotificationBadge();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RealmBookRepository repository = (RealmBookRepository) host.userRepository;
        if (repository.notificationListeners.contains(this)) {
            repository.notificationListeners.remove(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RealmBookRepository) host.userRepository).setNotificationListener(this);
    }
}

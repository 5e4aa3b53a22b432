package unnamed;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privazo.crashyticshelper.AnalyticNotificationReceiver;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.register.login.LoginViewModel;
import ir.privazo.register.otp.OtpViewModel;
import ir.privazo.register.webView.RegisterWebViewFragment;
import ir.privazo.repository.model.db.DbRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs one of many small tasks chosen by kind. Each branch casts first and second to its own
 * types, so kind and arguments must match or a ClassCastException is thrown. Any kind above 24
 * runs the default branch.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Stores the new subscription info, records the first desk item's book as the last
                // book, then saves the desk list. Cases 21 and 22 repeat these steps with a view
                // model's own stores.
                MainActivity activity = (MainActivity) first;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) second;
                activity.commonServiceProxy.updateSubscriptionInfo(subscriptionInfo);
                // The null and size checks guard get(0); with an empty or null desk list the last
                // book id is left as it was.
                if (subscriptionInfo.itemsOnDesk != null && subscriptionInfo.itemsOnDesk.size() > 0) {
                    activity.prefs.setLastDeskBookId(subscriptionInfo.itemsOnDesk.get(0).bookId);
                }
                ((DbRepository) activity.repository.dbRepository).saveDeskItems(subscriptionInfo.itemsOnDesk);
                break;
            case 1:
                // Cut: the check-in prize dialog (core.MainActivity.dispatchCheckInPrize, which DelayedActivityTask posts; nothing builds kind 1).
                break;
            case 2:
                // Cut: a push's NotificationEvent on the application's old bus. Its creator, MyGcmListenerService, posts the push through EventPublishTask instead (a ColdEvent on eventFlowBus, which AppEventConsumer saves and shows), as MyBookApplication.onMessageReceived does: in the built app nothing observes NotificationEvent (only the left-out older AccountFragment did).
                break;
            case 3:
                MyBookApplication application = (MyBookApplication) first;
                NotificationEvent notificationEvent = (NotificationEvent) second;
                // An event with showNotification false does nothing in this branch.
                if (notificationEvent.showNotification) {
                    NewNotificationWrapper newNotificationWrapper = notificationEvent.notification;
                    newNotificationWrapper.getTitle();
                    // Cancels any notification already shown with this id before posting again. A
                    // failure here is swallowed so the new notification is still built.
                    try {
                        ((NotificationManager) application.getSystemService("notification")).cancel(newNotificationWrapper.getId());
                    } catch (Exception e) {
                    }
                    PendingIntent broadcast2;
                    PendingIntent broadcast;
                    Notification build;
                    NotificationCompat.Builder builder;
                    // Notification channels exist only from API 26. From 26 on, the channel is
                    // created before the builder names its id. Creating a channel that already
                    // exists with the same settings has no effect.
                    if (Build.VERSION.SDK_INT < 26) {
                        builder = new NotificationCompat.Builder(application);
                    } else {
                        NotificationChannel create = new NotificationChannel("ir.zennetro.mybook.NotificationChannelID.NotificationUtils", application.getApplicationInfo().loadLabel(application.getPackageManager()), NotificationManager.IMPORTANCE_HIGH);
                        application.getSystemService(NotificationManager.class).createNotificationChannel(create);
                        builder = new NotificationCompat.Builder(application, "ir.zennetro.mybook.NotificationChannelID.NotificationUtils");
                    }
                    builder.setSmallIcon(2131231688).setContentTitle(newNotificationWrapper.getTitle()).setContentText(newNotificationWrapper.getDescription()).setAutoCancel(true).setPriority(2).build();
                    builder.setVisibility(1);
                    build = builder.build();
                    Intent intent = new Intent(application, AnalyticNotificationReceiver.class);
                    intent.setAction("ir.zennetro.mybook.TG_NOTIFICATION_ACTION_DISMISS");
                    intent.putExtra("ir.zennetro.mybook.TG_NOTIFICATION_EXTRA_DISMISS", newNotificationWrapper.getTitle());
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The request code is the notification id, so each notification gets its
                        // own PendingIntent rather than one shared with another notification.
                        broadcast2 = PendingIntent.getBroadcast(application, newNotificationWrapper.getId(), intent, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        broadcast2 = PendingIntent.getBroadcast(application, newNotificationWrapper.getId(), intent, 0);
                    }
                    build.deleteIntent = broadcast2;
                    Intent intent2 = new Intent(application, MainActivity.class);
                    intent2.putExtra("FIRST_FRAGMENT", 1018);
                    intent2.putExtra("NOTIFY_ID", newNotificationWrapper.getId());
                    intent2.putExtras(newNotificationWrapper.getDestination().serialize());
                    if (Build.VERSION.SDK_INT >= 23) {
                        broadcast = PendingIntent.getActivity(application, newNotificationWrapper.getId(), intent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        broadcast = PendingIntent.getActivity(application, newNotificationWrapper.getId(), intent2, PendingIntent.FLAG_ONE_SHOT);
                    }
                    // A tap opens the notification's target on the main screen (FIRST_FRAGMENT 1018).
                    build.contentIntent = broadcast;
                    // Without a banner the notification is posted at once. With a banner, the
                    // notification, custom view and id are passed to NotificationImageTarget once
                    // the bitmap loads.
                    if (AppUtils.isNullOrEmpty(newNotificationWrapper.getBanner())) {
                        ((NotificationManager) application.getSystemService("notification")).notify(newNotificationWrapper.getId(), build);
                    } else {
                        RemoteViews remoteViews = new RemoteViews(application.getPackageName(), 2131558913);
                        // The background falls back to white when the notification gives no color.
                        remoteViews.setInt(2131363506, "setBackgroundColor", newNotificationWrapper.getBackground() != null ? AppUtils.parseColorOrDefault(newNotificationWrapper.getBackground()) : AppUtils.parseColorOrDefault("#FFFFFF"));
                        NotificationImageTarget imageTarget = new NotificationImageTarget(application, build, remoteViews, newNotificationWrapper.getId());
                        // The size params are built from 0 and 150 dp in pixels, for example 450
                        // px at density 3.0.
                        String bannerUrl = AppUtils.appendSizeParams(0, DeviceUtils.dpToPixelsWithContext(150.0F, application), newNotificationWrapper.getBanner());
                        // The static list keeps the target strongly reachable while the image
                        // loads.
                        NotificationImageTarget.pendingTargets.add(imageTarget);
                        // Load the banner as a bitmap into the notification's custom view
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(imageTarget.context).asBitmap().load(bannerUrl);
                        requestBuilder.into(imageTarget);
                    }
                }
                break;
            case 4:
                // case 4 cut: it names only the left-out RatingsFragment, which is also its only creator.
                break;
            case 5:
                // case 5 cut: the logo save of ImageTargetCallback and the Java ReadingTimeFragment, both left out (the built ReadingTimeFragment.kt does not use it); nothing built creates kind 5.
                return;

            case 6:
                // case 6 cut: it names only the left-out NotificationItemHolder and PaginatedListFragment; nothing built creates kind 6.
                break;
            case 7:
                // case 7 cut: it names only the left-out ReviewListAdapter, which is also its only creator.
                break;
            case 8:
                WebJsBridge webJsBridge = (WebJsBridge) first;
                String str2 = (String) second;
                // The activity is held weakly. If it is gone, or the JSON parses to null, no
                // navigation happens.
                if (webJsBridge.activityRef.get() != null) {
                    BookClickListener3 bookClickListener3 = new JsonParser().parse(BookClickListener3.class, str2);
                    if (bookClickListener3 != null) {
                        ((MainActivity) webJsBridge.activityRef.get()).actOnBoxClicked(bookClickListener3, null);
                        break;
                    }
                }
                break;
            case 9:
                // case 9 cut: it names the left-out SearchResultViewHolder and SearchResultAdapter (in no file of the tree); nothing built creates kind 9.
                break;
            case 10:
                WebViewBridge bridge = (WebViewBridge) first;
                BookClickListener3 bookClickListener32 = (BookClickListener3) second;
                ((WebViewAnalyticsFragment) bridge.fragment).closeWebView();
                bridge.activity.actOnBoxClicked(bookClickListener32);
                break;
            case 11:
                // case 11 cut: it names only the left-out SearchDialogFragment, which is also its only creator.
                break;
            case 12:
                // case 12 (SearchController/SearchAdapter: not in the tree, no other user; nothing built posts this kind): cut.
                break;
            case 13:
                // case 13 cut: it names only the left-out ReadingTimeView; nothing built creates kind 13.
                break;
            case 14:
                // case 14 cut: it names only the left-out CommentItemHolder, which is also its only creator.
                break;
            case 15:
                TooltipConfig tooltipConfig = (TooltipConfig) first;
                Runnable runnable = (Runnable) second;
                int[] iArr = new int[2];
                View view = tooltipConfig.anchorView;
                view.getLocationOnScreen(iArr);
                // Holds the anchor's screen bounds. An anchor at (40, 300) sized 100x50 gives
                // Rect(40, 300, 140, 350).
                tooltipConfig.padding = new Rect(iArr[0], iArr[1], view.getWidth() + iArr[0], iArr[1] + view.getHeight());
                // The snapshot is taken only when no icon is set and the view has a size.
                // Bitmap.createBitmap throws for a zero width or height.
                if (tooltipConfig.iconDrawable == null && view.getWidth() > 0 && view.getHeight() > 0) {
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(createBitmap));
                    Resources resources = view.getContext().getResources();
                    tooltipConfig.iconDrawable = new BitmapDrawable(resources, createBitmap);
                    tooltipConfig.iconDrawable.setBounds(0, 0, tooltipConfig.iconDrawable.getIntrinsicWidth(), tooltipConfig.iconDrawable.getIntrinsicHeight());
                }
                // The callback runs whether or not a snapshot was taken.
                runnable.run();
                break;
            case 16:
                // case 16 (DownloadIdentity: not in the tree, no other user; nothing built posts this kind): cut.
                break;
            case 17:
                // case 17 (SearchInputFragment: not in the tree, no other user; nothing built posts this kind): cut.
                break;
            case 18:
                // Cut: expanding a bottom sheet (SheetFragment, SheetCallback: in no version of the tree; nothing builds kind 18).
                break;
            case 19:
                BaseFragment2 baseFragment2 = (BaseFragment2) first;
                CharSequence charSequence = (CharSequence) second;
                // Set even when the screen is not tracked.
                baseFragment2.titleReceived = true;
                // Tracks the screen only when it is visible, attached and has a non-null title.
                if (baseFragment2.getUserVisibleHint() && baseFragment2.isAdded() && charSequence != null) {
                    AppUtils.trackScreen(baseFragment2.activity, charSequence.toString(), "MservicesActivity");
                    break;
                }
                break;
            case 20:
                // Cut: the push service's dispatcher (NotificationDispatcher: in no version of the tree; nothing builds kind 20).
                break;
            case 21:
                LoginViewModel loginViewModel = (LoginViewModel) first;
                SubscriptionInfo failure = (SubscriptionInfo) second;
                loginViewModel.appPreferences.updateSubscriptionInfo(failure);
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    loginViewModel.prefs.setLastDeskBookId(failure.itemsOnDesk.get(0).bookId);
                }
                loginViewModel.serviceConfig.saveDeskItems(failure.itemsOnDesk);
                break;
            case 22:
                OtpViewModel otpViewModel = (OtpViewModel) first;
                SubscriptionInfo failure2 = (SubscriptionInfo) second;
                otpViewModel.commonServiceProxy.updateSubscriptionInfo(failure2);
                if (failure2.itemsOnDesk != null && failure2.itemsOnDesk.size() > 0) {
                    otpViewModel.prefs.setLastDeskBookId(failure2.itemsOnDesk.get(0).bookId);
                }
                otpViewModel.dbRepository.saveDeskItems(failure2.itemsOnDesk);
                break;
            case 23:
                // case 23 (RegisterWebViewCallback: not in the tree, no other user; nothing built posts this kind): cut.
                break;
            case 24:
                RealmBookRepository realmBookRepository = (RealmBookRepository) this.first;
                BookWrapper bookWrapper = (BookWrapper) this.second;
                realmBookRepository.eventBus.postEvent(new BookEvent(bookWrapper));
                break;
            default:
                // ActionProcessor/ActionParams (not in the tree, no other user; nothing built posts this kind): cut.
                break;
        }
    }
}

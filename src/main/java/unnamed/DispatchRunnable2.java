package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.radaee.pdf.Document;
import com.radaee.util.PDFThumbView;

import io.appmetrica.analytics.impl.N0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ir.zennetro.mybook.MainActivity;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.register.login.LoginViewModel;
import ir.privazo.register.otp.OtpViewModel;
import ir.privazo.register.webView.RegisterWebViewJavaScriptInterface;

import java.util.ArrayList;
import java.util.List;
import ir.privazo.worker.myworkers.PushCallback;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on a target with one argument.
 */
public final class DispatchRunnable2
implements Runnable {
    /**
     * kind picks the branch in run. Any value outside 0 to 28 runs the window-layout branch.
     * Target and argument are cast per kind, so a mismatched pair fails with ClassCastException
     * only when run, not when constructed.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types that kind expects. The default branch
        // also takes every unlisted kind.
        switch (this.kind) {
            default: {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)this.target, (WindowLayoutInfo)this.argument);
                return;
            }
            case 0: {
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
                // With no layout manager the saved state is dropped without error.
                if (layoutManager == null) return;
                layoutManager.onRestoreInstanceState((Parcelable)this.argument);
                return;
            }
            case 1: {
                ReadingStatsViewHolder holder = (ReadingStatsViewHolder)this.target;
                ma3.m(holder, "this$0");
                ReadingStatsBinding binding = holder.binding;
                View view = binding.scrollView.getChildAt(0);
                int padding = ((Context)this.argument).getResources().getDimensionPixelSize(2131166655);
                int contentWidth = view.getMeasuredWidth();
                // Example: content 1000 px wide, scroll view 400 px wide, padding 16 px gives
                // scrollTo(632, 0).
                HorizontalScrollView scrollView = binding.scrollView;
                // Scroll to the far end of the content, including the padding on both sides.
                scrollView.scrollTo(contentWidth - scrollView.getWidth() + padding + padding, 0);
                return;
            }
            case 2: {
                x04 transport = (x04)this.target;
                List locations = (List)this.argument;
                v04 key = transport.a;
                // A null key drops the update. Cases 2 and 3 differ only in delivering a list
                // versus a single Location.
                if (key == null) return;
                key.b.onLocationChanged(locations);
                return;
            }
            case 3: {
                x04 transport = (x04)this.target;
                Location location = (Location)this.argument;
                v04 key = transport.a;
                if (key == null) return;
                key.b.onLocationChanged(location);
                return;
            }
            case 4: {
                LoginViewModel loginViewModel = (LoginViewModel)this.target;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo)this.argument;
                ma3.m(loginViewModel, "this$0");
                ma3.m(subscriptionInfo, "$subscriptionInfo");
                // The subscription is stored first, then the current book, then the desk items.
                loginViewModel.subscriptionRepository.setSubscription(subscriptionInfo);
                List<DeskItem> itemsOnDesk = subscriptionInfo.itemsOnDesk;
                // The first desk item becomes the current book. A null or empty list leaves the
                // current book id unchanged.
                if (itemsOnDesk != null && itemsOnDesk.size() > 0) {
                    int bookId = subscriptionInfo.itemsOnDesk.get(0).bookId;
                    loginViewModel.bookPreferences.setCurrentBookId(bookId);
                }
                List<DeskItem> deskItems = subscriptionInfo.itemsOnDesk;
                // Called even when the list is null or empty.
                loginViewModel.deskRepository.saveItemsOnDesk(deskItems);
                return;
            }
            case 5: {
                MainActivity.handleAppEvent((MainActivity)this.target, (AppEvent)this.argument);
                return;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity)this.target;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo)this.argument;
                MainActivity.onSubscriptionInfoLoaded(mainActivity, subscriptionInfo);
                return;
            }
            case 7: {
                BottomSheetFragment fragment = (BottomSheetFragment)this.target;
                fragment.getClass();
                // The argument must be the Dialog that holds the sheet container.
                FrameLayout layout = (FrameLayout)((Dialog)this.argument).findViewById(2131362526);
                BottomSheetBehavior.from(layout).k(3);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
                BottomSheetStateCallback callback = new BottomSheetStateCallback(fragment, 2);
                // Replace every registered sheet callback with this one.
                ArrayList list = behavior.Q;
                list.clear();
                list.add(callback);
                return;
            }
            case 8: {
                MultiInstanceInvalidationClient$callback$1.l0((MultiInstanceInvalidationClient)this.target, (String[])this.argument);
                return;
            }
            case 9: {
                Handler handler = MyBookApplication.applicationHandler;
                MyBookApplication application = (MyBookApplication)this.target;
                application.getClass();
                NotificationPresenter.show(application, (NewNotificationWrapper)this.argument);
                return;
            }
            case 10: {
                Handler handler = MyBookApplication.applicationHandler;
                MyBookApplication application = (MyBookApplication)this.target;
                application.getClass();
                ColdEvent coldEvent = (ColdEvent)this.argument;
                // Events with shouldShow false are consumed without showing anything.
                if (!coldEvent.shouldShow) return;
                NotificationPresenter.show(application, coldEvent.notification);
                return;
            }
            case 11: {
                PdfReaderController controller = (PdfReaderController)this.target;
                controller.getClass();
                // The thumbnail view is closed before the layout view. An exception from either is
                // logged and ends the run, so the document is then not closed.
                try {
                    PDFThumbView thumbView = controller.thumbView;
                    if (thumbView != null) {
                        thumbView.thumbClose();
                    }
                    controller.layoutView.PDFClose();
                }
                catch (Exception exception) {
                    ErrorLogger.logException(exception);
                    return;
                }
                Document document = (Document)this.argument;
                // With no document there is nothing more to close. A failure while closing is
                // logged, not rethrown.
                if (document == null) return;
                try {
                    document.Close();
                    return;
                }
                catch (Exception exception) {
                    ErrorLogger.logException(exception);
                }
                return;
            }
            case 12: {
                N0.a((N0)this.target, (PluginErrorDetails)this.argument);
                return;
            }
            case 13: {
                NetworkTypeObserver.a((NetworkTypeObserver)this.target, (NetworkTypeObserver.Listener)this.argument);
                return;
            }
            case 14: {
                NewPDFReaderActivity.forwardShowPdfNoteDialogListener((NewPDFReaderActivity)this.target, (PdfHighlight)this.argument);
                return;
            }
            case 15: {
                OfflineLicenseHelper.b((OfflineLicenseHelper)this.target, (lg6)this.argument);
                return;
            }
            case 16: {
                OtpViewModel otpViewModel = (OtpViewModel)this.target;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo)this.argument;
                ma3.m(otpViewModel, "this$0");
                ma3.m(subscriptionInfo, "$subscriptionInfo");
                otpViewModel.subscriptionRepository.setSubscription(subscriptionInfo);
                List<DeskItem> itemsOnDesk = subscriptionInfo.itemsOnDesk;
                if (itemsOnDesk != null && itemsOnDesk.size() > 0) {
                    int bookId = subscriptionInfo.itemsOnDesk.get(0).bookId;
                    otpViewModel.bookPreferences.setCurrentBookId(bookId);
                }
                List<DeskItem> deskItems = subscriptionInfo.itemsOnDesk;
                otpViewModel.deskRepository.saveItemsOnDesk(deskItems);
                return;
            }
            case 17: {
                PlayerView.a((PlayerView)this.target, (Bitmap)this.argument);
                return;
            }
            case 18: {
                PreloadMediaSource.e((PreloadMediaSource)this.target, (Timeline)this.argument);
                return;
            }
            case 19: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.target, (Context)this.argument);
                return;
            }
            // Posts a ColdEvent with shouldShow false.
            case 20: {
                ((PushCallback)this.target).application.eventBus.post(new ColdEvent((NewNotificationWrapper)this.argument, false));
                return;
            }
            case 21: {
                QuoteCommentsAdapter adapter = (QuoteCommentsAdapter)this.target;
                // Removes the first comment equal to the argument, then redraws the fragment's
                // whole adapter.
                adapter.comments.remove((QuoteComment)this.argument);
                QuoteCommentsListFragment.getCommentsAdapter(adapter.fragment).notifyDataSetChanged();
                return;
            }
            case 22: {
                int state = ReadingTimeLayout.DEFAULT_STATE;
                ReadingTimeLayout layout = (ReadingTimeLayout)this.target;
                ma3.m(layout, "this$0");
                eo5 added = (eo5)this.argument;
                ma3.m(added, "$added");
                // The flag is set only after refreshLayout returns, so it stays false if the
                // refresh throws.
                layout.refreshLayout();
                added.a = true;
                return;
            }
            case 23: {
                RegisterWebViewJavaScriptInterface jsInterface = (RegisterWebViewJavaScriptInterface)this.target;
                ma3.m(jsInterface, "this$0");
                Destination destination = (Destination)this.argument;
                ma3.m(destination, "$destination");
                RegisterNavigator navigator = jsInterface.navigator;
                // Browsing is finished before the destination is handled.
                navigator.finishBrowsing();
                navigator.handleDestination(destination);
                return;
            }
            case 24: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.target, (Typeface)this.argument);
                return;
            }
            case 25: {
                ((CoroutineContinuation)this.target).resumeWithResult((ContinuationResult)this.argument);
                return;
            }
            case 26: {
                SearchFilterDialogFragment.applySwitchColors$lambda$8((SwitchButton)this.target, (IntBounds)this.argument);
                return;
            }
            case 27: {
                eo5 slideIn = (eo5)this.target;
                ma3.m(slideIn, "$slideIn");
                ma3.m((PointerHolder)this.argument, "this$0");
                // Runs once per flag: once the flag is true, later runs return at once.
                if (slideIn.a) return;
                slideIn.a = true;
                int duration = PointerHolder.SLIDE_DURATION;
                return;
            }
            case 28: {
                Dialog dialog = (Dialog)this.argument;
                SearchViewDialogFragment.onDialogShown$lambda$3$lambda$2((SearchViewDialogFragment)this.target, dialog);
                return;
            }
        }
    }
}

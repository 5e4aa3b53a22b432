package unnamed;

import ir.privazo.dataprovider.data.PdfHighlight;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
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
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.radaee.pdf.Document;
import com.radaee.util.PDFThumbView;

import io.appmetrica.analytics.impl.N0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ir.zennetro.mybook.core.MainActivity;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
            // default cut: window SidecarWindowBackend lambda, a decompiled library lambda calling the library's private members
            case 0: {
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
                // With no layout manager the saved state is dropped without error.
                if (layoutManager == null) return;
                layoutManager.onRestoreInstanceState((Parcelable)this.argument);
                return;
            }
            case 1: {
                ReadingStatsViewHolder holder = (ReadingStatsViewHolder)this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ReadingStatsBinding binding = holder.getBinding();
                View view = binding.getScrollView().getChildAt(0);
                int padding = ((Context)this.argument).getResources().getDimensionPixelSize(2131166655);
                int contentWidth = view.getMeasuredWidth();
                // Example: content 1000 px wide, scroll view 400 px wide, padding 16 px gives
                // scrollTo(632, 0).
                HorizontalScrollView scrollView = binding.getScrollView();
                // Scroll to the far end of the content, including the padding on both sides.
                scrollView.scrollTo(contentWidth - scrollView.getWidth() + padding + padding, 0);
                return;
            }
            // case 2 cut: Play-services location transport (x04/v04), a decompiled library lambda calling the library's private members
            // case 3 cut: Play-services location transport (x04/v04), a decompiled library lambda calling the library's private members
            // case 4 cut: another version's LoginViewModel (subscriptionRepository, bookPreferences, deskRepository exist nowhere); nothing creates kind 4
            // case 5 cut: the older MainActivity's handleAppEvent (AppEvent exists nowhere)
            // case 6 cut: the older MainActivity's onSubscriptionInfoLoaded (its saveDeskInfo, left out with it); nothing creates kind 6
            // case 7 cut: BottomSheetStateCallback exists nowhere; BottomSheetBehavior's callback list is private
            // case 8 cut: Room MultiInstanceInvalidationClient, a decompiled library lambda calling the library's private members
            // case 9 cut: NotificationPresenter exists nowhere (its caller NotificationSaveAction is left out)
            // case 10 cut: NotificationPresenter exists nowhere (its caller NotificationSaveAction is left out)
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
            // case 12 cut: AppMetrica N0, a decompiled library lambda calling the library's private members
            // case 13 cut: Media3 NetworkTypeObserver, a decompiled library lambda calling the library's private members
            case 14: {
                NewPDFReaderActivity.dispatchShowPdfNoteDialogLater((NewPDFReaderActivity)this.target, (PdfHighlight)this.argument);
                return;
            }
            // case 15 cut: Media3 OfflineLicenseHelper, a decompiled library lambda calling the library's private members
            // case 16 cut: another version's OtpViewModel (subscriptionRepository, bookPreferences, deskRepository exist nowhere); its only poster, TaggedHolder.onSubscriptionInfo, is reached by nothing (no TaggedHolder is made over an OtpViewModel)
            // case 17 cut: Media3 PlayerView, a decompiled library lambda calling the library's private members
            // case 18 cut: Media3 PreloadMediaSource, a decompiled library lambda calling the library's private members
            // case 19 cut: ProfileInstallerInitializer, a decompiled library lambda calling the library's private members
            // case 20 cut: another version's PushCallback (its application field exists nowhere); nothing creates kind 20
            case 21: {
                QuoteCommentsAdapter adapter = (QuoteCommentsAdapter)this.target;
                // Removes the first comment equal to the argument, then redraws the fragment's
                // whole adapter.
                adapter.comments.remove((Callback4)this.argument);
                adapter.notifyDataSetChanged(); // the fragment's adapter is this one
                return;
            }
            case 22: {
                // unused read of ReadingTimeLayout.DEFAULT_STATE cut: no version has that member
                ReadingTimeLayout layout = (ReadingTimeLayout)this.target;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                kotlin.jvm.internal.Ref.BooleanRef added = (kotlin.jvm.internal.Ref.BooleanRef)this.argument;
                Intrinsics.checkNotNullParameter(added, "$added");
                // The flag is set only after refreshLayout returns, so it stays false if the
                // refresh throws.
                layout.showNoConnectionView(); // the card's offline onLayout post (refreshLayout in the first commit's naming)
                added.element = true;
                return;
            }
            // case 23 cut: RegisterWebViewJavaScriptInterface and RegisterNavigator exist nowhere
            // case 24 cut: ResourcesCompat.FontCallback, a decompiled library lambda calling the library's private members
            // case 25 cut: kotlinx CoroutineContinuation, a decompiled library lambda calling the library's private members
            // case 26 cut: the built SearchFilterDialogFragment has no applySwitchColors$lambda$8 and nothing creates kind 26
            case 27: {
                kotlin.jvm.internal.Ref.BooleanRef slideIn = (kotlin.jvm.internal.Ref.BooleanRef)this.target;
                Intrinsics.checkNotNullParameter(slideIn, "$slideIn");
                Intrinsics.checkNotNullParameter((PointerHolder)this.argument, "this$0");
                // Runs once per flag: once the flag is true, later runs return at once.
                if (slideIn.element) return;
                slideIn.element = true;
                int duration = PointerHolder.SLIDE_DURATION;
                return;
            }
            // case 28 cut: the PDF SearchViewDialogFragment posts its own handleDialogShown (the onDialogShown lambda); nothing creates kind 28
        }
    }
}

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
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.register.login.LoginViewModel;
import ir.privazo.register.otp.OtpViewModel;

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
            case 27: {
                kotlin.jvm.internal.Ref.BooleanRef slideIn = (kotlin.jvm.internal.Ref.BooleanRef)this.target;
                ma3.m(slideIn, "$slideIn");
                ma3.m((PointerHolder)this.argument, "this$0");
                // Runs once per flag: once the flag is true, later runs return at once.
                if (slideIn.element) return;
                slideIn.element = true;
                int duration = PointerHolder.SLIDE_DURATION;
                return;
            }
            // The other kinds were decompiled library lambdas (window sidecar, media3, room ...) and
            // callbacks of screens that are left out.
            default:
                throw new IllegalArgumentException("DispatchRunnable2 kind " + this.kind);
        }
    }
}

package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.DecorToolbar;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;



import ir.zennetro.mybook.fragments.QuoteListFragment;
import kotlin.jvm.internal.Intrinsics;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import ir.zennetro.presentation.components.videoPlayer.PlayerControlView;
import ir.zennetro.presentation.views.StickyScrollView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/**
 * Runs one of many unrelated UI actions, chosen by kind. Each case casts target to its own type,
 * so a kind paired with a target of another type throws ClassCastException when run.
 */
public final class UiActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * The object the chosen action works on. For kind 13 this is a WeakReference to the limiter,
     * not the limiter itself.
     */
    public final Object target;

    public UiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                // cases 0-1 cut: case 0 calls FragmentManager.execPendingActions, package-private in the served
                // androidx.fragment; case 1 needs InstallReferrer (in no file of the tree).
                case 2: {
                    ListPopupWindow popup = (ListPopupWindow) target;
                    View anchor = popup.getAnchorView();
                    // Shows the popup only while its anchor is attached to a window. Showing a
                    // popup without a window token fails, so a detached anchor makes this a no-op.
                    if (anchor != null && anchor.getWindowToken() != null) {
                        popup.show();
                    }
                    return;
                }
                // case 3 cut: it needs the left-out EditTextWatcher.
                case 4:
                    ((View) target).setNestedScrollingEnabled(true);
                    return;
                // cases 5-11 cut: 5-8 and 10 need DisposableOwner, PdfLoadingTask, LoadingDialogHost, ProgressDialogHost,
                // PopupEditAct (in no file of the tree); 9 reads PlayerControlView's private player/dragging and its
                // updateInterval, attachedToWindow, updateProgressAction, getProgressPosition, which it has not;
                // 11 calls PreferenceGroupAdapter.updatePreferences, package-private in the served androidx.preference.
                case 12:
                    ((QuoteListFragment) target).notifyDataSetChanged();
                    return;
                case 13: {
                    WeakReference ref = (WeakReference) target;
                    // The limiter is held weakly. Once it is collected, this action does nothing.
                    ScreenshotLimiter limiter = (ScreenshotLimiter) ref.get();
                    if (limiter != null) {
                        Runnable task = limiter.pendingAction;
                        // The pending action runs only while the limiter is active. It is followed
                        // by reset(), so each armed action fires at most once per run.
                        if (limiter.isActive && task != null) {
                            task.run();
                            limiter.reset();
                        }
                    }
                    return;
                }
                // cases 14-25 cut: 14-16 and 22-25 need xt5, HorizontalScrollContainer, SdkClickHandler, TapTargetRequest,
                // TapTargetView, DefaultTimeoutSpec, ItemGroup, jy6, TimerCycle, TimerOnce (in no file of the tree) and the
                // left-out NamedItem; 17, 18, 21 call SearchView.updateFocusedState,
                // StaggeredGridLayoutManager.checkForGaps and SystemAlarmDispatcher.dequeueAndCheckForCompletion
                // (package-private) of the served androidx; 19 calls the served StickyListHeadersListView's private
                // updateHeader and a refreshHeader/listView it has not; 20 needs StickyScrollView's stickyView,
                // stickyOffset and getStickyTop, which the built StickyScrollView has not.
                case 26:
                    ((Toolbar) target).showOverflowMenu();
                    return;
                // case 27, 28 and default cut: 27 needs androidx.appcompat.app.k, ActionMenuCallback, PanelCallback (in no
                // file of the tree) and the left-out OverflowMenuCallback; 28 needs RefreshState (in no file of the tree);
                // the default (kind 29, UpdateDialogFragment's) filled the dialog and set its two clicks through
                // UpdateDialogClickListener, in no file of the tree (and the dialog's layout 0x7f0d00b0 is in no resource).
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Fixes the kind to 13 and keeps the limiter only through a weak reference, so a queued
     * runnable does not keep the limiter alive.
     */
    public UiActionRunnable(ScreenshotLimiter limiter) {
        kind = 13;
        Intrinsics.checkNotNullParameter(limiter, "limiter");
        target = new WeakReference(limiter);
    }
}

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

import com.radaee.util.PopupEditAct;

import io.callavan.sdk.InstallReferrer;
import io.callavan.sdk.SdkClickHandler;
import io.callavan.sdk.scheduler.TimerCycle;
import io.callavan.sdk.scheduler.TimerOnce;

import ir.zennetro.mybook.fragments.QuoteListFragment;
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
                case 0:
                    ((FragmentManager) target).execPendingActions(true);
                    return;
                case 1:
                    ((InstallReferrer) target).startConnection();
                    return;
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
                case 3: {
                    EditTextWatcher watcher = (EditTextWatcher) target;
                    // Detaches the watcher from the same EditText it stores, so it gets no further
                    // text callbacks.
                    watcher.editText.removeTextChangedListener(watcher);
                    return;
                }
                case 4:
                    ((View) target).setNestedScrollingEnabled(true);
                    return;
                case 5:
                    ((DisposableOwner) target).disposable.dispose();
                    return;
                case 6: {
                    PdfLoadingTask holder = (PdfLoadingTask) target;
                    holder.progressDialog = ProgressDialog.show(holder.context, "Please wait", "Loading PDF file...", true);
                    return;
                }
                case 7: {
                    LoadingDialogHost holder = (LoadingDialogHost) target;
                    Context ctx = holder.context;
                    holder.progressDialog = ProgressDialog.show(ctx, ctx.getString(R.string.loading), holder.context.getString(R.string.loading_pdf_file), true);
                    return;
                }
                case 8: {
                    ProgressDialogHost holder = (ProgressDialogHost) target;
                    Context ctx = holder.context;
                    holder.progressDialog = ProgressDialog.show(ctx, ctx.getString(R.string.loading), holder.context.getString(R.string.file_not_support), true);
                    return;
                }
                case 9: {
                    int timeout = PlayerControlView.updateInterval;
                    PlayerControlView view = (PlayerControlView) target;
                    int progress = view.getProgressPosition();
                    // The progress chain continues only while the view is attached, not being
                    // dragged, and the player is playing. In any other state no new update is
                    // posted and the chain stops.
                    if (!view.dragging && view.attachedToWindow) {
                        MediaController.MediaPlayerControl player = view.player;
                        if (player != null && player.isPlaying()) {
                            // Waits until the next whole second of playback. For example, position
                            // 2350 gives 1000 - 350 = 650 ms.
                            view.postDelayed(view.updateProgressAction, 1000 - progress % 1000);
                        }
                    }
                    return;
                }
                case 10: {
                    int[] loc = new int[2];
                    PopupEditAct act = (PopupEditAct) target;
                    PopupEditAct.a(act).getLocationOnScreen(loc);
                    Intent intent = act.getIntent();
                    // The extras are screen coordinates. Subtracting the container's on-screen
                    // position gives margins inside it. For example, x = 300 with the container at
                    // 100 gives leftMargin 200. A missing x or y defaults to the container
                    // position, which gives a margin of 0.
                    float x = intent.getFloatExtra("x", loc[0]) - loc[0];
                    float y = intent.getFloatExtra("y", loc[1]) - loc[1];
                    float w = intent.getFloatExtra("w", 0.0f);
                    float h = intent.getFloatExtra("h", 0.0f);
                    int type = intent.getIntExtra("type", 0);
                    int maxLen = intent.getIntExtra("max", 0);
                    float size = intent.getFloatExtra("size", 0.0f);
                    PopupEditAct.b(act).setText(intent.getStringExtra("txt"));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) w, (int) h);
                    // ALIGN_PARENT_LEFT and ALIGN_PARENT_TOP, so the margins below are measured
                    // from the parent's top-left corner.
                    params.addRule(9);
                    params.addRule(10);
                    params.leftMargin = (int) x;
                    params.topMargin = (int) y;
                    PopupEditAct.b(act).setLayoutParams(params);
                    // Unit 0 is pixels, so size is applied without density scaling.
                    PopupEditAct.b(act).setTextSize(0, size);
                    PopupEditAct.b(act).setBackgroundColor(-64);
                    PopupEditAct.b(act).setPadding(2, 2, 2, 2);
                    PopupEditAct.b(act).setTextColor(-16777216);

                    // 1 is plain single-line text, 2 is a single-line password, 3 is multi-line
                    // text. Any other type keeps the edit box's current input type and line mode.
                    if (type == 1) {
                        PopupEditAct.b(act).setSingleLine();
                        PopupEditAct.b(act).setInputType(1);
                    } else if (type == 2) {
                        PopupEditAct.b(act).setSingleLine();
                        PopupEditAct.b(act).setInputType(129);
                    } else if (type == 3) {
                        PopupEditAct.b(act).setSingleLine(false);
                        PopupEditAct.b(act).setInputType(131073);
                    }

                    // The length limit is always at most 1020. For example, max 50 gives 50, max
                    // 2000 gives 1020, and max 0 or a negative max also gives 1020.
                    if (maxLen > 1020) {
                        PopupEditAct.b(act).setFilters(new InputFilter[]{new InputFilter.LengthFilter(1020)});
                    } else if (maxLen > 0) {
                        PopupEditAct.b(act).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
                    } else {
                        PopupEditAct.b(act).setFilters(new InputFilter[]{new InputFilter.LengthFilter(1020)});
                    }
                    PopupEditAct.b(act).setVisibility(0);
                    InputMethodManager imm = (InputMethodManager) act.getSystemService("input_method");
                    // Flag 1 is an implicit request, so the system may decline to show the
                    // keyboard.
                    imm.showSoftInput(PopupEditAct.b(act), 1);
                    return;
                }
                case 11:
                    ((PreferenceGroupAdapter) target).updatePreferences();
                    return;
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
                case 14: {
                    xt5 manager = (xt5) target;
                    manager.c.h(manager);
                    return;
                }
                case 15: {
                    HorizontalScrollContainer c = (HorizontalScrollContainer) target;
                    View child = c.getChildAt(0);
                    if (child != null) {
                        // Scrolls to the child's full measured width, which shows its end.
                        c.scrollTo(child.getMeasuredWidth(), 0);
                        // A child narrower than the container gets MATCH_PARENT width,
                        // WRAP_CONTENT height and right gravity. Both branches end with the child
                        // visible.
                        if (child.getMeasuredWidth() < c.getMeasuredWidth()) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
                            lp.gravity = 5;
                            child.setLayoutParams(lp);
                            child.setVisibility(0);
                        } else {
                            child.setVisibility(0);
                        }
                    }
                    return;
                }
                case 16:
                    ((SdkClickHandler) target).sendNextSdkClickI();
                    return;
                case 17:
                    ((SearchView) target).updateFocusedState();
                    return;
                case 18: {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) target;
                    layoutManager.checkForGaps();
                    return;
                }
                case 19: {
                    StickyListHeadersListView view = (StickyListHeadersListView) target;
                    view.updateHeader(view.listView.getFirstVisiblePosition());
                    view.refreshHeader();
                    return;
                }
                case 20: {
                    StickyScrollView view = (StickyScrollView) target;
                    if (view.stickyView != null) {
                        int top = view.getStickyTop(view.stickyView);
                        View child = view.stickyView;
                        int bottom = child.getBottom();
                        // Walks up until the parent is the scroll view's first child, adding each
                        // ancestor's bottom edge. stickyView must be a descendant of that first
                        // child, or the walk runs out of parents.
                        while (child.getParent() != view.getChildAt(0)) {
                            child = (View) child.getParent();
                            bottom += child.getBottom();
                        }
                        child = view.stickyView;
                        int right = child.getRight();
                        while (child.getParent() != view.getChildAt(0)) {
                            child = (View) child.getParent();
                            right += child.getRight();
                        }
                        float scrollY = view.getScrollY();
                        view.invalidate(top, bottom, right, (int) (view.stickyView.getHeight() + view.stickyOffset + scrollY));
                    }
                    // Re-posts itself every 16 ms, about one frame at 60 Hz, even without a sticky
                    // view. The loop continues until this runnable is removed from the view's
                    // queue.
                    view.postDelayed(this, 16L);
                    return;
                }
                case 21:
                    ((SystemAlarmDispatcher) target).dequeueAndCheckForCompletion();
                    return;
                case 22: {
                    int[] loc = new int[2];
                    TapTargetRequest req = (TapTargetRequest) target;
                    TapTargetView view = req.view;
                    Rect targetBounds = view.targetBounds;
                    Rect bounds = req.boundsHolder.bounds;
                    // Bounds must be set before this runs, or it fails fast.
                    if (bounds == null) {
                        throw new IllegalStateException("Requesting bounds that are not set! Make sure your target is ready");
                    }
                    targetBounds.set(bounds);

                    view.getLocationOnScreen(loc);
                    // Converts the target bounds from screen coordinates to this view's own
                    // coordinates.
                    view.targetBounds.offset(-loc[0], -loc[1]);

                    if (req.anchorView != null) {
                        WindowManager wm = (WindowManager) req.context.getSystemService("window");
                        DisplayMetrics metrics = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(metrics);
                        Rect screenBounds = new Rect();
                        req.anchorView.getWindowVisibleDisplayFrame(screenBounds);

                        int[] anchorLoc = new int[2];
                        req.anchorView.getLocationInWindow(anchorLoc);

                        // With an anchor, the vertical visible area can be narrowed to the
                        // anchor's top and bottom edges. clampToScreen also keeps it within 0 and
                        // the display height.
                        if (req.limitTop) {
                            screenBounds.top = anchorLoc[1];
                        }
                        if (req.limitBottom) {
                            screenBounds.bottom = anchorLoc[1] + req.anchorView.getHeight();
                        }

                        if (req.clampToScreen) {
                            view.visibleTop = Math.max(0, screenBounds.top);
                            view.visibleBottom = Math.min(screenBounds.bottom, metrics.heightPixels);
                        } else {
                            view.visibleTop = screenBounds.top;
                            view.visibleBottom = screenBounds.bottom;
                        }
                    }

                    Drawable icon = view.builder.drawable;
                    if (view.drawIcon && icon != null) {
                        // The tinted icon bitmap is built once and cached. The filter is removed
                        // after drawing, so the drawable itself stays untinted.
                        if (view.iconBitmap == null) {
                            view.iconBitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(view.iconBitmap);
                            icon.setColorFilter(new PorterDuffColorFilter(view.theme.getColor(), PorterDuff.Mode.SRC_ATOP));
                            icon.draw(canvas);
                            icon.setColorFilter(null);
                        }
                    } else {
                        // Drops the cached bitmap when no icon should be drawn.
                        view.iconBitmap = null;
                    }

                    view.requestFocus();
                    view.textBounds = view.getTextBounds();

                    int[] center = view.getOuterCircleCenterPoint();
                    view.outerCircleCenter = center;
                    int cx = center[0];
                    int cy = center[1];

                    Rect boundsRect = view.textBounds;
                    Rect circleRect = view.targetBounds;
                    int bcx = circleRect.centerX();
                    int bcy = circleRect.centerY();
                    // Reserves a square around the target center that reaches 1.1 times
                    // outerCircleRadius. For example, radius 100 gives 110 on each side, a square
                    // 220 wide.
                    int edgeGap = (int) (view.outerCircleRadius * 1.1f);

                    Rect edgeRect = new Rect(bcx, bcy, bcx, bcy);
                    edgeRect.inset(-edgeGap, -edgeGap);

                    int radius1 = TapTargetView.calculateRadius(boundsRect, cx, cy);
                    int radius2 = TapTargetView.calculateRadius(edgeRect, cx, cy);
                    // The outer circle must cover both the text and that square, plus padding.
                    view.outerCircleRadiusPx = Math.max(radius1, radius2) + view.padding;

                    // The started flag keeps the expand animation from restarting when this runs
                    // again.
                    if (!view.started) {
                        view.visible = false;
                        view.expandAnimator.start();
                        view.started = true;
                    }
                    return;
                }
                case 23: {
                    DefaultTimeoutSpec spec = (DefaultTimeoutSpec) target;
                    // Drains items until nextItem() returns null. Only the fetch happens under the
                    // spec's lock, so items run without holding it.
                    while (true) {
                        NamedItem item;
                        synchronized (spec) {
                            item = spec.nextItem();
                        }
                        if (item == null) {
                            break;
                        }
                        ItemGroup group = item.parentGroup;
                        ma3.j(group);
                        boolean isFine = DefaultTimeoutSpec.logger.isLoggable(Level.FINE);
                        // Timing is measured and logged only when FINE logging is on. In that case
                        // startNanos is set before use.
                        long startNanos = -1L;
                        if (isFine) {
                            jy6 owner = group.owner.owner;
                            startNanos = System.nanoTime();
                            AppUtils3.logDebug(item, group, "starting");
                        }

                        boolean finished = false;
                        try {
                            DefaultTimeoutSpec.runItem(spec, item);
                            finished = true;
                        } finally {
                            if (!finished) {
                                // Hand the remaining work to another thread before the failure propagates.
                                try {
                                    ((ThreadPoolExecutor) spec.executor.target).execute(this);
                                } finally {
                                    if (isFine) {
                                        jy6 owner = group.owner.owner;
                                        long dur = System.nanoTime() - startNanos;
                                        String dbg = AppUtils3.formatDuration(dur);
                                        AppUtils3.logDebug(item, group, ma3.T(dbg, "failed a run in "));
                                    }
                                }
                            }
                        }

                        if (isFine) {
                            jy6 owner = group.owner.owner;
                            long dur2 = System.nanoTime() - startNanos;
                            String dbg2 = AppUtils3.formatDuration(dur2);
                            AppUtils3.logDebug(item, group, ma3.T(dbg2, "finished run in "));
                        }
                    }
                    return;
                }
                case 24: {
                    TimerCycle cycle = (TimerCycle) target;
                    cycle.logger.verbose("%s fired", cycle.name);
                    cycle.command.run();
                    return;
                }
                case 25: {
                    TimerOnce once = (TimerOnce) target;
                    once.logger.verbose("%s fired", once.name);
                    once.command.run();
                    // waitingTask is cleared only after the command returns. If the command
                    // throws, it stays set.
                    once.waitingTask = null;
                    return;
                }
                case 26:
                    ((Toolbar) target).showOverflowMenu();
                    return;
                case 27: {
                    androidx.appcompat.app.k locker = (androidx.appcompat.app.k) target;
                    boolean menuReady = locker.d;
                    DecorToolbar toolbar = locker.a;
                    // Menu callbacks are installed on the first run only. The d flag records that
                    // this has been done.
                    if (!menuReady) {
                        toolbar.setMenuCallbacks(new ActionMenuCallback(locker), new OverflowMenuCallback(locker));
                        locker.d = true;
                    }
                    Menu menu = toolbar.getMenu();
                    MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                    boolean suspended = false;
                    if (menuBuilder != null) {
                        // Item-change dispatch is paused while the menu is rebuilt. The finally
                        // block restarts it even if building the menu throws.
                        menuBuilder.stopDispatchingItemsChanged();
                        suspended = true;
                    }

                    try {
                        menu.clear();
                        PanelCallback cb = locker.c;
                        // If creating or preparing the panel menu is refused, the menu is cleared,
                        // so a partly built menu is never shown.
                        if (!cb.onCreatePanelMenu(0, menu) || !cb.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                        return;
                    } finally {
                        if (suspended) {
                            menuBuilder.startDispatchingItemsChanged();
                        }
                    }
                }
                case 28:
                    ((RefreshState) target).refreshRequested = true;
                    return;
                default:
                    // Any kind outside 0 to 28 treats target as an UpdateDialogFragment.
                    UpdateDialogFragment dialog = (UpdateDialogFragment) target;
                    dialog.messageView.setText(dialog.updateMessage);
                    dialog.updateButton.setOnClickListener(new UpdateDialogClickListener(dialog, 0));
                    dialog.dialogView.setOnClickListener(new UpdateDialogClickListener(dialog, 1));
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
        ma3.m(limiter, "limiter");
        target = new WeakReference(limiter);
    }
}

/*
 * Runs one of three actions on a LibraryListPresenter, chosen by mode. Mode 0 looks for the first
 * fully visible book cover in the grid's first column and shows a one-time tooltip over it. If no
 * cover qualifies, it lowers countdownSeconds and posts hideRunnable a second later. Once shown,
 * it persists a pref and posts dismissRunnable and timeoutRunnable. Mode 1 only sets
 * visibilityPending; any other mode sets visibilityChecked and calls dismissTooltip.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.repository.model.shareprefs.Prefs;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryOnboardingRunnable implements Runnable {
    public final int mode;
    public final LibraryListPresenter target;

    public LibraryOnboardingRunnable(LibraryListPresenter libraryListPresenter, int i) {
        this.mode = i;
        this.target = libraryListPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                LibraryListPresenter presenter = this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // This is cleared first so the flag is true only after a new delayed post below.
                presenter.countdownActive = false;
                // Once suppressed, mode 0 returns at once. The flag is set when either pref is
                // already true or after the tooltip has been shown.
                if (presenter.suppressed) {
                    return;
                }
                Prefs prefs = presenter.prefs;
                // Both prefs default to false when absent; if either is true, the tooltip is never
                // attempted and later runs stop at the suppressed check.
                if (prefs.preferences.getBoolean(prefs.key("PREFS_LIBRARY_SELECTION_ENTERED"), false) || prefs.preferences.getBoolean(prefs.key("PREFS_LIBRARY_SELECTION_ONBOARDING_SHOWN"), false)) {
                    presenter.suppressed = true;
                    return;
                }
                // Find the first fully visible cover in the first grid column.
                View targetView = null;
                // Without canShowTooltip or an adapter, targetView stays null and control falls
                // through to the countdown path.
                if (presenter.canShowTooltip() && presenter.listView.libraryAdapter != null) {
                    RecyclerView recyclerView = (RecyclerView) presenter.listView.binding.recyclerView;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;

                    if (gridLayoutManager != null) {
                        int findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                        int findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                        // The layout manager reports -1 (RecyclerView.NO_POSITION) when nothing is
                        // visible, so the scan is skipped in that case.
                        if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1 && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                            // Scans from the first to the last visible position. It stops at the
                            // first qualifying cover, at the adapter's item count, or after the
                            // last visible position.
                            while (true) {
                                LibraryAdapter libraryAdapter = presenter.listView.libraryAdapter;
                                // The adapter is read again on each pass, and a null one throws
                                // Kotlin's uninitialized-property exception.
                                if (libraryAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("libraryAdapter");
                                    throw null;
                                }
                                if (findFirstVisibleItemPosition < libraryAdapter.getItemCount()) {
                                    LibraryAdapter currentAdapter = presenter.listView.libraryAdapter;
                                    if (currentAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("libraryAdapter");
                                        throw null;
                                    }
                                    // Only items of view type 1 are checked; other types just
                                    // advance the position.
                                    if (currentAdapter.getItemViewType(findFirstVisibleItemPosition) == 1) {
                                        View itemView = gridLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
                                        BookCoverDownloadView bookCoverDownloadView = itemView instanceof BookCoverDownloadView ? (BookCoverDownloadView) itemView : null;
                                        if (bookCoverDownloadView != null) {
                                            ViewGroup.LayoutParams layoutParams = bookCoverDownloadView.getLayoutParams();
                                            GridLayoutManager.LayoutParams gridLayoutParams = layoutParams instanceof GridLayoutManager.LayoutParams ? (GridLayoutManager.LayoutParams) layoutParams : null;
                                            // A span index of 0 is the grid's first column.
                                            if (gridLayoutParams != null && gridLayoutParams.getSpanIndex() == 0) {
                                                View visibleCover = bookCoverDownloadView.getVisibleCover();
                                                if (visibleCover != null) {
                                                    // Translation is added so the item is measured where
                                                    // it is drawn. Example: top 100 and translationY -20
                                                    // give itemTop 80; a cover at top 8 with height 150
                                                    // gives coverTop 88 and coverBottom 238. It passes
                                                    // if the top padding is at most 88 and 238 fits
                                                    // above the height minus the bottom padding.
                                                    int itemTop = bookCoverDownloadView.getTop() + (int) bookCoverDownloadView.getTranslationY();
                                                    int coverTop = visibleCover.getTop() + itemTop;
                                                    int coverBottom = visibleCover.getHeight() + coverTop;
                                                    // A zero-height cover is rejected even when its
                                                    // bounds fit.
                                                    if (visibleCover.getHeight() > 0 && coverTop >= recyclerView.getPaddingTop() && coverBottom <= recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                                                        targetView = visibleCover;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The position advances only while it has not yet reached the
                                    // last visible one.
                                    if (findFirstVisibleItemPosition != findLastVisibleItemPosition) {
                                        findFirstVisibleItemPosition++;
                                        continue;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                Handler handler = presenter.handler;
                // Each pass through here lowers countdownSeconds by one and posts hideRunnable
                // after one second. Once it reaches zero, nothing more is posted.
                if (targetView == null) {
                    int i = presenter.countdownSeconds;
                    if (i <= 0) {
                        return;
                    }
                    presenter.countdownSeconds = i - 1;
                    presenter.countdownActive = true;
                    handler.postDelayed(presenter.hideRunnable, 1000L);
                    return;
                }
                // Suppression and the pref are recorded before the tooltip is built, so any later
                // mode-0 run returns early.
                presenter.suppressed = true;
                prefs.preferences.edit().putBoolean(prefs.key("PREFS_LIBRARY_SELECTION_ONBOARDING_SHOWN"), true).apply();
                ErrorLogger.A("shown");
                // These clear the flags that modes 1 and default set, so they start fresh for this
                // tooltip.
                presenter.visibilityChecked = false;
                presenter.visibilityPending = false;
                Typeface font = ResourcesCompat.getFont(targetView.getContext(), 2131296256);
                AppCompatActivity activity = presenter.activity;
                rz7 tapTarget = new rz7(targetView, activity.getString(2131952564), activity.getString(2131952563));
                tapTarget.h = 2131100396;
                tapTarget.i = 2131100686;
                tapTarget.m = 14;
                tapTarget.k = 2131100686;
                tapTarget.l = 2131100686;
                // ResourcesCompat.getFont can return null, and that is rejected here before either
                // typeface field is assigned.
                if (font == null) {
                    throw new IllegalArgumentException("Cannot use a null typeface");
                }

                tapTarget.f = font;
                tapTarget.g = font;
                tapTarget.j = 2131099699;
                tapTarget.n = true;
                tapTarget.o = true;
                // The tap target's offset comes from calculateOffsetDp on the chosen cover.
                tapTarget.c = LibraryListPresenter.calculateOffsetDp(targetView);
                // The built view is stored in pendingTooltip. Clicks go to OnTargetClickListener
                // and touches to OnTouchDismissListener, and both receive the presenter and the
                // cover.
                f97 tooltipView = f97.g(activity, tapTarget, new OnTargetClickListener(0, presenter, targetView));
                eo5 touchFlag = new eo5();
                tooltipView.setOnTouchListener(new OnTouchDismissListener(touchFlag, presenter, targetView));
                presenter.pendingTooltip = tooltipView;
                // On the same handler, dismissRunnable runs after one second and timeoutRunnable
                // after eight seconds.
                handler.postDelayed(presenter.dismissRunnable, 1000L);
                handler.postDelayed(presenter.timeoutRunnable, 8000L);
                return;
            }
            // Mode 1 only raises visibilityPending; mode 0 resets it when a tooltip is shown.
            case 1: {
                LibraryListPresenter presenter = this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.visibilityPending = true;
                return;
            }
            // Any mode other than 0 and 1 marks visibility as checked and dismisses the tooltip.
            default: {
                LibraryListPresenter presenter = this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.visibilityChecked = true;
                presenter.dismissTooltip();
                return;
            }
        }
    }
}

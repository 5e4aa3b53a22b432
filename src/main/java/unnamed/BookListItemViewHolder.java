/*
 * Holds one book row and wires its cover, title, author, audio badge and progress views found in
 * the given layout. The constructor builds an AudioModeController for the badge, applies the
 * current theme and can override the cover width. Audio progress updates are checked against
 * trackIndex, so a row shows progress only for its own track. Theme changes recolor the text, the
 * badge and the progress bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import ir.zennetro.mybook.booklist.audioBadge.BookListAudioBadgeView;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public final class BookListItemViewHolder extends BaseViewHolder2 implements BookEventListener, AudioProgressListener {
    public final View itemView;
    public final BookCoverImageView coverImage;
    public final TextView titleView;
    public final TextView authorView;
    public final BookListAudioBadgeView audioBadge;
    public final AudioModeController badgePresenter;
    public final FrameLayout progressContainer;
    public final ProgressBar progressBar;
    public String coverUrl;
    public String sourceTag = "";
    public final MainActivityInterface host;
    public boolean isAudioPlaying = false;
    /**
     * -1 marks a row bound to no track; onAudioProgress ignores every update while it holds.
     */
    public int trackIndex = -1;

    public BookListItemViewHolder(MainActivityInterface host, View view) {
        this.host = host;
        this.itemView = view;
        coverImage = view.findViewById(R.id.imgCover);
        titleView = view.findViewById(R.id.tvBooktitle);
        authorView = view.findViewById(R.id.tvAuthor);
        audioBadge = view.findViewById(R.id.audio_badge);
        this.progressContainer = view.findViewById(R.id.progress_container);
        this.progressBar = view.findViewById(R.id.progress_bar);

        // host must also implement AudioControllerCallback, and must be a Context for the theme
        // calls, or these casts throw ClassCastException.
        badgePresenter = new AudioModeController((AudioControllerCallback) host, host.getPrivazoAppRepository(), host.getPref(), audioBadge);
        audioBadge.setAnimatable(badgePresenter);

        applyTheme(ThemeUtils.getCurrentTheme());

        // Apply the configured cover width, if one is set.
        LayoutWidthProvider cfg = BoxAdapter.layoutConfig;
        int width = cfg != null ? cfg.coverWidth : 0;
        if (width > 0) {
            // The cast requires the cover's layout params to be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
            params.width = width;
            coverImage.setLayoutParams(params);
        }
    }

    @Override
    public final void onAudioProgress(double progress, int trackId) {
        // Returning here leaves the progress views in whatever state they were last set to.
        if (trackIndex == -1) return;
        // Progress shows only for a positive id matching this item that
        // AudioProgressUtils.hasProgress accepts. Otherwise it is hidden and reset to 0.
        if (trackId > 0 && trackIndex == trackId && AudioProgressUtils.hasProgress(host, trackId, progress)) {
            if (progressContainer != null) {
                // Posting to the cover queues the runnable on the UI thread instead of running it
                // inline.
                HolderRunnable runnable = new HolderRunnable(this, 20);
                coverImage.post(runnable);
                progressContainer.setVisibility(View.VISIBLE);
            }
            // Example: with trackIndex 7, an update for trackId 7 that hasProgress accepts shows
            // the container and sets the bar to the percent from toProgressPercent. An update for
            // trackId 5 hides the bar instead.
            int p = AudioProgressUtils.toProgressPercent(progress);
            if (progressBar != null) {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(p);
            }
        } else {
            if (progressContainer != null) {
                // INVISIBLE rather than GONE keeps the container's space in the layout while it is
                // hidden.
                progressContainer.setVisibility(View.INVISIBLE);
            }
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
        }
    }

    @Override
    public final View getRootView() {
        return itemView;
    }

    @Override
    public final void applyTheme(ThemeResourceProvider theme) {
        titleView.setTextColor(theme.getTitleTextColor((Context) host));
        authorView.setTextColor(theme.getSecondaryTextColor((Context) host));
        if (audioBadge != null) {
            audioBadge.applyTheme(theme);
        }
        if (progressBar != null) {
            Context c = (Context) host;
            // The bar's fill uses a fixed color resource whatever the theme; only the track color
            // follows the theme.
            progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(c, 2131100109)));
            // Track color at 20% alpha.
            progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(theme.getProgressBackgroundColor(c).getDefaultColor(), 51)));
        }
    }

    @Override
    public final void inVisibleView() {
        // Only the cover is hidden, and INVISIBLE keeps its space in the layout.
        coverImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void visibleView() {
        coverImage.setVisibility(View.VISIBLE);
    }
}

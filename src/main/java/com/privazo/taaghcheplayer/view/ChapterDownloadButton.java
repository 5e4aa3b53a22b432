/*
 * Shows a chapter's download state with a set of icons and a progress bar stacked in one frame.
 * The constructor inflates the layout and keeps references to each child. Three state methods each
 * set the visibility of all five children, so the last one called fully decides what is shown.
 * applyIcons is separate from the constructor and loads the drawables, tints and progress
 * drawables through Glide and resources.
 */
package com.privazo.taaghcheplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.privazo.taaghcheplayer.R;

import unnamed.AppUtils;

public class ChapterDownloadButton extends FrameLayout {
    public ImageView localButton;
    public ImageView downloadButton;
    public ImageView deleteButton;
    public ImageView playPauseButton;
    public ProgressBar progressBar;


    /**
     * Both shorter constructors chain to the three-argument one, which does the inflation.
     */
    public ChapterDownloadButton(Context context) {
        this(context, null);
    }

    public ChapterDownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterDownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final View v = inflate(getContext(), R.layout.chapter_download_button, this);
        downloadButton = (ImageView) v.findViewById(R.id.btn_download);
        deleteButton = (ImageView) v.findViewById(R.id.btn_delete);
        localButton = (ImageView) v.findViewById(R.id.btn_local);
        playPauseButton = (ImageView) v.findViewById(R.id.btn_playPause_download);
        progressBar = (ProgressBar) v.findViewById(R.id.download_progress);
    }

    /**
     * The value is read against the progress bar's max, which is set in the layout or by default.
     */
    public void setDownloadProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public final void showNotDownloaded() {
        downloadButton.setVisibility(VISIBLE);
        localButton.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        playPauseButton.setVisibility(GONE);
    }

    public final void showDownloaded() {
        downloadButton.setVisibility(GONE);
        localButton.setVisibility(GONE);
        deleteButton.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        playPauseButton.setVisibility(GONE);
    }

    /**
     * The play/pause view is shown next to the progress bar; applyIcons loads a close icon into
     * it.
     */
    public final void showDownloading() {
        downloadButton.setVisibility(GONE);
        localButton.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        playPauseButton.setVisibility(VISIBLE);
    }

    /**
     * Call after construction, since no constructor calls it; repeat calls reload the same
     * drawables.
     */
    public final void applyIcons() {
        AppUtils.glide(getContext()).load(R.drawable.not_downloaded).into(downloadButton);
        AppUtils.glide(getContext()).load(R.drawable.ic_close_green).into(playPauseButton);
        AppUtils.glide(getContext()).load(R.drawable.downloaded).into(localButton);
        localButton.setColorFilter(Color.BLACK);
        downloadButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
        progressBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.design_chapter_download_progresswheel_background));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.design_chapter_download_progresswheel));
    }

}

/*
 * Shows a bar for the current book with its name, subtitle, a close button, a play button or
 * loading wheel, and a seek bar that only displays progress. Each constructor inflates the layout
 * and then subscribes to theme changes, which recolor the views. Clicks on close and play go to
 * the registered Listener together with the public book field. Callers switch between loading and
 * play states and push progress values into the seek bar.
 */
package com.privazo.taaghcheplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import carbon.widget.RelativeLayout;

import com.privazo.taaghcheplayer.R;

import ir.zennetro.presentation.LProgressWheel;

import unnamed.AppUtils;
import unnamed.Theme;
import unnamed.ThemeManager;
import ir.privazo.dataprovider.data.BookWrapper;

public class BottomNotification extends RelativeLayout {
    /**
     * Set by the caller; it is the value passed to the listener on each click and may be null if
     * never assigned.
     */
    public BookWrapper book;
    public LProgressWheel progressWheel;
    public TextView bookSubtitle;
    public TextView bookName;
    public ImageView playButton;
    private android.widget.RelativeLayout mainLayout;
    private ImageView closeButton;
    private SeekBar seekBar;
    private Listener listener;

    public BottomNotification(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
        observeState(context);
    }

    public BottomNotification(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
        observeState(context);
    }

    /**
     * The context must be a LifecycleOwner, otherwise the cast throws; LiveData delivers the
     * current theme once the owner is started, so colors apply without a separate call.
     */
    private void observeState(Context context) {
        ThemeManager.getThemeLiveData().observe((LifecycleOwner) context, this::applyTheme);
    }

    private void initViews(Context context) {
        setElevation(AppUtils.dpToPx(13.0f, context));
        // Attaching to this view means the inflated views become children here, and inflate
        // returns this view, so the lookups below search it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.audio_book_bottom_notification, this, true);
        this.mainLayout = (android.widget.RelativeLayout) inflate.findViewById(R.id.main_layout);
        this.closeButton = (ImageView) inflate.findViewById(R.id.close);
        this.bookSubtitle = (TextView) inflate.findViewById(R.id.book_subtitle);
        this.bookName = (TextView) inflate.findViewById(R.id.book_name);
        this.playButton = (ImageView) inflate.findViewById(R.id.notif_play);
        this.progressWheel = (LProgressWheel) inflate.findViewById(R.id.progress);
        this.seekBar = (SeekBar) inflate.findViewById(R.id.seek_bar);
        // The seek bar only shows progress and ignores touches
        this.seekBar.setOnTouchListener((view, motionEvent) -> true);
        setClickListeners();
    }

    /**
     * Each click checks the listener at click time, so a listener set or replaced later still
     * takes effect and clicks with none set do nothing.
     */
    private void setClickListeners() {
        this.closeButton.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onCloseClicked(this.book);
            }
        });
        this.playButton.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onPlayClicked(this.book);
            }
        });
    }

    public void setSeekBarProgress(int progress) {
        this.seekBar.setProgress(progress);
    }

    /**
     * Set this before progress values that should be measured against it; SeekBar clamps progress
     * to its current max.
     */
    public void setSeekBarMax(int max) {
        this.seekBar.setMax(max);
    }

    public final void showLoading() {
        this.progressWheel.setVisibility(View.VISIBLE);
        this.playButton.setVisibility(View.GONE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Reloads the play drawable on each call before showing it.
     */
    public final void showPlayButton() {
        this.progressWheel.setVisibility(View.GONE);
        this.playButton.setVisibility(View.VISIBLE);
        AppUtils.glide(getContext()).load(Integer.valueOf(R.drawable.ic_play_black)).into(this.playButton);
    }

    /**
     * Play icon, close icon and title use the primary color; subtitle and wheel use the secondary
     * color.
     */
    private void applyTheme(Theme theme) {
        this.mainLayout.setBackgroundColor(theme.getBackgroundColor(getContext()));
        this.playButton.setColorFilter(theme.getPrimaryColor(getContext()));
        this.closeButton.setColorFilter(theme.getPrimaryColor(getContext()));
        this.bookName.setTextColor(theme.getPrimaryColor(getContext()));
        this.bookSubtitle.setTextColor(theme.getSecondaryColor(getContext()));
        this.progressWheel.setBarColor(theme.getSecondaryColor(getContext()));
    }

    public interface Listener {
        void onPlayClicked(BookWrapper book);

        void onCloseClicked(BookWrapper book);
    }
}

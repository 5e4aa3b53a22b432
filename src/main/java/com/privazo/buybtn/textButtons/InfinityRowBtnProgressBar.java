/*
 * A text row button that swaps between a loading indicator and its title with two icons, recording
 * the current look as an int state that getState returns. initViews inflates the row layout and
 * binds the four child views, and it must finish before any show method runs, since each show
 * method uses those views. Every look except loading shows the title and both icons and hides the
 * indicator; loading does the opposite.
 */
package com.privazo.buybtn.textButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

import unnamed.BaseProgressBar;
import unnamed.IdResources;
import unnamed.LayoutResources;

public class InfinityRowBtnProgressBar extends BaseProgressBar {
    public View progressBar;
    /**
     * State codes set by the show methods: 0 idle, 1 loading, 2 paused, 3 playing, 5 completed.
     */
    public int state = 0;
    public TextView title;
    public ImageView secondaryIcon;
    public ImageView primaryIcon;

    public InfinityRowBtnProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfinityRowBtnProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews(Context context) {
        // Inflated with attachToRoot false, so the children can be looked up before addView
        // attaches the row to this container.
        View rootView = inflater.inflate(LayoutResources.infinity_row_btn, this, false);
        progressBar = rootView.findViewById(IdResources.progressbar);
        primaryIcon = rootView.findViewById(IdResources.imageView4);
        title = rootView.findViewById(IdResources.download_from_infinity_title);
        secondaryIcon = rootView.findViewById(IdResources.imageView5);
        addView(rootView);
        showIdle();
    }

    @Override
    public void resetProgress() {
        showIdle();
    }

    @Override
    public void showPlaying() {
        progressBar.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        secondaryIcon.setVisibility(VISIBLE);
        primaryIcon.setVisibility(VISIBLE);
        state = 3;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setProgress(int progress) {
        // The progress value is not read; any progress update returns the row to its idle look and
        // state 0.
        showIdle();
    }

    public void setTextColors(int color){
        // The indicator takes the color as its background, while the title and icons take it as
        // text color and color filter.
        progressBar.setBackgroundColor(color);
        title.setTextColor(color);
        secondaryIcon.setColorFilter(color);
        primaryIcon.setColorFilter(color);
    }

    @Override
    public void showRead() {
        showIdle();
    }


    @Override
    public void showPaused() {
        progressBar.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        secondaryIcon.setVisibility(VISIBLE);
        primaryIcon.setVisibility(VISIBLE);
        state = 2;
    }

    @Override
    public void showCompleted() {
        // Reuses the playing look, then overwrites the 3 it set with 5, so these two lines must
        // stay in this order.
        showPlaying();
        state = 5;
    }

    @Override
    public void showIdle() {
        progressBar.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        secondaryIcon.setVisibility(VISIBLE);
        primaryIcon.setVisibility(VISIBLE);
        state = 0;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        title.setVisibility(GONE);
        secondaryIcon.setVisibility(GONE);
        primaryIcon.setVisibility(GONE);
        state = 1;
    }
}

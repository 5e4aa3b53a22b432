/*
 * A play/pause toggle drawn as one FrameLayout holding an icon and an inflated progress wheel,
 * with a PlayPauseClickListener set on the whole view. createPresenter must be called before
 * getPresenter returns anything but null; the presenter is built from the activity and this view.
 * showPlay puts up the pause icon and showPause the play icon, and stopProgress falls back to
 * showPause, so the button starts on the play icon. isBigButton, set by the size methods, picks
 * the 60 variants of the icons and a white wheel bar.
 */
package ir.zennetro.mybook.fragments.bookDetails.audioButtons.playPauseButton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.LProgressWheel;

import unnamed.KeyboardUtils;
import unnamed.PlayPauseButton;
import unnamed.PlayPauseClickListener;
import unnamed.PlayPausePresenter;

public class PlayPauseButtonView extends FrameLayout implements PlayPauseButton {
    public boolean isBigButton = false;
    public ImageView icon;
    public Context context;
    public LayoutInflater inflater;
    public LProgressWheel progressWheel;
    public PlayPausePresenter presenter;

    public PlayPauseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createViews(context);
    }

    public PlayPauseButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }


    public void createViews(Context context) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;


        // With attachToRoot false the wheel still gets FrameLayout.LayoutParams from its layout
        // file, so the later cast and gravity change work once addView attaches it.
        progressWheel = (LProgressWheel) inflater.inflate(R.layout.btn_progress, this, false);
        icon = new ImageView(context);


        this.addView(icon);
        this.addView(progressWheel);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        icon.setLayoutParams(params);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        ((FrameLayout.LayoutParams) progressWheel.getLayoutParams()).gravity = Gravity.CENTER;


        // Runs before isBigButton is ever set, so the first icon loaded is the small default play
        // drawable.
        stopProgress();

        // The listener is created with this view before any presenter exists; a presenter appears
        // only once createPresenter is called.
        this.setOnClickListener(new PlayPauseClickListener(this));
    }

    @Override
    public void createPresenter(MainActivity activity) {
        presenter = new PlayPausePresenter(activity, this);
    }

    @Override
    public void changeToBigButton() {

        // Only width and background change here; the icon already shown keeps its small drawable
        // until setPlayIcon or setPauseIcon runs again.
        getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_full);
        setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_play_button_full_selector));
        isBigButton = true;
    }

    @Override
    public void changeToSmallButton() {

        getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_half);
        setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_play_button_selector));
        isBigButton = false;
    }

    @Override
    public void show() {
        this.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        this.setVisibility(GONE);
    }

    @Override
    public void startProgress() {
        // Both calls hide the same icon view, so the wheel is left as the only visible child.
        disablePauseIcon();
        disablePlayIcon();
        progressWheel.setVisibility(VISIBLE);
        // The bar colour is fixed when progress starts, so a size change while the wheel spins
        // keeps the old colour until the next startProgress.
        if (isBigButton) {
            progressWheel.setBarColor(Color.WHITE);
        } else
            progressWheel.setBarColor(ContextCompat.getColor(context, R.color.all_chapter_textdonwload_color));
    }

    @Override
    public void stopProgress() {
        showPause();
    }

    @Override
    public void showPlay() {
        // Hides the icon and then reloads it with the pause drawable, so the icon ends up visible
        // whatever its previous state was.
        disablePlayIcon();
        setPauseIcon();
        progressWheel.setVisibility(GONE);
    }

    @Override
    public void showPause() {
        disablePauseIcon();
        setPlayIcon();
        progressWheel.setVisibility(GONE);
    }

    public void setPlayIcon() {
        if (isBigButton) {
            KeyboardUtils.getPicassoInstanceToLoadFromFile(context).load(R.drawable.btn_play_on60).into(icon);
        } else
            KeyboardUtils.getPicassoInstanceToLoadFromFile(context).load(R.drawable.btn_play_default).into(icon);

        icon.setVisibility(VISIBLE);
    }

    public void setPauseIcon() {
        if (isBigButton) {
            KeyboardUtils.getPicassoInstanceToLoadFromFile(context).load(R.drawable.btn_pause_on60).into(icon);
        } else
            KeyboardUtils.getPicassoInstanceToLoadFromFile(context).load(R.drawable.btn_pause_default).into(icon);

        icon.setVisibility(VISIBLE);
    }

    public void disablePauseIcon() {
        icon.setVisibility(GONE);
    }

    public void disablePlayIcon() {
        icon.setVisibility(GONE);
    }

    @Override
    public PlayPausePresenter getPresenter() {
        return presenter;
    }
}

/*
 * A download control that switches one view between five looks, each recorded in state: the text
 * label (0), a spinning wheel while waiting (1), a horizontal bar with a cancel icon while
 * downloading (2), the bar with a resume icon when paused (3), and that paused look marked as
 * failed (5). createViews builds every child and ends in showPrimary, and each show method hides
 * the other children before showing its own. isBigButton, set by the size methods, picks the wide
 * or half background when showPrimary runs. Subclasses change the bar drawable and the primary and
 * finished backgrounds by overriding createViews, showPrimary and showDownloadFinished.
 */
package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;


public class DownloadProgressBar extends DownloadProgress {
    // 0 primary, 1 waiting, 2 downloading, 3 paused, 5 failed
    public int state = 0;
    public boolean isBigButton = false;
    public TextView title;
    public ProgressBar downloadProgress;
    public LayoutInflater inflater;
    public LProgressWheel progressWheel;
    public ImageView cancelIcon;
    public ImageView resumeIcon;
    public Context context;


    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context field is assigned only after the superclass constructor returns, which is
        // why createViews and showPrimary use their parameter or getContext() instead of this
        // field.
        this.context = context;
    }

    public DownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public DownloadProgressBar(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void createViews(Context context) {


        this.setGravity(Gravity.CENTER);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        title = new TextView(context);
        downloadProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Inflated without attaching so that addView below places it; being added last, it is
        // drawn above the other children.
        progressWheel = (LProgressWheel) inflater.inflate(R.layout.btn_progress, this, false);
        cancelIcon = new ImageView(context);
        resumeIcon = new ImageView(context);

        this.addView(title);
        this.addView(downloadProgress);
        this.addView(cancelIcon);
        this.addView(resumeIcon);
        this.addView(progressWheel);

        // A single params object is shared by the bar and both icons, so all three fill the view
        // and overlap; the title and wheel keep their own params.
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);

        downloadProgress.setLayoutParams(params);
        cancelIcon.setLayoutParams(params);
        resumeIcon.setLayoutParams(params);


        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        downloadProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.all_chapter_download_progress));


        cancelIcon.setImageResource(R.drawable.cancle);
        cancelIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        resumeIcon.setImageResource(R.drawable.resume);
        resumeIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        title.setTextColor(ContextCompat.getColor(context, R.color.all_chapter_text_color));

        // Leaves the view in state 0 with only the label showing.
        showPrimary();


    }


    public void changeToBigButton() {
        isBigButton = true;
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.audio_button_full_selector));
        // Width goes through getLayoutParams(), so this needs the params a parent assigns.
        this.getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_full);
    }

    public void changeToSmallButton() {
        isBigButton = false;
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.audio_button_half_selector));
        this.getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_half);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void clearProgress() {
        showPrimary();
        downloadProgress.setProgress(0);
        title.setTextColor(ContextCompat.getColor(context, R.color.all_chapter_text_color));
    }

    @Override
    public void setProgress(int progress) {
        // Every progress update also switches to the downloading look, so a paused or failed
        // control (state 3 or 5) goes back to state 2 with the cancel icon as soon as
        // setProgress(40) is called.
        downloadProgress.setProgress(progress);
        showDownloadProgress();
    }

    @Override
    public void setText(SpannableStringBuilder text) {
        title.setSpannableStringBuilder(text);
    }

    @Override
    public void setTextSize(int size) {
        // Size is taken in pixels here, while createViews sets 14 in scaled pixels.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    @Override
    public void setTextColor(int color) {
        title.setTextColor(color);
    }


    @Override
    public void showWaitProgress() {
        downloadProgress.setVisibility(GONE);
        cancelIcon.setVisibility(GONE);
        title.setVisibility(GONE);
        resumeIcon.setVisibility(GONE);
        progressWheel.setVisibility(VISIBLE);
        state = 1;
    }

    @Override
    public void showFail() {
        // Reuses the paused look and then overwrites the 3 that showPause stored, so only getState
        // tells a failure apart from a pause.
        showPause();
        state = 5;
    }

    @Override
    public void showDownloadProgress() {

        title.setVisibility(GONE);
        progressWheel.setVisibility(GONE);
        resumeIcon.setVisibility(GONE);
        downloadProgress.setVisibility(VISIBLE);
        cancelIcon.setVisibility(VISIBLE);
        state = 2;
    }

    @Override
    public void showDownloadFinished() {
        // showPrimary sets state 0 and a background chosen from isBigButton; background and width
        // are then replaced with the wide play look whatever isBigButton is, and the flag itself
        // stays unchanged.
        showPrimary();
        title.setTextColor(ContextCompat.getColor(context, R.color.all_chapter_text_color_finished));
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.audio_play_button_full_selector));
        this.getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_full);
    }

    @Override
    public void showPause() {
        progressWheel.setVisibility(GONE);
        cancelIcon.setVisibility(GONE);
        title.setVisibility(GONE);
        downloadProgress.setVisibility(VISIBLE);
        resumeIcon.setVisibility(VISIBLE);
        state = 3;
    }

    @Override
    public void showPrimary() {
        downloadProgress.setVisibility(GONE);
        progressWheel.setVisibility(GONE);
        cancelIcon.setVisibility(GONE);
        resumeIcon.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.all_chapter_textdonwload_color));
        if (isBigButton)
            this.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.audio_button_full_selector));
        else
            this.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.audio_button_half_selector));

        state = 0;
    }


}

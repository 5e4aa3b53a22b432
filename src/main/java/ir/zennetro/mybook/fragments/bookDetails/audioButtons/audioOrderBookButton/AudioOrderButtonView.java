/*
 * A single FrameLayout button that stacks an image, a text label and an inflated progress wheel on
 * top of each other and keeps only one of them visible at a time. initViews builds the three
 * children and ends in stopProgress, which shows the label because isBigButton still starts false.
 * changeToBigButton and changeToSmallButton set the width and background from resources and record
 * isBigButton. stopProgress reads that flag later to choose between the play image and the label.
 * The width changes write into getLayoutParams(), so they must run after the view has been given
 * layout params by its parent.
 */
package ir.zennetro.mybook.fragments.bookDetails.audioButtons.audioOrderBookButton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AudioOrderButton;
import unnamed.KeyboardUtils;

public class AudioOrderButtonView extends FrameLayout implements AudioOrderButton {
    public LayoutInflater inflater;
    public boolean isBigButton = false;
    public TextView title;
    public ImageView image;
    public LProgressWheel progressWheel;

    public AudioOrderButtonView(Context context) {
        super(context);
        initViews(context);
    }

    public AudioOrderButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioOrderButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        title = new TextView(context);
        // Inflating with this as root but attachToRoot false gives the wheel
        // FrameLayout.LayoutParams built from its layout file, which is what lets its gravity be
        // set by casting those params below; addView attaches it.
        progressWheel = (LProgressWheel) inflater.inflate(R.layout.btn_progress, this, false);
        image = new ImageView(context);

        title.setText(getResources().getString(R.string.order_audio_book));
        this.addView(image);
        this.addView(title);
        this.addView(progressWheel);

        // One params instance is shared by the title and the image, so editing it later changes
        // both children at once.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        title.setLayoutParams(params);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(ContextCompat.getColor(context, R.color.all_chapter_text_color));

        ((FrameLayout.LayoutParams) progressWheel.getLayoutParams()).gravity = Gravity.CENTER;
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).gravity = Gravity.CENTER;

        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // Sets the starting visibility; with isBigButton still false this shows the label and
        // hides the image and the wheel.
        stopProgress();
    }

    @Override
    public void changeToBigButton(boolean hasOrdered) {
        getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_full);
        setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_button_full_selector));
        // The flag follows hasOrdered, not the wide size: after changeToBigButton(false), a
        // startProgress followed by stopProgress brings back the label, not the play image.
        isBigButton = hasOrdered;

        if (hasOrdered) {
            KeyboardUtils.getPicassoInstanceToLoadFromFile(getContext()).load(R.drawable.btn_play_default).into(image);
            image.setVisibility(VISIBLE);
            title.setVisibility(GONE);
            progressWheel.setVisibility(GONE);
        } else {
            title.setVisibility(VISIBLE);
            image.setVisibility(GONE);
            progressWheel.setVisibility(GONE);
        }
    }

    @Override
    public void changeToSmallButton() {
        getLayoutParams().width = (int) getResources().getDimension(R.dimen.btn_audio_button_width_half);
        setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_button_half_selector));
        isBigButton = false;

        title.setVisibility(VISIBLE);
        image.setVisibility(GONE);
        progressWheel.setVisibility(GONE);
    }

    @Override
    public void hide() {
        this.setVisibility(GONE);
    }

    @Override
    public void show() {
        this.setVisibility(VISIBLE);
    }

    @Override
    public void startProgress() {
        // Shows only the wheel; the label or image stays hidden until stopProgress or one of the
        // size methods restores it.
        progressWheel.setVisibility(VISIBLE);
        title.setVisibility(GONE);
        image.setVisibility(GONE);
    }

    @Override
    public void stopProgress() {
        progressWheel.setVisibility(GONE);
        if (isBigButton) {
            KeyboardUtils.getPicassoInstanceToLoadFromFile(getContext()).load(R.drawable.btn_play_default).into(image);
            image.setVisibility(VISIBLE);
            title.setVisibility(GONE);
        } else {
            title.setVisibility(VISIBLE);
            image.setVisibility(GONE);
        }

    }
}

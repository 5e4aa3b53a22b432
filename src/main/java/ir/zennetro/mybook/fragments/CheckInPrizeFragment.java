package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.TextView;

import ir.zennetro.mybook.core.MainActivity;

import unnamed.AppUtils;
import unnamed.BaseDialogFragment;
import unnamed.BitmapTarget;
import unnamed.CheckInPrize;
import unnamed.CheckInPrizeClosedEvent;
import unnamed.ImageRequests;
import unnamed.TargetTransition;

public class CheckInPrizeFragment extends BaseDialogFragment {

    LinearLayout imageRoot;
    ImageView imgCheckInPrize;
    ImageView imgBack;
    TextView description;
    TextView title;
    TextView copy;
    TextView purchase;

    private CheckInPrize prize;

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // prize stays null without this argument; onCreateView then binds nothing, not even
            // the click listeners.
            prize = (CheckInPrize) args.getSerializable("bundle_check_in_prize");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493033, container, false);
        ButterKnife.inject(this, view);

        if (this.prize != null) {

            if (this.prize.imageUri != null) {
                // Loads a bitmap sized from 100dp and sets it only when it arrives; on failure a
                // fallback drawable is shown.
                ImageRequests.with((Context) activity).asBitmap().load(
                        AppUtils.resizeImageUrl(this.prize.imageUri, 0, ImageRequests.dpToPx(100.0F, activity))
                ).into(new BitmapTarget() {

                    @Override
                    public void onResourceReady(Object o, TargetTransition transition) {
                        Bitmap bitmap = (Bitmap) o;
                        // A null bitmap leaves the current image in place.
                        if (bitmap != null)
                            imgCheckInPrize.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        imgCheckInPrize.setImageDrawable(ContextCompat.getDrawable(activity, 2131165574));
                    }
                });
            }

            if (!AppUtils.isEmpty(prize.title)) {
                this.title.setText(this.prize.title);
            }


            if (!AppUtils.isEmpty(prize.message)) {
                this.description.setHtmlText(Html.fromHtml(this.prize.message));
            }


            // Purchase is shown only with button text and a destination type other than 0; type 0
            // hides it.
            if (!AppUtils.isEmpty(prize.buttonText) && prize.getDestination().type != 0) {
                purchase.setVisibility(View.VISIBLE);
                purchase.setText(prize.buttonText);
            } else {
                purchase.setVisibility(View.GONE);
            }

            // The copy button appears only when there is a coupon to copy.
            if (AppUtils.isEmpty(prize.coupon)) {
                copy.setVisibility(View.GONE);
            } else {
                copy.setVisibility(View.VISIBLE);
            }

            imgBack.setOnClickListener(this::onCloseClick);
            copy.setOnClickListener(this::copyCoupon);
            purchase.setOnClickListener(this::openPrizeDestination);
        }
        return view;
    }

    /**
     * Both orientations use a 196dp square image; only the vertical margins of imageRoot differ.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The casts need imageRoot inside a FrameLayout and the image inside a LinearLayout, or
        // they throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageRoot.getLayoutParams();
        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imgCheckInPrize.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            imageParam.width = ImageRequests.dpToPx(196.0F, activity);
            imageParam.height = ImageRequests.dpToPx(196.0F, activity);
            layoutParams.topMargin = activity.getResources().getDimensionPixelOffset(2131100161);
            layoutParams.bottomMargin = activity.getResources().getDimensionPixelOffset(2131100161);

        } else {
            imageParam.width = ImageRequests.dpToPx(196.0F, activity);
            imageParam.height = ImageRequests.dpToPx(196.0F, activity);
            layoutParams.topMargin = activity.getResources().getDimensionPixelOffset(2131100166);
            layoutParams.bottomMargin = activity.getResources().getDimensionPixelOffset(2131100166);
        }

        // The params are set again so the changed sizes and margins are laid out.
        imageRoot.setLayoutParams(layoutParams);
        imgCheckInPrize.setLayoutParams(imageParam);
    }

    private void onCloseClick(View v) {
        // The closed event is posted before dismissing, so listeners hear of it even when
        // dismissal is deferred.
        CheckInPrizeClosedEvent.bus().post(new CheckInPrizeClosedEvent());
        dismissAllowingStateLoss();
    }

    private void copyCoupon(View v) {
        // Uses prize.coupon; the button is only shown when the coupon is non-empty.
        AppUtils.copyToClipboard(activity, "Readora CheckIn Prize", prize.coupon);
        Toast
                .makeText(activity, "هدیه شما در clipboard کپی شد", Toast.LENGTH_LONG)
                .show();
    }

    private void openPrizeDestination(View v) {
        ((MainActivity)activity).openDestination(this.prize.getDestination());
    }
}

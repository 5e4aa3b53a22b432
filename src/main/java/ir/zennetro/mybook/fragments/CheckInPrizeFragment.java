/*
 * Shows a dialog presenting a check-in prize from a CheckInPrizeResponse set through createBundle.
 * It shows the prize's image, title and HTML description, plus an optional button that copies the
 * coupon and an optional button that opens the prize's destination in MainActivity. onCreate reads
 * the prize from the arguments, and onCreateView fills and wires the views only when a prize is
 * present. onConfigurationChanged resizes the image area when the orientation changes, and closing
 * posts a CheckInPrizeClosedEvent on the default EventBus before dismissing.
 */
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
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ir.zennetro.presentation.views.TextView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.data.response.CheckInPrizeResponse;
import org.greenrobot.eventbus.EventBus;

import unnamed.AppUtils;
import unnamed.BaseDialogFragment;
import unnamed.CheckInPrizeClosedEvent;
import unnamed.Destination;
import unnamed.FilterSet;
import unnamed.ImageRequests;

public class CheckInPrizeFragment extends BaseDialogFragment {

    LinearLayout imageRoot;
    ImageView imgCheckInPrize;
    ImageView imgBack;
    TextView description;
    TextView title;
    TextView copy;
    TextView purchase;

    private CheckInPrizeResponse prize;

    /** Sets the prize to show (before show()). */
    public void createBundle(CheckInPrizeResponse prize) {
        Bundle args = new Bundle();
        // onCreate reads the prize back under this key, so this must be called before the dialog
        // is created.
        args.putSerializable("bundle_check_in_prize", prize);
        setArguments(args);
    }

    @Override
    public final CharSequence getAnalyticPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            prize = (CheckInPrizeResponse) args.getSerializable("bundle_check_in_prize");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_prize, container, false);
        ButterKnife.inject(this, view);

        // Without a prize, nothing is filled and no click listener is set, so the close, copy and
        // purchase views do nothing.
        if (this.prize != null) {

            if (this.prize.imageUri != null) {
                // Loaded as a bitmap into a custom target so that a failure can swap in the
                // placeholder drawable; the request passes 0 and the pixel value of 100dp.
                Glide.with((Context) activity).asBitmap().load(
                        AppUtils.resizedImageUrl(0, ImageRequests.dpToPx(100.0F, activity), this.prize.imageUri)
                ).into(new CustomTarget() {

                    @Override
                    public void onResourceReady(Object o, Transition transition) {
                        Bitmap bitmap = (Bitmap) o;
                        if (bitmap != null)
                            imgCheckInPrize.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        imgCheckInPrize.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.cover_ic_placeholder));
                    }
                });
            }

            if (!AppUtils.isEmpty(prize.title)) {
                this.title.setText(this.prize.title);
            }


            if (!AppUtils.isEmpty(prize.text)) {
                this.description.setHtmlText(Html.fromHtml(this.prize.text));
            }


            // Because && short-circuits, destination is read only when buttonText is non-empty,
            // and in that case it must not be null.
            if (!AppUtils.isEmpty(prize.buttonText) && prize.destination.type != 0) {
                purchase.setVisibility(View.VISIBLE);
                purchase.setText(prize.buttonText);
            } else {
                purchase.setVisibility(View.GONE);
            }

            // Copy is offered only when the prize carries a coupon, which copyCoupon puts on the
            // clipboard.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both casts expect the container to sit in a FrameLayout and the image in a LinearLayout,
        // and both need the views bound in onCreateView.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageRoot.getLayoutParams();
        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imgCheckInPrize.getLayoutParams();
        // Both orientations set the image to the pixel value of 196dp; only the top and bottom
        // margins differ, with margin_large4 in portrait and margin_large7 otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            imageParam.width = ImageRequests.dpToPx(196.0F, activity);
            imageParam.height = ImageRequests.dpToPx(196.0F, activity);
            layoutParams.topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.margin_large4);
            layoutParams.bottomMargin = activity.getResources().getDimensionPixelOffset(R.dimen.margin_large4);

        } else {
            imageParam.width = ImageRequests.dpToPx(196.0F, activity);
            imageParam.height = ImageRequests.dpToPx(196.0F, activity);
            layoutParams.topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.margin_large7);
            layoutParams.bottomMargin = activity.getResources().getDimensionPixelOffset(R.dimen.margin_large7);
        }

        // Setting the params back is what makes the changed values take effect in a new layout
        // pass.
        imageRoot.setLayoutParams(layoutParams);
        imgCheckInPrize.setLayoutParams(imageParam);
    }

    private void onCloseClick(View v) {
        // Posted before dismissing, so subscribers hear of the close.
        EventBus.getDefault().post(new CheckInPrizeClosedEvent());
        dismissAllowingStateLoss();
    }

    private void copyCoupon(View v) {
        // The clip label is a fixed string; the coupon text is what gets copied, and a long toast
        // confirms it.
        AppUtils.copyToClipboard(activity, "Readora CheckIn Prize", prize.coupon);
        Toast
                .makeText(activity, "هدیه شما در clipboard کپی شد", Toast.LENGTH_LONG)
                .show();
    }

    private void openPrizeDestination(View v) {
        // MainActivity opens a destination as a box click; the prize holds it under its other name (netobject.Destination).
        Destination destination = new Destination();
        destination.type = prize.destination.type;
        destination.bookId = prize.destination.bookId;
        destination.message = prize.destination.message;
        destination.book = prize.destination.book;
        destination.order = prize.destination.order;
        destination.urlConfig = prize.destination.urlConfig;
        destination.pageTitle = prize.destination.pageTitle;
        destination.purchaseItem = prize.destination.purchaseItem;
        // Every other field is copied as is; the filter set is rebuilt from its list, and a null
        // one stays null.
        destination.filters = prize.destination.filters == null ? null : new FilterSet(prize.destination.filters.list);
        ((MainActivity)activity).actOnBoxClicked(destination);
    }
}

/*
 * A full-screen, translucent dialog for sending a book as a gift. The arguments supply the gift
 * URL, image and title and the book. onResume either shows the cover straight away or starts one
 * image load. The load stays hidden behind the activity's loading indicator until showCover
 * reveals the content. The send and back buttons and the confirmation dialog share
 * GiftButtonClickListener, which tells them apart by an action code.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.DialogSendGiftBinding;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;

public class GiftDialogFragment extends BaseGiftDialogFragment {

    public BookWrapper book;
    public String giftUrl;
    public String giftImage;
    public String giftTitle;
    public ImageLoadCallback loadCallback = null;
    /**
     * Together with completed, requested ensures that repeated onResume calls start at most one
     * image load.
     */
    public boolean requested;
    public boolean completed;
    public boolean loading;
    public static final int INITIAL_STATE = 0;
    public int horizontalPadding;
    public Bitmap cachedImage = null;
    public DialogSendGiftBinding binding;

    @Override
    public final CharSequence getTitle() {
        return getResources().getString(R.string.giveGift);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            giftUrl = arg.getString("GIFT_URL");
            giftImage = arg.getString("GIFT_IMAGE");
            giftTitle = arg.getString("GIFT_TITLE");
            book = BookWrapper.deserialize(arg);
        }
        // Casting to int drops any fractional pixels of the margin.
        horizontalPadding = (int) activity.getResources().getDimension(R.dimen.app_margin);
        loading = false;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        // Failures here, such as a missing window, are only printed, so a dialog is still
        // returned.
        try {
            d.setOnKeyListener(new DialogKeyListener(this, 0));
            // Because the dialog is not cancelable, only the key listener can respond to the back
            // key.
            d.setCancelable(false);

            d.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return d;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSendGiftBinding.inflate(inflater, container, false);
        binding.giftDialogActionBarTitle.setText(AppUtils.isNullOrEmpty(giftTitle) ? "" : giftTitle);
        binding.giftConfirmationText.setText(giftUrl);

        DisplayMetrics metrics = DeviceUtils.getDisplayMetricsCompat(activity);
        // Using the shorter screen side keeps the width the same in both orientations; for
        // example, a 1080 by 2340 screen with a 16 px margin gives 1080 − 32 = 1048.
        int width = Math.min(metrics.widthPixels, DeviceUtils.getRealDisplayHeight(activity));
        int contentWidth = (width - (horizontalPadding * 2));
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(contentWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER_HORIZONTAL;
        binding.giftContentContainer.setLayoutParams(contentParams);
        // Action 1 is the send button and action 0 is the back arrow; showConfirmDialog uses
        // action 2.
        binding.giftSendBtn.setOnClickListener(new GiftButtonClickListener(this, 1));
        binding.giftDialogLeftArrow.setOnClickListener(new GiftButtonClickListener(this, 0));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The send button is reset on every resume, so a progress state left over from before does
        // not stick.
        binding.giftSendBtn.setEnabled(true);
        binding.giftSendProgress.setVisibility(View.GONE);
        binding.giftSendBtnText.setVisibility(View.VISIBLE);
        // A cached image that is not yet completed skips the network and shows the cover at once.
        if (cachedImage != null && !completed) {
            showCover();
        } else if (!requested && !completed) {
            requested = true;
            completed = false;
            // The content stays hidden until showCover makes it visible once the image is ready.
            binding.getRoot().setVisibility(View.GONE);
            if (activity instanceof MservicesActivity) {
                ((MservicesActivity) activity).showEmptyLoading();
            }
            loadCallback = new ImageLoadCallback(this, 1);
            k24 requestManager = DeviceUtils.getGlideRequestManager(activity)
                    .g();

            // The image URL is given 800 by 800 size parameters, then passed with loadCallback to
            // the request manager.
            String url = AppUtils.appendSizeParams(800, 800, giftImage);
            ((bw1) ((bw1) requestManager).U(url)).K(loadCallback);
        }
    }

    public final void showCover() {
        if (activity instanceof MservicesActivity) {
            ((MservicesActivity) activity).dismissLoadingDialog();
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.giftDialogCover.setVisibility(View.VISIBLE);
        // Posting to the cover makes the callback run on the main thread after the visibility
        // changes above.
        binding.giftDialogCover.post(new DeferredCallback(this, 9));
    }


    public final void showConfirmDialog() {
        String title = getResources().getString(R.string.app_name);
        String message = getString(R.string.send_gift_confirm_dialog_content);
        String ok = getString(R.string.yes);
        GiftButtonClickListener listener = new GiftButtonClickListener(this, 2);
        // When the host is not an MservicesActivity, nothing is shown.
        if (activity instanceof MservicesActivity) {
            ((MservicesActivity) activity).showMessageDialog(title, message, ok, listener);
        }
    }
}

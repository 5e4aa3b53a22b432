/*
 * Shows a check-in prize passed in the fragment arguments. onCreate reads the prize once, and
 * onCreateView inflates the layout and fills the image, title, HTML description and buttons from
 * it. It also wires clicks for going back, copying the coupon and opening the purchase
 * destination. The prize field is shared by view creation and every click handler.
 * onConfigurationChanged resizes the image area after rotation, using the binding made in
 * onCreateView.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentCheckInPrizeBinding;

public class CheckInPrizeFragment extends BaseFragment {

    public static final int UNSET_VALUE = 0;
    public EventFlowBus viewModel;
    public CheckInPrize prize;
    public FragmentCheckInPrizeBinding binding;

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FrameLayout.LayoutParams rootImageParam = (FrameLayout.LayoutParams) binding.rootImage.getLayoutParams();
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) binding.imgCheckInPrize.getLayoutParams();
        // Both branches give the image a 196dp square; only the root image's top and bottom
        // margins differ, margin_large4 in portrait and margin_large7 otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            imageParams.width = DeviceUtils.dpToPixelsWithContext(196, context);
            imageParams.height = DeviceUtils.dpToPixelsWithContext(196, context);
            rootImageParam.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_large4);
            rootImageParam.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_large4);
        } else {
            imageParams.width = DeviceUtils.dpToPixelsWithContext(196, context);
            imageParams.height = DeviceUtils.dpToPixelsWithContext(196, context);
            rootImageParam.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_large7);
            rootImageParam.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_large7);
        }

        // The params are assigned back so that each view requests a new layout with the changed
        // sizes and margins.
        binding.rootImage.setLayoutParams(rootImageParam);
        binding.imgCheckInPrize.setLayoutParams(imageParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument bundle or key leaves prize null, and onCreateView then shows the
            // bare layout.
            prize = (CheckInPrize) bundle.getSerializable("bundle_check_in_prize");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckInPrizeBinding.inflate(inflater);

        // Without a prize, the layout is returned with its default visibility and no click
        // listeners.
        if (prize == null) return binding.getRoot();

        if (prize.imageUri != null) {
            // The URI is first passed through appendSizeParams with 0 and the pixel size of 100dp,
            // then loaded into an ImageTargetCallback bound to this fragment.
            ImageRequestBuilder request = (AppImageRequest) ((AppImageRequest) DeviceUtils.getGlideRequestManager(context)
                    .newRequest())
                    .load(AppUtils.appendSizeParams(0,
                            DeviceUtils.dpToPixelsWithContext(100, context),
                            prize.imageUri));
            request.into(new ImageTargetCallback(this, 2), null, request, AppUtils.defaultDispatcher);
        }
        if (!AppUtils.isNullOrEmpty(prize.title)) {
            binding.txtTitle.setText(prize.title);
        }
        if (!AppUtils.isNullOrEmpty(prize.getMessage())) {
            binding.txtDescription.setHtmlText(Html.fromHtml(prize.getMessage()));
        }

        // The purchase button appears only when it has text and the destination type is non-zero;
        // empty text or type 0 hides it.
        if (!AppUtils.isNullOrEmpty(prize.buttonText) && prize.getDestination().type != 0) {
            binding.purchase.setVisibility(View.VISIBLE);
            binding.purchase.setText(prize.buttonText);
        } else {
            binding.purchase.setVisibility(View.GONE);
        }

        if (AppUtils.isNullOrEmpty(prize.coupon)) {
            binding.copy.setVisibility(View.GONE);
        } else {
            binding.copy.setVisibility(View.VISIBLE);
        }

        binding.imgBack.setOnClickListener(view -> requireActivity().onBackPressed());
        // Copies the coupon to the clipboard and confirms with a toast; this button is visible
        // only when a coupon exists.
        binding.copy.setOnClickListener(view -> {
            AppUtils.copyToClipboard(context, prize.coupon);
            DeviceUtils.showToast(context, getString(R.string.coupon_copied_success));
        });
        binding.purchase.setOnClickListener(view -> DestinationService.callDestination(requireActivity(), prize.getDestination()));
        return binding.getRoot();
    }
}

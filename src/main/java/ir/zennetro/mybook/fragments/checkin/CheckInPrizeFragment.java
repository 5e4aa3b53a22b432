package ir.zennetro.mybook.fragments.checkin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentCheckInPrizeBinding;
import ir.zennetro.mybook.taghchecore.data.response.CheckInPrizeResponse;
import unnamed.ToastHelper;

/**
 * The prize of a successful check-in, full screen: image, title, the server's (HTML) text, the
 * coupon with a copy button, and a button that opens the prize's destination.
 */
@AndroidEntryPoint
public class CheckInPrizeFragment extends Hilt_CheckInPrizeFragment {
    private static final String BUNDLE_PRIZE = "bundle_check_in_prize";

    /** Injected (CheckInPrizeFragment_MembersInjector). */
    public EventFlowBus eventFlowBus;

    private CheckInPrizeResponse prize;
    private FragmentCheckInPrizeBinding binding;

    /** Sets the prize to show (before show()). */
    public void createBundle(CheckInPrizeResponse prize) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_PRIZE, prize);
        setArguments(args);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "CheckInPrize";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        Bundle args = getArguments();
        if (args != null) {
            prize = (CheckInPrizeResponse) args.getSerializable(BUNDLE_PRIZE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckInPrizeBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> dismissAllowingStateLoss());
        if (prize == null) {
            return binding.getRoot();
        }
        Context context = requireContext();
        if (!TextUtils.isEmpty(prize.imageUri)) {
            Glide.with(binding.imgCheckInPrize).load(prize.imageUri).into(binding.imgCheckInPrize);
        }
        if (!TextUtils.isEmpty(prize.title)) {
            binding.txtTitle.setText(prize.title);
        }
        if (!TextUtils.isEmpty(prize.text)) {
            binding.txtDescription.setText(HtmlCompat.fromHtml(prize.text, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        boolean hasDestination = prize.destination != null && prize.destination.type != 0;
        if (!TextUtils.isEmpty(prize.buttonText) && hasDestination) {
            binding.purchase.setVisibility(View.VISIBLE);
            binding.purchase.setText(prize.buttonText);
            binding.purchase.setOnClickListener(v -> {
                Object activity = getActivity();
                if (activity instanceof ir.zennetro.mybook.core.MainActivity) {
                    ((ir.zennetro.mybook.core.MainActivity) activity).actOnBoxClicked(toBoxDestination(prize));
                }
                dismissAllowingStateLoss();
            });
        } else {
            binding.purchase.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(prize.coupon)) {
            binding.copy.setVisibility(View.GONE);
        } else {
            binding.copy.setVisibility(View.VISIBLE);
            binding.copy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("coupon", prize.coupon));
                }
                ToastHelper.INSTANCE.showSuccess(context, getString(R.string.coupon_copied_success));
            });
        }
        return binding.getRoot();
    }

    /** The prize's destination as MainActivity opens box destinations. */
    private static unnamed.Destination toBoxDestination(CheckInPrizeResponse prize) {
        unnamed.Destination destination = new unnamed.Destination();
        destination.type = prize.destination.type;
        destination.bookId = prize.destination.bookId;
        destination.message = prize.destination.message;
        destination.book = prize.destination.book;
        destination.order = prize.destination.order;
        return destination;
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}

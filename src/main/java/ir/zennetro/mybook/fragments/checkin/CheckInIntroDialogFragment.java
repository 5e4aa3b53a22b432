/*
 * Shows a check-in introduction as a dismissable dialog built from a serialized
 * CheckInIntroResponse. setArgument stores the response in the arguments, onCreate reads it back,
 * and onCreateView fills the title, HTML text, button label and image from it. Both buttons simply
 * dismiss the dialog.
 */
package ir.zennetro.mybook.fragments.checkin;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppHelper;
import unnamed.CheckInIntroBinding;
import unnamed.CheckInIntroResponse;
import unnamed.TypefaceCache;
import unnamed.ViewUtils;

@AndroidEntryPoint
public class CheckInIntroDialogFragment extends Hilt_CheckInIntroDialogFragment {

    private static final String BUNDLE_DATA = "data";

    private CheckInIntroBinding binding;
    private CheckInIntroResponse response;

    @Override
    public CharSequence getAnalyticPageName() {
        return null;
    }

    /**
     * Each field is applied only when it is non-empty, so a missing value keeps the layout's
     * default. response must already be set, which requires setArgument before the fragment is
     * created.
     */
    private void initUI() {
        if (!AppHelper.isNullOrEmpty(response.title)) {
            binding.titleView.setText(response.title);
            binding.titleView.setTypeface(TypefaceCache.loadTypeface(activity, "NazanintarB"));
        }

        if (!AppHelper.isNullOrEmpty(response.text)) {
            binding.textView.setHtmlText(Html.fromHtml(response.text));
        }

        if (!AppHelper.isNullOrEmpty(response.buttonText)) {
            binding.actionButton.setText(response.buttonText);
        }

        if (!AppHelper.isNullOrEmpty(response.imageUri)) {
            // The image URL is sized with 0 and with 300dp converted to pixels for the current
            // screen.
            ViewUtils.getGlideRequestManager(activity)
                    .load(AppHelper.buildSizedUrl(0, ViewUtils.dpToPx(300, activity), response.imageUri))
                    .into(binding.imageView);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CheckInIntroBinding.inflate(inflater, null, false);
        ViewCompat.setElevation(binding.backButton, 4);
        initUI();

        binding.backButton.setOnClickListener(view -> dismissFromClose(view));

        binding.actionButton.setOnClickListener(view -> dismissFromAction(view));

        return binding.getRoot();
    }

    private void dismissFromClose(View view) {
        // Dismissing with state loss allowed avoids an exception when the click arrives after the
        // instance state has been saved.
        dismissAllowingStateLoss();
    }

    private void dismissFromAction(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Must be called before the fragment is created, because onCreate is the only place where the
     * arguments are read.
     */
    public void setArgument(CheckInIntroResponse data) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_DATA, data);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    public void deserializeBundle() {
        Bundle bundle = this.getArguments();
        // Without arguments, response stays null.
        if (bundle != null) {
            response = (CheckInIntroResponse) bundle.getSerializable(BUNDLE_DATA);
        }
    }
}

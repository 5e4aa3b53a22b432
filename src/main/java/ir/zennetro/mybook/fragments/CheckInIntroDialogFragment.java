/*
 * Shows a dialog introducing check-in, filled from a CheckInIntroResponse passed in the arguments
 * under "data". onCreate reads the response. onCreateView inflates the layout, binds the views
 * through ButterKnife and copies each non-empty field into its view: title, HTML description,
 * button label and an image loaded with Glide. The back image and the check-in button both simply
 * dismiss the dialog.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import ir.zennetro.presentation.views.TextView;

import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.AppUtils;
import unnamed.BaseDialogFragment;
import unnamed.CommonUtils;
import unnamed.CheckInIntroResponse;
import unnamed.FontLoader;
import unnamed.ImageRequests;

public class CheckInIntroDialogFragment extends BaseDialogFragment {
    ImageView imgBack;
    TextView title;
    ImageView image;
    TextView description;
    ButtonWithLoading checkIn;

    private CheckInIntroResponse introData;

    @Override
    public final CharSequence getAnalyticPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Read in onCreate so it is already set when onCreateView fills the views from it.
            introData = (CheckInIntroResponse) args.getSerializable("data");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493042, container, false);
        ButterKnife.inject(this, view);
        // Elevation is given in pixels, so this 4 does not scale with density, unlike the image
        // size requested below.
        ViewCompat.setElevation(imgBack, 4.0F);

        // Each field is applied only when non-empty, so a missing one leaves its view as the
        // layout inflated it.
        if (!AppUtils.isEmpty(introData.title)) {
            this.title.setText(introData.title);
            this.title.setTypeface(FontLoader.load(activity, "NazanintarBold"));
        }


        if (!AppUtils.isEmpty(introData.text)) {
            this.description.setHtmlText(Html.fromHtml(introData.text));
        }


        if (!AppUtils.isEmpty(introData.buttonText)) {
            this.checkIn.setText(introData.buttonText);
        }

        // Asks resizedImageUrl for 0 and the pixel value of 300dp, so the request follows the
        // screen density.
        if (!AppUtils.isEmpty(introData.imageUri))
            Glide.with((Context) activity).load(CommonUtils.resizedImageUrl(introData.imageUri, 0, ImageRequests.dpToPx(300.0F, activity)))
                    .into(this.image);
        return view;
    }

    void onBack()
    {
        dismissAllowingStateLoss();
    }

    void onCheckIn()
    {
        // Check-in does the same as back here: it only dismisses, and allowing state loss lets the
        // dismiss go through even after state has been saved.
        dismissAllowingStateLoss();
    }
}

/*
 * A full-screen dialog offering three ways to set a profile image: take a photo, pick one from
 * storage, or retry a previous upload whose image is shown. A caller that wants the retry option
 * calls showTryAgainItem before the view is created. Each action dismisses the dialog first and
 * then hands over to the hosting activity, which is cast to MainActivity. The camera result and
 * the permission reply go to that activity under request codes 10 and 11.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.CircleImageView;

import java.io.File;
import java.io.IOException;

import unnamed.AppPreferences;
import unnamed.BaseDialogFragment;
import unnamed.ImagePicker;
import unnamed.ProfileImageOutsideClickListener;

public class ChooseProfileImageDialog extends BaseDialogFragment {

    @InjectView(R.id.dividerTryAgain) @Optional public View dividerTryAgain;
    @InjectView(R.id.linearOptions) @Optional public View linearOptions;
    @InjectView(R.id.imgLast) @Optional public CircleImageView imgLast;
    @InjectView(R.id.btnTryAgain) @Optional public View btnTryAgain;
    @InjectView(R.id.outside) @Optional public View outside;

    /**
     * Read only in onCreateView, so it must be set before the view is created; nothing resets it.
     */
    public boolean showTryAgain = false;
    public String imageUrl;

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytics_choose_profile_image_dialog_screen_view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = activity.getLayoutInflater().inflate(R.layout.fragment_choose_profile_image_dialog, null);
        ButterKnife.inject(this, view);

        // Reveals the divider, retry button and last image. It pushes the options down by
        // padding_medium as both margin and padding, truncated to whole pixels.
        if(showTryAgain){
            dividerTryAgain.setVisibility(View.VISIBLE);
            btnTryAgain.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) linearOptions.getLayoutParams()).setMargins(0, (int) getResources().getDimension(R.dimen.padding_medium), 0, 0);
            linearOptions.setPadding(0, (int) getResources().getDimension(R.dimen.padding_medium), 0, 0);
            imgLast.setVisibility(View.VISIBLE);
            imgLast.setImageUrl(imageUrl);
        }

        outside.setOnClickListener(new ProfileImageOutsideClickListener(this));
        return view;
    }

    @OnClick(R.id.btnTakePhoto)
    @Optional
    public void btnTakePhotoClick(){
        // Dismissed before the file is made, so on an IOException the dialog closes and nothing is
        // launched.
        dismiss();
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        try {
            File imageFile = ((MainActivity) activity).createCameraFile();
            // The file is shared through the FileProvider authority named in resources, so the
            // camera app can write to it.
            imageUri = FileProvider.getUriForFile(activity, getString(R.string.file_provider_authority), imageFile);
        } catch (IOException ex) {
            return;
        }

        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // If no camera app resolves the intent, nothing starts.
        if (imageCaptureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Launched from the activity, so the result comes back to the activity's
            // onActivityResult with code 10, not to this dismissed fragment.
            activity.startActivityForResult(imageCaptureIntent, 10);
        }
    }

    @OnClick(R.id.btnPickImage)
    @Optional
    public void btnPickImageClick(){
        dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

            // The rationale check is false both before the first request and after the user chose
            // not to be asked again. In that case, if the stored flag is set, an explanatory
            // dialog is shown. The permission is requested either way.
            if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)){
                if(AppPreferences.getInstance(activity).getPermissionFlag("READ_EXTERNAL_STORAGE_PREF")){
                    ((MainActivity)activity).showDialog(null, getResources().getString(R.string.permission_read_sdcard), null);
                }
            }

            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    11);
        }else{
            ImagePicker.pickImage(activity, 9162);
        }
    }

    @OnClick(R.id.btnTryAgain)
    @Optional
    public void btnTryAgainClick(){
        dismiss();
        ((MainActivity)activity).trySendProfileImageAgain();
    }

    public void showTryAgainItem(String url){
        this.showTryAgain = true;
        this.imageUrl = url;
    }
}

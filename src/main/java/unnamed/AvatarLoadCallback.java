package unnamed;

import java.util.ArrayList;

import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;

/**
 * MainActivity's avatar prefetch at start (logged in and online): the avatar list is fetched once
 * so that the avatar chooser opens with it cached (the HTTP cache keeps the images); nothing is
 * shown here, and a failure is ignored.
 */
public final class AvatarLoadCallback implements ProfileDataCallback, CompletionCallback {
    public final ChooseProfileAvatarViewModel viewModel;

    public AvatarLoadCallback(ChooseProfileAvatarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onGetAvatarsSuccess(ArrayList<Avatar> avatars) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}

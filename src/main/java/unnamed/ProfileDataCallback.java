package unnamed;

import java.util.ArrayList;

/** Receives the avatars the user can pick (ChooseProfileAvatarViewModel.loadAvatars). */
public interface ProfileDataCallback {
    void onGetAvatarsSuccess(ArrayList<Avatar> avatars);
}

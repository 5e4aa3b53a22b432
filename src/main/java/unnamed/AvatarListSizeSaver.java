/*
 * Records how many avatars were loaded by writing the list size as an int preference under
 * "PrefsAvatarsListSizeKey" in the view model's prefs.
 */
package unnamed;

import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;

import java.util.ArrayList;

public final class AvatarListSizeSaver implements AvatarsListener {
    public ValueProvider dataSource;
    public final ChooseProfileAvatarViewModel viewModel;

    /**
     * The continuation argument is not kept.
     */
    public AvatarListSizeSaver(ChooseProfileAvatarViewModel viewModel, SuspendContinuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAvatarsLoaded(ArrayList list) {
        AppPrefs appPrefs = this.viewModel.prefs;
        int size = list.size();
        Strings.putInt(appPrefs.prefs, "PrefsAvatarsListSizeKey", size);
    }
}

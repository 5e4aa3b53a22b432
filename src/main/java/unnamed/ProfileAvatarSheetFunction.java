/*
 * A no-argument Kotlin lambda tied to a ChooseProfileAvatarBottomSheet, whose index picks what
 * invoke does. Index 1 returns the host activity's ViewModelStore and index 2 returns its default
 * CreationExtras, the two values an activity-scoped view model lookup is built from. Both use
 * requireActivity, so they throw IllegalStateException when the sheet is detached.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileAvatarSheetFunction extends Lambda implements Function0 {

    public final int index;
    public final ChooseProfileAvatarBottomSheet sheet;

    public ProfileAvatarSheetFunction(ChooseProfileAvatarBottomSheet sheet, int index) {
        super(0);
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Index 0, and any index other than 1 or 2, shows the same toast with a string resource
        // and returns Unit. These cases use getActivity and simply skip the toast when the sheet
        // has no activity.
        switch (index) {
            case 0: {
                FragmentActivity activity = sheet.getActivity();
                if (activity != null) {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    String string = activity.getResources().getString(2131951940);
                    ToastHelper.show(toastHelper, activity, string, null, 124);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewModelStore viewModelStore = sheet.requireActivity().getViewModelStore();
                return viewModelStore;
            }
            case 2: {
                CreationExtras defaultViewModelCreationExtras = sheet.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
            default: {
                FragmentActivity activity = sheet.getActivity();
                if (activity != null) {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    String string = activity.getResources().getString(2131951940);
                    ToastHelper.show(toastHelper, activity, string, null, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

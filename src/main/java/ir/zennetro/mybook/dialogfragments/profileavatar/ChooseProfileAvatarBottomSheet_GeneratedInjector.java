package ir.zennetro.mybook.dialogfragments.profileavatar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ChooseProfileAvatarBottomSheet to inject ChooseProfileAvatarBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = ChooseProfileAvatarBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseProfileAvatarBottomSheet_GeneratedInjector {
  void injectChooseProfileAvatarBottomSheet(ChooseProfileAvatarBottomSheet chooseProfileAvatarBottomSheet);
}

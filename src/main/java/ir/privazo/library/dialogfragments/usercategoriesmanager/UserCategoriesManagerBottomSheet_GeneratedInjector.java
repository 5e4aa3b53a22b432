package ir.privazo.library.dialogfragments.usercategoriesmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_UserCategoriesManagerBottomSheet to inject UserCategoriesManagerBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = UserCategoriesManagerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserCategoriesManagerBottomSheet_GeneratedInjector {
  void injectUserCategoriesManagerBottomSheet(UserCategoriesManagerBottomSheet userCategoriesManagerBottomSheet);
}

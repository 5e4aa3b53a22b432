package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_EditUserCategoryBottomSheet to inject EditUserCategoryBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = EditUserCategoryBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditUserCategoryBottomSheet_GeneratedInjector {
  void injectEditUserCategoryBottomSheet(EditUserCategoryBottomSheet editUserCategoryBottomSheet);
}

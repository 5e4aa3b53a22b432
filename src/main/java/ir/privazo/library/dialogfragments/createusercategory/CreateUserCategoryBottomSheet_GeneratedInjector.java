package ir.privazo.library.dialogfragments.createusercategory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CreateUserCategoryBottomSheet to inject CreateUserCategoryBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = CreateUserCategoryBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateUserCategoryBottomSheet_GeneratedInjector {
  void injectCreateUserCategoryBottomSheet(CreateUserCategoryBottomSheet createUserCategoryBottomSheet);
}

package ir.privazo.register.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ContactNotFoundBottomSheet to inject ContactNotFoundBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = ContactNotFoundBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactNotFoundBottomSheet_GeneratedInjector {
  void injectContactNotFoundBottomSheet(ContactNotFoundBottomSheet contactNotFoundBottomSheet);
}

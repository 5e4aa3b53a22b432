package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_NewFeaturesDialog to inject NewFeaturesDialog's fields.
 */
@OriginatingElement(
    topLevelClass = NewFeaturesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewFeaturesDialog_GeneratedInjector {
  void injectNewFeaturesDialog(NewFeaturesDialog newFeaturesDialog);
}

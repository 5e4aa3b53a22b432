package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ChangeCurrencyDialogFragment to inject ChangeCurrencyDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChangeCurrencyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCurrencyDialogFragment_GeneratedInjector {
  void injectChangeCurrencyDialogFragment(ChangeCurrencyDialogFragment changeCurrencyDialogFragment);
}

package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_GenreSuccessDialogFragment to inject GenreSuccessDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = GenreSuccessDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenreSuccessDialogFragment_GeneratedInjector {
  void injectGenreSuccessDialogFragment(GenreSuccessDialogFragment genreSuccessDialogFragment);
}

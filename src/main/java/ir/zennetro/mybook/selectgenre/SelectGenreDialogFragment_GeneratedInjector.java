package ir.zennetro.mybook.selectgenre;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_SelectGenreDialogFragment to inject SelectGenreDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SelectGenreDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectGenreDialogFragment_GeneratedInjector {
  void injectSelectGenreDialogFragment(SelectGenreDialogFragment selectGenreDialogFragment);
}

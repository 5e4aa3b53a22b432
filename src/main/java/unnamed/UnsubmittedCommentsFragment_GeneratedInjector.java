package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_UnsubmittedCommentsFragment to inject UnsubmittedCommentsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = UnsubmittedCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnsubmittedCommentsFragment_GeneratedInjector {
  void injectUnsubmittedCommentsFragment(UnsubmittedCommentsFragment unsubmittedCommentsFragment);
}

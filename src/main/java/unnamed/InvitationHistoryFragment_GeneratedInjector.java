package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_InvitationHistoryFragment to inject InvitationHistoryFragment's fields.
 */
@OriginatingElement(
    topLevelClass = InvitationHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvitationHistoryFragment_GeneratedInjector {
  void injectInvitationHistoryFragment(InvitationHistoryFragment invitationHistoryFragment);
}

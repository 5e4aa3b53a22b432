package ir.zennetro.mybook.invitation.link;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_InvitationLinkFragment to inject InvitationLinkFragment's fields.
 */
@OriginatingElement(
    topLevelClass = InvitationLinkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvitationLinkFragment_GeneratedInjector {
  void injectInvitationLinkFragment(InvitationLinkFragment invitationLinkFragment);
}

package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_MyNotificationsFragment to inject MyNotificationsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = MyNotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyNotificationsFragment_GeneratedInjector {
  void injectMyNotificationsFragment(MyNotificationsFragment myNotificationsFragment);
}

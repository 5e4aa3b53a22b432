package ir.zennetro.mybook.slider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point in the activity component, used by Hilt_IntroSliderActivity to inject IntroSliderActivity's fields.
 */
@OriginatingElement(
    topLevelClass = IntroSliderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntroSliderActivity_GeneratedInjector {
  void injectIntroSliderActivity(IntroSliderActivity introSliderActivity);
}

/*
 * Defines the activity-level subcomponent. Hilt builds one ActivityC for each activity instance it
 * injects, using Builder, which ActivityCBuilderModule exposes as ActivityComponentBuilder. That
 * module is listed in ActivityRetainedC, so each ActivityC is a child of an ActivityRetainedC and
 * can use its bindings as well as SingletonC's. In turn it lists the FragmentC and ViewC builder
 * modules, which makes those its children. Each inject method fills the @Inject members of one
 * activity type, and an @ActivityScoped binding yields one object shared by that activity and
 * everything injected beneath it.
 */
package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.comments.activity.CommentsActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.zennetro.mybook.splash.SplashActivity;
import ir.privazo.register.RegisterActivity;

import ir.zennetro.mybook.slider.IntroSliderActivity_GeneratedInjector;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity_GeneratedInjector;
import ir.privazo.register.RegisterActivity_GeneratedInjector;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity_GeneratedInjector;

import ir.zennetro.mybook.splash.SplashActivity_GeneratedInjector;
import ir.zennetro.mybook.comments.activity.CommentsActivity_GeneratedInjector;

/**
 * The entry-point interfaces are how Hilt's managers reach this component: the ViewModel factory
 * pieces and the FragmentC and ViewC builders. MainActivity and MainActivity_GeneratedInjector
 * have no import, so they resolve from this package.
 */
@Subcomponent(
    modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      MyBookApplication_HiltComponents$FragmentCBuilderModule.class,
      MyBookApplication_HiltComponents$ViewCBuilderModule.class
    }
)
@ActivityScoped
public abstract class MyBookApplication_HiltComponents$ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, CommentsActivity_GeneratedInjector, MainActivity_GeneratedInjector, EpubReaderActivity_GeneratedInjector, NewPDFReaderActivity_GeneratedInjector, IntroSliderActivity_GeneratedInjector, SplashActivity_GeneratedInjector, RegisterActivity_GeneratedInjector {
  // Dagger checks the whole graph at build time, so an @Inject field in any of these seven
  // activities with no binding reachable from ActivityC stops the build instead of failing at
  // runtime.
  @Override
  public abstract void injectCommentsActivity(CommentsActivity p0);

  @Override
  public abstract void injectEpubReaderActivity(EpubReaderActivity p0);

  @Override
  public abstract void injectIntroSliderActivity(IntroSliderActivity p0);

  // An @ActivityScoped dependency requested both by MainActivity and by a fragment it hosts is one
  // object, because that fragment's FragmentC is built from this same ActivityC.
  @Override
  public abstract void injectMainActivity(MainActivity p0);

  @Override
  public abstract void injectNewPDFReaderActivity(NewPDFReaderActivity p0);

  @Override
  public abstract void injectRegisterActivity(RegisterActivity p0);

  @Override
  public abstract void injectSplashActivity(SplashActivity p0);

  // ActivityCBuilderModule binds this as ActivityComponentBuilder; Hilt passes it the Activity,
  // which then becomes a binding inside this component.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}

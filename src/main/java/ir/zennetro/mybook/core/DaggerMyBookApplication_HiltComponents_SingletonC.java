/*
 * Creates the root component of the dependency graph. builder() returns a fresh Builder, and
 * callers may hand in any module instance through its setters. build() then fills every module
 * that is still null with a new default instance and insists on an ApplicationContextModule. It
 * passes the twelve modules to the singleton component's constructor. The Builder's fields are the
 * only state, and build() writes its defaults back into them.
 */
package ir.zennetro.mybook.core;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ir.zennetro.mybook.readingtime.service.di.ReminderAlarmServiceModule;
import ir.zennetro.mybook.readingtime.ui.bottomsheet.di.ReminderBottomSheetFragmentModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskBookConfirmDialogModule;
import ir.zennetro.mybook.readingtime.ui.dialog.di.DeskRateBookDialogModule;
import ir.privazo.apiprovider.di.ApiConfigModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiServiceModule;
import ir.privazo.player.service.di.AudioPlayerServiceModule;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule;
import ir.privazo.repository.di.RepositoryModule;

/**
 * Entry to the application's Dagger graph. Hilt_MyBookApplication builds the singleton component
 * through builder(); the component classes themselves are the DaggerMyBookApplication_HiltComponents_SingletonC$*
 * files of this package (Dagger nests them in this class).
 */
@DaggerGenerated
public final class DaggerMyBookApplication_HiltComponents_SingletonC {
  /**
   * The constructor is private and empty: the class only holds builder() and is never
   * instantiated.
   */
  private DaggerMyBookApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder. Separate builders therefore lead to separate
   * singleton components with separate module instances, unless the same module objects are passed
   * into both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the instance modules. Every module except ApplicationContextModule has a no-argument
   * constructor and is created in build() when it was not set. The fields are package-visible:
   * Hilt_MyBookApplication fills them directly (build() inlined).
   */
  public static final class Builder {
    /**
     * Package-visible, like the other module fields: each stays null until its setter runs or
     * build() assigns a default.
     */
    ApiConfigModule apiConfigModule;

    ApiRetrofitModule apiRetrofitModule;

    ApiServiceModule apiServiceModule;

    ApplicationContextModule applicationContextModule;

    AudioPlayerServiceModule audioPlayerServiceModule;

    DeskBookConfirmDialogModule deskBookConfirmDialogModule;

    DeskRateBookDialogModule deskRateBookDialogModule;

    PlayerControlFragmentModule playerControlFragmentModule;

    PlayerIndexFragmentModule playerIndexFragmentModule;

    ReminderAlarmServiceModule reminderAlarmServiceModule;

    ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModule;

    RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException and returns this for chaining. Setting
     * the same module twice keeps the last value.
     */
    public Builder apiConfigModule(ApiConfigModule apiConfigModule) {
      this.apiConfigModule = Preconditions.checkNotNull(apiConfigModule);
      return this;
    }

    public Builder apiRetrofitModule(ApiRetrofitModule apiRetrofitModule) {
      this.apiRetrofitModule = Preconditions.checkNotNull(apiRetrofitModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    /**
     * This is the one module with no default: build() fails unless this setter was called with a
     * non-null value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder audioPlayerServiceModule(AudioPlayerServiceModule audioPlayerServiceModule) {
      this.audioPlayerServiceModule = Preconditions.checkNotNull(audioPlayerServiceModule);
      return this;
    }

    public Builder deskBookConfirmDialogModule(DeskBookConfirmDialogModule deskBookConfirmDialogModule) {
      this.deskBookConfirmDialogModule = Preconditions.checkNotNull(deskBookConfirmDialogModule);
      return this;
    }

    public Builder deskRateBookDialogModule(DeskRateBookDialogModule deskRateBookDialogModule) {
      this.deskRateBookDialogModule = Preconditions.checkNotNull(deskRateBookDialogModule);
      return this;
    }

    public Builder playerControlFragmentModule(PlayerControlFragmentModule playerControlFragmentModule) {
      this.playerControlFragmentModule = Preconditions.checkNotNull(playerControlFragmentModule);
      return this;
    }

    public Builder playerIndexFragmentModule(PlayerIndexFragmentModule playerIndexFragmentModule) {
      this.playerIndexFragmentModule = Preconditions.checkNotNull(playerIndexFragmentModule);
      return this;
    }

    public Builder reminderAlarmServiceModule(ReminderAlarmServiceModule reminderAlarmServiceModule) {
      this.reminderAlarmServiceModule = Preconditions.checkNotNull(reminderAlarmServiceModule);
      return this;
    }

    public Builder reminderBottomSheetFragmentModule(ReminderBottomSheetFragmentModule reminderBottomSheetFragmentModule) {
      this.reminderBottomSheetFragmentModule = Preconditions.checkNotNull(reminderBottomSheetFragmentModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Works in field order: every module except the application context one is created only when
     * still null, so a module passed in earlier is never replaced. The defaults are written into
     * the Builder's fields, so calling build() twice yields two components that share the same
     * module objects.
     */
    public MyBookApplication_HiltComponents$SingletonC build() {
      // Example: with only applicationContextModule and repositoryModule set, ten of the eleven
      // null checks create a module, and the repositoryModule passed in is kept.
      if (apiConfigModule == null) {
        this.apiConfigModule = new ApiConfigModule();
      }
      if (apiRetrofitModule == null) {
        this.apiRetrofitModule = new ApiRetrofitModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      // Throws when applicationContextModule was never set. By then the three api modules above
      // have already been defaulted into the builder, while the modules below have not.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (audioPlayerServiceModule == null) {
        this.audioPlayerServiceModule = new AudioPlayerServiceModule();
      }
      if (deskBookConfirmDialogModule == null) {
        this.deskBookConfirmDialogModule = new DeskBookConfirmDialogModule();
      }
      if (deskRateBookDialogModule == null) {
        this.deskRateBookDialogModule = new DeskRateBookDialogModule();
      }
      if (playerControlFragmentModule == null) {
        this.playerControlFragmentModule = new PlayerControlFragmentModule();
      }
      if (playerIndexFragmentModule == null) {
        this.playerIndexFragmentModule = new PlayerIndexFragmentModule();
      }
      if (reminderAlarmServiceModule == null) {
        this.reminderAlarmServiceModule = new ReminderAlarmServiceModule();
      }
      if (reminderBottomSheetFragmentModule == null) {
        this.reminderBottomSheetFragmentModule = new ReminderBottomSheetFragmentModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Arguments are positional and follow the component constructor's order; the trailing 0 only
      // selects that constructor overload.
      return new DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl(apiConfigModule, apiRetrofitModule, apiServiceModule, applicationContextModule, audioPlayerServiceModule, deskBookConfirmDialogModule, deskRateBookDialogModule, playerControlFragmentModule, playerIndexFragmentModule, reminderAlarmServiceModule, reminderBottomSheetFragmentModule, repositoryModule, 0);
    }
  }
}

package ir.privazo.generics.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.generics.utility.StringProvider;

import javax.inject.Singleton;

/**
 * The app-wide helpers of the generics module: the referral handler that MservicesActivity hands
 * its intents to, and the string lookups of the view models.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    private AppModule() {
    }

    @Provides
    @Singleton
    public static ReferHandler provideReferHandler() {
        return new ReferHandler();
    }

    @Provides
    @Singleton
    public static StringProvider provideStringProvider(@ApplicationContext Context context) {
        return new StringProvider(context);
    }
}

/*
 * Holds the inputs shared across the app: the application, user id, token, preferences, settings
 * and debug flag. It also builds four service fields, each by passing a new AppModuleProvider to
 * i21.b. Each provider gets a different first argument (1, 2, 3 or 0), a second argument of 1, and
 * this holder.
 */
package unnamed;

import android.app.Application;

public final class AppDependencies {
    public final Application application;
    public final Integer userId;
    public final AnimationEntry preferences;
    public final String token;
    public final RealmConfigHolder settings;
    public final Boolean debugMode;

    public final sr3 lazyFirstService;
    public final sr3 lazySecondService;
    public final sr3 lazyThirdService;
    public final sr3 lazyDefaultService;

    public AppDependencies(AnimationEntry preferences, RealmConfigHolder settings, Application application,
                           Boolean debugMode, Integer userId, String token) {
        this.settings = settings;
        this.application = application;
        this.userId = userId;
        this.preferences = preferences;
        this.token = token;
        this.debugMode = debugMode;

        // The plain fields are assigned before these calls, so a provider that reads the holder
        // back sees them already set.
        lazyFirstService = i21.b(new AppModuleProvider(1, 1, this));
        lazySecondService = i21.b(new AppModuleProvider(2, 1, this));
        lazyThirdService = i21.b(new AppModuleProvider(3, 1, this));
        lazyDefaultService = i21.b(new AppModuleProvider(0, 1, this));
    }
}

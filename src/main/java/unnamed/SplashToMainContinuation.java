package unnamed;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.zennetro.mybook.slider.IntroSliderViewModel;
import ir.zennetro.mybook.splash.SplashActivity;

/**
 * What the splash does after its short delay: the intro on a guest's first run, the main screen
 * otherwise; the splash then finishes.
 */
public final class SplashToMainContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final SplashActivity activity;

    public SplashToMainContinuation(SplashActivity splashActivity, Continuation continuation) {
        super(1, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SplashToMainContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance through create, so runs never share state.
        SplashToMainContinuation splashToMainContinuation = (SplashToMainContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        splashToMainContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        // The first run of a guest shows the intro slides (the default ones, as the SPLASH_PREF
        // JSON); later runs, and signed-in users, go straight to the main screen.
        if (!LoginUtils.isLoggedIn() && !IntroSliderViewModel.isIntroShown(splashActivity)) {
            Intent intro = new Intent(splashActivity, IntroSliderActivity.class);
            intro.putExtra(MainActivity.SPLASH_PREF, new Gson().toJson(SplashResponse.defaults(splashActivity)));
            // Shown once: the next start of a guest goes to the main screen.
            PreferenceManager.getDefaultSharedPreferences(splashActivity).edit()
                    .putBoolean(IntroSliderViewModel.PREF_INTRO_SHOWN, true).apply();
            splashActivity.startActivity(intro);
        } else {
            // The launcher intent's extras (a notification's FIRST_FRAGMENT and its data) go on to the main screen.
            splashActivity.startActivity(new Intent(splashActivity, (Class<?>) MainActivity.class).putExtras(splashActivity.getIntent()));
        }
        // finish after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return to it.
        splashActivity.finish();
        return Unit.INSTANCE;
    }
}

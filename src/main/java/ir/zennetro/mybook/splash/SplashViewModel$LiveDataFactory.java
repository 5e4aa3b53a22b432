/*
 * A stateless, no-argument function whose invoke returns a new MutableLiveData on each call; the
 * one shared instance is passed to SplashViewModel as a factory.
 */
package ir.zennetro.mybook.splash;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SplashViewModel$LiveDataFactory extends Lambda implements Function0 {
    public static final SplashViewModel$LiveDataFactory instance = new SplashViewModel$LiveDataFactory();

    public SplashViewModel$LiveDataFactory() {
        // The arity of 0 matches the Function0 interface this class implements.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}

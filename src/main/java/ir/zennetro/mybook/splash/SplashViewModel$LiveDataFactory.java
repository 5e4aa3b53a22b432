package ir.zennetro.mybook.splash;

import androidx.lifecycle.MutableLiveData;

import unnamed.jz1;
import unnamed.rd1;

/**
 * Holds no state, so one shared instance is enough. invoke returns a new, empty MutableLiveData on
 * every call.
 */
public final class SplashViewModel$LiveDataFactory extends jz1 implements rd1 {
    public static final SplashViewModel$LiveDataFactory instance = new SplashViewModel$LiveDataFactory();

    public SplashViewModel$LiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}

package unnamed;

import android.content.Intent;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.splash.SplashActivity;

public final class SplashToMainContinuation extends yz4 implements pr1 {
    public final SplashActivity activity;

    public SplashToMainContinuation(SplashActivity splashActivity, xl0 continuation) {
        super(1, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final xl0 create(xl0 continuation) {
        return new SplashToMainContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance through create, so runs never share state.
        SplashToMainContinuation splashToMainContinuation = (SplashToMainContinuation) create((xl0) obj);
        ff5 unit = ff5.a;
        splashToMainContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x44.e0(obj);
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(splashActivity, (Class<?>) MainActivity.class));
        // finish after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return to it.
        splashActivity.finish();
        return ff5.a;
    }
}

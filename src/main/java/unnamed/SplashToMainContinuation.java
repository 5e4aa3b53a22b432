package unnamed;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.splash.SplashActivity;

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
        splashActivity.startActivity(new Intent(splashActivity, (Class<?>) MainActivity.class));
        // finish after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return to it.
        splashActivity.finish();
        return Unit.INSTANCE;
    }
}

/*
 * Given a work id, watches that WorkManager request's WorkInfo LiveData with a WorkInfoObserver
 * tied to the login fragment. The observer is bound to the fragment's view lifecycle, so LiveData
 * removes it when the view is destroyed.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.work.WorkManager;

import ir.privazo.register.login.LoginFragment;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WorkObserver extends Lambda implements Function1 {

    public final LoginFragment fragment;

    public WorkObserver(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final UUID uuid = (UUID) obj;
        Intrinsics.checkNotNullParameter(uuid, "workId");
        final LoginFragment loginFragment = this.fragment;
        // requireContext and getViewLifecycleOwner both throw if the fragment is not attached or
        // has no view, so this must run while the view exists.
        LiveData workInfoByIdLiveData = WorkManager.getInstance(loginFragment.requireContext()).getWorkInfoByIdLiveData(uuid);
        Intrinsics.checkNotNullExpressionValue(workInfoByIdLiveData, "getWorkInfoByIdLiveData(...)");
        WorkInfoObserver observer = new WorkInfoObserver(loginFragment, workInfoByIdLiveData, 1);
        workInfoByIdLiveData.observe(loginFragment.getViewLifecycleOwner(), observer);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The end of a retry on a list's no-connection page (run shortly after the tap): the button stops
 * its progress, and when the connection is back the page leaves, uncovering the list that the
 * retry reloads.
 */
public final class NoConnectionRetryBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NoConnectionScrollableLayoutBinding binding;

    public NoConnectionRetryBlock(NoConnectionScrollableLayoutBinding binding, Continuation<?> completion) {
        this.binding = binding;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        binding.retry.hideLoading();
        View page = binding.getRoot();
        if (FeatureFlags.isConnected() && page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        return Unit.INSTANCE;
    }
}

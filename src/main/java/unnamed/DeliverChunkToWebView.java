/*
 * Coroutine body that turns a requested chunk into a string with a native call, pairs it with the
 * request id, and hands it as JSON to the page in the fragment's WebView. invoke builds a fresh
 * instance through create and runs invokeSuspend at once, so each launch works on its own fragment
 * and request pair. Nothing in the body suspends, so it finishes in one step and returns Unit.
 */
package unnamed;

import ir.zennetro.mybook.security.SecurityManagerImpl;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.native_libs.native_libsJNI;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeliverChunkToWebView extends SuspendLambda implements BinaryFunction {
    public final GeneralWebViewFragment fragment;
    public final ChunkRequest chunkRequest;

    public DeliverChunkToWebView(GeneralWebViewFragment generalWebViewFragment, ChunkRequest chunkRequest, Continuation continuation2) {
        this.fragment = generalWebViewFragment;
        this.chunkRequest = chunkRequest;
        super(2, continuation2);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeliverChunkToWebView(this.fragment, this.chunkRequest, continuation2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((DeliverChunkToWebView) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        SecurityManagerImpl securityManagerImpl = (SecurityManagerImpl) this.fragment.getSecurityManager();
        String pk = this.chunkRequest.getPk();
        String chunk = this.chunkRequest.getChunk();
        Intrinsics.checkNotNullParameter(pk, "key");
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        // The manager's config is checked first; if that check throws, the native call is never
        // made.
        SecurityChecks.ensureReady(securityManagerImpl.config);
        String decrypted = native_libsJNI.F981ded4abf7b2d6acbca61b535017c21(pk, chunk);
        // A null result from the native call throws NullPointerException here rather than reaching
        // the payload.
        Intrinsics.checkNotNullExpressionValue(decrypted, "decrypt_chunk_gcm(...)");
        ChunkPayload payload = new ChunkPayload(this.chunkRequest.getId(), decrypted);
        GeneralWebViewBinding binding = null;
        // Gson writes the payload as a JSON object, which JavaScript also accepts as an object
        // literal, so it can be placed straight into the call below.
        String json = new Gson().toJson(payload);
        GeneralWebViewBinding currentBinding = this.fragment.binding;
        if (currentBinding != null) {
            binding = currentBinding;
        } else {
            // If the fragment has not assigned its binding yet, this throws
            // UninitializedPropertyAccessException and nothing is sent.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The script's return value is discarded because no callback is passed.
        binding.webView.evaluateJavascript(StringUtil.concat("window.__deliverChunk(", json, ");"), null);
        return Unit.INSTANCE;
    }
}

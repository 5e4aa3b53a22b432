/*
 * Adapts Channel.registerSelectForSend into a three-argument function: channel, select instance
 * and element. INSTANCE is a single shared reference. invoke first calls throwOnFailure on the
 * second argument, which throws only for a failed Kotlin Result. It then registers the send and
 * returns Sentinel.INSTANCE.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.selects.SelectInstance;

public final class RegisterSelectForSendFunction extends FunctionAdapter2 implements TripleFunction {
    public static final RegisterSelectForSendFunction INSTANCE = new RegisterSelectForSendFunction(3, Channel.class, "registerSelectForSend",
            "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForSendFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Channel channel = (Channel) obj;
        ResultKt.throwOnFailure(obj2);
        channel.registerSelectForSend((SelectInstance) obj2, obj3);
        return Sentinel.INSTANCE;
    }
}

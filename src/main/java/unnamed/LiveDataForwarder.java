/*
 * A one-argument Kotlin lambda that pushes every value it receives into a MediatorLiveData and
 * returns Unit. kind is stored and switched on twice, once nested inside the other. Every branch
 * calls setValue with the same argument, so the result is the same for any kind. Because
 * LiveData.setValue must run on the main thread, invoke has the same requirement.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LiveDataForwarder extends Lambda implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;

    public LiveDataForwarder(MediatorLiveData mediatorLiveData, int i) {
        // Arity 1 marks this as a Function1 for Kotlin callers.
        super(1);
        this.kind=i;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whichever outer and inner case matches, the action is the same: liveData.setValue(obj).
        switch (kind){
            case 0:
                switch (kind){
                    case 0:
                        this.liveData.setValue(obj);
                        break;
                    case 1:
                        this.liveData.setValue(obj);
                        break;
                    default:
                        this.liveData.setValue(obj);
                        break;
                }
                break;
            case 1:
                switch (kind){
                    case 0:
                        this.liveData.setValue(obj);
                        break;
                    case 1:
                        this.liveData.setValue(obj);
                        break;
                    default:
                        this.liveData.setValue(obj);
                        break;
                }
                break;
            default:
                switch (kind){
                    case 0:
                        this.liveData.setValue(obj);
                        break;
                    case 1:
                        this.liveData.setValue(obj);
                        break;
                    default:
                        this.liveData.setValue(obj);
                        break;
                }
                break;
        }

        // Kotlin callers of a Unit-returning function expect Unit.INSTANCE rather than null.
        return Unit.INSTANCE;
    }
}

package unnamed;

import io.callavan.sdk.ActivityHandler;
import io.callavan.sdk.IRunActivityHandler;

public final class SessionParamRemover implements IRunActivityHandler {

    public final String key;
    public final int kind;

    public SessionParamRemover(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (kind) {
            case 0 -> activityHandler.removeSessionCallbackParameterI(key);
            default -> activityHandler.removeSessionPartnerParameterI(key);
        }
    }
}

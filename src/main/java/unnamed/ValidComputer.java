/*
 * Specification check that has passed so far: it returns its value unchanged and keeps itself for
 * each further requirement that holds.
 */
package unnamed;

import androidx.window.core.Logger;
import androidx.window.core.SpecificationComputer;

public final class ValidComputer extends SpecificationComputer {

    public final SpecificationComputer.VerificationMode verificationMode;
    public final String tag;
    public final Logger logger;
    public final Object value;

    public ValidComputer(Object obj, String str, SpecificationComputer.VerificationMode verificationMode,
            Logger logger) {
        super();
        this.value = obj;
        this.tag = str;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public final Object compute() {
        return this.value;
    }

    @Override
    public final SpecificationComputer require(String str, pr1 function) {
        // The predicate receives the value and must return a Boolean. When it holds, this same
        // object is returned so checks can chain; otherwise an og1 is built from the value, the
        // tag, the requirement's message, the logger and the verification mode.
        return ((Boolean) function.invoke(this.value)).booleanValue() ? this
                : new og1(this.value, this.tag, str, this.logger, this.verificationMode);
    }
}

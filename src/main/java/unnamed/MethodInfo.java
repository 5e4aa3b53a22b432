/*
 * Describes a method by name, a strictness flag and parameter types. The types are copied into an
 * unmodifiable list, so later edits to the caller's list don't show here, and getDescription joins
 * "method '", the name and a closing quote through Strings.appendAndToString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInfo implements Describable {
    public final String methodName;
    public final List parameters;
    public final boolean strict;

    public MethodInfo(String methodName, boolean strict, List types) {
        this.methodName = methodName;
        this.parameters = Collections.unmodifiableList(new ArrayList(types));
        this.strict = strict;
    }

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder("method '");
        return Strings.appendAndToString(sb, this.methodName, "'");
    }
}

/*
 * One-argument function whose behavior is chosen by $r8$classId and compared against $toMatch. Id
 * 0 tests a String for equality, id 1 tests a FlowPair's first field, and any other id prefixes
 * $toMatch to a line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringMatcher extends Lambda implements Function1 {
    public final int $r8$classId;
    public final String $toMatch;

    public StringMatcher(String str, int i) {
        super(1);
        this.$r8$classId = i;
        this.$toMatch = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        String str = this.$toMatch;
        switch (i) {
            case 0:
                // areEqual treats two nulls as equal, so a null input matches a null $toMatch.
                return Boolean.valueOf(Intrinsics.areEqual((String) obj, str));
            case 1:
                FlowPair flowPair = (FlowPair) obj;
                Intrinsics.checkNotNullParameter(flowPair, "it");
                return Boolean.valueOf(Intrinsics.areEqual(flowPair.first, str));
            default:
                String str2 = (String) obj;
                // In this branch and the FlowPair branch, a null input fails the check, while
                // branch 0 accepts null.
                Intrinsics.checkNotNullParameter(str2, "line");
                return str + str2;
        }
    }
}

/*
 * Turns a list of WorkInfoPojo records into the WorkInfo of its first entry, or null when the list
 * is null or empty.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class FirstWorkInfoFunction implements Function {
    @Override
    public final Object apply(Object object) {
        final List list = (List)object;
        return (list == null || list.size() <= 0) ? null : ((WorkSpec.WorkInfoPojo)list.get(0)).toWorkInfo();
    }
}

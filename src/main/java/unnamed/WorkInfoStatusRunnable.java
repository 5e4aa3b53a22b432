/*
 * Answers a WorkQuery with a list of WorkInfo by running it against the WorkManager database.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.RawQueries;
import androidx.work.impl.utils.StatusRunnable;

import java.util.List;

public final class WorkInfoStatusRunnable extends StatusRunnable {
    public final WorkQuery query;
    public final WorkManagerImpl workManager;

    public WorkInfoStatusRunnable(WorkManagerImpl workManager, WorkQuery workQuery) {
        this.workManager = workManager;
        this.query = workQuery;
    }

    @Override // androidx.work.impl.utils.StatusRunnable
    public final Object runInternal() {
        // The query is turned into a raw SQL query on each run, its rows are loaded through
        // rawWorkInfoDao, and WORK_INFO_MAPPER converts them into the WorkInfo list returned.
        return (List<WorkInfo>) WorkSpec.WORK_INFO_MAPPER.apply(this.workManager.getWorkDatabase().rawWorkInfoDao().getWorkInfoPojos(RawQueries.toRawQuery(this.query)));
    }
}

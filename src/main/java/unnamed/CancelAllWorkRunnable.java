/*
 * Cancels every unfinished work item and then stores the time of this cancel-all, all inside one
 * database transaction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.PreferenceUtils;

import java.util.List;

public class CancelAllWorkRunnable extends CancelWorkRunnable {

    public final WorkManagerImpl mWorkManager;

    public CancelAllWorkRunnable(@NonNull WorkManagerImpl workManagerImpl) {
        mWorkManager = workManagerImpl;
    }

    @Override
    public void runInternal() {
        WorkManagerImpl workManagerImpl = mWorkManager;
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        // The cancels and the timestamp commit together: if the query, a cancel or the timestamp
        // write throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls everything back.
        workDatabase.beginTransaction();
        try {
            WorkSpecDao workSpecDao = workDatabase.workSpecDao();
            List<String> allIds = workSpecDao.getAllUnfinishedWork();
            for (String id : allIds) {
                cancel(workManagerImpl, id);
            }
            // The time comes from the configuration's clock rather than the system clock directly,
            // and it is written before the transaction is marked successful.
            new PreferenceUtils(
                    workManagerImpl.getWorkDatabase())
                    .setLastCancelAllTimeMillis(workManagerImpl.getConfiguration().getClock()
                            .currentTimeMillis());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}

/*
 * Static helpers that split a WorkGenerationalId into its WorkSpec id and generation for
 * SystemIdInfoDao lookups and removals. The OrNull and delete variants forward to getSystemIdInfo
 * and removeSystemIdInfo.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;

import kotlin.jvm.internal.Intrinsics;

public abstract class SystemIdInfoDaoUtils {

	public static SystemIdInfo getSystemIdInfo(SystemIdInfoDao dao, WorkGenerationalId id) {
		Intrinsics.checkNotNullParameter(id, "id");
		return dao.getSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
	}

	public static SystemIdInfo getSystemIdInfoOrNull(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
		// Makes the same call as getSystemIdInfo and adds no null handling of its own.
		return getSystemIdInfo(systemIdInfoDao, id);
	}


	/**
	 * Removes job information for a generational WorkSpec identifier.
	 *
	 * @param id The {@link WorkGenerationalId}
	 */
	public static void removeSystemIdInfo(SystemIdInfoDao dao, WorkGenerationalId id) {
		Intrinsics.checkNotNullParameter(id, "id");
		dao.removeSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
	}

	public static void deleteSystemIdInfo(SystemIdInfoDao dao, WorkGenerationalId id) {
		removeSystemIdInfo(dao, id);
	}

}

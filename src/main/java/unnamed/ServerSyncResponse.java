/*
 * Sync response adding arrays of deleted and updated server id entries.
 */
package unnamed;

public final class ServerSyncResponse extends BaseSyncResponse {
   public ServerIdEntry[] deletedServerIds;
   public ServerIdEntry[] updatedServerIds;
}

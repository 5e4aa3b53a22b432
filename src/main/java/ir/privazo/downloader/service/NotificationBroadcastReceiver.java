/*
 * Hilt-injected receiver exposing one process-wide SyncResultListener, to which MyDownloadHandler
 * subscribes.
 */
package ir.privazo.downloader.service;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.NotificationReceiverBase;
import unnamed.SyncResultListener;

@AndroidEntryPoint
public class NotificationBroadcastReceiver extends NotificationReceiverBase {
	public static final SyncResultListener notificationHelper = new SyncResultListener();


}

// Stand-in for the nene.downloadmanager library (own code): the names the app imports.
package nene.downloadmanager;

/**
 * A listener of the download queue's changes. The app's queue (unnamed.DownloadQueue) hands its
 * listeners unnamed.PlaybackListener callbacks; this interface only names the library's type.
 */
public interface DownloadChangeListener {
}

package unnamed;

import java.io.Serializable;

/**
 * A download of the app's download queue as the listeners receive it (DownloadInfo is the one
 * kind there is).
 */
public abstract class DownloadInfoBase implements Serializable {
}

package unnamed;

/**
 * A snapshot of an audiobook's downloads (BaseBookDownloader.getAudioDownloadState): whether every
 * local audio file is downloaded, whether a download of the book has completed, and whether one has
 * completed or is still running.
 */
public final class AudioDownloadState {
    public boolean allDownloaded;
    public boolean hasCompleted;
    public boolean hasCompletedOrDownloading;
}

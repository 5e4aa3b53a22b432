package unnamed;

import java.util.List;

/**
 * The app's download queue (stand-in for nene.downloadmanager's DownloadManager, own code); the
 * work is done by its controller (DownloadController). Ids are the records' ids; keys are the
 * callers' "bookId:..." strings, one record per key.
 */
public class DownloadQueue {
    public DownloadController controller;

    public DownloadQueue() {
    }

    public DownloadQueue(DownloadController controller) {
        this.controller = controller;
    }

    /** Queues a download of url into the file path; returns its record (id = record.id). */
    public DownloadInfo enqueue(int priority, String url, String path, String key, Object tag) {
        return controller.enqueue(priority, url, path, key, tag);
    }

    public DownloadInfo findByKey(String key) {
        return controller.records.findByKey(key);
    }

    public DownloadInfo findById(int id) {
        return controller.records.findById(id);
    }

    /** Every record (waiting, running, paused, failed, finished), oldest first. */
    public List<DownloadInfoBase> getDownloads() {
        return controller.records.all();
    }

    /** Same as getDownloads. */
    public List<DownloadInfoBase> getAll() {
        return controller.records.all();
    }

    /** Puts a paused or failed download back in the queue. */
    public void resume(int id, int priority) {
        controller.resume(id, priority);
    }

    /** Pauses a download (its partial file is kept for resume). */
    public void pause(int id) {
        controller.pause(controller.records.findById(id));
    }

    /** Stops and drops a download; false when there is no such id. */
    public boolean remove(int id) {
        return controller.remove(id);
    }

    public void addListener(PlaybackListener listener) {
        if (listener != null && !controller.listenerRegistry.listeners.contains(listener)) {
            controller.listenerRegistry.listeners.add(listener);
        }
    }

    public void removeListener(PlaybackListener listener) {
        controller.listenerRegistry.listeners.remove(listener);
    }

    /** Changes between beginBatch and endBatch are stored once, at endBatch. */
    public void beginBatch() {
        controller.beginBatch();
    }

    public void endBatch() {
        controller.endBatch();
    }
}

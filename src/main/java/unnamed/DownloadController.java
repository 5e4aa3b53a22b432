/*
 * Runs a download queue that is kept on disk: callers enqueue, resume, pause or remove records,
 * and each change sets the dirty flag, saves the records (unless inside a beginBatch/endBatch
 * pair), tells the listeners and calls schedule. schedule takes waiting records from PendingQueue
 * in priority order and submits transfer to a thread pool until options.maxConcurrent are running.
 * Each transfer ends in finish, the failed state or a silent return after an interrupt, and done
 * frees its slot and schedules again. Records, transfers and the dirty flag are shared between
 * caller threads and pool threads, guarded by the Records lock and the controller's own lock. The
 * constructor loads the stored records before its first schedule.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The download queue's engine (stand-in for nene.downloadmanager's controller, own code): records
 * by id and key, a priority queue of waiting downloads, up to options.maxConcurrent HTTP transfers
 * on its own threads (a partial file is continued with a Range request), and the listeners told
 * about progress (onProgressChange, at most every 250 ms per download) and state changes
 * (onInfoChange with CHANGE_ADDED / CHANGE_STATE / CHANGE_REMOVED). States are DownloadInfo's:
 * 110 waiting, 100 running, 120 paused, 130 failed, 140 finished (a removed one reports 190). The records are kept in the file
 * "<name>" of the app's files directory, so unfinished downloads go on after a restart.
 */
public class DownloadController {
    public static final String TAG = "NeneDownloader";

    /**
     * The kinds of change passed as the second argument of onInfoChange, so a listener can tell an
     * added record from a state change or a removal.
     */
    public static final int CHANGE_ADDED = 250;
    public static final int CHANGE_STATE = 251;
    public static final int CHANGE_REMOVED = 252;

    /** 0 no service bound, 3 bound (BinderHandoffConnection); the transfers do not depend on it. */
    public int state;
    public final String name;
    public final DownloaderOptions options;
    public final AbstractDownloadNotifier notifier;
    public final ComponentHolder componentHolder;
    public final DownloadQueueConfig config;
    public final Records records = new Records();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final JobRegistry jobRegistry = new JobRegistry();
    public final PendingQueue queue = new PendingQueue();

    private final ExecutorService pool;
    /**
     * One Future per running download id; its size is the running count that schedule compares
     * with maxConcurrent, and stopTransfer cancels through it.
     */
    private final Map<Integer, Future<?>> transfers = new HashMap<>();
    /**
     * Time of the last progress post per download id, used by the 250 ms throttle in progress.
     */
    private final Map<Integer, Long> lastProgress = new HashMap<>();
    private final Handler mainHandler = mainHandler();
    /**
     * Counts nested beginBatch calls; while it is above zero, changed only sets dirty and the
     * write waits for the endBatch that brings it back to zero.
     */
    private int batchDepth;
    private boolean dirty;

    public DownloadController(String name, DownloaderOptions options, AbstractDownloadNotifier notifier,
                              ComponentHolder componentHolder, DownloadQueueConfig config) {
        this.name = name == null ? "neneDb" : name;
        this.options = options == null ? new DownloaderOptions(0) : options;
        this.notifier = notifier;
        this.componentHolder = componentHolder;
        this.config = config;
        // Daemon threads, so a running transfer does not keep the process alive on its own.
        this.pool = Executors.newFixedThreadPool(Math.max(1, this.options.maxConcurrent), r -> {
            Thread t = new Thread(r, "nene-download");
            t.setDaemon(true);
            return t;
        });
        // load runs before schedule, so stored waiting records, and running ones turned back to
        // waiting, are started by this first schedule.
        load();
        schedule();
    }

    // ---------------------------------------------------------------- records

    /** The records: by id, by key ("bookId:key"), with their priorities. */
    public static final class Records {
        /**
         * Insertion order is kept for all() and persist; PendingQueue still re-sorts by priority,
         * then id.
         */
        final LinkedHashMap<Integer, DownloadInfo> byId = new LinkedHashMap<>();
        final HashMap<String, Integer> idByKey = new HashMap<>();
        final HashMap<Integer, String> keyById = new HashMap<>();
        final HashMap<Integer, Integer> priorityById = new HashMap<>();
        /**
         * The next id that enqueue hands out; put raises it past every loaded id, so ids from the
         * stored file are not given out again.
         */
        int nextId = 1;

        public synchronized DownloadInfo findById(int id) {
            return byId.get(id);
        }

        public synchronized DownloadInfo findByKey(String key) {
            Integer id = key == null ? null : idByKey.get(key);
            return id == null ? null : byId.get(id);
        }

        public synchronized List<DownloadInfoBase> all() {
            return new ArrayList<>(byId.values());
        }

        public synchronized String keyOf(int id) {
            return keyById.get(id);
        }

        /**
         * A record without a stored priority counts as priority 0.
         */
        synchronized int priorityOf(int id) {
            Integer p = priorityById.get(id);
            return p == null ? 0 : p;
        }

        synchronized void put(DownloadInfo info, String key, int priority) {
            byId.put(info.id, info);
            if (key != null) {
                idByKey.put(key, info.id);
                keyById.put(info.id, key);
            }
            priorityById.put(info.id, priority);
            // For example, loading records 3 and 7 leaves nextId at 8.
            nextId = Math.max(nextId, info.id + 1);
        }

        synchronized void remove(int id) {
            byId.remove(id);
            String key = keyById.remove(id);
            // The key mapping is dropped only if it still points at this id: if a later enqueue
            // gave the same key to id 9, removing id 4 keeps key -> 9.
            if (key != null && Integer.valueOf(id).equals(idByKey.get(key))) idByKey.remove(key);
            priorityById.remove(id);
        }
    }

    /** The listeners (unnamed.PlaybackListener); BaseBookDownloader removes from the list itself. */
    public static final class ListenerRegistry {
        public final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    }

    /** Jobs as the download service sees them (a SparseArray of DownloadJob by id). */
    public static final class JobRegistry {
        /**
         * Where constructing SparseArray throws, jobs is left null instead of the registry failing
         * to build.
         */
        public final Object jobs = newSparseArray();

        private static Object newSparseArray() {
            try {
                return new SparseArray<DownloadJob>();
            } catch (RuntimeException | LinkageError e) {
                return null;
            }
        }
    }

    /** The waiting and running downloads, highest priority first. */
    public final class PendingQueue {
        public List<DownloadInfoBase> getPending() {
            List<DownloadInfo> pending = new ArrayList<>();
            for (DownloadInfoBase b : records.all()) {
                DownloadInfo d = (DownloadInfo) b;
                // Running records stay in the list; schedule skips them by their state and by
                // transfers.
                if (d.state == DownloadInfo.STATE_WAITING || d.state == DownloadInfo.STATE_RUNNING) pending.add(d);
            }
            // The negated priority puts higher priorities first, and equal ones go in id order,
            // which is enqueue order: priorities {1:0, 2:5, 3:5} give 2, 3, 1.
            pending.sort(Comparator.comparingInt((DownloadInfo d) -> -records.priorityOf(d.id)).thenComparingInt(d -> d.id));
            return new ArrayList<>(pending);
        }
    }

    // ---------------------------------------------------------------- the queue's calls

    /** Adds a download of url into the file path; higher priority starts first. */
    public DownloadInfo enqueue(int priority, String url, String path, String key, Object tag) {
        DownloadInfo info;
        // The id is taken and the record stored under one Records lock, so two concurrent enqueues
        // cannot get the same id.
        synchronized (records) {
            info = new DownloadInfo(records.nextId++, tag, url, path);
            setState(info, DownloadInfo.STATE_WAITING);
            records.put(info, key, priority);
        }
        // The record is saved before listeners hear of it and before schedule may start it.
        changed();
        notifyInfoChange(info, CHANGE_ADDED);
        schedule();
        return info;
    }

    /** Puts a paused or failed download back in the queue with the given priority. */
    public void resume(int id, int priority) {
        DownloadInfo info = records.findById(id);
        // Finished and running records are left as they are; a waiting one is queued again with
        // the new priority.
        if (info == null || info.state == DownloadInfo.STATE_FINISHED || info.state == DownloadInfo.STATE_RUNNING) return;
        synchronized (records) {
            // Writes the priority map directly, under the same lock that Records' own methods use.
            records.priorityById.put(id, priority);
        }
        info.error = null;
        info.errorCode = 0;
        setState(info, DownloadInfo.STATE_WAITING);
        changed();
        notifyInfoChange(info, CHANGE_STATE);
        schedule();
    }

    /** Stops a waiting or running download; it stays as paused (the partial file is kept). */
    public void pause(DownloadInfo info) {
        if (info == null) return;
        // Cancelling the Future first makes the pool thread's interrupt checks in transfer return
        // without marking the record failed or finished.
        stopTransfer(info.id);
        // A failed or finished record keeps its state; schedule still runs, because stopping a
        // transfer may have freed a slot.
        if (info.state == DownloadInfo.STATE_WAITING || info.state == DownloadInfo.STATE_RUNNING) {
            setState(info, DownloadInfo.STATE_PAUSED);
            changed();
            notifyInfoChange(info, CHANGE_STATE);
        }
        schedule();
    }

    /** Stops the transfer of a download (the record stays; removeRecord drops it). */
    public void cancel(DownloadInfo info) {
        pause(info);
    }

    /** Drops a record; an unfinished download's partial file is deleted. */
    public void removeRecord(DownloadInfo info) {
        if (info == null) return;
        stopTransfer(info.id);
        // A finished file stays on disk; only a partial one is deleted. Listeners still receive
        // this info object after its record is gone.
        if (info.state != DownloadInfo.STATE_FINISHED && info.path != null) {
            new File(info.path).delete();
        }
        records.remove(info.id);
        // Removed: 190 (not downloaded) with code 1332, for which the notifiers post no failure.
        setState(info, 190);
        info.errorCode = 1332;
        changed();
        notifyInfoChange(info, CHANGE_REMOVED);
        schedule();
    }

    /** Stops and drops a download; false when there is no such id. */
    public boolean remove(int id) {
        DownloadInfo info = records.findById(id);
        if (info == null) return false;
        removeRecord(info);
        return true;
    }

    /** The download service connection is no longer needed. */
    public void release() {
        // Only resets the service state; transfers already queued keep running.
        state = 0;
    }

    public void beginBatch() {
        synchronized (this) {
            batchDepth++;
        }
    }

    public void endBatch() {
        boolean flush;
        synchronized (this) {
            // Clamped at zero, so an extra endBatch cannot make the depth negative and leave
            // changed deferring every later write.
            batchDepth = Math.max(0, batchDepth - 1);
            flush = batchDepth == 0 && dirty;
        }
        // The file is written only if something changed during the batch; schedule runs either
        // way.
        if (flush) persist();
        schedule();
    }

    // ---------------------------------------------------------------- transfers

    private void setState(DownloadInfo info, int state) {
        info.state = state;
        // Both fields get the same code, so readers of either one see the same state.
        info.status = state;
    }

    private synchronized void stopTransfer(int id) {
        Future<?> f = transfers.remove(id);
        // cancel(true) interrupts the pool thread, and transfer notices it at its checks. The slot
        // is freed here, because the interrupted transfer returns without calling done.
        if (f != null) f.cancel(true);
    }

    /** Starts waiting downloads while fewer than maxConcurrent run. */
    private synchronized void schedule() {
        // Synchronized, so two callers cannot both start the same waiting record or go past the
        // limit.
        int running = transfers.size();
        for (DownloadInfoBase b : queue.getPending()) {
            if (running >= options.maxConcurrent) break;
            DownloadInfo info = (DownloadInfo) b;
            // For example, with maxConcurrent 2, one running transfer and three waiting records,
            // one more transfer starts.
            if (info.state != DownloadInfo.STATE_WAITING || transfers.containsKey(info.id)) continue;
            // The state is set to running before submit, so a later schedule does not pick the
            // record again.
            setState(info, DownloadInfo.STATE_RUNNING);
            transfers.put(info.id, pool.submit(() -> transfer(info)));
            running++;
            notifyInfoChange(info, CHANGE_STATE);
        }
    }

    private void transfer(DownloadInfo info) {
        HttpURLConnection connection = null;
        try {
            File file = new File(info.path);
            File dir = file.getParentFile();
            // mkdirs may fail because another thread has just made the directory, hence the second
            // exists check.
            if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
                throw new IOException("cannot create " + dir);
            }
            // Bytes already on disk; a non-empty file asks the server for the rest, e.g. 4096
            // bytes gives "bytes=4096-".
            long have = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            connection.setConnectTimeout(options.connectTimeoutMs);
            connection.setReadTimeout(options.readTimeoutMs);
            connection.setInstanceFollowRedirects(true);
            if (have > 0) connection.setRequestProperty("Range", "bytes=" + have + "-");
            int code = connection.getResponseCode();
            // Stopped while it waited for the answer: the file is not made.
            if (Thread.currentThread().isInterrupted()) return;
            if (code == 416) {
                // The file is already complete.
                finish(info, file.length());
                return;
            }
            if (code >= 400) throw new HttpError(code);
            // Only a 206 continues the partial file; a 200 answer carries the whole file, so have
            // is reset and the file is truncated below.
            boolean append = code == 206 && have > 0;
            if (!append) have = 0;
            long length = connection.getContentLengthLong();
            // With a 206 the content length is only the remainder: 4096 bytes on disk and 6000
            // sent make 10096. An unknown length gives -1.
            info.totalBytes = length < 0 ? -1 : have + length;
            info.totalSize = info.totalBytes;
            info.downloadedBytes = have;
            info.downloadedSize = have;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                if (!append) out.setLength(0);
                out.seek(have);
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    // The check between chunks lets pause or remove end the loop; the partial file
                    // stays for a later Range request.
                    if (Thread.currentThread().isInterrupted()) return;
                    out.write(buf, 0, n);
                    info.downloadedBytes += n;
                    info.downloadedSize = info.downloadedBytes;
                    progress(info);
                }
            }
            if (Thread.currentThread().isInterrupted()) return;
            finish(info, file.length());
        } catch (Exception e) {
            // An exception raised because the thread was interrupted is not reported as a failure.
            if (Thread.currentThread().isInterrupted()) return;
            info.error = e;
            // An HTTP error keeps its status code; every other exception is stored with -1.
            info.errorCode = e instanceof HttpError ? ((HttpError) e).code : -1;
            setState(info, DownloadInfo.STATE_FAILED);
            done(info);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void finish(DownloadInfo info, long length) {
        info.downloadedBytes = length;
        info.downloadedSize = length;
        // When the size was unknown (-1) or never set, as on the 416 path, the length on disk
        // becomes the total.
        if (info.totalBytes <= 0) {
            info.totalBytes = length;
            info.totalSize = length;
        }
        info.filePath = info.path;
        info.cachedPath = info.path;
        setState(info, DownloadInfo.STATE_FINISHED);
        done(info);
    }

    private void done(DownloadInfo info) {
        synchronized (this) {
            // The slot is freed before schedule, so the next waiting record can start.
            transfers.remove(info.id);
        }
        changed();
        notifyInfoChange(info, CHANGE_STATE);
        schedule();
    }

    private void progress(DownloadInfo info) {
        long now = System.currentTimeMillis();
        synchronized (lastProgress) {
            Long last = lastProgress.get(info.id);
            // At most one progress post per download every 250 ms; bytes read in between show in
            // the next post, and the end arrives through onInfoChange.
            if (last != null && now - last < 250) return;
            lastProgress.put(info.id, now);
        }
        post(() -> {
            for (PlaybackListener l : listenerRegistry.listeners) l.onProgressChange(info);
        });
    }

    /** Tells the listeners (on the main thread where there is one). */
    public void notifyInfoChange(DownloadInfo info, int change) {
        post(() -> {
            for (PlaybackListener l : listenerRegistry.listeners) l.onInfoChange(info, change);
        });
    }

    private void post(Runnable r) {
        // From a pool thread the listeners run on the main thread; on the main thread, or without
        // a main looper, they run inline.
        if (mainHandler != null && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(r);
        } else {
            r.run();
        }
    }

    private static Handler mainHandler() {
        try {
            Looper main = Looper.getMainLooper();
            return main == null ? null : new Handler(main);
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- the record file

    private void changed() {
        boolean now;
        synchronized (this) {
            // dirty tells endBatch that a write is owed.
            dirty = true;
            now = batchDepth == 0;
        }
        if (now) persist();
    }

    /**
     * Without the app context there is no file, so persist and load do nothing.
     */
    private File storeFile() {
        Context c = DownloaderContext.appContext;
        if (c == null) return null;
        try {
            File dir = c.getFilesDir();
            return dir == null ? null : new File(dir, name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** One stored record. */
    static final class Stored implements Serializable {
        private static final long serialVersionUID = 1L;
        DownloadInfo info;
        String key;
        int priority;
    }

    private synchronized void persist() {
        File f = storeFile();
        synchronized (this) {
            dirty = false;
        }
        if (f == null) return;
        ArrayList<Stored> list = new ArrayList<>();
        synchronized (records) {
            for (DownloadInfo d : records.byId.values()) {
                Stored s = new Stored();
                s.info = d;
                s.key = records.keyById.get(d.id);
                s.priority = records.priorityOf(d.id);
                list.add(s);
            }
        }
        // Written to a .tmp file and then renamed, so a failed write leaves the previous record
        // file in place.
        File tmp = new File(f.getPath() + ".tmp");
        try (OutputStream os = new FileOutputStream(tmp); ObjectOutputStream out = new ObjectOutputStream(os)) {
            out.writeObject(list);
        } catch (IOException e) {
            return;
        }
        // Where the rename does not replace an existing file, the old file is deleted and the
        // rename is tried again.
        if (!tmp.renameTo(f)) {
            f.delete();
            tmp.renameTo(f);
        }
    }

    @SuppressWarnings("unchecked")
    private void load() {
        File f = storeFile();
        if (f == null || !f.exists()) return;
        try (InputStream is = new FileInputStream(f); ObjectInputStream in = new ObjectInputStream(is)) {
            for (Stored s : (List<Stored>) in.readObject()) {
                DownloadInfo d = s.info;
                // A transfer cut off by the app's end goes on from its partial file.
                if (d.state == DownloadInfo.STATE_RUNNING) setState(d, DownloadInfo.STATE_WAITING);
                records.put(d, s.key, s.priority);
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // An unreadable record file is deleted, so the queue starts empty instead of failing
            // to load again on each start.
            f.delete();
        }
    }

    /** An HTTP status of 400 or more. */
    static final class HttpError extends IOException {
        /**
         * transfer copies this into the record's errorCode.
         */
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}

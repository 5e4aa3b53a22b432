package unnamed;

/** One running transfer as the download service tracks it (status 300 = its service went away). */
public class DownloadJob {
    public final DownloadInfo info;
    public int status;
    private final DownloadController controller;

    public DownloadJob(DownloadController controller, DownloadInfo info) {
        this.controller = controller;
        this.info = info;
        this.status = info.state;
    }

    /** Tells the queue's listeners that this job's state changed. */
    public void notifyStatusChanged() {
        if (status == 300) {
            controller.pause(info);
        } else {
            controller.notifyInfoChange(info, DownloadController.CHANGE_STATE);
        }
    }
}

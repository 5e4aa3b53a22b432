/*
 * Groups a segment's info with its downloader, the downloader's state and its failure count;
 * toString prints the info, state and count but not the downloader.
 */
package unnamed;

public final class SegmentBundle {
    public SegmentInfo info;
    public SegmentDownloader downloader;
    public int downloaderState;
    public int downloaderFailCount;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SegmentBundle [info=");
        sb.append(this.info);
        sb.append(", downloaderState=");
        sb.append(this.downloaderState);
        sb.append(", downloaderFailCount=");
        return Strings.appendAndBuild(sb, this.downloaderFailCount, "]");
    }
}

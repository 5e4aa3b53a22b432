/*
 * Listener told about download progress, and about info changes together with an int code.
 */
package unnamed;

public interface PlaybackListener {
    /*定义回调方法*/
    void onProgressChange(DownloadInfoBase info);    //进度改变

    void onInfoChange(DownloadInfoBase info, int i);       //信息改变

}

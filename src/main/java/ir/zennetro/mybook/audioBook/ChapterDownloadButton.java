/*
 * A per-chapter download control that stacks a download icon, a delete icon, and a progress bar
 * with a cancel icon inside one frame. Each show method leaves exactly one state visible,
 * setDownloadProgress moves the bar, and setDarkMode or setLightMode swap the icon and bar
 * drawables for the theme.
 */
package ir.zennetro.mybook.audioBook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.Glide;

import ir.zennetro.mybook.R;


public class ChapterDownloadButton extends FrameLayout {
    public ImageView deleteIcon;
    public ImageView downloadIcon;
    public ImageView cancelIcon;
    public ProgressBar progressBar;

    public ChapterDownloadButton(Context context) {
        this(context, null);
    }

    public ChapterDownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here; inflating with this as root attaches the layout and
     * returns this frame, so the lookups search its children.
     */
    public ChapterDownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.chapter_download_button, this);

        downloadIcon = view.findViewById(R.id.btn_download);
        deleteIcon = view.findViewById(R.id.btn_delete);
        cancelIcon = view.findViewById(R.id.btn_playPause_download);
        progressBar = view.findViewById(R.id.download_progress);
    }

    public void setDarkMode() {
        Glide.with(getContext())
                .load(R.drawable.ic_chapter_download_dark)
                .into(downloadIcon);
        Glide.with(getContext())
                .load(R.drawable.ic_chapter_cancel_dark)
                .into(cancelIcon);
        progressBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.progressbar_background_dark));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_dark));
    }

    /**
     * ProgressBar clamps the value to its own range; the value is kept while the bar is hidden and
     * shows once showDownloadProgress makes it visible.
     */
    public void setDownloadProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Mirror of setDarkMode with the light drawables; neither method changes which icons are
     * visible.
     */
    public void setLightMode() {
        Glide.with(getContext())
                .load(R.drawable.ic_chapter_download_light)
                .into(downloadIcon);
        Glide.with(getContext())
                .load(R.drawable.ic_chapter_cancel_light)
                .into(cancelIcon);
        progressBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.progressbar_background));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar));
    }

    public void showDeleteButton() {
        downloadIcon.setVisibility(GONE);
        deleteIcon.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        cancelIcon.setVisibility(GONE);
    }

    public void showDownloadButton() {
        downloadIcon.setVisibility(VISIBLE);
        deleteIcon.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        cancelIcon.setVisibility(GONE);
    }

    /**
     * The progress bar and cancel icon are the only pair shown together; the delete and download
     * states each show a single icon.
     */
    public void showDownloadProgress() {
        downloadIcon.setVisibility(GONE);
        deleteIcon.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        cancelIcon.setVisibility(VISIBLE);
    }
}

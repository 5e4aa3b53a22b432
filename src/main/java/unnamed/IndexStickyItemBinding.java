/*
 * Keeps typed references to the views of one inflated sticky index row, so callers reach each view
 * without looking it up again. inflate builds the row and the private constructor finds every
 * child by id once, straight after inflation. The nested download progress area gets its own
 * DownloadProgressBinding. getRoot returns the same ConstraintLayout in which all the fields were
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.components.progress.CircularProgressBar;

/**
 * Binding of the index screen's sticky now-playing row (R.layout.index_sticky_item), written from
 * its users IndexStickyItemView and IndexItemClickListener: the fields they read.
 */
public final class IndexStickyItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frmIndexRowDownload;
    public final AppCompatImageView imgIndexRowDetails;
    public final AppCompatImageView imgIndexRowDownload;
    public final AppCompatImageView imgIndexRowPlayPause;
    public final DownloadProgressBinding layIndexRowDownloadProgress;
    public final LProgressWheel prgIndexRowLoading;
    public final AppCompatTextView txtIndexRowDuration;
    public final AppCompatTextView txtIndexRowNumber;
    public final AppCompatTextView txtIndexRowSize;
    public final AppCompatTextView txtIndexRowTitle;
    public final View viewIndexRowDivider;

    private IndexStickyItemBinding(View view) {
        // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException when the binding is built.
        root = (ConstraintLayout) view;
        frmIndexRowDownload = view.findViewById(R.id.frm_index_row_download);
        imgIndexRowDetails = view.findViewById(R.id.img_index_row_details);
        imgIndexRowDownload = view.findViewById(R.id.img_index_row_download);
        imgIndexRowPlayPause = view.findViewById(R.id.img_index_row_play_pause);
        // The progress frame is found first so that the progress bar is searched only inside that
        // frame. If the frame id is absent, progress is null and the inner lookup throws
        // NullPointerException. A missing plain field would only be left null.
        FrameLayout progress = view.findViewById(R.id.lay_index_row_download_progress);
        // The wrapper gets the bar, null as its second argument, and the frame itself.
        layIndexRowDownloadProgress = new DownloadProgressBinding(
                (CircularProgressBar) progress.findViewById(R.id.index_row_download_progress_bar), null, progress);
        prgIndexRowLoading = view.findViewById(R.id.prg_index_row_loading);
        txtIndexRowDuration = view.findViewById(R.id.txt_index_row_duration);
        txtIndexRowNumber = view.findViewById(R.id.txt_index_row_number);
        txtIndexRowSize = view.findViewById(R.id.txt_index_row_size);
        txtIndexRowTitle = view.findViewById(R.id.txt_index_row_title);
        viewIndexRowDivider = view.findViewById(R.id.view_index_row_divider);
    }

    /**
     * attachToRoot is false, so the parent supplies layout params but the row is not added to it;
     * the caller must add the row itself.
     */
    public static IndexStickyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new IndexStickyItemBinding(inflater.inflate(R.layout.index_sticky_item, parent, false));
    }

    /**
     * Returns the root that the constructor cast, not a fresh lookup.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

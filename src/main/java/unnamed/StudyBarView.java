package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ViewStudyBarBinding;

/**
 * The study bar over MainActivity's tab bar: the book last read or listened to (cover, title,
 * authors and progress), or an empty state when there is none. A tap opens the book's page; the
 * close button empties the bar.
 */
public final class StudyBarView extends FrameLayout {
    public final MainActivity activity;
    public final ViewStudyBarBinding binding;
    public StudyBarBook book;

    public StudyBarView(MainActivity activity, StudyBarBook book) {
        super(activity);
        this.activity = activity;
        this.binding = ViewStudyBarBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.getRoot().setId(R.id.study_bar_view);
        binding.flContinueReading.setOnClickListener(v -> {
            StudyBarBook shown = this.book;
            if (shown != null && shown.bookId != 0) {
                activity.startBookDetailsFragmentAsync(shown.bookId, v, 0, null);
            }
        });
        binding.imgBtmPanelCancel.setOnClickListener(v -> activity.emptyStudyBar());
        setBook(book);
    }

    public StudyBarBook getStudyBarBook() {
        return book;
    }

    /** Shows the book (null or id 0 gives the empty state). */
    public void setBook(StudyBarBook book) {
        this.book = book == null ? new StudyBarBook() : book;
        boolean empty = this.book.bookId == 0;
        binding.flEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.flContinueReading.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        binding.txtBtmPanelTitle.setText(this.book.title);
        binding.txtBtmPanelSubtitle.setText(this.book.authors);
        binding.prgBtmPanelProgress.setMax(100);
        binding.prgBtmPanelProgress.setProgress((int) Math.round(this.book.progress * 100));
        binding.flStudyBarPlayPauseContainer.setVisibility(this.book.isAudioBook() ? View.VISIBLE : View.GONE);
        if (this.book.coverUri != null && !this.book.coverUri.isEmpty()) {
            Glide.with(this).load(this.book.coverUri).into(binding.imgBtmPanelCover.coverImage);
        } else {
            Glide.with(this).clear(binding.imgBtmPanelCover.coverImage);
            binding.imgBtmPanelCover.coverImage.setImageDrawable(null);
        }
    }
}

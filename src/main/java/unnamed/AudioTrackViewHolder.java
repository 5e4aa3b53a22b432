/*
 * Binds one BookFile to a row of the audio player list and keeps the row's download indicator in
 * step with that file's download. bindBook must run first. It fills the texts, builds a
 * DownloadProgressController on the first bind only, registers it with the view model, wires the
 * row click and applies the current theme. The four download callbacks and bindBook all pass
 * through updateDownloadState, which chooses between a spinner and a state icon. A completed
 * download also asks the owning screen to refresh. Until bindBook has run, the callbacks, onClick
 * and applyTheme find null fields and end in an exception.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

public class AudioTrackViewHolder extends ClickableViewHolder implements DownloadCallback2 {
   public static final int defaultState;
   public BookFile bookFile;
   public final AudioPlayerFragmentViewModel viewModel;
   public final ListAdapter2 listener2;
   public final TaggedScreen callback;
   public final BookWrapper activeBook;
   public DownloadProgressController downloadStateSwitcher;
   public boolean initialized;
   /**
    * View binding whose generic slots (panel, footer, subtitle, title, label, images, container)
    * are cast to concrete widget types at each use.
    */
   public final SearchLayoutBinding binding;

   static {
      defaultState = 0;
   }

   /**
    * listener2 and callback may be null and are null-checked where used; viewModel and activeBook
    * are checked on entry.
    */
   public AudioTrackViewHolder(SearchLayoutBinding binding, AudioPlayerFragmentViewModel viewModel, ListAdapter2 listener2, TaggedScreen callback, BookWrapper activeBook) {
      super(binding, listener2);
      cz3.n(viewModel, "viewModel");
      cz3.n(activeBook, "activeBook");
      this.binding = binding;
      this.viewModel = viewModel;
      this.listener2 = listener2;
      this.callback = callback;
      this.activeBook = activeBook;
   }

   @Override
   public void onDownloadQueued() {
      DownloadProgressController switcher = this.downloadStateSwitcher;
      if (switcher == null) {
         cz3.Q("dlStateSwitcher");
         throw null;
      } else {
         this.updateDownloadState(switcher);
      }
   }

   @Override
   public void onDownloadProgress() {
      DownloadProgressController switcher = this.downloadStateSwitcher;
      if (switcher == null) {
         cz3.Q("dlStateSwitcher");
         throw null;
      } else {
         this.updateDownloadState(switcher);
      }
   }

   @Override
   public void onDownloadFailed() {
      DownloadProgressController switcher = this.downloadStateSwitcher;
      if (switcher == null) {
         cz3.Q("dlStateSwitcher");
         throw null;
      } else {
         this.updateDownloadState(switcher);
      }
   }

   public void bindBook(BookFile bookFile) {
      this.bookFile = bookFile;
      // The holder is recycled across rows, so the controller is created and added to the view
      // model only once per holder, not once per bind; this keeps listeners from piling up on
      // rebinds.
      if (!this.initialized) {
         this.downloadStateSwitcher = new DownloadProgressController(this.viewModel, this, ((ProgressBinding)this.binding.panel).progressIndicator, bookFile, this.activeBook);
         this.viewModel.addListener(this.downloadStateSwitcher);
         this.initialized = true;
      }

      ((AppCompatTextView)this.binding.footer).setSelected(false);
      ((AppCompatImageView)this.binding.secondImage).setVisibility(4);
      // The two lines above clear the footer selection that onClick sets on unplayable files,
      // because a recycled row may still carry it, and hide secondImage while keeping its space (4
      // is INVISIBLE). The subtitle is then shown (0 is VISIBLE).
      AppCompatTextView sequenceView = (AppCompatTextView)this.binding.subtitle;
      sequenceView.setVisibility(0);
      AppCompatTextView textView = (AppCompatTextView)this.binding.footer;
      BookFile file = this.bookFile;
      cz3.k(file);
      textView.setText(file.getTitle());
      file = this.bookFile;
      cz3.k(file);
      // Sequence numbers are zero-based, so a file with sequence 0 is shown as 1, written in
      // Persian digits.
      sequenceView.setText(AppUtils.convertIntToPersianDigits(file.getSequenceNo() + 1));
      textView = (AppCompatTextView)this.binding.title;
      file = this.bookFile;
      cz3.k(file);
      textView.setText(AppConstants.formatDuration(file.getDuration()));
      textView = (AppCompatTextView)this.binding.label;
      file = this.bookFile;
      cz3.k(file);
      textView.setText(AppConstants.formatSize(file.getSize()));
      DownloadProgressController switcher = this.downloadStateSwitcher;
      if (switcher == null) {
         cz3.Q("dlStateSwitcher");
         throw null;
      } else {
         // The indicator state is refreshed before the click listener is attached, so a rebound
         // row never shows the previous file's state.
         this.updateDownloadState(switcher);
         switcher = this.downloadStateSwitcher;
         if (switcher == null) {
            cz3.Q("dlStateSwitcher");
            throw null;
         } else {
            ((FrameLayout)this.binding.container).setOnClickListener(new ViewClickAction(15, switcher, this));
            // The theme is reapplied on every bind because applyTheme's colours depend on whether
            // the newly bound file is playable.
            ThemeProvider theme = ThemeManager.getCurrentTheme();
            cz3.m(theme, "getCurrentTheme(...)");
            this.applyTheme(theme);
         }
      }
   }

   /**
    * An active download shows the progress container and starts the spinner, while firstImage is
    * removed from layout (8 is GONE). Any other state shows firstImage and hides the progress.
    * Pending and finished states each set their own icon, a state that is neither keeps the icon
    * already set, and the progress is reset.
    */
   public final void updateDownloadState(DownloadProgressController switcher) {
      if (switcher.createState() instanceof ActiveDownloadState) {
         switcher.startSpinner();
         ((ProgressBinding)this.binding.panel).progressContainer.setVisibility(0);
         ((AppCompatImageView)this.binding.firstImage).setVisibility(8);
      } else {
         ((AppCompatImageView)this.binding.firstImage).setVisibility(0);
         ((ProgressBinding)this.binding.panel).progressContainer.setVisibility(8);
         AppCompatImageView stateIcon;
         if (switcher.createState() instanceof PendingDownloadState) {
            stateIcon = (AppCompatImageView)this.binding.firstImage;
            stateIcon.setImageResource(2131231345);
         } else if (switcher.createState() instanceof FinishedDownloadState) {
            stateIcon = (AppCompatImageView)this.binding.firstImage;
            stateIcon.setImageResource(2131231475);
         }

         switcher.resetProgress();
      }
   }

   /**
    * Needs bookFile to be set. Primary and secondary colours go to the title texts, the progress
    * bar and thirdImage only for playable files. For other files those views keep their current
    * colours, while label, firstImage and the container background are themed in every case.
    */
   public void applyTheme(ThemeProvider theme) {
      Context context = this.binding.layout.getContext();
      int backgroundColor = theme.getBackgroundColor(context);
      SearchLayoutBinding binding = this.binding;
      binding.layout.setBackgroundColor(backgroundColor);
      binding.list.setBackgroundColor(theme.getDividerColor(context));
      BookFile file = this.bookFile;
      cz3.k(file);
      if (file.isPlayable()) {
         ((LProgressWheel)binding.progress).setBarColor(theme.getPrimaryTextColor(context));
         ViewUtils.setTextColors(theme.getPrimaryTextColor(context), (AppCompatTextView)binding.footer, (AppCompatTextView)binding.subtitle);
         ViewUtils.setTextColors(theme.getSecondaryTextColor(context), (AppCompatTextView)binding.title);
         ViewUtils.setImageTints(theme.getSecondaryTextColor(context), (AppCompatImageView)binding.thirdImage);
      }

      ViewUtils.setTextColors(theme.getSecondaryTextColor(context), (AppCompatTextView)binding.label);
      ViewUtils.setImageTints(theme.getSecondaryTextColor(context), (AppCompatImageView)binding.firstImage);
      ((FrameLayout)binding.container).setBackground(theme.getSelectableBackground(this.binding.layout.getContext()));
   }

   /**
    * After the indicator refresh, the screen is told which file id changed. callback is cast to
    * AudioFilesScreen, so any other TaggedScreen here would throw ClassCastException.
    */
   @Override
   public void onDownloadCompleted() {
      DownloadProgressController switcher = this.downloadStateSwitcher;
      if (switcher == null) {
         cz3.Q("dlStateSwitcher");
         throw null;
      } else {
         this.updateDownloadState(switcher);
         TaggedScreen screen = this.callback;
         if (screen != null) {
            BookFile file = this.bookFile;
            cz3.k(file);
            int id = file.getId();
            ((AudioFilesScreen)screen).refreshOnBookChange(id);
         }

      }
   }

   /**
    * Only playable files are forwarded to the list listener, with the holder's absolute adapter
    * position. An unplayable file instead marks the footer selected, and the next bindBook clears
    * that again.
    */
   @Override
   public void onClick(View v) {
      cz3.n(v, "v");
      BookFile file = this.bookFile;
      cz3.k(file);
      if (file.isPlayable()) {
         ListAdapter2 listener = this.listener2;
         if (listener != null) {
            listener.onItemClick(this.getAbsoluteAdapterPosition(), v);
         }
      } else {
         ((AppCompatTextView)this.binding.footer).setSelected(true);
      }

   }
}

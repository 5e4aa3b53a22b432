/*
 * A bottom bar for audio book playback that shows the book and chapter titles, a play or pause
 * icon that swaps with a loading wheel, a close icon and a seek bar. Both constructors inflate the
 * layout through initViews and then observe the theme LiveData, so colours are reapplied each time
 * the theme changes. Callers drive it from outside: setAudioBook fills the titles and remembers
 * the file, setSeekBarMax and setSeekBarProgress move the bar, and loading, showPlayIcon and
 * showPauseIcon switch between the wheel and the icon.
 */
package ir.zennetro.mybook.audioBook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import carbon.widget.RelativeLayout;
import com.bumptech.glide.Glide;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.presentation.LProgressWheel;

import unnamed.CloseClickListener;
import unnamed.PlayClickListener;
import unnamed.ThemeManager;
import unnamed.UiUtils;

public class BottomNotification extends RelativeLayout {

    /**
     * The file last passed to setAudioBook; null until then.
     */
    public BookFile currentFile;
    public android.widget.RelativeLayout backgroundLayout;
    public ImageView playPauseIcon;
    public LProgressWheel loadingWheel;
    public TextView bookTitleText;
    public TextView chapterTitleText;
    public ImageView closeIcon;
    public SeekBar seekBar;
    public PlayerListener listener;

    /**
     * The context must be a LifecycleOwner or the cast throws, and the observer lives as long as
     * that owner; the observer reads the view fields, so initViews has to run first.
     */
    public BottomNotification(Context context, AttributeSet attr) {
        super(context, attr);
        initViews(context);

        ThemeManager.getThemeLiveData().observe((LifecycleOwner) context, theme -> {
            backgroundLayout.setBackgroundColor(theme.background(getContext()));
            playPauseIcon.setColorFilter(theme.textColorPrimary(getContext()));
            closeIcon.setColorFilter(theme.textColorPrimary(getContext()));
            bookTitleText.setTextColor(theme.textColorPrimary(getContext()));
            chapterTitleText.setTextColor(theme.textColorThird(getContext()));
            loadingWheel.setBarColor(theme.textColorThird(getContext()));
        });
    }

    /**
     * Same setup as the two-argument constructor, with a default style attribute passed to the
     * parent.
     */
    public BottomNotification(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
        ThemeManager.getThemeLiveData().observe((LifecycleOwner) context, theme -> {
            backgroundLayout.setBackgroundColor(theme.background(getContext()));
            playPauseIcon.setColorFilter(theme.textColorPrimary(getContext()));
            closeIcon.setColorFilter(theme.textColorPrimary(getContext()));
            bookTitleText.setTextColor(theme.textColorPrimary(getContext()));
            chapterTitleText.setTextColor(theme.textColorThird(getContext()));
            loadingWheel.setBarColor(theme.textColorThird(getContext()));
        });
    }

    public final void initViews(Context context) {
        setElevation(UiUtils.convertDpToPixel(13, context));
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children.
        View view = inflater.inflate(R.layout.bottom_audio_notification, this, true);

        backgroundLayout = view.findViewById(R.id.audiotNotificationLayout);
        closeIcon = view.findViewById(R.id.audioNotificationCloseIcon);

        chapterTitleText = view.findViewById(R.id.audioNotificationChapterTitle);
        bookTitleText = view.findViewById(R.id.audioNotificationBookTitle);

        playPauseIcon = view.findViewById(R.id.audioNotificationPlayIcon);
        loadingWheel = view.findViewById(R.id.audioNotificationFileLoading);

        seekBar = view.findViewById(R.id.audioNotificationSeekBar);
        // the seek bar only shows progress; touches are swallowed
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Both click listeners receive this view itself; the listener field is not passed here.
        closeIcon.setOnClickListener(new CloseClickListener(this));
        playPauseIcon.setOnClickListener(new PlayClickListener(this));
    }

    /**
     * Hides the icon and shows the wheel; showPlayIcon or showPauseIcon reverse that.
     */
    public void loading() {
        loadingWheel.setVisibility(VISIBLE);
        playPauseIcon.setVisibility(GONE);
    }

    /**
     * Both arguments must be non-null, since their titles are read directly.
     */
    public void setAudioBook(BookWrapper book, BookFile file) {
        this.currentFile = file;
        chapterTitleText.setText(file.getTitle());
        bookTitleText.setText(book.getTitle());
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setSeekBarMax(int max) {
        this.seekBar.setMax(max);
    }

    public void setSeekBarProgress(int progress) {
        this.seekBar.setProgress(progress);
    }

    /**
     * Restores the icon after loading and loads the pause drawable into it through Glide.
     */
    public void showPauseIcon() {
        loadingWheel.setVisibility(GONE);
        playPauseIcon.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(R.drawable.ic_audio_notification_pause)
                .into(playPauseIcon);
    }

    public void showPlayIcon() {
        loadingWheel.setVisibility(GONE);
        playPauseIcon.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(R.drawable.ic_audio_notification_play)
                .into(playPauseIcon);
    }

    /**
     * Callback pair that receives the book file for play and close actions.
     */
    public interface PlayerListener {
        void onPlayClick(BookFile file);

        void onCloseClick(BookFile file);
    }
}

package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.databinding.LayoutReadingDeskErrorBinding;
import ir.zennetro.mybook.databinding.LayoutReadingDeskNoBookBinding;

/**
 * The reading desk's theme syncer (ReadingDeskController): each style call binds it to one of the
 * desk's views and colours them from the current theme; colors() and themeMode() then give that
 * theme's desk colours and the views' context.
 */
public class Styler extends ThemeSyncer {

    /** The desk's colours of a theme. */
    public static final class Colors {
        public final AppTheme theme;

        public Colors(AppTheme theme) {
            this.theme = theme;
        }

        /** The picture of the desk's no-books and error views. */
        public int deskIconRes() {
            return theme.emptyIcon();
        }

        public int textColor(Context context) {
            return theme.getTextColor(context);
        }
    }

    public Colors colors() {
        return new Colors(themeResources());
    }

    public Context themeMode() {
        return context();
    }

    /** The desk header's title, book count and subtitle. */
    public void styleReadingTime(ReadingTimeBinding binding, FragmentActivity activity) {
        bind(binding, activity);
        binding.deskHeader.txtDeskHeaderTitle.setTextColor(themeResources().getTitleTextColor(context()));
        binding.deskHeader.txtDeskBooksNumber.setTextColor(themeResources().getSubtitleTextColor(context()));
        binding.deskHeader.txtDeskHeaderSubtitle.setTextColor(themeResources().getSubtitleTextColor(context()));
    }

    /** The empty desk's picture and texts. */
    public void styleEmptyState(LayoutReadingDeskNoBookBinding binding, FragmentActivity activity) {
        bind(binding, activity);
        binding.imgNoReadingBooks.setImageResource(colors().deskIconRes());
        binding.txtNoReadingBooksTitle.setTextColor(themeResources().getTitleTextColor(context()));
        binding.txtNoReadingBooksSubtitle.setTextColor(themeResources().getSubtitleTextColor(context()));
    }

    /** The desk's error view title. */
    public void styleHeader(LayoutReadingDeskErrorBinding binding, FragmentActivity activity) {
        bind(binding, activity);
        binding.txtReadingDeskErrorTitle.setTextColor(themeResources().getTitleTextColor(context()));
    }
}

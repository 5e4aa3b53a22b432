/*
 * Binds one book on the reading desk list into a card. Each bind builds a fresh cover view and
 * controller for either an audio or a text book, places the cover in the card's cover container,
 * then fills in progress, the last-reading time and theme colours. Two action buttons are inflated
 * once per holder and reused. The reading button is shown by showReadingButton when the
 * subscription has ended and the book is borrowed, and the finish button is attached by
 * updateProgress at 95 percent or more. Both buttons sit below the last-reading row and hide it
 * while attached, and buttonVisible keeps the finish button off while the reading button is up.
 * bind must run before updateProgress or showReadingButton, because both read the book field.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.FrameLayout;

import ir.zennetro.mybook.databinding.ItemReadingDeskBookBinding;
import ir.zennetro.mybook.databinding.ViewReadingTimeDeskButtonBinding;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ClickableViewHolder whose cover, controller and book fields are replaced on every bind, while
 * the bindings, callbacks and inflated button views live as long as the holder.
 */
public final class ReadingDeskBookHolder extends ClickableViewHolder {

    public final ItemReadingDeskBookBinding binding;
    public final ReadingDeskViewModel viewModel;
    public final AudioPlayerActivity activity;
    public final DeskEventListener bookActionsCallback;
    public final Marker9 rateDialogCallback;
    /**
     * Set by bind. Until then, the Intrinsics checks that read it throw
     * UninitializedPropertyAccessException naming "item".
     */
    public BookWrapper book;
    public static final int DEFAULT_STATE = 0;
    /**
     * Inflated without a parent in the constructor, and attached to clDeskBookContainer only while
     * updateProgress decides the finish button should show.
     */
    public final ViewReadingTimeDeskButtonBinding finishButtonBinding;
    /**
     * Inflated the same way as the finish button; only showReadingButton attaches or detaches it.
     */
    public final ViewReadingTimeDeskButtonBinding readingButtonBinding;
    public final String bookTypeLabel;
    /**
     * True while the reading button is meant to be shown; updateProgress reads it so that the
     * finish button never shows at the same time.
     */
    public boolean buttonVisible;

    public ReadingDeskBookHolder(
            ItemReadingDeskBookBinding binding,
            ReadingDeskViewModel viewModel,
            AudioPlayerActivity activity,
            DeskEventListener bookActionsCallback,
            Marker9 rateDialogCallback
    ) {
        // No second argument goes to the base holder; clicks are wired per view in bind and in the
        // button methods through ClickActionListener.
        super(binding, null);
        this.binding = binding;
        this.viewModel = viewModel;
        this.activity = activity;
        this.bookActionsCallback = bookActionsCallback;
        this.rateDialogCallback = rateDialogCallback;

        // Both buttons come from the same ViewReadingTimeDeskButtonBinding layout, so the two
        // instances differ only in text, listener and when they are attached.
        ViewReadingTimeDeskButtonBinding finishBinding = ViewReadingTimeDeskButtonBinding.inflate(
                LayoutInflater.from(binding.getRoot().getContext())
        );
        Intrinsics.checkNotNullExpressionValue(finishBinding, "inflate(...)");
        finishButtonBinding = finishBinding;

        ViewReadingTimeDeskButtonBinding readingBinding = ViewReadingTimeDeskButtonBinding.inflate(
                LayoutInflater.from(binding.getRoot().getContext())
        );
        Intrinsics.checkNotNullExpressionValue(readingBinding, "inflate(...)");
        readingButtonBinding = readingBinding;

        // bookTypeLabel is read once from a string resource through the root view's context and
        // kept for the holder's lifetime.
        String bookTypeText = binding.getRoot().getContext().getResources().getString(2131952498);
        Intrinsics.checkNotNullExpressionValue(bookTypeText, "getString(...)");
        bookTypeLabel = bookTypeText;

        // These four final fields are copied from the activity at construction and are never
        // reassigned.
        prefs = activity.g;
        playbackController = activity.c;
        sleepTimer = activity.h;
        playerState = activity.e;
    }

    public AudioBookCover audioCover;
    public AudioController audioController;
    public ControllerBinding bookCover;
    public BookDownloadHandler textController;
    public final AppPrefs prefs;
    public final BookDownloadController playbackController;
    public final ContextHolder sleepTimer;
    public final AppPreferences playerState;

    /**
     * Puts the given cover view into the cover container, filling it (-1 is MATCH_PARENT) inside
     * margins taken from two dimension resources, and centred (17 is Gravity.CENTER). Removing all
     * children first keeps a single cover in the container when a reused holder is bound again.
     */
    public final void addCoverView(FrameLayout coverView) {
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(-1, -1);

        int horizontalMargin = (int) binding.getRoot().getResources().getDimension(2131166214);
        int verticalMargin = (int) binding.getRoot().getResources().getDimension(2131166219);

        layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        layoutParams.gravity = 17;

        coverView.setLayoutParams(layoutParams);

        binding.flDeskBookCoverContainer.removeAllViews();
        binding.flDeskBookCoverContainer.addView(coverView);
    }

    /**
     * Rebinds the holder to item. book is assigned first because every later step reads it through
     * this.book. Audio and text books take separate branches, each building its own cover view and
     * controller; shared steps then set progress, the last-reading label, the reading button and
     * theme colours.
     */
    public final void bind(BookWrapper item) {
        Intrinsics.checkNotNullParameter(item, "item");

        this.book = item;

        if (item.isAudioBook()) {
            // A new cover and controller are made on every bind, dropping any from an earlier
            // item; the controller is given this audio cover view.
            audioCover = new AudioBookCover(this, activity);

            audioController = new AudioController(
                    activity,
                    viewModel.appRepository,
                    activity.g,
                    audioCover,
                    8,
                    1
            );


            BookWrapper book = this.book;
            if (book == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Borrowed audio books bind through bindWithListener with DefaultLayoutBase.INSTANCE,
            // and others through bindDefault; both pass null as the last argument.
            if (book.isBorrowed()) {
                BuyFullVersionViewController controller = this.audioController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioController");
                    throw null;
                }
                BookWrapper bookWrapper = this.book;
                if (bookWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                controller.bindWithListener(bookWrapper, DefaultLayoutBase.INSTANCE, null);
            } else {
                AudioController controller = this.audioController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioController");
                    throw null;
                }
                BookWrapper bookWrapper = this.book;
                if (bookWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                controller.bindDefault(bookWrapper, null);
            }

            // The card click uses action 0 for audio books and 3 for text books, so
            // ClickActionListener receives a different code for each kind.
            binding.cvDeskBookContainer.setOnClickListener(new ClickActionListener(this, 0));

            BookCoverImageView audioCoverView = audioCover;
            if (audioCoverView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                throw null;
            }
            audioCoverView.setAudioBookCover(true);

            View audioCoverLabel = audioCover;
            if (audioCoverLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                throw null;
            }
            BookWrapper titleBook = this.book;
            if (titleBook == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // The content description is a fixed Persian prefix followed by the title. The text
            // branch uses a different prefix, so screen readers can tell the two kinds apart.
            audioCoverLabel.setContentDescription("کتاب صوتی " + titleBook.getTitle());

            BookCoverImageView audioCoverImage = audioCover;
            if (audioCoverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                throw null;
            }
            int bookId = this.book.getId();
            String coverUri = this.book.getCoverUri();
            // The last argument is true here and false in the text branch, telling the cover
            // repository that an audio cover is requested.
            Uri coverImageUri = viewModel.bookCoverRepository.buildCoverUri(bookId, coverUri, true);

            boolean showOverlay = this.book.isShowOverlay();
            audioCoverImage.loadCover(coverImageUri, showOverlay);

            BookCoverImageView audioCoverBadge = audioCover;
            if (audioCoverBadge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                throw null;
            }
            BookWrapper pinnedBook = this.book;
            if (pinnedBook == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // The bookmark icon is set in both directions, so its visibility depends only on this
            // item's pinned flag.
            if (pinnedBook.isPinnedToDesk()) {
                ImageView icon = audioCoverBadge.bookmarkImage;
                icon.setVisibility(View.VISIBLE);
            } else {
                ImageView icon = audioCoverBadge.bookmarkImage;
                icon.setVisibility(View.GONE);
            }

            BookCoverImageView audioCoverLoader = audioCover;
            if (audioCoverLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                throw null;
            }
            // A Glide request is started from the cover's context with a BookCoverImageLoader for
            // this cover; the chain ends on the cover's audioIcon view.
            DeviceUtils.getGlideRequestManager(audioCoverLoader.context)
                    .q(2131231516)
                    .N(new BookCoverImageLoader(audioCoverLoader, 3))
                    .M(audioCoverLoader.audioIcon);

            // A subscription counts as active only when AppUtils.isFeatureEnabled() is true and
            // the remaining time is above zero. For example, a remaining time of 0 gives false
            // even with the feature on.
            boolean activeSubscription = AppUtils.isFeatureEnabled() && activity.e.getAccount().subscriptionRemainingTime > 0L;

            BookWrapper borrowedBook = this.book;
            if (borrowedBook == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Borrowed books get their badge styled by the subscription state; owned books have
            // the top band hidden instead.
            if (borrowedBook.isBorrowed()) {
                if (audioCover == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                    throw null;
                }
                audioCover.styleBadge(activeSubscription);
            } else {
                if (audioCover == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                    throw null;
                }
                audioCover.hideTopBand();
            }

            if (audioCover == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCover");
                throw null;
            }
            // The cover is placed into the card only after all of its state is set.
            addCoverView(audioCover);

        } else {

            // Text books use a ControllerBinding cover; its inner bookCover image view carries the
            // cover, bookmark, loading and badge state.
            bookCover = new ControllerBinding(this, activity);

            // Unlike the audio controller, the text controller also receives the view model's
            // download handler.
            textController = new BookDownloadHandler(
                    activity,
                    viewModel.appRepository,
                    viewModel.downloadHandler,
                    activity.g,
                    bookCover,
                    1
            );

            BookDownloadHandler handler = this.textController;
            BookWrapper bookWrapper = this.book;
            if (bookWrapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            BookWrapper bookWrapper2 = this.book;
            if (bookWrapper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            boolean borrowed = bookWrapper2.isBorrowed();
            // setBook gets false as its second argument and the borrowed flag as its third.
            handler.setBook(bookWrapper, false, borrowed);

            binding.cvDeskBookContainer.setOnClickListener(new ClickActionListener(this, 3));

            CoverProgressView cp = bookCover;
            if (cp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                throw null;
            }
            BookCoverImageView coverImage = cp.bookCover;
            coverImage.setAudioBookCover(false);

            View contentDescView = bookCover;
            if (contentDescView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                throw null;
            }
            BookWrapper bookWrapper3 = this.book;
            if (bookWrapper3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            contentDescView.setContentDescription("کتاب متنی " + bookWrapper3.getTitle());

            CoverProgressView cp2 = bookCover;
            if (cp2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                throw null;
            }
            BookCoverImageView coverImage2 = cp2.bookCover;
            int bookId = this.book.getId();
            String coverUri = this.book.getCoverUri();
            Uri coverImageUri2 = viewModel.bookCoverRepository.buildCoverUri(bookId, coverUri, false);
            boolean showOverlay2 = this.book.isShowOverlay();

            coverImage2.loadCover(coverImageUri2, showOverlay2);

            CoverProgressView cp3 = bookCover;
            if (cp3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                throw null;
            }
            BookCoverImageView pinView = cp3.bookCover;

            BookWrapper pinnedBook2 = this.book;
            if (pinnedBook2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            if (pinnedBook2.isPinnedToDesk()) {
                ImageView icon = pinView.bookmarkImage;
                icon.setVisibility(View.VISIBLE);
            } else {
                ImageView icon = pinView.bookmarkImage;
                icon.setVisibility(View.GONE);
            }

            CoverProgressView cp4 = bookCover;
            if (cp4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                throw null;
            }
            BookCoverImageView coverView = cp4.bookCover;

            BookWrapper filterParams = this.book;
            if (filterParams == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }

            // XOR with true negates the match, so the loading container shows when the book does
            // not match filter 1 and is hidden when it does.
            boolean isNotEmpty = filterParams.matchWithFilter(1) ^ true;
            if (isNotEmpty) {
                coverView.loadingContainer.setVisibility(View.VISIBLE);
            } else {
                coverView.loadingContainer.setVisibility(View.GONE);
            }

            boolean activeSubscription = AppUtils.isFeatureEnabled() && activity.e.getAccount().subscriptionRemainingTime > 0L;

            BookWrapper bookWrapper4 = this.book;
            if (bookWrapper4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            if (bookWrapper4.isBorrowed()) {
                CoverProgressView cov = bookCover;
                if (cov == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                    throw null;
                }
                BookCoverImageView coverBadge = cov.bookCover;
                boolean styleBadge = activeSubscription;
                coverBadge.styleBadge(styleBadge);
            } else {
                CoverProgressView covHide = bookCover;
                if (covHide == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                    throw null;
                }
                BookCoverImageView coverBadge = covHide.bookCover;
                coverBadge.hideTopBand();
            }

            ControllerBinding cpToAdd = bookCover;
            if (cpToAdd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookCover");
                throw null;
            }
            addCoverView(cpToAdd);
        }

        // At this point buttonVisible still holds the value from this holder's previous bind.
        // showReadingButton below sets it and calls updateProgress again, so the final
        // finish-button state follows this item.
        updateProgress();

        TextView lastReadingTimeView = binding.txtDeskBookLastReadingTime;
        Context timeContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(timeContext, "getContext(...)");
        BookWrapper timeBook = this.book;
        if (timeBook == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        long lastReadingTime = timeBook.getLastReadingTime();
        // Values below this bound are stored in seconds
        long lastReadingMillis;
        // For example, 1,700,000,000 is below the bound and becomes 1,700,000,000,000 ms, while a
        // value already in milliseconds passes unchanged.
        if (lastReadingTime < 1000000000000L) {
            lastReadingMillis = 1000 * lastReadingTime;
        } else {
            lastReadingMillis = lastReadingTime;
        }
        long now = System.currentTimeMillis();
        String lastReadingText;
        // Zero, negative and future times give null text, which clears the label.
        if (lastReadingMillis <= now && lastReadingMillis > 0L) {
            // Counts whole elapsed days, truncated, so 36 hours gives 1. Under one day uses one
            // fixed string, 1 to 59 days a formatted count, and 60 or more an absolute date.
            int daysAgo = (int) ((now - lastReadingMillis) / 86400000);
            if (daysAgo < 1) {
                lastReadingText = timeContext.getResources().getString(2131952804);
            } else if (daysAgo < 60) {
                lastReadingText = timeContext.getResources().getString(2131952794, AppUtils.formatNumber(daysAgo));
            } else {
                // Converts the Gregorian date to a Persian (solar hijri) date
                Locale locale = new Locale("en_US");
                Date date = new Date(lastReadingMillis);
                PersianDate persianDate = new PersianDate();
                // getYear counts from 1900, so year is 123 for 2023. The Persian year is year +
                // 1279 from the new year onward and year + 1278 before it, giving 1402 or 1401 for
                // 2023.
                int year = date.getYear();
                int gregorianYear = year + 1900;
                int month = date.getMonth();
                int dayOfMonth = date.getDate();
                // Cumulative days before each month in common and leap Gregorian years, indexed by
                // the zero-based month.
                int[] monthStartDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
                int[] leapMonthStartDays = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
                // A year divisible by 4 uses the leap table; every other year uses the common one.
                int yearRemainder = gregorianYear % 4;
                if (yearRemainder != 0) {
                    int dayOfYear = monthStartDays[month] + dayOfMonth;
                    persianDate.day = dayOfYear;
                    // In common years, day 79 is the last day before the Persian new year; days
                    // after it are counted from 1 on the new year.
                    if (dayOfYear > 79) {
                        int persianDay = dayOfYear - 79;
                        persianDate.day = persianDay;
                        // The first six Persian months have 31 days each (6 × 31 = 186). Example:
                        // 10 May 2023 gives dayOfYear 120 + 10 = 130, then persianDay 51, and 51 %
                        // 31 = 20 with month 2, giving 1402/02/20.
                        if (persianDay <= 186) {
                            int dayInMonth = persianDay % 31;
                            // A zero remainder means the last day of a month, so the quotient is
                            // the month and the day is 31 rather than 0.
                            if (dayInMonth != 0) {
                                persianDate.month = persianDay / 31 + 1;
                                persianDate.day = dayInMonth;
                            } else {
                                persianDate.month = persianDay / 31;
                                persianDate.day = 31;
                            }
                            persianDate.year = year + 1279;
                        } else {
                            // Subtracting 265 is the same as subtracting 79 + 186, leaving the day
                            // within the 30-day months that start at month 7. Example: 1 October
                            // 2023 gives 274 - 265 = 9, so month 7, day 9.
                            dayOfYear -= 265;
                            persianDate.day = dayOfYear;
                            int dayInMonth = dayOfYear % 30;
                            if (dayInMonth != 0) {
                                persianDate.month = dayOfYear / 30 + 7;
                                persianDate.day = dayInMonth;
                            } else {
                                persianDate.month = dayOfYear / 30 + 6;
                                persianDate.day = 30;
                            }
                            persianDate.year = year + 1279;
                        }
                    } else {
                        // Days up to the new year belong to the previous Persian year's months
                        // from 10 onward. They are counted by adding 10, or 11 for years after
                        // 1996 whose remainder by 4 is 1. Example: 1 February 2023 gives 32 + 10 =
                        // 42, so month 11, day 12, year 1401.
                        int persianDay = dayOfYear + (gregorianYear > 1996 && yearRemainder == 1 ? 11 : 10);
                        persianDate.day = persianDay;
                        int dayInMonth = persianDay % 30;
                        if (dayInMonth != 0) {
                            persianDate.month = persianDay / 30 + 10;
                            persianDate.day = dayInMonth;
                        } else {
                            persianDate.month = persianDay / 30 + 9;
                            persianDate.day = 30;
                        }
                        persianDate.year = year + 1278;
                    }
                } else {
                    // Leap years use 79 as the new-year bound, or 80 before 1996.
                    int newYearOffset = 79;
                    int dayOfYear = leapMonthStartDays[month] + dayOfMonth;
                    persianDate.day = dayOfYear;
                    if (gregorianYear < 1996) {
                        newYearOffset = 80;
                    }
                    if (dayOfYear > newYearOffset) {
                        int persianDay = dayOfYear - newYearOffset;
                        persianDate.day = persianDay;
                        if (persianDay <= 186) {
                            int dayInMonth = persianDay % 31;
                            if (dayInMonth != 0) {
                                persianDate.month = persianDay / 31 + 1;
                                persianDate.day = dayInMonth;
                            } else {
                                persianDate.month = persianDay / 31;
                                persianDate.day = 31;
                            }
                            persianDate.year = year + 1279;
                        } else {
                            // Same second-half step as in the common-year branch, here subtracting
                            // the 186 first-half days directly.
                            int secondHalfDay = persianDay - 186;
                            persianDate.day = secondHalfDay;
                            int dayInMonth = secondHalfDay % 30;
                            if (dayInMonth != 0) {
                                persianDate.month = secondHalfDay / 30 + 7;
                                persianDate.day = dayInMonth;
                            } else {
                                persianDate.month = secondHalfDay / 30 + 6;
                                persianDate.day = 30;
                            }
                            persianDate.year = year + 1279;
                        }
                    } else {
                        // In leap years, days before the new year always take an offset of 10.
                        dayOfYear += 10;
                        persianDate.day = dayOfYear;
                        int dayInMonth = dayOfYear % 30;
                        if (dayInMonth != 0) {
                            persianDate.month = dayOfYear / 30 + 10;
                            persianDate.day = dayInMonth;
                        } else {
                            persianDate.month = dayOfYear / 30 + 9;
                            persianDate.day = 30;
                        }
                        persianDate.year = year + 1278;
                    }
                }
                // Month and day are zero-padded to two digits, as in 1402/02/09, before the digits
                // are converted to Persian digits.
                String persianDateText = persianDate.year + "/"
                        + String.format(locale, "%02d", Integer.valueOf(persianDate.month)) + "/"
                        + String.format(locale, "%02d", Integer.valueOf(persianDate.day));
                lastReadingText = AppUtils.convertStringToPersianDigits(persianDateText);
            }
        } else {
            lastReadingText = null;
        }
        lastReadingTimeView.setText(lastReadingText);

        // A non-negative subscriptionEndTime is compared with the clock; a negative one falls back
        // to the account's remaining time, which counts as expired at zero or below. The reading
        // button shows only when the subscription has ended and the book is borrowed.
        long subscriptionEndTime = viewModel.subscriptionEndTime;
        if (subscriptionEndTime >= 0L
                ? subscriptionEndTime < System.currentTimeMillis()
                : viewModel.accountPreferences.getAccount().subscriptionRemainingTime <= 0L) {
            BookWrapper bookWrapper5 = this.book;
            if (bookWrapper5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            if (bookWrapper5.isBorrowed()) {
                showReadingButton(true);
            } else {
                showReadingButton(false);
            }
        } else {
            showReadingButton(false);
        }

        binding.imgDeskBookMore.setOnClickListener(new ClickActionListener(this, 2));

        // Colours come from the theme current at bind time, so a rebind picks up a theme change.
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        Context context = binding.getRoot().getContext();

        binding.cvDeskBookContainer.setCardBackgroundColor(theme.getThemeSize82(context));
        binding.cvDeskBookContainer.setStrokeWidth(2);
        binding.cvDeskBookContainer.setStrokeColor(theme.getThemeSize95(context));

        binding.clDeskBookContainer.setBackgroundColor(theme.getThemeSize82(context));

        AppUtils.setTextColors(
                theme.getThemeSize73(context),
                binding.txtDeskBookLastReadingText
        );
        AppUtils.setTextColors(
                theme.getThemeSize101(context),
                binding.txtDeskBookLastReadingTime
        );
        AppUtils.setTextColors(
                theme.getThemeSize113(context),
                binding.txtDeskBookProgressText
        );

        AppUtils.setImageTint(
                theme.getThemeSize101(context),
                binding.imgDeskBookMore
        );

        binding.prgDeskBookProgress.setBackgroundProgressBarColor(theme.getThemeSize110(context));
        binding.prgDeskBookProgress.setProgressBarColorEnd(theme.getThemeSize113(context));

        binding.imgDeskBookMore.setBackground(theme.getThemeIcon12(context));

        // Both button bindings are styled even while detached, so they already carry the theme
        // colours when attached later.
        readingButtonBinding.txtReadingDeskButtonText.setTextColor(theme.getThemeSize80(context));
        readingButtonBinding.txtReadingDeskButtonText.setBackground(theme.getThemeIcon1(context));
        readingButtonBinding.flReadingDeskButtonContainer.setBackgroundColor(theme.getThemeSize82(context));

        finishButtonBinding.txtReadingDeskButtonText.setTextColor(theme.getThemeSize80(context));
        finishButtonBinding.txtReadingDeskButtonText.setBackground(theme.getThemeIcon1(context));
        finishButtonBinding.flReadingDeskButtonContainer.setBackgroundColor(theme.getThemeSize82(context));
    }


    /**
     * Shows or hides the reading button. buttonVisible is written before updateProgress runs, so
     * the finish button is removed while the reading button is up. The last-reading visibility set
     * afterwards overrides the one that updateProgress set.
     */
    public final void showReadingButton(boolean visible) {
        buttonVisible = visible;

        updateProgress();

        ViewReadingTimeDeskButtonBinding buttonBinding = readingButtonBinding;
        ConstraintLayout layout = binding.clDeskBookContainer;

        if (visible) {
            // Full width and wrapped height (-1, -2), constrained to the parent's bottom (0 is the
            // parent id) and below the last-reading time view.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
            layoutParams.bottomToBottom = 0;
            layoutParams.topToBottom = R.id.txt_desk_book_last_reading_time;
            buttonBinding.txtReadingDeskButtonText.setText(
                    binding.getRoot().getContext().getResources().getString(2131952130)
            );

            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The start, end and bottom margins are each 8 dp, converted to pixels with the root
            // context.
            int horizontalMargin = AppUtils.dpToPx(8, context);

            Context context2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            int endMargin = AppUtils.dpToPx(8, context2);

            Context context3 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            int bottom = AppUtils.dpToPx(8, context3);

            layoutParams.setMargins(horizontalMargin, 0, endMargin, bottom);

            buttonBinding.getRoot().setLayoutParams(layoutParams);

            // The button takes the place of the last-reading row, so that row is hidden while the
            // button shows.
            setLastReadingVisible(false);

            View buttonRoot = buttonBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(buttonRoot, "getRoot(...)");
            // Attaching only when the view has no parent stops repeated binds from adding it
            // twice; Android's addView throws for a child that already has a parent.
            if (buttonRoot.getParent() == null) {
                layout.addView(buttonRoot);
            }

            // The listener is set again on every show; action 1 belongs to the reading button.
            buttonBinding.clReadingDeskButtonContainer.setOnClickListener(new ClickActionListener(this, 1));
        } else {
            // The last-reading row comes back only if the finish button is not attached, because
            // that button also covers the row.
            setLastReadingVisible(finishButtonBinding.getRoot().getParent() == null);
            View buttonRoot = buttonBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(buttonRoot, "getRoot(...)");
            if (buttonRoot.getParent() != null) {
                layout.removeView(buttonRoot);
            }
        }
    }

    /**
     * Gives the last-reading time and its text label the same visibility.
     */
    public final void setLastReadingVisible(boolean visible) {
        if (visible) {
            binding.txtDeskBookLastReadingTime.setVisibility(View.VISIBLE);
            binding.txtDeskBookLastReadingText.setVisibility(View.VISIBLE);
        } else {
            binding.txtDeskBookLastReadingTime.setVisibility(View.GONE);
            binding.txtDeskBookLastReadingText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the percentage text, hands the percentage to a delayed ProgressUpdateCoroutine, and
     * attaches or detaches the finish button. It needs book to be set, which bind does first.
     */
    public final void updateProgress() {
        float progressPercent;

        BookWrapper bookWrapper = this.book;
        if (bookWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }

        // A read portion of zero or below shows 0; a portion above zero is scaled to percent, so
        // 0.4237 gives 42.37.
        if (bookWrapper.getReadPortion() > 0.0) {
            progressPercent = (float) (bookWrapper.getReadPortion() * 100);
        } else {
            progressPercent = 0.0F;
        }

        // The percent sign comes before the whole-number part, which is truncated: 42.37 gives
        // "%42", and its digits are then converted to Persian digits.
        String progressText = AppUtils.convertStringToPersianDigits(
                "%" + (int) progressPercent
        );

        // The float is passed to ProgressUpdateCoroutine through UiScheduler.runDelayed after 250
        // ms, while the text is set at once.
        UiScheduler.runDelayed(250L, new ProgressUpdateCoroutine(this, progressPercent, null));

        binding.txtDeskBookProgressText.setText(progressText);

        // The finish button needs at least 95 percent, no reading button and a book not yet marked
        // read. For example, a portion of 0.96 gives 96 and shows it, while 0.949 gives 94.9 and
        // does not.
        boolean showFinishButton = progressPercent >= 95.0F
                && !buttonVisible
                && !this.book.isRead();

        ViewReadingTimeDeskButtonBinding finishBinding = finishButtonBinding;

        if (showFinishButton) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
            layoutParams.bottomToBottom = 0;
            layoutParams.topToBottom = R.id.txt_desk_book_last_reading_time;

            finishBinding.txtReadingDeskButtonText.setText(
                    binding.getRoot().getContext().getResources().getString(2131951662)
            );

            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int horizontalMargin = AppUtils.dpToPx(8, context);

            Context context2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            int endMargin = AppUtils.dpToPx(8, context2);

            Context context3 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            int bottom = AppUtils.dpToPx(8, context3);

            layoutParams.setMargins(horizontalMargin, 0, endMargin, bottom);

            finishBinding.getRoot().setLayoutParams(layoutParams);
            // Action 5 belongs to the finish button.
            finishBinding.clReadingDeskButtonContainer.setOnClickListener(new ClickActionListener(this, 5));

            setLastReadingVisible(false);

            View buttonRoot = finishBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(buttonRoot, "getRoot(...)");
            if (buttonRoot.getParent() == null) {
                binding.clDeskBookContainer.addView(buttonRoot);
            }
        } else {
            // With no finish button, the last-reading row is shown; showReadingButton may hide it
            // again when the reading button is up.
            setLastReadingVisible(true);
            View buttonRoot = finishBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(buttonRoot, "getRoot(...)");
            if (buttonRoot.getParent() != null) {
                binding.clDeskBookContainer.removeView(buttonRoot);
            }
        }
    }

}

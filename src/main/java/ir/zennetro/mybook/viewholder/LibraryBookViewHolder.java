/*
 * Builds a library cell that stacks a text cover, an audio cover and a bottom bar in one
 * FrameLayout; the bar holds a cloud icon, progress text, a buy button and a more icon. The
 * constructor creates and themes every view once. bind then shows the cover that suits the book
 * kind, hands the book to the matching buy-button controller and decides which bar items and click
 * handlers apply. Cover clicks, the more dialog and the bottom-menu items all lead back to
 * buyButtonController. The more dialog also receives the bound book, its buyable flag and the
 * position given at construction.
 */
package ir.zennetro.mybook.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;

import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AnalyticsTracker;
import unnamed.AudioBuyButtonController;
import unnamed.AudioCoverView;
import unnamed.Book;
import unnamed.BookCoverView;
import unnamed.BookMoreDialog;
import unnamed.BottomDialogData;
import unnamed.BuyButtonController;
import unnamed.BuyButtonManager;
import unnamed.DensityUtils;
import unnamed.EventLogger;
import unnamed.FormUtils;
import unnamed.PageFactory;
import unnamed.PhoneUtils;
import unnamed.ScreenUtils;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

public class LibraryBookViewHolder extends FrameLayout {
    public ImageView moreImage;
    public ViewGroup root;
    public MainActivity activity;
    public BookCoverView coverView;
    public AudioCoverView audioCoverView;
    /**
     * Holds the book from the most recent bind; the click handlers read this field, so they act on
     * that book.
     */
    Book book;

    public TextView description;

    public ImageView cloudImage;

    public TextView buyBtn;

    private AppComponent appComponent;
    private BuyButtonManager buyButtonManager;
    private PageFactory pageFactory;
    /**
     * Set on each bind from matchWithFilter(2); it is false until the first bind.
     */
    private boolean buyable;
    /**
     * Passed to both controllers; a value of 5 also turns on the more-click event.
     */
    private int type;
    private LinearLayout panel;

    private AnalyticsTracker analyticsTracker;

    BuyButtonController<BookCoverView> buyButtonController;
    private AudioBuyButtonController audioBuyButtonController;
    /**
     * Used only to fill the more dialog's position argument.
     */
    private int position;

    public LibraryBookViewHolder(MainActivity activity, int type, int position) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.position = position;
        appComponent = activity.appComponent;
        pageFactory = activity.pageFactory;
        analyticsTracker = activity.analyticsTracker;
        buyButtonManager = activity.buyButtonManager;
        // This bar height is added to each cover's bottom margin, so the cover ends exactly where
        // the bar begins. For example, a 16 px page margin with a 64 px bar gives the cover an 80
        // px bottom margin, and the bar fills the band from 16 px to 80 px above the bottom.
        int panelHeight = DensityUtils.dpToPx(32.0F, activity);
        RelativeLayout.LayoutParams llLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        setLayoutParams(llLayoutParams);
        setClipToPadding(false);

        // Links the controller's registration with the shared manager to the cover being shown or
        // hidden. These callbacks read buyButtonController, which is assigned only in the next
        // statement, so they must not fire during construction.
        coverView = new BookCoverView(activity) {
            @Override
            public final void onShown() {
                buyButtonController.manager.register(buyButtonController);
            }

            @Override
            public final void onHidden() {
                buyButtonController.manager.unregister(buyButtonController);
            }
        };

        buyButtonController = new BuyButtonController<BookCoverView>(activity, activity.appComponent, activity.buyButtonManager, coverView, type);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getFillSize(), ScreenUtils.getWrapSize());
        layoutParams.setMargins(
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin),
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin),
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin),
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin) + panelHeight

        );
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
        coverView.setLayoutParams(layoutParams);
        addView(coverView, 0);


        audioCoverView = new AudioCoverView(getContext()) {
            @Override
            public final void onShown() {
                audioBuyButtonController.show();
            }

            @Override
            public final void onHidden() {
                audioBuyButtonController.hide();
            }
        };
        audioBuyButtonController = new AudioBuyButtonController(activity, appComponent, buyButtonManager, audioCoverView, buyable, type);

        FrameLayout.LayoutParams aoudioLayoutParams = new FrameLayout.LayoutParams(ScreenUtils.getFillSize(), ScreenUtils.getFillSize());
        aoudioLayoutParams.setMargins(
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin),
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin),
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin),
                activity.getResources().getDimensionPixelSize(R.dimen.page_margin) + panelHeight

        );
        aoudioLayoutParams.gravity = Gravity.TOP | Gravity.CENTER;
        audioCoverView.setLayoutParams(aoudioLayoutParams);
        addView(audioCoverView, 0);


        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        panel = (LinearLayout) layoutInflater.inflate(R.layout.library_book_bar, null);
        // Fills moreImage, root, description, cloudImage and buyBtn from the inflated bar; the
        // theming calls below dereference all of them, so this call must come first.
        ButterKnife.inject(this, panel);
        // The bar uses the same width value as the audio cover's params.
        FrameLayout.LayoutParams panelLayoutParams = new FrameLayout.LayoutParams(aoudioLayoutParams.width, panelHeight);
        panelLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        panelLayoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.page_margin), 0, (int) activity.getResources().getDimension(R.dimen.page_margin), (int) activity.getResources().getDimension(R.dimen.page_margin));
        panel.setLayoutParams(panelLayoutParams);
        // Every addView above uses index 0, so each new child is drawn under the earlier ones. The
        // final order is bar at the bottom, audio cover in the middle and text cover on top.
        addView(panel, 0);

        ThemeColors themColors = ThemeManager.getCurrentTheme();
        root.setBackgroundColor(themColors.backgroundColor(activity));
        moreImage.setColorFilter(themColors.moreIconColor(activity));
        cloudImage.setColorFilter(themColors.cloudIconColor(activity));
        description.setTextColor(themColors.textColor(activity));
        buyBtn.setTextColor(themColors.buyButtonTextColor(activity));
        buyBtn.setBackground(themColors.buyButtonBackground(activity));
    }

    public View getView() {
        return this;
    }

    public void setBook(Book book) {
        bind(book, false);
    }

    public final void bind(Book book2, boolean hidePanel) {
        // Filter 2 decides whether the book is buyable and filter 1 whether a text book is
        // downloaded; an audio book counts as downloaded only when all of its files are.
        buyable = book2.matchWithFilter(2);
        book = book2;
        // This changes the Book object that was passed in, giving it "Library" as the default ref
        // id.
        if (FormUtils.isEmpty(book.getRefId()))
            book.setRefId("Library");
        // A subscription counts only when the feature is enabled and some time remains; a
        // remaining time of 0 counts as no subscription.
        boolean isSubscribed = AppConfig.isSubscriptionEnabled() && pageFactory.getSubscriptionInfo().subscriptionRemainingTime > 0L;
        boolean isDownloaded = book.isAudioBook() ? book.isAllFileDownloaded() : book.matchWithFilter(1);


        if (book2.isAudioBook()) {
            coverView.setVisibility(GONE);
            audioCoverView.setVisibility(VISIBLE);
            String coverUrl = analyticsTracker.getCoverUrl(book.isAudioBook(), book.getId(), book.getCoverUri());
            audioCoverView.setCover(coverUrl, book.isShowOverlay());
        } else {
            coverView.setVisibility(VISIBLE);
            audioCoverView.setVisibility(GONE);
            String coverUrl = analyticsTracker.getCoverUrl(book.isAudioBook(), book.getId(), book.getCoverUri());
            coverView.setCover(coverUrl, book.isShowOverlay());
        }

        // Both covers refresh on every bind, whichever of them is visible.
        audioCoverView.update();
        coverView.stateView.update();

        // Audio books always bind with both flags false; text books pass their buyable and
        // borrowed state.
        if (book.isAudioBook())
            audioBuyButtonController.bind(book, false, false);
        else
            buyButtonController.bind(book, buyable, book.isBorrowed());

        if (hidePanel)
            panel.setVisibility(GONE);
        else
            panel.setVisibility(VISIBLE);

        if (!isDownloaded) {
            cloudImage.setVisibility(VISIBLE);
        } else {

            cloudImage.setVisibility(GONE);

        }


        if (book.isRead()) {
            description.setVisibility(VISIBLE);
            description.setText(getResources().getString(R.string.Read));
        } else if (isDownloaded && book.getReadPortion() >= 0) {
            description.setVisibility(VISIBLE);
            // "\u066a" is the Arabic percent sign
            description.setText(PhoneUtils.formatNumber((int) (book.getReadPortion() * 100)) + "\u066a");
        } else {
            description.setVisibility(GONE);
        }

        // For a borrowed book without an active subscription, a cover click opens the
        // download/read menu. With a subscription, or for a book that is not borrowed, the click
        // goes straight to buyButtonController.
        if (book.isBorrowed()) {
            coverView.setSubscribed(isSubscribed);
            if (!isSubscribed) {
                coverView.setOnClickListener(this::showMoreMenu);
            } else {
                coverView.setOnClickListener(this::onBorrowedCoverClick);
            }
        } else {
            coverView.setUnborrowed();
            coverView.setOnClickListener(this::onUnborrowedCoverClick);
        }
        // This step runs after the cloud and progress steps, so for a buyable book it hides what
        // they showed and leaves only the buy button.
        if (buyable) {
            cloudImage.setVisibility(GONE);
            description.setVisibility(GONE);
            buyBtn.setVisibility(VISIBLE);
            // The lambda captures book2, the book passed to this bind call.
            buyBtn.setOnClickListener(view -> onBuyButtonClick(book2, view));
        } else {
            buyBtn.setVisibility(GONE);
        }

        moreImage.setOnClickListener(this::onMoreClick);


    }

    private void onBorrowedCoverClick(View view) {
        buyButtonController.onClick(coverView);
    }

    private void onUnborrowedCoverClick(View view) {
        buyButtonController.onClick(coverView);
    }

    private void onBuyButtonClick(Book book, View view) {
        activity.buyBook(book);
    }


    /**
     * Opens BookMoreDialog with the serialized book, the buyable flag and the position as its
     * arguments. The dialog's click listener rebinds the text controller with both flags false and
     * refreshes it, the same as onReadClick.
     */
    private void onMoreClick(View view) {
        logBookMoreClick();
        BookMoreDialog bookMoreDialog = new BookMoreDialog();
        bookMoreDialog.clickListener = view2 -> {
            buyButtonController.bind(book, false, false);
            buyButtonController.refresh();
        };

        Book book2 = book;
        boolean buyable = this.buyable;
        int adapterPosition = position;
        Bundle bundle = book2.serialize(new Bundle());
        bundle.putSerializable(BookMoreDialog.ARG_BUYABLE, buyable);
        bundle.putInt(BookMoreDialog.ARG_POSITION, adapterPosition);
        bookMoreDialog.setArguments(bundle);
        bookMoreDialog.show(activity.getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    /**
     * The event is logged only for type 5 and only when EventLogger.instance exists; in every
     * other case nothing is recorded.
     */
    private void logBookMoreClick() {
        if (type == 5 && EventLogger.instance != null) {
            EventLogger.instance.log("lb_click_bookmore", null);
        }
    }

    /**
     * Rebinds the controller with the third flag true to start a download, whereas onReadClick
     * passes false; both methods then refresh the controller.
     */
    private void onDownloadClick(View view) {
        buyButtonController.bind(book, false, true);
        buyButtonController.refresh();
    }

    private void onReadClick(View view) {
        buyButtonController.bind(book, false, false);
        buyButtonController.refresh();
    }

    /**
     * Logs the click like onMoreClick, then builds the download and read options; any exception
     * while building or showing the menu is printed and swallowed.
     */
    private void showMoreMenu(View view) {
        logBookMoreClick();
        try {
            ArrayList<BottomDialogData.Option> options = new ArrayList<>();
            options.add(new BottomDialogData.Option(R.drawable.ic_notification_fab_daunload, activity.getString(R.string.save_book), true, this::onDownloadClick));
            options.add(new BottomDialogData.Option(R.drawable.ic_goto_file, activity.getString(R.string.read_book), true, this::onReadClick));
            activity.showBottomMenu(options);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


}

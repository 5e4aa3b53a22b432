package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ContentConfig;

import ir.zennetro.mybook.taghchecore.data.netobject.ActionConfig;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.Logo;

import java.io.Serializable;

/**
 * One box of a store page (the "boxes" of the everyThing response). type picks the payload that
 * matters: 1 books (bookData), 2 banners (bannerData), 3 content (contentConfig), 4 a generic list
 * (genericData), 6 shortcuts, 8 a follow box (followData). BookListLoader sets listType, the view
 * type the home list draws the box with.
 */
public class BannerData implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int TYPE_BOOK = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_CONTENT = 3;
    public static final int TYPE_GENERIC = 4;
    public static final int TYPE_SHORTCUTS = 6;
    public static final int TYPE_FOLLOW = 8;

    public int type;
    public int listType;
    public int bannerId;
    public String title;
    public String subtitle;
    public Logo logo;
    public ReaderTheme backgroundConfig;
    public String headerColor;
    public Destination destination;
    public ActionConfig actionConfig;
    public BookBox bookData;
    public BannerConfig bannerData;
    public ContentConfig contentConfig;
    public GenericData genericData;
    public ShortcutList shortcuts;
    public FollowData followData;

    public BookBox getBookData() {
        if (bookData == null) {
            bookData = new BookBox();
        }
        return bookData;
    }

    public BannerConfig getBannerData() {
        if (bannerData == null) {
            bannerData = new BannerConfig();
        }
        return bannerData;
    }

    public ContentConfig getContentConfig() {
        if (contentConfig == null) {
            contentConfig = new ContentConfig();
        }
        return contentConfig;
    }

    public GenericData getGenericData() {
        return genericData;
    }

    public ShortcutList getShortcuts() {
        if (shortcuts == null) {
            shortcuts = new ShortcutList();
        }
        return shortcuts;
    }

    /**
     * Never null: a box without a destination goes nowhere (type 0).
     */
    public Destination getDestination() {
        if (destination == null) {
            destination = new Destination();
        }
        return destination;
    }

    public ActionConfig getActionConfig() {
        if (actionConfig == null) {
            actionConfig = new ActionConfig();
        }
        return actionConfig;
    }

    /**
     * The header colour of the box: its own headerColor when it parses, else the background of the
     * box background for the current day/night mode.
     */
    public int getHeaderColor(View view, BannerData box, ThemeResourceProvider theme) {
        if (box.headerColor != null && !box.headerColor.isEmpty()) {
            try {
                return android.graphics.Color.parseColor(box.headerColor);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return backgroundColor(theme, view);
    }

    /**
     * Paints the box background for the given theme; boxes without a background style keep the
     * view as it is.
     */
    public void applyBoxTheme(View view, ThemeResourceProvider theme) {
        if (view == null || backgroundConfig == null || backgroundConfig.style == 0) {
            return;
        }
        view.setBackgroundColor(backgroundColor(theme, view));
    }

    /**
     * The box colour for the current day/night mode of the view: nightColor in night mode, else
     * whiteColor; 0 (transparent) when the colour does not parse, and for style 1, the fallback
     * that the list loaders give a box without colours or with colours that do not parse.
     */
    private int backgroundColor(ThemeResourceProvider theme, View view) {
        if (backgroundConfig == null || backgroundConfig.style == 1) {
            return 0;
        }
        int uiMode = view.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        String color = uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
                ? backgroundConfig.nightColor : backgroundConfig.whiteColor;
        try {
            return android.graphics.Color.parseColor(color);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Precomputes the flags that the box rows need: for a banner box whether a header comes
     * before it and whether any banner has a footer or subfooter; for a book box whether its rows
     * hold a text book and a discounted book. isCurrency picks the price kind, as in
     * BookWrapper.getCurrentBeforeOffPrice.
     */
    public void cacheUiProperties(boolean isCurrency) {
        if (type == TYPE_BANNER && bannerData != null) {
            bannerData.hasHeaderBeforeThis = title != null && !title.isEmpty();
            bannerData.showFooter = false;
            bannerData.showSubfooter = false;
            for (Banner banner : bannerData.getBanners()) {
                if (banner.footer != null && !banner.footer.isEmpty()) {
                    bannerData.showFooter = true;
                }
                if (banner.subfooter != null && !banner.subfooter.isEmpty()) {
                    bannerData.showSubfooter = true;
                }
                if (bannerData.showFooter && bannerData.showSubfooter) {
                    break;
                }
            }
        }
        if (type != TYPE_BANNER && bookData != null) {
            bookData.hasTextbook = false;
            bookData.hasOffInFirstRow = false;
            for (BookWrapper book : bookData.getBooks()) {
                if (!book.isAudioBook()) {
                    bookData.hasTextbook = true;
                }
                if (book.getCurrentBeforeOffPrice(isCurrency) != 0) {
                    bookData.hasOffInFirstRow = true;
                }
            }
            bookData.hasTextbookInSecondRow = false;
            bookData.hasOffInSecondRow = false;
            for (BookWrapper book : bookData.getSecondRowbooks()) {
                if (!book.isAudioBook()) {
                    bookData.hasTextbookInSecondRow = true;
                }
                if (book.getCurrentBeforeOffPrice(isCurrency) != 0) {
                    bookData.hasOffInSecondRow = true;
                }
            }
        }
    }
}

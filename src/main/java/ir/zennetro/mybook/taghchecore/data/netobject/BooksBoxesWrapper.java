/*
 * Describes one box in a list of content boxes. type selects book, banner, content or generic-list
 * data, and the matching nested object carries the items. Getters create and keep empty defaults
 * for null nested objects. cacheUiProperties derives display flags from the current items, so it
 * must run again after they change. serialize and deserialize pass the whole box through a Bundle
 * under one fixed key.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import android.os.Bundle;

import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.GenericData;

import java.io.Serializable;

import unnamed.StringUtils;

public class BooksBoxesWrapper implements Serializable {
    public static final long serialVersionUID = 8269258456182650725L;

    public static final String BUNDLE_KEY = "ir.zennetro.mybook.BOOK_BOXES_WRAPPER";

    public static final int BG_STYLE_NONE = 0;
    public static final int BG_STYLE_GRADIENT = 1;

    public static final int BOX_TYPE_BOOK = 1;
    public static final int BOX_TYPE_BANNER = 2;
    public static final int BOX_TYPE_CONTENT = 3;
    public static final int BOX_TYPE_GENERIC_LIST = 4;

    /**
     * Both constructors set this to -1; the no-argument one leaves type 0, which matches none of
     * the BOX_TYPE constants.
     */
    public int bannerId;

    public ContentConfig contentConfig;
    public BannerData bannerData;
    public BookData bookData;

    public int type;
    public Destination destination;
    public ActionConfig actionConfig;
    public StructuredText[] essay;
    public String title;
    public String subtitle;
    public Logo logo;

    public int uiDataValue = 0;

    public int backgroundStyle;
    public BackgroundConfig backgroundConfig;

    public StructuredText[] backgroundText;
    public BackgroundWrapper[] backgrounds;

    public GenericData genericData;
    public int listType;

    public String content;

    public CommentWrapper comment;
    public QuoteWrapper quote;

    public BooksBoxesWrapper(int type) {
        this.type = type;
        bannerId = -1;
    }

    public BooksBoxesWrapper() {
        bannerId = -1;
    }

    public ContentConfig getContentConfig() {

        if (contentConfig == null)
            contentConfig = new ContentConfig();

        return contentConfig;
    }

    public BannerData getBannerData() {

        if (bannerData == null)
            bannerData = new BannerData();

        return bannerData;
    }

    public BookData getBookData() {
        if (bookData == null)
            bookData = new BookData();

        return bookData;
    }

    /**
     * Unlike the other lazy getters, this one fills the field with a Destination whose type is
     * no-where rather than a bare object.
     */
    public Destination getDestination() {

        if (destination == null) {
            destination = new Destination();
            destination.type = Destination.DESTINATIN_NO_WHERE;
        }

        return destination;
    }

    public ActionConfig getActionConfig() {

        if (actionConfig == null)
            actionConfig = new ActionConfig();

        return actionConfig;
    }

    public GenericData getGenericData() {
        if (genericData == null)
            genericData = new GenericData();

        return genericData;
    }


    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public String getAnalyticLabel() {
        return "";
    }

    public String getEcommerceId() {
        return "";
    }

    /**
     * Writes this box into the caller's bundle and returns the same bundle. If the bundle is
     * parceled, transient fields such as scroll values are dropped.
     */
    public Bundle serialize(Bundle bundle) {
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }

    /**
     * Casts whatever is stored under BUNDLE_KEY: a missing key gives null, and an object of
     * another class throws ClassCastException.
     */
    public static BooksBoxesWrapper deserialize(Bundle bundle) {
        return (BooksBoxesWrapper) bundle.get(BUNDLE_KEY);
    }


    /**
     * Recomputes display flags from the current items. Banner boxes get header and footer flags;
     * every other type with book data gets text-book and discount flags for each row. It reads the
     * fields directly, so a null bannerData or bookData is skipped, not created.
     */
    public void cacheUiProperties() {
        if (type == BOX_TYPE_BANNER && bannerData != null) {
            // A non-empty title means a header is drawn above the banners.
            if (!StringUtils.isNullOrEmptyString(title))
                bannerData.hasHeaderBeforeThis = true;
            else
                bannerData.hasHeaderBeforeThis = false;

            // Reset first, so flags from an earlier call don't survive when the banners changed.
            bannerData.showFooter = false;
            bannerData.showSubfooter = false;

            // stop once a banner has both footer and subfooter
            for (Banner banner : bannerData.getBanners()) {
                // True only if this one banner set both flags; then no later banner can change the
                // result. Example: a footer-only banner followed by a subfooter-only banner scans
                // to the end, and both flags still end true.
                boolean allSetted = true;

                if (!StringUtils.isNullOrEmptyString(banner.footer))
                    bannerData.showFooter = true;
                else
                    allSetted = false;

                if (!StringUtils.isNullOrEmptyString(banner.subfooter))
                    bannerData.showSubfooter = true;
                else
                    allSetted = false;

                if (allSetted)
                    break;
            }
        }

        // Content and generic-list boxes also enter here whenever bookData is set.
        if (type != BOX_TYPE_BANNER && bookData != null) {
            bookData.hasTextbook = false;
            bookData.hasTextbookInSecondRow = false;
            bookData.hasOffInFirstRow = false;
            bookData.hasOffInSecondRow = false;

            // hasTextbook means at least one book is not an audiobook, and hasOffInFirstRow means
            // at least one book has a non-zero before-discount price. The scan stops at the first
            // book that meets both.
            for (BookWrapper book : bookData.getBooks()) {
                boolean allSetted = true;

                if (!book.isAudioBook())
                    bookData.hasTextbook = true;
                else
                    allSetted = false;

                if (book.getCurrentBeforeOffPrice() != 0)
                    bookData.hasOffInFirstRow = true;
                else
                    allSetted = false;

                if (allSetted)
                    break;
            }

            // Repeats the scan for the second row; this getter and getBooks store empty arrays in
            // place of null, so the method can change bookData.
            for (BookWrapper book : bookData.getSecondRowbooks()) {
                boolean allSetted = true;

                if (!book.isAudioBook())
                    bookData.hasTextbookInSecondRow = true;
                else
                    allSetted = false;

                if (book.getCurrentBeforeOffPrice() != 0)
                    bookData.hasOffInSecondRow = true;
                else
                    allSetted = false;

                if (allSetted)
                    break;
            }
        }
    }

    /**
     * Returns true at the first background whose type is 2; a null array, or no such entry, gives
     * false.
     */
    public boolean hasImageBackground() {
        if (backgrounds != null) {
            for (BackgroundWrapper bg : backgrounds)
                if (bg.type == 2)
                    return true;
        }

        return false;
    }
}

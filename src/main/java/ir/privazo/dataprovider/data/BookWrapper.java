/*
 * Models one book as a Realm record that mixes stored columns with @Ignore fields, which only live
 * in memory and are filled from server data. Stored files sit in fileRefs; the server's file list
 * sits in files, and most audio queries prefer local files and fall back to the server list. Every
 * change to fileRefs should be followed by refreshPresentFileFilter, because matchWithFilter,
 * isSample and hasAnyReaderFile read that cached summary. The save methods call
 * prepareForSaveToDB, which writes the author and rate JSON columns and rebuilds tagRefs. The
 * delete methods gather download ids and paths, remove Realm rows, then delete disk files directly
 * or through a BookFileDeleter.
 */
package ir.privazo.dataprovider.data;

import android.graphics.Color;
import android.os.Bundle;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ir_privazo_dataprovider_data_BookWrapperRealmProxyInterface;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import unnamed.AudioDeleteEvent;
import unnamed.AudioFilesDeleteListener;
import ir.privazo.dataprovider.data.serializer.BookFileNoBookSerializer;
import unnamed.BookFileDeleter;
import ir.privazo.dataprovider.data.serializer.BookWrapperCompleteSerializer;
import unnamed.Category;
import unnamed.ComparatorPair;
import unnamed.CorrespondingBook;
import unnamed.HighlightPosition;
import unnamed.IdGenerator2;
import unnamed.JsonConverter;
import android.text.TextUtils;
import com.google.gson.Gson;
import unnamed.PhysicalEdition;
import unnamed.Rate;
import unnamed.RateDetail;
import unnamed.Review;
import com.google.gson.GsonBuilder;
import unnamed.StudyBarBook;
import unnamed.Contributor;
import unnamed.ErrorLogger;

public class BookWrapper extends RealmObject implements Serializable, ir_privazo_dataprovider_data_BookWrapperRealmProxyInterface {

    private static final long serialVersionUID = 6621740700566753181L;

    /**
     * Returned unchanged by getBookWrapperClass.
     */
    public static final String BOOK_WRAPPER_CLASS = "BookWrapper";

    /**
     * refreshPresentFileFilter stores only 0, 1, 2 or 4 in presentFileFilter. Values 3 and 5 are
     * query filters that matchWithFilter expands: 3 accepts any stored value except 0, and 5
     * accepts any value except 0 and 4.
     */
    public static final int FILTER_BOOKS_HAVE_NO_FILE = 0;
    public static final int FILTER_BOOKS_HAVE_COMPLETE_FILE = 1;
    public static final int FILTER_BOOKS_HAVE_PREVIEW_FILE = 2;
    public static final int FILTER_BOOKS_ANY_FILE = 3;
    public static final int FILTER_AUDIO_BOOK = 4;
    public static final int FILTER_READER_BOOK = 5;
    public static final int FILTER_SUBSCRIBED_BOOK = 6;
    public static final int FILTER_READER_EXCLUDE_PREVIEW_BOOK = 7;

    /**
     * Tab indexes kept in the in-memory destination field through setDefaultTab and
     * setDestination; getDefaultTab reads them back.
     */
    public static final int TAB_DETAILS = 0;
    public static final int TAB_COMMENTS = 1;
    public static final int TAB_TOC = 2;
    public static final int TAB_QUOTES = 3;

    /**
     * Realm query strings must equal the Java field name exactly, so renaming a persisted field
     * also means updating the constant that names it here.
     */
    public static final String COL_ID = "id";
    public static final String COL_DESTINATION = "destination";
    public static final String COL_TITLE = "title";
    public static final String COL_SUBTITLE = "subtitle";
    public static final String COL_AUTHORS = "authors";
    public static final String COL_USER_CATEGORY = "libraryUserCategories";
    public static final String COL_TYPE = "type";
    public static final String COL_TAG_REFS = "tagRefs";
    public static final String COL_FILES = "files";
    public static final String COL_FILE_REFS = "fileRefs";
    public static final String COL_IS_SUBSCRIPTION_AVAILABLE = "subscriptionAvailable";
    public static final String COL_RATES = "rates";
    public static final String COL_RATING = "rating";
    public static final String COL_SUM_DURATION_SECONDS = "sumDurationSeconds";
    public static final String COL_PRICE = "price";
    public static final String COL_NUMBER_OF_PAGES = "numberOfPages";
    public static final String COL_CATEGORIES = "categories";
    public static final String COL_READ_PORTION = "readPortion";
    public static final String COL_CLOUD_BOOK = "cloudBook";
    public static final String COL_LAST_AUDIO_FILE_INDEX = "lastAudioFileIndex";
    public static final String COL_DOWNLOADS = "downloads";
    public static final String COL_READ = "read";
    public static final String COL_METADATA = "metaData";
    public static final String COL_CAPTURE_BLOCKED = "captureBlocked";
    public static final String COL_IS_VISIBLE = "isVisible";
    public static final String COL_PHYSICAL_PRICE = "PhysicalPrice";
    public static final String COL_CREATION_TIME = "creationTime";
    public static final String COL_IS_ON_DESK = "isOnDesk";
    public static final String COL_IS_PINNED_TO_DESK = "isPinnedToDesk";
    public static final String COL_IS_RTL = "isRtl";
    public static final String COL_OWNERSHIP_STATE = "ownershipState";
    public static final String COL_BOOK_OWNERS = "bookOwners";
    public static final String COL_REF_ID = "refId";
    public static final String COL_PRESENT_FILE_FILTER = "presentFileFilter";
    public static final String COL_LAST_ACTIVITY_TIME = "lastActivityTime";//last of openning details or reading in reader
    public static final String COL_LAST_READING_TIME = "lastReadingTime";
    public static final String COL_LAST_AUDIO_FILE_POSITION = "lastAudioFilePosition";
    public static final String COL_PUBLISHER = "publisher";
    public static final String COL_PUBLISHER_ID = "PublisherID";
    public static final String COL_ISBN = "ISBN";
    public static final String COL_FIRST_PUBLISH_DATE = "firstPublishDate";
    public static final String COL_PUBLISH_DATE = "publishDate";
    public static final String COL_LAST_OPEN_DATE = "lastOpennedDate";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_LAST_PROGRESS = "lastProgress";
    public static final String COL_HIGHLIGHT_VERSION_NUMBER = "highlightVersionNumber";
    public static final String COL_EPUB_LAST_READ_PAGE = "epubLastReadPage";
    public static final String COL_DONE_DATE = "doneDate";
    public static final String COL_DONE_TIME = "doneTime";
    public static final String COL_HIGHLIGHTS = "highlights";
    public static final String COL_SUBSCRIPTIONS = "subscriptions";
    public static final String COL_LABELS = "labels";
    public static final String COL_DOWNLOAD_DATE = "downloadDate";
    public static final String COL_NEWSLETTER_ID = "newsletterId";
    public static final String COL_NEWSLETTER_SUBSCRIBED = "newsletterSubscribed";
    public static final String COL_NEWSLETTER_DATE = "newsItemCreationDate";
    public static final String COL_OFF_TEXT = "offText";
    public static final String COL_BEFORE_OFF_PRICE = "beforeOffPrice";
    public static final String COL_CURRENCY_PRICE = "currencyPrice";
    public static final String COL_CURRENCY_BEFORE_OFF_PRICE = "currencyBeforeOffPrice";
    public static final String COL_STICKER = "sticker";
    public static final String COL_HEADER_COLOR = "headerColor";
    public static final String COL_PRICE_COLOR = "priceColor";
    public static final String COL_COVER_URI = "coverUri";
    public static final String COL_SHARE_URI = "shareUri";
    public static final String COL_RECOMMENDATION = "recommendation";
    public static final String COL_SHOW_OVERLAY = "showOverlay";

    //states
    public static final int OWNERSHIP_STATE_None = 0;
    /**
     * getOwnershipState is compared with these values: hasOwner tests anything other than 0,
     * isMine tests 10, and isBorrowed and isSubscribed test 11. clearDbFiles resets the state to
     * 0.
     */
    public static final int OWNERSHIP_STATE_IN_LIBRARY = 10;
    public static final int OWNERSHIP_STATE_BORROWED = 11;
    public static final String COL_ARE_AUDIO_FILSE_DOWNLOADED = "areAudioFilesDownloaded";

    /**
     * The constructor does not initialise isEventSent, so this returns null until setEventSent has
     * been called.
     */
    public Boolean getEventSent() {
        return isEventSent;
    }

    public void setEventSent(Boolean eventSent) {
        isEventSent = eventSent;
    }

    @Ignore
    private Boolean isEventSent;

    /**
     * Discount price in the integer price unit. It is in-memory only and copied by
     * copyServerObject. The Real* accessors further down reach the same field.
     */
    @Ignore
    private int beforeOffPrice;
    /**
     * Server-side categories. When this is non-null, getCategoryList and updateTags use it ahead
     * of the stored type-4 tags.
     */
    @Ignore
    private ArrayList<Category> categories;
    @Ignore
    private ArrayList<Review> reviews;
    @Ignore
    private int rateCounts;

    @Ignore
    private String refId;
    @Ignore
    private PhysicalEdition physical;

    @Ignore
    private String coverUri;
    @Ignore
    private String shareText;
    @Ignore
    private String shareUri;
    @Ignore
    private String offText;
    @Ignore
    private String priceColor;
    @Ignore
    private String sticker;
    @Ignore
    private int state;


    @Ignore
    private ArrayList<CorrespondingBook> correspondingBooks;

    /**
     * File list as sent by the server. Never persisted, and kept separate from fileRefs.
     * getAudioFileOnServer and getSampleAudioFiles renumber the sequenceNo of its entries each
     * time they run.
     */
    @Ignore
    private ArrayList<BookFile> files;
    @Ignore
    private RateDetail[] rateDetails;
    @Ignore
    private String headerColor;
    @Ignore
    private float currencyBeforeOffPrice;

    @Ignore
    private String recommendation;
    @Ignore
    private int status;
    /**
     * Server labels. updateTags turns each one into a type-2 tag, and getLabelList prefers this
     * list over stored tags.
     */
    @Ignore
    private ArrayList<GlobalTag> labels;

    /**
     * A String despite the flag-like name. The constructor sets it to the empty string, and
     * copyServerObject overwrites it even when the incoming value is null.
     */
    @Ignore
    private String isEpub;

    /**
     * Primary key. equals compares only this value, so a managed copy and an unmanaged copy of the
     * same book count as equal.
     */
    @PrimaryKey
    private int id;
    @Ignore
    private String htmlDescription;
    @Ignore
    private boolean encrypted;
    @Ignore
    private String finishDate;
    @Ignore
    private long finishTime;
    @Ignore
    private String hintText;
    @Ignore
    private int hintColor;
    /**
     * Boxed so that "not sent" can be told apart from 0. copyServerObject keeps the current value
     * when the incoming one is null, and getEpisodeNumber reports null as 0.
     */
    @Ignore
    private Integer episodeNumber;
    private boolean subscriptionAvailable;
    @Ignore
    private ArrayList<Contributor> authors;

    /**
     * May be null on a fresh object. The add, remove and set methods create the list on demand,
     * while getLibraryUserCategories returns a throwaway empty list without storing it.
     */
    private RealmList<LibraryUserCategory> libraryUserCategories;
    private String type;
    private int numberOfPages;
    private int price;
    private float currencyPrice;
    private String title;
    private float rating;
    /**
     * Default tab. It is not stored, so it reverts to 0 on objects read back from Realm.
     */
    @Ignore
    private int destination;
    private boolean isRtl;
    /**
     * Stored tags. updateTags replaces them with tags derived from the publisher, authors,
     * categories and labels. addTag appends a single tag directly.
     */
    private RealmList<GlobalTag> tagRefs;
    private boolean areAudioFilesDownloaded;
    /**
     * Stored files. Ids come from IdGenerator2 on the BookFile table's maximum id when a file
     * arrives with id 0. Every path that adds or removes entries should then call
     * refreshPresentFileFilter.
     */
    private RealmList<BookFile> fileRefs;
    private boolean showOverlay;
    private boolean read;
    private boolean captureBlocked;
    private boolean isVisible;

    /**
     * Cached summary of fileRefs using the FILTER_* values. It is recomputed only by
     * refreshPresentFileFilter; the delete methods set it to 0 directly.
     */
    private int presentFileFilter;
    private long creationTime;
    private boolean isOnDesk;
    private boolean isPinnedToDesk;
    private int ownershipState;
    private String publisher;
    private int PublisherID;
    private int PhysicalPrice;
    private String ISBN;
    private Date downloadDate;
    private String firstPublishDate;
    private long sumDurationSeconds;

    /**
     * Both JSON columns are written by prepareForSaveToDB only while they are still null. Later
     * changes to authors or rates are not serialised again unless the column is cleared first.
     */
    private String ratesJSON; // avoid from using duplicate type
    private String authorsJSON; // avoid from using duplicate type
    private long lastReadingTime;
    private String publishDate;
    /**
     * @deprecated use page number from epub last read position instead
     */
    private int lastReadPage;
    /**
     * index of the last played audio file
     */
    private int lastAudioFileIndex;
    /**
     * last listened position in the current audio file
     */
    private int lastAudioFilePosition;
    private int lastProgress;
    /**
     * New values use the form blockId:offset:href written by setEpubLastPage, for example
     * "12:340:5". A non-empty value without a colon is treated as the old format by
     * isOldEpubPortion.
     */
    private String epubLastReadPage;
    /**
     * The constructor, clearDbFiles and deleteRealmData reset this to the empty string.
     */
    private String highlightVersionNumber;
    private long lastActivityTime;
    private String description;

    private String doneDate;
    private long doneTime;
    /**
     * Fraction from 0 to 1. updateLastReadPage clamps it; setReadPortion stores any value
     * unchecked.
     */
    private double readPortion;
    @Ignore
    private String persianShortDate;
    @Ignore
    private AudioBookLinkValidation audioBookLinkValidation;
    @Ignore
    private ArrayList<Rate> rates;

    @Ignore
    private boolean cloudBook;
    /**
     * Bundle key shared by serialize and deserialize. Both sides must use it for the round trip to
     * work.
     */
    private static final String BUNDLE_KEY = "ir.zennetro.mybook.BOOK_WRAPPER";
    @Ignore
    private String newsItemCreationDate;
    @Ignore
    private int newsletterId;
    @Ignore
    private boolean hasPhysicalEdition;
    @Ignore
    private boolean isSubscribedToNewsletter;
    /**
     * Null means the server did not send the flag. copyServerObject therefore overwrites it only
     * when the incoming value is non-null.
     */
    @Ignore
    private Boolean disallowDownloadFile;

    /***
     * Marks books whose playable files are played in list order; false by default.
     */
    @Ignore
    private transient boolean  playableListPlayback;

    /**
     * When the runtime instance is a Realm proxy subclass, its object context is injected first,
     * so the realmSet$ calls behind the setters below run against an initialised proxy. The
     * defaults that follow are right-to-left, zeroed reading and listening positions, an empty
     * highlight version and visible.
     */
    public BookWrapper() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRtl(true);
        hintColor = Color.RED;
        setReadPortion(0);
        setLastReadPage(0);
        setLastAudioFileIndex(0);
        setLastAudioFilePosition(0);
        setLastProgress(0);
        cloudBook = false;
        hasPhysicalEdition = false;
        setHighlightVersionNumber("");
        setVisible(true);
        isEpub ="";
        playableListPlayback = false;
    }

    /**
     * Each path is handled independently. A failure on one path, including the
     * NullPointerException that new File(null) throws for a null path, is logged and the loop
     * moves on. A null list does nothing. Besides each path, the sibling file named path plus
     * ".cached" is removed too. The boolean result of delete() is not checked.
     */
    private static void deleteFilesFromStorage(List<String> filesToDelete) {
        if (filesToDelete != null) {
            for (String path : filesToDelete) {
                try {
                    File fileToDelete = new File(path);
                    if (fileToDelete.exists()) {
                        fileToDelete.delete();
                    }

                    // also remove the cached copy
                    File differFile = new File(path + ".cached");
                    if (differFile.exists()) {
                        differFile.delete();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }
    }

    /**
     * Public entry point for callers that hold only paths, for example the list inside a
     * BookFileDeleter.
     */
    public static void deleteFiles(List<String> filesToDelete) {
        deleteFilesFromStorage(filesToDelete);
    }


    /**
     * Rebuilds the book with the same two type adapters that serialize registers, so both
     * directions see the same JSON shape. Any parse error is logged and gives null. A missing key
     * yields a null string, for which Gson's fromJson returns null.
     */
    public static BookWrapper deserialize(Bundle data) {
        String jsonValue = (String) data.get(BUNDLE_KEY);
        try {
            GsonBuilder manager = new GsonBuilder();
            manager.registerTypeAdapter(BookWrapper.class, new BookWrapperCompleteSerializer());
            manager.registerTypeAdapter(BookFile.class, new BookFileNoBookSerializer());
            return manager.create().fromJson(jsonValue, BookWrapper.class);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }


    /**
     * For an audio book it lists the download ids of local type-8 files, skipping the -4 marker
     * that the delete methods write. Otherwise it always returns exactly two entries, the
     * complete-file id and then the preview-file id, with -1 standing for a missing file. Example:
     * a non-audio book with only a preview whose download id is 17 gives [-1, 17]. Callers run
     * this before removing rows, because afterwards getLocalFile finds nothing.
     */
    private Integer[] findAllDownloadIds() {
        int downloadId, downloadidForPreview;
        ArrayList<Integer> ids = new ArrayList<Integer>();
        if (isAudioBook()) {
            if (getAudioFilesOnLocal() != null && !getAudioFilesOnLocal().isEmpty()) {
                for (BookFile audioFile : getAudioFilesOnLocal()) {
                    if (audioFile.getDownloadId() != -4)
                        ids.add(audioFile.getDownloadId());
                }
            }
        } else {
            downloadId = getDownloadId(false);
            downloadidForPreview = getDownloadId(true);
            ids.add(downloadId);
            ids.add(downloadidForPreview);
        }
        return ids.toArray(new Integer[ids.size()]);
    }

    /**
     * Linear search of fileRefs by BookFile id that returns -1 when absent. fileRefs must be
     * non-null; swapAudioFilesOnLocal makes sure of that before calling.
     */
    private int findPosition(int id) {
        for (int i = 0; i < fileRefs.size(); i++)
            if (fileRefs.get(i).getId() == id)
                return i;
        return -1;
    }

    public static String getBookWrapperClass() {
        return BOOK_WRAPPER_CLASS;
    }

    /**
     * Preview mode returns the first file with isBookPreviewVersion. Complete mode returns the
     * first type-3 file as soon as it is seen; otherwise it returns the last type-1 file.
     * Examples: [type 1 A, type 1 B] gives B, and [type 1 A, type 3 C] gives C. A null collection
     * or no match gives null.
     */
    private static BookFile selectFileFromCollection(boolean isPreview, Collection<BookFile> files) {
        BookFile result = null;
        if (files == null) {
            return null;
        }
        if (isPreview) {
            for (BookFile file : files) {
                if (file.isBookPreviewVersion()) {
                    return file;
                }
            }
        } else {
            for (BookFile file : files) {
                if (file.getType() == 3) {
                    return file;
                } else if (file.getType() == 1) {
                    result = file;
                }
            }
        }
        return result;
    }

    /**
     * Reconciles tagRefs with the tags derived from the current publisher, authors, categories and
     * labels. It deletes stored tags that are no longer derived, appends new ones and drops
     * duplicates. Whether two tags match is decided by GlobalTag.equals, so changing that method
     * changes what this keeps. When tagRefs is managed, this must run inside a write transaction
     * because it deletes rows.
     */
    private void updateTags(Realm realm) {
        if (tagRefs == null) {
            tagRefs = new RealmList<>();
        }

        // Null tag text is replaced with the empty string before any comparison, so equals never
        // compares a null text.
        for (GlobalTag globalTag : tagRefs) {
            if (globalTag != null) {
                if (globalTag.getTag() == null) {
                    globalTag.setTag("");
                }
            }
        }

        // The snapshot is the list the loops below walk and mutate in step with tagRefs. Copying
        // out of Realm gives detached objects, whose contents stay readable after the matching
        // managed rows are deleted.
        List<GlobalTag> existingList;
        if (tagRefs.isManaged()) {
            existingList = realm.copyFromRealm(tagRefs);
        } else {
            existingList = new ArrayList<>(tagRefs);
        }
        List<GlobalTag> newTags = new ArrayList<>();
        List<GlobalTag> tagsToAdd = new ArrayList<>();

        // Ids count up from one past the current maximum GlobalTag id. Every candidate consumes an
        // id, even one that is already stored and never inserted.
        int maxId = IdGenerator2.increment(realm.where(GlobalTag.class).max("id"));

        // A publisher tag (type 3) is always built, even when the publisher name or id is empty.
        // It therefore always takes the first id.
        GlobalTag publisherTag = new GlobalTag(3, getPublisherID(), getPublisher(), this);
        publisherTag.setId(maxId);
        publisherTag.setBook(this);
        newTags.add(publisherTag);
        if (!existingList.contains(publisherTag)) {
            tagsToAdd.add(publisherTag);
        }
        maxId += 1;

        // getAuthorList never returns null; this check only guards the call.
        ArrayList<Contributor> authorList = getAuthorList();
        if (authorList != null) {
            for (Contributor author : authorList) {
                GlobalTag authorTag = new GlobalTag(1, author.id, author.getFullName(), this);
                authorTag.setId(maxId);
                authorTag.setBook(this);
                newTags.add(authorTag);
                if (!existingList.contains(authorTag)) {
                    tagsToAdd.add(authorTag);
                }
                maxId += 1;
            }
        }

        if (getCategories() != null) {
            for (Category category : getCategories()) {
                GlobalTag categoryTag = new GlobalTag(4, category.id, category.title, this);
                categoryTag.setId(maxId);
                categoryTag.setBook(this);
                newTags.add(categoryTag);
                if (!existingList.contains(categoryTag)) {
                    tagsToAdd.add(categoryTag);
                }
                maxId += 1;
            }
        }

        if (getLabels() != null) {
            for (GlobalTag label : getLabels()) {
                GlobalTag labelTag = new GlobalTag(2, label.getTagID(), label.getTag(), this);
                labelTag.setId(maxId);
                labelTag.setBook(this);
                newTags.add(labelTag);
                if (!existingList.contains(labelTag)) {
                    tagsToAdd.add(labelTag);
                }
                maxId += 1;
            }
        }

        // Removes stored tags that the new set no longer contains. Deleting a managed element also
        // drops it from tagRefs, so both lists shrink at the same index, and i steps back to
        // revisit the element that moved into place. Example: stored [P, X] with derived [P, A]
        // removes X at index 1.
        for (int i = 0; i < existingList.size(); i++) {
            if (!newTags.contains(existingList.get(i))) {
                if (tagRefs.isManaged()) {
                    tagRefs.get(i).deleteFromRealm();
                } else {
                    tagRefs.remove(i);
                }
                existingList.remove(i);
                i--;
            }
        }

        // A derived tag is appended only when no equal tag survived the removal pass. In the
        // example above, A is added, giving [P, A].
        for (GlobalTag globalTag : tagsToAdd) {
            if (!existingList.contains(globalTag)) {
                tagRefs.add(globalTag);
            }
        }

        // Collapses equal tags inside the surviving snapshot. Each later copy is removed from the
        // snapshot and its row deleted at the same index, so the two lists stay aligned.
        for (int i = 0; i < existingList.size(); i++) {
            GlobalTag originalTag = existingList.get(i);
            for (int j = i + 1; j < existingList.size(); j++) {
                if (originalTag.equals(existingList.get(j))) {
                    existingList.remove(j);
                    tagRefs.get(j).deleteFromRealm();
                    j--;
                }
            }
        }
    }

    /**
     * With insertAllFiles the file goes through addFiles, which opens its own transaction.
     * Otherwise the caller must already be inside a write transaction, because insertOrUpdate
     * needs one. An id is assigned only when the file has id 0, and the filter is refreshed before
     * the write so the stored summary matches the new list.
     */
    public boolean addFile(Realm realm, BookFile DlItem, boolean insertAllFiles) {
        if (insertAllFiles) {
            ArrayList<BookFile> bookFiles = new ArrayList<>();
            bookFiles.add(DlItem);
            return addFiles(realm, bookFiles);
        }
        int maxId = IdGenerator2.increment(realm.where(BookFile.class).max("id"));
        if (fileRefs == null) {
            fileRefs = new RealmList<>();
        }
        DlItem.setBook(this);
        if (DlItem.getId() == 0) {
            DlItem.setId(maxId);
        }
        realmGet$fileRefs().add(DlItem);
        refreshPresentFileFilter();
        realm.insertOrUpdate(this);
        return true;
    }

    /**
     * Begins and commits its own transaction, so it must not be called while one is already open
     * on this Realm. Files with id 0 get consecutive ids. Example: maximum id 40 and incoming ids
     * 0, 0, 12 end as 41, 42, 12. On any exception the error is logged, the transaction is
     * cancelled and false is returned. It is synchronized per instance.
     */
    public synchronized boolean addFiles(Realm realm, ArrayList<BookFile> files) {
        try {
            realm.beginTransaction();
            int maxId = IdGenerator2.increment(realm.where(BookFile.class).max("id"));
            if (fileRefs == null) {
                fileRefs = new RealmList<>();
            }
            for (BookFile file : files) {
                file.setBook(this);
                if (file.getId() == 0) {
                    file.setId(maxId++);
                }
                realmGet$fileRefs().add(file);
            }
            refreshPresentFileFilter();
            realm.insertOrUpdate(this);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            realm.cancelTransaction();
        }
        return false;
    }

    /**
     * Skips a category that contains() already finds, so calling this twice with the same category
     * leaves one entry.
     */
    public void addLibraryUserCategory(LibraryUserCategory category) {
        if (realmGet$libraryUserCategories() == null) {
            realmSet$libraryUserCategories(new RealmList<LibraryUserCategory>());
        }
        if (realmGet$libraryUserCategories().contains(category)) {
            return;
        }
        realmGet$libraryUserCategories().add(category);
    }

    /**
     * Runs in its own transaction. The id is set after the tag joins the list but before
     * insertOrUpdate, so the stored row carries the new id. Failures are logged, the transaction
     * is cancelled and false is returned.
     */
    public boolean addTag(Realm realm, GlobalTag tag) {
        try {
            realm.beginTransaction();

            if (tagRefs == null) {
                tagRefs = new RealmList<>();
            }
            tagRefs.add(tag);
            tag.setBook(this);
            tag.setId(IdGenerator2.increment(realm.where(GlobalTag.class).max("id")));
            realm.insertOrUpdate(this);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            realm.cancelTransaction();
        }
        return false;
    }

    public boolean areAudioFilesDownloaded() {
        return realmGet$areAudioFilesDownloaded();
    }

    /**
     * A NaN or infinite duration is replaced with 0 before it reaches StudyBarBook.
     */
    public StudyBarBook asStudyBarBook(String bookAuthors, double bookDuration) {
        double longDoubleValue = Double.isNaN(bookDuration) || Double.isInfinite(bookDuration) ? 0 : bookDuration;
        return new StudyBarBook(realmGet$id(), coverUri, realmGet$title(), bookAuthors, realmGet$type(), realmGet$ownershipState(), longDoubleValue);
    }

    /**
     * Keeps the type-8 rows but marks each with download id -4 and a null path, then clears the
     * downloaded flag. Download ids are collected first, so the returned deleter still has the
     * real ids. The audio flag passed to the deleter is true whatever the book type. fileRefs must
     * be non-null, because getAudioFilesOnLocal returns null otherwise. Managed objects need an
     * open write transaction.
     */
    public BookFileDeleter clearAudioFileDownloadsRealmData() {
        Integer[] downloadIds = findAllDownloadIds();
        List<BookFile> bookFiles = getAudioFilesOnLocal();
        ArrayList<String> filesToDelete = new ArrayList<>();
        for (BookFile bookFile : bookFiles) {
            if (bookFile.getStoragePath() != null) {
                filesToDelete.add(bookFile.getStoragePath());
            }
            bookFile.setDownloadId(-4);
            bookFile.setStoragePath(null);
        }
        setAreAudioFilesDownloaded(false);
        return new BookFileDeleter(getId(), downloadIds, true, filesToDelete);
    }

    /**
     * Swaps in fresh empty lists and resets ownership, read state and highlight version. This only
     * detaches the old file and tag rows; it does not delete them from Realm.
     */
    public void clearDbFiles() {
        setPresentFileFilter(0);
        realmSet$fileRefs(new RealmList<BookFile>());
        realmSet$tagRefs(new RealmList<GlobalTag>());
        setOwnershipState(0);
        setRead(false);
        setHighlightVersionNumber("");
    }

    /**
     * Copies the page, epub position and audio index and position, but not readPortion. A null
     * source leaves everything unchanged.
     */
    public void copyLastPosition(BookWrapper book) {
        if (book == null) {
            return;
        }
        this.setLastReadPage(book.getLastReadPage());
        this.setEpubLastReadPage(book.getEpubLastReadPage());
        this.setLastAudioFileIndex(book.getLastAudioFileIndex());
        this.setLastAudioFilePosition(book.getLastAudioFilePosition());
    }

    /**
     * Copies catalog data from a freshly fetched server object. Stored user state is left
     * untouched: id, reading and audio positions, ownership, desk flags, fileRefs and tagRefs.
     * List and array fields are assigned by reference, so both objects share them afterwards.
     * Boxed fields and persianShortDate are copied only when non-null, so a server reply that
     * omits them keeps the current values.
     */
    public void copyServerObject(BookWrapper book) {
        this.realmSet$title(book.realmGet$title());
        this.realmSet$description(book.realmGet$description());
        this.destination = book.destination;
        this.realmSet$publisher(book.realmGet$publisher());
        this.realmSet$PublisherID(book.realmGet$PublisherID());
        this.realmSet$isRtl(book.realmGet$isRtl());
        this.realmSet$type(book.realmGet$type());
        this.realmSet$numberOfPages(book.realmGet$numberOfPages());

        this.realmSet$price(book.realmGet$price());
        this.realmSet$currencyPrice(book.realmGet$currencyPrice());
        this.realmSet$PhysicalPrice(book.realmGet$PhysicalPrice());
        this.realmSet$rating(book.realmGet$rating());
        this.realmSet$ISBN(book.realmGet$ISBN());
        this.realmSet$firstPublishDate(book.realmGet$firstPublishDate());
        this.realmSet$publishDate(book.realmGet$publishDate());
        this.rates = book.rates;
        this.rateDetails = book.rateDetails;
        this.authors = book.authors;
        this.categories = book.categories;
        this.labels = book.labels;
        this.files = book.files;
        this.realmSet$subscriptionAvailable(book.realmGet$subscriptionAvailable());
        this.sticker = book.sticker;
        this.priceColor = book.priceColor;
        this.headerColor = book.headerColor;
        this.offText = book.offText;
        this.beforeOffPrice = book.beforeOffPrice;
        this.coverUri = book.coverUri;
        this.shareText = book.shareText;
        this.physical = book.physical;
        this.state = book.state;
        this.encrypted = book.encrypted;
        this.correspondingBooks = book.correspondingBooks;
        this.realmSet$showOverlay(book.realmGet$showOverlay());
        if (book.disallowDownloadFile != null)
            this.disallowDownloadFile = book.disallowDownloadFile;

        if (book.episodeNumber != null)
            this.episodeNumber = book.episodeNumber;
        if (book.persianShortDate != null)
            this.persianShortDate = book.persianShortDate;
        this.reviews = book.reviews;
        this.refId = book.refId;
        this.rateCounts = book.rateCounts;
        // A zero duration from the server is taken as "not sent" and does not erase a duration
        // already known.
        if (book.realmGet$sumDurationSeconds() != 0) {
            this.realmSet$sumDurationSeconds(book.realmGet$sumDurationSeconds());
        }
        this.isEpub = book.isEpub;

    }

    /**
     * Removes the Realm data first, then runs the deleter to clear disk files and notify listeners
     * through the bus. It returns the deleter's count of deleted files.
     */
    public int delete(EventFlowBus eventBus) {
        BookFileDeleter bookFileDeleter = deleteRealmData();
        bookFileDeleter.run(eventBus);
        return bookFileDeleter.getDeletedFileCount();
    }

    /**
     * Deletes every type-8 row and the disk files of those whose download id is not -4. The i--
     * relies on delete() removing the entry from fileRefs, so the next element moves into index i.
     * It then resets the filter and audio position, deletes the files and posts an
     * AudioDeleteEvent. The event's flag, held in a local named isEpub, is isAudioBook(). The
     * return value is the number of paths collected.
     */
    public int deleteAudioFiles(EventFlowBus eventBus) {
        Integer[] downloadIds = findAllDownloadIds();

        ArrayList<String> filesToDelete = new ArrayList<>();

        for (int i = 0; i < fileRefs.size(); i++) {
            if (fileRefs.get(i).getType() == 8) {
                if (fileRefs.get(i).getDownloadId() != -4) {
                    filesToDelete.add(fileRefs.get(i).getStoragePath());
                }
                fileRefs.get(i).delete();
                i--;
            }
        }
        setPresentFileFilter(0);
        setLastAudioFileIndex(0);
        setLastAudioFilePosition(0);
        deleteFilesFromStorage(filesToDelete);

        boolean isEpub = isAudioBook();
        int bookId = this.getId();

        eventBus.postEvent(new AudioDeleteEvent(bookId, downloadIds, isEpub));
        return filesToDelete.size();
    }

    /**
     * Walks backwards so that removing the current entry never shifts the indexes still to be
     * visited. It touches only type-6 files and does not refresh presentFileFilter.
     */
    public void deleteFrontCover() {
        ArrayList<String> filesToDelete = new ArrayList<>();
        for (int i = fileRefs.size() - 1; i >= 0; i--) {
            if (fileRefs.get(i).getType() == 6) {
                filesToDelete.add(fileRefs.get(i).getStoragePath());
                fileRefs.get(i).delete();
            }
        }
        deleteFilesFromStorage(filesToDelete);
    }

    /**
     * Same two-phase pattern as delete: Realm rows first, then the deleter's disk and event work.
     */
    public int deleteReaderFiles(EventFlowBus eventBus) {
        BookFileDeleter bookFileDeleter = deleteReaderFilesRealmData();
        bookFileDeleter.run(eventBus);
        return bookFileDeleter.getDeletedFileCount();
    }

    /**
     * Removes every file except type 6, which includes type-8 files, and records their paths even
     * when null. deleteFilesFromStorage logs null paths and skips them. Download ids are gathered
     * before removal, because afterwards getLocalFile finds nothing to report.
     */
    public BookFileDeleter deleteReaderFilesRealmData() {
        Integer[] downloadIds = findAllDownloadIds();
        ArrayList<String> filesToDelete = new ArrayList<>();
        for (int i = 0; i < fileRefs.size(); i++) {
            if (fileRefs.get(i).getType() != 6) {
                filesToDelete.add(fileRefs.get(i).getStoragePath());
                fileRefs.get(i).delete();
                i--;
            }
        }
        setPresentFileFilter(0);
        boolean isAudioBook = isAudioBook();
        int bookId = this.getId();
        return new BookFileDeleter(bookId, downloadIds, isAudioBook, filesToDelete);

    }

    /**
     * Everything the returned deleter needs is captured before deleteFromRealm: the type, the id
     * and the download ids. After that call the managed object can no longer be read. The while
     * loop relies on each file's delete() shrinking fileRefs; otherwise it would not end. This
     * must run on a managed object inside a write transaction.
     */
    public BookFileDeleter deleteRealmData() {
        boolean isAudioBook = isAudioBook();
        int bookId = this.getId();

        Integer[] downloadIds = findAllDownloadIds();

        ArrayList<String> filesToDelete = new ArrayList<>();
        if (fileRefs != null) {
            while (fileRefs.size() > 0) {
                if (fileRefs.get(0).getStoragePath() != null) {
                    filesToDelete.add(fileRefs.get(0).getStoragePath());
                }
                fileRefs.get(0).delete();
            }
        }
        setPresentFileFilter(0);

        setHighlightVersionNumber("");
        this.setEpubLastReadPage("");
        this.setLastReadPage(0);
        this.setReadPortion(0);
        this.setLastAudioFilePosition(0);
        this.setLastAudioFileIndex(0);
        if (tagRefs != null) {
            tagRefs.deleteAllFromRealm();
        }
        this.deleteFromRealm();
        return new BookFileDeleter(bookId, downloadIds, isAudioBook, filesToDelete);
    }

    /**
     * Replaces the list without deleting any rows and without refreshing the filter.
     */
    public void emptyFileRefs() {
        realmSet$fileRefs(new RealmList<>());
    }

    /**
     * Equality uses only the id. contains, remove and indexOf on lists of books therefore treat
     * any two objects with the same id as the same book.
     */
    @Override
    public boolean equals(Object o) {
        if ((o instanceof BookWrapper)) {
            BookWrapper otherBook = (BookWrapper) o;
            return (this.getId() == otherBook.getId());
        }
        return false;
    }

    public AudioBookLinkValidation getAudioBookLinkValidation() {
        return audioBookLinkValidation;
    }

    /**
     * Collects type-8 server files and overwrites their sequenceNo with 0, 1, 2… in list order.
     * Because the same BookFile objects sit in files, each call renumbers them there as well. A
     * null server list gives an empty result.
     */
    public ArrayList<BookFile> getAudioFileOnServer() {
        ArrayList<BookFile> audioFiles = new ArrayList<>();
        int cnt = 0;
        if (getFiles() != null) {
            for (BookFile bf : getFiles()) {
                if (bf.getType() == 8) {
                    bf.setSequenceNo(cnt++);
                    audioFiles.add(bf);
                }
            }
        }
        return audioFiles;
    }

    /**
     * Returns null when fileRefs is null and an empty list when it merely has no type-8 file.
     * Several callers treat both cases as "fall back to server files".
     */
    public ArrayList<BookFile> getAudioFilesOnLocal() {
        if (realmGet$fileRefs() != null) {
            ArrayList<BookFile> files = new ArrayList<>();
            for (BookFile bookFile : (RealmList<BookFile>) realmGet$fileRefs()) {
                if (bookFile.getType() == 8) {
                    files.add(bookFile);
                }
            }
            return files;
        }
        return null;
    }

    /**
     * Ratio of the stored position to the duration of the file passed in, so both must use the
     * same unit. Example: position 30000 with duration 120000 gives 0.25. A zero duration gives 0
     * instead of dividing by zero.
     */
    public double getAudioProgress(BookFile currentBookFile) {
        double progress;
        long duration = currentBookFile.getDuration();
        if (duration == 0) {
            progress = 0;
        } else {
            progress = (double) realmGet$lastAudioFilePosition() / (double) duration;
            if (Double.isNaN(progress) || Double.isInfinite(progress)) {
                progress = 0;
            }
        }
        return progress;
    }

    /**
     * Parses authorsJSON lazily on first use and caches the result in authors. When there is no
     * JSON or parsing yields null, an empty list is stored, so the result is never null.
     */
    public ArrayList<Contributor> getAuthorList() {
        if (getAuthors() == null) {
            if (getAuthorsJSON() != null) {
                JsonConverter jsonConverter = new JsonConverter();
                Contributor[] data = jsonConverter.fromJson(Contributor[].class, getAuthorsJSON());
                if (data != null)
                    setAuthors(new ArrayList<>(Arrays.asList(data)));
            }
        }
        if (getAuthors() == null) {
            setAuthors(new ArrayList<>());
        }
        return getAuthors();
    }


    /**
     * Authors whose type field equals the argument, in list order. The result is empty when none
     * match.
     */
    public ArrayList<Contributor> getAuthorListByType(int type) {
        //For ensuring value is not null
        getAuthorList();
        ArrayList<Contributor> list = new ArrayList<>();
        if (getAuthors() == null) {
            return list;
        }
        for (Contributor author : getAuthors()) {
            if (author.type == type)
                list.add(author);
        }
        return list;
    }

    public ArrayList<Contributor> getAuthors() {
        return authors;
    }

    public String getAuthorsJSON() {
        return realmGet$authorsJSON();
    }

    /**
     * Joins matching names, each followed by the two-character separator "، ", then drops the
     * final two characters. Example: names A and B give "A، B". It returns null when no author has
     * the type.
     */
    public String getAuthorsStringByType(int type) {
        //For ensuring value is not null
        getAuthorList();

        if (getAuthors() == null) {
            return null;
        }
        String result = "";
        for (Contributor author : getAuthors()) {
            if (author.type == type)
                result = new StringBuilder(result).append(author.getFullName()).append("، ").toString();
        }
        if (!result.equalsIgnoreCase(""))
            result = result.substring(0, result.length() - 2);
        else
            result = null;
        return result;
    }

    public int getBeforeOffPrice() {
        return beforeOffPrice;
    }

    /**
     * Lists type-1 contributors first, then type 4 for audio books or type 2 otherwise, joined by
     * "  |  ". Example: "A  |  B". When only one group exists it stands alone, and when both are
     * missing the result is null.
     */
    public String getBookDetailsAuthorsStatement() {
        getAuthorList();

        if (getAuthors() == null || getAuthors().size() == 0) {
            return null;
        }

        String translators = getAuthorsStringByType(1);
        String narators, result;
        if (isAudioBook()) {
            narators = getAuthorsStringByType(4);
        } else {
            narators = getAuthorsStringByType(2);
        }

        if (translators == null) {
            translators = "";
        }

        if (narators != null) {
            if (translators != null && translators.length() != 0) {
                result = translators + "  |  " + narators;
            } else {
                result = narators;
            }
        } else {
            result = translators;
        }

        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    /**
     * Server categories take priority and become transient type-4 tags, skipping null titles.
     * Stored type-4 tags are used only when the server list is null. A non-null but empty server
     * list gives an empty result with no fallback.
     */
    public List<GlobalTag> getCategoryList() {
        ArrayList<GlobalTag> globalTags = new ArrayList<>();
        if (getCategories() != null) {
            for (Category category : getCategories()) {
                if (category.title != null)
                    globalTags.add(new GlobalTag(4, category.id, category.title, this));
            }
        } else if (realmGet$tagRefs() != null) {
            for (GlobalTag globalTag : (RealmList<GlobalTag>) realmGet$tagRefs()) {
                if (globalTag.getType() == 4)
                    globalTags.add(globalTag);
            }

        }
        return globalTags;
    }

    public ArrayList<CorrespondingBook> getCorrespondingBooks() {
        return correspondingBooks;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public long getCreationTime() {
        return realmGet$creationTime();
    }

    public float getCurrencyBeforeOffPrice() {
        return currencyBeforeOffPrice;
    }

    /** The before-discount price in the current store's currency (RestrictedUtiles' mode). */
    public float getCurrentBeforeOffPrice() {
        return getCurrentBeforeOffPrice(ir.privazo.repository.model.shareprefs.RestrictedUtiles.isRestrictedStatic());
    }

    /**
     * true selects the float currency value; false selects the integer price, widened to float.
     */
    public float getCurrentBeforeOffPrice(boolean isCurrency) {
        return isCurrency ? getCurrencyBeforeOffPrice() : getBeforeOffPrice();
    }

    public float getCurrentPrice(boolean isCurrency) {
        return isCurrency ? realmGet$currencyPrice() : (float) realmGet$price();
    }

    public int getDefaultTab() {
        return getDestination();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getDestination() {
        return destination;
    }

    public void setDestination(int tab) {
        this.destination = tab;
    }

    /**
     * Null means no value has been set or copied from the server.
     */
    public Boolean getDisallowDownloadFileOrNull() {
        return disallowDownloadFile;
    }

    public void setDisallowDownloadFile(boolean disAllow) {
        this.disallowDownloadFile = disAllow;
    }

    public String getDoneDate() {
        return realmGet$doneDate();
    }

    public void setDoneDate(String doneDate) {
        realmSet$doneDate(doneDate);
    }

    public long getDoneTime() {
        return realmGet$doneTime();
    }

    public void setDoneTime(long doneTime) {
        realmSet$doneTime(doneTime);
    }

    public Date getDownloadDate() {
        return realmGet$downloadDate();
    }

    public void setDownloadDate(Date downloadDate) {
        realmSet$downloadDate(downloadDate);
    }

    /**
     * Download id of the local complete or preview file chosen by selectFileFromCollection, or -1
     * when there is no such file.
     */
    public int getDownloadId(boolean preview) {
        BookFile downloadedFile = getLocalFile(preview);
        if (downloadedFile != null) {
            return downloadedFile.getDownloadId();
        }
        return -1;
    }

    public int getEpisodeNumber() {
        return episodeNumber == null ? 0 : episodeNumber;
    }

    public String getEpubLastReadPage() {
        return realmGet$epubLastReadPage();
    }

    public RealmList<BookFile> getFileRefs() {
        return realmGet$fileRefs();
    }

    /**
     * Uses the same selection rule as getLocalFile, applied to the server list. It returns 0 when
     * no file qualifies.
     */
    public long getFileSizeOnServer(boolean isDemo) {
        BookFile bookFile = selectFileFromCollection(isDemo, getFiles());
        if (bookFile != null) {
            return bookFile.getSize();
        }
        return 0;
    }

    public ArrayList<BookFile> getFiles() {
        return files;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getFirstPublishDate() {
        return realmGet$firstPublishDate();
    }

    public boolean getHasPhysicalEdition() {
        return hasPhysicalEdition;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHighlightVersionNumber() {
        return realmGet$highlightVersionNumber();
    }

    public int getHintColor() {
        return hintColor;
    }

    public String getHintText() {
        return hintText;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public String getISBN() {
        return realmGet$ISBN();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Same pattern as getCategoryList. Server labels with non-null text are used first, and stored
     * type-2 tags only when the server label list is null.
     */
    public List<GlobalTag> getLabelList() {
        ArrayList<GlobalTag> globalTags = new ArrayList<>();
        if (getLabels() != null) {
            for (GlobalTag label : getLabels()) {
                if (label.getTag() != null)
                    globalTags.add(label);
            }
        } else if (realmGet$tagRefs() != null) {
            for (GlobalTag label : (RealmList<GlobalTag>) realmGet$tagRefs()) {
                if (label.getType() == 2)
                    globalTags.add(label);
            }
        }
        return globalTags;
    }

    public ArrayList<GlobalTag> getLabels() {
        return labels;
    }

    public long getLastActivityTime() {
        return realmGet$lastActivityTime();
    }

    public int getLastAudioFileIndex() {
        return realmGet$lastAudioFileIndex();
    }

    public int getLastAudioFilePosition() {
        return realmGet$lastAudioFilePosition();
    }

    public int getLastProgress() {
        return realmGet$lastProgress();
    }

    public int getLastReadPage() {
        return realmGet$lastReadPage();
    }

    public long getLastReadingTime() {
        return realmGet$lastReadingTime();
    }

    /**
     * When no list is stored, a new empty list is returned but not kept, so items added to it are
     * lost. Use addLibraryUserCategory to persist additions.
     */
    public RealmList<LibraryUserCategory> getLibraryUserCategories() {
        if (realmGet$libraryUserCategories() == null) {
            return new RealmList<LibraryUserCategory>();
        }
        return realmGet$libraryUserCategories();
    }

    /**
     * Adds the durations of files whose sequenceNo is below currentIndex to currentProgress, then
     * divides by the total non-sample duration. Example: three files of 60000 each, index 1 and
     * progress 30000 give 90000 / 180000, which is 50. The tiny epsilon stops floating-point error
     * from lifting an exact 50 to 51. Results are capped at 100. A total of 0 or less, or a
     * negative result, gives -1.
     */
    public int getListenedPercentage(int currentIndex, int currentProgress) {
        long totalDuration = getTotalDuration(false);
        if (totalDuration <= 0) {
            return -1;
        }
        List<BookFile> localFiles = getAudioFilesOnLocal();
        List<BookFile> audioFiles = localFiles == null || localFiles.isEmpty() ? getAudioFileOnServer() : localFiles;

        long progressBeforeCurrentFile = currentProgress;
        if (audioFiles != null) {
            for (BookFile audioFile : audioFiles) {
                if (audioFile.getSequenceNo() < currentIndex) {
                    progressBeforeCurrentFile += audioFile.getDuration();
                }
            }
        }
        //For exp. if we pass 3:01 of 2:53 duration.
        int progress = (int) Math.ceil(progressBeforeCurrentFile * 100.0 / (double) totalDuration - 1E-9);
        if (progress < 0) {
            progress = -1;
        } else {
            progress = Math.min(progress, 100);
        }

        return progress;
    }

    /**
     * Returns null when nothing is stored, otherwise the preview or complete file chosen by
     * selectFileFromCollection.
     */
    public BookFile getLocalFile(boolean getPreview) {
        if (realmGet$fileRefs() == null) {
            return null;
        }
        return selectFileFromCollection(getPreview, realmGet$fileRefs());
    }

    /**
     * Returns the type-4 names with one of two prefixes. The prefix depends on whether the joined
     * string contains the separator, which means more than one narrator. It returns the empty
     * string when there are no authors or no type-4 author.
     */
    public String getNarrators() {
        if (getAuthors() == null || getAuthors().size() == 0) {
            return "";
        }
        String narrator = getAuthorsStringByType(4);
        return narrator != null ? (narrator.contains("،") ? "گویندگان: " : "گوینده: ") + narrator : "";
    }

    public String getNewsItemCreationDate() {
        return newsItemCreationDate;
    }

    public int getNewsletterId() {
        return newsletterId;
    }

    public int getNumberOfPages() {
        return realmGet$numberOfPages();
    }

    public String getOffText() {
        return offText;
    }

    /**
     * With a server list, the first type-3 or type-8 file decides the result at once, and type 1
     * is remembered as the fallback. Examples: [1, 8] gives 8, and [1, 2] gives 1. Without a
     * server list it reports the type of the local complete file, if that type is 1, 3 or 8, and 0
     * otherwise.
     */
    public int getOriginFileTypeOnServer() {
        ArrayList<BookFile> files = getFiles();
        if (files == null) {
            BookFile localFile = getLocalFile(false);
            if (localFile == null) {
                return 0;
            }
            if (localFile.getType() == 1) {
                return 1;
            } else if (localFile.getType() == 3) {
                return 3;
            } else if (localFile.getType() == 8) {
                return 8;
            } else {
                return 0;
            }
        }
        int fileCode = 0;
        for (BookFile file : getFiles()) {
            if (file.getType() == 1) {
                fileCode = 1;
            } else if (file.getType() == 3) {
                return 3;
            } else if (file.getType() == 8) {
                return 8;
            }
        }
        return fileCode;
    }

    public int getOwnershipState() {
        return realmGet$ownershipState();
    }

    /**
     * Unlike getListenedPercentage, it includes the file whose sequenceNo equals the argument.
     * Example: files of 60000 each, sequence numbers 0 to 2, argument 1 give 120000. A sequenceNo
     * of 0 or less returns 0 without looking at any file.
     */
    public long getPassedDuration(int sequenceNo) {
        long progressBeforeCurrentFile = 0;
        if (sequenceNo <= 0) {
            return 0;
        }
        List<BookFile> localFiles = getAudioFilesOnLocal();
        List<BookFile> audioFiles = localFiles == null || localFiles.isEmpty() ? getAudioFileOnServer() : localFiles;
        if (audioFiles != null) {
            for (BookFile audioFile : audioFiles) {
                if (audioFile.getSequenceNo() <= sequenceNo) {
                    progressBeforeCurrentFile += audioFile.getDuration();
                }
            }
        }
        return progressBeforeCurrentFile;
    }

    public String getPersianShortDate() {
        return persianShortDate;
    }

    public PhysicalEdition getPhysical() {
        return physical;
    }

    public int getPhysicalPrice() {
        return realmGet$PhysicalPrice();
    }

    public int getPresentFileFilter() {
        return realmGet$presentFileFilter();
    }

    public int getPrice() {
        return realmGet$price();
    }

    public String getPriceColor() {
        return priceColor;
    }

    public String getPublishDate() {
        return realmGet$publishDate();
    }

    public String getPublisher() {
        return realmGet$publisher();
    }

    public int getPublisherID() {
        return realmGet$PublisherID();
    }

    public int getRateCounts() {
        return rateCounts;
    }

    public RateDetail[] getRateDetails() {
        return rateDetails;
    }

    /**
     * Parses ratesJSON lazily and caches the result. Missing or unparseable JSON leaves an empty
     * list, so the result is never null.
     */
    public ArrayList<Rate> getRateList() {
        if (getRates() == null && getRatesJSON() != null) {
            JsonConverter jsonConverter = new JsonConverter();
            Rate[] data = jsonConverter.fromJson(Rate[].class, getRatesJSON());
            if (data != null)
                setRates(new ArrayList<>(Arrays.asList(data)));
            else
                setRates(new ArrayList<>());
        } else if (getRates() == null) {
            setRates(new ArrayList<>());
        }
        return getRates();
    }

    public ArrayList<Rate> getRates() {
        return rates;
    }

    /**
     * Slots 0 to 4 hold the counts for rate values 1 to 5, and slot 5 holds their sum. Values are
     * truncated to int, so 4.7 counts as 4. Values outside 1 to 5 are ignored. Example: value 5
     * with count 10 and value 2 with count 3 give [0, 3, 0, 0, 10, 13]. A repeated value
     * overwrites its slot but adds to the total again.
     */
    public int[] getRatesCounts() {
        ArrayList<Rate> ratesList = getRateList();
        int[] rateCounts = {0, 0, 0, 0, 0, 0};//list starts with index0 however inside list ratesValue starts with index1
        for (Rate rate : ratesList) {
            int rating = (int) rate.value;
            if (rating >= 1 && rating <= 5) {
                rateCounts[rating - 1] = rate.count;
                rateCounts[5] += rate.count;

            }
        }
        return rateCounts;

    }

    public String getRatesJSON() {
        return realmGet$ratesJSON();
    }

    public float getRating() {
        return realmGet$rating();
    }

    public double getReadPortion() {
        return realmGet$readPortion();
    }

    /**
     * Returns null for the old colon-free format and a zero pair for an empty value. Three parts
     * are read as blockId:offset:href; one or two parts use only the block id. A value made only
     * of colons splits into no parts and gives ComparatorPair(0), as does any parse failure, which
     * is also logged. Example: "12:340:5" gives block 12, offset 340 and href 5.
     */
    public ComparatorPair getReadPortionPage() {

        if (isOldEpubPortion()) {
            return null;
        }

        if (TextUtils.isEmpty(getEpubLastReadPage()))
            return new ComparatorPair(0L, 0L, 0, 0, 0);

        try {
            String[] split = getEpubLastReadPage().split(":");
            if (split.length == 3) {
                int blockId = Integer.parseInt(split[0]);
                long offset = Long.parseLong(split[1]);
                int href = Integer.parseInt(split[2]);
                return new ComparatorPair(offset, offset, blockId, href, href);
            } else if (split.length > 0 && split.length < 3) {
                int blockId = Integer.parseInt(split[0]);
                return new ComparatorPair(blockId);
            } else {
                return new ComparatorPair(0);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return new ComparatorPair(0);
        }
    }

    /**
     * The Real* accessors below read and write the same fields as the plain price accessors.
     */
    public int getRealBeforeOffPrice() {
        return getBeforeOffPrice();
    }

    public void setRealBeforeOffPrice(int beforeOffPrice) {
        setBeforeOffPrice(beforeOffPrice);
    }

    public float getRealCurrencyBeforeOffPrice() {
        return getCurrencyBeforeOffPrice();
    }

    public void setRealCurrencyBeforeOffPrice(float currencyBeforeOffPrice) {
        setCurrencyBeforeOffPrice(currencyBeforeOffPrice);
    }

    public float getRealCurrencyPrice() {
        return realmGet$currencyPrice();
    }

    public void setRealCurrencyPrice(float currencyPrice) {
        realmSet$currencyPrice(currencyPrice);
    }

    public int getRealPrice() {
        return realmGet$price();
    }

    public void setRealPrice(int price) {
        realmSet$price(price);
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getRefId() {
        return refId;
    }

    public ArrayList<Review> getReviews() {
        return reviews;
    }

    /**
     * Same as getAudioFileOnServer but for type-9 files. Their sequenceNo values are renumbered
     * from 0 in the shared server list.
     */
    public ArrayList<BookFile> getSampleAudioFiles() {
        ArrayList<BookFile> audioFiles = new ArrayList<>();
        int cnt = 0;
        if (getFiles() != null) {
            for (BookFile bf : getFiles()) {
                if (bf.getType() == 9) {
                    bf.setSequenceNo(cnt++);
                    audioFiles.add(bf);
                }
            }
        }
        return audioFiles;
    }


    /**
     * Durations are added up as milliseconds and integer-divided to whole seconds. Example: 90500
     * gives 90.
     */
    public long getServerAudioDurationSeconds() {
        long durationMillis = 0;
        for (BookFile bookFile : getAudioFileOnServer()) {
            durationMillis += bookFile.getDuration();
        }
        return (durationMillis / 1000);
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareUri() {
        return shareUri;
    }

    /**
     * Returns the first author of the type, or null when none matches.
     */
    public String getSingleAuthorStringByType(int type) {
        //For ensuring value is not null
        getAuthorList();

        if (getAuthors() == null) {
            return null;
        }
        String result = "";
        for (Contributor author : getAuthors()) {
            if (author.type == type) {
                result = result + author.getFullName();
                break;
            }
        }
        if (!result.equalsIgnoreCase(""))
            return result;
        else
            return null;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getSticker() {
        return sticker;
    }

    public long getSumDurationSeconds() {
        return realmGet$sumDurationSeconds();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * preferSample selects the type-9 server files. Otherwise it uses the local type-8 files, or
     * the server type-8 files when there are no local ones.
     */
    public long getTotalDuration(boolean preferSample) {
        List<BookFile> localFiles = getAudioFilesOnLocal();
        List<BookFile> audioFiles = preferSample ? getSampleAudioFiles() : localFiles == null || localFiles.isEmpty() ? getAudioFileOnServer() : localFiles;
        long totalDuration = 0;
        if (audioFiles != null) {
            for (BookFile audioFile : audioFiles) {
                totalDuration += audioFile.getDuration();
            }
        }
        return totalDuration;
    }

    /**
     * Adds the full durations of the current file and every later one, using sequenceNo compared
     * with lastAudioFileIndex. The position inside the current file is not subtracted.
     */
    public long getTotalRemainingDuration() {
        List<BookFile> localFiles = getAudioFilesOnLocal();
        List<BookFile> bookFiles = localFiles == null || localFiles.isEmpty() ? getAudioFileOnServer() : localFiles;
        long remainingDuration = 0;
        if (bookFiles != null) {
            for (BookFile bookFile : bookFiles) {
                if (bookFile.getSequenceNo() >= getLastAudioFileIndex()) {
                    remainingDuration += bookFile.getDuration();
                }
            }
        }
        return remainingDuration;
    }

    /**
     * When any local file passes isAudioFile, it adds the sizes of the local type-8 files.
     * Otherwise it adds the sizes of the type-9 server files.
     */
    public long getTotalSize() {
        List<BookFile> audioFiles = hasAudioFileOnLocal() ? getAudioFilesOnLocal() : getSampleAudioFiles();
        long totalSize = 0;
        if (audioFiles != null) {
            for (BookFile audioFile : audioFiles) {
                totalSize += audioFile.getSize();
            }
        }
        return totalSize;
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Tests only for filter 0, so a book whose summary is the audio filter (4) also counts.
     */
    public boolean hasAnyReaderFile() {
        return getPresentFileFilter() != BookWrapper.FILTER_BOOKS_HAVE_NO_FILE;
    }

    /**
     * Uses BookFile.isAudioFile, which is a different test from the type-8 check in
     * hasAudioTypeBookFileOnLocal and getAudioFilesOnLocal.
     */
    public boolean hasAudioFileOnLocal() {
        if (realmGet$fileRefs() == null) {
            return false;
        }
        boolean hasAudioFile = false;
        for (BookFile bookFile : (RealmList<BookFile>) realmGet$fileRefs()) {
            if (bookFile.isAudioFile()) {
                hasAudioFile = true;
                break;
            }
        }
        return hasAudioFile;
    }

    /**
     * Same isAudioFile test as the local version, applied to the server list. A null list gives
     * false.
     */
    public boolean hasAudioFileOnServer() {
        if (getFiles() == null) {
            return false;
        }
        boolean hasAudioFile = false;
        for (BookFile bookFile : getFiles()) {
            if (bookFile.isAudioFile()) {
                hasAudioFile = true;
                break;
            }
        }
        return hasAudioFile;
    }

    //If you want to know if there is a real file with Audio type or not.
    //DO NOT USE THIS UNLESS INEVITABLE!! As Audio might be sample or something
    public boolean hasAudioTypeBookFileOnLocal() {
        if (realmGet$fileRefs() == null) {
            return false;
        }
        boolean hasAudioFile = false;
        for (BookFile bookFile : (RealmList<BookFile>) realmGet$fileRefs()) {
            if (bookFile.getType() == 8) {
                hasAudioFile = true;
                break;
            }
        }
        return hasAudioFile;
    }

    public boolean hasOwner() {
        return getOwnershipState() != OWNERSHIP_STATE_None;
    }

    /**
     * Types 2, 4 and 9 count as previews in the server list. Without a server list it checks the
     * local files for a preview.
     */
    public boolean hasPreviewOnServer() {
        boolean hasPreview = false;
        if (getFiles() == null) {
            return getLocalFile(true) != null;
        }
        for (BookFile bookFile : getFiles()) {
            if (bookFile.getType() == 4 ||
                    bookFile.getType() == 2 ||
                    bookFile.getType() == 9) {
                hasPreview = true;
                break;
            }
        }
        return hasPreview;
    }

    /**
     * Case-insensitive comparison with "Audio". A null or empty type gives false.
     */
    public boolean isAudioBook() {
        return !TextUtils.isEmpty(getType()) && getType().equalsIgnoreCase("Audio");
    }

    public boolean isBorrowed() {
        return getOwnershipState() == OWNERSHIP_STATE_BORROWED;
    }

    public boolean isCaptureBlocked() {
        return realmGet$captureBlocked();
    }

    public boolean isCloudBook() {
        return cloudBook;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String isEpub() {
        return isEpub;
    }

    public boolean isMine() {
        return getOwnershipState() == OWNERSHIP_STATE_IN_LIBRARY;
    }

    /**
     * True only for a non-empty value without a colon. getReadPortionPage returns null for such
     * values.
     */
    public boolean isOldEpubPortion() {
        return !TextUtils.isEmpty(getEpubLastReadPage()) && !getEpubLastReadPage().contains(":");
    }

    public boolean isOnDesk() {
        return realmGet$isOnDesk();
    }

    public boolean isPinnedToDesk() {
        return realmGet$isPinnedToDesk();
    }

    public boolean isPlayableListPlayback() {
        return playableListPlayback;
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public boolean isRtl() {
        return realmGet$isRtl();
    }

    /**
     * An audio book counts as a sample when no local file passes isAudioFile. Any other book
     * counts as a sample only when its stored filter is exactly the preview value (2). A complete
     * file (1) therefore excludes it.
     */
    public boolean isSample() {
        if (isAudioBook()) {
            return !hasAudioFileOnLocal();
        } else {
            return matchWithFilter(FILTER_BOOKS_HAVE_COMPLETE_FILE) ? false : matchWithFilter(FILTER_BOOKS_HAVE_PREVIEW_FILE);
        }
    }

    public boolean isShowOverlay() {
        return realmGet$showOverlay();
    }

    /**
     * The argument does not affect the result. It returns the same value as isBorrowed.
     */
    public boolean isSubscribed(int destinationType) {
        return getOwnershipState() == OWNERSHIP_STATE_BORROWED;
    }


    public boolean isSubscribedToNewsletter() {
        return isSubscribedToNewsletter;
    }

    public boolean isSubscriptionAvailable() {
        return realmGet$subscriptionAvailable();
    }

    public boolean isVisible() {
        return realmGet$isVisible();
    }

    /**
     * Exact equality matches first. Filter 3 then accepts any value except 0, and filter 5 accepts
     * any value except 0 and 4. Examples: a stored 4 matches 4 and 3 but not 5, and a stored 1
     * matches 1, 3 and 5.
     */
    public boolean matchWithFilter(int filter) {
        if (getPresentFileFilter() == filter) {
            return true;
        } else if (FILTER_BOOKS_ANY_FILE == filter) {
            return getPresentFileFilter() != FILTER_BOOKS_HAVE_NO_FILE;
        } else if (FILTER_READER_BOOK == filter) {
            return getPresentFileFilter() != FILTER_BOOKS_HAVE_NO_FILE
                    && getPresentFileFilter() != FILTER_AUDIO_BOOK;
        }
        return false;
    }

    /**
     * Must run before a write. It fills the JSON columns that are still null and rebuilds tagRefs.
     * When the book is managed, the caller needs an open write transaction.
     */
    public void prepareForSaveToDB(Realm realm) {
        JsonConverter jsonConverter = new JsonConverter();
        if (getAuthorsJSON() == null) {
            setAuthorsJSON(jsonConverter.toJson(getAuthors()));
        }

        if (getRatesJSON() == null) {
            setRatesJSON(jsonConverter.toJson(getRates()));
        }
        updateTags(realm);
    }

    /**
     * A complete file decides the result at once. Otherwise, in the else-if chain, the last
     * preview or isAudioFile match wins. Examples: [preview, audio] gives 4, [audio, preview]
     * gives 2, and no files gives 0.
     */
    public void refreshPresentFileFilter() {
        int ans = FILTER_BOOKS_HAVE_NO_FILE;
        if (realmGet$fileRefs() != null) {
            for (BookFile bookFile : (RealmList<BookFile>) realmGet$fileRefs()) {
                if (bookFile.isBookCompleteVersion()) {
                    ans = FILTER_BOOKS_HAVE_COMPLETE_FILE;
                    break;
                } else if (bookFile.isBookPreviewVersion()) {
                    ans = FILTER_BOOKS_HAVE_PREVIEW_FILE;
                } else if (bookFile.isAudioFile()) {
                    ans = FILTER_AUDIO_BOOK;
                }
            }
        }
        setPresentFileFilter(ans);
    }

    /**
     * Creates the list if needed so that the clear call never hits null.
     */
    public void removeAllUserCategory() {
        if (realmGet$libraryUserCategories() == null) {
            realmSet$libraryUserCategories(new RealmList<LibraryUserCategory>());
        }
        realmGet$libraryUserCategories().clear();
    }

    /**
     * Matches by id rather than equals and removes only the first match. The break also stops
     * iteration right after the removal, before the iterator goes on over the changed list.
     */
    public void removeLibraryUserCategory(LibraryUserCategory category) {
        if (realmGet$libraryUserCategories() == null) {
            return;
        }
        for (LibraryUserCategory ca : (RealmList<LibraryUserCategory>) realmGet$libraryUserCategories()) {
            if (ca.getId() == category.getId()) {
                realmGet$libraryUserCategories().remove(ca);
                break;
            }
        }
    }

    /**
     * Removes the current type-9 server files through List.removeAll, so matching follows
     * BookFile.equals. This also renumbers those entries, as a side effect of getSampleAudioFiles.
     */
    public void removeSampleFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.removeAll(getSampleAudioFiles());
    }

    /**
     * Does not open a transaction; the caller must be inside one. It prepares the JSON and tags,
     * stamps the download date, gives the file an id if it has 0, attaches it, refreshes the
     * filter and upserts. Errors are logged and return false without cancelling the caller's
     * transaction.
     */
    public boolean save(Realm realm, BookFile file) {
        try {
            prepareForSaveToDB(realm);
            setDownloadDate(new Date());
            if (file.getId() == 0) {
                file.setId(IdGenerator2.increment(realm.where(BookFile.class).max("id")));
            }

            file.setBook(this);

            if (realmGet$fileRefs() == null)
                realmSet$fileRefs(new RealmList<BookFile>());

            realmGet$fileRefs().add(file);
            refreshPresentFileFilter();

            realm.insertOrUpdate(this);
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * Writes the JSON string under BUNDLE_KEY with putSerializable, and deserialize reads it back.
     * Only what the registered adapters emit survives the round trip.
     */
    public Bundle serialize(Bundle data) {
        GsonBuilder manager = new GsonBuilder();
        manager.registerTypeAdapter(BookWrapper.class, new BookWrapperCompleteSerializer());
        manager.registerTypeAdapter(BookFile.class, new BookFileNoBookSerializer());
        Gson converter = manager.create();
        String jsonValue = converter.toJson(this);
        data.putSerializable(BUNDLE_KEY, jsonValue);
        return data;
    }

    public void setAreAudioFilesDownloaded(boolean areAudioFilesDownloaded) {
        realmSet$areAudioFilesDownloaded(areAudioFilesDownloaded);
    }

    public void setAudioBookLinkValidation(AudioBookLinkValidation audioBookLinkValidation) {
        this.audioBookLinkValidation = audioBookLinkValidation;
    }

    public void setAuthors(ArrayList<Contributor> authors) {
        this.authors = authors;
    }

    public void setAuthorsJSON(String authorsJSON) {
        realmSet$authorsJSON(authorsJSON);
    }

    public void setBeforeOffPrice(int beforeOffPrice) {
        this.beforeOffPrice = beforeOffPrice;
    }

    public void setCaptureBlocked(boolean captureBlocked) {
        realmSet$captureBlocked(captureBlocked);
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setCloudBook(boolean cloudBook) {
        this.cloudBook = cloudBook;
    }

    public void setCorrespondingBooks(ArrayList<CorrespondingBook> correspondingBooks) {
        this.correspondingBooks = correspondingBooks;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setCreationTime(long creationTime) {
        realmSet$creationTime(creationTime);
    }

    public void setCurrencyBeforeOffPrice(float currencyBeforeOffPrice) {
        this.currencyBeforeOffPrice = currencyBeforeOffPrice;
    }

    public void setDefaultTab(int tab) {
        setDestination(tab);
    }

    public void setDescription(String des) {
        realmSet$description(des);
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpub(String epub) {
        isEpub = epub;
    }

    /**
     * Writes the three-part form that getReadPortionPage reads back. Example: block 12, offset 340
     * and href 5 give "12:340:5". A null highlightPosition throws.
     */
    public void setEpubLastPage(ComparatorPair lastPageNo) {
        int blockId = lastPageNo.blockId;
        HighlightPosition highlightPosition = lastPageNo.highlightPosition;
        setEpubLastReadPage(blockId + ":" + highlightPosition.textOffset + ":" + highlightPosition.href);
    }

    public void setEpubLastReadPage(String epubLastReadPage) {
        realmSet$epubLastReadPage(epubLastReadPage);
    }

    public void setFiles(ArrayList<BookFile> files) {
        this.files = files;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setFirstPublishDate(String firstPublishDate) {
        realmSet$firstPublishDate(firstPublishDate);
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setHighlightVersionNumber(String highlightVersionNumber) {
        realmSet$highlightVersionNumber(highlightVersionNumber);
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public void setISBN(String ISBN) {
        realmSet$ISBN(ISBN);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLabels(ArrayList<GlobalTag> labels) {
        this.labels = labels;
    }

    public void setLastActivityTime(long lastActivityTime) {
        realmSet$lastActivityTime(lastActivityTime);
    }

    public void setLastAudioFileIndex(int lastAudioFileIndex) {
        realmSet$lastAudioFileIndex(lastAudioFileIndex);
    }

    public void setLastAudioFilePosition(int lastAudioFilePosition) {
        realmSet$lastAudioFilePosition(lastAudioFilePosition);
    }

    /**
     * Both timestamps come from separate clock reads, so they can differ by a millisecond.
     */
    public void setLastOpenedDate() {
        setLastReadingTime(System.currentTimeMillis());
        setLastActivityTime(System.currentTimeMillis());
    }

    /**
     * Type 1 expects an integer page, type 3 stores the string as is, and type 8 expects
     * index:position. Example: "3:45000" sets index 3 and position 45000. Parse errors are logged
     * and give false, as do empty input, other file types and type-8 strings without exactly two
     * parts.
     */
    public boolean setLastPosition(String lastPosition, int fileType) {

        if (TextUtils.isEmpty(lastPosition)) {
            return false;
        }

        try {
            if (fileType == 1) {
                setLastReadPage(Integer.valueOf(lastPosition));
                return true;
            } else if (fileType == 3) {
                setEpubLastReadPage(lastPosition);
                return true;
            } else if (fileType == 8) {
                String[] split = lastPosition.split(":");
                if (split != null && split.length == 2) {
                    setLastAudioFileIndex(Integer.valueOf(split[0]));
                    setLastAudioFilePosition(Integer.valueOf(split[1]));
                    return true;
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    public void setLastProgress(int lastProgress) {
        realmSet$lastProgress(lastProgress);
    }

    public void setLastReadPage(int lastReadPage) {
        realmSet$lastReadPage(lastReadPage);
    }

    public void setLastReadingTime(long lastReadingTime) {
        realmSet$lastReadingTime(lastReadingTime);
    }

    /**
     * Null is treated as an empty list. The stored list keeps its instance and is cleared and
     * refilled in place rather than replaced.
     */
    public void setLibraryUserCategories(List<LibraryUserCategory> libraryUserCategories) {
        if (libraryUserCategories == null) {
            libraryUserCategories = new RealmList<LibraryUserCategory>();
        }
        if (realmGet$libraryUserCategories() == null) {
            realmSet$libraryUserCategories(new RealmList<LibraryUserCategory>());
        }
        realmGet$libraryUserCategories().clear();
        realmGet$libraryUserCategories().addAll(libraryUserCategories);
    }

    public void setNewsItemCreationDate(String newsItemCreationDate) {
        this.newsItemCreationDate = newsItemCreationDate;
    }

    public void setNewsletterId(int newsletterId) {
        this.newsletterId = newsletterId;
    }

    public void setNumberOfPages(int numberOfPages) {
        realmSet$numberOfPages(numberOfPages);
    }

    public void setOffText(String offText) {
        this.offText = offText;
    }

    public void setOnDesk(boolean book) {
        realmSet$isOnDesk(book);
    }

    public void setOwnershipState(int ownershipState) {
        realmSet$ownershipState(ownershipState);
    }

    public void setPersianShortDate(String persianShortDate) {
        this.persianShortDate = persianShortDate;
    }

    public void setPhysical(PhysicalEdition physical) {
        this.physical = physical;
    }

    public void setPhysicalEdition(boolean hasPhysicalEdition) {
        this.hasPhysicalEdition = hasPhysicalEdition;
    }

    public void setPhysicalPrice(int phiscialPrice) {
        realmSet$PhysicalPrice(phiscialPrice);
    }

    public void setPinnedToDesk(boolean pinnedToDesk) {
        realmSet$isPinnedToDesk(pinnedToDesk);
    }

    public void setPlayableListPlayback(boolean playableListPlayback) {
        this.playableListPlayback = playableListPlayback;
    }

    public void setPresentFileFilter(int presentFileFilter) {
        realmSet$presentFileFilter(presentFileFilter);
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public void setPublishDate(String publishDate) {
        realmSet$publishDate(publishDate);
    }

    public void setPublisher(String publisher) {
        realmSet$publisher(publisher);
    }

    public void setPublisherID(int publisherID) {
        realmSet$PublisherID(publisherID);
    }

    public void setRateCounts(int rateCounts) {
        this.rateCounts = rateCounts;
    }

    public void setRateDetails(RateDetail[] rateDetails) {
        this.rateDetails = rateDetails;
    }

    public void setRates(ArrayList<Rate> rates) {
        this.rates = rates;
    }

    public void setRatesJSON(String ratesJSON) {
        realmSet$ratesJSON(ratesJSON);
    }

    public void setRating(float rating) {
        realmSet$rating(rating);
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public void setReadPortion(double readPortion) {
        realmSet$readPortion(readPortion);
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setReviews(ArrayList<Review> reviews) {
        this.reviews = reviews;
    }

    public void setRtl(boolean rtl) {
        realmSet$isRtl(rtl);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareUri(String shareUri) {
        this.shareUri = shareUri;
    }

    public void setShowOverlay(boolean showOverlay) {
        realmSet$showOverlay(showOverlay);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public void setSubscribedToNewsletter(boolean subscribedToNewsletter) {
        this.isSubscribedToNewsletter = subscribedToNewsletter;
    }

    public void setSubscriptionAvailable(boolean subscriptionAvailable) {
        realmSet$subscriptionAvailable(subscriptionAvailable);
    }

    public void setSumDurationSeconds(long sumDurationSeconds) {
        realmSet$sumDurationSeconds(sumDurationSeconds);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setVisible(boolean visible) {
        realmSet$isVisible(visible);
    }

    /**
     * Reorders stored files to follow the new list. A new id is inserted at index i with download
     * id -4. A known id is moved to index i and its link refreshed. Type-8 entries left beyond the
     * new list's size are then removed and their disk files deleted. Example: stored [A, B, C]
     * with new [B, A] gives [B, A], and C is removed if it is type 8. Entries of other types in
     * that tail are kept.
     */
    public void swapAudioFilesOnLocal(ArrayList<BookFile> newAudioFiles) {
        if (realmGet$fileRefs() == null)
            realmSet$fileRefs(new RealmList<>());
        BookFile bookFile;

        for (int i = 0; i < newAudioFiles.size(); i++) {
            int pos = findPosition(newAudioFiles.get(i).getId());
            if (pos == -1) {
                newAudioFiles.get(i).setDownloadId(-4);
                realmGet$fileRefs().add(i, newAudioFiles.get(i));
            } else {
                if (pos != i) {
                    ((BookFile) realmGet$fileRefs().get(pos)).setLink(newAudioFiles.get(i).getLink());
                    realmGet$fileRefs().move(pos, i);

                } else {
                    ((BookFile) realmGet$fileRefs().get(pos)).setLink(newAudioFiles.get(i).getLink());

                }
            }
        }

        for (int i = realmGet$fileRefs().size() - 1; i >= newAudioFiles.size(); i--) {
            bookFile = (BookFile) realmGet$fileRefs().get(i);
            if (bookFile.getType() == 8) {
                realmGet$fileRefs().remove(bookFile);
                if (bookFile.getStoragePath() != null) {
                    File abandonedAudioBookFile = new File(bookFile.getStoragePath());
                    if (abandonedAudioBookFile.exists()) {
                        abandonedAudioBookFile.delete();
                    }
                }
            }

        }

    }

    /**
     * Replaces the type-9 server files with the new ones, appended at the end of the list. A null
     * list is created first.
     */
    public void swapSampleAudioFiles(ArrayList<BookFile> newSampleAudioFiles) {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.removeAll(getSampleAudioFiles());
        files.addAll(newSampleAudioFiles);
    }

    /**
     * Same replacement for the type-8 server files. The removal list comes from
     * getAudioFileOnServer, so the old entries are renumbered just before they are removed.
     */
    public void swapServerAudioFiles(ArrayList<BookFile> audioFiles) {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.removeAll(getAudioFileOnServer());
        files.addAll(audioFiles);
    }

    /**
     * Divides in double arithmetic, then clamps to between 0 and 1. Example: page 50 of 200 gives
     * 0.25. With 0 total pages, a positive page gives Infinity, which clamps to 1; page 0 gives
     * NaN and a negative page gives -Infinity, and both become 0.
     */
    public void updateLastReadPage(int page, int totalPages) {
        this.setLastReadPage(page);
        this.setReadPortion((double) page / totalPages);
        if (getReadPortion() < 0 || Double.isNaN(getReadPortion())) {
            this.setReadPortion(0);
        } else if (getReadPortion() > 1) {
            this.setReadPortion(1);
        }
    }

    /**
     * Same as the file-taking save without adding a file. The caller must hold the write
     * transaction. Failures are logged and return false.
     */
    public boolean save(Realm realm) {
        try {
            prepareForSaveToDB(realm);
            setDownloadDate(new Date());
            refreshPresentFileFilter();
            realm.insertOrUpdate(this);
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * Keeps the rows but marks each local type-8 file with download id -4 and a null path,
     * collecting the old paths. The listener, if not null, is told about each file, with isLast
     * found through indexOf and so through BookFile.equals. It then deletes the disk files and
     * posts an AudioDeleteEvent with the audio flag true. fileRefs must be non-null.
     */
    public int deleteAudioFiles(EventFlowBus eventBus, AudioFilesDeleteListener audioFilesDeleteListener, boolean setAsRead) {
        Integer[] downloadIds = findAllDownloadIds();


        ArrayList<String> filesToDelete = new ArrayList<>();
        List<BookFile> bookFiles = getAudioFilesOnLocal();
        for (BookFile bookFile : bookFiles) {
            bookFile.setDownloadId(-4);
            if (bookFile.getStoragePath() != null) {
                filesToDelete.add(bookFile.getStoragePath());
            }
            bookFile.setStoragePath(null);
            boolean isLast = bookFiles.indexOf(bookFile) == bookFiles.size() - 1;
            if (audioFilesDeleteListener != null) {
                audioFilesDeleteListener.onDeleteAudioFiles(bookFile, isLast);
            }
        }
        deleteFilesFromStorage(filesToDelete);

        int bookId = this.getId();
        eventBus.postEvent(new AudioDeleteEvent(bookId, downloadIds, true));
        return filesToDelete.size();
    }


    /**
     * The realmGet$ and realmSet$ methods implement the proxy interface by reading and writing the
     * backing fields. The public getters and setters above go through them, so a Realm proxy can
     * redirect those calls to the database.
     */
    public String realmGet$ISBN() {
        return this.ISBN;
    }

    public int realmGet$PhysicalPrice() {
        return this.PhysicalPrice;
    }

    public int realmGet$PublisherID() {
        return this.PublisherID;
    }

    public boolean realmGet$areAudioFilesDownloaded() {
        return this.areAudioFilesDownloaded;
    }

    public String realmGet$authorsJSON() {
        return this.authorsJSON;
    }

    public boolean realmGet$captureBlocked() {
        return this.captureBlocked;
    }

    public long realmGet$creationTime() {
        return this.creationTime;
    }

    public float realmGet$currencyPrice() {
        return this.currencyPrice;
    }

    public String realmGet$description() {
        return this.description;
    }

    public String realmGet$doneDate() {
        return this.doneDate;
    }

    public long realmGet$doneTime() {
        return this.doneTime;
    }

    public Date realmGet$downloadDate() {
        return this.downloadDate;
    }

    public String realmGet$epubLastReadPage() {
        return this.epubLastReadPage;
    }

    /**
     * Returns the raw RealmList type, so callers cast it, as the loops above do with
     * (RealmList<BookFile>).
     */
    public RealmList realmGet$fileRefs() {
        return this.fileRefs;
    }

    public String realmGet$firstPublishDate() {
        return this.firstPublishDate;
    }

    public String realmGet$highlightVersionNumber() {
        return this.highlightVersionNumber;
    }

    public int realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isOnDesk() {
        return this.isOnDesk;
    }

    public boolean realmGet$isPinnedToDesk() {
        return this.isPinnedToDesk;
    }

    public boolean realmGet$isRtl() {
        return this.isRtl;
    }

    public boolean realmGet$isVisible() {
        return this.isVisible;
    }

    public long realmGet$lastActivityTime() {
        return this.lastActivityTime;
    }

    public int realmGet$lastAudioFileIndex() {
        return this.lastAudioFileIndex;
    }

    public int realmGet$lastAudioFilePosition() {
        return this.lastAudioFilePosition;
    }

    public int realmGet$lastProgress() {
        return this.lastProgress;
    }

    public int realmGet$lastReadPage() {
        return this.lastReadPage;
    }

    public long realmGet$lastReadingTime() {
        return this.lastReadingTime;
    }

    /**
     * Raw type like realmGet$fileRefs. It can return null until one of the category methods
     * creates the list.
     */
    public RealmList realmGet$libraryUserCategories() {
        return this.libraryUserCategories;
    }

    public int realmGet$numberOfPages() {
        return this.numberOfPages;
    }

    public int realmGet$ownershipState() {
        return this.ownershipState;
    }

    public int realmGet$presentFileFilter() {
        return this.presentFileFilter;
    }

    public int realmGet$price() {
        return this.price;
    }

    public String realmGet$publishDate() {
        return this.publishDate;
    }

    public String realmGet$publisher() {
        return this.publisher;
    }

    public String realmGet$ratesJSON() {
        return this.ratesJSON;
    }

    public float realmGet$rating() {
        return this.rating;
    }

    public boolean realmGet$read() {
        return this.read;
    }

    public double realmGet$readPortion() {
        return this.readPortion;
    }

    public boolean realmGet$showOverlay() {
        return this.showOverlay;
    }

    public boolean realmGet$subscriptionAvailable() {
        return this.subscriptionAvailable;
    }

    public long realmGet$sumDurationSeconds() {
        return this.sumDurationSeconds;
    }

    public RealmList realmGet$tagRefs() {
        return this.tagRefs;
    }

    public String realmGet$title() {
        return this.title;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$ISBN(String ISBN) {
        this.ISBN = ISBN;
    }

    public void realmSet$PhysicalPrice(int physicalPrice) {
        this.PhysicalPrice = physicalPrice;
    }

    public void realmSet$PublisherID(int publisherID) {
        this.PublisherID = publisherID;
    }

    public void realmSet$areAudioFilesDownloaded(boolean areAudioFilesDownloaded) {
        this.areAudioFilesDownloaded = areAudioFilesDownloaded;
    }

    public void realmSet$authorsJSON(String authorsJSON) {
        this.authorsJSON = authorsJSON;
    }

    public void realmSet$captureBlocked(boolean captureBlocked) {
        this.captureBlocked = captureBlocked;
    }

    public void realmSet$creationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void realmSet$currencyPrice(float currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$doneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public void realmSet$doneTime(long doneTime) {
        this.doneTime = doneTime;
    }

    public void realmSet$downloadDate(Date downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void realmSet$epubLastReadPage(String epubLastReadPage) {
        this.epubLastReadPage = epubLastReadPage;
    }

    /**
     * Replaces the list reference outright. emptyFileRefs and clearDbFiles use it to detach stored
     * files without deleting them.
     */
    public void realmSet$fileRefs(RealmList fileRefs) {
        this.fileRefs = fileRefs;
    }

    public void realmSet$firstPublishDate(String firstPublishDate) {
        this.firstPublishDate = firstPublishDate;
    }

    public void realmSet$highlightVersionNumber(String highlightVersionNumber) {
        this.highlightVersionNumber = highlightVersionNumber;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$isOnDesk(boolean isOnDesk) {
        this.isOnDesk = isOnDesk;
    }

    public void realmSet$isPinnedToDesk(boolean isPinnedToDesk) {
        this.isPinnedToDesk = isPinnedToDesk;
    }

    public void realmSet$isRtl(boolean isRtl) {
        this.isRtl = isRtl;
    }

    public void realmSet$isVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void realmSet$lastActivityTime(long lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
    }

    public void realmSet$lastAudioFileIndex(int lastAudioFileIndex) {
        this.lastAudioFileIndex = lastAudioFileIndex;
    }

    public void realmSet$lastAudioFilePosition(int lastAudioFilePosition) {
        this.lastAudioFilePosition = lastAudioFilePosition;
    }

    public void realmSet$lastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public void realmSet$lastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }

    public void realmSet$lastReadingTime(long lastReadingTime) {
        this.lastReadingTime = lastReadingTime;
    }

    public void realmSet$libraryUserCategories(RealmList libraryUserCategories) {
        this.libraryUserCategories = libraryUserCategories;
    }

    public void realmSet$numberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void realmSet$ownershipState(int ownershipState) {
        this.ownershipState = ownershipState;
    }

    public void realmSet$presentFileFilter(int presentFileFilter) {
        this.presentFileFilter = presentFileFilter;
    }

    public void realmSet$price(int price) {
        this.price = price;
    }

    public void realmSet$publishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void realmSet$publisher(String publisher) {
        this.publisher = publisher;
    }

    public void realmSet$ratesJSON(String ratesJSON) {
        this.ratesJSON = ratesJSON;
    }

    public void realmSet$rating(float rating) {
        this.rating = rating;
    }

    public void realmSet$read(boolean read) {
        this.read = read;
    }

    public void realmSet$readPortion(double readPortion) {
        this.readPortion = readPortion;
    }

    public void realmSet$showOverlay(boolean showOverlay) {
        this.showOverlay = showOverlay;
    }

    public void realmSet$subscriptionAvailable(boolean subscriptionAvailable) {
        this.subscriptionAvailable = subscriptionAvailable;
    }

    public void realmSet$sumDurationSeconds(long sumDurationSeconds) {
        this.sumDurationSeconds = sumDurationSeconds;
    }

    /**
     * Replaces the tag list reference. clearDbFiles uses it to detach tags without deleting their
     * rows.
     */
    public void realmSet$tagRefs(RealmList tagRefs) {
        this.tagRefs = tagRefs;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }
}

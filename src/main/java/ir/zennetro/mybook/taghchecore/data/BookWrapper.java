/*
 * Holds one book both as a server response object and as a persisted local record. Fields marked
 * @ServerField arrive from JSON; fields marked @DbField are stored and exposed through the
 * realmGet$/realmSet$ accessors. Files listed by the server sit in the plain files list, while
 * files on the device sit in fileRefs, and most queries (durations, samples, download ids, default
 * file type) choose one of the two lists. Saving runs prepareForSaveToDB, which rebuilds tagRefs,
 * and then updatePresentFileFilter, which caches a summary of fileRefs for matchWithFilter. The
 * delete methods remove records, then files on disk, then publish BookDeletedEvent with download
 * ids read before anything was removed.
 */
package ir.zennetro.mybook.taghchecore.data;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import ir.zennetro.mybook.taghchecore.data.netobject.AuthorWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.BookDetailsCorrespondingBook;
import ir.zennetro.mybook.taghchecore.data.netobject.BookDetailsReview;
import ir.zennetro.mybook.taghchecore.data.netobject.CategoryWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.RateDetailWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.RateWrapper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import unnamed.BaseRealmObject;
import unnamed.BookFileJsonAdapter;
import unnamed.BookRepository;
import unnamed.AudioFileDeletedEvent;
import unnamed.BookDeletedEvent;
import unnamed.BookRealmInterface;
import unnamed.BookWrapperJsonAdapter;
import unnamed.ErrorLogger;
import unnamed.JsonConverter;
import unnamed.JsonConverterBuilder;
import unnamed.ReadPosition;
import unnamed.RealmObjectList;
import unnamed.RealmProxy;
import unnamed.RealmSession;
import unnamed.RestrictionHelper;
import unnamed.StringUtils;

/**
 * Equality is by id alone (see equals), so two instances with the same id compare equal even when
 * their other fields differ.
 */
public class BookWrapper extends BaseRealmObject implements Serializable, BookRealmInterface {

    public static final String BOOK_WRAPPER_CLASS = "BookWrapper";

    public static final String COL_ID = "id";
    public static final String COL_BOOK_OWNERS = "bookOwners";
    public static final String COL_OWNERSHIP_STATE = "ownershipState";
    /**
     * Values of ownershipState. isMine tests IN_LIBRARY, isBorrowed and isSubscribed test
     * BORROWED, hasOwner tests for anything but None, and clearDbFiles resets the state to None.
     */
    public static final int OWNERSHIP_STATE_None = 0;
    public static final int OWNERSHIP_STATE_IN_LIBRARY = 10;
    public static final int OWNERSHIP_STATE_BORROWED = 11;
    public static final String COL_SHOW_OVERLAY = "showOverlay";
    public static final String COL_REF_ID = "refId";
    public static final String COL_FILE_REFS = "fileRefs";
    public static final String COL_FILES = "files";
    public static final String COL_LABELS = "labels";
    public static final String COL_TAG_REFS = "tagRefs";
    public static final String COL_CREATION_TIME = "creationTime";
    public static final String COL_READ = "read";
    public static final String COL_LAST_READING_TIME = "lastReadingTime";
    public static final String COL_LAST_OPEN_DATE = "lastOpennedDate";
    public static final String COL_LAST_AUDIO_FILE_INDEX = "lastAudioFileIndex";
    public static final String COL_LAST_AUDIO_FILE_POSITION = "lastAudioFilePosition";
    public static final String COL_DOWNLOAD_DATE = "downloadDate";
    public static final String COL_EPUB_LAST_READ_PAGE = "epubLastReadPage";
    public static final String COL_HIGHLIGHT_VERSION_NUMBER = "highlightVersionNumber";
    public static final String COL_HIGHLIGHTS = "highlights";
    
    public static final String COL_PRICE = "price";
    public static final String COL_CURRENCY_PRICE = "currencyPrice";
    public static final String COL_NUMBER_OF_PAGES = "numberOfPages";
    public static final String COL_BEFORE_OFF_PRICE = "beforeOffPrice";
    public static final String COL_CURRENCY_BEFORE_OFF_PRICE = "currencyBeforeOffPrice";
	public static final String COL_PRESENT_FILE_FILTER = "presentFileFilter";
	public static final String COL_DONE_DATE = "doneDate";
	public static final String COL_DONE_TIME = "doneTime";
	public static final String COL_IS_RTL = "isRtl";
    public static final String COL_AUTHORS = "authors";
    public static final String COL_CATEGORIES = "categories";
    public static final String COL_CLOUD_BOOK = "cloudBook";
    public static final String COL_COVER_URI = "coverUri";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_DESTINATION = "destination";
    public static final String COL_DOWNLOADS = "downloads";
    public static final String COL_FIRST_PUBLISH_DATE = "firstPublishDate";
    public static final String COL_HEADER_COLOR = "headerColor";
    public static final String COL_ISBN = "ISBN";
    public static final String COL_IS_SUBSCRIPTION_AVAILABLE = "subscriptionAvailable";
    public static final String COL_METADATA = "metaData";
    public static final String COL_NEWSLETTER_DATE = "newsItemCreationDate";
    public static final String COL_NEWSLETTER_ID = "newsletterId";
    public static final String COL_NEWSLETTER_SUBSCRIBED = "newsletterSubscribed";
    public static final String COL_OFF_TEXT = "offText";
    public static final String COL_PHYSICAL_PRICE = "PhysicalPrice";
    public static final String COL_PRICE_COLOR = "priceColor";
    public static final String COL_PUBLISHER = "publisher";
    public static final String COL_PUBLISHER_ID = "PublisherID";
    public static final String COL_PUBLISH_DATE = "publishDate";
    public static final String COL_RATES = "rates";
    public static final String COL_RATING = "rating";
    public static final String COL_RECOMMENDATION = "recommendation";
    public static final String COL_SHARE_URI = "shareUri";
    public static final String COL_STICKER = "sticker";
    public static final String COL_SUBSCRIPTIONS = "subscriptions";
    public static final String COL_SUBTITLE = "subtitle";
    public static final String COL_TITLE = "title";
    public static final String COL_TYPE = "type";
	
    /**
     * Values compared with presentFileFilter. updatePresentFileFilter stores only 0, 1, 2 or 4.
     * matchWithFilter treats ANY_FILE and READER_BOOK as wider matches, and every other code
     * matches only when it is stored exactly.
     */
    public static final int FILTER_BOOKS_HAVE_NO_FILE = 0;
    public static final int FILTER_BOOKS_HAVE_COMPLETE_FILE = 1;
    public static final int FILTER_BOOKS_HAVE_PREVIEW_FILE = 2;
	public static final int FILTER_BOOKS_ANY_FILE = 3;
    public static final int FILTER_AUDIO_BOOK = 4;
	public static final int FILTER_READER_BOOK = 5;
	public static final int FILTER_SUBSCRIBED_BOOK = 6;
    public static final int FILTER_READER_EXCLUDE_PREVIEW_BOOK = 7;

    public static final int TAB_DETAILS = 0;
    public static final int TAB_COMMENTS = 1;
    public static final int TAB_TOC = 2;
    public static final int TAB_QUOTES = 3;
	
	@DbField @ServerField
	public int id;
    @ServerField
    public String refId;
	@DbField @ServerField
	public String title;
	@DbField @ServerField
	public String description;
	@ServerField
	public String coverUri;
	@ServerField
	public String shareUri;
    @ServerField
    public String shareText;
	@ServerField
	public String recommendation;
    @ServerField
    public ArrayList<BookDetailsReview> reviews;
    @ServerField
	public ArrayList<AuthorWrapper> authors;
	@ServerField
	public ArrayList<CategoryWrapper> categories;
	@ServerField
	public ArrayList<GlobalTag> labels;
	/**
	 * Copied from the server by copyServerObject and exposed through getDefaultTab; it is
	 * unrelated to the destination argument of setLastPosition, which selects a file type code.
	 */
	@ServerField
	public int destination;//Default Tab
	@DbField @ServerField
    public  String type;

    @ServerField
    public  Physical physical;

 	@DbField
	public int presentFileFilter;
	@DbField
	public int ownershipState;
    @DbField
    public boolean read;
    @DbField
    public double readPortion;
    @DbField
	public long readTimeSec;
    @DbField
    public int lastReadPage;
    @DbField
    public int lastAudioFileIndex;
    @DbField
    public int lastAudioFilePosition;
    @DbField
    public Date downloadDate;
    @DbField
	public long lastReadingTime;
    @DbField
	public String epubLastReadPage;
	@DbField
	public String highlightVersionNumber;

	@DbField @ServerField
	public String publisher;
	@ServerField
	public int state;
	@ServerField
	public String offText;
	@DbField
	public RealmObjectList<BookFile> fileRefs;
	@ServerField
	public ArrayList<BookFile> files;
    @DbField @ServerField
	public String publishDate;
	
	@DbField
	public RealmObjectList<GlobalTag> tagRefs;
	@DbField
	public long creationTime;
	@ServerField
	public int beforeOffPrice;

    @ServerField
    public int newsletterId;
    @DbField @ServerField
    public int numberOfPages;
    @DbField @ServerField
    public int PublisherID;
    @DbField @ServerField
    public int PhysicalPrice;
    @DbField @ServerField
    public String ISBN;
    @DbField @ServerField
    public boolean isRtl;

	@ServerField
	public String priceColor;
	
	@ServerField
	public float currencyBeforeOffPrice;
    @ServerField
	public boolean isSubscribedToNewsletter;
    @ServerField
    public String newsItemCreationDate;
    @ServerField
    public boolean subscriptionAvailable;


	@DbField @ServerField
	public float currencyPrice;
	
	@ServerField
	public String sticker;
	@ServerField
	public int hintColor;
	@ServerField
	public String hintText;
	@ServerField
	public String headerColor;
	@DbField @ServerField
	public int price;
	@DbField @ServerField
	public String firstPublishDate;
	@DbField @ServerField
	public float rating;
	@ServerField
	public ArrayList<RateWrapper> rates;
	@ServerField
	public RateDetailWrapper[] rateDetails;
    @ServerField
    public boolean encrypted;
    @ServerField
    public ArrayList<BookDetailsCorrespondingBook> correspondingBooks;
    @DbField @ServerField
    public boolean showOverlay;
    @DbField
    public String authorsJSON;
    @DbField
    public String ratesJSON;
    @ServerField
    public boolean cloudBook;

    @DbField
    public String doneDate;
    @DbField
    public long doneTime;

    /**
     * Has neither marker annotation; within this class it is only ever set to false, by the
     * constructor.
     */
    public boolean isAllFileDownloaded;

    public BookWrapper() {
        // A proxy subclass gets its object context injected before any realmSet$ call below, since
        // a subclass can override those setters.
        if (this instanceof RealmProxy) {
            ((RealmProxy) this).realm$injectObjectContext();
        }
        // Defaults are right-to-left layout, a red hint colour, zero reading progress and an empty
        // highlight version, so a new object has no position to resume.
        realmSet$isRtl(true);
        hintColor = Color.RED;
		realmSet$readTimeSec(0);
        realmSet$readPortion(0);
        realmSet$lastReadPage(0);
        realmSet$lastAudioFileIndex(0);
        realmSet$lastAudioFilePosition(0);
        cloudBook = false;
        realmSet$highlightVersionNumber("");
        isAllFileDownloaded = false;
    }

    /**
     * With preview true, returns the first file that reports isBookPreviewVersion. Otherwise the
     * first type 3 file wins at once, and failing that the last type 1 file seen. For example,
     * [type 1 a, type 1 b] gives b, while [type 1 a, type 3 c, type 1 d] gives c. A null
     * collection, or one with no match, gives null.
     */
    public static BookFile selectBookFile(boolean preview, Collection<BookFile> files) {
        BookFile _selectedFile = null;
        if (files != null) {
            if (preview) {
                for (BookFile bookFile : files) {
                    if (bookFile.isBookPreviewVersion()) {
                        _selectedFile = bookFile;
                        break;
                    }
                }
            } else {
                for (BookFile bookFile : files) {
                    if (bookFile.realmGet$type() == 3) {
                        _selectedFile = bookFile;
                        break;
                    }
                    if (bookFile.realmGet$type() == 1) {
                        _selectedFile = bookFile;
                    }
                }
            }
        }

        return _selectedFile;
    }

    public static BookWrapper deserialize(Bundle savedInstanceState) {
        // serialize stores the JSON under this key and registers the same two adapters, so both
        // directions use matching formats.
        String bookJson = (String)savedInstanceState.get("ir.zennetro.mybook.BOOK_WRAPPER");
        try {
            JsonConverterBuilder gson = new JsonConverterBuilder();
            gson.registerTypeAdapter(BookWrapper.class, new BookWrapperJsonAdapter());
            gson.registerTypeAdapter(BookFile.class, new BookFileJsonAdapter());

            return gson.create().fromJson(bookJson, BookWrapper.class);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A complete-version file ends the scan at once. Otherwise every preview or audio file
     * overwrites the result, so the last one wins. For example, [preview, audio] gives
     * FILTER_AUDIO_BOOK, [audio, preview] gives FILTER_BOOKS_HAVE_PREVIEW_FILE, and a null or
     * empty fileRefs gives FILTER_BOOKS_HAVE_NO_FILE.
     */
    public final void updatePresentFileFilter() {
        int file_filter = FILTER_BOOKS_HAVE_NO_FILE;
        if (realmGet$fileRefs() != null) {
            for (BookFile bookFile : (RealmObjectList<BookFile>) realmGet$fileRefs()) {
                if (bookFile.isBookCompleteVersion()) {
                    file_filter = FILTER_BOOKS_HAVE_COMPLETE_FILE;
                    break;
                }
                if (bookFile.isBookPreviewVersion()) {
                    file_filter = FILTER_BOOKS_HAVE_PREVIEW_FILE;
                } else if (bookFile.isAudioFile()) {
					file_filter = FILTER_AUDIO_BOOK;
				}
            }
        }

        realmSet$presentFileFilter(file_filter);
    }

    public boolean addFile(RealmSession realm, BookFile bookFile, boolean isOtherFiles) {
		// Hands off to addFiles, which opens and commits its own transaction. The other path below
		// opens none, so whatever transaction the session needs must already be open.
		if(isOtherFiles) {
			ArrayList<BookFile> fileArrayList = new ArrayList<>();
			fileArrayList.add(bookFile);
			return addFiles(realm, fileArrayList);
		}
        // The candidate id is derived from the current maximum BookFile id and is used only when
        // the incoming file still has id 0.
        int id = RealmUtil.increment(realm.where(BookFile.class).max("id"));

		if (realmGet$fileRefs() == null)
			realmSet$fileRefs(new RealmObjectList<BookFile>());

		bookFile.realmSet$book(this);
		if (bookFile.realmGet$id() == 0)
			bookFile.realmSet$id(id);
		realmGet$fileRefs().add(bookFile);

        // The filter is recomputed before insertOrUpdate so that the stored value already reflects
        // the new file.
        updatePresentFileFilter();
        realm.insertOrUpdate(this);
        return true;
    }

	/**
	 * Synchronized on this book so that two callers cannot both read the same maximum id and hand
	 * out clashing ids. The whole batch is one transaction: it is committed after insertOrUpdate
	 * or cancelled on any exception, in which case false is returned.
	 */
	public synchronized boolean addFiles(RealmSession realm, ArrayList<BookFile> bookFiles) {
		try {
			realm.beginTransaction();
			// Only files with id 0 consume ids, one after another. For example, if increment
			// yields 42, three new files get 42, 43 and 44, while a file that already has an id
			// keeps it and the counter does not advance.
			int id = RealmUtil.increment(realm.where(BookFile.class).max("id"));

			if (realmGet$fileRefs() == null)
				realmSet$fileRefs(new RealmObjectList<BookFile>());

			for (BookFile bookFile : bookFiles) {
				bookFile.realmSet$book(this);
				if (bookFile.realmGet$id() == 0) {
					bookFile.realmSet$id(id);
					id++;
				}
				realmGet$fileRefs().add(bookFile);
			}

			updatePresentFileFilter();
			realm.insertOrUpdate(this);
			realm.commitTransaction();
			return true;
		} catch (Exception e) {
			ErrorLogger.logException(e);
			realm.cancelTransaction();
			e.printStackTrace();
			return false;
		}
    }

    /**
     * Appends the tag, links it to this book and gives it a fresh id, all inside one transaction.
     * Any exception cancels the transaction and returns false.
     */
    public boolean addTag(RealmSession realm, GlobalTag tag) {
		try {
			realm.beginTransaction();
			if (realmGet$tagRefs() == null)
				realmSet$tagRefs(new RealmObjectList<GlobalTag>());

			realmGet$tagRefs().add(tag);
			tag.realmSet$book(this);
			// The id is set before insertOrUpdate, so the stored tag is written with it.
			tag.realmSet$id(RealmUtil.increment(realm.where(GlobalTag.class).max("id")));
			realm.insertOrUpdate(this);
			realm.commitTransaction();
			return true;
		} catch (Exception e) {
			ErrorLogger.logException(e);
			realm.cancelTransaction();
			e.printStackTrace();
			return false;
		}
    }

    /**
     * Opens no transaction itself. Tags are rebuilt first, the download date is reset to now on
     * every call, and the file gets an id only when it has none. Any exception is logged and
     * returns false; changes already applied to this object are not rolled back here.
     */
    public boolean save(RealmSession realm, BookFile file) {
        try {
            prepareForSaveToDB(realm);
            realmSet$downloadDate(new Date());

            if (file.realmGet$id() == 0) {
                int id = RealmUtil.increment(realm.where(BookFile.class).max("id"));
                file.realmSet$id(id);
            }

            file.realmSet$book(this);

            if (realmGet$fileRefs() == null)
                realmSet$fileRefs(new RealmObjectList<BookFile>());

            realmGet$fileRefs().add(file);
            updatePresentFileFilter();
            realm.insertOrUpdate(this);
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            e.printStackTrace();
        }

        return false;
    }
        
	/**
	 * Same sequence as the overload above without adding a file. The filter is still recomputed,
	 * because fileRefs may have changed since the last save.
	 */
	public boolean save(RealmSession realm) {
        try {
            prepareForSaveToDB(realm);
            realmSet$downloadDate(new Date());

            updatePresentFileFilter();
            realm.insertOrUpdate(this);
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            e.printStackTrace();
        }

		return false;
	}

   /**
    * An exact match is tried first. ANY_FILE accepts any stored value except NO_FILE, and
    * READER_BOOK also rejects AUDIO_BOOK. For example, a stored 2 (preview) matches 2, 3 and 5,
    * while a stored 4 (audio) matches 4 and 3 but not 5.
    */
   public boolean matchWithFilter(int fileFilter) {
        if (realmGet$presentFileFilter() == fileFilter)
            return true;
        if (FILTER_BOOKS_ANY_FILE == fileFilter) {
            return realmGet$presentFileFilter() != FILTER_BOOKS_HAVE_NO_FILE;
        }

		if (FILTER_READER_BOOK == fileFilter) {
			return (realmGet$presentFileFilter() != FILTER_BOOKS_HAVE_NO_FILE && realmGet$presentFileFilter() != FILTER_AUDIO_BOOK);
		}

        return false;
    }

    /**
     * Syncs tagRefs with the publisher, authors, categories and labels currently on this object.
     * The expected tags are built into keepTags, the ones absent from the saved copy go into
     * newTags, saved tags no longer expected are deleted, the new ones are appended, and saved
     * duplicates are dropped. Membership tests go through GlobalTag.equals.
     */
    public void prepareForSaveToDB(RealmSession realm) {
    	JsonConverter gson = new JsonConverter();
		// The JSON copies are written only while still null, so they keep the first values they
		// saw.
		if (realmGet$authorsJSON() == null)
			realmSet$authorsJSON(gson.toJson(authors));
		if (realmGet$ratesJSON() == null)
			realmSet$ratesJSON(gson.toJson(rates));

		if (realmGet$tagRefs() == null) {
			realmSet$tagRefs(new RealmObjectList<GlobalTag>());
		}

        // A detached copy of the stored tags. It is compared against the freshly built tags, and
        // its indices are kept aligned with tagRefs so that get(i) on tagRefs refers to the same
        // tag.
        List<GlobalTag> savedTags = realm.copyFromRealm(realmGet$tagRefs());
        List<GlobalTag> keepTags = new ArrayList<>();
		List<GlobalTag> newTags = new ArrayList<>();
		// Every built tag, kept or new, takes the next id from this counter. For example, a
		// max-based start of 10 with one author and two categories gives the publisher tag 10, the
		// author 11 and the categories 12 and 13.
		int id = RealmUtil.increment(realm.where(GlobalTag.class).max("id"));

        // tag types: 3 publisher, 1 author, 4 category, 2 label
        GlobalTag tag = new GlobalTag(3, realmGet$PublisherID(), realmGet$publisher(), this);
        tag.realmSet$id(id);
        tag.realmSet$book(this);
        keepTags.add(tag);
        if (!savedTags.contains(tag)) {
            newTags.add(tag);
        }

		id++;

        List<AuthorWrapper> authors = getAuthors();
        if (authors != null) {
            for (AuthorWrapper authorWrapper : authors) {
                tag = new GlobalTag(1, authorWrapper.id, authorWrapper.getFullName(), this);
				tag.realmSet$id(id);
				tag.realmSet$book(this);
				keepTags.add(tag);
                if (!savedTags.contains(tag)) {
                    newTags.add(tag);
                }
				id++;
            }
        }

        if (this.categories != null) {
            for (CategoryWrapper category : this.categories) {
                tag = new GlobalTag(4, category.id, category.title, this);
				tag.realmSet$id(id);
				tag.realmSet$book(this);
				keepTags.add(tag);
                if (!savedTags.contains(tag)) {
                    newTags.add(tag);
                }
				id++;
            }
        }

        if (this.labels != null) {
            for (GlobalTag _tag : this.labels) {
                tag = new GlobalTag(2, _tag.realmGet$tagID(), _tag.realmGet$tag(), this);
				tag.realmSet$id(id);
				tag.realmSet$book(this);
				keepTags.add(tag);
                if (!savedTags.contains(tag)) {
                    newTags.add(tag);
                }
				id++;
            }
        }

		// A stale tag is deleted from the store at the same index in tagRefs and removed from the
		// copy. i is stepped back so that the element shifted into slot i is checked next.
		for (int i = 0; i < savedTags.size(); i++) {
        	if (!keepTags.contains(savedTags.get(i))) {
        		((GlobalTag) realmGet$tagRefs().get(i)).deleteFromRealm();
        		savedTags.remove(i);
        		i--;
			}
		}

		// New tags go after the existing entries, so the indices that savedTags shares with
		// tagRefs stay valid for the duplicate pass below.
		for (GlobalTag tg : newTags) {
			if (!savedTags.contains(tg))
				realmGet$tagRefs().add(tg);
		}

		// drop duplicate tags
		for (int i = 0; i < savedTags.size(); i++) {
			GlobalTag t1 = savedTags.get(i);
			for (int j = i+1; j < savedTags.size(); j++) {
				if (t1.equals(savedTags.get(j))) {
					savedTags.remove(j);
					((GlobalTag) realmGet$tagRefs().get(j)).deleteFromRealm();
					j--;
				}
			}
		}
	}

	/**
	 * Writes the book as JSON under the key that deserialize reads, using the same custom
	 * adapters, and returns the bundle it was given.
	 */
	public Bundle serialize(Bundle bundle) {
        JsonConverterBuilder gson = new JsonConverterBuilder();
        gson.registerTypeAdapter(BookWrapper.class, new BookWrapperJsonAdapter());
        gson.registerTypeAdapter(BookFile.class, new BookFileJsonAdapter());

        bundle.putSerializable("ir.zennetro.mybook.BOOK_WRAPPER", gson.create().toJson(this));
		return bundle;
	}

    /**
     * Uses the server list files, not fileRefs. It returns 0 when files is null or holds no file
     * that selectBookFile accepts.
     */
    public long getFileSizeOnServer(boolean isPreview) {
        if (files != null) {
            BookFile bookFile = selectBookFile(isPreview, files);
            if (bookFile != null)
                return bookFile.realmGet$size();
        }

        return 0;
    }

    /**
     * Returns -1 when there is no matching local file; getDownloadIds passes that -1 through
     * unchanged.
     */
    public int getDownloadId(boolean isPreview) {
        BookFile bookFile = getLocalFile(isPreview);
        return bookFile != null ? bookFile.realmGet$downloadId() : -1;
    }

    /**
     * Same selection rule as selectBookFile, applied to the local fileRefs; null when there are no
     * local files.
     */
    public BookFile getLocalFile(boolean isPreview) {
        if (realmGet$fileRefs() == null)
            return null;

        return selectBookFile(isPreview, realmGet$fileRefs());
    }

	/**
	 * Joins the full names of authors whose type equals the argument, each followed by "، ", then
	 * cuts the trailing two characters. For example, names A and B give "A، B". It returns null
	 * when no author matches.
	 */
	public String getAuthorsStringByType(int type) {
		getAuthors();
		if (authors == null)
			return null;

		String strAuthorsSum = "";
        for (AuthorWrapper author : authors) {
            if (author.type == type) {
                strAuthorsSum = strAuthorsSum + author.getFullName() + "، ";
            }
        }
        if ( ! strAuthorsSum.equalsIgnoreCase("") ) {
        	return strAuthorsSum.substring(0, strAuthorsSum.length() - 2);
        } else {
        	return null;
		}
    }

    /**
     * Lists type 1 authors, then type 4 authors for an audio book or type 2 authors otherwise,
     * joined by "  |  ". For example, owners "A" and others "B" give "A  |  B", only "B" gives
     * "B", and having neither gives null.
     */
    public String getBookDetailsAuthorsStatement() {
    	String strAuthorsSum = null;
		getAuthors();
        if (authors == null || authors.size() == 0)
            return null;

        String strOwners = getAuthorsStringByType(1);
        String strOrganges = null;
        if ( isAudioBook() ) {
			strOrganges = getAuthorsStringByType(4);
		} else {
			strOrganges = getAuthorsStringByType(2);
		}
        if ( strOwners == null )
        	strOwners = "";

        if ( strOrganges != null ) {
        	if ( strOwners.length() != 0)
        		strAuthorsSum = strOwners + "  |  " + strOrganges;
			else
				strAuthorsSum = strOrganges;
		} else {
        	strAuthorsSum = strOwners;
		}
		if ( !StringUtils.isNullOrEmptyString(strAuthorsSum ) )
			return strAuthorsSum;
		else
        	return null;
    }

	/**
	 * Returns a new list of the authors whose type equals the argument. It is empty, never null,
	 * when nothing matches.
	 */
	public ArrayList<AuthorWrapper> getAuthors( int type ) {
		getAuthors();
		ArrayList<AuthorWrapper> strAuthorsSum = new ArrayList<>();
		if (authors == null)
			return strAuthorsSum;

		for ( AuthorWrapper author: authors ) {
			if ( author.type == type )
				strAuthorsSum.add( author );
		}

		return strAuthorsSum;
	}


	/**
	 * Joins type 4 authors behind a prefix; the first prefix is used when the joined text contains
	 * the separator comma. With no authors, or no type 4 authors, it returns an empty string
	 * rather than null.
	 */
	public String getNarrators() {
    	String strAuthorsSum = "";
    	if ( authors != null && authors.size() != 0) {
			String organiesStr = getAuthorsStringByType(4);
			if ( organiesStr != null ) {
				if ( organiesStr.contains("،")) {
					return "گویندگان: " + organiesStr;
				} else {
					return "گوینده: " + organiesStr;
				}
			}
		}
        return strAuthorsSum;
    }

    /**
     * Loads authors lazily from authorsJSON the first time it is needed, falling back to an empty
     * list. Callers get the live field, not a copy, and after this call the authors field itself
     * is non-null.
     */
    public ArrayList<AuthorWrapper> getAuthors() {
        if (authors == null && realmGet$authorsJSON() != null)
        {
            AuthorWrapper[] authorArray = new JsonConverter().fromJson(realmGet$authorsJSON(), AuthorWrapper[].class);
            if (authorArray != null)
                authors = new ArrayList<>(Arrays.asList(authorArray));
        }
        if (authors == null)
            authors = new ArrayList<>();

        return authors;
    }

    /**
     * Same lazy loading as getAuthors, reading ratesJSON; the result is never null.
     */
    public ArrayList<RateWrapper> getRates() {
        if (rates == null && realmGet$ratesJSON() != null)
        {
            RateWrapper[] rateArray = new JsonConverter().fromJson(realmGet$ratesJSON(), RateWrapper[].class);
            if (rateArray != null)
                rates = new ArrayList<>(Arrays.asList(rateArray));
            else
                rates = new ArrayList<>();
        }
        else if (rates == null)
            rates = new ArrayList<>();

        return rates;
    }

    /**
     * With a server list, a type 3 or type 8 file ends the scan, while a type 1 file only sets the
     * result and lets later files override it. For example, [1, 8] gives 8 and [1] gives 1.
     * Without a server list it falls back to the local non-preview file; with none of these it
     * returns 0.
     */
    public int getOriginFileTypeOnServer() {
        int type = 0;
        if (files != null) {
			for (BookFile file : files) {
				if (file.realmGet$type() == 1) {
					type = 1;
				} else if (file.realmGet$type() == 3) {
					type = 3;
					break;
				} else if (file.realmGet$type() == 8) {
					type = 8;
					break;
				}
			}
        } else {
			BookFile bookFile = getLocalFile(false);
			if( bookFile == null)
				return  0;
			if(bookFile.realmGet$type() == 1) {
				type = 1;
			} else if(bookFile.realmGet$type() == 3) {
				type = 3;
			} else if(bookFile.realmGet$type() == 8) {
				type = 8;
			}
		}

        return type;
    }

    /**
     * Removes every local file record except type 6 entries, which deleteFrontCover handles. It
     * then clears the filter, deletes the collected paths from disk and publishes the event.
     * Returns the number of paths collected.
     */
    public int deleteReaderFiles() {
		// Download ids are read first because getDownloadIds scans fileRefs, which the loop below
		// empties.
		Integer[] downloadIds = getDownloadIds();
		ArrayList<String> storagePaths = new ArrayList<>();
		for (int i = 0; i < realmGet$fileRefs().size(); i++) {
			if (((BookFile) realmGet$fileRefs().get(i)).realmGet$type() != 6) {
				storagePaths.add(((BookFile) realmGet$fileRefs().get(i)).realmGet$storagePath());
				((BookFile) realmGet$fileRefs().get(i)).delete();
				// The loop steps back after each delete() so that the same index is read again
				// once the deleted file leaves fileRefs.
				i--;
			}
		}

		realmSet$presentFileFilter(FILTER_BOOKS_HAVE_NO_FILE);
		deleteStoragePaths(storagePaths);

		boolean isAudioBook = isAudioBook();
		int bookId = realmGet$id();
		BookDeletedEvent.getPublisher().onNext(new BookDeletedEvent(bookId, downloadIds, isAudioBook));
		return storagePaths.size();
	}

    /**
     * Removes local type 8 records. A file with downloadId -4 is deleted from the records, but its
     * path is not collected for deletion on disk. The audio position is reset so that playback
     * does not resume in a file that is gone.
     */
    public int deleteAudioFiles() {
		Integer[] downloadIds = getDownloadIds();
        ArrayList<String> storagePaths = new ArrayList<>();

        for (int i = 0; i < realmGet$fileRefs().size(); i++) {
            if (((BookFile) realmGet$fileRefs().get(i)).realmGet$type() == 8) {
				if ( ((BookFile) realmGet$fileRefs().get(i)).realmGet$downloadId() != -4 ) {
                    storagePaths.add(((BookFile) realmGet$fileRefs().get(i)).realmGet$storagePath());
				}
                ((BookFile) realmGet$fileRefs().get(i)).delete();
                i--;
            }
        }

        realmSet$presentFileFilter(FILTER_BOOKS_HAVE_NO_FILE);
        realmSet$lastAudioFileIndex(0);
        realmSet$lastAudioFilePosition(0);
        deleteStoragePaths(storagePaths);
		boolean isAudioBook = isAudioBook();
		int bookId = realmGet$id();
		BookDeletedEvent.getPublisher().onNext(new BookDeletedEvent(bookId, downloadIds, isAudioBook));
        return storagePaths.size();
    }

    /**
     * Sums durations. A sample uses the type 9 files from the server list. Otherwise it uses local
     * type 8 files when there are any, and server type 8 files when there are none.
     */
    public long getTotalDuration(boolean isSample) {
        List<BookFile> bookFileSet;
        long duration = 0;
        if ( isSample ) {
			bookFileSet = getSampleAudioFiles();
		} else {
			if ( getAudioFilesOnLocal() != null && getAudioFilesOnLocal().size() != 0 )
				bookFileSet = getAudioFilesOnLocal();
			else
				bookFileSet = getAudioFileOnServer();

		}
        if ( bookFileSet != null ) {
			for (BookFile bookFile : bookFileSet) {
				duration += bookFile.realmGet$duration();
			}
		}

        return duration;
    }

    /**
     * Adds the duration of every file whose sequenceNo is at or after lastAudioFileIndex. For
     * example, durations 100, 200 and 300 with sequence numbers 0, 1 and 2 and an index of 1 give
     * 500.
     */
    public long getTotalRemainingDuration() {
		List<BookFile> bookFileSet;
		long remainingDuration = 0;
		if ( getAudioFilesOnLocal() != null && getAudioFilesOnLocal().size() != 0  )
			bookFileSet = getAudioFilesOnLocal();
		else
			bookFileSet = getAudioFileOnServer();
		if (bookFileSet != null) {
			for (BookFile bookFile : bookFileSet) {
				if (bookFile.realmGet$sequenceNo() >= this.realmGet$lastAudioFileIndex())
					remainingDuration += bookFile.realmGet$duration();
			}
		}
		return remainingDuration;
    }

    /**
     * Adds the durations of files up to and including lastFileIndex, so the current file counts in
     * full. With durations 100, 200 and 300, an index of 1 gives 300, and a negative index gives
     * 0.
     */
    public long getPassedDuration(int lastFileIndex) {
        if (lastFileIndex < 0)
            return 0;
        List<BookFile> bookFileSet = getAudioFilesOnLocal() != null && getAudioFilesOnLocal().size() != 0 ? getAudioFilesOnLocal() : getAudioFileOnServer();
		long passedDuration = 0;
		if (bookFileSet != null) {
            for (BookFile bookFile : bookFileSet) {
                if (bookFile.realmGet$sequenceNo() <= lastFileIndex)
                    passedDuration += bookFile.realmGet$duration();
            }
        }

        return passedDuration;
    }

    /**
     * Sums the sizes of the local audio files when any exist, otherwise those of the server's
     * sample files, into an int.
     */
    public int getTotalSize() {
        int totalSize = 0;
        List<BookFile> bookFileSet;
        if (hasAudioFileOnLocal()) {
            bookFileSet = getAudioFilesOnLocal();
        } else {
            bookFileSet = getSampleAudioFiles();

        }
        if (bookFileSet != null) {
            for (BookFile bookFile : bookFileSet) {
                totalSize += bookFile.realmGet$size();
            }
        }
        return  totalSize;
    }

    /**
     * With a server list, a file of type 4, 2 or 9 counts as a preview. Without one, the local
     * preview file is checked through getLocalFile.
     */
    public boolean hasPreviewOnServer() {
        if (files == null) {
            BookFile localFile = getLocalFile(true);
            return localFile != null;
        }

        for (BookFile bookFile : files) {
            if (bookFile.realmGet$type()==4 ||
                    bookFile.realmGet$type()==2 ||
                    bookFile.realmGet$type()==9)
                return true;
        }

        return false;
    }

    /**
     * Reads only the server list and returns false when it is null; hasAudioFileOnLocal below does
     * the same over fileRefs.
     */
    public boolean hasAudioFileOnServer() {
        if (files == null)
            return false;

        for (BookFile bookFile : files) {
            if (bookFile.isAudioFile())
                return true;
        }

        return false;
    }

    public boolean hasAudioFileOnLocal() {
        if (realmGet$fileRefs() == null)
            return false;

        for (BookFile bookFile : (RealmObjectList<BookFile>) realmGet$fileRefs()) {
            if (bookFile.isAudioFile())
                return true;
        }

        return false;
    }

    /**
     * Relies on the cached presentFileFilter, so the answer is only as current as the last
     * updatePresentFileFilter call.
     */
    public boolean hasAnyReaderFile() {
        return realmGet$presentFileFilter() != FILTER_BOOKS_HAVE_NO_FILE;
    }

    /**
     * The result depends only on ownershipState and equals isBorrowed; the argument is not read.
     */
    public boolean isSubscribed(int _destination) {
		return realmGet$ownershipState() == OWNERSHIP_STATE_BORROWED;
    }

    /**
     * An audio book counts as a sample when no local audio file exists. Otherwise a complete file
     * rules out a sample, and a stored preview filter makes it one.
     */
    public boolean isSample() {
		if (isAudioBook()) {
			return !hasAudioFileOnLocal();
		}

		else {
				return matchWithFilter(FILTER_BOOKS_HAVE_COMPLETE_FILE) ?
						false : matchWithFilter(FILTER_BOOKS_HAVE_PREVIEW_FILE);
        }
    }

    /**
     * Gives the same result as isSample(); the context is not read.
     */
    public boolean isSample(Context context) {
        if ( isAudioBook() ) {
            return !hasAudioFileOnLocal();
        }
        return isSample();
    }


	public boolean isBorrowed() {
        return realmGet$ownershipState() == OWNERSHIP_STATE_BORROWED;
    }

	/**
	 * The comparison ignores case, so "audio" and "AUDIO" both match; a null or empty type gives
	 * false.
	 */
	public boolean isAudioBook() {
		return !StringUtils.isNullOrEmptyString(realmGet$type()) && realmGet$type().equalsIgnoreCase("Audio");
    }

	public boolean isMine() {
		return realmGet$ownershipState() == OWNERSHIP_STATE_IN_LIBRARY;
	}

	public boolean hasOwner() { return realmGet$ownershipState() != OWNERSHIP_STATE_None; }

	/**
	 * The server labels are preferred, skipping entries with null text. Only when labels is null
	 * are the stored type 2 tags used, so a non-null but empty server list yields an empty result.
	 */
	public List<GlobalTag> getLabels() {
		ArrayList<GlobalTag> labels = new ArrayList<>();

		if (this.labels != null) {
			for (GlobalTag tag : this.labels)
				if (tag.realmGet$tag() != null)
					labels.add(tag);
		}
		else if (realmGet$tagRefs() != null) {
            for (GlobalTag tagRef : (RealmObjectList<GlobalTag>) realmGet$tagRefs()) {
                if (tagRef.realmGet$type() == 2) {
                    labels.add(tagRef);
                }
            }
		}

		return labels;
	}

	/**
	 * Server categories are wrapped in new, unsaved type 4 GlobalTag objects. Only when categories
	 * is null are the stored type 4 tags returned instead.
	 */
	public List<GlobalTag> getCategories() {
		ArrayList<GlobalTag> categories = new ArrayList<>();

		if (this.categories != null) {
			for (CategoryWrapper category : this.categories)
				if (category.title != null)
                    categories.add(new GlobalTag(4, category.id, category.title, this));
		}
		else if (realmGet$tagRefs() != null) {
            for (GlobalTag tagRef : (RealmObjectList<GlobalTag>) realmGet$tagRefs()) {
                if (tagRef.realmGet$type() == 4) {
                    categories.add(tagRef);
                }
            }
		}

		return categories;
	}

	/**
	 * The destination selects the format of data. With 1, it is a page number. With 3, it is
	 * stored as is for the epub reader. With 8, it is "fileIndex:position", for example "4:12000"
	 * gives index 4 and position 12000. Any other code, empty data or a number that fails to parse
	 * returns false.
	 */
	public boolean setLastPosition(String data, int destination) {
    	if (StringUtils.isNullOrEmptyString(data))
    		return false;

    	try {
			switch (destination) {
				case 1:
					realmSet$lastReadPage(Integer.valueOf(data));
					break;
				case 3:
					realmSet$epubLastReadPage(data);
					break;
				case 8:
					// "fileIndex:position"
					String[] param = data.split(":");
					// split never returns null. Input without exactly one colon, such as "4", is
					// rejected before any field is changed.
					if (param == null || param.length != 2)
						return false;
					realmSet$lastAudioFileIndex(Integer.valueOf(param[0]));
					// If the second part fails to parse, the index set just above stays changed
					// even though false is returned.
					realmSet$lastAudioFilePosition(Integer.valueOf(param[1]));
					break;
				default:
					return false;
			}
        } catch (Exception e) {
			ErrorLogger.logException(e);
			e.printStackTrace();
			return false;
		}

    	return true;
	}

	/**
	 * Derives readPortion as a double. For example, page 50 of 200 gives 0.25. With 0 pages, 0/0
	 * gives NaN and becomes 0, while 10/0 gives Infinity and is clamped to 1. A negative page is
	 * clamped to 0.
	 */
	public void updateLastReadPage(int lastReadPage, int numberOfPages) {
		realmSet$lastReadPage(lastReadPage);

		double d = lastReadPage;
		d = d/numberOfPages;
		realmSet$readPortion(d);

		if (realmGet$readPortion() < 0 ||  Double.isNaN(realmGet$readPortion()))
			realmSet$readPortion(0);

		if (realmGet$readPortion() > 1)
			realmSet$readPortion(1);
	}

    /**
     * Adds to the stored reading time without any bound or sign check.
     */
    public void addReadTimeSec(long addition) {
		realmSet$readTimeSec(realmGet$readTimeSec() + addition);
	}

    /**
     * Returns null for the colon-free older format so that callers can handle it separately. An
     * empty value gives (0, 0, 0). "5:1234:20" gives ReadPosition(5, 1234L, 20), while one or two
     * parts, such as "5:1234", keep only the chapter 5. A parse error gives ReadPosition(0).
     */
    public ReadPosition getReadPortion() {
		if (isOldEpubPortion())
            return null;

    	if (StringUtils.isNullOrEmptyString(realmGet$epubLastReadPage()))
    		return new ReadPosition(0, 0, 0);

		Log.d("XXX", realmGet$epubLastReadPage());
		ReadPosition position;
		try {
			String[] splits = realmGet$epubLastReadPage().split(":");
			if (splits.length == 3) {
				position = new ReadPosition(Integer.parseInt(splits[0]),
						Long.parseLong(splits[1]), Integer.parseInt(splits[2]));
			}
			else if (splits.length > 0 && splits.length < 3) {
				position = new ReadPosition(Integer.parseInt(splits[0]));
			}
			else {
				position = new ReadPosition(0);
			}

		} catch (Exception e) {
			ErrorLogger.logException(e);
			e.printStackTrace();
			position = new ReadPosition(0);
		}

		return position;
	}

    /**
     * True for a non-empty value with no colon, such as "12", which getReadPortion declines to
     * parse.
     */
    public boolean isOldEpubPortion() {
        return !StringUtils.isNullOrEmptyString(realmGet$epubLastReadPage()) && realmGet$epubLastReadPage().indexOf(':') == -1;
    }

    public int getDefaultTab() {
		return destination;
	}

	public void setDefaultTab(int tab) {
	    destination = tab;
    }

	/**
	 * Takes the server's values for display, price and metadata fields, while id, fileRefs,
	 * tagRefs, ownership, reading progress, the currency prices and the JSON copies stay as they
	 * were. The list fields are shared by reference with bw, not copied. authorsJSON is not
	 * refreshed here, so it keeps its old value through prepareForSaveToDB unless it is null.
	 */
	public void copyServerObject(BookWrapper bw) {
    	realmSet$title(bw.realmGet$title());
		realmSet$description(bw.realmGet$description());
		destination = bw.destination;
		realmSet$publisher(bw.realmGet$publisher());
		realmSet$PublisherID(bw.realmGet$PublisherID());
		realmSet$isRtl(bw.realmGet$isRtl());
		realmSet$type(bw.realmGet$type());
		realmSet$numberOfPages(bw.realmGet$numberOfPages());
		realmSet$price(bw.realmGet$price());
		realmSet$PhysicalPrice(bw.realmGet$PhysicalPrice());
		realmSet$rating(bw.realmGet$rating());
		realmSet$ISBN(bw.realmGet$ISBN());
    	realmSet$firstPublishDate(bw.realmGet$firstPublishDate());
		realmSet$publishDate(bw.realmGet$publishDate());
		rates = bw.rates;
		rateDetails = bw.rateDetails;
		authors = bw.authors;
		categories = bw.categories;
		labels = bw.labels;
		files = bw.files;
		subscriptionAvailable = bw.subscriptionAvailable;
		sticker = bw.sticker;
		priceColor = bw.priceColor;
		headerColor = bw.headerColor;
		offText = bw.offText;
		beforeOffPrice = bw.beforeOffPrice;
		coverUri = bw.coverUri;
		shareText = bw.shareText;
		physical = bw.physical;
		state = bw.state;
		encrypted = bw.encrypted;
		correspondingBooks = bw.correspondingBooks;
		realmSet$showOverlay( bw.realmGet$showOverlay() );
		reviews = bw.reviews;
		refId = bw.refId;
    }

    /**
     * Copies all four resume positions, page, epub, audio index and audio offset, from another
     * instance; a null book leaves this one unchanged.
     */
    public void copyLastPosition(BookWrapper book) {
		if (book == null)
			return;

		realmSet$lastReadPage(book.realmGet$lastReadPage());
		realmSet$epubLastReadPage(book.realmGet$epubLastReadPage());
		realmSet$lastAudioFileIndex(book.realmGet$lastAudioFileIndex());
		realmSet$lastAudioFilePosition(book.realmGet$lastAudioFilePosition());
	}

    /**
     * Despite the name, it stores the current time in lastReadingTime.
     */
    public void setLastOpennedDate() {
    	realmSet$lastReadingTime(System.currentTimeMillis());
    }

    /**
     * Writes the chapter:atom:offset form that getReadPortion parses back. For example, chapter 5,
     * atom 1234 and offset 20 give "5:1234:20".
     */
    public void setEpubLastPage(ReadPosition chapterIndex) {
    	realmSet$epubLastReadPage(chapterIndex.getChapterIndex() + ":" +
				chapterIndex.getTopPosition().getAtomId() + ":" + chapterIndex.getTopPosition().getOffset());
    }

    /**
     * Under RestrictionHelper.isRestricted the currency price is used, otherwise the int price
     * widened to float. getCurrentBeforeOffPrice below applies the same switch.
     */
    public float getCurrentPrice() {
        if (RestrictionHelper.isRestricted())
            return realmGet$currencyPrice();

        return realmGet$price();
    }

    public float getCurrentBeforeOffPrice() {
        if (RestrictionHelper.isRestricted())
            return currencyBeforeOffPrice;

        return beforeOffPrice;
    }

    /**
     * The getReal and setReal pairs below read and write the raw fields without the restriction
     * switch.
     */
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

    public int getRealBeforeOffPrice() {
        return beforeOffPrice;
    }

    public void setRealBeforeOffPrice(int beforeOffPrice) {
        this.beforeOffPrice = beforeOffPrice;
    }

    public float getRealCurrencyBeforeOffPrice() {
        return currencyBeforeOffPrice;
    }

    public void setRealCurrencyBeforeOffPrice(float currencyBeforeOffPrice) {
        this.currencyBeforeOffPrice = currencyBeforeOffPrice;
    }

    /**
     * rate.value is truncated, so 4.7 counts as 4 stars, and values outside 1..5 are ignored. If
     * two rates truncate to the same star, the slot keeps the later count while the total adds
     * both. For example, 5 stars ×10 and 4 stars ×3 give [0, 0, 0, 3, 10, 13].
     */
    public int[] getRatesCounts() {
        ArrayList<RateWrapper> rates = getRates();

        // counts for 1..5 stars, index 5 holds the total
        int[] starsCounts = { 0, 0, 0, 0, 0, 0 };
        for (RateWrapper rate : rates) {
            int star = (int)(rate.value);
            if (star >= 1 && star <= 5) {
                starsCounts[star - 1] = rate.count;
                starsCounts[5] += rate.count;
            }
        }

        return starsCounts;
    }

    /**
     * The type, id and download ids are captured first, because fileRefs is emptied and the record
     * is deleted below. Every file record is deleted from index 0 until the list is empty, so each
     * delete() must remove its entry. Fields are reset, tags are deleted and the book record is
     * deleted before the files on disk, and the event goes out last.
     */
    public int delete() {
		boolean isAudioBook = isAudioBook();
		int bookId = realmGet$id();
		Integer[] downloadIds = getDownloadIds();
		ArrayList<String> storagePaths = new ArrayList<>();
		if (realmGet$fileRefs() != null)
			while (realmGet$fileRefs().size() > 0) {
				if (((BookFile) realmGet$fileRefs().get(0)).realmGet$storagePath() != null)
					storagePaths.add(((BookFile) realmGet$fileRefs().get(0)).realmGet$storagePath());
				((BookFile) realmGet$fileRefs().get(0)).delete();
			}

        realmSet$presentFileFilter(FILTER_BOOKS_HAVE_NO_FILE);
		realmSet$highlightVersionNumber("");
		realmSet$epubLastReadPage("");
		realmSet$lastReadPage(0);
		realmSet$readPortion(0);
		realmSet$lastAudioFilePosition(0);
		realmSet$lastAudioFileIndex(0);
		if (realmGet$tagRefs() != null)
			realmGet$tagRefs().deleteAllFromRealm();
        deleteFromRealm();
        deleteStoragePaths(storagePaths);

		BookDeletedEvent.getPublisher().onNext(new BookDeletedEvent(bookId, downloadIds, isAudioBook));

		return storagePaths.size();
	}

    /**
     * Walks backwards so that deleting an entry does not shift the indices still to be visited.
     * Only type 6 files are removed here, the ones deleteReaderFiles keeps.
     */
    public void deleteFrontCover() {
        ArrayList<String> storagePaths = new ArrayList<>();
        for (int i=realmGet$fileRefs().size() - 1; i >=0; i--) {
            if (((BookFile) realmGet$fileRefs().get(i)).realmGet$type() == 6) {
                    storagePaths.add(((BookFile) realmGet$fileRefs().get(i)).realmGet$storagePath());
                    ((BookFile) realmGet$fileRefs().get(i)).delete();
            }
        }

        deleteStoragePaths(storagePaths);
    }

    /**
     * Replaces fileRefs and tagRefs with new empty lists and resets ownership and read state. The
     * records the old lists pointed to are not deleted here.
     */
    public void clearDbFiles() {
        realmSet$presentFileFilter(FILTER_BOOKS_HAVE_NO_FILE);
        realmSet$fileRefs(new RealmObjectList<BookFile>());
        realmSet$tagRefs(new RealmObjectList<GlobalTag>());
        realmSet$ownershipState(OWNERSHIP_STATE_None);
        realmSet$read(false);
        realmSet$highlightVersionNumber("");
    }

    /**
     * For an audio book, returns the download ids of local audio files, skipping -4. Otherwise it
     * returns exactly two entries, complete then preview, each -1 when absent. For example, a book
     * with only a preview file of id 17 gives [-1, 17].
     */
    public final Integer[] getDownloadIds() {
		ArrayList<Integer> downloadIds = new ArrayList<>();
		if (isAudioBook()) {
			if (getAudioFilesOnLocal() != null && !getAudioFilesOnLocal().isEmpty()) {
				Integer id;
				for (BookFile bookFile : getAudioFilesOnLocal()) {
					if (bookFile.realmGet$downloadId() != -4) {
						id = Integer.valueOf(bookFile.realmGet$downloadId());
						downloadIds.add(id);
					}
				}
			}

		} else {
			Integer completeVersionId = getDownloadId(false);
			Integer partialVersion = getDownloadId(true);
			downloadIds.add(completeVersionId);
			downloadIds.add(partialVersion);
		}
		return downloadIds.toArray(new Integer[downloadIds.size()]);
	}

	/**
	 * Reorders fileRefs so that slot i holds the file with the same id as serverSideFiles[i]. A
	 * match is moved there and takes the server link; a file with no match is inserted with
	 * downloadId -4. For example, local ids [7, 5] and server ids [5, 7, 9] give [5, 7, 9], with 9
	 * new. It does nothing when fileRefs is null.
	 */
	public void swapAudioFilesOnLocal(ArrayList<BookFile> serverSideFiles) {
        if (realmGet$fileRefs() == null)
            return;

		for (int i = 0; i < serverSideFiles.size(); i++) {
			int id = serverSideFiles.get(i).realmGet$id();
			int j = 0;
			for (; j < realmGet$fileRefs().size(); j++) {
				if (((BookFile) realmGet$fileRefs().get(j)).realmGet$id() == id)
					break;
			}
			if (j >= realmGet$fileRefs().size())
				j = -1;

			if (j == -1) {
				serverSideFiles.get(i).realmSet$downloadId(-4);
				realmGet$fileRefs().add(i, serverSideFiles.get(i));
			} else if (j != i) {
				((BookFile) realmGet$fileRefs().get(j)).realmSet$link(serverSideFiles.get(i).realmGet$link());
				realmGet$fileRefs().move(j, i);
			} else
				((BookFile) realmGet$fileRefs().get(j)).realmSet$link(serverSideFiles.get(i).realmGet$link());
		}

		// Entries past the server count are scanned from the end so that removals do not shift
		// unvisited slots. Only type 8 files are dropped, and their files on disk are removed with
		// them.
		for (int i = realmGet$fileRefs().size() - 1; i >= serverSideFiles.size(); i--) {
			BookFile file = (BookFile) realmGet$fileRefs().get(i);
			if (file.realmGet$type() != 8)
				continue;

			realmGet$fileRefs().remove(file);

			if (file.realmGet$storagePath() != null) {
				File f = new File(file.realmGet$storagePath());
				if (f.exists())
					f.delete();
			}
		}
    }

	/**
	 * Deletes each path and its ".cached" sibling. A failure on one path is logged and does not
	 * stop the rest; a null entry makes new File throw, which is caught the same way.
	 */
	public final void deleteStoragePaths(List<String> storagePaths) {
    	if (storagePaths == null)
    		return;

		for (String path : storagePaths) {
			try {
				File file = new File(path);
				if (file.exists())
					file.delete();

				file = new File(path + ".cached");
				if (file.exists())
					file.delete();
			} catch (Exception e) {
				ErrorLogger.logException(e);
			}
		}
	}

	/**
	 * Removes the current type 8 server files, matched by BookFile.equals, and appends the
	 * replacements, so audio entries end up at the end of files. getAudioFileOnServer renumbers
	 * them on its next call.
	 */
	public void swapServerAudioFiles( ArrayList<BookFile> audioBookFilesForUpdates) {
		if (files == null)
			files = new ArrayList<>();
		files.removeAll(getAudioFileOnServer());
		files.addAll(audioBookFilesForUpdates);
	}

	/**
	 * Returns null when fileRefs is null but an empty list when there are no audio files, so
	 * callers check both.
	 */
	public ArrayList<BookFile> getAudioFilesOnLocal() {
        if (realmGet$fileRefs() == null)
            return null;

        ArrayList<BookFile> audioFiles = new ArrayList<>();

        for (BookFile bookFile : (RealmObjectList<BookFile>) realmGet$fileRefs())
            if (bookFile.realmGet$type() == 8)
                audioFiles.add(bookFile);
        return audioFiles;
    }

    /**
     * Same replacement as swapServerAudioFiles, applied to the type 9 sample files.
     */
    public void swapSampleAudioFiles(ArrayList<BookFile> sampleAudioFiles) {
        if (files == null)
            files = new ArrayList<>();

        files.removeAll(getSampleAudioFiles());
        files.addAll(sampleAudioFiles);
    }

    /**
     * Side effect: rewrites sequenceNo on each server type 8 file to its position among them. For
     * example, types [1, 8, 8] give the two audio files 0 and 1. The duration methods then compare
     * against these numbers.
     */
    public ArrayList<BookFile> getAudioFileOnServer() {
		ArrayList<BookFile> audioFiles = new ArrayList<>();
		int z = 0;
		if (files != null) {
			for (int i = 0; i < files.size(); i++) {
				if (files.get(i).realmGet$type() == 8) {
					files.get(i).realmSet$sequenceNo(z);
					audioFiles.add(files.get(i));
					z++;
				}
			}
		}
		return audioFiles;
	}

	/**
	 * Same as getAudioFileOnServer for type 9 files, renumbering their sequenceNo from 0.
	 */
	public ArrayList<BookFile> getSampleAudioFiles() {
		ArrayList<BookFile> audioFiles = new ArrayList<>();
		int z = 0;
		if (files != null) {
			for (int i = 0; i < files.size(); i++) {
				if (files.get(i).realmGet$type() == 9) {
					files.get(i).realmSet$sequenceNo(z);
					audioFiles.add(files.get(i));
					z++;
				}
			}
		}
		return audioFiles;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof BookWrapper && realmGet$id() == ((BookWrapper)obj).realmGet$id();
	}

	/**
	 * Keeps the local audio records but sets downloadId to -4 and clears storagePath, saving each
	 * change through BookRepository.updateFileStatus. It then deletes the collected paths on disk
	 * and publishes AudioFileDeletedEvent followed by BookDeletedEvent marked as audio. Returns
	 * the number of paths deleted.
	 */
	public int deleteAudioFiles( Context context) {
		Integer[] downloadIds = getDownloadIds();
    	ArrayList<String> storagePaths = new ArrayList<>();

    	for( BookFile bookFile : getAudioFilesOnLocal()) {
    		bookFile.setDownloadId( -4 );
    		if (bookFile.realmGet$storagePath() != null)
                storagePaths.add(bookFile.realmGet$storagePath());
    		bookFile.realmSet$storagePath( null );
			BookRepository.getInstance(context).updateFileStatus( bookFile );
		}

        deleteStoragePaths(storagePaths);

		int bookId = realmGet$id();
		AudioFileDeletedEvent.getPublisher().onNext(new AudioFileDeletedEvent(bookId));
		BookDeletedEvent.getPublisher().onNext(new BookDeletedEvent(bookId, downloadIds, true));
		return storagePaths.size();
	}

	/**
	 * Plain field accessors required by BookRealmInterface; the methods above read and write
	 * stored fields through them.
	 */
	@Override public String realmGet$ISBN() {
        return ISBN;
    }

    @Override public int realmGet$PhysicalPrice() {
        return PhysicalPrice;
    }

    @Override public int realmGet$PublisherID() {
        return PublisherID;
    }

    @Override public String realmGet$authorsJSON() {
        return authorsJSON;
    }

    @Override public long realmGet$creationTime() {
        return creationTime;
    }

    @Override public float realmGet$currencyPrice() {
        return currencyPrice;
    }

    @Override public String realmGet$description() {
        return description;
    }

    @Override public String realmGet$doneDate() {
        return doneDate;
    }

    @Override public long realmGet$doneTime() {
        return doneTime;
    }

    @Override public Date realmGet$downloadDate() {
        return downloadDate;
    }

    @Override public String realmGet$epubLastReadPage() {
        return epubLastReadPage;
    }

    @Override public RealmObjectList realmGet$fileRefs() {
        return fileRefs;
    }

    @Override public String realmGet$firstPublishDate() {
        return firstPublishDate;
    }

    @Override public String realmGet$highlightVersionNumber() {
        return highlightVersionNumber;
    }

    @Override public int realmGet$id() {
        return id;
    }

    @Override public boolean realmGet$isRtl() {
        return isRtl;
    }

    @Override public int realmGet$lastAudioFileIndex() {
        return lastAudioFileIndex;
    }

    @Override public int realmGet$lastAudioFilePosition() {
        return lastAudioFilePosition;
    }

    @Override public int realmGet$lastReadPage() {
        return lastReadPage;
    }

    @Override public long realmGet$lastReadingTime() {
        return lastReadingTime;
    }

    @Override public int realmGet$numberOfPages() {
        return numberOfPages;
    }

    @Override public int realmGet$ownershipState() {
        return ownershipState;
    }

    @Override public int realmGet$presentFileFilter() {
        return presentFileFilter;
    }

    @Override public int realmGet$price() {
        return price;
    }

    @Override public String realmGet$publishDate() {
        return publishDate;
    }

    @Override public String realmGet$publisher() {
        return publisher;
    }

    @Override public String realmGet$ratesJSON() {
        return ratesJSON;
    }

    @Override public float realmGet$rating() {
        return rating;
    }

    @Override public boolean realmGet$read() {
        return read;
    }

    @Override public double realmGet$readPortion() {
        return readPortion;
    }

    @Override public long realmGet$readTimeSec() {
        return readTimeSec;
    }

    @Override public boolean realmGet$showOverlay() {
        return showOverlay;
    }

    @Override public RealmObjectList realmGet$tagRefs() {
        return tagRefs;
    }

    @Override public String realmGet$title() {
        return title;
    }

    @Override public String realmGet$type() {
        return type;
    }

    @Override public void realmSet$ISBN(String ISBN) {
        this.ISBN = ISBN;
    }

    @Override public void realmSet$PhysicalPrice(int PhysicalPrice) {
        this.PhysicalPrice = PhysicalPrice;
    }

    @Override public void realmSet$PublisherID(int PublisherID) {
        this.PublisherID = PublisherID;
    }

    @Override public void realmSet$authorsJSON(String authorsJSON) {
        this.authorsJSON = authorsJSON;
    }

    @Override public void realmSet$creationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    @Override public void realmSet$currencyPrice(float currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    @Override public void realmSet$description(String description) {
        this.description = description;
    }

    @Override public void realmSet$doneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    @Override public void realmSet$doneTime(long doneTime) {
        this.doneTime = doneTime;
    }

    @Override public void realmSet$downloadDate(Date downloadDate) {
        this.downloadDate = downloadDate;
    }

    @Override public void realmSet$epubLastReadPage(String epubLastReadPage) {
        this.epubLastReadPage = epubLastReadPage;
    }

    @Override public void realmSet$fileRefs(RealmObjectList fileRefs) {
        this.fileRefs = fileRefs;
    }

    @Override public void realmSet$firstPublishDate(String firstPublishDate) {
        this.firstPublishDate = firstPublishDate;
    }

    @Override public void realmSet$highlightVersionNumber(String highlightVersionNumber) {
        this.highlightVersionNumber = highlightVersionNumber;
    }

    @Override public void realmSet$id(int id) {
        this.id = id;
    }

    @Override public void realmSet$isRtl(boolean isRtl) {
        this.isRtl = isRtl;
    }

    @Override public void realmSet$lastAudioFileIndex(int lastAudioFileIndex) {
        this.lastAudioFileIndex = lastAudioFileIndex;
    }

    @Override public void realmSet$lastAudioFilePosition(int lastAudioFilePosition) {
        this.lastAudioFilePosition = lastAudioFilePosition;
    }

    @Override public void realmSet$lastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }

    @Override public void realmSet$lastReadingTime(long lastReadingTime) {
        this.lastReadingTime = lastReadingTime;
    }

    @Override public void realmSet$numberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    @Override public void realmSet$ownershipState(int ownershipState) {
        this.ownershipState = ownershipState;
    }

    @Override public void realmSet$presentFileFilter(int presentFileFilter) {
        this.presentFileFilter = presentFileFilter;
    }

    @Override public void realmSet$price(int price) {
        this.price = price;
    }

    @Override public void realmSet$publishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    @Override public void realmSet$publisher(String publisher) {
        this.publisher = publisher;
    }

    @Override public void realmSet$ratesJSON(String ratesJSON) {
        this.ratesJSON = ratesJSON;
    }

    @Override public void realmSet$rating(float rating) {
        this.rating = rating;
    }

    @Override public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override public void realmSet$readPortion(double readPortion) {
        this.readPortion = readPortion;
    }

    @Override public void realmSet$readTimeSec(long readTimeSec) {
        this.readTimeSec = readTimeSec;
    }

    @Override public void realmSet$showOverlay(boolean showOverlay) {
        this.showOverlay = showOverlay;
    }

    @Override public void realmSet$tagRefs(RealmObjectList tagRefs) {
        this.tagRefs = tagRefs;
    }

    @Override public void realmSet$title(String title) {
        this.title = title;
    }

    @Override public void realmSet$type(String type) {
        this.type = type;
    }

    public static class Physical implements Serializable {
		@ServerField
		public String title;
		@ServerField
		public String imageUri;
		@ServerField
		public String url;
		@ServerField
		public int price;
		@ServerField
		public boolean isExternal;
	}
}

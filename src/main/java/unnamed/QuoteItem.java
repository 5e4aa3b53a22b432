package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/**
 * A quote that a reader shared from a book: the quoted text (data.quote, with the reader's
 * signature data.sign), the reader's caption, the book, likes and comments. Serializable, so it
 * travels in bundles (serialize under BUNDLE_KEY).
 */
public class QuoteItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String BUNDLE_KEY = "QuoteWrapper";

    /** The quoted passage and how it was signed. */
    public static class QuoteData implements Serializable {
        private static final long serialVersionUID = 1L;
        public String quote;
        public String sign;
        public String icon;
    }

    public String id;
    public int accountId;
    public String nickname;
    public String profileImageUri;
    public boolean verifiedAccount;
    public int bookId;
    public int bookFileId;
    public String bookName;
    public String authorName;
    public String publisherName;
    public String coverUri;
    public String creationDate;
    public QuoteData data;
    /** The reader's caption for the quote. */
    public String description;
    public int likeCount;
    public int commentCount;
    public boolean isLiked;
    public boolean showComment = true;
    /** The reader does not allow comments on it. */
    public boolean turnOffComment;

    public transient boolean isLocked;
    public transient boolean isExpanded;
    public transient boolean isCaptionExpanded;

    /** Puts this quote in the bundle and returns the bundle. */
    public Bundle serialize(Bundle bundle) {
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }

    /** The quote in the bundle, or null. */
    public static QuoteItem deserialize(Bundle bundle) {
        return bundle == null ? null : (QuoteItem) bundle.getSerializable(BUNDLE_KEY);
    }
}

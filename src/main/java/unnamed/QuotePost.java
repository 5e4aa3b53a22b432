/*
 * Serializable quote post record passed between screens inside a Bundle under one fixed key.
 * serialize stores this object and returns the same bundle, so calls can be chained. deserialize
 * casts whatever is stored under the key, so a missing entry gives null and an entry of any other
 * type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class QuotePost implements Serializable {
    protected static final String BUNDLE_KEY = "ku3";
    public int accountId;
    public String authorName;
    public int bookFileId;
    public int bookId;
    public String bookName;
    public int commentCount;
    public String coverUri;
    public String creationDate;
    public String description;
    public String id;
    public boolean isLiked;
    /**
     * Transient fields hold UI state that is left out of serialization, so they read false after
     * the object is deserialized.
     */
    public transient boolean isLocked;
    public int likeCount;
    public String nickname;
    public String profileImageUri;
    public String publisherName;
    public boolean removed;
    public boolean showComment;
    public boolean turnOffComment;
    public boolean verifiedAccount;
    public transient boolean isExpanded = false;
    public transient boolean isCaptionExpanded = false;
    public HighlightRange data = new HighlightRange();

    public static QuotePost deserialize(Bundle bundle) {
        return (QuotePost) bundle.get(BUNDLE_KEY);
    }

    public Bundle serialize(Bundle bundle) {
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }
}

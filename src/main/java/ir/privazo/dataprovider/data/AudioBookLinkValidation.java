package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * What the server allows for an audiobook's links (one row per book): disallowSaveLink keeps
 * the player from storing the streaming links, disallowDownloadFile keeps its files from being
 * downloaded.
 */
public class AudioBookLinkValidation extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    private int bookId;
    private boolean disallowSaveLink;
    private boolean disallowDownloadFile;

    public AudioBookLinkValidation() {
    }

    /** The audio presenters' form, carried on a BookWrapper; DbRepository stores it by bookId. */
    public AudioBookLinkValidation(int bookId, boolean disallowSaveLink, boolean disallowDownloadFile) {
        this.bookId = bookId;
        this.disallowSaveLink = disallowSaveLink;
        this.disallowDownloadFile = disallowDownloadFile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public boolean isDisallowSaveLink() {
        return disallowSaveLink;
    }

    public void setDisallowSaveLink(boolean disallowSaveLink) {
        this.disallowSaveLink = disallowSaveLink;
    }

    public boolean isDisallowDownloadFile() {
        return disallowDownloadFile;
    }

    public void setDisallowDownloadFile(boolean disallowDownloadFile) {
        this.disallowDownloadFile = disallowDownloadFile;
    }
}

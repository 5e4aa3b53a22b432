// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// Realm's annotation processor generates this accessor interface of BookWrapper and its bytecode
// transformer adds the accessors to the model; here they are default methods on the fields.
package io.realm;

import java.util.Date;
import ir.privazo.dataprovider.data.*;

/**
 * Each persisted field of BookWrapper gets a realmGet$/realmSet$ pair that reads or writes the
 * value by its field name through RealmProxyAccess, whereas the interface Realm generates declares
 * these methods abstract and leaves their bodies to the transformed model and its proxy. Because
 * the names are plain strings, renaming a field in BookWrapper without changing its string here is
 * not caught when compiling. Each primitive getter casts the stored object to its wrapper type and
 * unboxes it, so the stored value must have exactly that boxed type: an int field holding a Long
 * would throw ClassCastException. Each setter autoboxes its argument before storing it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface ir_privazo_dataprovider_data_BookWrapperRealmProxyInterface {

    default int realmGet$id() {
        return (Integer) RealmProxyAccess.get(this, "id");
    }

    default void realmSet$id(int value) {
        RealmProxyAccess.set(this, "id", value);
    }

    default boolean realmGet$subscriptionAvailable() {
        return (Boolean) RealmProxyAccess.get(this, "subscriptionAvailable");
    }

    default void realmSet$subscriptionAvailable(boolean value) {
        RealmProxyAccess.set(this, "subscriptionAvailable", value);
    }

    default RealmList<LibraryUserCategory> realmGet$libraryUserCategories() {
        return (RealmList<LibraryUserCategory>) RealmProxyAccess.get(this, "libraryUserCategories");
    }

    default void realmSet$libraryUserCategories(RealmList<LibraryUserCategory> value) {
        RealmProxyAccess.set(this, "libraryUserCategories", value);
    }

    default String realmGet$type() {
        return (String) RealmProxyAccess.get(this, "type");
    }

    default void realmSet$type(String value) {
        RealmProxyAccess.set(this, "type", value);
    }

    default int realmGet$numberOfPages() {
        return (Integer) RealmProxyAccess.get(this, "numberOfPages");
    }

    default void realmSet$numberOfPages(int value) {
        RealmProxyAccess.set(this, "numberOfPages", value);
    }

    default int realmGet$price() {
        return (Integer) RealmProxyAccess.get(this, "price");
    }

    default void realmSet$price(int value) {
        RealmProxyAccess.set(this, "price", value);
    }

    default float realmGet$currencyPrice() {
        return (Float) RealmProxyAccess.get(this, "currencyPrice");
    }

    default void realmSet$currencyPrice(float value) {
        RealmProxyAccess.set(this, "currencyPrice", value);
    }

    default String realmGet$title() {
        return (String) RealmProxyAccess.get(this, "title");
    }

    default void realmSet$title(String value) {
        RealmProxyAccess.set(this, "title", value);
    }

    default float realmGet$rating() {
        return (Float) RealmProxyAccess.get(this, "rating");
    }

    default void realmSet$rating(float value) {
        RealmProxyAccess.set(this, "rating", value);
    }

    default boolean realmGet$isRtl() {
        return (Boolean) RealmProxyAccess.get(this, "isRtl");
    }

    default void realmSet$isRtl(boolean value) {
        RealmProxyAccess.set(this, "isRtl", value);
    }

    default RealmList<GlobalTag> realmGet$tagRefs() {
        return (RealmList<GlobalTag>) RealmProxyAccess.get(this, "tagRefs");
    }

    default void realmSet$tagRefs(RealmList<GlobalTag> value) {
        RealmProxyAccess.set(this, "tagRefs", value);
    }

    default boolean realmGet$areAudioFilesDownloaded() {
        return (Boolean) RealmProxyAccess.get(this, "areAudioFilesDownloaded");
    }

    default void realmSet$areAudioFilesDownloaded(boolean value) {
        RealmProxyAccess.set(this, "areAudioFilesDownloaded", value);
    }

    default RealmList<BookFile> realmGet$fileRefs() {
        return (RealmList<BookFile>) RealmProxyAccess.get(this, "fileRefs");
    }

    default void realmSet$fileRefs(RealmList<BookFile> value) {
        RealmProxyAccess.set(this, "fileRefs", value);
    }

    default boolean realmGet$showOverlay() {
        return (Boolean) RealmProxyAccess.get(this, "showOverlay");
    }

    default void realmSet$showOverlay(boolean value) {
        RealmProxyAccess.set(this, "showOverlay", value);
    }

    default boolean realmGet$read() {
        return (Boolean) RealmProxyAccess.get(this, "read");
    }

    default void realmSet$read(boolean value) {
        RealmProxyAccess.set(this, "read", value);
    }

    default boolean realmGet$captureBlocked() {
        return (Boolean) RealmProxyAccess.get(this, "captureBlocked");
    }

    default void realmSet$captureBlocked(boolean value) {
        RealmProxyAccess.set(this, "captureBlocked", value);
    }

    default boolean realmGet$isVisible() {
        return (Boolean) RealmProxyAccess.get(this, "isVisible");
    }

    default void realmSet$isVisible(boolean value) {
        RealmProxyAccess.set(this, "isVisible", value);
    }

    default int realmGet$presentFileFilter() {
        return (Integer) RealmProxyAccess.get(this, "presentFileFilter");
    }

    default void realmSet$presentFileFilter(int value) {
        RealmProxyAccess.set(this, "presentFileFilter", value);
    }

    default long realmGet$creationTime() {
        return (Long) RealmProxyAccess.get(this, "creationTime");
    }

    default void realmSet$creationTime(long value) {
        RealmProxyAccess.set(this, "creationTime", value);
    }

    default boolean realmGet$isOnDesk() {
        return (Boolean) RealmProxyAccess.get(this, "isOnDesk");
    }

    default void realmSet$isOnDesk(boolean value) {
        RealmProxyAccess.set(this, "isOnDesk", value);
    }

    default boolean realmGet$isPinnedToDesk() {
        return (Boolean) RealmProxyAccess.get(this, "isPinnedToDesk");
    }

    default void realmSet$isPinnedToDesk(boolean value) {
        RealmProxyAccess.set(this, "isPinnedToDesk", value);
    }

    default int realmGet$ownershipState() {
        return (Integer) RealmProxyAccess.get(this, "ownershipState");
    }

    default void realmSet$ownershipState(int value) {
        RealmProxyAccess.set(this, "ownershipState", value);
    }

    default String realmGet$publisher() {
        return (String) RealmProxyAccess.get(this, "publisher");
    }

    default void realmSet$publisher(String value) {
        RealmProxyAccess.set(this, "publisher", value);
    }

    default int realmGet$PublisherID() {
        return (Integer) RealmProxyAccess.get(this, "PublisherID");
    }

    default void realmSet$PublisherID(int value) {
        RealmProxyAccess.set(this, "PublisherID", value);
    }

    default int realmGet$PhysicalPrice() {
        return (Integer) RealmProxyAccess.get(this, "PhysicalPrice");
    }

    default void realmSet$PhysicalPrice(int value) {
        RealmProxyAccess.set(this, "PhysicalPrice", value);
    }

    default String realmGet$ISBN() {
        return (String) RealmProxyAccess.get(this, "ISBN");
    }

    default void realmSet$ISBN(String value) {
        RealmProxyAccess.set(this, "ISBN", value);
    }

    default Date realmGet$downloadDate() {
        return (Date) RealmProxyAccess.get(this, "downloadDate");
    }

    default void realmSet$downloadDate(Date value) {
        RealmProxyAccess.set(this, "downloadDate", value);
    }

    default String realmGet$firstPublishDate() {
        return (String) RealmProxyAccess.get(this, "firstPublishDate");
    }

    default void realmSet$firstPublishDate(String value) {
        RealmProxyAccess.set(this, "firstPublishDate", value);
    }

    default long realmGet$sumDurationSeconds() {
        return (Long) RealmProxyAccess.get(this, "sumDurationSeconds");
    }

    default void realmSet$sumDurationSeconds(long value) {
        RealmProxyAccess.set(this, "sumDurationSeconds", value);
    }

    default String realmGet$ratesJSON() {
        return (String) RealmProxyAccess.get(this, "ratesJSON");
    }

    default void realmSet$ratesJSON(String value) {
        RealmProxyAccess.set(this, "ratesJSON", value);
    }

    default String realmGet$authorsJSON() {
        return (String) RealmProxyAccess.get(this, "authorsJSON");
    }

    default void realmSet$authorsJSON(String value) {
        RealmProxyAccess.set(this, "authorsJSON", value);
    }

    default long realmGet$lastReadingTime() {
        return (Long) RealmProxyAccess.get(this, "lastReadingTime");
    }

    default void realmSet$lastReadingTime(long value) {
        RealmProxyAccess.set(this, "lastReadingTime", value);
    }

    default String realmGet$publishDate() {
        return (String) RealmProxyAccess.get(this, "publishDate");
    }

    default void realmSet$publishDate(String value) {
        RealmProxyAccess.set(this, "publishDate", value);
    }

    default int realmGet$lastReadPage() {
        return (Integer) RealmProxyAccess.get(this, "lastReadPage");
    }

    default void realmSet$lastReadPage(int value) {
        RealmProxyAccess.set(this, "lastReadPage", value);
    }

    default int realmGet$lastAudioFileIndex() {
        return (Integer) RealmProxyAccess.get(this, "lastAudioFileIndex");
    }

    default void realmSet$lastAudioFileIndex(int value) {
        RealmProxyAccess.set(this, "lastAudioFileIndex", value);
    }

    default int realmGet$lastAudioFilePosition() {
        return (Integer) RealmProxyAccess.get(this, "lastAudioFilePosition");
    }

    default void realmSet$lastAudioFilePosition(int value) {
        RealmProxyAccess.set(this, "lastAudioFilePosition", value);
    }

    default int realmGet$lastProgress() {
        return (Integer) RealmProxyAccess.get(this, "lastProgress");
    }

    default void realmSet$lastProgress(int value) {
        RealmProxyAccess.set(this, "lastProgress", value);
    }

    default String realmGet$epubLastReadPage() {
        return (String) RealmProxyAccess.get(this, "epubLastReadPage");
    }

    default void realmSet$epubLastReadPage(String value) {
        RealmProxyAccess.set(this, "epubLastReadPage", value);
    }

    default String realmGet$highlightVersionNumber() {
        return (String) RealmProxyAccess.get(this, "highlightVersionNumber");
    }

    default void realmSet$highlightVersionNumber(String value) {
        RealmProxyAccess.set(this, "highlightVersionNumber", value);
    }

    default long realmGet$lastActivityTime() {
        return (Long) RealmProxyAccess.get(this, "lastActivityTime");
    }

    default void realmSet$lastActivityTime(long value) {
        RealmProxyAccess.set(this, "lastActivityTime", value);
    }

    default String realmGet$description() {
        return (String) RealmProxyAccess.get(this, "description");
    }

    default void realmSet$description(String value) {
        RealmProxyAccess.set(this, "description", value);
    }

    default String realmGet$doneDate() {
        return (String) RealmProxyAccess.get(this, "doneDate");
    }

    default void realmSet$doneDate(String value) {
        RealmProxyAccess.set(this, "doneDate", value);
    }

    default long realmGet$doneTime() {
        return (Long) RealmProxyAccess.get(this, "doneTime");
    }

    default void realmSet$doneTime(long value) {
        RealmProxyAccess.set(this, "doneTime", value);
    }

    default double realmGet$readPortion() {
        return (Double) RealmProxyAccess.get(this, "readPortion");
    }

    default void realmSet$readPortion(double value) {
        RealmProxyAccess.set(this, "readPortion", value);
    }
}

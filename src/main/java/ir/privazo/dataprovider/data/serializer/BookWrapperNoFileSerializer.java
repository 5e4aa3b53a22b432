/*
 * Converts a BookWrapper into a JsonObject with the same forty scalar keys, in the same order, as
 * the complete book serializer, followed by the nested collections and objects written through the
 * Gson context. It leaves out files and fileRefs, so a book written with it carries no file list.
 * A BookFile serialized with the complete BookFile serializer can therefore use this serializer
 * for its book property without the book listing its files again.
 */
package ir.privazo.dataprovider.data.serializer;

import java.lang.reflect.Type;

import ir.privazo.dataprovider.data.BookWrapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public class BookWrapperNoFileSerializer implements JsonSerializer<BookWrapper> {
    @Override
    public JsonElement serialize(BookWrapper src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject source = new JsonObject();
        source.addProperty("id", src.getId());
        source.addProperty("type", src.getType());
        source.addProperty("title", src.getTitle());
        source.addProperty("description", src.getDescription());
        source.addProperty("PublisherID", src.getPublisherID());
        source.addProperty("publisher", src.getPublisher());
        source.addProperty("isRtl", src.isRtl());
        source.addProperty("numberOfPages", src.getNumberOfPages());
        // Prices come from the getReal getters, as in the complete serializer, so a change to the
        // keys or sources in one serializer needs the same change in the other to keep the two
        // outputs aligned.
        source.addProperty("price", src.getRealPrice());
        source.addProperty("currencyPrice", src.getRealCurrencyPrice());
        source.addProperty("PhysicalPrice", src.getPhysicalPrice());
        source.addProperty("rating", src.getRating());
        source.addProperty("ISBN", src.getISBN());
        source.addProperty("firstPublishDate", src.getFirstPublishDate());
        source.addProperty("publishDate", src.getPublishDate());
        source.addProperty("destination", src.getDestination());
        source.addProperty("coverUri", src.getCoverUri());
        source.addProperty("shareUri", src.getShareUri());
        source.addProperty("sticker", src.getSticker());
        source.addProperty("priceColor", src.getPriceColor());
        source.addProperty("headerColor", src.getHeaderColor());
        source.addProperty("offText", src.getOffText());
        source.addProperty("beforeOffPrice", src.getRealBeforeOffPrice());
        source.addProperty("currencyBeforeOffPrice", src.getRealCurrencyBeforeOffPrice());
        source.addProperty("cloudBook", src.isCloudBook());
        source.addProperty("presentFileFilter", src.getPresentFileFilter());
        source.addProperty("subscriptionAvailable", src.isSubscriptionAvailable());
        source.addProperty("recommendation", src.getRecommendation());
        source.addProperty("newsItemCreationDate", src.getNewsItemCreationDate());
        source.addProperty("newsletterId", src.getNewsletterId());
        source.addProperty("newsletterSubscribed", src.isSubscribedToNewsletter());
        source.addProperty("refId", src.getRefId());
        source.addProperty("showOverlay", src.isShowOverlay());
        source.addProperty("highlightVersionNumber", src.getHighlightVersionNumber());
        source.addProperty("read", src.isRead());
        source.addProperty("doneDate", src.getDoneDate());
        source.addProperty("doneTime", src.getDoneTime());
        source.addProperty("creationTime", src.getCreationTime());
        source.addProperty("lastReadingTime", src.getLastReadingTime());
        source.addProperty("ownershipState", src.getOwnershipState());
        // Nested values start here with rates; the files and fileRefs properties that the complete
        // serializer writes just before this point are skipped entirely, not written as null.
        source.add("rates", context.serialize(src.getRates()));
        source.add("labels", context.serialize(src.getLabels()));
        source.add("authors", context.serialize(src.getAuthors()));
        source.add("categories", context.serialize(src.getCategories()));
        source.add("physical", context.serialize(src.getPhysical()));
        source.add("state", context.serialize(src.getState()));
        // Passing the encrypted boolean through the context gives the same JSON primitive that
        // addProperty would.
        source.add("encrypted", context.serialize(src.isEncrypted()));
        source.add("correspondingBooks", context.serialize(src.getCorrespondingBooks()));
        source.add("reviews", context.serialize(src.getReviews()));
        // rateDetails is the last property, and a Gson JsonObject keeps insertion order, so keys
        // appear in the output in the order they are added here.
        source.add("rateDetails", context.serialize(src.getRateDetails()));
        return source;
    }
}

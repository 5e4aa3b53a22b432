/*
 * Converts a BookWrapper into a Gson JsonObject, one key per field. Scalar fields go in through
 * addProperty, under keys that must match exactly what the reading side expects, including the
 * mixed casing of PublisherID, PhysicalPrice and ISBN. Nested lists and objects are handed to the
 * JsonSerializationContext, so the adapters registered with that Gson instance decide their shape.
 * JsonObject keeps insertion order, so the keys come out in the order of the statements below.
 */
package unnamed;




import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ir.privazo.dataprovider.data.BookWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BookWrapperSerializer implements ObjectSerializer {

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        // Bridges the generic ObjectSerializer signature to the typed overload; any
        // non-BookWrapper argument fails here with ClassCastException.
        return serialize((BookWrapper) obj, type, jsonSerializationContext);
    }

    public JsonElement serialize(BookWrapper bookWrapper, Type type, JsonSerializationContext jsonSerializationContext) {
        // json and jsonObject are the same object; the method fills it through one name and
        // returns it through the other.
        JsonObject json = new JsonObject();
        JsonObject jsonObject = json;
        // For object-typed values, addProperty writes a null getter result as JSON null rather
        // than dropping the key.
        jsonObject.addProperty("id", bookWrapper.getId());
        jsonObject.addProperty("type", bookWrapper.getType());
        jsonObject.addProperty("title", bookWrapper.getTitle());
        jsonObject.addProperty("description", bookWrapper.getDescription());
        jsonObject.addProperty("PublisherID", bookWrapper.getPublisherID());
        jsonObject.addProperty("publisher", bookWrapper.getPublisher());
        // Primitive booleans are boxed so that the Boolean overload of addProperty is chosen.
        jsonObject.addProperty("isRtl", Boolean.valueOf(bookWrapper.isRtl()));
        jsonObject.addProperty("numberOfPages", bookWrapper.getNumberOfPages());
        // The price and currencyPrice keys take the getRealPrice and getRealCurrencyPrice values,
        // not getters named after the keys; beforeOffPrice and currencyBeforeOffPrice follow the
        // same pattern.
        jsonObject.addProperty("price", bookWrapper.getRealPrice());
        jsonObject.addProperty("currencyPrice", bookWrapper.getRealCurrencyPrice());
        jsonObject.addProperty("PhysicalPrice", bookWrapper.getPhysicalPrice());
        jsonObject.addProperty("rating", bookWrapper.getRating());
        jsonObject.addProperty("ISBN", bookWrapper.getISBN());
        jsonObject.addProperty("firstPublishDate", bookWrapper.getFirstPublishDate());
        jsonObject.addProperty("publishDate", bookWrapper.getPublishDate());
        jsonObject.addProperty("destination", bookWrapper.getDestination());
        jsonObject.addProperty("coverUri", bookWrapper.getCoverUri());
        jsonObject.addProperty("shareUri", bookWrapper.getShareUri());
        jsonObject.addProperty("sticker", bookWrapper.getSticker());
        jsonObject.addProperty("priceColor", bookWrapper.getPriceColor());
        jsonObject.addProperty("headerColor", bookWrapper.getHeaderColor());
        jsonObject.addProperty("offText", bookWrapper.getOffText());
        jsonObject.addProperty("beforeOffPrice", bookWrapper.getRealBeforeOffPrice());
        jsonObject.addProperty("currencyBeforeOffPrice", bookWrapper.getRealCurrencyBeforeOffPrice());
        jsonObject.addProperty("cloudBook", Boolean.valueOf(bookWrapper.isCloudBook()));
        jsonObject.addProperty("presentFileFilter", bookWrapper.getPresentFileFilter());
        jsonObject.addProperty("subscriptionAvailable", Boolean.valueOf(bookWrapper.isSubscriptionAvailable()));
        jsonObject.addProperty("recommendation", bookWrapper.getRecommendation());
        jsonObject.addProperty("newsItemCreationDate", bookWrapper.getNewsItemCreationDate());
        jsonObject.addProperty("newsletterId", bookWrapper.getNewsletterId());
        // The key newsletterSubscribed does not match the getter name isSubscribedToNewsletter, so
        // renaming either side changes the JSON.
        jsonObject.addProperty("newsletterSubscribed", Boolean.valueOf(bookWrapper.isSubscribedToNewsletter()));
        jsonObject.addProperty("refId", bookWrapper.getRefId());
        jsonObject.addProperty("showOverlay", Boolean.valueOf(bookWrapper.isShowOverlay()));
        jsonObject.addProperty("highlightVersionNumber", bookWrapper.getHighlightVersionNumber());
        jsonObject.addProperty("read", Boolean.valueOf(bookWrapper.isRead()));
        jsonObject.addProperty("doneDate", bookWrapper.getDoneDate());
        jsonObject.addProperty("doneTime", bookWrapper.getDoneTime());
        jsonObject.addProperty("creationTime", bookWrapper.getCreationTime());
        jsonObject.addProperty("lastReadingTime", bookWrapper.getLastReadingTime());
        jsonObject.addProperty("isPinnedToDesk", Boolean.valueOf(bookWrapper.isPinnedToDesk()));
        jsonObject.addProperty("isOnDesk", Boolean.valueOf(bookWrapper.isOnDesk()));
        jsonObject.addProperty("areAudioFilesDownloaded", Boolean.valueOf(bookWrapper.areAudioFilesDownloaded()));
        jsonObject.addProperty("ownershipState", bookWrapper.getOwnershipState());
        ArrayList<Rate> rates = bookWrapper.getRates();
        // Nested lists and objects are all serialized through the context.
        JsonSerializationContext protoWriterAdapter = jsonSerializationContext;
        // Gson's serialize(Object) picks the adapter from the value's runtime class, and a null
        // value becomes JsonNull.
        jsonObject.add("rates", protoWriterAdapter.serialize(rates));
        jsonObject.add("labels", protoWriterAdapter.serialize(bookWrapper.getLabels()));
        jsonObject.add("authors", protoWriterAdapter.serialize(bookWrapper.getAuthors()));
        jsonObject.add("categories", protoWriterAdapter.serialize(bookWrapper.getCategories()));
        jsonObject.add("physical", protoWriterAdapter.serialize(bookWrapper.getPhysical()));
        jsonObject.add("state", protoWriterAdapter.serialize(bookWrapper.getState()));
        // Unlike the other booleans, encrypted goes through the context rather than addProperty.
        jsonObject.add("encrypted", protoWriterAdapter.serialize(Boolean.valueOf(bookWrapper.isEncrypted())));
        jsonObject.add("correspondingBooks", protoWriterAdapter.serialize(bookWrapper.getCorrespondingBooks()));
        jsonObject.add("reviews", protoWriterAdapter.serialize(bookWrapper.getReviews()));
        jsonObject.add("rateDetails", protoWriterAdapter.serialize(bookWrapper.getRateDetails()));
        return json;
    }
}

package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Builds the JSON object for a BookWrapper field by field. The property names, including the
 * capitalized PublisherID, PhysicalPrice and ISBN, define the output format, so renaming one
 * changes the JSON.
 */
public final class BookWrapperSerializer implements ObjectSerializer {

    @Override
    public JsonNode serialize(Object obj, Type type, SerializationContext jsonSerializationContext) {
        return serialize((BookWrapper) obj, type, jsonSerializationContext);
    }

    public JsonNode serialize(BookWrapper bookWrapper, Type type, SerializationContext jsonSerializationContext) {
        JsonObjectNode json = new JsonObjectNode();
        JsonObjectNode jsonObject = json;
        // Numbers, strings and booleans are added directly. Collections and nested objects are
        // added later through the context.
        jsonObject.addNumber("id", bookWrapper.getId());
        jsonObject.addString("type", bookWrapper.getType());
        jsonObject.addString("title", bookWrapper.getTitle());
        jsonObject.addString("description", bookWrapper.getDescription());
        jsonObject.addNumber("PublisherID", bookWrapper.getPublisherID());
        jsonObject.addString("publisher", bookWrapper.getPublisher());
        jsonObject.addBoolean("isRtl", Boolean.valueOf(bookWrapper.isRtl()));
        jsonObject.addNumber("numberOfPages", bookWrapper.getNumberOfPages());
        // Price fields take the getReal values, not plain getters, under the shorter property
        // names.
        jsonObject.addNumber("price", bookWrapper.getRealPrice());
        jsonObject.addNumber("currencyPrice", bookWrapper.getRealCurrencyPrice());
        jsonObject.addNumber("PhysicalPrice", bookWrapper.getPhysicalPrice());
        jsonObject.addNumber("rating", bookWrapper.getRating());
        jsonObject.addString("ISBN", bookWrapper.getISBN());
        jsonObject.addString("firstPublishDate", bookWrapper.getFirstPublishDate());
        jsonObject.addString("publishDate", bookWrapper.getPublishDate());
        jsonObject.addNumber("destination", bookWrapper.getDestination());
        jsonObject.addString("coverUri", bookWrapper.getCoverUri());
        jsonObject.addString("shareUri", bookWrapper.getShareUri());
        jsonObject.addString("sticker", bookWrapper.getSticker());
        jsonObject.addString("priceColor", bookWrapper.getPriceColor());
        jsonObject.addString("headerColor", bookWrapper.getHeaderColor());
        jsonObject.addString("offText", bookWrapper.getOffText());
        jsonObject.addNumber("beforeOffPrice", bookWrapper.getRealBeforeOffPrice());
        jsonObject.addNumber("currencyBeforeOffPrice", bookWrapper.getRealCurrencyBeforeOffPrice());
        jsonObject.addBoolean("cloudBook", Boolean.valueOf(bookWrapper.isCloudBook()));
        jsonObject.addNumber("presentFileFilter", bookWrapper.getPresentFileFilter());
        jsonObject.addBoolean("subscriptionAvailable", Boolean.valueOf(bookWrapper.isSubscriptionAvailable()));
        jsonObject.addString("recommendation", bookWrapper.getRecommendation());
        jsonObject.addString("newsItemCreationDate", bookWrapper.getNewsItemCreationDate());
        jsonObject.addNumber("newsletterId", bookWrapper.getNewsletterId());
        jsonObject.addBoolean("newsletterSubscribed", Boolean.valueOf(bookWrapper.isSubscribedToNewsletter()));
        jsonObject.addString("refId", bookWrapper.getRefId());
        jsonObject.addBoolean("showOverlay", Boolean.valueOf(bookWrapper.isShowOverlay()));
        jsonObject.addString("highlightVersionNumber", bookWrapper.getHighlightVersionNumber());
        jsonObject.addBoolean("read", Boolean.valueOf(bookWrapper.isRead()));
        jsonObject.addString("doneDate", bookWrapper.getDoneDate());
        jsonObject.addNumber("doneTime", bookWrapper.getDoneTime());
        jsonObject.addNumber("creationTime", bookWrapper.getCreationTime());
        jsonObject.addNumber("lastReadingTime", bookWrapper.getLastReadingTime());
        jsonObject.addBoolean("isPinnedToDesk", Boolean.valueOf(bookWrapper.isPinnedToDesk()));
        jsonObject.addBoolean("isOnDesk", Boolean.valueOf(bookWrapper.isOnDesk()));
        jsonObject.addBoolean("areAudioFilesDownloaded", Boolean.valueOf(bookWrapper.areAudioFilesDownloaded()));
        jsonObject.addNumber("ownershipState", bookWrapper.getOwnershipState());
        ArrayList<Rate> rates = bookWrapper.getRates();
        // The context must be a ProtoWriterAdapter or this cast throws. Nested lists and objects
        // are all serialized through it.
        ProtoWriterAdapter protoWriterAdapter = (ProtoWriterAdapter) jsonSerializationContext;
        jsonObject.add("rates", protoWriterAdapter.serialize(rates));
        jsonObject.add("labels", protoWriterAdapter.serialize(bookWrapper.getLabels()));
        jsonObject.add("authors", protoWriterAdapter.serialize(bookWrapper.getAuthors()));
        jsonObject.add("categories", protoWriterAdapter.serialize(bookWrapper.getCategories()));
        jsonObject.add("physical", protoWriterAdapter.serialize(bookWrapper.getPhysical()));
        jsonObject.add("state", protoWriterAdapter.serialize(bookWrapper.getState()));
        // Unlike the other booleans, encrypted goes through the context rather than addBoolean.
        jsonObject.add("encrypted", protoWriterAdapter.serialize(Boolean.valueOf(bookWrapper.isEncrypted())));
        jsonObject.add("correspondingBooks", protoWriterAdapter.serialize(bookWrapper.getCorrespondingBooks()));
        jsonObject.add("reviews", protoWriterAdapter.serialize(bookWrapper.getReviews()));
        jsonObject.add("rateDetails", protoWriterAdapter.serialize(bookWrapper.getRateDetails()));
        return json;
    }
}

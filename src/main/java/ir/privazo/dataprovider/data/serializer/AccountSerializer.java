package ir.privazo.dataprovider.data.serializer;

import java.lang.reflect.Type;

import unnamed.Account;
import unnamed.JsonNode;
import unnamed.JsonNodeSerializer;
import unnamed.JsonObjectNode;
import unnamed.SerializationContext;

/**
 * Writes a flat JSON object with these seven keys. Any reader of this JSON depends on the key
 * names exactly as written.
 */
public class AccountSerializer implements JsonNodeSerializer<Account> {
    @Override
    public JsonNode serialize(Account src, Type typeOfSrc, SerializationContext context) {
        JsonObjectNode json = new JsonObjectNode();
        json.addProperty("id", src.id);
        json.addProperty("email", src.email);
        json.addProperty("phone", src.phone);
        json.addProperty("nickname", src.nickname);
        // The key is profileImageUrl even though the field is profileImageUri. Rename one without
        // the other and stored data stops matching.
        json.addProperty("profileImageUrl", src.profileImageUri);
        json.addProperty("credit", src.credit);
        json.addProperty("lastLibraryVersion", src.lastLibraryVersion);
        return json;

    }
}

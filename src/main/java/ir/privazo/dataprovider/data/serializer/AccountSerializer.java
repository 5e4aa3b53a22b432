/*
 * Converts an Account into a flat Gson JsonObject by copying seven of its public fields under
 * fixed keys. The serialization context is never used, so nothing is nested.
 */
package ir.privazo.dataprovider.data.serializer;

import java.lang.reflect.Type;

import ir.zennetro.mybook.taghchecore.data.Account;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public class AccountSerializer implements JsonSerializer<Account> {
    @Override
    public JsonElement serialize(Account src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("id", src.id);
        json.addProperty("email", src.email);
        json.addProperty("phone", src.phone);
        json.addProperty("nickname", src.nickname);
        // The profileImageUri field is written under the key profileImageUrl, so anything reading
        // this JSON must use that spelling.
        json.addProperty("profileImageUrl", src.profileImageUri);
        json.addProperty("credit", src.credit);
        json.addProperty("lastLibraryVersion", src.lastLibraryVersion);
        return json;

    }
}

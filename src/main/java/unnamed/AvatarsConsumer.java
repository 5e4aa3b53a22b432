/*
 * Turns an avatar-list JSON answer into Avatar objects, hands them to the callback, then signals
 * completion. A value that is not a JsonObject is read as an empty object, so the callback gets an
 * empty list.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;

import java.util.ArrayList;

/**
 * The success half of ChooseProfileAvatarViewModel.loadAvatars: the avatars of the answer
 * ({"avatars": [{id, name, imageUrl}]}, inside its "data" when wrapped) go to the callback, then
 * onComplete (when given) hears that the load is done.
 */
public final class AvatarsConsumer implements Consumer<Object> {
    public final ChooseProfileAvatarViewModel viewModel;
    public final ProfileDataCallback callback;
    public final CompletionCallback onComplete;

    public AvatarsConsumer(ChooseProfileAvatarViewModel viewModel, ProfileDataCallback callback, CompletionCallback onComplete) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.onComplete = onComplete;
    }

    @Override
    public void accept(Object value) {
        JsonObject json = value instanceof JsonObject ? (JsonObject) value : new JsonObject();
        // A "data" member that is not an object is ignored and the top level is read instead.
        if (json.has("data") && json.get("data").isJsonObject()) json = json.getAsJsonObject("data");
        ArrayList<Avatar> avatars = new ArrayList<>();
        if (json.has("avatars") && json.get("avatars").isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray("avatars")) {
                JsonObject a = e.getAsJsonObject();
                // Each element must be an object with a numeric id or this throws; a missing or
                // JSON null name or imageUrl becomes an empty string.
                avatars.add(new Avatar(a.get("id").getAsInt(),
                        a.has("name") && !a.get("name").isJsonNull() ? a.get("name").getAsString() : "",
                        a.has("imageUrl") && !a.get("imageUrl").isJsonNull() ? a.get("imageUrl").getAsString() : ""));
            }
        }
        // The list is delivered before onComplete runs, so completion is heard only after the
        // callback has its avatars.
        callback.onGetAvatarsSuccess(avatars);
        if (onComplete != null) onComplete.onSuccess();
    }
}

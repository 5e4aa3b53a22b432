package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel;

import java.util.List;

/**
 * Sends the invitation request for the apps the user can share through (kind 6, the history
 * screen's invite) and posts the outcome to the view model's state: the loading ends, then the
 * server's message is shown, or the error is posted.
 */
public final class AppChooserCallback {
    public final InvitationHistoryViewModel viewModel;
    public final int kind;

    public AppChooserCallback(InvitationHistoryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** POST invitation/invite with body {packages}. */
    public final void requestInvites(List<?> packages) {
        JsonArray array = new JsonArray();
        for (Object name : packages) {
            array.add(String.valueOf(name));
        }
        JsonObject body = new JsonObject();
        body.add("packages", array);
        ((ApiProviderImpl) this.viewModel.apiProvider).invitationService.get().requestInvites(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnswer, error -> onError(error.getMessage(), -1));
    }

    private void onAnswer(JsonObject answer) {
        int status = answer.has("status") ? answer.get("status").getAsInt() : 0;
        JsonElement message = answer.get("message");
        String text = message == null || message.isJsonNull() ? null : message.getAsString();
        if (status != 0) {
            onError(text, status);
            return;
        }
        this.viewModel.pagingQueryData.setValue(new InProgressState(false));
        this.viewModel.pagingQueryData.setValue(new OnSuccess(text));
    }

    private void onError(String message, int status) {
        this.viewModel.pagingQueryData.setValue(new InProgressState(false));
        this.viewModel.pagingQueryData.setValue(new OnErrorState(message, status));
    }
}

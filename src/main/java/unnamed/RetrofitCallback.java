/*
 * Handles the Retrofit result of a home list request for a HomeListPresenter. Opcode 0 adds one
 * retry on failure, tracked by the static flag PrefsStore.triedToFixVersion, which every instance
 * shares. Other opcodes report results or errors to the presenter directly.
 */
package unnamed;

import ir.privazo.repository.model.api.IApiRepository;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class RetrofitCallback implements Callback {
    public final int opcode;
    public final HomeListPresenter presenter;

    public RetrofitCallback(HomeListPresenter presenter, int opcode) {
        this.opcode = opcode;
        this.presenter = presenter;
    }

    @Override
    public final void failure(RetrofitError retrofitError) {
        HomeListPresenter presenter2 = this.presenter;
        switch (this.opcode) {
            case 0:
                presenter2.loading = false;
                // Example: first failure with the flag false sets it and repeats fetchVersion; a
                // second failure finds it true and shows the error string. The flag stays true
                // until a success with a null Response clears it, so later failures skip the
                // retry.
                if (PrefsStore.triedToFixVersion) {
                    presenter2.notifyError(
                            presenter2.activity
                                    .getResources()
                                    .getString(2131952498),
                            presenter2.isPaging);
                    return;
                } else {
                    // Retry the request once before reporting the error
                    PrefsStore.triedToFixVersion = true;
                    // The retry reuses the presenter's current spinner ID and offset and sends its
                    // payload serialized as JSON, with a new opcode-0 callback so the flag check
                    // runs again.
                    IApiRepository repository = presenter2.repositoryFactory.repository;
                    String payload = new JsonHelper().toJson(presenter2.payload);
                    repository.fetchVersion(
                            presenter2.selectedSpinnerId,
                            payload,
                            presenter2.offset,
                            new RetrofitCallback(presenter2, 0));
                    return;
                }
            default:
                presenter2.loading = false;
                // Errors are shown with a fixed string resource, and isPaging tells the presenter
                // whether this was a paging load.
                presenter2.notifyError(
                        presenter2.activity
                                .getResources()
                                .getString(2131952498),
                        presenter2.isPaging);
                return;
        }
    }

    @Override
    public final void success(Object bookResponse, Response beams) {
        final HomeListPresenter presenter;
        presenter = this.presenter;
        BookResponse response = (BookResponse) bookResponse;
        switch (this.opcode) {
            case 0:
                // The third onResult argument is true only for opcode 0 when a Response object is
                // present; a null Response also clears the retry flag.
                if (beams == null) {
                    PrefsStore.triedToFixVersion = false;
                    presenter.onResult(response, presenter.isPaging, false);
                } else {
                    presenter.onResult(response, presenter.isPaging, true);
                }
                return;
            default:
                presenter.onResult(response, presenter.isPaging, false);
                return;
        }
    }
}

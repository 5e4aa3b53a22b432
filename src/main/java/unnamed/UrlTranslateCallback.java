package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;

/** Receives the destination a store link translates to (Communicator.translateUrl2), or an error text. */
public interface UrlTranslateCallback {
    void onSuccess(Destination destination);

    void onError(String error);
}

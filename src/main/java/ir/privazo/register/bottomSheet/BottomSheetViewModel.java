/*
 * A view model that keeps the CommonServiceProxy given at construction and passes the Application
 * to its base; a null proxy is rejected by the Kotlin parameter check.
 */
package ir.privazo.register.bottomSheet;

import android.app.Application;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetViewModel extends unnamed.ViewModelBase {

    public final CommonServiceProxy commonServiceProxy;

    public BottomSheetViewModel(Application application, CommonServiceProxy commonServiceProxy) {
        super(application);
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        this.commonServiceProxy = commonServiceProxy;
    }
}

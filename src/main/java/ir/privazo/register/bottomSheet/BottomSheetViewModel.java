package ir.privazo.register.bottomSheet;

import android.app.Application;

import unnamed.Preconditions2;

/**
 * View model for the register bottom sheets. A null preferences proxy fails construction
 * immediately.
 */
public final class BottomSheetViewModel extends unnamed.ViewModelBase2 {

    public final unnamed.AppPreferences commonServiceProxy;

    public BottomSheetViewModel(Application application, unnamed.AppPreferences commonServiceProxy) {
        super(application);
        Preconditions2.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        this.commonServiceProxy = commonServiceProxy;
    }
}

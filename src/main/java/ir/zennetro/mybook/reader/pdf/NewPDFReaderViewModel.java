/*
 * A Hilt view model for the PDF reader. Its only state is the toolbarVisible LiveData, which
 * starts at Boolean.TRUE, so its first observers receive true.
 */
package ir.zennetro.mybook.reader.pdf;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseViewModel;

@StabilityInferred(parameters = 0)
@HiltViewModel
public final class NewPDFReaderViewModel extends BaseViewModel {
    public final MutableLiveData toolbarVisible = new MutableLiveData(Boolean.TRUE);

    @Inject
    public NewPDFReaderViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}

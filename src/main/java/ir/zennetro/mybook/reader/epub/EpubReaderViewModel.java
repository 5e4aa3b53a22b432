package ir.zennetro.mybook.reader.epub;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseViewModel;
import unnamed.FilterState;

/**
 * Reader state. recentPages keeps insertion order and ignores duplicates.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class EpubReaderViewModel extends BaseViewModel {
    public final MutableLiveData loadingState;
    public final FilterState pendingIds;
    public final FilterState recentPages;
    @Inject
    public EpubReaderViewModel(Application app) {
        // Java wants super first; the null check follows it.
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // Starts true, and EpubReaderSetupTask sets it false unless the activity was restored.
        this.loadingState = new MutableLiveData<Boolean>(Boolean.valueOf(true));
        this.pendingIds = new FilterState(3);
        this.recentPages = new FilterState(0);
    }

    /**
     * Hands the current loading/menu state to its observers again, so the reader's system bars
     * follow it once a panel has closed.
     */
    public final void refresh() {
        this.loadingState.setValue(this.loadingState.getValue());
    }
}

/*
 * A Hilt view model that holds the state of a share-text screen: the passage, title, author,
 * publisher and theme as mutable strings, a selection flag, and six ColorsModel theme options. All
 * of these are public fields that callers read and write directly.
 */
package ir.zennetro.mybook.reader.epub.ui.shareText;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseViewModel;
import unnamed.ColorsModel;

@StabilityInferred(parameters = 0)
@HiltViewModel
public final class SharedTextViewModel extends BaseViewModel {
    public final ArrayList<ColorsModel> themeOptions;
    public boolean isSelectionEnabled;
    public String sharedPublisher;
    public String sharedTitle;
    public String sharedText;
    public String sharedAuthor;
    public String sharedTheme;
    /**
     * This is a separate instance built with the same arguments as the first entry of
     * themeOptions, so an identity comparison with that entry is false.
     */
    public ColorsModel selectedTheme = new ColorsModel(1, 2131100630, 2131100631, true);

    @Inject
    public SharedTextViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // Six options with first arguments 1 to 6. Only option 1 passes true as its last argument,
        // which matches the default selectedTheme.
        this.themeOptions = CollectionsKt.arrayListOf(new ColorsModel(1, 2131100630, 2131100631, true), new ColorsModel(2, 2131100628, 2131100686, false), new ColorsModel(3, 2131100629, 2131100686, false), new ColorsModel(4, 2131100625, 2131100686, false), new ColorsModel(5, 2131100626, 2131100686, false), new ColorsModel(6, 2131099699, 2131100686, false));
    }
}

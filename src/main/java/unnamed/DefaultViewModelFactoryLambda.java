/*
 * A no-argument function that returns the default ViewModelProvider.Factory of the activity
 * hosting the StudyBarMoreBottomSheet, so view models built with it come from the activity's
 * factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    public final StudyBarMoreBottomSheet sheet;

    public DefaultViewModelFactoryLambda(StudyBarMoreBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the sheet is not attached to an activity
        // when this is invoked.
        ViewModelProvider.Factory defaultFactory = sheet.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultFactory;
    }
}

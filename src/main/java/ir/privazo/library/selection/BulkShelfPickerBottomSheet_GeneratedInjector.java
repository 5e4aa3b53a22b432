/*
 * Declares the Hilt entry point, installed in the fragment component, through which the shelf
 * picker sheet receives its injected dependencies.
 */
package ir.privazo.library.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BulkShelfPickerBottomSheet.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BulkShelfPickerBottomSheet_GeneratedInjector {
    void injectBulkShelfPickerBottomSheet(BulkShelfPickerBottomSheet aBulkShelfPickerBottomSheet);
}

package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_WebViewBottomSheet to inject WebViewBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = WebViewBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewBottomSheet_GeneratedInjector {
  void injectWebViewBottomSheet(WebViewBottomSheet webViewBottomSheet);
}

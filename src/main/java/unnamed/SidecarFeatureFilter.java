/*
 * A function object that keeps a sidecar display feature only when its bounds have a nonzero width
 * or a nonzero height; a 0 by 10 rectangle passes and a 0 by 0 one fails.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SidecarFeatureFilter extends Lambda implements Function1 {
  /**
   * Shared instance with arity 1.
   */
  public static final SidecarFeatureFilter INSTANCE = new SidecarFeatureFilter(1);

  public SidecarFeatureFilter(int arity) {
    super(arity);
  }

  public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
    CommonUtils.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
    return sidecarDisplayFeature.getRect().width() != 0 ||
           sidecarDisplayFeature.getRect().height() != 0;
  }

  @Override
  public final Object invoke(Object obj) {
    // The generic entry point casts its argument to SidecarDisplayFeature, so any other type
    // throws ClassCastException.
    return invoke((SidecarDisplayFeature)obj);
  }
}

/*
 * Chooses one ViewCompatImpl by SDK level when the class loads and routes each static view call to
 * it. It also defines two AnimatedProperty constants, one for transition alpha and one for clip
 * bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewCompatHelper2{
  public static ViewCompatImpl impl;
  public static final AnimatedProperty TRANSLATION_ALPHA;
  public static final AnimatedProperty CLIP_BOUNDS;

  static{
    // Levels are checked from newest to oldest, so each device gets the most specific
    // implementation its level allows: API 26 gets the API-23 one.
    int sdkInt = Build.VERSION.SDK_INT;
    if(sdkInt >= 29){
      impl = new ViewCompatImplApi29();
    } else if(sdkInt >= 23){
      impl = new ViewCompatImplApi23();
    } else if(sdkInt >= 22){
      impl = new ViewCompatImplApi22();
    } else{
      impl = new ViewCompatImpl();
    }

    TRANSLATION_ALPHA = new AnimatedProperty("translationAlpha", 17, Float.class);
    CLIP_BOUNDS = new AnimatedProperty("clipBounds", 18, Rect.class);
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom){
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static void setTransitionAlpha(View view, float alpha){
    impl.setTransitionAlpha(view, alpha);
  }

  public static void setLayerType(int layerType, View view){
    impl.setLayerType(layerType, view);
  }
}

/*
 * Contract for an image load destination: size reporting through callbacks, delivery of the loaded
 * resource, the request it holds, and placeholder, fallback and error drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleAware {

    void getSize(SizeCallback cb);

    void onResourceReady(Object resource, ImageTransition transition);

    void removeCallback(SizeCallback cb);

    void setRequest(Request2 request);

    Request2 getRequest();

    void setPlaceholder(Drawable placeholder);

    void setFallback(Drawable fallback);

    void setErrorDrawable(Drawable errorDrawable);

}

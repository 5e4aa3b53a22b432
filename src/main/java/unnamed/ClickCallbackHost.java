package unnamed;

import android.view.View;

/**
 * A generated binding that routes the clicks of its views to its variables (the data binding's
 * click callbacks): sourceId tells which view was clicked.
 */
public interface ClickCallbackHost {
    void _internalCallbackOnClick(int sourceId, View view);
}

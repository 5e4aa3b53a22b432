/*
 * Serializable callback with two no-argument notifications, onSuccess and onComplete.
 */
package unnamed;

import java.io.Serializable;

public interface CompletionListener extends Serializable {
    void onSuccess();

    void onComplete();
}

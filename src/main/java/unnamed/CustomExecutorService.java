/*
 * Marker interface that adds nothing to ExecutorService's own methods.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CustomExecutorService extends ExecutorService {
}

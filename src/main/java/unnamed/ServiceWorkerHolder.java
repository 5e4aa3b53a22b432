/*
 * Holds one shared ServiceWorkerControllerImpl, created when this class is first loaded.
 */
package unnamed;

import androidx.webkit.internal.ServiceWorkerControllerImpl;

public abstract class ServiceWorkerHolder {
   public static final ServiceWorkerControllerImpl serviceWorkerController = new ServiceWorkerControllerImpl();
}

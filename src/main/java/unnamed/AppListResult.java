/*
 * Exception that carries a device and a list of package names along with its message.
 */
package unnamed;

import java.util.List;

public final class AppListResult extends MessageException {
    public ClientInfo device;
    public List<String> packageList;

    public AppListResult(String message, ClientInfo device, List<String> packages) {
        super(message);
        this.device = device;
        this.packageList = packages;
    }
}

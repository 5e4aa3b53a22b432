/*
 * Pairs a request code with a service provider name string.
 */
package ir.zennetro.mybook.taghchecore.events;

public class ServiceProviderEvent {

    public int requestCode;
    public String serviceProvider;

    public ServiceProviderEvent(int requestCode, String serviceProvider) {
        this.requestCode = requestCode;
        this.serviceProvider = serviceProvider;
    }
}

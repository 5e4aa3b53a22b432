package unnamed;

public final class ServiceHolder {
    public final ServiceComponent service;

    public ServiceHolder(ServiceComponent serviceComponent) {
        this.service = serviceComponent;
    }
}

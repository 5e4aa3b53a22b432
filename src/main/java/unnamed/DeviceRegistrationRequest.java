package unnamed;

/**
 * The keep-update request: the device (client info), the library version the app has, how many
 * highlights wait to be uploaded and how the app runs (state, frequency). type is "instant" unless
 * set to "periodic".
 */
public final class DeviceRegistrationRequest extends SessionHolder {
    public Object clientInfo;
    public String adId;
    public String lastLibraryVersion;
    public long unUploadedHighlights;
    public int appState;
    public int frequencyType;
    public String type = "instant";

    public DeviceRegistrationRequest(String session, Object clientInfo, String adId, String lastLibraryVersion,
                                     long unUploadedHighlights, int appState, int frequencyType) {
        super(session);
        this.clientInfo = clientInfo;
        this.adId = adId;
        this.lastLibraryVersion = lastLibraryVersion;
        this.unUploadedHighlights = unUploadedHighlights;
        this.appState = appState;
        this.frequencyType = frequencyType;
    }
}

package unnamed;

/**
 * The envelope every account answer of the API carries (AuthResponse extends it): a status, its
 * description, the server time and the answer's meta entries.
 */
public class BaseResponse {
    public String status;
    public String description;
    public long time;
    public ResponseMeta[] metas;

    public BaseResponse(String status, String description, long time, ResponseMeta[] metas) {
        this.status = status;
        this.description = description;
        this.time = time;
        this.metas = metas;
    }
}

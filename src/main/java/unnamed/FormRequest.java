package unnamed;

/** A session request with one text field (search condition or description) and the app's info. */
public final class FormRequest extends SessionHolder {
    public String condition;
    public String description;
    public Object appInfo;

    public FormRequest(String session, String condition, String description, Object appInfo) {
        super(session);
        this.condition = condition;
        this.description = description;
        this.appInfo = appInfo;
    }
}

package unnamed;

/** One meta entry of an API answer's envelope (BaseResponse.metas): a name and its value. */
public class ResponseMeta {
    public String name;
    public String value;
}

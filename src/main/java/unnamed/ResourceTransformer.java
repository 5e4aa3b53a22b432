package unnamed;

public interface ResourceTransformer extends Key {
  /**
   * Returns the resource transformed for the requested output width and height.
   */
  Resource transform(
      RequestContext context,
      Resource resource,
      int outWidth,
      int outHeight);
}

/*
 * Maps cache keys to hex digest strings, memoizing results in an LRU cache and borrowing a pooled
 * digester for each computation.
 */
package unnamed;

public final class DigestKeyGenerator {
  public final LruCache2 cache;

  public final ObjectPool digestPool;

  public DigestKeyGenerator() {
    cache =
        new LruCache2(1000L);
    digestPool = PoolFactory.createPool(10, new CompositeHelper(this, 9));
  }

  public final String getDigest(Key key) {
    String str;
    synchronized (cache) {
      str = (String) cache.get(key);
    }
    // The digest is computed outside the lock, so two threads missing the same key may both
    // compute it; the later put just stores an equal string again.
    if (str == null) {
      str = computeDigest(key);
    }
    synchronized (cache) {
      cache.put(key, str);
      return str;
    }
  }

  public final String computeDigest(Key key) {
    Object object = digestPool.acquire();
    AppUtils.requireNonNull(object);
    Digester digester = (Digester) object;
    try {
      key.updateDiskCacheKey(digester.messageDigest);
      byte[] digest = digester.messageDigest.digest();
      char[] digests = HexUtil.HEX_BUFFER;
      // Hex-encode the digest into the shared buffer
      synchronized (digests) {
        for (int j = 0; j < digest.length; j++) {
          // Masking turns the signed byte into 0..255; for example, byte -85 becomes 171, giving
          // digit indices 10 for the high nibble and 11 for the low nibble.
          int i = digest[j] & 255;
          int i2 = j * 2;
          char[] cArr = HexUtil.HEX_DIGITS;
          digests[i2] = cArr[i >>> 4];
          digests[i2 + 1] = cArr[i & 15];
        }
        return new String(digests);
      }
    } finally {
      digestPool.release(digester);
    }
  }
}

/*
 * Factory whose create builds a new Glide engine object on each call, from the disk cache provider
 * and pool read out of engineSource.
 */
package unnamed;

public final class CacheEngineSupplier implements ObjectFactory {
   public final EngineJobSource engineSource;

   public CacheEngineSupplier(EngineJobSource engineSource) {
      this.engineSource = engineSource;
   }

   @Override
   public final Object create() {
      EngineJobSource source = this.engineSource;
      return new com.bumptech.glide.load.engine.a(source.diskCacheProvider, source.pool);
   }
}

/*
 * Opens an asset through an AssetManager either as an AssetFileDescriptor or as an InputStream, as
 * chosen by kind. The same kind value drives getDataClass, openData and closeData, so the reported
 * class, the opened object and the cast on close stay consistent: kind 0 selects the descriptor
 * and any other value selects the stream.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher extends AssetFetcherBase {
  public final int kind;

  public AssetFetcher(AssetManager manager, String path, int kind){
    super(manager, path, 0);
    this.kind=kind;
  }

  @Override
  public final Class getDataClass(){
    switch (kind){
      case 0:
        return AssetFileDescriptor.class;
      default:
        return InputStream.class;
    }
  }

  @Override
  public final void closeData(Object data) throws IOException{
    switch (kind){
      case 0:
        // The cast throws ClassCastException if data was not produced by openData under the same
        // kind.
        AssetFileDescriptor descriptor = (AssetFileDescriptor)data;
        descriptor.close();
        return;
      default:
        InputStream stream = (InputStream)data;
        stream.close();
    }
  }

  @Override
  public final Closeable openData(AssetManager manager, String path) throws IOException{
    switch (kind){
      case 0:
        return manager.openFd(path);
      default:
        return manager.open(path);
    }
  }
}

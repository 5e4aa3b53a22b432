/*
 * Loads each font asset once and caches it by name in a static map.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

public abstract class TypefaceCache {
   public static final HashMap<String, Typeface> typefaces = new HashMap<>();

   public static Typeface loadTypeface(Context context, String path) {
      if (!typefaces.containsKey(path)) {
         AssetManager assets = context.getAssets();
         // A name such as bold resolves to the asset fonts/bold.ttf.
         StringBuilder assetPath = new StringBuilder("fonts/");
         assetPath.append(path);
         assetPath.append(".ttf");
         typefaces.put(path, Typeface.createFromAsset(assets, assetPath.toString()));
      }

      return typefaces.get(path);
   }
}

/*
 * Resolves Typeface objects and keeps them in two static maps shared by all callers: one keyed by
 * asset path, and one per style keyed by family name. Each lookup checks its map first, then scans
 * the font list from MessageFormatter.values(18) through BundleFactory and loads a match with
 * loadTypeface, which fills both maps at once. When that fails, the lookup falls back to the
 * platform.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public abstract class FontCache {
    public static final HashMap typefaceByName;
    /**
     * Indexed by the Typeface style constant (0 to 3), so a style outside that range throws
     * ArrayIndexOutOfBoundsException on lookup.
     */
    public static final HashMap[] typefacesByStyle;

    static {
        HashMap hashMap = new HashMap();
        typefaceByName = hashMap;
        HashMap[] hashMapArr = new HashMap[4];
        typefacesByStyle = hashMapArr;
        hashMapArr[0] = new HashMap();
        hashMapArr[2] = new HashMap();
        hashMapArr[1] = new HashMap();
        hashMapArr[3] = new HashMap();
    }

    public static Typeface getTypeface(Context context, int i, String str) {
        Typeface typefaceLoadTypeface;
        HashMap[] mapArr = typefacesByStyle;
        Typeface typefaceCreate = (Typeface) mapArr[i].get(str);
        if (typefaceCreate != null) {
            return typefaceCreate;
        }
        // On a cache miss, only a listed font whose family and style both match is loaded; if
        // loadTypeface returns null the scan goes on.
        for (int font : MessageFormatter.values(18)) {
            if (BundleFactory.getFamilyName(font).equals(str) && BundleFactory.getStyle(font) == i && (typefaceLoadTypeface = loadTypeface(context, font)) != null) {
                return typefaceLoadTypeface;
            }
        }
        // Its result is cached under the pair (i, str), so the next call with that pair returns it
        // from the map.
        Typeface typefaceCreate2 = Typeface.create(str, i);
        if (typefaceCreate2 != null) {
            mapArr[i].put(str, typefaceCreate2);
            return typefaceCreate2;
        }
        // Typeface.DEFAULT is not cached, so every later call repeats the scan.
        return Typeface.DEFAULT;
    }

    public static Typeface getTypefaceByAsset(Context context, String str) {
        HashMap hashMap = typefaceByName;
        Typeface typeface = (Typeface) hashMap.get(str);
        if (typeface != null) {
            return typeface;
        }
        for (int i : MessageFormatter.values(18)) {
            String assetPath = BundleFactory.getAssetPath(i);
            if (assetPath.equals(str)) {
                Typeface typefaceLoadTypeface2 = loadTypeface(context, i);
                if (typefaceLoadTypeface2 != null) {
                    return typefaceLoadTypeface2;
                }
                Typeface typefaceCreateFromAsset = Typeface.createFromAsset(context.getAssets(), assetPath);
                if (typefaceCreateFromAsset != null) {
                    hashMap.put(assetPath, typefaceCreateFromAsset);
                    return typefaceCreateFromAsset;
                }
                return Typeface.DEFAULT;
            }
        }
        // The name matched no listed asset, so it is loaded as an asset path directly; no
        // exception is caught here, so any failure reaches the caller.
        Typeface typefaceCreateFromAsset2 = Typeface.createFromAsset(context.getAssets(), str);
        if (typefaceCreateFromAsset2 != null) {
            hashMap.put(str, typefaceCreateFromAsset2);
            return typefaceCreateFromAsset2;
        }
        return Typeface.DEFAULT;
    }

    public static Typeface loadTypeface(Context context, int i) {
        try {
            Typeface typefaceCreateFromAsset = Typeface.createFromAsset(context.getAssets(), BundleFactory.getAssetPath(i));
            typefaceByName.put(BundleFactory.getAssetPath(i), typefaceCreateFromAsset);
            typefacesByStyle[BundleFactory.getStyle(i)].put(BundleFactory.getFamilyName(i), typefaceCreateFromAsset);
            return typefaceCreateFromAsset;
        } catch (Exception unused) {
            // Fall back to the system font family
            String familyName = BundleFactory.getFamilyName(i);
            int style = BundleFactory.getStyle(i);
            Typeface typefaceCreate = Typeface.create(familyName, style);
            if (typefaceCreate != null) {
                // The fallback is also stored under the asset path, so getTypefaceByAsset later
                // returns this system font for that path without retrying the asset.
                typefaceByName.put(BundleFactory.getAssetPath(i), typefaceCreate);
                typefacesByStyle[style].put(BundleFactory.getFamilyName(i), typefaceCreate);
                return typefaceCreate;
            }
            // Null only when both the asset and the system family fail, which makes getTypeface
            // keep scanning.
            return null;
        }
    }
}

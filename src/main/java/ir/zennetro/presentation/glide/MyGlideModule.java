package ir.zennetro.presentation.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.a44;
import unnamed.bg6;
import unnamed.dm7;
import unnamed.h57;
import unnamed.ks1;
import unnamed.rs2;
import unnamed.zl;

public class MyGlideModule extends zl {
    @Override
    public final void e(Context context, rs2 builder) {
        // 128 * 1024 * 1024 = 134,217,728 bytes; the cache below takes 268,435,456 under the
        // "glideCache" name.
        builder.f = new a44(128 * 1024 * 1024);
        builder.i = new bg6(context,"glideCache", 256 * 1024 * 1024);
        h57 downloadConfig = new h57(11);
        dm7 customDecoder = new ks1();
        customDecoder.a = downloadConfig;
        // Registers the decoder, with its config, under the Drawable key.
        builder.a.put(Drawable.class, customDecoder);
    }
}

/*
 * An image view that shows a round avatar. loadImage first draws a placeholder, the title's first
 * character on a palette colour, into a square bitmap that is reused across calls. Then it either
 * loads the URL or file through Glide with that placeholder, or, with no URL, shows the
 * placeholder and tells the listener. init sizes the text and the bitmap from attributes;
 * setImageWidth replaces the bitmap when the size changes. A remote image's cache key is a
 * timestamp kept in shared preferences, which a silent load refreshes.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.util.Date;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import android.graphics.drawable.Drawable;

import unnamed.AttrIds;
import unnamed.CircleImageRequestListener;
import unnamed.DispatchTarget;
import unnamed.TargetListener;
import unnamed.TypefaceCache;

public class CircleImageView extends AppCompatImageView {

    /**
     * Eight ARGB background colours, picked by loadImage with colorTag modulo 8.
     */
    public static final int[] palette = {
            -2592923,
            -615071,
            -7570990,
            -9981091,
            -11099461,
            -10708787,
            -7570990,
            -819290
    };

    public Paint textPaint;

    public Bitmap bitmap;

    /**
     * Side of the square placeholder bitmap, in pixels. It is 100 unless the attribute or
     * setImageWidth changes it.
     */
    public int imageWidth = 100;
    public float textSize = 20.0F;
    /**
     * -1 as an ARGB int is opaque white, the colour of the drawn letter.
     */
    public int textColor = -1;
    public final Context context;

    public final DispatchTarget loadTask = new DispatchTarget(this, 3);
    public TargetListener targetListener;

    public CircleImageView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        Context context = this.context;
        // The default size comes from a resource dimension, and the attribute overrides it when
        // present.
        textSize = context.getResources().getDimension(2131166821);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.circleImageViewAttrs);

            textSize = a.getDimension(1, textSize);
            imageWidth = (int) a.getDimension(0, imageWidth);

            a.recycle();
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface face = TypefaceCache.loadTypeface(this.getContext(), "Nazanintar");
        textPaint.setTypeface(face);
        textPaint.setTextSize(textSize);
        // This one bitmap is redrawn by every loadImage call, so a drawable made on an earlier
        // call shows the new pixels too.
        bitmap = Bitmap.createBitmap(imageWidth, imageWidth, Bitmap.Config.ARGB_8888);
    }

    public final void loadImage(String imageUrl, int colorTag, String title, boolean silent, boolean setImage, TargetListener targetListener) {
        Resources res = getResources();
        String initials;
        // A null or blank title draws a single space, so only the colour shows. Otherwise the
        // first non-space character is used, for example " book" gives "b".
        if (title == null || title.trim().length() == 0)
            initials = " ";
        else
            initials = String.valueOf(
                    title.trim().toCharArray()[0]);


        Canvas canvas = new Canvas(bitmap);

        // Negative tags map to the first colour and the rest wrap around; for example, 11 gives 11
        // % 8 = 3.
        if (colorTag < 0)
            colorTag = 0;

        colorTag %= 8;

        int color = palette[colorTag];

        textPaint.setColor(color);

        Rect bounds = new Rect();
        textPaint.getTextBounds(initials, 0, initials.length(),
                bounds);

        // This centres the glyph. x is the side minus the text width, halved; y adds the height
        // because text is drawn from its baseline. With side 100 and a 20 by 14 box, x = 40 and y
        // = 57.
        int x = (imageWidth - bounds.width()) / 2;
        int y = (imageWidth + bounds.height()) / 2;

        // drawPaint fills the whole bitmap with the palette colour, covering the previous drawing.
        // Then the paint switches to the text colour for the letter.
        canvas.drawPaint(textPaint);


        textPaint.setColor(textColor);
        canvas.drawText(initials, x, y,
                textPaint);

        RoundedBitmapDrawable dr =
                RoundedBitmapDrawableFactory.create(res, bitmap);
        // A radius of half the side turns the square into a circle.
        dr.setCornerRadius(imageWidth / 2.0f);

        setTargetListener(targetListener);
        if (imageUrl != null && !imageUrl.trim().equals("")) {
            Context context = this.context;
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            RequestBuilder<Drawable> request;
            // Values that start with "/" or "file:/" are local paths, with a file URI turned into
            // a path; anything else is loaded as a remote URL.
            if (!imageUrl.startsWith("/") && !imageUrl.startsWith("file:/")) {
                if (silent) {
                    // A fresh timestamp as signature forces a reload of the remote image
                    long time = new Date().getTime();
                    // commit() stores the timestamp synchronously, so later non-silent loads use
                    // the same signature and find this fresh copy in the cache.
                    preferences.edit().putLong("cache_img", time).commit();
                    request = Glide.with(context).load(imageUrl)
                            .signature(new ObjectKey(String.valueOf(time))).apply(RequestOptions.circleCropTransform());
                } else {
                    // A non-silent remote load uses the last stored timestamp as its signature, or
                    // 0 if none has been stored. It keeps showing the cached copy until a silent
                    // load changes the timestamp.
                    request = Glide.with(context).load(imageUrl)
                            .signature(new ObjectKey(String.valueOf(preferences.getLong("cache_img", 0L)))).placeholder(dr);
                }
            } else {
                File file = new File(imageUrl.startsWith("file:/") ? Uri.parse(imageUrl).getPath() : imageUrl);
                if (silent) {
                    // A silent local load skips both the memory and disk caches, so a file
                    // rewritten at the same path is read again.
                    request = Glide.with(context).load(file).apply(RequestOptions.circleCropTransform());
                    request = request.skipMemoryCache(true);
                    request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
                } else {
                    request = Glide.with(context).load(file)
                            .apply(RequestOptions.circleCropTransform()).placeholder(dr);
                }
            }
            request = request.dontAnimate();
            request = request.addListener(new CircleImageRequestListener(this, dr, targetListener));
            // setImage chooses the loadTask target instead of this view as the place Glide
            // delivers the result.
            if (setImage) {
                request.into(loadTask);
            } else {
                request.into(this);
            }
        } else {
            setImageDrawable(dr);
            // Without a URL, the listener is told at once with the placeholder bitmap. The cast
            // holds because setImageDrawable has just set a RoundedBitmapDrawable.
            if (this.targetListener != null) {
                this.targetListener.onImageReady(getTag(), ((RoundedBitmapDrawable) getDrawable()).getBitmap());
            }
        }
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        // A new bitmap is needed because a bitmap's size is fixed; the text size is not rescaled
        // to match.
        bitmap = Bitmap.createBitmap(imageWidth, imageWidth, Bitmap.Config.ARGB_8888);
    }

    public void setTargetListener(TargetListener targetListener) {
        this.targetListener = targetListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // The paint is updated too, so the next loadImage draws the letter at this size.
        textPaint.setTextSize(textSize);
    }
}

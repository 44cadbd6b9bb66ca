package imagerequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * One picture to load from url into an ImageView, through Glide. A width and height of 0 keep the
 * picture's own size; the view is held weakly so a pending load does not keep it.
 */
public final class ImageRequest {
    public static final Map<String, Bitmap> bitmapCache = new HashMap<>();

    public String url;
    public WeakReference<ImageView> imageViewRef;
    public boolean asGif;
    public boolean useCache;
    public int width;
    public int height;
    public Transformation<Bitmap> transformation;
    public int placeholderRes;
    public float cornerRadius;
    public float maxScale;
    public int errorRes;
    public int scaleType;
    public RequestListener<Drawable> listener;

    public void load(Context context) {
        ImageView view = imageViewRef == null ? null : imageViewRef.get();
        // A view never set or already collected makes the load do nothing.
        if (view == null) {
            return;
        }
        // useCache false makes Glide skip its memory cache for this picture.
        RequestOptions options = new RequestOptions().skipMemoryCache(!useCache).placeholder(placeholderRes).error(errorRes);
        // Both sides must be positive; a 0 for either keeps the picture's own size.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // A transformation takes the place of cornerRadius. The radius is cut to whole pixels, so
        // 2.7 gives 2.
        if (transformation != null) {
            options = options.transform(transformation);
        } else if (cornerRadius > 0) {
            options = options.transform(new RoundedCorners((int) cornerRadius));
        }
        if (asGif) {
            // GIF loads don't get the listener, because the listener is typed for Drawable
            // requests.
            Glide.with(context).asGif().load(url).apply(options).into(view);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url).apply(options).listener(listener);
        request.into(view);
    }
}

/*
 * Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco:fresco, served), which cannot run
 * without Fresco's pipeline (see Fresco.java): an ImageView that shows the image its URI names,
 * fetching http and https images on a background thread and reading other URIs (file, content,
 * android.resource) through the platform.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class SimpleDraweeView extends ImageView {
    /** The URI last asked for; an image that arrives for an older request is dropped. */
    private String requested;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uriString) {
        requested = uriString;
        Uri uri = Uri.parse(uriString);
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            setImageURI(uri);
            return;
        }
        setImageDrawable(null);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uriString).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap image = bitmap;
            post(() -> {
                if (uriString.equals(requested)) {
                    setImageBitmap(image);
                }
            });
        }).start();
    }

    @Override
    public void setImageResource(int resId) {
        requested = null;
        super.setImageResource(resId);
    }
}

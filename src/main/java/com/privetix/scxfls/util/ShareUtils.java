/*
 * Opens the system chooser to share plain text, or a bitmap written into the app cache and exposed
 * through FileProvider. Every image share reuses the file share/share.png, so each new share
 * overwrites the previous image.
 */
package com.privetix.scxfls.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 通过系统分享面板分享文本或图片
 */
public class ShareUtils {

    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * 图片先存到缓存目录的 share/ 下，再经 FileProvider 交给接收的应用；保存失败时不分享
     */
    public static void shareBitmap(Context context, String title, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        File file = new File(dir, "share.png");
        // mkdirs returns false when the folder already exists, and its result is not needed
        // because a real failure surfaces as an IOException when the stream opens.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The authority is the package name plus ".fileprovider"; getUriForFile needs a provider
        // declared with that authority and a path that covers the cache share folder.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without needing a storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}

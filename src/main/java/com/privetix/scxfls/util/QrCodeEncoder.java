/*
 * Renders text as a QR code bitmap: ZXing's QRCodeWriter builds a module matrix scaled to the
 * requested size, then each cell becomes one ARGB pixel in the dark or light colour.
 */
package com.privetix.scxfls.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class QrCodeEncoder {

    /**
     * 生成二维码图片
     *
     * @param charset    字符集，如 "UTF-8"
     * @param level      容错级别 L、M、Q、H
     * @param margin     空白边距（模块数）
     * @param colorBlack 深色模块的颜色
     * @param colorWhite 浅色模块的颜色
     * @return 生成失败时为 null
     */
    public static Bitmap encode(String content, int width, int height, String charset, String level,
                                String margin, int colorBlack, int colorWhite) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            // A WriterException, such as for content too long for the chosen error level, is
            // logged and turns into a null return.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Pixels are stored row by row at index y * width + x, so with width 200 the cell at x 5,
        // y 2 lands at 405.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // matrix.get takes the column first, then the row.
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

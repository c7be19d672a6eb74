/*
 * Shows a QR code for the app's download address and lets the user share it. initData reads the
 * address from the cached login config, falling back to the app name, shows a progress indicator
 * and encodes the bitmap on a worker thread. The worker posts message 0 to mHandler, which hides
 * the progress and displays the image on the main thread. The share button sends the bitmap if one
 * exists, otherwise the plain address text.
 */
package com.privetix.scxfls.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.ShareCodeBindingBase;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.QrCodeEncoder;
import com.privetix.scxfls.util.ShareUtils;

/**
 * 分享app 页面
 */
public class ShareActivity extends BaseActivity<ShareCodeBindingBase> {

    private TextView tvShare; // 分享二维码 按钮
    private ImageView ivQrCode; // 二维码 图片

    private String url; // 下载地址
    private Bitmap QRCodeBitmap; // 二维码的 Bitmap
    private String fileName = "AppShareQRCode.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("分享");

        initData();
    }

    /**
     * 分享app
     */
    private void onShareClick(View view) {
        share();
    }

    /**
     * 显示二维码图片
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 0 is the only one sent, by generateQrCode once encoding finishes, so it
            // always pairs with the showProgress call in initData.
            if (msg.what == 0) {
                hideProgress();

                // If encoding produced no bitmap, the image stays empty and share falls back to
                // text.
                if (QRCodeBitmap != null) {
                    ivQrCode.setImageBitmap(QRCodeBitmap); // 显示二维码
                }
            }
        }
    };

    /**
     * 生成二维码 图片
     */
    private void generateQrCode() {

        // Runs on the worker thread and produces a 400x400 bitmap in opaque black and opaque white
        // ARGB colors.
        QRCodeBitmap = QrCodeEncoder.encode(url, 400, 400, "UTF-8", "H", "1", 0xff000000, 0xffffffff);

        // Views may only be touched on the UI thread, so display is handed to mHandler.
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        url = CacheUtils.getLoginData().getConfig("app_download_url", "");
        // A blank value such as "  " counts as missing, just like null.
        if (url == null || url.trim().equals("")) {
            url = AppUtils.getAppName(); // 默认下载地址
        }

        showProgress();
        new Thread(() -> {
            generateQrCode();
        }).start();

    }

    /**
     * 分享 App，
     * 如果有二维码 图片，就分享 二维码，否则 分享 文本地址
     */
    private void share() {

        if (QRCodeBitmap != null) {
            ShareUtils.shareBitmap(this, "分享应用", QRCodeBitmap);
        } else {
            ShareUtils.shareText(this, "分享应用", url);
        }
    }

    @Override
    protected void initView() {

        tvShare = findViewById(R.id.tvShare);
        ivQrCode = findViewById(R.id.ivQrCode);

        tvShare.setOnClickListener(view -> {
            onShareClick(view);
        });
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_share;
    }
}

/*
 * Exercises the informational screens. About must show the app name and the llKefuQQ row from the
 * manifest metaData and start Share and both Privacy pages. Share must render a QR code that
 * decodes back to the configured download address and share it as a PNG, and Privacy must load its
 * asset with a JavaScript object. Feedback must refuse bad input in place and accept good input;
 * the helpers assertRefused and shows find its messages anywhere in the view tree.
 */
package com.privetix.scxfls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.util.JsonUtils;
import com.privetix.scxfls.view.LollipopFixedWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    @Test
    public void aboutShowsNameAndQqAndOpensShareAndDocuments() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("地图导航", about.viewBinding.tvAppName.getText().toString());
        assertEquals("10000", about.viewBinding.tvKefuQQ.getText().toString());
        assertEquals(View.VISIBLE, about.viewBinding.llKefuQQ.getVisibility());

        about.viewBinding.llShare.performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.viewBinding.llUserAgreement.performClick();
        // Both documents open the same PrivacyActivity and differ only in the int extra type,
        // which is compared against the activity's constants.
        assertEquals(PrivacyActivity.USER_AGREEMENT, shadowOf(about).getNextStartedActivity().getIntExtra("type", 0));
        about.viewBinding.llPrivacyPolicy.performClick();
        assertEquals(PrivacyActivity.PROTOCOL, shadowOf(about).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void aboutHidesTheQqRowWithoutQq() {
        // The package info's metaData is edited before the activity is created, so AboutActivity
        // reads an empty KEFU_QQ and hides the row.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.laogpskeji.daohang").applicationInfo.metaData.putString("KEFU_QQ", "");
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(View.GONE, about.viewBinding.llKefuQQ.getVisibility());
    }

    @Test
    public void shareShowsQrOfTheDownloadUrlAndSharesIt() throws Exception {
        // The share page takes its address from the cached login data's config.app_download_url,
        // which is parsed here by JsonUtils into a LoginVO.
        CacheUtils.setLoginData(JsonUtils.fromJson("{\"config\":{\"app_download_url\":\"https://dl.example/app\"}}", LoginVO.class));
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        ImageView qr = share.findViewById(R.id.ivQrCode);
        // The QR image is set after background work, so the loop waits up to 200 rounds of 20 ms
        // until the ImageView has a drawable.
        for (int i = 0; i < 200 && qr.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with a stride equal to the width; a
        // 300x300 bitmap gives 90,000 entries, the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing binarises the luminance and decodes the symbol; getting the configured address
        // back proves the image encodes it.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("https://dl.example/app", text);

        share.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The started activity is a chooser, and the real send intent is wrapped in its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        // Opening the EXTRA_STREAM uri through the content resolver checks that the shared PNG can
        // actually be read, not just that a uri is named.
        assertNotNull(share.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void agreementLoadsTheAssetWithTheJsObject() throws Exception {
        Intent intent = new Intent().putExtra("type", PrivacyActivity.USER_AGREEMENT);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        LollipopFixedWebView web = privacy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).getLastLoadedUrl());
        // The object is looked up under the name the page scripts call, DuanZiObject, and must
        // return the same app name and number as the About screen.
        PrivacyActivity.PrivacyJsInterface js = (PrivacyActivity.PrivacyJsInterface) shadowOf(web).getJavascriptInterface("DuanZiObject");
        assertEquals("地图导航", js.getAppName());
        assertEquals("10000", js.getKeFuQQ());
        try (InputStream in = privacy.getAssets().open("user_agreement.html")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("DuanZiObject.getCompanyName()"));
        }
    }

    @Test
    public void feedbackRefusesBadInputAndConfirmsGoodInput() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // The three refusals cover an empty phone, a five-digit phone, and a valid phone with
        // blank text, which shows the content check ignores whitespace.
        assertRefused(feedback, "", "意见", "请输入手机号码");
        assertRefused(feedback, "12345", "意见", "请输入正确的手机号码");
        assertRefused(feedback, "13800138000", "  ", "请输入反馈内容");

        // Only the text changes here; the phone field still holds the valid number left by the
        // third refusal.
        feedback.viewBinding.remarkEdit.setText("意见");
        feedback.viewBinding.commitButton.performClick();
        // idleFor also advances the main looper's clock by 3 s, so work posted with a delay, such
        // as the success toast and the finish, runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // The toolbar's back arrow leaves the screen.
        FeedbackActivity other = Robolectric.setupActivity(FeedbackActivity.class);
        Toolbar toolbar = other.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is an ImageButton child, so every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(other.isFinishing());
    }

    private static void assertRefused(FeedbackActivity feedback, String phone, String text, String message) {
        feedback.viewBinding.phoneEdit.setText(phone);
        feedback.viewBinding.remarkEdit.setText(text);
        feedback.viewBinding.commitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is searched as a TextView in the window rather than as a toast, and the
        // screen must stay open.
        assertTrue(message, shows(feedback.getWindow().getDecorView(), message));
        assertTrue(!feedback.isFinishing());
    }

    private static boolean shows(View view, String text) {
        // Depth-first over the view tree: a TextView matches only on exactly equal text, and the
        // first match ends the search.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

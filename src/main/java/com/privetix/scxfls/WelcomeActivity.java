/*
 * Drives the launch screen from consent to the main screen. initView shows the app name and icon,
 * then protocol either asks for consent on first launch or goes straight to initData. initData
 * starts a 10-second fallback timer, initializes the SDKs and Umeng, then loads the ad config on a
 * network thread and shows the splash ad on the UI thread. Ad dismissal, a fourth ad failure,
 * disabled ads or the timer all call login. login runs once and either opens MainActivity directly
 * or waits for a LoginEvent from AccountApi. A jump requested while the activity is stopped is
 * repeated in onResume.
 */
package com.privetix.scxfls;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.activity.MainActivity;
import com.privetix.scxfls.base.BaseActivity;
import com.privetix.scxfls.api.AccountApi;
import com.app.binding.ItemBindingBase;
import com.privetix.scxfls.dialog.FirstProtocolDialog;
import com.privetix.scxfls.event.LoginEvent;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.SpUtils;
import com.privetix.scxfls.net.net.AppExecutors;
import com.privetix.scxfls.net.net.CacheUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.config.AdConfig;
import com.yingyongduoduo.ad.interfaces.SplashAdListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<ItemBindingBase> {

    /**
     * Counts ad failures: failures 1 to 3 reload the ad, and the fourth (failCount 4 > 3) moves on
     * to login.
     */
    private int failCount;
    private String SKIP_TEXT = "";
    private boolean isOnStop = false;   //防止 java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
    /**
     * Records that a jump was requested, so onResume can repeat one that was suppressed while the
     * activity was stopped.
     */
    private boolean isJumpToMain = false;
    /**
     * Subscription of the fallback timer; null when no timer is running.
     */
    private Disposable disposable;
    /**
     * login is reachable from the timer, ad dismissal, ad failure and disabled ads, so this flag
     * lets only the first call proceed.
     */
    private boolean isToMain;

    /**
     * 广告监听
     */
	SplashAdListener listener = new SplashAdListener() {

        @Override
        public void onAdDismissed() {
            login();
        }

        @Override
        public void onAdFailed(String msg) {
            failCount++;
            if (failCount > 3) {
                login();
            } else {
            	// The reload passes null instead of the skip view that the first load passes.
            	adControl.loadSplashAd(WelcomeActivity.this, viewBinding.adsRl, null, listener);
            }
        }

        @Override
        public void onAdPresent() {
            // Once an ad is showing, the fallback timer is cancelled, so only the ad's dismiss or
            // failure callbacks move the flow on.
            cancelCountDown();
            viewBinding.lytBottom.setVisibility(View.GONE);
        }

        @Override
        public void onAdTick(long millisUntilFinished) {
            // Rounds the remaining time to whole seconds: 2600 ms gives 2.6, which rounds to 3.
            viewBinding.skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "");
        }
    };


    /**
     * 倒计时完成后处理
     */
    private void onCountdownFinished(Long aLong) {
        // If the ad path already called login, the isToMain guard makes this call do nothing.
        login();
        cancelCountDown();
    }


    /**
     * 关闭倒计时
     */
    private void cancelCountDown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * 设置倒计时
     */
    private void countDownInMain() {
        // Emits once after 10 seconds on the main thread, giving a way forward if the ad never
        // shows or never finishes.
        disposable = io.reactivex.Observable.timer(10, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onCountdownFinished);
    }


    /**
     * 显示启动广告
     * 判断是否开启广告
     */
    private void showSplashAd() {
        // Reads the config that loadAd has just loaded with initAdConfig.
        if (AdConfig.isSplashAdEnabled()) {
        	adControl.loadSplashAd(WelcomeActivity.this, viewBinding.adsRl, viewBinding.skipView, listener);
        } else {
            login();
        }
    }

    /**
     * 加载广告配置后显示广告
     */
    private void loadAd() {
        // Runs on the network IO thread, so only the ad UI work is posted back to the UI thread.
        AdConfig.initAdConfig(this, "daohang");
        runOnUiThread(() -> showSplashAd());
    }

    private void initData() {
        countDownInMain();
        //初始化各个 SDK
        MyApplication.initSdks(getApplicationContext());
        // Uses the same "360" channel mapping as MyApplication.getUmengChannel, so
        // UMConfigure.init follows the preInit done in initSdks with the same channel.
        initUmeng();
        // 广告配置需要请求网络，放在后台线程
        AppExecutors.runNetworkIO(() -> loadAd());
    }

    /**
     * 初始化友盟的功能
     */
    private void initUmeng() {
        String umengChannel = AppUtils.getMetaData("UMENG_CHANNEL");
        if ("360".equals(umengChannel)) {
            umengChannel = "";
        }
        String umengAppKey = AppUtils.getMetaData("UMENG_APPKEY");
        UMConfigure.init(this, umengAppKey, umengChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 进入主界面
     */
    private void jumpToMainActivity() {
        // The flag is set before the stopped check, so a jump skipped here is replayed by
        // onResume.
        isJumpToMain = true;
        if (isOnStop) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    
    private void login() {
    	if (isToMain)
    		return;
    	isToMain = true;
    	
    	//读取缓存的账户信息，有则自动登录
   	    String preUserName = CacheUtils.getUserPassword().getUserName();
		String prePassword = CacheUtils.getUserPassword().getPassword();
	    if (preUserName == null || prePassword == null || preUserName.equals("") || prePassword.equals("")) {
	    	jumpToMainActivity();
	    	return ;
	    }
    	
        AccountApi.login(preUserName, prePassword);
    }


    @Override
    public void onBackPressed() {

    }

    @Override
    protected void initView() {
    	viewBinding.tvAppName.setText(AppUtils.getAppName());
    	// requireNonNull throws if AppUtils.getPackageInfo returns null.
    	viewBinding.ivIcon.setImageResource(Objects.requireNonNull(AppUtils.getPackageInfo()).applicationInfo.icon);
    	
    	//开始逻辑
    	protocol();
    }


    private void protocol() {
        // Defaults to false when the flag was never stored, so a first launch shows the dialog.
        Boolean cacheRead = (Boolean) SpUtils.get("IS_READ_PROTOCOL", false);
        if(!cacheRead) {
        	FirstProtocolDialog dialog = new FirstProtocolDialog(this);
        	dialog.setProtocolListener(new FirstProtocolDialog.ProtocolListener() {
	            @Override
	            public void onDisagree() {
	                // Declining closes the screen before any SDK is initialized.
	                finish();
	            }
	
	            @Override
	            public void onAgree() {
	                // The flag is stored before initData, so the dialog does not appear on later
	                // launches.
	                SpUtils.put("IS_READ_PROTOCOL", true);
	                initData();
	            }
        	});
	        dialog.show();
        } else {
        	initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
	public void loginEvent(LoginEvent event) {
		// A failed login only shows a Snackbar; the jump to the main screen happens either way.
		if (!event.isSuccess()) {
			Snackbar.make(viewBinding.adsRl, "", Snackbar.LENGTH_SHORT).show();
		}

		jumpToMainActivity();
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Paired with the unregister in onDestroy.
    	EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes the timer so it cannot call login after the activity is destroyed.
        cancelCountDown();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnStop = false;
        if (isJumpToMain) {
            jumpToMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStop = true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_welcome;
    }
    
}

/*
 * Holds a static reference to the running Application so any code can get a Context, and sets up
 * preference and cache helpers in onCreate. The map, image, crash-report and analytics SDKs are
 * started only by initSdks, which callers run after privacy consent. initSdks configures the map
 * SDKs, applies the night-mode default, starts Fresco, and then starts Bugly. Bugly's channel
 * comes from getUmengChannel, which also pre-initializes Umeng, so one call sets up both.
 */
package com.privetix.scxfls;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.crashreport.CrashReport;
import com.privetix.scxfls.helper.MapSettings;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.DebugConfig;
import com.privetix.scxfls.util.SpUtils;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.net.net.CacheUtils;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class MyApplication extends Application {
	
	/**
	 * Assigned in onCreate, so getContext returns null if called before the Application has been
	 * created.
	 */
	private static MyApplication instance;

	public static PoiBean poi;	//定制的Poi在应用全局传播

	public static Context getContext() {
		return instance;
	}
	
	/**
	 * Reads the first line of /proc/<pid>/cmdline as the process name. trim() also strips trailing
	 * NUL characters, so "com.x.app\0" becomes "com.x.app". Returns null if the file cannot be
	 * opened or read.
	 */
	private static String readProcessCmdline(int pid) {
	    BufferedReader reader = null;
	    try {
	        reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
	        String processName = reader.readLine();
	        if (!TextUtils.isEmpty(processName)) {
	            processName = processName.trim();
	        }
	        return processName;
	    } catch (Throwable throwable) {
	        throwable.printStackTrace();
	    } finally {
	        // The reader is closed even when readLine threw; a failure while closing is only
	        // logged.
	        try {
	            if (reader != null) {
	                reader.close();
	            }
	        } catch (IOException exception) {
	            exception.printStackTrace();
	        }
	    }
	    // Reached only when reading threw, because the try block returns on every other path.
	    return null;
	}
	
	/**
	 * Uploads only from the main process. The name "pkg:remote" differs from "pkg", so that
	 * process does not upload. When the name cannot be read (null), uploading stays enabled.
	 */
	private static void initBugly(Context context, String channel) {
	    String pkgName = context.getPackageName();
	    String processName = readProcessCmdline(android.os.Process.myPid());
	    CrashReport.UserStrategy crashStrategy = new CrashReport.UserStrategy(context);
	    crashStrategy.setAppChannel(channel);
	    crashStrategy.setAppPackageName(context.getPackageName());
	    // 只在主进程上报
	    crashStrategy.setUploadProcess(processName == null || processName.equals(pkgName));
	    CrashReport.initCrashReport(context, "", false, crashStrategy);
	}

	
	/**
	 * 在同意隐私弹框之后再初始化各个 SDK
	 */
	public static void initSdks(Context application) {
		// getUmengChannel runs before initBugly's body and calls UMConfigure.preInit as a side
		// effect, so this line also pre-initializes Umeng.
		initMaps(application);
		applyNightMode();
		initFresco(application);
		initBugly(application, getUmengChannel(application));
	}
	
	private static void initFresco(Context application) {
		Fresco.initialize(application);
	}
	
	/**
	 * 初始化地图相关的SDK
	 */
	private static void initMaps(Context application) {
		// Privacy consent is recorded before the Baidu and AMap map SDKs are initialized, and
		// before the other AMap services are used.
		SDKInitializer.setAgreePrivacy(application, true);
		String externalStorageDirectory = MapSettings.getStorageDir();
		// A failed first initialization is retried once; if the retry also throws, the exception
		// propagates out of initSdks and the later steps never run.
		try {
			SDKInitializer.initialize(application);
		} catch (Exception e) {
			e.printStackTrace();
			SDKInitializer.initialize(application);
		}
		// Baidu map APIs then take and return GCJ-02 coordinates, the same system the AMap SDK
		// uses.
		SDKInitializer.setCoordType(CoordType.GCJ02);
		MapsInitializer.updatePrivacyShow(application, true, true);
		MapsInitializer.updatePrivacyAgree(application, true);
		// A RemoteException is only logged; the directory and the remaining privacy settings are
		// still applied.
		try {
			MapsInitializer.initialize(application);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Puts the AMap data under the MapSettings storage directory, for example "/data/x"
		// becomes "/data/x/Amap".
		MapsInitializer.sdcardDir = externalStorageDirectory + File.separator + "Amap";
		ServiceSettings.updatePrivacyShow(application, true, true);
		ServiceSettings.updatePrivacyAgree(application, true);
		AMapLocationClient.updatePrivacyShow(application, true, true);
		AMapLocationClient.updatePrivacyAgree(application, true);
		NaviSetting.updatePrivacyShow(application, true, true);
		NaviSetting.updatePrivacyAgree(application, true);
	}
	
    /**
     * The channel "360" is replaced by an empty string before it reaches both Umeng preInit and
     * the returned value, so Bugly gets the same replaced channel.
     */
    private static String getUmengChannel(Context applicationContext) {
        String umengChannel = AppUtils.getMetaData("UMENG_CHANNEL");
        if ("360".equals(umengChannel)) {
            umengChannel = "";
        }
        UMConfigure.preInit(applicationContext, AppUtils.getMetaData("UMENG_APPKEY"), umengChannel);
        return umengChannel;
	}
	
	
	
	/*
	 * 实现夜间模式的App全局效果
	 */
	private static void applyNightMode() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (MapSettings.getMapMode() == 2) {
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
			} else {
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			}
		}
	}
	
	
	
	@Override
	protected void attachBaseContext(Context base) {
		// MultiDex needs the base context attached first, and it must run before classes from
		// secondary dex files are loaded.
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// Set before the helpers are initialized, so code running from here on can use getContext.
		instance = this;
		DebugConfig.setDebug(false);
		SpUtils.init(this);
        CacheUtils.init(this);

    	StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    	StrictMode.setVmPolicy(builder.build());
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    		builder.detectFileUriExposure();
    	}
	}

}

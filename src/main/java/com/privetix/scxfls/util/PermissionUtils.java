/*
 * Runtime-permission helpers built on RxPermissions and the app's ConfirmDialog and
 * PermissionTipDialog. A request first checks existing grants. If any are missing, it builds a
 * confirmation dialog; confirming shows a tip dialog while the system request runs, then calls
 * PermissionCallback.onGranted or onDenied. When the system will no longer prompt, it also builds
 * a dialog leading to the app's settings page. The activity and fragment variants follow the same
 * path, and both use the one static permissionDialog field to hold the tip dialog until a result
 * arrives.
 */
package com.privetix.scxfls.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.privetix.scxfls.dialog.PermissionTipDialog;
import com.privetix.scxfls.dialog.ConfirmDialog;
import com.privetix.scxfls.dialog.ConfirmDialog.ConfirmDialogListener;

public class PermissionUtils {
	public static String[] locationPermissions = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
	};
	/**
	 * These descriptions are passed as permissionDesc; the text before the full-width comma
	 * becomes the tip dialog's title.
	 */
	public static String locationRationale = "定位权限，用于位置信息显示";

	public static String[] storagePermissions = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
	};
	public static String storageRationale = "文件读写权限，用于读写缓存数据";

	/**
	 * Opens the system app-details page for this package. requestCode lets the caller's
	 * onActivityResult recognise the return, and a failure to start the page is only logged.
	 */
	public static void openAppSettings(FragmentActivity activity, int requestCode) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
		intent.setData(uri);
		try {
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void openAppSettings(Fragment fragment, int requestCode) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", fragment.getContext().getPackageName(), null);
		intent.setData(uri);
		try {
			fragment.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断一个权限是否已授权
	 *
	 * @param mContext   上下文
	 * @param permission 权限
	 */
	public static boolean isPermissionGranted(Context mContext, String permission) {
		return ContextCompat.checkSelfPermission(mContext.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 判断多个权限是否授权
	 *
	 * @param mContext    上下文
	 * @param permissions 权限数组，可多个
	 */
	public static boolean arePermissionsGranted(Context mContext,
	                                            String[] permissions) {
		// An empty array never enters the loop and counts as granted.
		for (String permission : permissions) {
			if (!isPermissionGranted(mContext, permission)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param act            activity
	 * @param permissionDesc 权限描述
	 * @param permissions    权限列表
	 * @param callback       授权回调
	 */
	public static void requestPermissions(FragmentActivity act, String permissionDesc, String[] permissions, PermissionCallback callback) {
		// Below Android 6.0 (API 23), permissions are granted at install time, so the callback
		// fires at once without any check.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// Android 6.0以下
			callback.onGranted();
			return;
		}

		if (arePermissionsGranted(act, permissions)) {
			callback.onGranted();
		} else { // 双重确认

			// The system request starts only from onConfirm; this dialog is made non-cancelable at
			// the end of the branch.
			ConfirmDialog dialog = new ConfirmDialog(act, "权限请求", "当前功能需要用到" + permissionDesc + "，请打开该权限，否则无法正常使用。", "授权");
			dialog.setNegativeText("取消");
			dialog.setConfirmListener(new ConfirmDialogListener() {

				@Override
				public void onConfirm() {
					// A tip dialog still showing from an earlier request is dismissed first,
					// because the single static field can track only one.
					if (permissionDialog != null && permissionDialog.isShowing()) {
						permissionDialog.dismiss();
						permissionDialog = null;
					}
					// permissionDesc must contain the full-width comma "，". If it does not,
					// indexOf returns -1 and substring throws before the request starts.
					permissionDialog = new PermissionTipDialog(act, permissionDesc.substring(0, permissionDesc.indexOf("，")) + "使用说明", permissionDesc);
					permissionDialog.show();
					RxPermissions rxPermissions = new RxPermissions(act);
					// requestEachCombined emits one combined result for the whole array. It is
					// granted only if every entry is granted, and it allows a rationale if any
					// denied entry can still be asked again.
					rxPermissions
							.requestEachCombined(permissions)
							.subscribe(permission -> {

								// The tip dialog is dismissed as soon as a result arrives, before
								// any callback runs.
								permissionDialog.dismiss();
								permissionDialog = null;

								if (permission.granted) {
									// `permission.name` is granted !
									callback.onGranted();
								} else if (permission.shouldShowRequestPermissionRationale) {
									// Denied permission without ask never again
									Toast.makeText(act, "授权失败", Toast.LENGTH_SHORT).show();
									// Since the user can still be asked again later, only a toast
									// and onDenied follow.
									callback.onDenied();
								} else {
									// No rationale after a denial means the system suppresses
									// further prompts. After onDenied, a dialog is built whose
									// confirm action opens the settings page with request code
									// 9001.
									callback.onDenied();
									ConfirmDialog dialog = new ConfirmDialog(act, "权限手动设置", "请在权限设置中授予\"" + permissionDesc + "\"，否则该功能无法使用", "去设置");
									dialog.setNegativeText("取消");
									dialog.setConfirmListener(new ConfirmDialogListener() {
										@Override
										public void onConfirm() {
											openAppSettings(act, 9001);
										}
									});
									dialog.setCancelable(false);
									// Denied permission with ask never again
									// Need to go to the settings
									// 申请权限，如果2次都选择拒绝，后面就不会再有弹框，直达设置
								}

							}, throwable -> {
								throwable.printStackTrace();
								// Process an occurred error
							});

				}
			});
			dialog.setCancelable(false);

		}
	}

	/**
	 * Shared by both requestPermissions overloads and all callers. It is set when the tip dialog
	 * is shown and cleared when a result arrives.
	 */
	public static PermissionTipDialog permissionDialog;

	/**
	 * Same flow as the activity variant, except that the context, RxPermissions and the settings
	 * page are bound to the fragment, so results return through the fragment.
	 */
	public static void requestPermissions(Fragment fragment, String permissionDesc, String[] permissions, PermissionCallback callback) {
		Context act = fragment.getContext();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// Android 6.0以下
			callback.onGranted();
			return;
		}

		if (arePermissionsGranted(act, permissions)) {
			callback.onGranted();
		} else { // 双重确认

			ConfirmDialog dialog = new ConfirmDialog(act, "权限请求", "当前功能需要用到" + permissionDesc + "，请打开该权限，否则无法正常使用。", "授权");
			dialog.setNegativeText("取消");
			dialog.setConfirmListener(new ConfirmDialogListener() {

				@Override
				public void onConfirm() {
					if (permissionDialog != null && permissionDialog.isShowing()) {
						permissionDialog.dismiss();
						permissionDialog = null;
					}
					permissionDialog = new PermissionTipDialog(act, permissionDesc.substring(0, permissionDesc.indexOf("，")) + "使用说明", permissionDesc);
					permissionDialog.show();
					RxPermissions rxPermissions = new RxPermissions(fragment);
					rxPermissions
							.requestEachCombined(permissions)
							.subscribe(permission -> {

								permissionDialog.dismiss();
								permissionDialog = null;

								if (permission.granted) {
									// `permission.name` is granted !
									callback.onGranted();
								} else if (permission.shouldShowRequestPermissionRationale) {
									// Denied permission without ask never again
									Toast.makeText(act, "授权失败", Toast.LENGTH_SHORT).show();
									callback.onDenied();
								} else {
									callback.onDenied();
									ConfirmDialog dialog = new ConfirmDialog(act, "权限手动设置", "请在权限设置中授予\"" + permissionDesc + "\"，否则该功能无法使用", "去设置");
									dialog.setNegativeText("取消");
									dialog.setConfirmListener(new ConfirmDialogListener() {
										@Override
										public void onConfirm() {
											openAppSettings(fragment, 9001);
										}
									});
									dialog.setCancelable(false);
									// Denied permission with ask never again
									// Need to go to the settings
									// 申请权限，如果2次都选择拒绝，后面就不会再有弹框，直达设置
								}

							}, throwable -> {
								throwable.printStackTrace();
								// Process an occurred error
							});

				}
			});
			dialog.setCancelable(false);

		}

	}


	/**
	 * 处理请求权限的响应
	 *
	 * @param grantResults 授权结果
	 * @return 用户授权返回true
	 */
	public static boolean verifyGrantResults(int[] grantResults) {
		// Meant for permission-result callbacks. An empty array, which the system can deliver when
		// a request is interrupted, counts as not granted, and {GRANTED, DENIED} returns false.
		if (grantResults.length < 1) {
			return false;
		}

		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}

		return true;
	}


	public interface PermissionCallback {
		void onGranted();

		void onDenied();
	}

	/**
	 * Lets callers implement only onGranted; a denial is ignored.
	 */
	public static abstract class EmptyPermissionCallback implements PermissionCallback {

		@Override
		public void onDenied() {

		}
	}
}

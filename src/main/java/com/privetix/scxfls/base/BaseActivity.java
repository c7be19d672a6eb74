/*
 * Provides the shared screen behaviour that concrete activities inherit. onCreate inflates the
 * subclass's layoutId and binds it with data binding. It then looks up an optional toolbar, title
 * view and ad container, calls the subclass's initView, and only after that registers for EventBus
 * and shows a banner. The overridable hooks isUserADControl and useEventBus decide whether the ad
 * controller and the bus registration happen. onDestroy undoes each step: it disposes RxJava
 * subscriptions, destroys the ad controller, closes the progress dialog and unregisters. The
 * BaseView callbacks onMessage, onShowData and onNoData all close the progress dialog first, so a
 * request that shows progress can end in any of them.
 */
package com.privetix.scxfls.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.laogpskeji.daohang.R;
import com.yingyongduoduo.ad.AdControl;

import de.greenrobot.event.EventBus;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity 基类。该基类依然是个抽象类，因为该类并未包含具体的业务操作，但却提供了应用程序中的 Activity 应该具有的行为，如显示提示信息，
 * 显示或隐藏进度条等
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity implements BaseView {
  /**
   * Set to this activity in onCreate and null before that.
   */
  protected Context context;
  /**
   * Created in onCreate and disposed and nulled in onDestroy, so subscriptions added here end with
   * the screen.
   */
  public CompositeDisposable compositeDisposable;
  public AdControl adControl;
  /**
   * Static, so one dialog is shared by every BaseActivity instance: showProgress on one screen and
   * hideProgress on another act on the same dialog.
   */
  private static ProgressDialog progressDialog;
  protected Toolbar toolbar;
  protected TextView tvTitle;
  protected LinearLayout adLayout;
  public V viewBinding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    View view = LayoutInflater.from(this).inflate(layoutId(), null);
    setContentView(view);
    context = this;
    //viewBinding绑定
    viewBinding = DataBindingUtil.bind(view);
    compositeDisposable = new CompositeDisposable();
    // 移除已保存的 Fragment 状态
    if (savedInstanceState != null) {
      savedInstanceState.remove("android.support.v4.app.Fragment");
    }
    // adControl is created only when isUserADControl returns true. showAd checks the same hook
    // again, so an override must give the same answer both times.
    if (isUserADControl()) {
      adControl = new AdControl();
    }
    // All three views are optional. A layout without these ids leaves the fields null, and the
    // toolbar setup, setTitle and showAd each check for null.
    toolbar = findViewById(R.id.toolbar);
    tvTitle = findViewById(R.id.tvTitle);
    adLayout = findViewById(R.id.adLinearLayout);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      // The toolbar's navigation icon goes through onBackPressed, so a subclass that overrides
      // back handling also changes what the toolbar arrow does.
      toolbar.setNavigationOnClickListener(this::onBackClick);
    }
    // initView runs after the toolbar and title lookups, so a subclass can call setTitle inside
    // it. EventBus registration and the banner come after it.
    initView();
    if (useEventBus()) {
      EventBus.getDefault().register(this);
    }
    showAd();
  }
  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    // When the gray theme is on, the window's content frame is swapped for a GrayFrameLayout so
    // the whole screen draws desaturated. That frame is the FrameLayout whose id resolves to
    // android:id/content; every other view falls through to default inflation.
    if(isGrayTheme()){
      try {
        if ("FrameLayout".equals(name)) {
          int cnt = attrs.getAttributeCount();

          for (int a = 0; a < cnt; a++) {
            String attrName = attrs.getAttributeName(a);
            String attrVal = attrs.getAttributeValue(a);
            if (attrName.equals("id")) {
              // The id attribute arrives as "@" followed by the decimal resource id. Dropping the
              // first character leaves a number that getResourceName can resolve.
              int id = Integer.parseInt(attrVal.substring(1));
              String idVal = getResources().getResourceName(id);
              if ("android:id/content".equals(idVal)) {
                return new GrayFrameLayout(context, attrs);
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return super.onCreateView(name, context, attrs);
  }

  /**
   * 加载视图layoutId
   */
  protected abstract int layoutId();

  /**
   * 初始化View
   */
  protected abstract void initView();

  /**
   * 返回按钮点击事件
   */
  private void onBackClick(View v) {
    onBackPressed();
  }

  /**
   * 当前页面是否需要加载广告
   */
  public boolean isUserADControl() {
    return true;
  }
  private void showAd(){
    // adControl is non-null here only because onCreate created it under the same isUserADControl
    // check.
    if (isUserADControl()&&adLayout!=null) {
      adControl.showBanner(adLayout, this);
    }
  }

  /**
   * 是否需要EventBus功能
   */
  protected boolean useEventBus() {
    return false;
  }

  protected void setTitle(String title) {
    // The built-in action bar title is turned off so that only the custom tvTitle text shows. A
    // null title leaves both unchanged.
    if (tvTitle != null&&title!=null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      tvTitle.setText(title);
    }
  }

  /**
   * A null listener omits its button, so passing two nulls gives a dialog with no buttons.
   */
  protected void showAlertDialog(String title, String content, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    dialog.setTitle(title);
    dialog.setMessage(content);
    if (positiveListener != null) dialog.setPositiveButton("确定", positiveListener);
    if (negativeListener != null) dialog.setNegativeButton("取消", negativeListener);
    dialog.create().show();
  }
  /**
   * The dialog is built once and reused until hideProgress, so a second call while it shows
   * leaves the same dialog for hideProgress to close.
   */
  public void showProgress() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setCanceledOnTouchOutside(false); //点击外部不可取消
      progressDialog.setMessage("加载中...");
    }
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  /**
   * Nulling the shared field makes the next showProgress build a fresh dialog for whichever
   * activity calls it.
   */
  public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = null;
  }


  /**
   * With finish true, the current activity finishes right after starting the new one, so it leaves
   * the back stack.
   */
  protected void openActivity(Class<?> cls, @Nullable Bundle bundle, boolean finish) {
    Intent intent = new Intent(this, cls);
    if (bundle != null) intent.putExtras(bundle);
    startActivity(intent);
    if (finish) {
      finish();
    }
  }

  /**
   * 关闭Activity
   */
  public void close() {
    finish();
  }

  /**
   * 获取Intent中传递的值
   */
  public Bundle getExtras() {
    if (getIntent() != null) {
      return getIntent().getExtras();
    }
    return null;
  }

  /**
   * 处理结果，显示返回的信息
   */
  public void onResult(int code, String value) {
    // The code is ignored; only value is shown, through onMessage.
    onMessage(value);
  }

  @Override
  public void onMessage(String message) {
    hideProgress();
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onShowData(String message) {
    hideProgress();
  }

  @Override
  public void onNoData(String message) {
    hideProgress();
  }

  @Override
  protected void onDestroy() {
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
      compositeDisposable = null;
    }
    if (adControl!=null){
      adControl.destroy();
      adControl=null;
    }
    hideProgress();
    if (useEventBus()) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  /**
   * 是否是置灰主题
   */
  private boolean isGrayTheme(){
    // While this returns false, onCreateView keeps the default content frame.
    return false;
  }

  public void hideKeyboard() {
    try {
      // The keyboard is hidden only when a focused view has a window token. Failures are logged
      // and ignored.
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

/*
 * Base for fragments that inflate a data-binding layout once and keep it. onCreateView builds the
 * root from getLayoutId through createView and bindView, then runs initView. On later calls it
 * returns the same cached view after detaching it from its old parent. A per-fragment progress
 * dialog is created lazily and reused, and the BaseView callbacks close it before reporting.
 * Because the view is cached, initView runs only on the first onCreateView of an instance.
 */
package com.privetix.scxfls.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment implements BaseView {
  private ProgressDialog progressDialog;
  public V viewBinding;

  public void hideProgress() {
    // Only dismisses; the dialog object is kept and reused by the next showProgressDialog.
    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
  }

  protected View createView(int layoutResID, @Nullable ViewGroup root,
                            Context context) {
    // Inflates with attachToRoot false, so the container only supplies layout params; the fragment
    // manager adds the view itself.
    return bindView(LayoutInflater.from(context).inflate(layoutResID, root, false));
  }

  protected View bindView(@Nullable View rootV) {
    if (rootV == null) return null;
    // viewBinding is replaced on each call, so it refers to the most recently bound root.
    viewBinding = DataBindingUtil.bind(rootV);
    return rootV;
  }

  protected void showAlertDialog(String title, String content, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    dialog.setTitle(title);
    dialog.setMessage(content);
    if (positiveListener != null) dialog.setPositiveButton("确定", positiveListener);
    if (negativeListener != null) dialog.setNegativeButton("取消", negativeListener);
    dialog.create().show();
  }

  public void showProgress() {
    showProgressDialog(false);
  }

  /**
   * cancel only takes effect when the dialog is first created. Later calls reuse the dialog with
   * the cancelable setting it got then.
   */
  public void showProgressDialog(boolean cancel) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(getActivity());
      progressDialog.setCancelable(cancel);
      progressDialog.setMessage("请稍候...");
    }
    // Showing is skipped when the fragment has no activity or the activity is finishing, because a
    // dialog needs a live window.
    if (!progressDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
      progressDialog.show();
    }
  }

  /**
   * Kept across onDestroyView, so a fragment whose view is recreated gets back its old view and
   * binding.
   */
  private View rootView;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (rootView == null) {
      rootView = createView(getLayoutId(), container, getActivity());
      initView();
    } else {
      // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        // Removing the cached view from its previous parent avoids the error for adding a view
        // that already has a parent.
        parent.removeView(rootView);
      }
    }
    return rootView;
  }

  public abstract int getLayoutId();

  protected abstract void initView();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    hideProgress();
  }

  @Override
  public void onMessage(String message) {
    // Progress is closed before the toast, so a failed request does not leave the spinner up.
    hideProgress();
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onShowData(String message) {
    hideProgress();
  }

  @Override
  public void onNoData(String message) {
    hideProgress();
  }
}

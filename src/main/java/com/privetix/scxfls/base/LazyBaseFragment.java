/*
 * Defers a fragment's data load until two flags are both true: viewCreated and visible. The
 * visible flag comes from the pager's setUserVisibleHint. Each gain of visibility and
 * onActivityCreated recheck the flags. A successful check runs lazyLoad and clears both flags, so
 * both must be raised again before another load.
 */
package com.privetix.scxfls.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 懒加载，使用ViewPager/FragmentPager时Fragment生命周期会比普通Fragment多一个setUserVisibleHint()方法。
 * 当 viewCreated 与 visible 均为 true 时调用 lazyLoad()。
 */
public abstract class LazyBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> {
  protected boolean viewCreated;
  protected boolean visible;

  /**
   * 在每次调用Fragment的setUserVisibleHint(boolean)方法时调用。
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.visible = isVisibleToUser;
    // Losing visibility only clears the flag; no matching unload hook runs.
    if (isVisibleToUser) {
      loadDataIfReady();
    }
  }

  /**
   * 在Activity的onCreate方法返回时调用。
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loadDataIfReady();
  }

  private void loadDataIfReady() {
    if (viewCreated && visible) {
      lazyLoad();
      //置false保证界面可见时lazyLoad方法只会执行一次
      viewCreated = false;
      visible = false;
    }
  }

  /**
   * 懒加载方法，当界面可见时调用该方法执行数据加载请求等操作。
   */
  protected abstract void lazyLoad();

}

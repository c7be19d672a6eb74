/*
 * Shows a tipping screen with preset and custom amounts and pays through WeChat or Alipay.
 * initView registers with EventBus, sets up the WeChat API and the pay buttons, and requests the
 * products through DashangApi if the user is logged in. The reply arrives as a List<ProductVO>
 * event in VipBus, which fills a three-column grid and preselects the first item. A pay button
 * sets isAlipay and calls payVip, which works out the amount and nickname and submits an order.
 * The PayResultEvent decides between a thank-you dialog that closes the screen and a retry toast.
 */
package com.privetix.scxfls.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.laogpskeji.daohang.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.privetix.scxfls.adapter.RewardCommodityAdapter;
import com.privetix.scxfls.api.DashangApi;
import com.privetix.scxfls.base.BaseActivity;
import com.privetix.scxfls.config.AppPaths;
import com.app.binding.PaymentBaseBinding;
import com.privetix.scxfls.dialog.ConfirmDialog;
import com.privetix.scxfls.event.LoggedInEvent;
import com.privetix.scxfls.event.ResumeNavigationEvent;
import com.privetix.scxfls.event.PayResultEvent;
import com.privetix.scxfls.pay.PayManager;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.NetworkUtils;
import com.privetix.scxfls.util.FileUtils;
import com.privetix.scxfls.util.JsonUtils;
import com.privetix.scxfls.util.NickNameUtils;
import com.privetix.scxfls.util.PreferenceHelper;
import com.privetix.scxfls.util.ScreenUtils;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.common.dto.DashangDto;
import com.privetix.scxfls.net.net.common.vo.ProductVO;
import com.privetix.scxfls.net.net.constants.PayTypeEnum;
import com.privetix.scxfls.view.SpaceItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DaShangActivity extends BaseActivity<PaymentBaseBinding> implements View.OnClickListener, IWXAPIEventHandler {
    /**
     * Product list from the last non-empty VipBus event. It stays null until then, and both
     * selectProduct and initAdapter index into it.
     */
    private List<ProductVO> list;
    /**
     * The checked product. initAdapter sets it to the first item and selectProduct replaces it.
     * payVip refuses to pay while it is null.
     */
    private ProductVO currentBean;
    private boolean isStartNavigation;
    private IWXAPI api;
    /**
     * Set by onClick just before payVip. It picks ALIPAY_APP when true and WXPAY_APP when false.
     */
    private boolean isAlipay;
    private RewardCommodityAdapter rewardCommodityAdapter;

    /**
     * Uses isStartNavigation false, so closing the screen posts no ResumeNavigationEvent.
     */
    public static void startIntent(Context context) {
        startIntent(context, false);
    }

    /**
     * The flag is read back in initView and decides whether onDestroy passes a ResumeNavigationEvent
     * when this screen closes.
     */
    public static void startIntent(Context context, boolean isStartNavigation) {
        Intent intent = new Intent(context, DaShangActivity.class);
        intent.putExtra("isStartNavigation", isStartNavigation);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration comes before the product request below, so the reply event has a
        // subscriber. onDestroy undoes it.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            isStartNavigation = getIntent().getBooleanExtra("isStartNavigation", false);
        }
        setTitle("打赏");
        viewBinding.etNick.setHint("默认:" + NickNameUtils.getNickName());
        String qq = AppUtils.getMetaData("KEFU_QQ");
        viewBinding.tvKefuQQ.setText("客服QQ：" + qq);
        // The support QQ line shows only when the value is non-null and not blank after trimming.
        viewBinding.tvKefuQQ.setVisibility(null == qq || qq.trim().equals("") ? View.GONE : View.VISIBLE);
        viewBinding.btnAliPay.setOnClickListener(this);
        viewBinding.btnWxPay.setOnClickListener(this);
        // Both this call and initCheckState read wxappId from the cached login data.
        initWechatPay();
        initCheckState();
        // Logged-out users get no product request here. loginEvent issues it once a LoggedInEvent
        // arrives.
        if (!CacheUtils.isLogin()) {
            loginTip();
        } else {
            getVipList();
        }
    }

    private void getVipList() {
        showProgress();
        DashangApi.fetchDashangProducts();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void VipBus(List<ProductVO> list) {
        hideProgress();
        if (null != list && list.size() > 0) {
            this.list = list;
            viewBinding.title.setText(CacheUtils.getLoginData().getConfig("dashang_jiyu", "支持国产软件，支持国产品牌，支持民族工业！您的心意，将转化为我们无限的动力！"));
            initAdapter();
        } else {
            showGetDataFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void loginEvent(LoggedInEvent loginEvent) {
        DashangApi.fetchDashangProducts();
    }


    private void initAdapter() {
        // Splits the width left over after two 37dp edges and three 78dp cells. For example, if
        // dp2px(37) gives 111 and dp2px(78) gives 234 on a 1080-px-wide screen, this is (1080 -
        // 222 - 702) / 2 = 78.
        int marginLeft = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(37, this) * 2 -
                ScreenUtils.dp2px(78, this) * 3) / 2;
        int marginRight = ScreenUtils.dp2px(22, this);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(3, marginRight, marginLeft));
        rewardCommodityAdapter = new RewardCommodityAdapter(this, list, (position, bean) -> selectProduct(position, bean));
        viewBinding.recyclerView.setAdapter(rewardCommodityAdapter);
        // setChecked returns a ProductVO, which becomes the initial selection, so payVip works
        // without any tap.
        if (null != list && list.size() > 0) {
            currentBean = list.get(0).setChecked(true);
        }
    }

    private void initCheckState() {
        boolean wxAppId = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean  isHidePay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        viewBinding.btnAliPay.setVisibility(View.GONE);
        viewBinding.btnWxPay.setVisibility(View.GONE);
        // After this negation, isHidePay is true when Alipay is allowed. Both buttons start hidden
        // above and are only re-shown below.
        isHidePay = !isHidePay;
        // WeChat pay is hidden without an app id, or when Alipay is enabled and preferable
        if (!(wxAppId || (isHidePay && (!isWxInstall() || isAlipayInstall())))) {
            viewBinding.btnWxPay.setVisibility(View.VISIBLE);
        }
        if (isHidePay) {
            viewBinding.btnAliPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks only the item at position as checked, compared by identity. It clears the
     * custom-amount field unless that item's description contains "其他", then redraws the whole
     * grid.
     */
    private void selectProduct(int position, ProductVO bean) {
        ProductVO selected = list.get(position);
        if (!selected.getDescription().contains("其他")) {
            viewBinding.etElseMoney.setText("");
        }
        for (ProductVO item : list) {
            if (item == selected) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
        currentBean = selected;
        rewardCommodityAdapter.notifyDataSetChanged();
    }

    private void initWechatPay() {
        // Creates and registers the API with the cached wxappId. handleIntent passes the launching
        // intent to the WeChat SDK with this activity as the handler.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dashang;
    }


    private void loginTip() {
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(context, "登录提示", "该功能需要进行登录，请您先登录后再操作。",
                "登录");
        dialog.setNegativeText("取消");
        dialog.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
        dialog.setCancelable(false);
    }


    private void payVip() {
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null == rewardCommodityAdapter || null == currentBean) {
            Toast.makeText(this, "请先获取数据", Toast.LENGTH_SHORT).show();
            return;
        }
        String elseMoney = viewBinding.etElseMoney.getText().toString();
        BigDecimal tempPrice = BigDecimal.ZERO;
        // An empty or unparsable custom amount leaves tempPrice at zero, and the exception is only
        // printed.
        try {
            tempPrice = BigDecimal.valueOf(Double.parseDouble(elseMoney));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fixed products override the typed amount with their own price. For example, typing 8 and
        // then choosing a product priced 5 pays 5.
        if (!currentBean.getDescription().contains("其他")) {
            tempPrice = currentBean.getPrice();
        }
        String sku;
        ProductVO productVO = currentBean;
        // For the custom option, the SKU is taken from the adapter's last reward rather than from
        // currentBean.
        if (currentBean.getDescription().contains("其他")) {
            productVO = rewardCommodityAdapter.getRewards().get(rewardCommodityAdapter.getRewards().size() - 1);
            sku = productVO.getSku();
        } else {
            sku = productVO.getSku();
        }
        // Rejects zero or negative amounts, which also covers a blank custom field.
        if (tempPrice.compareTo(BigDecimal.ZERO) <= 0) {
            Toast.makeText(this, "亲，您还没输入赏钱呢！", Toast.LENGTH_SHORT).show();
            return;
        }

        String nickName = viewBinding.etNick.getText().toString().trim();
        // A typed nickname replaces the stored nickname file. Otherwise the file's content is
        // used, and if that is also empty, a 14-digit yyyyMMddHHmmss timestamp becomes the name.
        if (!TextUtils.isEmpty(nickName)) {
            String path = AppPaths.NICK_FILE_PATH;
            FileUtils.deleteByPath(path);
            FileUtils.appendFile(new File(path), nickName);
        } else {
            nickName = FileUtils.readFile(new File(AppPaths.NICK_FILE_PATH));
        }

        if (TextUtils.isEmpty(nickName)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            Date data = new Date();
            nickName = format.format(data);
        }

        String wishes = viewBinding.etWishes.getText().toString().trim();
        PayTypeEnum payType = isAlipay ? PayTypeEnum.ALIPAY_APP : PayTypeEnum.WXPAY_APP;
        // PayManager gets this activity and the WeChat API before the order is sent. onDestroy
        // clears the activity reference again.
        PayManager.getInstance().setActivity(this);
        PayManager.getInstance().setWxApi(api);
        // The order carries only the SKU and the resolved price. The nickname and wishes travel as
        // JSON in the last argument.
        ProductVO orderProduct = new ProductVO();
        orderProduct.setSku(sku);
        orderProduct.setPrice(tempPrice);
        DashangApi.pay(this, orderProduct, payType, "", JsonUtils.toJson(new DashangDto().setNickName(nickName).setRemark(wishes)));
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payEvent(PayResultEvent resultEvent) {
        if (resultEvent.isSuccess()) {
            showPaySuccessDialog();
        } else {
            Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
        }
    }


    public boolean isWxInstall() {
        // Builds a separate IWXAPI instance only to ask whether WeChat is installed.
        IWXAPI api1 = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        return api1.isWXAppInstalled();
    }

    public boolean isAlipayInstall() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Alipay counts as installed when some activity can handle a VIEW intent for its alipays
        // scheme.
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Sets isAlipay from the tapped button before calling payVip. Any other view id is
        // ignored.
        if (id != R.id.btnAliPay) {
            if (id == R.id.btnWxPay) {
                isAlipay = false;
                payVip();
            }
        } else {
            isAlipay = true;
            payVip();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent as the current one and hands it to the WeChat API, since a reused
        // activity receives intents here instead of in initView.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashang, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (android.R.id.home == id) {
            finish();
            return true;
        }
        // The ranking item opens DaShangRankingActivity and then still falls through to the
        // superclass.
        if (id == R.id.action_ranking) {
            DaShangRankingActivity.startIntent(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // ResumeNavigationEvent is posted before unregistering. After that, PayManager's activity
        // is cleared and the WeChat registration is dropped.
        if (isStartNavigation) {
            EventBus.getDefault().post(new ResumeNavigationEvent());
        }
        EventBus.getDefault().unregister(this);
        PayManager.getInstance().setActivity(null);
        if (null != api) {
            api.unregisterApp();
        }
        super.onDestroy();
    }

    private void showGetDataFail() {
        // The retry button calls getVipList again, which shows progress and repeats the product
        // request.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("初始化数据失败，请重试！").setCancelable(true)
                .setPositiveButton("重试", (dialog, which) -> {
                    onRetryClick(dialog, which);
                }).show();
    }

    private void onRetryClick(DialogInterface dialog, int which) {
        getVipList();
    }

    private void showPaySuccessDialog() {
        new PreferenceHelper(this).putBoolean("dashang", true);
        new AlertDialog.Builder(this).setTitle("感谢").setMessage("打赏成功，谢谢您！").setCancelable(false)
                .setPositiveButton("确定", null).setOnDismissListener(dialog -> finishOnDismiss(dialog)).show();
    }

    private void finishOnDismiss(DialogInterface dialog) {
        finish();
    }
}

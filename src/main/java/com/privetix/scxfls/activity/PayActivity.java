/*
 * Lets a logged-in user buy a VIP product with Alipay or WeChat Pay, or restore VIP features from
 * an order number. initView wires the buttons, sets which pay buttons show and requests products,
 * which VipBus puts into the adapter when a product list arrives on the EventBus. A pay click
 * validates the phone and asks DashangApi to create an order; a successful PayResultEvent then
 * starts polling the order status on a background thread. Polling and restore both update the
 * cached user features and post PayResultEvent2, which payResultEvent shows as a dialog or toast.
 * The screen stays registered on EventBus from initView to onDestroy.
 */
package com.privetix.scxfls.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.laogpskeji.daohang.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.privetix.scxfls.adapter.ProductAdapter;
import com.privetix.scxfls.api.AccountApi;
import com.privetix.scxfls.api.DashangApi;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.VipPayBaseBinding;
import com.privetix.scxfls.dialog.ConfirmDialog;
import com.privetix.scxfls.dialog.LoadingDialog;
import com.privetix.scxfls.event.LoggedInEvent;
import com.privetix.scxfls.event.PayResultEvent;
import com.privetix.scxfls.event.PayResultEvent2;
import com.privetix.scxfls.net.net.AppExecutors;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.DataResponse;
import com.privetix.scxfls.net.net.HttpUtils;
import com.privetix.scxfls.net.net.common.BaseDto;
import com.privetix.scxfls.net.net.common.CommonApiService;
import com.privetix.scxfls.net.net.common.dto.MergeFeatureFromOrderDto;
import com.privetix.scxfls.net.net.common.dto.OrderStatusDto;
import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.net.net.common.vo.OrderVO;
import com.privetix.scxfls.net.net.common.vo.ProductVO;
import com.privetix.scxfls.net.net.common.vo.UserFeatureVO;
import com.privetix.scxfls.net.net.constants.PayTypeEnum;
import com.privetix.scxfls.pay.PayManager;
import com.privetix.scxfls.util.NetworkUtils;
import com.privetix.scxfls.util.PhoneUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements IWXAPIEventHandler so initWechatPay can pass itself to handleIntent; the onReq and
 * onResp callbacks it receives are empty.
 */
public class PayActivity extends BaseActivity<VipPayBaseBinding> implements View.OnClickListener, IWXAPIEventHandler {

    /**
     * Set by onClick just before payVip runs: true puts ALIPAY_APP into the order request, false
     * puts WXPAY_APP.
     */
    private boolean isAlipay;
    private ProductAdapter productAdapter;

    /**
     * WeChat API object built in initWechatPay; payVip hands it to PayManager, so it has to exist
     * before any pay click.
     */
    private IWXAPI api;

    @Override
    protected int layoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {

        // Registration has to come before getRootVipList and any payment, so that VipBus,
        // payEvent, payResultEvent and loginEvent can receive their events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        viewBinding.aliPayButton.setOnClickListener(this);
        viewBinding.wxPayButton.setOnClickListener(this);
        viewBinding.regainVipButton.setOnClickListener(this);
        viewBinding.returnIcon.setOnClickListener(this);

        // Order matters: api is built first, and the adapter is created before getRootVipList
        // because VipBus writes the selected product into it.
        initWechatPay();
        initCheckState();
        initRecyclerView();

        // A logged-out user gets no product request here. The list is loaded when LoggedInEvent
        // arrives.
        if (!CacheUtils.isLogin()) {
            loginTip();
        } else {
            getRootVipList();
        }


    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Every LoggedInEvent starts a fresh product request with its own progress indicator, even if
     * a list is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void loginEvent(LoggedInEvent loginEvent) {
        //刷新VIP业务
        getRootVipList();
    }

    /**
     * Asks the package manager for an activity that handles the alipays scheme URI; a non-null
     * match is taken as Alipay being installed. In this file it is used by initCheckState.
     */
    public boolean isAlipayInstall() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent alipayIntent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = alipayIntent.resolveActivity(getPackageManager());
        return componentName != null;
    }


    /**
     * Builds a separate IWXAPI with the cached wxappId instead of reusing api, then reports
     * whether WeChat is installed.
     */
    public boolean isWxInstall() {
        boolean iswxinstal = false;
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(PayActivity.this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        iswxinstal = mWxApi.isWXAppInstalled();
        return iswxinstal;
    }

    /**
     * Both buttons start hidden. WeChat shows only when a wxappId is configured and either Alipay
     * is disabled, or WeChat is installed and Alipay is not. Alipay shows whenever disableAlipay
     * is false. Example: wxappId set, Alipay enabled and both apps installed shows Alipay alone.
     * The same case with Alipay not installed shows both buttons. No wxappId with Alipay disabled
     * shows neither.
     */
    private void initCheckState() {

        boolean wnLePay = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean isDisableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);

        viewBinding.aliPayButton.setVisibility(View.GONE);
        viewBinding.wxPayButton.setVisibility(View.GONE);

        if (!(wnLePay || (!isDisableAlipay && (!isWxInstall() || isAlipayInstall())))) {
            viewBinding.wxPayButton.setVisibility(View.VISIBLE);
        }
        if (!isDisableAlipay) {
            viewBinding.aliPayButton.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        // The adapter keeps the selected product that payVip reads; VipBus preselects the first
        // entry.
        productAdapter = new ProductAdapter(this);
        viewBinding.recyclerView.setAdapter(productAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initWechatPay() {
        // Uses the wxappId from the cached login config. handleIntent passes the launch intent to
        // this activity's empty handlers, and registerApp registers the same id with WeChat.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    /**
     * Builds a confirm dialog that cannot be cancelled; its confirm button opens LoginActivity.
     */
    private void loginTip() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, "登录提示", "该功能需要进行登录，请您先登录后再操作。", "登录");
        builder.setNegativeText("取消");
        builder.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
        builder.setCancelable(false);
    }

    /**
     * VIP购买
     */
    private void payVip() {
        // Guards run in this order, and each one stops the purchase with a toast: no network, an
        // empty phone field, then a number that PhoneUtils rejects. The phone text is trimmed each
        // time it is read.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(viewBinding.phoneEdit.getText().toString().trim())) {
            Toast.makeText(this, "请输入联系手机号", Toast.LENGTH_SHORT).show();
            // A red background marks the field; only the empty case also sets an error message on
            // it.
            viewBinding.phoneEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_bg));
            viewBinding.phoneEdit.setError("请输入手机号");
            return;
        } else if (!PhoneUtils.isPhoneNumber(viewBinding.phoneEdit.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            viewBinding.phoneEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_bg));
            return;
        } else {
            // Restores the normal background once the number passes, which clears the red mark
            // left by an earlier attempt.
            viewBinding.phoneEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_background));
        }
        PayTypeEnum pte = isAlipay ? PayTypeEnum.ALIPAY_APP : PayTypeEnum.WXPAY_APP;
        // PayManager is a shared singleton. It gets this activity and the WeChat api before the
        // order is created, and onDestroy clears the activity again.
        PayManager payManager = PayManager.getInstance();
        payManager.setActivity(PayActivity.this);
        payManager.setWxApi(api);

        // Without a selected product the method ends with a toast and sends no order request.
        // Otherwise the request carries the product, the pay type and the trimmed phone.
        ProductVO vo = productAdapter.getSelectedProduct();
        if (productAdapter != null && vo != null) {
            DashangApi.createOrder(this, vo, pte, viewBinding.phoneEdit.getText().toString().trim(), "");
        } else {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The submit callback of the LoadingDialog receives an order number and the dialog itself. The
     * merge then runs off the main thread through mergeFeaturesAsync.
     */
    private void regainVip() {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setOnSubmitListener(this::mergeFeaturesAsync);
        dialog.show();
    }

    /**
     * Runs on the network IO executor. mergeFeatureFromOrder returns its result directly, and the
     * result goes back to the main thread because onFeaturesMerged touches the dialog and shows
     * toasts.
     */
    private void mergeFeatures(String orderNumber, LoadingDialog dialog) {
        CommonApiService service = HttpUtils.getService(CommonApiService.class);

        DataResponse response = service.mergeFeatureFromOrder(new MergeFeatureFromOrderDto(orderNumber));

        runOnUiThread(() -> onFeaturesMerged(response, dialog));
    }

    /**
     * On success the dialog closes, the returned features replace the cached ones, and a
     * successful PayResultEvent2 makes payResultEvent show the success dialog. On failure the
     * dialog stays open and the server message appears as a toast.
     */
    private void onFeaturesMerged(DataResponse response, LoadingDialog dialog) {
        if (response.success()) {
            if (dialog != null) {
                dialog.dismiss();
            }

            LoginVO data = CacheUtils.getLoginData();

            data.setUserFeatures((List<UserFeatureVO>) response.getData());

            // Writes the changed LoginVO back, so that later reads of the login data see the
            // restored features.
            CacheUtils.setLoginData(data);

            //通知更新VIP状况
            EventBus eventBus = EventBus.getDefault();
            PayResultEvent2 resultEvent = new PayResultEvent2();
            resultEvent.setSuccess(true);
            eventBus.post(resultEvent);
        } else {
            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void mergeFeaturesAsync(final String orderNumber, final LoadingDialog dialog) {
        AppExecutors.runNetworkIO(() -> PayActivity.this.mergeFeatures(orderNumber, dialog));
    }

    /**
     * Keeps the polling loop in getOrderStatus running. It is set before the thread starts and
     * cleared when a PAID, REFUNDED or CLOSED status arrives or the screen is destroyed.
     */
    private AtomicBoolean shouldLoading = new AtomicBoolean();

    /**
     * 轮询订单状态，直到支付结果确定
     */
    private void getOrderStatus(final String orderId) {
        // The progress shown here is hidden by payResultEvent once a final status posts
        // PayResultEvent2.
        showProgress();
        // Threads from repeated calls all share this flag, so a final status seen by any one of
        // them ends every loop. The main thread and the polling thread both write it, hence the
        // AtomicBoolean.
        shouldLoading.set(true);
        // Each call starts its own thread. While the order is PENDING, or the request fails, it
        // polls every 3 s, e.g. about 20 requests per minute.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService service = HttpUtils.getService(CommonApiService.class);
                while (shouldLoading.get()) {
                    // A blocking request. The flag is only checked between passes, so clearing it
                    // ends polling once the current request and any pause have finished.
                    DataResponse<OrderVO> dataResponse = service.orderStatus(new OrderStatusDto(orderId));
                    OrderVO orderVO = dataResponse.getData();

                    if (dataResponse.success()) {
                        // On a successful response, PENDING waits and polls again. PAID, REFUNDED
                        // and CLOSED each clear the flag and post exactly one PayResultEvent2.
                        switch (orderVO.getPayStatus()) {
                            case PENDING:
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case PAID:
                                // Polling stops before the feature refresh, so the loop ends after
                                // this pass whatever the refresh returns.
                                shouldLoading.set(false);
                                //刷新登陆数据
                                DataResponse<List<UserFeatureVO>> listDataResponse = service.userFeatures(new BaseDto());
                                if (listDataResponse.success()) {
                                    LoginVO data = CacheUtils.getLoginData();

                                    data.setUserFeatures(listDataResponse.getData());

                                    CacheUtils.setLoginData(data);

                                    //通知更新VIP状况
                                    EventBus eventBus = EventBus.getDefault();
                                    PayResultEvent2 resultEvent = new PayResultEvent2();
                                    resultEvent.setSuccess(true);
                                    eventBus.post(resultEvent);
                                } else {
                                    EventBus eventBus = EventBus.getDefault();
                                    PayResultEvent2 resultEvent = new PayResultEvent2();
                                    resultEvent.setSuccess(false);
                                    resultEvent.setMessage("支付成功,获取信息出错,请重启软件");
                                    eventBus.post(resultEvent);
                                }
                                break;
                            case REFUNDED:
                                shouldLoading.set(false);
                                EventBus eventBus = EventBus.getDefault();
                                PayResultEvent2 resultEvent = new PayResultEvent2();
                                resultEvent.setSuccess(false);
                                resultEvent.setMessage("已退款");
                                eventBus.post(resultEvent);
                                break;
                            case CLOSED:
                                shouldLoading.set(false);
                                EventBus eventBus1 = EventBus.getDefault();
                                PayResultEvent2 resultEvent1 = new PayResultEvent2();
                                resultEvent1.setSuccess(false);
                                resultEvent1.setMessage("交易已关闭");
                                eventBus1.post(resultEvent1);
                                break;
                        }
                    } else {
                        // A failed request is retried after the same pause as a pending order.
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }).start();


    }

    /**
     * Runs on the main thread for PayResultEvent2 posted by polling or by restore, and hides the
     * progress first in every case. A null event gets a generic sync-failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payResultEvent(final PayResultEvent2 event) {
        hideProgress();
        if (event != null) {
            if (event.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(PayActivity.this, "" + event.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PayActivity.this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A successful PayResultEvent carries the order id to poll; a failed one only shows its
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payEvent(PayResultEvent event) {

        if (event.isSuccess()) {
            getOrderStatus(event.getOrderId());
        } else {
            Toast.makeText(PayActivity.this, "" + event.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Receives any ArrayList<ProductVO> posted on the EventBus. A non-empty list has its first
     * product selected and checked before the adapter gets the list. A null or empty list shows
     * the retry dialog, unless the screen is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void VipBus(ArrayList<ProductVO> productVOS) {
        if (productVOS != null && productVOS.size() > 0) {
            productAdapter.setSelectedProduct(productVOS.get(0));
            productAdapter.getSelectedProduct().setChecked(true);
            setData(productVOS);
        } else {
            // 数据加载失败
            if (!isFinishing()) {
                showGetDataFail();
            }
        }
        //关闭进度条
        hideProgress();
    }

    private void setData(List<ProductVO> productVOS) {
        if (productAdapter != null) {
            productAdapter.setProducts(productVOS);
        }
    }

    /**
     * 获取Vip产品列表
     */
    private void getRootVipList() {
        //服务器获取产品列表
        showProgress();
        // Nothing is returned here; VipBus is the subscriber that takes a product list and hides
        // this progress.
        DashangApi.loadProducts();
    }

    /**
     * 获取列表失败处理
     */
    private void showGetDataFail() {
        // The retry button repeats getRootVipList. Outside taps do not close the dialog, but it is
        // cancelable, so the back key can.
        viewBinding.payButton.setClickable(false);

        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("初始化数据失败，请重试！").setCancelable(true).setPositiveButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getRootVipList();
            }
        }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each pay button sets isAlipay before calling payVip, because payVip reads it to choose
        // the pay type.
        switch (v.getId()) {
            case R.id.btnWxPay:
                isAlipay = false;
                payVip();
                break;

            case R.id.btnAliPay:
                isAlipay = true;
                payVip();
                break;

            case R.id.btnRegainVip:
                regainVip();
                break;

            case R.id.ivReturn:
                finish();
                break;

        }

    }

    /**
     * The dialog is not cancelable, so the only way out is the confirm button, which runs
     * onPaySuccessConfirmed.
     */
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("支付成功").setCancelable(false).setPositiveButton("确定", (dialogInterface, i) -> onPaySuccessConfirmed(dialogInterface, i)).show();
    }

    /**
     * Refreshes the account, returns RESULT_OK to the caller and closes the screen.
     */
    private void onPaySuccessConfirmed(DialogInterface dialogInterface, int i) {

        AccountApi.refreshAccount();

        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the activity given to PayManager in payVip, so the singleton no longer points at
        // this screen.
        PayManager.getInstance().setActivity(null);
        // Ends the order status polling, so its thread does not outlive the screen.
        shouldLoading.set(false);

        // After this, PayResultEvent2 posted by a polling thread that is still finishing is no
        // longer delivered to this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Robolectric tests drive the tipping, tip-ranking and VIP purchase screens against a test server
 * started before each test, logging in through the real account API before a screen is opened.
 * Each test instance registers on the default EventBus so that every PayResultEvent posted by a
 * screen lands in payments, and later steps read the order number and success flag from there.
 * Orders are also created, queried and marked paid directly through the shared service and server,
 * so the screens see states the test has set up. The last test points the server URL at a local
 * always-failing HTTP server to check how status failures are handled.
 */
package com.privetix.scxfls.activity;

import static com.privetix.scxfls.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.TestServer;
import com.privetix.scxfls.api.AccountApi;
import com.privetix.scxfls.event.PayResultEvent;
import com.privetix.scxfls.event.PayResultEvent2;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.CacheUtilsTest;
import com.privetix.scxfls.net.net.HttpUtils;
import com.privetix.scxfls.net.net.common.CommonApiService;
import com.privetix.scxfls.net.net.common.dto.CreateOrderDto;
import com.privetix.scxfls.net.net.common.dto.LoginDto;
import com.privetix.scxfls.net.net.common.dto.OrderStatusDto;
import com.privetix.scxfls.net.net.common.vo.DashangVO;
import com.privetix.scxfls.net.net.common.vo.OrderVO;
import com.privetix.scxfls.net.net.constants.PayTypeEnum;
import com.privetix.scxfls.util.SpUtils;
import com.privetix.scxfls.view.LoadMoreListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import appserver.AppServer;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Assigned in start; tests call markPaid on it so the server reports an order as paid.
     */
    private AppServer server;
    /**
     * Created when JUnit builds the test instance, before start runs; loginAs and the order calls
     * in the tests share it.
     */
    private final CommonApiService service = HttpUtils.getService(CommonApiService.class);
    /**
     * Copy-on-write, so the subscriber can add events while the test thread polls and reads the
     * list.
     */
    private final List<PayResultEvent> payments = new CopyOnWriteArrayList<>();

    /**
     * Receives events only between start and stop; the first recorded event is taken as the
     * payment of the action just performed.
     */
    @Subscribe
    public void onPayment(PayResultEvent event) {
        payments.add(event);
    }

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        // JUnit makes a new instance for each test, so each one must be unregistered in stop or it
        // would keep collecting events from later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The register response is not checked; login counts as done only once CacheUtils.isLogin
     * turns true within await, and the assertion fails the test otherwise.
     */
    private void loginAs(String name) throws Exception {
        service.register(new LoginDto(name, "abc123"));
        AccountApi.login(name, "abc123");
        assertTrue(await(CacheUtils::isLogin));
    }

    @Test
    public void loggedOutScreensAskToLogIn() {
        // Each screen is built while logged out and must first show an AlertDialog; its positive
        // button has to lead to LoginActivity.
        for (Class<? extends Activity> screen : List.of(DaShangActivity.class, DaShangRankingActivity.class, PayActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper lets work posted by the click run before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tipWithAChosenAmountEndsUnpaidAndKeepsTheNickName() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginAs("dashang01");
        DaShangActivity tip = Robolectric.buildActivity(DaShangActivity.class).setup().get();
        RecyclerView grid = tip.viewBinding.recyclerView;
        // The grid is filled asynchronously, so the test waits for all six amount cells before
        // clicking the third one (index 2).
        assertTrue(await(() -> grid.getChildCount() == 6));
        grid.getChildAt(2).findViewById(R.id.itemRoot).performClick();
        tip.viewBinding.etNick.setText("小明");
        tip.viewBinding.btnAliPay.performClick();

        // Against the test server the payment does not complete, so the screen shows "请重试" and the
        // recorded event is not a success.
        assertTrue(await(() -> "请重试".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(payments.get(0).isSuccess());
        // The order named by the event is looked up directly and must still be pending.
        OrderVO order = service.orderStatus(new OrderStatusDto(payments.get(0).getOrderId())).getData();
        assertEquals(OrderVO.PayStatus.PENDING, order.getPayStatus());

        // A fresh screen must show the earlier nickname as a hint prefixed with "默认:", so the
        // nickname was kept across instances.
        DaShangActivity again = Robolectric.buildActivity(DaShangActivity.class).setup().get();
        assertEquals("默认:小明", again.viewBinding.etNick.getHint().toString());
    }

    @Test
    public void rankingListsPaidTipsInPagesAndReSorts() throws Exception {
        loginAs("dashang02");
        // The twelve amounts are the distinct values 1 to 12, so the largest tip is 12; order i
        // gets nickname "t" + i, which makes t11 the last one created.
        int[] amounts = {3, 11, 7, 1, 12, 5, 9, 2, 10, 4, 8, 6};
        for (int i = 0; i < amounts.length; i++) {
            String remark = "{\"nickName\":\"t" + i + "\",\"remark\":\"加油\"}";
            // Orders are created for another account and marked paid at once, so only paid tips
            // feed the ranking.
            server.markPaid(service.createOrder(new CreateOrderDto("dashang_other", new BigDecimal(amounts[i]),
                    PayTypeEnum.ALIPAY_APP, "", remark)).getData().getOrderNumber());
        }
        DaShangRankingActivity ranking = Robolectric.buildActivity(DaShangRankingActivity.class).setup().get();
        LoadMoreListView list = ranking.viewBinding.listView;
        // The first page holds 10 of the 12 tips, led by the 12 tip when sorted by amount.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        assertEquals(new BigDecimal(12), item(list, 0).getPrice());

        // Selecting row 9, the last of the first page, makes the list load the next page, which
        // adds the remaining 2 rows for 12 in all.
        list.setSelection(9);
        assertTrue(await(() -> list.getAdapter().getCount() == 12));

        ((Toolbar) ranking.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ranking, 0);
        // The time sort is picked from the popup that the ranking menu item opens; the test
        // expects the two last-created tips, t11 then t10, at the top.
        shadowOf(ranking.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvTimeSort).performClick();
        assertTrue(await(() -> "t11".equals(item(list, 0).getNickName())));
        assertEquals("t10", item(list, 1).getNickName());
    }

    private static DashangVO item(LoadMoreListView list, int position) {
        return (DashangVO) list.getAdapter().getItem(position);
    }

    @Test
    public void vipProductsBadPhoneUnpaidOrderAndRegainWithAPaidOrder() throws Exception {
        loginAs("vip01");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView products = pay.viewBinding.recyclerView;
        // Three VIP products are expected, and the third is labelled "永久会员".
        assertTrue(await(() -> products.getChildCount() == 3));
        assertEquals("永久会员", ((TextView) products.getChildAt(2).findViewById(R.id.tvTime)).getText().toString());

        // A 5-digit number is refused with a toast before any order is placed.
        pay.viewBinding.phoneEdit.setText("12345");
        pay.viewBinding.aliPayButton.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // An 11-digit number passes the check; the payment then ends unfinished and its event
        // supplies the order number.
        pay.viewBinding.phoneEdit.setText("13800138000");
        pay.viewBinding.aliPayButton.performClick();
        assertTrue(await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        String orderNumber = payments.get(0).getOrderId();

        // Regaining VIP with an unpaid order gives "订单未支付", and CacheUtilsTest.verify still
        // reports "pay".
        assertEquals("订单未支付", regain(pay, orderNumber));
        assertEquals("pay", CacheUtilsTest.verify());

        // Once the server marks the order paid, the same regain call makes verify report
        // "allowed".
        server.markPaid(orderNumber);
        regain(pay, orderNumber);
        assertTrue(await(() -> "allowed".equals(CacheUtilsTest.verify())));
    }

    @Test
    public void failedStatusRequestsWaitAndOneResultClosesTheProgress() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 takes a free loopback port; every request is counted and answered with HTTP 200
        // and a JSON body whose success is false.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = "{\"success\":false,\"message\":\"服务器忙\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        // The screen is set up before server_url is changed, so only requests made after this
        // point reach the failing server.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class).setup();
        SpUtils.put("server_url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        // Two successful payment events with order numbers "1" and "2" each trigger one status
        // request.
        EventBus.getDefault().post(new PayResultEvent(true, "1", null));
        EventBus.getDefault().post(new PayResultEvent(true, "2", null));
        assertTrue(await(() -> requests.get() >= 2));
        // After both requests arrive, the extra half second gives room for any retry; the count
        // must still be exactly 2, so a failed status reply is not re-requested straight away.
        Thread.sleep(500);
        assertEquals(2, requests.get());

        // A single PayResultEvent2 must leave no ProgressDialog showing among all dialogs shown so
        // far.
        EventBus.getDefault().post(new PayResultEvent2());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        controller.destroy();
        // A delay of 0 stops the local server at once, after the screen is destroyed.
        failing.stop(0);
    }

    /** Enters the order number in the "regain VIP" dialog; returns the toast shown after. */
    private static String regain(PayActivity pay, String orderNumber) throws Exception {
        // Clearing toasts first means a null result shows that no toast followed the submit.
        ShadowToast.reset();
        pay.viewBinding.regainVipButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etOrderNumber)).setText(orderNumber);
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The await result is ignored: the helper returns once a toast appears or the dialog
        // closes, and the caller asserts on the returned text, which may be null.
        await(() -> ShadowToast.getTextOfLatestToast() != null || !dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }
}

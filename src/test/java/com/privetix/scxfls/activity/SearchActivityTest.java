/*
 * Robolectric tests of SearchActivity, whose search UI lives in a dialog that is captured right
 * after the screen is set up. Helpers type into that dialog, poll the main looper until the result
 * list shows or hides, and click rows by position. Tests cover keyword paging, the picked place
 * going back to RouteActivity, coordinate search, refusal of an empty keyword, history kept across
 * openings, and city suggestions when nothing is found. The activity and dialog fields are
 * replaced on each open, so every helper works on the screen opened last.
 */
package com.privetix.scxfls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.dialog.SearchAddressDialog;
import com.privetix.scxfls.model.NavigationType;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.SearchType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;
    private Dialog dialog;

    /** Opens the search as RouteActivity does (request 999) and returns its dialog. */
    private void open() {
        // Extras as RouteActivity sends them: a CITY search, "show" false and a null nearby place.
        open(new Intent().putExtra("type", SearchType.CITY).putExtra("show", false)
                .putExtra("nearby", (PoiBean) null));
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The latest dialog is taken as the search dialog, since setup shows it.
        dialog = ShadowDialog.getLatestDialog();
    }

    private <V extends View> V view(int id) {
        return dialog.findViewById(id);
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round (about 3
     * seconds), then asserts once more so that a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Types a keyword and waits until the results list shows or hides. */
    private void type(String text, int results) throws InterruptedException {
        ((TextView) view(R.id.edit_search)).setText(text);
        // results is a View visibility constant such as View.VISIBLE, not a row count.
        await(() -> view(R.id.list_result).getVisibility() == results);
    }

    private String snackbar() {
        // The snackbar is looked up inside the dialog's window; null means none is shown.
        TextView text = dialog.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private String name(int position) {
        return ((PoiBean) ((ListView) view(R.id.list_result)).getAdapter().getItem(position)).getName();
    }

    private void pick(int listId, int position) {
        ListView list = view(listId);
        // The first child view is passed for any position; only the position and id arguments say
        // which row was picked.
        list.performItemClick(list.getChildAt(0), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keywordInCityPagesAndPickedPlaceIsReturnedToTheRoute() throws Exception {
        // The route screen is opened with no places, and its end-field click supplies the exact
        // search intent, so the result can later be returned with a matching request.
        RouteActivity route = RouteActivityTest.open(null, null, NavigationType.DRIVE);
        route.findViewById(R.id.text_end).performClick();
        Intent search = shadowOf(route).getNextStartedActivityForResult().intent;
        open(search);
        type("北京", View.VISIBLE);
        ListView results = view(R.id.list_result);
        // The first page holds 20 places; selecting row 19 loads the next page, and 29 in all
        // means a second page of 9.
        assertEquals(20, results.getCount());

        results.setSelection(19);
        await(() -> results.getCount() > 20);
        assertEquals(29, results.getCount());

        // Row 21 lies on the second page, so picking it also checks that paged rows are returned.
        String picked = name(21);
        pick(R.id.list_result, 21);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(picked, ((PoiBean) shadowOf(activity).getResultIntent().getParcelableExtra("poi")).getName());

        // The search's own result code and intent are fed back to the route screen, whose end
        // field must then show the picked name.
        shadowOf(route).receiveResult(search, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(picked, RouteActivityTest.text(route, R.id.text_end));
    }

    @Test
    public void keywordSearchUsesTheGivenCityAndAnEditStartsAtTheFirstPage() throws Exception {
        MyApplication.poi = null;
        open();
        type("北京", View.VISIBLE);
        ListView results = view(R.id.list_result);
        results.setSelection(19);
        await(() -> results.getCount() == 29);
        ((TextView) view(R.id.edit_search)).setText("北京");
        await(() -> results.getCount() == 20);

        // A second search dialog is built directly for 上海市 with a no-op callback; storing it in
        // the field makes the helpers read this dialog.
        dialog = new SearchAddressDialog(activity, SearchType.CITY, null, "上海市", null, (text, city, pois, position, poi) -> {});
        dialog.show();
        type("外滩", View.VISIBLE);
        assertEquals("外滩", name(0));
    }

    @Test
    public void coordinatesSearchAroundThePoint() throws Exception {
        open();
        ((TextView) view(R.id.edit_search)).setText("39.9929,116.3102,2000");
        view(R.id.tvSearch).performClick();
        await(() -> view(R.id.list_result).getVisibility() == View.VISIBLE);
        assertEquals(3, ((ListView) view(R.id.list_result)).getCount());
        assertEquals("北京大学", name(0));
        assertEquals("中关村", name(1));
        assertEquals("清华大学", name(2));
    }

    @Test
    public void emptyKeywordIsRefusedAndClosingCancels() throws Exception {
        open();
        view(R.id.tvSearch).performClick();
        await(() -> snackbar() != null);
        assertEquals("请输入关键字", snackbar());

        // Pulling the dialog down finishes the screen with RESULT_CANCELED.
        view(R.id.ivPullDown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void historyAddsReusesDeletesAndClears() throws Exception {
        // Each round opens a fresh screen, searches and picks the first result; the repeated 故宫
        // leaves only 2 history entries, with 故宫 first.
        for (String keyword : new String[] {"故宫", "天坛", "故宫"}) {
            open();
            type(keyword, View.VISIBLE);
            pick(R.id.list_result, 0);
        }
        open();
        ListView history = view(R.id.list_history);
        assertEquals(2, history.getCount());
        assertEquals("故宫", history.getAdapter().getItem(0));

        // Picking the second history entry, 天坛, runs that search again.
        pick(R.id.list_history, 1);
        await(() -> view(R.id.list_result).getVisibility() == View.VISIBLE);
        assertEquals("天坛公园", name(0));

        // The long-click listener is called directly with a null view; it asks for confirmation
        // before deleting the row.
        history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
        confirm();
        assertEquals(1, history.getCount());
        view(R.id.ivClearAll).performClick();
        confirm();
        assertEquals(0, history.getCount());
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noResultShowsEmptyStateOrSuggestsCities() throws Exception {
        open();
        // 外滩 finds nothing in the default city, so the list hides; the city suggestion list shows
        // one city with its result count.
        type("外滩", View.GONE);
        android.support.v7.widget.RecyclerView cities = view(R.id.recycler_city);
        await(() -> cities.getChildCount() == 1 && snackbar() != null);
        assertEquals("未搜索到相关信息，换个关键词试试", snackbar());
        assertEquals(View.VISIBLE, view(R.id.llHot).getVisibility());
        assertEquals("上海市(1)", ((TextView) cities.getChildAt(0)).getText().toString());

        // Clicking the suggested city reruns the keyword there, and results appear.
        cities.getChildAt(0).performClick();
        await(() -> view(R.id.list_result).getVisibility() == View.VISIBLE);
        assertEquals("外滩", name(0));

        // A keyword with no match hides the suggestions and shows the history again.
        type("不存在的地方", View.GONE);
        assertEquals(View.GONE, cities.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.llHistory).getVisibility());
    }
}

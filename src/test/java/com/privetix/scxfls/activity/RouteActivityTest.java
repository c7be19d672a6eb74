/*
 * Robolectric tests of the route planning screen: helpers open it through
 * RouteActivity.startIntent or the main screen's button, answer its SearchActivity requests with
 * chosen places, and read the bottom sheet of whichever MapRouteFragment is visible.
 * RouteHistoryStore is state shared between the screen and the tests, which seed it directly or
 * check what planning wrote into it. MyApplication.poi is cleared before each test so no current
 * location is filled in. Tests cover driving, walking and bus plans, swapping places, replanning
 * from history and deleting history rows.
 */
package com.privetix.scxfls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.binding.RoutePlanBaseBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.fragment.MapRouteFragment;
import com.privetix.scxfls.fragment.RouteHistoryFragment;
import com.privetix.scxfls.model.NavigationType;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.RouteHistoryBean;
import com.privetix.scxfls.util.RouteHistoryStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {
    /**
     * Two fixed places used as start and end in most tests.
     */
    static final PoiBean XIDAN = poi("西单", 39.9075, 116.3744);
    static final PoiBean GUOMAO = poi("国贸", 39.9090, 116.4617);

    /**
     * Only name and coordinates are set; every other PoiBean field keeps its default.
     */
    static PoiBean poi(String name, double latitude, double longitude) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(latitude);
        poi.setLongitude(longitude);
        return poi;
    }

    /**
     * Runs pending main-looper tasks so that UI work posted by clicks and results is applied
     * before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the route screen from another screen through RouteActivity.startIntent. */
    static RouteActivity open(PoiBean start, PoiBean end, NavigationType type) {
        // A plain Activity acts as the caller, so the Intent built by startIntent is recorded
        // instead of launched and can then be used to build RouteActivity with exactly those
        // extras.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouteActivity.startIntent(caller, start, end, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the start or end field and hands back the place as SearchActivity does. */
    static void pick(RouteActivity activity, int field, PoiBean place) {
        // The click must start SearchActivity for a result; the same intent is then handed back to
        // receiveResult so the request code matches, with the place under the "poi" extra and
        // RESULT_OK.
        activity.findViewById(field).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.privetix.scxfls.activity.SearchActivity", search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("poi", place));
        idle();
    }

    static RoutePlanBaseBinding sheet(RouteActivity activity) {
        // Several route fragments can be attached at once, so only a visible MapRouteFragment
        // counts; with none visible the test fails with AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapRouteFragment && fragment.isVisible()) {
                return ((MapRouteFragment) fragment).viewBinding.bottomSheetNavigation;
            }
        }
        throw new AssertionError("no route shown");
    }

    static String text(RouteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        MyApplication.poi = null;
    }

    @Test
    public void plannedRouteShowsOnTheSheetLandsInHistoryAndReplansFromIt() throws Exception {
        // Opened as the main screen's route button opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.ivNavigation.performClick();
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The history label is visible before any route has been planned.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textHistory).getVisibility());
        pick(activity, R.id.text_start, XIDAN);
        pick(activity, R.id.text_end, GUOMAO);

        // Driving offers several paths, one label each with its time, length and traffic lights.
        RoutePlanBaseBinding sheet = sheet(activity);
        assertEquals(View.VISIBLE, sheet.routeSchemeLayout.getVisibility());
        // The first scheme label must read minutes, kilometres and lights on three lines, for
        // example "25分钟\n8.3公里\n12个红绿灯", or "没有红绿灯" when the count is absent.
        assertTrue(((TextView) sheet.routeSchemeLayout.getChildAt(0)).getText().toString()
                .matches("\\d+分钟\\n[\\d.]+公里\\n(\\d+个|没有)红绿灯"));
        assertTrue(sheet.routeDetailList.getAdapter().getItemCount() > 0);

        // Walking gives one path, shown as distance and duration.
        activity.findViewById(R.id.rlRouteWalk).performClick();
        idle();
        // Distance ends in 公里 or 米, and duration may start with hours, as in "1小时5分钟".
        assertTrue(sheet.tvDistance.getText().toString().matches("[\\d.]+(公里|米)"));
        assertTrue(sheet.tvDuration.getText().toString().matches("(\\d+小时)?\\d+分钟"));

        // After both the driving and the walking plan for the same pair, the store must hold
        // exactly one entry.
        assertEquals(1, RouteHistoryStore.getRouteHistory().size());
        // Back hides the route content and the history label, leaving the history list with its
        // one row.
        activity.onBackPressed();
        ListView history = activity.findViewById(R.id.listHistory);
        assertEquals(View.GONE, activity.findViewById(R.id.layContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textHistory).getVisibility());
        assertEquals(1, history.getAdapter().getCount());

        ((TextView) activity.findViewById(R.id.text_start)).setText("");
        shadowOf(history).performItemClick(0);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layContent).getVisibility());
        assertEquals("西单", text(activity, R.id.text_start));
        // The sheet fetched earlier is reused, so the summary shown by the replan appears in that
        // same binding.
        assertEquals(View.VISIBLE, sheet.routeSummaryLayout.getVisibility());

        // Back returns to the history list, then leaves.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.layContent).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void busRoutesBetweenTwoPlacesAreListedOrAnotherEndOffered() {
        RouteActivity activity = open(XIDAN, GUOMAO, NavigationType.BUS);
        ListView routes = activity.findViewById(R.id.list_bus_route);
        assertTrue(routes.getAdapter().getCount() > 0);
        // Building row 0 with a null convertView gives a detached row whose segment container must
        // hold views and whose text must match minutes followed by a fare in 元.
        View row = routes.getAdapter().getView(0, null, routes);
        assertTrue(((ViewGroup) row.findViewById(R.id.llContainer)).getChildCount() > 0);
        assertTrue(((TextView) row.findViewById(R.id.text_route)).getText().toString().matches(".*分钟.*元"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());

        // With 颐和园 as the end the bus plan must find no route, so the list empties and the empty
        // view shows.
        pick(activity, R.id.text_end, poi("颐和园", 39.9999, 116.2755));
        assertEquals(0, routes.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
        // The empty view's button must start SearchActivity again to choose another end.
        activity.findViewById(R.id.btSelectEnd).performClick();
        assertEquals("com.privetix.scxfls.activity.SearchActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void swapExchangesThePlacesAndAMissingPlaceIsRefused() throws Exception {
        RouteActivity activity = open(XIDAN, GUOMAO, NavigationType.WALK);
        // The swap button exchanges start and end and plans again.
        activity.findViewById(R.id.ivQiehuan).performClick();
        idle();
        assertEquals("国贸", text(activity, R.id.text_start));
        assertEquals("西单", text(activity, R.id.text_end));
        // The replan is recorded as the newest history entry, at index 0, with the swapped start.
        assertEquals("国贸", RouteHistoryStore.getRouteHistory().get(0).getNameStart());

        // Without a start the swap is refused: the end field stays empty with its hint and a
        // snackbar asks for a place.
        RouteActivity noStart = open(null, GUOMAO, NavigationType.WALK);
        noStart.findViewById(R.id.ivQiehuan).performClick();
        idle();
        assertEquals("输入终点", ((TextView) noStart.findViewById(R.id.text_end)).getHint().toString());
        assertEquals("请输入或选择位置", text(noStart, android.support.design.R.id.snackbar_text));
    }

    @Test
    public void historyRowsAreDeletedOneByOneOrAllClearedAfterConfirming() throws Exception {
        // Two trips in opposite directions are seeded with names only, saved in order XIDAN→GUOMAO
        // then GUOMAO→XIDAN.
        for (PoiBean[] trip : new PoiBean[][]{{XIDAN, GUOMAO}, {GUOMAO, XIDAN}}) {
            RouteHistoryBean bean = new RouteHistoryBean();
            bean.setNameStart(trip[0].getName());
            bean.setNameEnd(trip[1].getName());
            RouteHistoryStore.saveRouteHistory(bean);
        }
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        ListView history = activity.findViewById(R.id.listHistory);
        assertEquals(2, history.getAdapter().getCount());
        // Closing row 0 removes the later-saved trip, since the one left starts at 西单; the list is
        // expected newest first.
        history.getAdapter().getView(0, null, history).findViewById(R.id.btn_close).performClick();
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("西单", RouteHistoryStore.getRouteHistory().get(0).getNameStart());

        RouteHistoryFragment fragment = RouteHistoryFragment.newInstance();
        // commitNow adds the fragment at once, so its views exist for the assertions that follow.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.layContent, fragment).commitNow();
        // The label stays hidden while the store has entries and shows again once clear-all
        // empties it.
        assertEquals(View.GONE, fragment.viewBinding.textHistory.getVisibility());
        fragment.viewBinding.tvClearAll.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(RouteHistoryStore.getRouteHistory().isEmpty());
        assertEquals(View.VISIBLE, fragment.viewBinding.textHistory.getVisibility());
    }
}

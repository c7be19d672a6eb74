/*
 * Screen for planning a route between a start and an end point by one of four travel modes, with a
 * list of past routes shown when no route is on screen. Start, end and mode come from the
 * launching Intent, search results, history taps or the public reset methods. Every such path ends
 * in routeLine(), which swaps a map fragment into layContent and appends the pair to
 * RouteHistoryStore. The startPoi, endPoi and routeType fields are the shared state those paths
 * read and write. initView must run initHistoryRoute before initExtras so that the history adapter
 * exists when the first route is drawn.
 */
package com.privetix.scxfls.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.adapter.RouteHistoryAdapter;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.RouteSearchBinding;
import com.privetix.scxfls.fragment.MapBusFragment;
import com.privetix.scxfls.fragment.MapRouteFragment;
import com.privetix.scxfls.fragment.RouteHistoryFragment;
import com.privetix.scxfls.model.NavigationType;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.RouteHistoryBean;
import com.privetix.scxfls.model.SearchType;
import com.privetix.scxfls.helper.MapSettings;
import com.privetix.scxfls.util.RouteHistoryStore;

import java.util.List;

import org.json.JSONException;

/**
 * 路线设计
 *
 */
public class RouteActivity extends BaseActivity<RouteSearchBinding> implements View.OnClickListener, AdapterView.OnItemClickListener, RouteHistoryAdapter.OnRouteHistoryDeleteListener {

    /**
     * Either point may be null until chosen; routes are only computed once both are non-null.
     */
    private PoiBean startPoi, endPoi;
    /**
     * Records which field launched the search screen: 0 means the start field, anything else the
     * end field; onActivityResult reads it to place the returned POI.
     */
    private int mSelect = 0;
    /**
     * Current travel mode, set only by selectedRouteTypeLine; while it is null, routeLine() falls
     * through to the history fragment.
     */
    private NavigationType routeType;

    //历史路线
    private RouteHistoryAdapter mHistoryAdapter;
    /**
     * Read from the Intent, defaulting to true; when false, the back key never returns to the
     * history list.
     */
    private boolean isShowHistory;
    /**
     * These fragments are created once, on first use, and afterwards only hidden, shown or
     * refreshed, so their map state survives switches between modes.
     */
    private MapBusFragment mapBusFragment;
    private MapRouteFragment mapRouteFragment;
    private RouteHistoryFragment historyFragment;


    /**
     * The four tab handlers differ only in the mode they pass; the view argument is ignored.
     */
    private void selectDrive(View view) {
        selectedRouteTypeLine(NavigationType.DRIVE);
    }

    private void selectBus(View view) {
        selectedRouteTypeLine(NavigationType.BUS);

    }

    private void selectWalk(View view) {
        selectedRouteTypeLine(NavigationType.WALK);

    }

    private void selectBike(View view) {
        selectedRouteTypeLine(NavigationType.BIKE);

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_route;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Fills the start and end points and the initial mode from the Intent, then draws the route
     * when both points are known.
     */
    private void initExtras() {
        NavigationType type = null;
        if (getIntent() != null) {
            startPoi = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
            type = (NavigationType) getIntent().getSerializableExtra("navigationType");
            // A missing extra means true, so callers that don't set it get the history list.
            isShowHistory = getIntent().getBooleanExtra("isShowHistory", true);
        }
        // A missing or null mode falls back to driving, so routeType is never null after this
        // method.
        if (type == null) {
            type = NavigationType.DRIVE;
        }

        // A start point at latitude or longitude 0 counts as unset, and the code tries two
        // fallbacks in order: the application-wide location, then the last stored coordinates. The
        // stored pair is rejected when either value is 0 or equals a fixed coordinate pair.
        if (startPoi == null || startPoi.getLatitude() == 0 || startPoi.getLongitude() == 0) {
            if(MyApplication.poi!=null && MyApplication.poi.getLatitude()!=0 && MyApplication.poi.getLongitude()!=0){
                startPoi=MyApplication.poi;
                startPoi.setName("我的位置");
            }else if (RouteHistoryStore.getLastLatitude() != 0 && RouteHistoryStore.getLastLongitude() != 0
                    && RouteHistoryStore.getLastLatitude() != 39.915119 && RouteHistoryStore.getLastLongitude() != 116.403963) {
                // startPoi may be non-null here with a zero coordinate, so the existing object is
                // reused and overwritten rather than replaced.
                if (startPoi == null) {
                    startPoi = new PoiBean();
                }
                startPoi.setName("我的位置");
                startPoi.setLatitude(RouteHistoryStore.getLastLatitude());
                startPoi.setLongitude(RouteHistoryStore.getLastLongitude());
            } else {
                // Neither fallback gave a usable position, so the start stays empty and the user
                // must pick one.
                viewBinding.textStart.setHint("选择或输入起点");
                startPoi = null;
            }

        }
        if (startPoi != null) {
            viewBinding.textStart.setText(startPoi.getName());
        }

        // Marks the indicator line under the mode's tab. With no end point, the drive tab is
        // marked even if the Intent asked for another mode, though routeType below still takes the
        // requested one.
        if (endPoi != null) {
            viewBinding.textEnd.setText(endPoi.getName());

            if (type == NavigationType.DRIVE) {
                updateView(NavigationType.DRIVE);

            } else if (type == NavigationType.BIKE) {
                updateView(NavigationType.BIKE);
            } else if (type == NavigationType.WALK) {
                updateView(NavigationType.WALK);
            } else if (type == NavigationType.BUS) {
                updateView(NavigationType.BUS);
            }

        } else {
            updateView(NavigationType.DRIVE);
        }
        // Stores the mode and, if both points are set, draws the route; this also hides the
        // history list and saves the pair to history.
        selectedRouteTypeLine(type);
    }

    /**
     * Reloads stored route history into the list, creating the adapter on the first call and
     * refilling it afterwards. The empty-state text is shown when the adapter has no items.
     */
    private void initHistoryRoute() {
        try {
            List<RouteHistoryBean> historyBeans = RouteHistoryStore.getRouteHistory();
            // A list whose first entry is null is treated the same as an empty one.
            if (historyBeans != null && !historyBeans.isEmpty() && historyBeans.get(0) != null) {
                if (mHistoryAdapter == null) {
                    mHistoryAdapter = new RouteHistoryAdapter(this, historyBeans);
                    mHistoryAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.listHistory.setAdapter(mHistoryAdapter);

                } else {
                    mHistoryAdapter.updateItems(historyBeans, true);
                    mHistoryAdapter.notifyDataSetChanged();
                }

            } else {
                if (mHistoryAdapter == null) {
                    mHistoryAdapter = new RouteHistoryAdapter(this, null);
                    mHistoryAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.listHistory.setAdapter(mHistoryAdapter);

                } else {
                    mHistoryAdapter.updateItems(null, true);
                    mHistoryAdapter.notifyDataSetChanged();
                }
            }
            // Uses the adapter count instead of historyBeans, so it also covers the null branch
            // above.
            viewBinding.textHistoryEmpty.setVisibility(mHistoryAdapter != null && mHistoryAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the clicks, then loads history before reading the Intent; initExtras may call
     * routeLine, which calls setHistoryRouteShow and saves history.
     */
    @Override
    protected void initView() {
        viewBinding.textStart.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivQiehuan.setOnClickListener(this);
        viewBinding.textEnd.setOnClickListener(this);
        viewBinding.listHistory.setOnItemClickListener(this);

        viewBinding.tabDrive.setOnClickListener(view -> selectDrive(view));
        viewBinding.tabBus.setOnClickListener(view -> selectBus(view));
        viewBinding.tabWalk.setOnClickListener(view -> selectWalk(view));
        viewBinding.tabBike.setOnClickListener(view -> selectBike(view));

        initHistoryRoute();
        initExtras();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the search screen (request 999) with a "poi" extra are used; a
        // cancelled search leaves both points unchanged.
        if (999 == requestCode && data != null && data.getExtras() != null) {
            PoiBean address = data.getExtras().getParcelable("poi");
            if (address != null) {
                if (mSelect == 0) {
                    startPoi = address;
                    viewBinding.textStart.setText(startPoi.getName());
                } else {
                    endPoi = address;
                    viewBinding.textEnd.setText(endPoi.getName());
                }
                // The route is redrawn only once both ends are present, so choosing the first
                // point alone just updates its label.
                if (startPoi != null && endPoi != null) {
                    routeLine();
                }
            }
        }
    }

    /**
     * Back is consumed in stages, each return stopping there: first collapse an expanded bottom
     * sheet on a non-bus route, then bring back a hidden toolbar, then return from the route view
     * to history (only if history is enabled), and only then leave the screen.
     */
    @Override
    public void onBackPressed() {
        //非公交路线时，若底部面板已展开，则先收起
        if (mapRouteFragment != null && (routeType != NavigationType.BUS) && (mapRouteFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
            mapRouteFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }

        if (viewBinding.layToolbar.getVisibility() == View.GONE) {
            showToolbar(true);
            return;
        }

        if (isShowHistory && viewBinding.layContent.getVisibility() == View.VISIBLE) {
            setHistoryRouteShow(true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The search Intent is built before the switch, even for clicks that don't use it; the
        // current start point goes along as the "nearby" reference for the search.
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", SearchType.CITY);
        bundle.putBoolean("show", false);
        bundle.putParcelable("nearby", startPoi);
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtras(bundle);
        // The start and end fields share one request code; mSelect is what tells onActivityResult
        // which one to fill.
        switch (v.getId()) {
            case R.id.ivQiehuan:
                switchRouteLine();
                break;
            case R.id.text_start:
                mSelect = 0;
                startActivityForResult(intent, 999);
                break;
            case R.id.text_end:
                mSelect = 1;
                startActivityForResult(intent, 999);
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Tapping a history entry rebuilds both points from its stored names and coordinates and hands
     * them to reset().
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RouteHistoryBean historyBean = mHistoryAdapter.getData().get(position);
        PoiBean startPoi = new PoiBean();
        startPoi.setName(historyBean.getNameStart());
        startPoi.setLatitude(historyBean.getLatStart());
        startPoi.setLongitude(historyBean.getLngStart());

        PoiBean endPoi = new PoiBean();
        endPoi.setName(historyBean.getNameEnd());
        endPoi.setLatitude(historyBean.getLatEnd());
        endPoi.setLongitude(historyBean.getLngEnd());

        reset(startPoi, endPoi);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Applies the keep-screen-on setting on each resume so a change made elsewhere takes effect
     * when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MapSettings.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * Deletes the entry from storage, then reloads the list from storage instead of editing the
     * adapter in place.
     */
    @Override
    public void onRouteHistoryDelete(RouteHistoryBean historyBean) {
        try {
            RouteHistoryStore.deleteRouteHistory(historyBean);
            initHistoryRoute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces both ends at once. A null point, or one named with the same fixed name initExtras
     * gives the current position, is swapped for the live application location. Nothing is drawn
     * unless both resolved points are non-null.
     */
    public void reset(PoiBean startPoi, PoiBean endPoi) {
        if (startPoi == null || "我的位置".equals(startPoi.getName())) {
            startPoi = MyApplication.poi;
        }
        this.startPoi = startPoi;

        if (endPoi == null || "我的位置".equals(endPoi.getName())) {
            endPoi = MyApplication.poi;
        }
        this.endPoi = endPoi;
        if (startPoi != null && endPoi != null) {
            viewBinding.textStart.setText(startPoi.getName());
            viewBinding.textEnd.setText(endPoi.getName());

            routeLine();
        }
    }

    /**
     * Unlike reset(), this takes the point as given; a null argument would fail at getName().
     */
    public void resetEnd(PoiBean poi) {
        endPoi = poi;
        viewBinding.textEnd.setText(endPoi.getName());
        if (startPoi != null) {
            routeLine();
        }

    }

    public void resetStart(PoiBean poi) {
        startPoi = poi;
        viewBinding.textStart.setText(poi.getName());
        if (endPoi != null) {
            routeLine();
        }

    }

    /**
     * Toggles the toolbar: shows it when hidden, hides it when visible.
     */
    public void showToolbar() {
        showToolbar(viewBinding.layToolbar.getVisibility() == View.GONE);
    }

    /**
     * Both animations move the bar by its own full height over 200 ms: in from one height above,
     * or out to one height above. Visibility is set right away, so the bar's layout state changes
     * at the start of the animation.
     */
    private void showToolbar(boolean show) {
        if (show) {
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);

            anim.setDuration(200);
            viewBinding.layToolbar.startAnimation(anim);
            viewBinding.layToolbar.setVisibility(View.VISIBLE);
        } else {
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);

            anim.setDuration(200);
            viewBinding.layToolbar.startAnimation(anim);
            viewBinding.layToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the screen with the history list turned off; the overload below lets the caller
     * choose.
     */
    public static void startIntent(Context context, PoiBean startPoi, PoiBean endPoi, NavigationType type) {
        Intent intent = new Intent(context, RouteActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        intent.putExtra("navigationType", type);
        intent.putExtra("isShowHistory", false);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, PoiBean startPoi, PoiBean endPoi, NavigationType type, boolean isShowHistory) {
        Intent intent = new Intent(context, RouteActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        intent.putExtra("navigationType", type);
        intent.putExtra("isShowHistory", isShowHistory);
        context.startActivity(intent);
    }

    /**
     * Swaps start and end. A missing point clears its field and shows a hint; a route is drawn
     * only when both are set, otherwise a Snackbar prompts for a location.
     */
    private void switchRouteLine() {
        PoiBean start = startPoi;
        PoiBean end = endPoi;
        startPoi = end;
        endPoi = start;
        if (startPoi == null) {
            viewBinding.textStart.setText("");
            viewBinding.textStart.setHint("输入起点");
        } else {
            viewBinding.textStart.setText(startPoi.getName());
        }
        if (endPoi == null) {
            viewBinding.textEnd.setText("");
            viewBinding.textEnd.setHint("输入终点");
        } else {
            viewBinding.textEnd.setText(endPoi.getName());
        }
        if (startPoi != null && endPoi != null) {
            routeLine();
        } else {
            Snackbar.make(viewBinding.ivQiehuan, "请输入或选择位置", Snackbar.LENGTH_SHORT).show();
        }

    }


    /**
     * Changing the mode always brings the toolbar back into view, so the tabs stay reachable after
     * it was hidden.
     */
    private void selectedRouteTypeLine(NavigationType type) {
        this.routeType = type;
        if (viewBinding.layToolbar.getVisibility() == View.GONE) {
            showToolbar(true);
        }
        updateView(this.routeType);
        if (startPoi != null && endPoi != null) {
            routeLine();
        }
    }

    /**
     * Hides all four indicator lines, then shows one; any type other than the four modes marks the
     * drive tab.
     */
    private void updateView(NavigationType type) {
        viewBinding.lineDrive.setVisibility(View.GONE);
        viewBinding.lineBus.setVisibility(View.GONE);
        viewBinding.lineWalk.setVisibility(View.GONE);
        viewBinding.lineBike.setVisibility(View.GONE);

        if (type == NavigationType.DRIVE) {
            viewBinding.lineDrive.setVisibility(View.VISIBLE);

        } else if (type == NavigationType.BUS) {
            viewBinding.lineBus.setVisibility(View.VISIBLE);
        } else if (type == NavigationType.WALK) {
            viewBinding.lineWalk.setVisibility(View.VISIBLE);
        } else if (type == NavigationType.BIKE) {
            viewBinding.lineBike.setVisibility(View.VISIBLE);
        } else {
            viewBinding.lineDrive.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Toggles between the route content and the history list; they are never both visible. The
     * list is reloaded from storage each time it is shown.
     */
    private void setHistoryRouteShow(boolean show) {
        viewBinding.layContent.setVisibility(show ? View.GONE : View.VISIBLE);
        viewBinding.layHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            initHistoryRoute();
        }
    }

    /**
     * Shows exactly one of the three fragments in layContent and hides the others in the same
     * transaction. A new fragment receives the points and mode as arguments, while an existing one
     * gets them through refresh(bundle).
     */
    private void routeLine(NavigationType type) {
        setHistoryRouteShow(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("start", startPoi);
        bundle.putParcelable("end", endPoi);
        bundle.putSerializable("type", type);

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();

        // For HISTORY the bundle is built but not passed to the history fragment.
        if (type == NavigationType.HISTORY) {

            if (historyFragment == null) {
                historyFragment = RouteHistoryFragment.newInstance();
            }
            if (mapBusFragment != null && mapBusFragment.isAdded()) {
                trx.hide(mapBusFragment);
            }
            if (mapRouteFragment != null && mapRouteFragment.isAdded()) {
                trx.hide(mapRouteFragment);
            }
            if (!historyFragment.isAdded()) {
                trx.add(R.id.layContent, historyFragment);
            } else {
                trx.show(historyFragment);
            }

        } else {
            if (historyFragment != null && historyFragment.isAdded()) {
                trx.hide(historyFragment);
            }

            // Bus routes use their own fragment; drive, walk and bike share mapRouteFragment,
            // which gets the chosen type in the bundle.
            if (type == NavigationType.BUS) {
                if (mapBusFragment == null) {
                    mapBusFragment = MapBusFragment.newInstance();
                    mapBusFragment.setArguments(bundle);
                } else {
                    mapBusFragment.refresh(bundle);
                }
                if (mapRouteFragment != null && mapRouteFragment.isAdded()) {
                    trx.hide(mapRouteFragment);
                }
                if (!mapBusFragment.isAdded()) {
                    trx.add(R.id.layContent, mapBusFragment);
                } else {
                    trx.show(mapBusFragment);
                }
            } else {
                if (mapRouteFragment == null) {
                    mapRouteFragment = MapRouteFragment.newInstance();
                    mapRouteFragment.setArguments(bundle);
                } else {
                    mapRouteFragment.refresh(bundle);
                }
                if (mapBusFragment != null && mapBusFragment.isAdded()) {
                    trx.hide(mapBusFragment);
                }
                if (!mapRouteFragment.isAdded()) {
                    trx.add(R.id.layContent, mapRouteFragment);
                } else {
                    trx.show(mapRouteFragment);
                }
            }

        }
        // commitAllowingStateLoss lets this run from onActivityResult or other callbacks that may
        // arrive after state was saved, where commit() would throw.
        trx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();

    }

    /**
     * Shows the fragment for routeType, then records the route in history. A null routeType shows
     * the history fragment.
     */
    private void routeLine() {
        if (routeType == NavigationType.DRIVE) {
            routeLine(NavigationType.DRIVE);
        } else if (routeType == NavigationType.BUS) {
            routeLine(NavigationType.BUS);
        } else if (routeType == NavigationType.WALK) {
            routeLine(NavigationType.WALK);
        } else if (routeType == NavigationType.BIKE) {
            routeLine(NavigationType.BIKE);
        } else {
            routeLine(NavigationType.HISTORY);

        }

        // Each drawn route is saved with the current time. Storage errors are only logged, so the
        // route is still shown when saving fails.
        RouteHistoryBean history = new RouteHistoryBean();
        if (startPoi != null && endPoi != null) {
            history.setNameStart(startPoi.getName());
            history.setLatStart(startPoi.getLatitude());
            history.setLngStart(startPoi.getLongitude());
            history.setNameEnd(endPoi.getName());
            history.setLatEnd(endPoi.getLatitude());
            history.setLngEnd(endPoi.getLongitude());
            history.setTime(System.currentTimeMillis());
            try {
                RouteHistoryStore.saveRouteHistory(history);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

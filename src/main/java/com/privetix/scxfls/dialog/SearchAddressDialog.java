/*
 * Runs a bottom-sheet search dialog for picking a place: typed text, a history entry, a hot-scenic
 * tile or a category label is searched through AddressSearcher, and results return through the
 * SearchResultView callbacks to fill a paged result list. Filling the edit box with setText fires
 * afterTextChanged, which resets page and calls doSearch, so most entry points search only by
 * changing the text. The fields page, keyword, cityName and the visibility of layMyCity, llHot,
 * llHistory, listResult and llSelectCity together decide which search runs and which panel shows.
 * onCreate must run initView, then bindListeners, then initDialogData, because each step needs the
 * binding or listeners made by the one before.
 */
package com.privetix.scxfls.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.SuggestionCity;
import com.app.binding.ListScreenBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.activity.RouteActivity;
import com.privetix.scxfls.adapter.HotScenicAdapter;
import com.privetix.scxfls.adapter.PoiResultAdapter;
import com.privetix.scxfls.adapter.RegionExpandableAdapter;
import com.privetix.scxfls.adapter.SearchHistoryAdapter;
import com.privetix.scxfls.adapter.SearchSuggtionCityAdapter;
import com.privetix.scxfls.helper.AddressSearcher;
import com.privetix.scxfls.helper.MapSettings;
import com.privetix.scxfls.helper.SearchHistoryStore;
import com.privetix.scxfls.search.SearchResultView;
import com.privetix.scxfls.util.DimenUtils;
import com.privetix.scxfls.util.FileUtils;
import com.privetix.scxfls.util.ScreenUtils;
import com.privetix.scxfls.util.StringUtil;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.RegionBean;
import com.privetix.scxfls.model.SearchType;
import com.privetix.scxfls.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as its own listener for every widget and as the SearchResultView that AddressSearcher
 * reports to, so all search state stays in this one instance.
 */
public class SearchAddressDialog
        extends Dialog
        implements TextView.OnEditorActionListener,
                AdapterView.OnItemClickListener,
                AdapterView.OnItemLongClickListener,
                TextWatcher,
                PoiResultAdapter.OnSelectPoiListener,
                SearchResultView,
                View.OnClickListener,
                LoadMoreListView.OnLoadMoreListener,
                SearchHistoryAdapter.OnSearchHistoryDeleteListener,
                SearchSuggtionCityAdapter.CityClickListener {
    /**
     * Set in initView; every other method reads it, so none of them may run before onCreate.
     */
    private ListScreenBinding binding;
    private HotScenicAdapter hotScenicAdapter;
    /**
     * Starts empty and is replaced in initDialogData with the hot_scenic string array, which
     * doSearch checks to decide whether to search around the user.
     */
    private List<String> hotScenicNames = new ArrayList();
    private AddressSearcher searchHelper;
    private ProgressDialog progressDialog;
    private Context context;
    private OnSearchSelectListener listener;
    /**
     * Never null after construction; it picks the search branch in doSearch and the hint set in
     * initDialogData.
     */
    private SearchType searchType;
    /**
     * Zero-based result page: 0 means a fresh search whose results replace the list, and a larger
     * value means a load-more whose results are appended.
     */
    private int page = 0;
    private String keyword;
    private PoiResultAdapter poiAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Start point for NEARBY searches and for routes; when null, MyApplication.poi is used
     * instead.
     */
    private PoiBean origin;
    /**
     * City for keyword searches when the header title is not in use; filled in initDialogData if
     * empty and changed by onClickCity.
     */
    private String cityName;
    private RegionExpandableAdapter regionAdapter;
    /**
     * Filled once from the region.json asset in loadRegions and shown in the expandable city list.
     */
    private List<RegionBean> regions = new ArrayList();

    public SearchAddressDialog(Context context,
            SearchType searchType,
            PoiBean origin,
            String cityName,
            String keyword,
            OnSearchSelectListener listener) {
        // Only stores the arguments; view setup waits for onCreate, since the layout and binding
        // do not exist yet.
        super(context, R.style.mDialog);
        this.context = context;
        this.searchType = searchType != null ? searchType : SearchType.CITY;
        this.origin = origin;
        this.cityName = cityName;
        this.keyword = keyword;
        this.listener = listener;
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation: 60dp at density
     * 2.0 gives 120.5 and so 120, and at density 1.5 gives 90.5 and so 90.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * llSelectCity is the city picker panel. It and llCityHot are always toggled in opposite
     * directions.
     */
    private void setCityPanelVisible(boolean show) {
        binding.llSelectCity.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.llCityHot.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Inflates the layout, binds it, and pins the window to the bottom at full width with a height
     * of the screen minus 60dp, so a strip of the screen above stays uncovered.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_search_address, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            window.setGravity(Gravity.BOTTOM);
            lp = window.getAttributes();
        }
        // lp stays null when there is no window, which skips the sizing instead of failing.
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            int targetHeight = screenHeight - dpToPx(getContext(), 60);
            lp.height = targetHeight;
            window.setAttributes(lp);
        }
    }

    /**
     * Wires every clickable view to onClick and the edit box to both the editor-action and
     * text-change callbacks; the suggested-city list scrolls horizontally.
     */
    protected void bindListeners() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerCity.setLayoutManager(layoutManager);

        binding.ivBack.setOnClickListener(this);
        binding.ivPullDown.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivClearEdit.setOnClickListener(this);
        binding.textCity.setOnClickListener(this);
        binding.editSearch.setOnEditorActionListener(this);
        binding.editSearch.addTextChangedListener(this);
        binding.listResult.setOnLoadMoreListener(this);
        binding.listResult.setOnItemClickListener(this);
        binding.listHistory.setOnItemClickListener(this);
        binding.listHistory.setOnItemLongClickListener(this);
        binding.checkNearby.setOnClickListener(this);
        binding.ivClearAll.setOnClickListener(this);
        binding.tvScenic.setOnClickListener(this);
        binding.tvPetrolStation.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.tvCityReturn.setOnClickListener(this);
        binding.tvMall.setOnClickListener(this);
        binding.tvFood.setOnClickListener(this);
        binding.tvHotel.setOnClickListener(this);
        binding.tvSelectCityReturn.setOnClickListener(this);
    }

    /**
     * Shows stored history, treating a null list, an empty list or one whose first entry is null
     * or empty as no history, and in that case gives the list an adapter with no items.
     */
    private void refreshHistory() {
        List<String> list = SearchHistoryStore.getHistory();
        if (list != null && !list.isEmpty() && list.get(0) != null && !list.get(0).isEmpty()) {
            // The adapter is made once and then reused with its items replaced, so the list keeps
            // its adapter and delete listener.
            if (historyAdapter == null) {
                historyAdapter = new SearchHistoryAdapter(getContext(), list);
                historyAdapter.setOnSearchHistoryDeleteListener(this);
                binding.listHistory.setAdapter(historyAdapter);
            } else {
                historyAdapter.updateItems(list, true);
                historyAdapter.notifyDataSetChanged();
            }
            return;
        }

        // On the first call with no history an empty adapter is set, so later calls can update it
        // in place.
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter(getContext(), null);
            binding.listHistory.setAdapter(historyAdapter);
            return;
        }

        historyAdapter.updateItems(null, true);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the hint for the mode, settles cityName, loads regions, hot tiles and history, and
     * finally runs the search for a keyword passed to the constructor.
     */
    private void initDialogData() {
        if (searchType == SearchType.CITY) {
            setCityHint();
        } else if (searchType == SearchType.NEARBY) {
            setNearbyHint();
        }

        // An empty cityName falls back to the current location's city and, failing that, to a
        // fixed default city name.
        if (cityName == null || cityName.isEmpty()) {
            if (MyApplication.poi != null && MyApplication.poi.getCity() != null) {
                cityName = MyApplication.poi.getCity();
            } else {
                cityName = "北京";
            }
        }

        binding.textCity.setText(cityName);
        binding.checkNearby.setChecked(MapSettings.isNearbyEnabled());
        // Created before the keyword text is set below, since afterTextChanged only searches once
        // searchHelper is non-null.
        searchHelper = new AddressSearcher(getContext());

        Resources resources = getContext().getResources();
        hotScenicNames = Arrays.asList(resources.getStringArray(R.array.hot_scenic));

        loadRegions();
        initHotScenic();
        refreshHistory();

        // setText here also fires afterTextChanged, and searchInput then parses the text for
        // coordinates as well.
        if (keyword != null && !keyword.isEmpty()) {
            page = 0;
            binding.editSearch.setText(keyword);
            binding.editSearch.setSelection(keyword.length());
            searchInput();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindListeners();
        initDialogData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isSearchEvent = actionId == EditorInfo.IME_ACTION_SEARCH;
        boolean isEnterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (isSearchEvent || isEnterKey) {
            performSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the adapter's count are ignored, so a tap outside the data rows
        // selects nothing but still hides the keyboard.
        if (R.id.list_result == parent.getId()) {
            if (position < poiAdapter.getCount()) {
                PoiBean poi = poiAdapter.getPois().get(position);
                selectPoi(position, poi);
            }
            DimenUtils.hideKeyboard(binding.editSearch, getContext());
            return;
        }

        // A history tap only puts the text into the box; the search itself is run by
        // afterTextChanged.
        if (R.id.list_history == parent.getId()) {
            String keyword = (String) binding.listHistory.getAdapter().getItem(position);
            if (keyword != null && !keyword.isEmpty()) {
                page = 0;
                binding.editSearch.setText(keyword);
                binding.editSearch.setSelection(keyword.length());
                DimenUtils.hideKeyboard(binding.editSearch, getContext());
            }
        }
    }

    /**
     * Saves the typed text to history, reports the selection together with the full result list
     * and the chosen index, then closes the dialog.
     */
    private void selectPoi(int position, PoiBean poi) {
        SearchHistoryStore.addHistory(binding.editSearch.getText().toString());
        DimenUtils.hideKeyboard(binding.editSearch, getContext());
        String title = binding.textCity.getText().toString();
        // The header title is reported only while layMyCity is visible and non-empty; otherwise
        // cityName is used.
        if (binding.layMyCity.getVisibility() != View.VISIBLE || title == null || title.isEmpty()) {
            title = cityName;
        }
        listener.onPoiSelected(
                binding.editSearch.getText().toString(), title, poiAdapter.getPois(), position, poi);
        dismiss();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final String keyword = (String) binding.listHistory.getAdapter().getItem(position);
        if (keyword == null) {
            return true;
        }
        // The confirm callback deletes that single entry and redraws the history list through
        // refreshHistory.
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(getContext(), "提示", "是否删除\"" + keyword + "\"这条搜索记录", "删除");
        dialog.setNegativeText("取消");
        dialog.setConfirmListener(
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        SearchHistoryStore.removeHistory(keyword);
                        refreshHistory();
                    }
                });
        dialog.setCancelable(false);
        return true;
    }

    /**
     * Runs the search for the edit text: an empty trimmed text shows a prompt, coordinate text
     * searches around that point, and anything else goes to doSearch.
     */
    private void searchInput() {
        String text = binding.editSearch.getText().toString().trim();
        if (text.isEmpty()) {
            Snackbar.make(binding.editSearch, "请输入关键字", Snackbar.LENGTH_SHORT).show();
            return;
        }

        try {
            // Text of two or three comma-separated parts is read as coordinates. "39.9,116.4"
            // searches around that point with radius 0, and "39.9,116.4,1000" uses radius 1000. A
            // part that fails to parse throws, and the whole text falls through to a keyword search.
            String[] parts = StringUtil.split(text, ",");
            if (parts.length == 2 || parts.length == 3) {
                double latitude = 0.0D;
                double longitude = 0.0D;
                int radius = 0;

                if (parts.length == 2) {
                    latitude = Double.parseDouble(parts[0]);
                    longitude = Double.parseDouble(parts[1]);
                } else if (parts.length == 3) {
                    latitude = Double.parseDouble(parts[0]);
                    longitude = Double.parseDouble(parts[1]);
                    radius = Integer.parseInt(parts[2]);
                }

                // The places around a point come as one page, so loading more finds no more.
                if (page == 0) {
                    searchHelper.searchAroundLatLng(latitude, longitude, radius, this);
                } else {
                    onNoData("search");
                }
                return;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }

        doSearch(text);
    }

    /**
     * Chooses between a search around a point and a keyword search in a city, from searchType, the
     * current location, layMyCity visibility and the header title.
     */
    private void doSearch(String keyword) {
        if (keyword.isEmpty()) {
            Snackbar.make(binding.editSearch, "请输入关键字", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // In CITY mode, the search is around the current location only when that location has
        // non-zero coordinates and either layMyCity is visible or the keyword is a hot scenic
        // name. Otherwise it is a keyword search within a city.
        if (SearchType.CITY == searchType) {
            // A location with latitude or longitude exactly 0.0 counts as unknown, so the search
            // falls back to a keyword search in a city.
            if (MyApplication.poi != null
                    && MyApplication.poi.getLatitude() != 0.0D
                    && MyApplication.poi.getLongitude() != 0.0D
                    && (binding.layMyCity.getVisibility() == View.VISIBLE || hotScenicNames.contains(keyword))) {
                String cityTitle = binding.textCity.getText().toString();
                // While layMyCity is visible and the current location's city does not contain
                // the picked title, the search goes to the titled city rather than around the
                // user.
                if (binding.layMyCity.getVisibility() == View.VISIBLE
                        && MyApplication.poi.getCity() != null
                        && !MyApplication.poi.getCity().contains(cityTitle)) {
                    searchHelper.searchKeyword(keyword, cityTitle, page, this);
                } else {
                    searchHelper.searchAround(MyApplication.poi, keyword, page, this);
                }
            } else {
                String cityTitle = binding.textCity.getText().toString();
                // The header title is used only while layMyCity is visible and non-empty;
                // otherwise the dialog's cityName is used.
                if (binding.layMyCity.getVisibility() == View.VISIBLE && cityTitle != null && !cityTitle.equals("")) {
                    searchHelper.searchKeyword(keyword, cityTitle, page, this);
                } else {
                    searchHelper.searchKeyword(keyword, cityName, page, this);
                }
            }
        } else if (SearchType.NEARBY == searchType) {
            if (origin != null) {
                searchHelper.searchAround(origin, keyword, page, this);
            } else if (MyApplication.poi != null) {
                searchHelper.searchAround(MyApplication.poi, keyword, page, this);
            }
        }
    }

    /**
     * Searches the given city directly, skipping the searchType rules in doSearch; it is used
     * after a suggested city is tapped.
     */
    private void searchInCity(String cityName, String keyword) {
        try {
            searchHelper.searchKeyword(keyword, cityName, page, this);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = binding.editSearch.getText().toString().trim();
        if (text.length() == 0) {
            binding.listResult.setVisibility(View.GONE);
            if (binding.layMyCity.getVisibility() != View.VISIBLE) {
                binding.llHot.setVisibility(View.VISIBLE);
                binding.llHistory.setVisibility(View.VISIBLE);
            }
        } else if (searchHelper != null) {
            page = 0;
            doSearch(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void setPoiEnd(PoiBean poi) {
        PoiBean start = origin == null ? MyApplication.poi : origin;
        RouteActivity.startIntent(getContext(), start, poi, null);
    }

    @Override
    public void setSearchResult(List<PoiBean> pois) {
        // Results arriving after the box was cleared are emptied, so stale hits do not show; this
        // changes the list the caller passed in.
        if (binding.editSearch.getText().toString().isEmpty()) {
            pois.clear();
        }

        // A page with fewer than 20 items is taken as the last one: 19 results turn load-more off,
        // and 20 leave it on.
        if (pois.size() < 20) {
            binding.listResult.setCanLoad(false);
        } else {
            binding.listResult.setCanLoad(true);
        }

        if (poiAdapter == null) {
            poiAdapter = new PoiResultAdapter(getContext(), pois, origin);
            poiAdapter.setOnSelectPoiListener(this);
            binding.listResult.setAdapter(poiAdapter);
        } else {
            if (page == 0) {
                poiAdapter.replaceItems(pois);
                poiAdapter.notifyDataSetChanged();
                binding.listResult.setSelection(0);
            } else if (page > 0) {
                poiAdapter.appendItems(pois);
                poiAdapter.notifyDataSetChanged();
            }
        }

        // Visibility follows the adapter's total count, not this page, so an empty later page
        // leaves earlier results on screen.
        if (poiAdapter.getCount() > 0) {
            binding.listResult.setVisibility(View.VISIBLE);
            binding.llHot.setVisibility(View.GONE);
            binding.llHistory.setVisibility(View.GONE);
        } else {
            binding.listResult.setVisibility(View.GONE);
            if (binding.layMyCity.getVisibility() != View.VISIBLE) {
                binding.llHot.setVisibility(View.VISIBLE);
                binding.llHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setSuggestionCities(List<SuggestionCity> cities) {
        SearchSuggtionCityAdapter adapter = new SearchSuggtionCityAdapter(getContext(), cities);
        adapter.setOnClickCityListener(this);
        binding.recyclerCity.setAdapter(adapter);
        binding.recyclerCity.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the field to null afterwards makes repeat calls do nothing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()
         ) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void onMessage(String message) {
        dismissProgress();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(String type) {
        dismissProgress();
        if ("search".equals(type)) {
            if (page == 0) {
                Snackbar.make(binding.editSearch, "未搜索到相关信息，换个关键词试试", Snackbar.LENGTH_SHORT).show();
                binding.listResult.setCanLoad(false);
                binding.listResult.setVisibility(View.GONE);
                if (binding.layMyCity.getVisibility() != View.VISIBLE) {
                    binding.llHistory.setVisibility(View.VISIBLE);
                    binding.llHot.setVisibility(View.VISIBLE);
                }
            } else {
                Snackbar.make(binding.editSearch, "没有更多内容了", Snackbar.LENGTH_SHORT).show();
                binding.listResult.setCanLoad(false);
            }
        } else if ("city".equals(type)) {
            binding.recyclerCity.setAdapter(null);
            binding.recyclerCity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowData(String type) {
    }

    @Override
    protected void onStop() {
        dismissProgress();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (binding.listResult.getVisibility() == View.VISIBLE) {
            binding.listResult.setVisibility(View.GONE);
            if (binding.layMyCity.getVisibility() != View.VISIBLE) {
                binding.llHot.setVisibility(View.VISIBLE);
                binding.llHistory.setVisibility(View.VISIBLE);
            }
        } else if (binding.llSelectCity.getVisibility() == View.VISIBLE) {
            setCityPanelVisible(false);
        } else if (binding.layMyCity.getVisibility() == View.VISIBLE) {
            resetToDefaultView();
        } else {
            super.onBackPressed();
        }
    }

    private void setCityHint() {
        binding.editSearch.setHint("搜索地点、公交、地铁等");
    }

    private void setNearbyHint() {
        binding.editSearch.setHint("搜索附近");
    }

    /**
     * Hides layMyCity before clearing the text, so the afterTextChanged this triggers sees the
     * default view and leaves hot and history shown.
     */
    private void resetToDefaultView() {
        binding.layMyCity.setVisibility(View.GONE);
        binding.llHot.setVisibility(View.VISIBLE);
        binding.llHistory.setVisibility(View.VISIBLE);
        binding.editSearch.setText("");
        setCityHint();
    }

    /**
     * Builds the region list from the region.json asset; on a JSON error nothing is added and
     * regionAdapter stays null, but the child-click handler is still set.
     */
    private void loadRegions() {
        String content = FileUtils.readAsset(getContext(), "region.json");
        try {
            JSONArray array = new JSONArray(content);
            for (int i = 0; i < array.length(); i++) {
                RegionBean item = new RegionBean();
                // optJSONObject gives null for an entry that is not an object, and that null is
                // passed to fromJSON as it is.
                item.fromJSON(array.optJSONObject(i));
                regions.add(item);
            }
            regionAdapter = new RegionExpandableAdapter(context, regions);
            binding.expandListCity.setAdapter(regionAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.expandListCity.setOnChildClickListener(
                (parent, v, groupPosition, childPosition, id) ->
                        onRegionChildClick(parent, v, groupPosition, childPosition, id));
    }

    /**
     * Sets the tapped city as the header title, closes the picker, and changes the hint to nearby
     * when the current location's city contains that label or to a search inside that city
     * otherwise; returning true consumes the click.
     */
    private boolean onRegionChildClick(
            ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child label becomes the title text that doSearch reads while layMyCity is
        // visible.
        String cityLabel = (String) regionAdapter.getChild(groupPosition, childPosition);
        binding.textCity.setText(cityLabel);
        setCityPanelVisible(false);

        if (MyApplication.poi != null
                && MyApplication.poi.getCity() != null
                && MyApplication.poi.getCity().contains(cityLabel)) {
            setNearbyHint();
        } else {
            binding.editSearch.setHint("搜索" + cityLabel + "内");
        }
        return true;
    }

    /**
     * Shows the hot-scenic names in a four-column grid; a tapped tile fills the search box through
     * searchHotScenic.
     */
    private void initHotScenic() {
        hotScenicAdapter = new HotScenicAdapter(getContext(), hotScenicNames);
        hotScenicAdapter.setOnItemClickListener(
                position -> {
                    searchHotScenic(position);
                });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.gridHot.setLayoutManager(layoutManager);
        binding.gridHot.setAdapter(hotScenicAdapter);
        binding.llHot.setVisibility(View.VISIBLE);
    }

    private void searchHotScenic(int position) {
        // A negative position, such as a click whose position could not be found, is ignored.
        if (position < 0) {
            return;
        }

        String keyword = hotScenicAdapter.getKeywords().get(position);
        fillKeyword(keyword);
    }

    @Override
    public void onLoadMore() {
        page++;
        searchInput();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Handles every button wired in bindListeners; a category label's own text becomes the
            // search keyword.
            case R.id.ivPullDown:
                dismiss();
                break;
            case R.id.text_city:
                setCityPanelVisible(true);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCityReturn:
                resetToDefaultView();
                break;
            case R.id.tvFood:
            case R.id.tvHotel:
            case R.id.tvMall:
            case R.id.tvPetrolStation:
            case R.id.tvScenic:
                fillKeyword(((TextView) view).getText().toString());
                break;
            case R.id.tvMore:
                // layMyCity is made visible before the text is cleared, so the afterTextChanged
                // that follows keeps hot and history hidden.
                binding.layMyCity.setVisibility(View.VISIBLE);
                binding.llHot.setVisibility(View.GONE);
                binding.llHistory.setVisibility(View.GONE);
                binding.editSearch.setText("");
                setNearbyHint();
                break;
            case R.id.check_nearby:
                // Saves the checkbox state and, if there is text, reruns the search from page 0.
                MapSettings.setNearbyEnabled(binding.checkNearby.isChecked());
                if (!binding.editSearch.getText().toString().trim().isEmpty()) {
                    page = 0;
                    doSearch(binding.editSearch.getText().toString().trim());
                }
                break;
            case R.id.ivClearEdit:
                binding.editSearch.setText("");
                break;
            case R.id.ivClearAll:
                // Clearing happens only on the positive button; the negative button just closes
                // the alert.
                showConfirmDialog("删除", "确定要清空历史记录吗？", this::onClearHistoryConfirmed, (dialogInterface, i) -> dialogInterface.dismiss());
                break;
            case R.id.tvSearch:
                performSearch();
                break;
            case R.id.tvSelectCityReturn:
                setCityPanelVisible(false);
                break;
        }
    }

    /**
     * Starts a fresh search from page 0 for explicit search actions and hides the keyboard
     * afterwards.
     */
    private void performSearch() {
        page = 0;
        searchInput();
        DimenUtils.hideKeyboard(binding.editSearch, getContext());
    }

    /**
     * Ignores null or empty keywords; the search runs through afterTextChanged when setText
     * changes the box, not here.
     */
    private void fillKeyword(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        page = 0;
        binding.editSearch.setText(keyword);
        binding.editSearch.setSelection(keyword.length());
        DimenUtils.hideKeyboard(binding.editSearch, getContext());
    }

    private void onClearHistoryConfirmed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // History is set to null, which refreshHistory then shows as an empty list.
        SearchHistoryStore.setHistory(null);
        refreshHistory();
    }

    /**
     * Given the typed text, a city title, the whole result list and the chosen index and item, so
     * the receiver can show the choice among its neighbours.
     */
    public interface OnSearchSelectListener {
        void onPoiSelected(
                String address, String location, List<PoiBean> pois, int position, PoiBean poi);
    }

    /**
     * A null listener leaves that button out, so a caller can make a dialog with only one button.
     */
    protected void showConfirmDialog(String title, String message, final DialogInterface.OnClickListener positiveButtonListener, final DialogInterface.OnClickListener negativeButtonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);

        if (positiveButtonListener != null) {
            builder.setPositiveButton("确定", positiveButtonListener);
        }
        if (negativeButtonListener != null) {
            builder.setNegativeButton("取消", negativeButtonListener);
        }

        builder.create().show();
    }

    @Override
    public void onClickCity(SuggestionCity city) {
        page = 0;
        String selected = city.getCityName();
        cityName = selected;
        binding.textCity.setText(selected);

        String keyword = binding.editSearch.getText().toString().trim();
        searchInCity(city.getCityName(), keyword);
    }
}

/*
 * Runs a place search screen on the AMap SDK. Input tips arrive in onGetInputtips, and a submitted
 * keyword runs a POI search whose results come back in onPoiSearched. A chosen tip is resolved by
 * POI id, by keyword or by reverse geocoding. Every resolved place goes through
 * deliverSearchResult, which posts a SearchPoiItemResult on the activity's fragment manager.
 * Search history is a JSON list of Tip stored in GeneralCacheHolder that saveToHistory reads,
 * dedupes, prepends to and writes back. Child screens replace a container through
 * childFragmentManager's back stack, and the search root layout is hidden while that stack is
 * non-empty.
 */
package com.lorranor.belvinor.main.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.elvishew.xlog.XLog
import com.google.gson.reflect.TypeToken
import com.lorranor.db.GeneralCacheHolder
import com.lorranor.belvinor.MyApplication
import com.lorranor.belvinor.R
import com.lorranor.belvinor.databinding.DialogDefaultDeleteClearBinding
import com.lorranor.belvinor.databinding.FragmentSearchPoiBinding
import com.lorranor.belvinor.main.ui.favorites.FavoritesMainFragment
import com.lorranor.belvinor.map.MapsSelectionPointFragment
import com.lorranor.belvinor.search.HistoryTipAdapter
import com.lorranor.belvinor.search.SearchPoiItemResult
import com.lorranor.belvinor.search.SearchPoiShowMapFragment
import com.lorranor.belvinor.search.TipAdapter
import com.lorranor.belvinor.user.signIn.SignInActivity
import com.lorranor.belvinor.utils.JsonUtil
import com.lorranor.belvinor.utils.ToastUtil
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment
import com.lorranor.ument.UmengHelper
import com.belvinor.base.action.ClickAction
import com.belvinor.base.mvvm.BaseMvvmFragment
import app.listeners.EditorActionHandler
import app.db.UserDataHolder

/**
 * This instance is passed straight to the SDK as the input-tips and POI-search listener, and it
 * also implements the map-selection callbacks.
 */
class SearchPoiFragment : BaseMvvmFragment<FragmentSearchPoiBinding, SearchPoiViewModel>(),
    Inputtips.InputtipsListener,
    PoiSearchV2.OnPoiSearchListener,
    MapsSelectionPointFragment.OnSelectionMapPointInteractionListener {
    /**
     * Assigned in onAttach only when the host context implements the interface. When it is null,
     * handleBackNavigation falls back to the activity's onBackPressed.
     */
    var interactionListener: OnSearchPoiFragmentInteractionListener? = null
    /**
     * Created once in initView and kept across view recreation, so each new view registers the
     * same instance. onDestroyView unregisters it.
     */
    var backStackListener: SearchPoiBackStackListener? = null
    override fun initObserver() = Unit

    interface OnSearchPoiFragmentInteractionListener {
        fun onSearchBackRequested()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave the listener null rather than failing.
        if (context is OnSearchPoiFragmentInteractionListener) {
            interactionListener = context
        }
    }

    /**
     * Assigned in initView; onGetInputtips reads it, so a tips callback arriving before initView
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var tipAdapter: TipAdapter
    /**
     * Null until initView runs; the ?. calls in initData and saveToHistory do nothing until then.
     */
    @JvmField var historyTipAdapter: HistoryTipAdapter?=null
    @JvmField var inputtips: Inputtips?=null
    /**
     * Without arguments this stays true. With arguments, getBoolean returns false for a missing
     * "isShowNaviBtn" key, so a bundle lacking the key turns the button off.
     */
    var showNaviBtn = true
    var locationClient: AMapLocationClient?=null
    /**
     * Used as the city of every keyword query built in searchByKeyword.
     */
    @JvmField var defaultCity = "北京"
    /**
     * Copied into each SearchPoiItemResult and into the result bundle. onLocationConfirmed sets it
     * to true, and nothing in this class sets it back to false.
     */
    @JvmField var calculateRoute = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showNaviBtn = it.getBoolean("isShowNaviBtn")
        }
    }

    /**
     * Stops, then destroys the client and drops the reference, so a later initData on the same
     * instance builds a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Unregisters before super so the child manager no longer calls into a fragment whose view
     * binding is gone.
     */
    override fun onDestroyView() {
        backStackListener?.let {
            childFragmentManager.removeOnBackStackChangedListener(it)
        }
        super.onDestroyView()
    }

    /**
     * Only tips with coordinates are kept. For example, five tips of which two have a null point
     * show three rows.
     */
    override fun onGetInputtips(list: MutableList<Tip>?, code: Int) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            val filteredList = ArrayList<Tip>()
            list?.forEach { tip ->
                if (tip.point != null) {
                    filteredList.add(tip)
                }
            }
            // The adapter receives the current edit text as its keyword together with the filtered
            // list.
            tipAdapter.keyword = binding.editSearch.text.toString()
            tipAdapter.submitList(filteredList)
        } else {
            // On an error code, both the keyword and the list are cleared; with the state view
            // enabled, an empty adapter shows layout_empty.
            tipAdapter.keyword = ""
            tipAdapter.submitList(null)
            XLog.e("高德SDK-搜索 联想词结果错误 onGetInputtips  ----->> $code")
            ToastUtil.showErrorToast(getString(R.string.no_result) + "-" + code)
        }
    }

    /**
     * Builds the same result shape as the single-hit case in onPoiSearched, stamped with the
     * current calculateRoute.
     */
    override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {
        if (code == AMapException.CODE_AMAP_SUCCESS && poiItem != null) {
            deliverSearchResult(
                SearchPoiItemResult(
                    poiItem.poiId,
                    poiItem.latLonPoint,
                    poiItem.title,
                    poiItem.snippet,
                    poiItem.cityCode,
                    poiItem.cityName,
                    calculateRoute
                )
            )
        } else {
            ToastUtil.showErrorToast(getString(R.string.no_result) + "-" + code)
        }
    }

    /**
     * A single POI is delivered at once. Two or more open SearchPoiShowMapFragment with the whole
     * list. An empty or null list shows no_result. For example, 1 hit delivers directly and 7 hits
     * open the map.
     */
    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null) {
            val pois = result.pois
            if (pois != null && pois.size == 1) {
                val aPoi = pois[0]
                deliverSearchResult(
                    SearchPoiItemResult(
                        aPoi.poiId,
                        aPoi.latLonPoint,
                        aPoi.title,
                        aPoi.snippet,
                        aPoi.cityCode,
                        aPoi.cityName,
                        calculateRoute
                    )
                )
            } else if (pois != null && pois.size > 0) {
                val mapFragment = SearchPoiShowMapFragment()
                val args = Bundle()
                args.putParcelableArrayList("param_poi_list", pois)
                mapFragment.setArguments(args)
                // The map child reports back through SearchPoiMapInteractionListener wrapping this
                // fragment.
                mapFragment.listener = SearchPoiMapInteractionListener(this)
                // The search callback is asynchronous; commitAllowingStateLoss avoids the
                // IllegalStateException that commit throws once the state has been saved.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content_map_and_favorites, mapFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            } else {
                ToastUtil.showErrorToast(MyApplication.instance.getString(R.string.no_result))
            }
        } else {
            ToastUtil.showErrorToast(getString(R.string.no_result) + "-" + code)
        }
    }

    /**
     * Location updates run from onResume until onStop and are restarted on every resume.
     */
    override fun onResume() {
        super.onResume()
        locationClient?.startLocation()
    }

    override fun onStop() {
        super.onStop()
        locationClient?.stopLocation()
    }

    /**
     * The client is built only once. Its location mode is battery saving, with a 10000 ms (10 s)
     * interval and addresses requested. Exceptions are only logged.
     */
    override fun initData() {
        if (locationClient == null) {
            try {
                locationClient = AMapLocationClient(requireActivity().applicationContext)
                val locationOption = AMapLocationClientOption()
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                locationOption.setInterval(10000)
                locationOption.isNeedAddress = true
                locationClient?.setLocationOption(locationOption)
                //获取定位结果来输出
                locationClient?.setLocationListener(SearchLocationListener(0, this))
            } catch (e: Exception) {
                XLog.e("高德SDK-定位 初始化异常 ----->> ", e)
            }
        }

        // The stored history JSON is parsed back into a Tip list; a null or empty string leaves
        // the adapter untouched.
        val tipsJson = GeneralCacheHolder.getSearchHistory()
        if (!TextUtils.isEmpty(tipsJson)) {
            val type = object : TypeToken<ArrayList<Tip?>?>() {}.getType()
            val tipList = JsonUtil.getGson().fromJson<ArrayList<Tip?>>(tipsJson, type)
            historyTipAdapter?.submitList(tipList)
        }
    }

    /**
     * Click handling for the listed views is dispatched to onDebouncedClick.
     */
    override fun initView() {
        binding.apply {
            ClickAction.setOnClickListeners(
                this@SearchPoiFragment,
                btnImgSearchBack,
                txtBtnSearch,
                layoutFavorites,
                layoutMapSelectionPoints,
                txtCleanHistory
            )
        }

        binding.editSearch.setOnEditorActionListener(EditorActionHandler(1, this))
        binding.editSearch.addTextChangedListener(SearchInputTextWatcher(this))

        tipAdapter = TipAdapter(showNaviBtn)
        tipAdapter.isStateViewEnable = true
        tipAdapter.setStateViewLayout(requireContext(),R.layout.layout_empty)
        binding.recyclerTip.adapter = tipAdapter
        // Row taps go to SearchResultItemClickListener, and the img_go_navi icon goes to
        // SearchResultChildClickListener.
        tipAdapter.setOnItemClickListener(SearchResultItemClickListener(this) as BaseQuickAdapter.OnItemClickListener<Tip>)
        tipAdapter.addOnItemChildClickListener(R.id.img_go_navi, SearchResultChildClickListener(this) as BaseQuickAdapter.OnItemChildClickListener<Tip>)

        // The history adapter is also kept in historyTipAdapter so initData, saveToHistory and the
        // clear dialog can replace its list.
        val adapter = HistoryTipAdapter(showNaviBtn).also { historyTipAdapter = it }
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(),R.layout.layout_empty)
        binding.recyclerHistory.adapter = adapter
        adapter.setOnItemClickListener(HistoryItemClickListener(this) as BaseQuickAdapter.OnItemClickListener<Tip>)
        adapter.setOnItemLongClickListener(SearchHistoryLongClickListener(this) as BaseQuickAdapter.OnItemLongClickListener<Tip>)
        adapter.addOnItemChildClickListener(R.id.img_go_navi, SearchListChildClickListener(this) as BaseQuickAdapter.OnItemChildClickListener<Tip>)

        // 初始化历史记录的拖拽与侧滑
        QuickDragAndSwipe().apply {
            setSwipeMoveFlags(12)
            attachToRecyclerView(binding.recyclerHistory)
            // Drag and swipe changes are applied to the history adapter's own list.
            setDataCallback(adapter)
            setItemSwipeListener(SearchItemSwipeListener(this@SearchPoiFragment))
        }

        // Sets the root visibility from the current child back stack, which may already hold
        // entries when the view is recreated.
        updateBackStackVisibility()

        // 监听子页面回退栈变化
        val finalListener = backStackListener ?: SearchPoiBackStackListener(this@SearchPoiFragment).also { backStackListener = it }
        childFragmentManager.addOnBackStackChangedListener(finalListener)
    }

    /**
     * Blank keywords are ignored. The query asks for the first page (pageNum 0) of up to 20 POIs
     * in defaultCity, and results come back in onPoiSearched.
     */
    fun searchByKeyword(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val query = PoiSearchV2.Query(keyword, "", defaultCity)
        query.pageSize = 20
        query.pageNum = 0
        try {
            PoiSearchV2(requireContext(), query).apply {
                setOnPoiSearchListener(this@SearchPoiFragment)
                searchPOIAsyn()
            }
        } catch (e: AMapException) {
            XLog.d("关键字搜索-高德SDK异常 ----->> ", e)
            ToastUtil.showErrorToast(e.errorMessage)
        }
    }

    /**
     * Looks up the address within 100 m of the tip's point; RegeocodeSearchListener receives the
     * result. If the SDK throws, the tip's own id, point, name and address are delivered instead.
     */
    fun reverseGeocodeTip(tip: Tip) {
        try {
            GeocodeSearch(requireContext()).also {
                it.setOnGeocodeSearchListener(RegeocodeSearchListener(this, tip))
                val query = RegeocodeQuery(tip.point, 100f, GeocodeSearch.AMAP)
                it.getFromLocationAsyn(query)
            }
        } catch (e: AMapException) {
            XLog.d("高德SDK-搜索 异常 ----->> ", e)
            ToastUtil.showErrorToast(e.errorMessage)
            deliverSearchResult(
                SearchPoiItemResult(tip.poiID, tip.point, tip.name, tip.address, calculateRoute)
            )
        }
    }

    /**
     * The text is trimmed, so "   " does nothing. The history entry holds only the name, without a
     * poiID or address.
     */
    fun onSearchSubmitted() {
        val keyword = binding.editSearch.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) return

        val tip = Tip().apply { name = keyword }
        saveToHistory(tip)
        searchByKeyword(keyword)
        hideKeyboard(binding.editSearch)
    }

    /**
     * With child screens open, one entry is popped. Otherwise the request goes to
     * interactionListener, or to the activity when no listener is attached.
     */
    fun handleBackNavigation() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            if (childFragmentManager.backStackEntryCount <= 0) {
                binding.layoutRootSearch.visibility = View.VISIBLE
            }
        } else {
            interactionListener?.onSearchBackRequested() ?: requireActivity().onBackPressed()
        }
    }

    /**
     * The result is posted under "key_request_search_poi_result" on the activity's fragment
     * manager, so any result listener registered there for that key receives it. calculateRoute is
     * also added as a separate boolean.
     */
    fun deliverSearchResult(searchPoiItemResult: SearchPoiItemResult) {
        val bundle = Bundle()
        bundle.putParcelable("SearchPoiItemResult", searchPoiItemResult)
        bundle.putBoolean("isCalculateRoute", calculateRoute)
        requireActivity()?.supportFragmentManager?.setFragmentResult(
            "key_request_search_poi_result",
            bundle
        )
    }

    /**
     * Dedup rule: a tip with a poiID removes entries with the same non-empty poiID. A tip without
     * one removes entries with the same name whose address is equal and non-empty, or empty on
     * both sides. The tip is then inserted at index 0, so re-searching an old entry moves it to
     * the top.
     */
    fun saveToHistory(tip: Tip) {
        val historyString = GeneralCacheHolder.getSearchHistory()
        var historyList: ArrayList<Tip?>
        if (!TextUtils.isEmpty(historyString)) {
            val type = object : TypeToken<ArrayList<Tip?>?>() {}.getType()
            historyList = JsonUtil.getGson().fromJson<ArrayList<Tip?>>(historyString, type)
        } else {
            historyList = ArrayList()
        }
        // Example: history [A(id "1"), B(name "x")] plus a new tip with id "1" gives [tip, B].
        if (!historyList.isEmpty()) {
            val iterator = historyList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()

                if (!TextUtils.isEmpty(tip.poiID)) {
                    if (!TextUtils.isEmpty(next?.poiID) && next?.poiID == tip.poiID) {
                        iterator.remove()
                    }
                } else {
                    if (tip.name == next?.name) {
                        if (!TextUtils.isEmpty(tip.address) && tip.address == next?.address) {
                            iterator.remove()
                        } else if (TextUtils.isEmpty(tip.address) && TextUtils.isEmpty(next?.address)) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
        // The whole list is rewritten to the cache on every save, and the adapter and the clear
        // button are refreshed to match.
        historyList.add(0, tip)
        val newHistoryString = JsonUtil.toJson(historyList)
        GeneralCacheHolder.setSearchHistory(newHistoryString)
        historyTipAdapter?.submitList(historyList)
        binding.txtCleanHistory.visibility = View.VISIBLE
    }

    /**
     * Closing the map-selection screen needs no action here.
     */
    override fun onClose() {
    }

    override fun onAddressChanged(
        name: String,
        point: LatLonPoint,
        cityCode: String,
        cityName: String
    ) {
    }

    /**
     * A confirmed map point turns on calculateRoute and is delivered with an empty POI id, using
     * the name as both title and snippet.
     */
    override fun onLocationConfirmed(
        name: String,
        point: LatLonPoint,
        cityCode: String,
        cityName: String
    ) {
        calculateRoute = true
        deliverSearchResult(
            SearchPoiItemResult(
                "",
                point,
                name,
                name,
                cityCode,
                cityName,
                calculateRoute
            )
        )
    }

    /**
     * Shows the search root only when no child screen is on the back stack.
     */
    fun updateBackStackVisibility() {
        if (binding == null) return
        if (childFragmentManager.backStackEntryCount > 0) {
            binding.layoutRootSearch.visibility = View.GONE
        } else {
            binding.layoutRootSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Helpers that take the fragment explicitly, so the separate listener classes can call into
     * it.
     */
    companion object {

        // 有 POI ID 时按 ID 查询详情，否则按名称关键字搜索
        @JvmStatic
        fun searchTip(fragment: SearchPoiFragment, tip: Tip) {
            // Lookup by id needs both a poiID and a point. If the SDK throws, the tip falls back
            // to reverseGeocodeTip.
            if (!TextUtils.isEmpty(tip.poiID) && tip.point != null) {
                try {
                    // The query is empty because searchPOIIdAsyn looks up the POI by id;
                    // SearchPoiV2Listener receives the outcome for this tip.
                    val poiSearch = PoiSearchV2(fragment.requireContext(), PoiSearchV2.Query("", ""))
                    poiSearch.setOnPoiSearchListener(SearchPoiV2Listener(fragment, tip))
                    poiSearch.searchPOIIdAsyn(tip.poiID)
                } catch (e: AMapException) {
                    XLog.d("高德SDK-搜索 异常 ----->> ", e)
                    ToastUtil.showErrorToast(e.errorMessage)
                    fragment.reverseGeocodeTip(tip)
                }
                return
            }
            // A tip without an id or point but with a name runs a keyword search; a tip with
            // neither only shows no_result.
            if (!TextUtils.isEmpty(tip.name)) {
                fragment.searchByKeyword(tip.name)
                return
            }
            ToastUtil.showErrorToast(MyApplication.instance.getString(R.string.no_result))
        }

        /**
         * Confirmation for deleting one history row. The dismiss listener and both buttons receive
         * the row position, and the two buttons differ only in the last argument.
         */
        @JvmStatic
        fun showDeleteHistoryDialog(fragment: SearchPoiFragment, position: Int) {
            val dialogBinding = DialogDefaultDeleteClearBinding.inflate(fragment.layoutInflater)
            val dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithDismissListener(
                dialogBinding.rootView,
                "删除历史记录",
                SearchPoiDismissListener(fragment, position)
            )
            // The dialog's view is the already inflated binding root, so its text can still be set
            // after show.
            dialogFragment.show(fragment.childFragmentManager, "DeleteSearchPoiHistoryConfirmDialog")
            dialogBinding.messageText.text = "确认删除该记录？操作无法恢复！"
            dialogBinding.cancelButton.setOnClickListener(SearchPoiDeleteClickListener(fragment, position, dialogFragment, 1))
            dialogBinding.deleteButton.setOnClickListener(SearchPoiDeleteClickListener(fragment, position, dialogFragment, 0))
        }
    }

    /**
     * Every clickable view registered in initView is dispatched from here.
     */
    override fun onDebouncedClick(v: View) {
        binding.apply {
            when (v) {
                // 返回按钮
                btnImgSearchBack -> handleBackNavigation()
                // 搜索按钮
                txtBtnSearch -> onSearchSubmitted()
                // 清空历史
                txtCleanHistory -> {
                    val dialogBinding = DialogDefaultDeleteClearBinding.inflate(layoutInflater)
                    val dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(
                        dialogBinding.rootView,
                        "清空历史记录"
                    )

                    dialogFragment.show(
                        childFragmentManager,
                        "SearchPoiClearHistoryConfirmDialog"
                    )

                    dialogBinding.messageText.text = "确认删除所有历史搜索记录？该操作无法恢复！"

                    dialogBinding.cancelButton.setOnClickListener {
                        dialogFragment.dismiss()
                    }
                    // Deleting everything stores null in the cache, empties the adapter and makes
                    // the clear button INVISIBLE until saveToHistory shows it again.
                    dialogBinding.deleteButton.setOnClickListener {
                        GeneralCacheHolder.setSearchHistory(null)
                        historyTipAdapter?.submitList(null)
                        binding.txtCleanHistory.visibility = View.INVISIBLE
                        dialogFragment.dismiss()
                    }
                }
                // 我的收藏
                layoutFavorites -> {
                    // The favorites screen requires a signed-in user; otherwise the sign-in
                    // activity opens. The keyboard is hidden and the analytics event is sent in
                    // both cases.
                    if (UserDataHolder.userDataCache.getUserInfo() == null) {
                        val intent = Intent(requireContext(), SignInActivity::class.java)
                        startActivity(intent)
                    } else {
                        binding.layoutRootSearch.visibility = View.GONE
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_content_map_and_favorites,
                                FavoritesMainFragment().apply { arguments = Bundle() })
                            .addToBackStack(FavoritesMainFragment::class.java.canonicalName)
                            .commit()
                    }
                    hideKeyboard(binding.editSearch)
                    UmengHelper.onEvent(requireContext(), "Search_ClickMyFavorite")
                }
                // 地图选点
                layoutMapSelectionPoints -> {
                    // Opens map point selection as a child screen with display_mode 1 and a
                    // confirm label; this fragment implements that screen's listener interface,
                    // whose onLocationConfirmed delivers the chosen point.
                    binding.layoutRootSearch.visibility = View.GONE
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_content_map_and_favorites,
                            MapsSelectionPointFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("display_mode", 1)
                                    putString("confirm_text", "到这里")
                                }
                            })
                        .addToBackStack(MapsSelectionPointFragment::class.java.canonicalName)
                        .commit()
                    UmengHelper.onEvent(requireContext(), "Search_ClickCollectionLocation")
                }
            }
        }
    }
}

/*
 * Lets the user edit a route's start, end and up to 16 waypoints, then returns them to the caller
 * as an activity result. Points arrive as intent extras and are shown in a drag-sortable
 * NaviParamsAdapter list. The entry at editingPosition receives whatever the user picks from
 * keyword tips, history, a fragment result or the map fragment. Tips with a POI id start an
 * asynchronous POI search, falling back to reverse geocoding when the search cannot be built. Each
 * write into an entry and each reversal sets modified, which makes back press ask before
 * discarding.
 */
package com.lorranor.belvinor.main.ui.routing.common

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.chad.library.adapter4.BaseQuickAdapter
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.lorranor.belvinor.R
import com.lorranor.belvinor.amap.AMapLocationManager
import com.lorranor.belvinor.databinding.ActivityRoutingPoiResultBinding
import com.lorranor.belvinor.dialog.ConfirmDialogFragment
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity
import com.lorranor.belvinor.main.ui.search.history.SearchPoiHistoryTipListFragment
import com.lorranor.belvinor.map.MapsSelectionPointFragment
import com.lorranor.belvinor.search.TipAdapter
import com.lorranor.belvinor.utils.ToastUtil
import com.belvinor.base.BaseActivity
import com.belvinor.base.action.ClickAction
import com.belvinor.base.action.KeyboardAction
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class RoutingPoiResultActivity :
  BaseActivity(),
  SearchPoiHistoryTipListFragment.OnSearchPoiHistoryFragmentInteractionListener,
  MapsSelectionPointFragment.OnSelectionMapPointInteractionListener {

  /**
   * Set in setupLayout and cleared in onDestroy; the other methods dereference it with !! and so
   * expect to run between those two.
   */
  @JvmField
  var binding: ActivityRoutingPoiResultBinding? = null

  @JvmField
  var tipAdapter: TipAdapter? = null

  @JvmField
  var startParams: NaviPointParamsEntity? = null
  @JvmField
  var endParams: NaviPointParamsEntity? = null
  @JvmField
  var adapter: NaviParamsAdapter? = null
  @JvmField
  val tabTitles = arrayOf("历史记录", "收藏点", "地图选点")
  @JvmField
  var modified = false

  /**
   * Holds only the waypoints read from the intent; after initView the adapter's own list holds the
   * edited order.
   */
  @JvmField
  val wayParams = ArrayList<NaviPointParamsEntity>()
  /**
   * True when the caller's start is the device location; the complete button then refreshes any
   * end entry labelled "我的位置" from the last fix.
   */
  @JvmField
  var isStartMyLocation: Boolean = false
  /**
   * Index of the list entry that tip, history and map results are written into; NO_POSITION, or an
   * index at or past itemCount, turns those writes into no-ops.
   */
  @JvmField
  var editingPosition: Int = RecyclerView.NO_POSITION
  @JvmField
  var tabIndex: Int = 0
  /**
   * Long press drags rows up and down; swipe directions are set, but item swiping itself is
   * disabled.
   */
  val dragAndSwipe: QuickDragAndSwipe = QuickDragAndSwipe().apply {
    setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    setSwipeMoveFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    setItemViewSwipeEnabled(false)
    setLongPressDragEnabled(true)
  }
  /**
   * A single instance is added to both the points list and the tip list.
   */
  val scrollListener = HideKeyboardScrollListener(this)

  override fun getLayoutId(): Int {
    return 0
  }

  override fun isTitleBarEnabled(): Boolean {
    return false
  }

  override fun initData() {
  }

  override fun setupLayout() {
    binding = ActivityRoutingPoiResultBinding.inflate(layoutInflater)
    setContentView(binding!!.rootLayout)
    setStatusBarDark(!isStatusBarDarkFont())
  }

  /**
   * 调用者会在传入的intent中传递进行初始化
   */
  override fun initView() {
    val b = binding!!
    // The list is built only when no adapter exists yet, so the intent points are read once; the
    // recycler wiring below runs every time.
    if (adapter == null) {
      adapter = NaviParamsAdapter(ItemNameChangeListener(this), NaviPointResultListener(this))
        .apply {
          addOnItemChildClickListener(R.id.img_btn_remove, ItemChildClickListener(this@RoutingPoiResultActivity) as BaseQuickAdapter.OnItemChildClickListener<NaviPointParamsEntity>)
        }
      // 将拖拽绑定到列表上
      val recycler = b.paramsRecycler
      dragAndSwipe.attachToRecyclerView(recycler)
      dragAndSwipe.setDataCallback(adapter!!)
      dragAndSwipe.setItemDragListener(ItemDragListener(this@RoutingPoiResultActivity))
      startParams = intent.getParcelableExtra("startParams")
      endParams = intent.getParcelableExtra("endParams")
      isStartMyLocation = intent.getBooleanExtra("isStartMyLocation", false)
      val parcelableArrayListExtra = intent.getParcelableArrayListExtra<NaviPointParamsEntity>("wayParamsList")
      wayParams.clear()
      parcelableArrayListExtra?.let { wayParams.addAll(it) }
      // Order is start, waypoints, an optional empty entry for a newly requested waypoint, then
      // end; start or end is null when the caller sent none.
      val tempList = ArrayList<NaviPointParamsEntity?>().apply {
        add(startParams)
        addAll(wayParams)
        if (intent.getBooleanExtra("hasFocusAddWay", false)) {
          add(NaviPointParamsEntity(null, null))
        }
        add(endParams)
      }
      adapter!!.submitList(tempList as List<NaviPointParamsEntity>)
    }

    val helper: QuickAdapterHelper = QuickAdapterHelper.Builder(adapter!!)
      .build()
    b.paramsRecycler.adapter = helper.adapter
    b.paramsRecycler.addOnScrollListener(scrollListener)
    val hasFocusStart = intent.getBooleanExtra("hasFocusStart", false)
    val hasFocusAddWay = intent.getBooleanExtra("hasFocusAddWay", false)
    // Example: start, two waypoints, the added empty entry and end give 5 items, so hasFocusAddWay
    // targets index 3, the empty entry just before the end.
    val targetPosition = when {
      hasFocusStart -> 0
      hasFocusAddWay -> adapter!!.itemCount - 2 // 新添加的空途经点
      else -> adapter!!.itemCount - 1 // 默认聚焦到终点
    }
    scrollToPosition(targetPosition)
    ClickAction.setOnClickListeners(
      this,
      b.backButton,
      b.addWayLayout,
      b.reversalButton,
      b.paramsCompleteButton
    )
    // Shows the waypoint slots left out of 16: five items hold three waypoints, leaving 13.
    b.wayCountText.text = (16 - (adapter!!.itemCount - 2)).toString()

    tipAdapter = TipAdapter(false).apply {
      isStateViewEnable = true
      setStateViewLayout(
        this@RoutingPoiResultActivity,
        R.layout.layout_empty
      )
    }
    b.tipRecycler.adapter = tipAdapter
    b.tipRecycler.addOnScrollListener(scrollListener)
    tipAdapter!!.setOnItemClickListener(PoiItemClickListener(this) as BaseQuickAdapter.OnItemClickListener<Tip>)
    b.wayPager.adapter = RoutingPagerAdapter(this)
    // Swiping between pages is off; the tab listener and page callback below keep tabs and pages
    // in step.
    b.wayPager.isUserInputEnabled = false
    for (title in tabTitles) {
      b.titleTabLayout.addTab(b.titleTabLayout.newTab().setText(title))
    }
    b.titleTabLayout.addOnTabSelectedListener(RoutingTabSelectedListener(this@RoutingPoiResultActivity))
    // 监听ViewPager2页面变化
    b.wayPager.registerOnPageChangeCallback(TabSyncPageCallback(this))
  }

  fun isStatusBarDarkFont(): Boolean {
    return true
  }

  override fun onPoiHistorySelected(tip: Tip) {
    applyTip(tip!!)
  }

  /**
   * Reverse-geocodes the tip's point within 100 metres, and RegeocodeListener receives the answer
   * together with the tip. If the searcher cannot be built, the tip's own name, address and id are
   * applied with empty city code and extra.
   */
  fun geocodeTip(tip: Tip) {
    try {
      val searcher = GeocodeSearch(this)
      searcher.setOnGeocodeSearchListener(RegeocodeListener(this, tip))
      val query = RegeocodeQuery(tip.point, 100f, GeocodeSearch.AMAP)
      searcher.getFromLocationAsyn(query)
    } catch (e: AMapException) {
      ToastUtil.showToast(e.errorMessage)
      applyEditedParam(tip.name, tip.address, tip.poiID, "", "", tip.point)
    }
  }

  /**
   * Overwrites every field of the edited entry, nulls included, then closes the tip list, shows
   * the point list again and hides the keyboard, even when no entry was edited.
   */
  fun applyEditedParam(
    text: String?,
    detail: String?,
    uid: String?,
    cityCode: String?,
    extra: String?,
    point: LatLonPoint?
  ) {
    if (editingPosition != RecyclerView.NO_POSITION) {
      val a = adapter
      if (a != null && editingPosition < a.itemCount) {
        a.getItem(editingPosition)?.apply {
          this.text = text
          this.detail = detail
          this.uid = uid
          this.cityCode = cityCode
          this.extra = extra
          this.point = point
          a.notifyItemChanged(editingPosition)
          modified = true
        }
      }
    }
    tipAdapter!!.apply {
      keyword = ""
      submitList(null)
    }
    binding!!.tipRecycler.visibility = View.GONE
    binding!!.listContentLayout.visibility = View.VISIBLE
    KeyboardAction.hideKeyboardFromActivity(this)
  }

  /**
   * The entry is filled from the tip at once, leaving city code and extra as they were. A
   * non-empty POI id then starts a search by id whose result goes to PoiSearchListener. If that
   * search cannot be built, the code falls back to geocodeTip.
   */
  fun applyTip(tip: Tip) {
    if (tip.point == null) return
    if (editingPosition != RecyclerView.NO_POSITION) {
      val a = adapter
      if (a != null && editingPosition < a.itemCount) {
        a.getItem(editingPosition)?.apply {
          text = tip.name
          detail = tip.address
          uid = tip.poiID
          point = tip.point
          a.notifyItemChanged(editingPosition)
          modified = true
        }
      }
    }
    if (!TextUtils.isEmpty(tip.poiID)) {
      try {
        val poiSearch = PoiSearchV2(
          this,
          PoiSearchV2.Query("", "")
        )
        poiSearch.setOnPoiSearchListener(PoiSearchListener(this, tip))
        poiSearch.searchPOIIdAsyn(tip.poiID)
      } catch (e: AMapException) {
        ToastUtil.showErrorToast(e.errorMessage)
        geocodeTip(tip)
      }
    }
  }


  override fun onBackPressed() {
    KeyboardAction.hideKeyboardFromActivity(this)
    // Only edits recorded in modified prompt the discard dialog; ExitConfirmListener handles the
    // answer.
    if (modified) {
      val builder = ConfirmDialogFragment.Builder(
        "提示", "放弃本次编辑的内容？", "放弃"
      )
      builder.dialog.onDialogFragmentInteractionListener = ExitConfirmListener(this)
      builder.show(supportFragmentManager, "UnBindWeChatConfirmDialog")
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // 确保 savedInstanceState 的 ClassLoader 正确设置
    // 这对于正确恢复 NaviPointParamsEntity 类型的数据是必要的
    savedInstanceState?.classLoader = NaviPointParamsEntity::class.java.classLoader
    
    // 确保 intent 的 ClassLoader 也正确设置
    intent.setExtrasClassLoader(NaviPointParamsEntity::class.java.classLoader)
    
    super.onCreate(savedInstanceState)
    
    // Results posted under this key go to a NaviPointResultListener, the same listener type the
    // adapter gets for focus.
    supportFragmentManager.setFragmentResultListener(
      "key_request_favorite_point_item_result",
      this,
      NaviPointResultListener(this)
    )
  }

  override fun onDebouncedClick(v: View) {
    val b = binding!!
    when (v) {
      b.backButton -> {
        onBackPressed()
      }

      b.addWayLayout -> {
        // With 16 waypoints the remaining count reaches zero, so a popup shows above the button
        // and nothing is added.
        val wayCount = adapter!!.itemCount - 2 // 途经点数量
        if (16 - wayCount <= 0) {
          QuickPopupBuilder.with(this).apply {
            this.contentView(R.layout.layout_popup_message)
            this.config(
              QuickPopupConfig()
                .backgroundColor(Color.TRANSPARENT)
                .gravity(Gravity.TOP)
                .outSideTouchable(true)
            )
            show(v)
          }
          return
        }
        val lastPosition = adapter!!.itemCount - 1 // 终点位置
        val param = NaviPointParamsEntity(null, "")
        // 在终点之前插入新的途经点
        adapter!!.add(lastPosition, param)

        // 刷新起点和终点的样式
        adapter!!.notifyItemChanged(0, "payload_count_changed")
        adapter!!.notifyItemChanged(adapter!!.itemCount - 1, "payload_count_changed")

        // 聚焦刚添加的项目
        scrollToPosition(adapter!!.itemCount - 2)
        // wayCount was read before the insert, so 15 - wayCount equals 16 minus the new count; two
        // waypoints before the insert give 13.
        b.wayCountText.text = (15 - wayCount).toString()
      }

      b.reversalButton -> {
        // Reversing a copy swaps start and end and reverses the waypoints; the count text stays
        // correct because the size is unchanged.
        val newList = ArrayList(adapter!!.items)
        newList.reverse()
        adapter!!.submitList(newList)
        KeyboardAction.hideKeyboardFromActivity(this)
        modified = true
      }

      b.paramsCompleteButton -> {
        KeyboardAction.hideKeyboardFromActivity(this)
        // Working on a copy leaves the adapter's list untouched. After the first and last entries
        // are removed, the copy holds only the waypoints, which are sent without a point check.
        val newList = ArrayList(adapter!!.items)
        val startParam = newList[0]
        newList.removeAt(0)
        val endParam = newList[newList.size - 1]
        newList.removeAt(newList.size - 1)
        if (startParam == null || endParam == null || startParam.point == null || endParam.point == null) {
          ToastUtil.showErrorToast("请正确设置 起点和终点")
          return
        }
        val resultIntent = Intent()
        // The stored start point is replaced only when the last location fix succeeded.
        if (isStartMyLocation && "我的位置" == startParam.text) {
          val aMapLocation =
            AMapLocationManager.getInstance(application.applicationContext).getLastLocation()
                if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                  startParam.point =
                    LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
                  startParam.cityCode = aMapLocation.cityCode
                  startParam.extra = aMapLocation.city
                }
          resultIntent.putExtra("routingIsStartMyLocationParamsResult", isStartMyLocation)
        }
        resultIntent.putExtra("routingStartPointParamsResult", startParam)
        // 判断终点是否正在使用我的位置
        if (isStartMyLocation && "我的位置" == endParam.text) {
          val aMapLocation =
            AMapLocationManager.getInstance(application.applicationContext).getLastLocation()
          if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            endParam.point = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
            endParam.cityCode = aMapLocation.cityCode
            endParam.extra = aMapLocation.city
          }
          resultIntent.putExtra("routingIsStartMyLocationParamsResult", false)
        }
        resultIntent.putExtra("routingEndPointParamsResult", endParam)
        resultIntent.putParcelableArrayListExtra("routingWayPointParamsListResult", newList)
        
        setResult(RESULT_OK, resultIntent)
        finish()
        // 禁用关闭动画
        overridePendingTransition(0, 0)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onClose() {
  }

  override fun onAddressChanged(address: String?, point: LatLonPoint?, cityCode: String?, adCode: String?) {
  }

  override fun onLocationConfirmed(
    address: String?,
    point: LatLonPoint?,
    cityCode: String?,
    adCode: String?
  ) {
    // The confirmed map address fills both text and detail, and the area code goes into extra.
    binding!!.fullScreenMapContainer.visibility = View.GONE
    if (editingPosition != RecyclerView.NO_POSITION) {
      val a = adapter
      if (a != null && editingPosition < a.itemCount) {
        a.getItem(editingPosition)?.apply {
          text = address
          detail = address
          this.cityCode = cityCode
          this.extra = adCode
          this.point = point
          a.notifyItemChanged(editingPosition)
          modified = true
        }
      }
    }
  }


  /**
   * Positions outside 0 until itemCount are ignored: hasFocusAddWay with a single item gives -1,
   * and nothing is posted.
   */
  fun scrollToPosition(position: Int) {
    val local = adapter ?: return
    val recyclerView = binding!!.paramsRecycler
    if (position >= 0 && position < local.itemCount) {
      // 使用post确保在布局完成后执行滚动
      binding!!.paramsRecycler.post(ScrollFocusRunnable(this, position, 0))
    }
  }
}

/*
 * Shows the user's saved routes in a paged list that refreshes and loads more, and lets each entry
 * be opened, shared or deleted. Tapping an entry passes its route data to the host activity, when
 * the host implements the callback interface, then navigates to the navigation screen.
 * Long-pressing or swiping an entry opens a confirmation dialog whose listener is built with this
 * fragment and the entry's position. Paging state lives in the view model: a refresh resets the
 * page to 1, load-more increments it, and both then request the list, whose results and load state
 * are observed back here.
 */
package com.lorranor.belvinor.collect.list

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.navi.model.NaviLatLng
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.chad.library.adapter4.dragswipe.listener.OnItemSwipeListener
import com.lorranor.belvinor.R
import com.lorranor.belvinor.databinding.FragmentCollectRouteListBinding
import com.lorranor.belvinor.dialog.ConfirmDialogFragment
import com.belvinor.base.BaseActivity
import com.belvinor.base.mvvm.BaseMvvmFragment

class CollectRouteListFragment : BaseMvvmFragment<FragmentCollectRouteListBinding, CollectRouteListViewModel, BaseActivity>() {

    private lateinit var routeAdapter: CollectRouteAdapter
    /**
     * Set by both the long-press and the swipe path just before the dialog opens; the dialog
     * listener is also given the same position directly.
     */
    private var selectedPosition: Int = 0

    /**
     * Stays null when the host context does not implement the interface, in which case item taps
     * only navigate.
     */
    private var routeInteractionListener: OnCollectRouteInteractionListener?= null

    interface OnCollectRouteInteractionListener {
        //路线选择回调
        fun onRouteSelected(
            routeName:String,
            startPoint: NaviLatLng,
            startName: String,
            endPoint: NaviLatLng,
            points : List<NaviLatLng>,
            cityName: String,
            modeName: String
        )
    }

    /**
     * Initial load always starts from the first page, the same as a pull-to-refresh.
     */
    override fun loadData() {
        mViewModel.page = 1
        mViewModel.requestRouteList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the hosting context is checked, so a parent fragment implementing the interface is
        // not picked up.
        if (context is OnCollectRouteInteractionListener) routeInteractionListener = context
    }

    override fun initView() {
        routeAdapter = CollectRouteAdapter()

        binding.recyclerView.adapter = routeAdapter

        routeAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.items[position] as CollectRouteData
            // The host receives the route before navigation starts, so it can hold the data for
            // the destination screen.
            routeInteractionListener?.onRouteSelected(
                data.inputTitle, data.startLatLng, data.startAddress, data.endLatLng, data.routePoints, data.endAddress, data.transportModeText
            )
            findNavController().navigate(R.id.navigation)
        }

        // The share payload is always marked as a favorite, since every entry in this list is a
        // collected route.
        routeAdapter.addOnItemChildClickListener(R.id.img_share) { adapter, _, position ->
            val data = adapter.items[position] as CollectRouteData
            findNavController().navigate(R.id.myCommunityFragment, Bundle().apply {
                // The title comes from the view model's cached user info and is null when that
                // info is not loaded.
                putString("title", mViewModel.userInfo?.nickName)
                putParcelable("routeShareData", MyRouteShareData(
                    inputTitle = data.inputTitle,
                    isFavorite = true,
                    inputTitleId = data.inputTitleId,
                    startAddressInfo = data.startAddress,
                    endAddressInfo = data.endAddress
                ))
            })
        }

        routeAdapter.setOnItemLongClickListener { _, _, position ->
            selectedPosition = position
            showDeleteConfirmDialog(position)
            // Returning true consumes the long press, so the ordinary click listener does not fire
            // as well.
            true
        }

        val dragAndSwipe = QuickDragAndSwipe()
            .setSwipeMoveFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        dragAndSwipe.attachToRecyclerView(binding.recyclerView)
        // The adapter serves as the data callback, so the helper can update the adapter's items
        // when a swipe completes.
        dragAndSwipe.setDataCallback(routeAdapter)
        dragAndSwipe.setItemSwipeListener(object : OnItemDragListener, OnItemSwipeListener {
            override fun onItemDragStart(
                viewHolder: RecyclerView.ViewHolder?,
                pos: Int
            ) {

            }

            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

            override fun onItemSwipeMoving(
                canvas: Canvas?,
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                isCurrentlyActive: Boolean
            ) {

            }

            // A completed swipe in either direction leads to the same confirmation as a long
            // press.
            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                selectedPosition = pos
                showDeleteConfirmDialog(pos)
            }

            override fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }
        })

        //初始化刷新加载
        binding.refreshLayout.apply {
            setOnRefreshListener {
                mViewModel.page = 1
                mViewModel.requestRouteList()
            }

            setOnLoadMoreListener {
                // The page is incremented before the request, so page 2 becomes 3 and the request
                // asks for page 3.
                ++mViewModel.page
                mViewModel.requestRouteList()
            }
        }
    }

    // Asks for confirmation before deleting the collected route at the given position
    private fun showDeleteConfirmDialog(position: Int) {
        val builder = ConfirmDialogFragment.Builder(
            "是否确认删除收藏路线",
            "删除后该收藏的路线将无法恢复!!!",
            "确认删除",
            "取消"
        )
        val dialog = builder.dialog
        // The position is captured when the dialog is created, so the listener acts on the entry
        // at that index.
        dialog.onDialogFragmentInteractionListener = DeleteRouteConfirmListener(this, position)
        // showNow commits the dialog synchronously rather than queuing the transaction.
        dialog.showNow(childFragmentManager, "DeleteCollectRouteConfirmDialog")
    }

    override fun observeViewModel() {
        mViewModel.apply {
            // Both LiveData sources share one observer class, told apart by the integer passed
            // alongside the fragment, 0 here and 1 below.
            collectRoutes.observe(this@CollectRouteListFragment, CollectRouteObserver(this@CollectRouteListFragment, 0))
            loadState.observe(this@CollectRouteListFragment, CollectRouteObserver(this@CollectRouteListFragment, 1))
        }

    }

}

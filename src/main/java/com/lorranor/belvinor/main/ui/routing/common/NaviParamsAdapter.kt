/*
 * Binds the editable list of route points, where position 0 is the start, the last position is the
 * end and every position between is a waypoint. A full bind writes the text with the holder's text
 * watcher switched off, then sets the hint, the marker icon and the remove button. A
 * "payload_count_changed" bind redoes only the parts that depend on position and item count: icon,
 * remove button and hint. Drag moves and removals from the drag helper go straight to the
 * adapter's own list operations.
 */
package com.lorranor.belvinor.main.ui.routing.common

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.lorranor.belvinor.R
import com.lorranor.belvinor.databinding.ItemNaviParamsPoiBinding
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity

/**
 * nameChangedListener is handed to each holder's text watcher on every full bind; focusListener
 * goes to each new holder together with the adapter's items list.
 */
class NaviParamsAdapter(
    val nameChangedListener: ItemNameChangeListener,
    val focusListener: NaviPointResultListener,
) : BaseQuickAdapter<NaviPointParamsEntity, NaviParamsViewHolder>(), DragAndSwipeDataCallback {

  interface OnItemNameChangedListener

  interface OnNaviParamFocusListener {
    fun onParamFocused(position: Int)
  }

  // 拖拽时移动条目
  override fun dataMove(fromPosition: Int, toPosition: Int) {
    move(fromPosition, toPosition)
  }

  override fun dataRemoveAt(position: Int) {
    removeAt(position)
  }

  override fun onBindViewHolder(holder: NaviParamsViewHolder, position: Int, item: NaviPointParamsEntity?) {
    bindItem(holder, position, item)
  }

  override fun onBindViewHolder(
    holder: NaviParamsViewHolder,
    position: Int,
    item: NaviPointParamsEntity?,
    payloads: List<Any>
  ) {
    // A null entry takes the plain bind, which shows empty text for it.
    if (item == null) {
      onBindViewHolder(holder, position, item)
      return
    }

    // 没有部分更新时全量更新
    if (payloads.isEmpty()) {
      bindItem(holder, position, item)
      return
    }

    // 检查payloads中是否有部分更新
    for (payload in payloads) {
      if (payload == "payload_count_changed") {
        // 只更新样式和提示，不更新内容
        val binding = holder.binding
        // 更新序号圆圈样式
        binding.imgLabelCircle.setImageResource(
          when (position) {
            0 -> R.drawable.ic_shape_circle_black // 起点
            itemCount - 1 -> R.drawable.ic_shape_circle_orange // 终点
            else -> R.drawable.ic_shape_circle_blue // 途经点
          }
        )
        // 只剩起点和终点时隐藏删除按钮
        binding.imgBtnRemove.visibility = if (itemCount <= 2) View.GONE else View.VISIBLE
        // 更新hint文字
        binding.editParams.hint = when (position) {
          0 -> "输入起点"
          itemCount - 1 -> "输入终点"
          else -> "输入途经点"
        }
        return
      }
    }
  }

  override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int
  ): NaviParamsViewHolder {
    return NaviParamsViewHolder(
      ItemNaviParamsPoiBinding.inflate(
        LayoutInflater.from(context), parent, false
      ),
      items,
      focusListener
    )
  }

  fun bindItem(holder: NaviParamsViewHolder, position: Int, item: NaviPointParamsEntity?) {
    // The text below is set while the watcher's enabled flag is false; the flag is switched back
    // on only after the hint is in place.
    val watcher = holder.textWatcher
    watcher.enabled = false
    
    val binding = holder.binding

    // 设置文本内容
    val displayText = if (item?.point != null) {
      if (TextUtils.isEmpty(item.text)) {
        // 当文本为空时，显示默认标签
        when (position) {
          0 -> "起点"
          itemCount - 1 -> "终点"
          else -> "途经点"
        }
      } else {
        item.text // 使用 text 字段，不使用 detail
      }
    } else {
      "" // 当 point 为 null 时，显示空字符串
    }
    binding.editParams.setText(displayText)
    
    // 根据位置设置hint
    val hintText = when (position) {
      0 -> "输入起点"
      itemCount - 1 -> "输入终点"
      else -> "输入途经点"
    }
    binding.editParams.hint = hintText
    
    watcher.enabled = true
    
    // 设置监听器
    watcher.tipsListener = nameChangedListener

    // 更新序号圆圈
    binding.imgLabelCircle.setImageResource(
      when (position) {
        0 -> R.drawable.ic_shape_circle_black // 起点
        itemCount - 1 -> R.drawable.ic_shape_circle_orange // 终点
        else -> R.drawable.ic_shape_circle_blue // 途经点
      }
    )

    // 只剩起点和终点时隐藏删除按钮
    binding.imgBtnRemove.visibility = if (itemCount <= 2) View.GONE else View.VISIBLE
  }
}

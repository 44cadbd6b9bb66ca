/*
 * Computes spacing for grid and staggered-grid lists. getItemOffsets reads the span count, span
 * index and span size, then splits hSpace so every column gives up an equal share of width, and
 * adds vSpace below each row except the last. Any other layout manager or layout params type
 * throws UnSupportLayoutManagerException.
 */
package com.solroto.widget.decoration

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @param vSpace 垂直间距
 * @param hSpace 水平间距
 * */
class GridDecoration(private val vSpace:Int,private val hSpace:Int) : RecyclerView.ItemDecoration(){

    class UnSupportLayoutManagerException(layoutMgrCls:Class<*>?) : Exception("$layoutMgrCls is not supported")

    private fun getSpanCount(rv:RecyclerView) : Int{
        return when(val layoutMgr = rv.layoutManager){
            is GridLayoutManager -> {
                layoutMgr.spanCount
            }
            is StaggeredGridLayoutManager -> {
                layoutMgr.spanCount
            }
            else -> {
                // A missing layout manager also lands here, with null in the message.
                throw UnSupportLayoutManagerException(layoutMgr?.javaClass)
            }
        }
    }

    private fun getSpanIndex(itemView:View) : Int{
        return when(val layoutParams = itemView.layoutParams){
            is GridLayoutManager.LayoutParams -> {
                layoutParams.spanIndex
            }
            is StaggeredGridLayoutManager.LayoutParams -> {
                layoutParams.spanIndex
            }
            else -> {
                throw UnSupportLayoutManagerException(layoutParams?.javaClass)
            }
        }
    }

    private fun getSpanSize(itemView:View,rv: RecyclerView) : Int {
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        val position = lp.viewLayoutPosition
        return when(val layoutMgr = rv.layoutManager){
            is GridLayoutManager -> {
                layoutMgr.spanSizeLookup.getSpanSize(position)
            }
            is StaggeredGridLayoutManager -> {
                val slp = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // A staggered item spans either one column or all of them.
                if (slp.isFullSpan) getSpanCount(rv) else 1
            }
            else -> {
                throw UnSupportLayoutManagerException(layoutMgr?.javaClass)
            }
        }
    }

    /**
     * 是否是最后一列
     * */
    private fun isLastColumn(itemView:View,rv:RecyclerView) : Boolean{
        val spanCount = getSpanCount(rv)
        val spanIndex = getSpanIndex(itemView)
        val spanSize = getSpanSize(itemView,rv)
        // With 3 spans, an item at index 1 with size 2 ends at 3, so it is in the last column.
        return (spanIndex + spanSize) == spanCount
    }

    /**
     * 是否是最后一行
     * */
    private fun isLastRow(rv:RecyclerView,position:Int,spanCount:Int,itemCount:Int) : Boolean{
        return when(val layoutMgr = rv.layoutManager){
            is GridLayoutManager -> {
                (layoutMgr.spanSizeLookup.getSpanGroupIndex(position,spanCount)) == layoutMgr.spanSizeLookup.getSpanGroupIndex(itemCount - 1,spanCount)
            }
            is StaggeredGridLayoutManager -> {
                if (layoutMgr.orientation == LinearLayout.VERTICAL){
                    // Items from the start of the row holding the last item onward count as the
                    // last row; with 7 items and 3 spans, positions 6 and up, with 6 items 3 and up.
                    position >= (itemCount - 1) / spanCount * spanCount
                } else {
                     ((position + 1) % spanCount) == 0
                }
            }
            else -> {
                // Unreached from getItemOffsets, because getSpanCount has already thrown for any
                // other manager.
                false
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = getSpanCount(parent)
        // The adapter must be set, or this throws.
        val itemCount = parent.adapter!!.itemCount
        val spanIndex = getSpanIndex(view)
        val isLastRow = isLastRow(parent,position, spanCount, itemCount)
        val isLastColumn = isLastColumn(view, parent)
        // With hSpace 30 and 3 spans, the average is 20 and selfLeftSpace is 10, so columns 0, 1
        // and 2 get left/right offsets of 0/20, 10/10 and 20/0, which gives gaps of 30 between
        // columns.
        val averageHorizontalSpace = hSpace * (spanCount - 1) / spanCount
        val selfLeftSpace = hSpace - averageHorizontalSpace
        val left = spanIndex % spanCount * selfLeftSpace
        val right = averageHorizontalSpace - left
        val top = 0
        // Top is always 0; the vertical gap comes from the bottom of the row above.
        val bot = if (isLastRow) 0 else vSpace
        // The right offset is computed from spanIndex alone, so the last column is forced to 0 to
        // cover items that span several columns.
        outRect.set(
            left, top,
            if (isLastColumn) 0 else right,
            bot
        )
    }

}

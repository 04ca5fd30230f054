/*
 * Draws a book's table of contents as a single RecyclerView over a flat list of Row values. Each
 * notify call rebuilds that list and redraws everything. In flat mode a row carries only its
 * chapter index. In group mode a group row is followed by its fetched children, and each child row
 * carries both indexes. A click reports whichever kind of position the row holds. The header shows
 * the book name and a chapter count. The count prefers a known maximum and falls back to the
 * number of rows.
 */
package com.kafka.huochai.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.BookChapterBean
import com.kafka.huochai.data.bean.BookInfoByUnikeyId
import com.kafka.huochai.databinding.ItemBookChapterBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * 阅读页左侧的目录抽屉：书名与章节数，章节列表（分组时为分组及已取得的组内章节），选中的章节标红
 */
class BookChapterPopup(
    context: Context,
    private var bookInfo: BookInfoByUnikeyId,
    private val listener: IOnItemClickListener,
) : BasePopupView(context) {

    interface IOnItemClickListener {
        fun onItemClick(position: Int)
        fun onGroupClick(position: Int)
        fun onChildClick(groupPosition: Int, childPosition: Int)
    }

    /** 一行目录：group 为分组下标（平铺时 -1），child 为组内下标（分组行为 -1） */
    private class Row(val text: String, val selected: Boolean, val group: Int, val child: Int)

    /**
     * Everything the list shows, in display order.
     */
    private val rows = ArrayList<Row>()
    /**
     * Zero means the total is unknown, so the header counts rows instead.
     */
    private var maxChapter = 0
    /**
     * These stay null until onCreate. Header updates made before then do nothing, and onCreate
     * calls showInfo to catch up.
     */
    private var titleView: TextView? = null
    private var countView: TextView? = null

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ItemBookChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            holder.itemView.findViewById<TextView>(R.id.tvChapterName).apply {
                // Only child rows in group mode get the leading indent.
                text = if (row.group >= 0 && row.child >= 0) "    ${row.text}" else row.text
                setTextColor(context.getColor(if (row.selected) R.color.color_ff333d else R.color.color_222222))
            }
            holder.itemView.setOnClickListener {
                when {
                    // For a flat row, child holds the list index, so that index is what the
                    // listener receives.
                    row.group < 0 -> listener.onItemClick(row.child)
                    row.child < 0 -> listener.onGroupClick(row.group)
                    else -> listener.onChildClick(row.group, row.child)
                }
            }
        }

        override fun getItemCount() = rows.size
    }

    override fun getImplLayoutId() = R.layout.popup_book_chapter

    override fun onCreate() {
        super.onCreate()
        titleView = findViewById(R.id.tvBookName)
        countView = findViewById(R.id.tvChapterCount)
        findViewById<RecyclerView>(R.id.rvChapter).adapter = adapter
        showInfo()
    }

    fun notifyBookChapter(list: ArrayList<BookChapterBean>, selected: Int) {
        rows.clear()
        // For example, with selected = 2 the third row turns red even if its bean is not marked
        // selected.
        list.forEachIndexed { i, c -> rows.add(Row(c.text, c.isSelected || i == selected, -1, i)) }
        // Only the first flat list sets the total, unless setMaxChapter has already set it.
        if (maxChapter == 0) maxChapter = list.size
        refresh()
    }

    fun notifyGroupBookChapter(list: ArrayList<BookChapterBean>) {
        rows.clear()
        list.forEachIndexed { g, group ->
            rows.add(Row(group.text, group.isSelected, g, -1))
            // Two groups holding 3 and 0 children give rows: group 0, its children 0–2, then group
            // 1.
            group.childList.forEachIndexed { c, child -> rows.add(Row(child.text, child.isSelected, g, c)) }
        }
        refresh()
    }

    fun setMaxChapter(max: Int) {
        maxChapter = max
        showInfo()
    }

    fun clearChapter() {
        rows.clear()
        refresh()
    }

    fun notifyBookInfo(info: BookInfoByUnikeyId) {
        bookInfo = info
        showInfo()
    }

    private fun refresh() {
        adapter.notifyDataSetChanged()
        showInfo()
    }

    private fun showInfo() {
        titleView?.text = bookInfo.bookName
        // With maxChapter 0 and 40 rows, the header reads 共40章.
        countView?.text = "共${if (maxChapter > 0) maxChapter else rows.size}章"
    }
}

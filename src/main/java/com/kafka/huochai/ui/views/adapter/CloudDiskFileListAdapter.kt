/*
 * Lists cloud-disk files in item_cloud_disk_file rows and shows each row's check box only while
 * delete mode is on. Rows are matched by id, so a file whose other fields change is rebound in
 * place instead of being removed and re-added.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.CloudDiskFileBean
import com.kafka.huochai.databinding.ItemCloudDiskFileBinding

/**
 * 网盘文件列表（item_cloud_disk_file）；删除模式下每行显示勾选框
 */
class CloudDiskFileListAdapter(context: Context) : SimpleBindingAdapter<CloudDiskFileBean, ItemCloudDiskFileBinding>(
    context, R.layout.item_cloud_disk_file,
    object : DiffUtil.ItemCallback<CloudDiskFileBean>() {
        override fun areItemsTheSame(oldItem: CloudDiskFileBean, newItem: CloudDiskFileBean) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CloudDiskFileBean, newItem: CloudDiskFileBean) = oldItem == newItem
    }
) {
    private var deleteMode = false

    // Only stores the flag. Rows already bound keep their old check-box visibility until the
    // caller triggers a rebind, for example with notifyDataSetChanged.
    fun setDeleteMode(deleteMode: Boolean) {
        this.deleteMode = deleteMode
    }

    override fun onBindItem(binding: ItemCloudDiskFileBinding, item: CloudDiskFileBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
        binding.cbCheck.visibility = if (deleteMode) View.VISIBLE else View.GONE
    }
}

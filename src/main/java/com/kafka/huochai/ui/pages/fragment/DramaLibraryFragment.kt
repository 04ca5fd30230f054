/*
 * Lists dramas from the server as plain text rows and opens the tapped one in FullVideoActivity.
 * onViewCreated observes the requester's drama list and rebuilds the ListView adapter and its
 * click handler from each result. It then sends one request with the arguments 1 and 50.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.kafka.huochai.R
import com.kafka.huochai.domain.request.DramaLibraryRequester
import com.kafka.huochai.ui.pages.activity.FullVideoActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder

/**
 * 片库：列出服务器上的全部短剧，点一部进入全集播放
 */
class DramaLibraryFragment : BaseFragment() {

    companion object {
        fun newInstance() = DramaLibraryFragment()
    }

    class DramaLibraryStates : StateHolder()

    private lateinit var states: DramaLibraryStates
    private lateinit var requester: DramaLibraryRequester

    override fun initViewModel() {
        states = getFragmentScopeViewModel(DramaLibraryStates::class.java)
        requester = getFragmentScopeViewModel(DramaLibraryRequester::class.java)
        lifecycle.addObserver(requester)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_drama_library, 41, states)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ListView>(R.id.lvLibrary)
        requester.dramaListResult.observe(viewLifecycleOwner) { dramas ->
            listView.adapter = ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, dramas.map { "${it.dramaName}  ${it.dramaDescription}" })
            // The listener captures this result's list, so position indexes the same data the
            // adapter shows. The VideoItem passed on carries only the drama id, with "library" as
            // the source string.
            listView.setOnItemClickListener { _, _, position, _ ->
                FullVideoActivity.startActivity(mActivity, "library", VideoItem().apply { dramaId = dramas[position].dramaId })
            }
        }
        // Sent once per view creation; nothing here fetches further pages.
        requester.getDramaList(1, 50)
    }
}

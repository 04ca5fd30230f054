/*
 * Shows one list of balance records, either coin or cash, chosen by the integer type passed to
 * newInstance. The type travels in the fragment's arguments. onViewCreated reads it, asks
 * MissionRequester for that record list, and writes each result into recordList, which the layout
 * shows through a BalanceDetailListAdapter passed as an extra binding parameter.
 */
package com.kafka.huochai.ui.pages.fragment

import android.os.Bundle
import android.view.View
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.MoneyRecordBean
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.ui.views.adapter.BalanceDetailListAdapter
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

/**
 * 收益记录的一个标签页：type 0 金币记录，1 现金记录
 */
class BalanceDetailFragment : BaseFragment() {

    companion object {
        /**
         * The type is stored in the arguments Bundle rather than a field, so it survives the
         * system recreating the fragment.
         */
        fun newInstance(type: Int) = BalanceDetailFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    class BalanceDetailStates : StateHolder() {
        val recordList = State(ArrayList<MoneyRecordBean>())
    }

    private lateinit var mState: BalanceDetailStates
    private lateinit var requester: MissionRequester

    override fun initViewModel() {
        mState = getFragmentScopeViewModel(BalanceDetailStates::class.java)
        requester = getFragmentScopeViewModel(MissionRequester::class.java)
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_mission_balance_detail, 41, mState).addBindingParam(3, BalanceDetailListAdapter(mActivity))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requester.balanceRecordResult.observe(viewLifecycleOwner) { mState.recordList.set(it) }
        // Without arguments the type falls back to 0, the coin records.
        requester.getBalanceRecordList(arguments?.getInt("type") ?: 0)
    }
}

/*
 * Shows a coin count and a money balance, with two tabs that each hold a detail list. The launcher
 * passes the coin count and the money string as intent extras, and onCreate reads them back. The
 * coin count then counts up over one second, while the money value is set at once. Tab changes all
 * go through showTab, which hides both fragments and then adds or shows only the chosen one.
 * mState is lateinit and is read by getDataBindingConfig and onCreate, so initViewModel must run
 * before either of them.
 */
package com.kafka.huochai.ui.pages.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.ui.pages.fragment.BalanceDetailFragment
import com.kafka.huochai.ui.views.ITopBarListener
import com.kafka.huochai.util.NumberUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State

class MissionBalanceDetailActivity : BaseActivity() ,ITopBarListener{

    private lateinit var mState : MissionBalanceDetailStates
    private lateinit var requester: MissionRequester
    private lateinit var fragmentTransaction: FragmentTransaction
    private lateinit var fragmentManager: FragmentManager
    private var coinDetailFragment: BalanceDetailFragment? = null
    private var balanceDetailFragment: BalanceDetailFragment? = null
    private var moneyValue:Double = 0.0
    val coinTab: RadioButton by lazy { findViewById<RadioButton>(R.id.rb1) }
    val clickProxy by lazy { ClickProxy() }

    class MissionBalanceDetailStates : StateHolder(){
        val coinNumber=State("0")
        val moneyNumber=State("0")
    }

    companion object{
        /**
         * The extra keys "coinNum" and "money" must match the keys onCreate reads.
         */
        fun startActivity(mAct: Activity,coinNum: Int,money: String){
            val intent = Intent(mAct, MissionBalanceDetailActivity::class.java)
            intent.putExtra("coinNum",coinNum)
            intent.putExtra("money",money)
            mAct.startActivity(intent)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_mission_balance_detail,BR.vm, mState)
            .addBindingParam(BR.topBarListener,this)
            .addBindingParam(BR.click,clickProxy)
    }

    override fun initViewModel() {
        mState = getActivityScopeViewModel(MissionBalanceDetailStates::class.java)
        requester = getActivityScopeViewModel(MissionRequester::class.java)
        lifecycle.addObserver(requester)
    }

    override fun onBackClick() {
        super<ITopBarListener>.onBackClick()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val coinNum = it.getIntExtra("coinNum",0)
            val money = it.getStringExtra("money") ?: "0"
            moneyValue = NumberUtils.keep2DecimalNum(money.toDouble()).toDouble()
            // The count starts from the current coinNumber state, which is "0" on a fresh state.
            // For example, a coinNum of 250 counts up from 0 to 250.
            animateCoinNumber(coinNum)
            mState.moneyNumber.set(money)
        }
        fragmentManager = supportFragmentManager
        showTab(0)
        // The coin fragment is already showing, and this click marks the coin radio button as
        // checked.
        coinTab.performClick()
    }
    /**
     * Fragments that have not been created yet are still null and are skipped.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        coinDetailFragment?.let {
            transaction.hide(it)
        }
        balanceDetailFragment?.let{
            transaction.hide(it)
        }

    }
    /**
     * Fragments are created once, on first selection, and later only hidden or shown again. Any
     * index other than 0 or 1 leaves both fragments hidden.
     */
    fun showTab(index: Int) {
        fragmentTransaction = fragmentManager.beginTransaction()
        hideFragments(fragmentTransaction)
        when (index) {
            0 -> {
                if (coinDetailFragment == null) {
                    coinDetailFragment = BalanceDetailFragment.newInstance(0)
                    fragmentTransaction.add(R.id.fragmentContainer, coinDetailFragment!!)
                } else {
                    fragmentTransaction.show(coinDetailFragment!!)
                }
            }
            1 -> {
                if (balanceDetailFragment == null) {
                    balanceDetailFragment = BalanceDetailFragment.newInstance(1)
                    fragmentTransaction.add(R.id.fragmentContainer, balanceDetailFragment!!)
                } else {
                    fragmentTransaction.show(balanceDetailFragment!!)
                }
            }
        }

        // The commit runs right away, so the fragment fields match what is on screen before the
        // next tab change. It is also allowed after the state has been saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * This is bound into the layout as the click variable, so taps on the two tabs reach showTab.
     */
    inner class ClickProxy{
        fun onCoinClick(){
            showTab(0)
        }
        fun onMoneyClick(){
            showTab(1)
        }
    }

    private fun animateCoinNumber(coinNum:Int) {
        // The stored string goes through Double before Int, so "12.0" reads as 12, and a null
        // value reads as 0.
        val animator = ValueAnimator.ofInt(mState.coinNumber.get()?.toDouble()?.toInt() ?: 0, (mState.coinNumber.get()?.toDouble()?.toInt() ?: 0) + coinNum)
        animator.duration = 1000L // 动画总时长（毫秒）
        animator.addUpdateListener { updateCoinNumber(it) }
        animator.start()
    }

    private fun updateCoinNumber(animator: ValueAnimator) {
        // animatedValue is an Int here and is stored as its decimal string.
        val coinNum = animator.animatedValue.toString()
        mState.coinNumber.set(coinNum)
    }

}

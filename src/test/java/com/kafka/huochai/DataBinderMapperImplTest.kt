/*
 * Checks that DataBinderMapperImpl binds a view by the layout tag on its root. A view inflated
 * from item_balance_detail is refused under item_extract_money, with a message naming the tag it
 * found. Under its own layout it yields an ItemBalanceDetailBindingImpl.
 */
package com.kafka.huochai

import android.view.LayoutInflater
import com.kafka.huochai.databinding.ItemBalanceDetailBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun aLayoutIsBoundByItsOwnRootTagAndRefusedUnderAnotherLayout() {
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_balance_detail, null)
        val mapper = DataBinderMapperImpl()
        val error = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.item_extract_money) }
        assertEquals("The tag for item_extract_money is invalid. Received: layout/item_balance_detail_0", error.message)
        assertTrue(mapper.getDataBinder(null, view, R.layout.item_balance_detail) is ItemBalanceDetailBindingImpl)
    }
}

/*
 * Stand-in for androidx.core.view's View.isVisible extension (androidx.core-ktx): Google's Maven,
 * which serves it, is not reachable here. Kotlin, because callers use it as an extension property.
 */
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

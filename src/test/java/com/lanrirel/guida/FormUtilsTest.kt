package com.lanrirel.guida

import androidx.lifecycle.MutableLiveData
import app.di2.FormUtils.combineAndCompute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormUtilsTest {

    @Test
    fun combineWaitsForBothSourcesThenEmitsNullForANullValue() {
        val count = MutableLiveData<Int>()
        val name = MutableLiveData<String?>()
        val seen = mutableListOf<String?>()
        count.combineAndCompute(name) { c, n -> "$n$c" }.observeForever { seen += it }

        count.value = 1
        assertEquals(emptyList<String?>(), seen)
        name.value = "a"
        count.value = 2
        // A null from a source is not a trigger, but the next emission combines it as null.
        name.value = null
        count.value = 3
        assertEquals(listOf("a1", "a2", null), seen)
    }
}

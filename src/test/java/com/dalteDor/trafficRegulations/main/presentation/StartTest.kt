package com.dalteDor.trafficRegulations.main.presentation

import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.destination
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun splashGoesHome() {
        val activity = launchApp().get()
        assertEquals(R.id.nav_splash, activity.destination())
        println(texts(activity.window.decorView))
        activity.awaitDestination(R.id.nav_home)
        println(texts(activity.window.decorView))
    }
}

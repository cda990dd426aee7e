/*
 * VideoRewardListener is built from four lambdas, one each for a video that loaded, failed to
 * load, rewarded the user or closed. The test calls all eight ad callbacks and records which
 * lambdas run. Opened, started, completed and left-application run none of them.
 */
package com.welvotra.egp.ui

import com.google.android.gms.ads.reward.RewardItem
import com.welvotra.egp.ui.question.VideoRewardListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: the rewarded-video listener. */
@RunWith(RobolectricTestRunner::class)
class VideoRewardListenerTest {

    @Test
    fun forwardsLoadedFailedRewardedAndClosedOnlyToTheirLambdas() {
        val events = mutableListOf<String>()
        // The lambdas are given in the order loaded, failed, rewarded, closed, and each one
        // records its own event.
        val listener = VideoRewardListener({ events += "loaded" }, { events += "failed" }, { events += "rewarded" }, { events += "closed" })

        listener.onRewardedVideoAdOpened()
        listener.onRewardedVideoStarted()
        listener.onRewardedVideoCompleted()
        listener.onRewardedVideoAdLeftApplication()
        assertEquals(emptyList<String>(), events)

        listener.onRewardedVideoAdLoaded()
        // Only the fact that a lambda ran is recorded; the error code and the reward's type and
        // amount are not checked.
        listener.onRewardedVideoAdFailedToLoad(3)
        listener.onRewarded(object : RewardItem {
            override fun getType() = "coins"
            override fun getAmount() = 10
        })
        listener.onRewardedVideoAdClosed()
        assertEquals(listOf("loaded", "failed", "rewarded", "closed"), events)
    }
}

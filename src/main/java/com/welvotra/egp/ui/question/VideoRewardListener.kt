/*
 * Turns rewarded video ad events into four callbacks given by the caller: loaded, failed to load,
 * reward earned and closed. Every other event is only logged under the "REWARD" tag. The class is
 * open, so subclasses can add handling for the events that are only logged.
 */
package com.welvotra.egp.ui.question

import android.util.Log

import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener

open class VideoRewardListener(
         val onLoaded: () -> Unit,
         val onLoadedFail: () -> Unit,
         val onReward: () -> Unit,
         val onClosed: () -> Unit) : RewardedVideoAdListener {

    override fun onRewardedVideoAdClosed() {
        Log.d("REWARD", "onRewardedVideoAdClosed")
        onClosed.invoke()
    }

    override fun onRewardedVideoAdLeftApplication() {
        Log.d("REWARD", "onRewardedVideoAdLeftApplication")
    }

    override fun onRewardedVideoAdLoaded() {
        Log.d("REWARD", "onRewardedVideoAdLoaded")
        onLoaded.invoke()
    }

    override fun onRewardedVideoAdOpened() {
        Log.d("REWARD", "onRewardedVideoAdOpened")
    }

    override fun onRewardedVideoCompleted() {
        Log.d("REWARD", "onRewardedVideoCompleted")
    }

    /**
     * The reward's type and amount are only logged; onReward takes no arguments.
     */
    override fun onRewarded(reward: RewardItem) {
        Log.d("REWARD", "onRewarded! currency: " + reward.type + "  amount: " + reward.amount)
        onReward.invoke()
    }

    override fun onRewardedVideoStarted() {
        Log.d("REWARD", "onRewardedVideoStarted")
    }

    /**
     * The callback runs before the log line, and errorCode is not passed on.
     */
    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        onLoadedFail.invoke()
        Log.d("REWARD", "onRewardedVideoAdFailedToLoad")
    }
}

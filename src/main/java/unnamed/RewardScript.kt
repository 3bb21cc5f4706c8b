package unnamed

/** Tells the H5 points page how its reward video ended: 0 watched, 1 failed. */
object RewardScript {
    fun script(result: Int): String = "javascript:rewardVideoResult($result)"
}

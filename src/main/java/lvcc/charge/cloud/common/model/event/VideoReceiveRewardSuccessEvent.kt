package lvcc.charge.cloud.common.model.event

/**
 * * 领取视频广告收益成功事件
 */
data class VideoReceiveRewardSuccessEvent(val success: Boolean? = true)

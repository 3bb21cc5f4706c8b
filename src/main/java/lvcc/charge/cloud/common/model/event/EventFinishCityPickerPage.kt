package lvcc.charge.cloud.common.model.event

/**
 * 描述：关闭城市列表界面
 */
data class EventFinishCityPickerPage (val isFinish: Boolean)

package lvcc.charge.cloud.common.model

//用户积分
data class UserScoreInfo(
  val isShow: Int,//积分是否显示
  val redPointTip: Int,//积分红点提示
  val score: Int, //用户积分
)

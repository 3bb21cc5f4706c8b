/*
 * Binds score-task records into list rows with an icon, title, subtitle, points reward, optional
 * progress and an action button. The task type drives both the icon lookup in taskIconUrls and the
 * button label. The task status decides the button's colour and background, and whether the label
 * is a type-specific action, a claim prompt or a finished mark. Each bind also logs the record as
 * JSON.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ScoreTaskvo
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders
import lvcc.charge.cloud.main.databinding.AdapterMakeTaskBinding
import unnamed.Logger
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

class MakeTaskAdapter : BaseRecyclerViewAdapter<ScoreTaskvo, AdapterMakeTaskBinding>() {

	/**
	 * Maps each task type to an icon address for types 1 to 19. Any other type has no entry, so
	 * the lookup yields null. Several types share one image: 11 and 13, 12 and 14, and 10 and 17.
	 */
	val taskIconUrls = mapOf(
			1 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task1.png",
			2 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task2.png",
			3 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task3.png",
			4 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task4.png",
			5 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task5.png",
			6 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task6.png",
			7 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task7.png",
			8 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task8.png",
			9 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task9.png",
			10 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task10.png",
			11 to "https://assets.example/cdn/img/appapi/static/opreatImage/score/month.png",
			12 to "https://assets.example/cdn/img/appapi/static/opreatImage/score/year.png",
			13 to "https://assets.example/cdn/img/appapi/static/opreatImage/score/month.png",
			14 to "https://assets.example/cdn/img/appapi/static/opreatImage/score/year.png",
			15 to "https://assets.example/cdn/img/appapi/static/opreatImage/score/money.png",
			16 to "https://assets.example/cdn/img/appapistatic/opreatImage/score/articleIcon.png",
			17 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/task10.png",
			18 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/avatar.png",
			19 to "https://assets.example/cdn/img/appapi/static/image/scoreSystem/nickname.png",
	)

	override fun createBinding(
			layoutInflater: LayoutInflater,
			parent: ViewGroup,
			viewType: Int
	): AdapterMakeTaskBinding {
		return AdapterMakeTaskBinding.inflate(layoutInflater, parent, false)
	}

	override fun bindItem(holder: BaseBindViewHolder<AdapterMakeTaskBinding>, task: ScoreTaskvo?, position: Int) {
		// The record is serialized to JSON and logged on every bind, including rebinds while
		// scrolling. A null task logs as the text null.
		Logger.log("任务详情：${task?.toJson()}")
		val binding = holder.binding
		// The divider above the row is hidden only at position 0. The also block that follows runs
		// whichever branch was taken, because it receives the result of hide or show.
		task?.also { taskItem ->
			(if (position == 0) binding.vItemLine.hide() else binding.vItemLine.show()).also {
				binding.ivItemIcon.loadImageWithPlaceholders(taskIconUrls[taskItem.type])
				binding.tvTitle.text = taskItem.taskName
				binding.tvSubTitle.text = taskItem.taskSubtitle
				// The score is prefixed with a plus sign, so a score of 20 shows as +20.
				binding.tvPointCount.text = "+${taskItem.score}"
				// Progress appears only when both counts are present: finishTimes 1 and times 3
				// gives 完成1/3. If either count is null, the view is hidden.
				if (null != taskItem.finishTimes && null != taskItem.times) {
					binding.tvTaskState.text = "完成${taskItem.finishTimes}/${taskItem.times}"
					binding.tvTaskState.show()
				} else {
					binding.tvTaskState.hide()
				}

				// Only type 6 has the extra app-side line showing appScore. Other types clear the
				// text and hide the line, so a recycled row does not keep an earlier type-6 text.
				when (taskItem.type) {
					6 -> {
						binding.tvAppPoint.text = "App端充电可得${taskItem.appScore}积分"
						binding.tvAppPoint.show()
					}
					else -> {
						binding.tvAppPoint.text = ""
						binding.tvAppPoint.hide()
					}
				}
				// Status 0 gives a red outline with a type-specific action label. Status 1 gives
				// white text on the reward background with the claim-points label. Status 2 gives
				// the red outline again with the completed label.
				when (taskItem.status) {
					0 -> {
						binding.tvEnter.setTextColor(getColorValue(FrameworkR.color.text_color_FC4738))
						binding.tvEnter.setBackgroundResource(R.drawable.stroke_color_fc4738_radius_100dp_line)
						// Several types share a label: 8, 9, 10, 15 and 17 prompt a purchase, 11
						// to 14 prompt opening a plan, and 18 and 19 prompt changing something.
						// Any type without its own branch gets the generic do-task label.
						when(taskItem.type){
							1 -> {
								binding.tvEnter.text = "去登录"
							}
							2 -> {
								binding.tvEnter.text = "去完善"

							}
							3 -> {
								binding.tvEnter.text = "去下载"
							}
							4 -> {
								binding.tvEnter.text = "去关注"
							}
							5 -> {
								binding.tvEnter.text = "去分享"
							}
							6 -> {
								binding.tvEnter.text = "去充电"
							}
							7 -> {
								binding.tvEnter.text = "看视频"
							}
							16 -> {
								binding.tvEnter.text = "去阅读"
							}
							8,9,10,15,17 -> {
								binding.tvEnter.text = "去购买"
							}
							11,12,13,14 -> {
								binding.tvEnter.text = "去开通"
							}
							18,19->{
								binding.tvEnter.text = "去更换"
							}
							else -> {
								binding.tvEnter.text = "做任务"
							}
						}
					}
					1 -> {
						binding.tvEnter.setTextColor(getColorValue(FrameworkR.color.white))
						binding.tvEnter.setBackgroundResource(R.drawable.bg_task_get_reward)
						binding.tvEnter.text = "领取积分"
					}
					2 -> {
						binding.tvEnter.text = "已完成"
						binding.tvEnter.setTextColor(getColorValue(FrameworkR.color.text_color_FC4738))
						binding.tvEnter.setBackgroundResource(R.drawable.stroke_color_fc4738_radius_100dp_line)
					}
				}
			}
		}

	}

}

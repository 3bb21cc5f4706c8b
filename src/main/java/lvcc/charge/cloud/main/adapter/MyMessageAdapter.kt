/*
 * Binds user message records into rows showing a date, the parsed content text, and a title and
 * icon chosen by message type. The content field holds JSON that Gson decodes into MessageContent
 * through a private TypeToken subclass, and only its message is displayed. Type codes map to
 * titles either through literal numbers or through MessageTypeEnum entries. Anything unmatched
 * falls back to a generic title and the default icon.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.MessageTypeEnum
import lvcc.charge.cloud.common.model.MessageContent
import lvcc.charge.cloud.common.model.MessageInfoBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.main.databinding.AdapterMineMessageItemBinding
import unnamed.DensityUtils
import unnamed.TimeUtils
import unnamed.setMargins

class MyMessageAdapter : BaseRecyclerViewAdapter<MessageInfoBean, AdapterMineMessageItemBinding>() {

	override fun createBinding(
			layoutInflater: LayoutInflater,
			parent: ViewGroup,
			viewType: Int
	): AdapterMineMessageItemBinding {
		return AdapterMineMessageItemBinding.inflate(layoutInflater, parent, false)
	}

	override fun bindItem(holder: BaseBindViewHolder<AdapterMineMessageItemBinding>, bean: MessageInfoBean?, position: Int) {
		// The first row gets a 14 dp top margin and every row gets a 10 dp bottom margin. Both
		// branches set all four values, so a recycled row that moves away from position 0 loses
		// its top margin.
		if(position == 0) holder.itemView.setMargins(0, DensityUtils.dp(14), 0, DensityUtils.dp(10) )
		else holder.itemView.setMargins(0, 0, 0, DensityUtils.dp(10))

		val binding = holder.binding
		bean?.also { messageInfo ->
			binding.tvMessageDate.text = TimeUtils.formatMillis(messageInfo.inTime, "yyyy.MM.dd HH:mm:ss")
			// A null content, or a parse failure (whose stack trace is printed), both produce null
			// through getOrNull. In either case the content text view is not updated.
			messageInfo.content?.run {
				this.runCatching { gson(true).fromJson<MessageContent>(this, MessageContentTypeToken().type) }
						.onFailure { it.printStackTrace() }.getOrNull()
			}?.also { binding.tvMessageContent.text = it.message }
			// Branches are tested top to bottom and the first match wins. An enum type equal to
			// one of the literal codes above would therefore get that literal branch's title and
			// icon.
			when (messageInfo.messageType) {
				// Codes 0 and 14 both show the charge-interrupted title and stop icon.
				0, 14 -> {
					binding.tvMessageTitle.text = "充电中断"
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_charge_stop)
				}
				1 -> {
					binding.tvMessageTitle.text = "充电已开始"
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_charge_begin)
				}
				2 -> {
					binding.tvMessageTitle.text = "充电已完成"
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_charge_finish)
				}
				// Codes 3, 13 and 39 all share the transaction-reminder title and icon.
				3,
				13,
				39 -> {
					binding.tvMessageTitle.text = "交易提醒"
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_deal_tip)
				}
				26 -> {
					binding.tvMessageTitle.text = "月卡到期提醒"
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_month_tip)
				}
				// Enum branches take their title from the entry's desc. The invoice, occupancy and
				// appointment types use the default icon, while the fleet types use the
				// charge-order icon.
				MessageTypeEnum.MESSAGE_INVOICE_REMIND.type-> {
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_INVOICE_REMIND.desc
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_default)
				}
				MessageTypeEnum.MESSAGE_CAR_OCCUPY_REMIND.type->{
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_CAR_OCCUPY_REMIND.desc
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_default)
				}
				MessageTypeEnum.MESSAGE_CABINET_OCCUPY_REMIND.type->{
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_CABINET_OCCUPY_REMIND.desc
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_default)
				}
				MessageTypeEnum.MESSAGE_APPOINTMENT_CHARGE_SUCCESS.type -> {
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_APPOINTMENT_CHARGE_SUCCESS.desc
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_default)
				}
				MessageTypeEnum.MESSAGE_APPOINTMENT_CHARGE_CANCEL.type -> {
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_APPOINTMENT_CHARGE_CANCEL.desc
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_default)
				}
				MessageTypeEnum.MESSAGE_FLEET_CHARGE_OVER_EXCEPTION_REMIND.type -> {
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_FLEET_CHARGE_OVER_EXCEPTION_REMIND.desc
					binding.imgMessageType.setImageResource(R.mipmap.icon_charge_order_title)
				}
				MessageTypeEnum.MESSAGE_FLEET_REMOTE_STARTUP.type -> {
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_FLEET_REMOTE_STARTUP.desc
					binding.imgMessageType.setImageResource(R.mipmap.icon_charge_order_title)
				}
				MessageTypeEnum.MESSAGE_CHARGE_GUN_NO_RETURN.type -> {
					binding.tvMessageTitle.text = MessageTypeEnum.MESSAGE_CHARGE_GUN_NO_RETURN.desc
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_charge_gun_no_return)
				}
				else -> {
					// Any code not listed above gets the generic message-reminder title and the
					// default icon.
					binding.tvMessageTitle.text = "消息提醒"
					binding.imgMessageType.setImageResource(R.mipmap.ic_message_default)
				}
			}
		}
	}

	/**
	 * Subclassing TypeToken lets Gson read the target type from the superclass's type argument,
	 * and its type is what fromJson receives above.
	 */
	private class MessageContentTypeToken : TypeToken<MessageContent>()

}

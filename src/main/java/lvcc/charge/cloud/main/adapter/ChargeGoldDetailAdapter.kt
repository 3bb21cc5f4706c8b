/*
 * Binds charge-gold flow records to detail rows: a title naming the source, a signed amount, the
 * time the gold was credited and, for some records, an expiry time. bindItem calls setStateText
 * and setAmountText, and both pick their text and colour from the record's type and status. Status
 * 3 overrides every type and is shown greyed out. The expiry line follows its own rule in
 * bindItem, and both helpers return at once on a null record.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeGoldFlowBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterChargeGoldDetailBinding
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.hide
import unnamed.show

class ChargeGoldDetailAdapter : BaseRecyclerViewAdapter<ChargeGoldFlowBean, AdapterChargeGoldDetailBinding>() {
    /**
     * 设置金额文本
     */
    fun setAmountText(textView: TextView, bean: ChargeGoldFlowBean?) {

        if (bean == null) return

        val status = bean.status
        val type = bean.type

        val amountText: String?

        when {
            // Types 0, 3, 4, 5, 7, 8, 9, 10 and 11 count as income and get a plus sign in orange.
            // Types 1 and 6 count as spending and get a minus sign in dark text. Any other type
            // with a status other than 3, such as 2, falls to the else branch and shows an empty
            // amount. A null number formats as "0".
            status != 3 && type in listOf(0, 3, 4, 5, 7, 8, 9,10,11) -> {
                amountText = "+${StringUtils2.formatNumber(bean.number ?: "0")}"
                textView.setTextColor(getColorValue(R.color.color_ffa200))
                textView.text = amountText
            }

            status != 3 && type in listOf(1, 6) -> {
                amountText = "-${StringUtils2.formatNumber(bean.number ?: "0")}"
                textView.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_303133))
                textView.text = amountText
            }

            // A record with status 3 always shows a minus sign, whatever its type, in the
            // translucent text colour.
            status == 3 -> {
                amountText = "-${StringUtils2.formatNumber(bean.number ?: "0")}"
                textView.setTextColor(getColorValue(R.color.text_color_alpha_70))
                textView.text = amountText
            }

            else -> {
                textView.text = ""
            }
        }
    }

    /**
     * 设置文本
     */
    fun setStateText(textView: TextView, bean: ChargeGoldFlowBean?) {
        if (bean == null) return

        // The colour is reset first because the status 3 branch below changes it; a reused view
        // would otherwise keep the grey of an earlier expired record.
        textView.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_303133))

        val stateText = when {
            bean.type == 0 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_mobile_integral_exchange)
            bean.type == 1 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_balance)
            bean.type == 3 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_act)
            bean.type == 4 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_qd_mobile)
            bean.type == 5 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_platform_gift)
            bean.type == 6 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_platform_sub)
            bean.type == 7 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_integral_exchange)
            bean.type == 8 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_red_paper)
            bean.type == 9 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_card_gift)
            bean.type == 10 && bean.status != 3 -> getStringResource(R.string.charge_gold_state_third_gift)
            bean.type == 11 && bean.status != 3 -> "幸运大转盘抽奖赠送"
            // Every typed branch above requires a status other than 3, so a record with status 3
            // always reaches this branch, whatever its type.
            bean.status == 3 -> {
                textView.setTextColor(getColorValue(R.color.text_color_alpha_70))
                getStringResource(R.string.charge_gold_state_expire)
            }

            else -> ""
        }
        textView.text = stateText
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargeGoldDetailBinding {
        return AdapterChargeGoldDetailBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeGoldDetailBinding>,
        bean: ChargeGoldFlowBean?,
        position: Int
    ) {
        val binding = holder.binding
        //设置标题文本
        setStateText(binding.tvTitle, bean)

        //设置金币数量文本，注意这里有状态的判断
        setAmountText(binding.tvGoldNum, bean)

        //设置创建日期文本
        binding.tvCreateTime.text = String.format(
            getStringResource(R.string.charge_gold_detail_in_time),
            TimeUtils.formatLongTime(bean?.inTime, "yyyy-MM-dd HH:mm:ss")
        )

        // The elvis binds tighter than <=, so this reads (expireTime ?: 0) <= 0. The else branch
        // runs only for type 0 or 4 with a status other than 3 and a positive expiry; for example,
        // type 4, status 1 with an expiry set shows the expire_time2 text. Type 7 with status 1
        // hides the line, and status 3 always shows the expire_time text. A null bean also hides
        // it, since a null type is not in the list.
        if (bean?.status == 3 || (bean?.type !in listOf(0, 4) || bean?.expireTime ?: 0 <= 0)) {
            if (bean?.status == 3) {
                binding.tvExpireTime.text = String.format(
                    getStringResource(R.string.charge_gold_detail_expire_time),
                    TimeUtils.formatLongTime(bean?.expireTime, "yyyy-MM-dd HH:mm:ss")
                )
                binding.tvExpireTime.show()
            } else {
                binding.tvExpireTime.hide()
            }
        } else {
            //设置过期日期文本
            binding.tvExpireTime.text = String.format(
                getStringResource(R.string.charge_gold_detail_expire_time2),
                TimeUtils.formatLongTime(bean?.expireTime ?: 0, "yyyy-MM-dd HH:mm:ss")
            )
            //大于0才显示过期时间
            binding.tvExpireTime.show()
        }
    }
}

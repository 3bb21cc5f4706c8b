/*
 * Binds a list of coupons, and each row shows a spend threshold, a type label, a styled face
 * value, validity text and a selection check. couponType chooses how the face value is built: 1
 * shows content.discount followed by 折, while 0 and every other value show couponMoney after the
 * currency tag. The validity and scope texts come from the GUANGDA mark or from expireTime; when
 * neither applies, those two views are not written. selectCoupon toggles one coupon and clears all
 * the others, so at most one is selected, then rebinds the list so each check icon follows
 * isSelect.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterCouponItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.formatAmount
import unnamed.getStringResource
import unnamed.hide
import unnamed.localTimeMillisToTime
import unnamed.setMoneySymbolStyle
import unnamed.show

class CouponAdapter :
    BaseRecyclerViewAdapter<CouponInfo, AdapterCouponItemBinding>() {

    private var showFirstHint = false

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterCouponItemBinding {
        return AdapterCouponItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCouponItemBinding>, info: CouponInfo?, position: Int
    ) {
        val pageBinding = holder.binding

        info?.apply {

            //优惠券条件：X元可用
            val useConditionStr =
                "满" + "${content?.fullHowMuch.toString().formatAmount()}元可用"
            pageBinding.couponNameText.text = useConditionStr

            //优惠券面额数值
            when (couponType) {
                0 -> {
                    pageBinding.couponTypeText.text = "满减券"
                    couponMoney.toString().formatAmount().apply {
                        val priceStr = R.string.money_tag.getStringResource() + this
                        // The amount follows the currency tag, so with a one-character tag and
                        // amount "10" the string is 3 characters long, start is 1 and the range is
                        // 1 until 4.
                        val start = priceStr.indexOf(this)
                        pageBinding.couponPriceText.text =
                            priceStr.setMoneySymbolStyle(start until priceStr.length + start, 2.2f)
                    }
                }

                1 -> {
                    pageBinding.couponTypeText.text = "折扣券"
                    content?.discount.toString().formatAmount().apply {
                        val priceStr = this + "折"
                        // Here the amount leads the string, so start is 0; for example "8.5"
                        // becomes "8.5折" and the range is 0 until 4.
                        val start = priceStr.indexOf(this)
                        pageBinding.couponPriceText.text =
                            priceStr.setMoneySymbolStyle(start until priceStr.length + start, 2.2f)
                    }
                }

                else -> {
                    pageBinding.couponTypeText.text = "随机金额券"
                    couponMoney.toString().formatAmount().apply {
                        val priceStr = R.string.money_tag.getStringResource() + this
                        val start = priceStr.indexOf(this)
                        pageBinding.couponPriceText.text =
                            priceStr.setMoneySymbolStyle(start until priceStr.length + start, 2.2f)
                    }
                }
            }
            //优惠券有效期
            if (content?.mark == "GUANGDA") {
                pageBinding.couponRemarkText.text = "有效期：活动期内有效"
                pageBinding.useScopeText.text = couponRemark
            } else if (expireTime != null) {
                pageBinding.couponRemarkText.text =
                    "有效期至：${expireTime!!.localTimeMillisToTime("yyyy.MM.dd HH:mm:ss")}"
                pageBinding.useScopeText.text = "使用范围：${useScope}"
            }

            // The hint appears only on row 0 and only while showFirstHint is true; every other row
            // hides it explicitly because views are reused.
            if (position == 0 && showFirstHint) {
                pageBinding.hintLayout.show()
            } else {
                pageBinding.hintLayout.hide()
            }

            //是否选中优惠券
            pageBinding.checkIcon.isSelected = isSelect
        }

    }

    /**
     * Reads the old flag before clearing all flags, so tapping the selected coupon deselects it
     * and tapping another coupon moves the selection. An index outside the list does nothing.
     */
    fun selectCoupon(index: Int) {
        val couponData = data
        if (index in 0 until couponData.size) {
            val isSelect = couponData[index].isSelect
            couponData.forEach { it.isSelect = false }
            couponData[index].isSelect = !isSelect
            notifyDataSetChanged()
        }
    }
}

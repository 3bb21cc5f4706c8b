/*
 * Builds a fixed-size centered dialog that explains parking-space overtime occupation fees: free
 * minutes, overtime cap, cycle length and a list of tiered or time-slot charges. Each setter
 * writes into the shared view binding and returns the builder for chaining. The list rows come
 * from one lazily created adapter, reached through mAdapter by both setCycleData and
 * setOccupationType. The list is attached to its RecyclerView only in setOccupationType, and the
 * title is checked in create(), so both steps belong before the dialog is created.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.CarPileTimeOutOccupationAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogTimeoutOccupationCarPileBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.custom.CustomCycleData
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.formatAmount
import unnamed.getDimensionPixelSize
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setOnClick
import lvcc.charge.cloud.framework.R as FrameworkR

/**
 * 车位超时占用说明
 */
class CarPileTimeOutOccupationDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogTimeoutOccupationCarPileBinding.inflate(LayoutInflater.from(activity))

        /**
         * Created on first access, so cycle data can be supplied before or after setOccupationType
         * attaches this same instance to the list.
         */
        private val adapterLazy = lazy { CarPileTimeOutOccupationAdapter() }

        init {
            setContentView(mBinding.root)
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setHeight(FrameworkR.dimen.dp_412.getDimensionPixelSize())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            mBinding.messageKnowText.setOnClick {
                dismiss()
            }
        }

        private val mAdapter: CarPileTimeOutOccupationAdapter
            get() {
                return adapterLazy.value
            }


        override fun create(): BaseDialog {
            // Hides the title row when it has no text at build time; setting text after create()
            // does not change its visibility back.
            if (mBinding.messageTitleText.text.isNullOrEmpty()) {
                mBinding.messageTitleText.visibility = View.GONE
            }
            return super.create()
        }

        /**
         * 周期阶梯费用
         */
        fun setCycleData(cycleDataList: List<CustomCycleData>): Builder {
            mAdapter.setData(cycleDataList)
            return this
        }

        /**
         * 周期时长，为“0”或空时隐藏
         */
        fun setCycleTime(cycleTime: String?): Builder {
            // Only the exact strings "0" and "" hide the row; any other value, including null, is
            // inserted into the cycle_time_text format string.
            if (cycleTime == "0" || cycleTime == "") {
                mBinding.cycleTimeText.hide()
            } else {
                mBinding.cycleTimeText.text = String.format(
                    R.string.cycle_time_text.getStringResource(), cycleTime
                )
            }
            return this
        }

        /**
         * 占用费时费梯类型
         */
        fun setOccupationType(type: Int): Builder {
            // Type 0 lays the charges out as a two-column grid with 10dp spacing; every other
            // value gives a single-column list on a rounded background.
            if (type == 0) {
                mBinding.occupyTypeNameText.text = "占用费梯度收费："
                mBinding.occupyTimeList.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        FrameworkR.dimen.dp_10.getDimensionPixelSize(),
                        false
                    )
                )
                mBinding.occupyTimeList.layoutManager = GridLayoutManager(getActivity(), 2)
                mBinding.occupyTimeList.adapter = mAdapter
            } else {
                mBinding.occupyTimeList.layoutManager = LinearLayoutManager(getActivity())
                mBinding.occupyTimeList.adapter = mAdapter
                mBinding.occupyTypeNameText.text = "占用费时段收费："
                mBinding.occupyTimeList.background =
                    R.drawable.radius_8dp_color_f8f9fa.getDrawableResource()
            }
            return this
        }

        /**
         * 免费时长
         */
        fun setFeeTime(feeTime: String): Builder {
            mBinding.freeTimeText.text = "$feeTime" + "分钟"
            mBinding.freeTimeText.let {
                // For "30" the text is "30分钟", so the unit starts at index 2 and the range 2..4 is
                // passed to SpanUtils.setSize with size 12.
                val startIndex = it.text!!.indexOf("分钟")
                val endIndex = it.text!!.indexOf("分钟") + 2
                it.text = SpanUtils.setSize(
                    it.text!!,
                    startIndex..endIndex,
                    12
                )
            }
            return this
        }

        /**
         * 超时费用
         */
        fun setTimeoutExpense(timeoutExpense: String): Builder {
            // 格式化金额
            val timeoutExpenseFormat = timeoutExpense.formatAmount()
            // A formatted amount of "0" is shown as "无上限" (no upper limit) with no unit; otherwise
            // "元" is appended and, for example, for "15元" the range 2..3 is passed to setSize.
            if (timeoutExpenseFormat == "0") {
                mBinding.timeoutExpenseText.text = "无上限"
            } else {
                mBinding.timeoutExpenseText.text = "$timeoutExpenseFormat" + "元"
                mBinding.timeoutExpenseText.let {
                    val startIndex = it.text!!.indexOf("元")
                    val endIndex = it.text!!.indexOf("元") + 1
                    it.text = SpanUtils.setSize(
                        it.text!!,
                        startIndex..endIndex,
                        12
                    )
                }
            }

            return this
        }


        /**
         * 我知道的点击事件
         */
        fun setonCancelListener(onCancel: (mDialog: Dialog?) -> Unit): Builder {
            // Adds a handler to the same button that init already wires to dismiss; this handler
            // passes the dialog to onCancel first and then dismisses.
            mBinding.messageKnowText.setOnClick {
                onCancel(dialog)
                dismiss()
            }
            return this
        }

    }

}

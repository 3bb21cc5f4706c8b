/*
 * Builds a bottom-anchored, screen-wide dialog that lists price periods in a RecyclerView and
 * turns the chosen row into an appointment start and end time. setData stores the price list,
 * finds the first row whose tab is 1 and hands that index to the adapter as tabIndex, then picks
 * the selected row from the passed config or falls back to that index. On confirm, the chosen
 * row's position relative to tabIndex decides the dates and the charge-time type. The results are
 * written into the stored config, or into a new bean when there is none, and passed to
 * onConfirmListener before the dialog closes. setData should run before the dialog is shown,
 * because init only binds an empty list.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.SelectedRechargeFixedAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentSelectedRechargeFixedBinding
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ScreenUtils
import unnamed.TimeUtils
import unnamed.setDebouncedClick

//弹窗，选择定时时间
class SelectedRechargeFixedFragmentDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Inflated when the builder is constructed so that init can set it as the content view
         * straight away.
         */
        private var binding:DialogFragmentSelectedRechargeFixedBinding = DialogFragmentSelectedRechargeFixedBinding.inflate(LayoutInflater.from(activity))
        //预约定时适配器
        private val fixedAdapter by lazy{ SelectedRechargeFixedAdapter().apply {
            // Each selection in the list is forwarded to onAction, so the host hears about every
            // pick, not only about confirm.
            onSelectedCallback = {
                onAction?.invoke()
            }
        } }
        /**
         * setData replaces this reference with the caller's list rather than copying it, so the
         * adapter and the caller share one list.
         */
        private var priceList: MutableList<PriceStandardElectric> = mutableListOf()    //价格列表
        /**
         * Only set by setData; when present, confirm changes this same object in place instead of
         * building a new bean.
         */
        private var appointConfig: AppointFixedTimeConfigBean?=null //预约配置
        var onAction: (() -> Unit)?=null
        var onConfirmListener: ((View,AppointFixedTimeConfigBean)->Unit)?=null
        init {
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            binding.rvCarInfoView.layoutManager = LinearLayoutManager(activity)

            binding.rvCarInfoView.adapter = fixedAdapter

            // At construction the list is empty, so the dialog shows no rows until setData
            // supplies them.
            fixedAdapter.setData(priceList)

            //关闭按钮
            binding.ivClose.setDebouncedClick {
                dismiss()
            }


            //确认按钮
            binding.tvConfirm.setDebouncedClick {view->
                fixedAdapter.getSelectedItem()?.let { it ->
                    /**
                     * 预约开始时间和结束时间
                     */
                    var appointmentStartTime = ""
                    var appointmentEndTime = ""
                    // Left at 0 only when the chosen row is the tabIndex row; the other two
                    // branches set it to 1.
                    var startChargeTimeType = 0
                    // The timestamps stay 0L for any time that is not filled in, so 0 marks a
                    // missing start time.
                    var mStartTimeStamp=0L
                    var mEndTimeStamp=0L
                    // Branches on where the chosen row sits relative to the first row with tab ==
                    // 1. Rows before it get tomorrow's date from formatTomorrow(); rows after it get
                    // today's date from formatNow.
                    if (fixedAdapter.selectedPosition < fixedAdapter.tabIndex) {
                        // Example: with tabIndex 2 and row 0 chosen, both times are built as
                        // tomorrow's date plus the row's start and end time.
                        startChargeTimeType = 1
                        appointmentStartTime = TimeUtils.formatTomorrow()+" "+it.startTime
                        appointmentEndTime = TimeUtils.formatTomorrow()+" "+it.endTime
                        mStartTimeStamp=TimeUtils.dateToTimestamp(appointmentStartTime)
                        mEndTimeStamp=TimeUtils.dateToTimestamp(appointmentEndTime)
                    } else if (fixedAdapter.selectedPosition == fixedAdapter.tabIndex) {
                        // When the chosen row is the tabIndex row, only the end time is set; the
                        // start time stays empty, the type stays 0 and the start timestamp stays
                        // 0.
                        appointmentEndTime = TimeUtils.formatNow("yyyy-MM-dd")+" "+it.endTime
                        mEndTimeStamp=TimeUtils.dateToTimestamp(appointmentEndTime)
                    } else {
                        startChargeTimeType = 1
                        appointmentStartTime = TimeUtils.formatNow("yyyy-MM-dd")+" "+it.startTime
                        appointmentEndTime = TimeUtils.formatNow("yyyy-MM-dd")+" "+it.endTime
                        mStartTimeStamp=TimeUtils.dateToTimestamp(appointmentStartTime)
                        mEndTimeStamp=TimeUtils.dateToTimestamp(appointmentEndTime)
                    }

                    // apply on a nullable receiver returns appointConfig itself, so bean is null
                    // when setData got no config, and each this?. assignment is then skipped.
                    val bean=appointConfig.apply {
                        this?.fixedTimeStartChargeTimeType=startChargeTimeType
                        this?.fixedTimeEndChargeTimeType=1
                        this?.fixedTimeCurrentPosition = fixedAdapter.selectedPosition
                        this?.fixedTimeAppointmentStartTime = appointmentStartTime
                        this?.fixedTimeAppointmentEndTime = appointmentEndTime
                        this?.fixedTimeStartTimeStamp=mStartTimeStamp
                        this?.fixedTimeEndTimeStamp=mEndTimeStamp
                    }

                    // With a stored config, the mutated object goes to the listener; without one,
                    // a new bean with the same values is built, so the listener gets a bean either
                    // way.
                    bean?.let { b -> onConfirmListener?.invoke(view,b) } ?:kotlin.run {
                        val bean= AppointFixedTimeConfigBean(
                            fixedTimeCurrentPosition = fixedAdapter.selectedPosition,
                            fixedTimeStartChargeTimeType = startChargeTimeType,
                            fixedTimeEndChargeTimeType = 1,
                            fixedTimeAppointmentStartTime = appointmentStartTime,
                            fixedTimeAppointmentEndTime = appointmentEndTime,
                            fixedTimeStartTimeStamp = mStartTimeStamp,
                            fixedTimeEndTimeStamp = mEndTimeStamp)
                        onConfirmListener?.invoke(view,bean)
                    }

                    // Runs after the listener in both paths, and also when no listener is set.
                    dismiss()

                }?:let {
                    // Reached only when the adapter reports no selected item; the dialog stays
                    // open.
                    TipsToast.showTips("请选择尖峰平谷时段")
                }
            }
        }

        /**
         * A null list makes the whole call do nothing, so the config and callbackType are ignored
         * as well.
         */
        fun setData(priceStandardElectricList:MutableList<PriceStandardElectric>?,appointFixedTimeConfigBean: AppointFixedTimeConfigBean?,callbackType:Int){
            priceStandardElectricList?.let { it->
                this.priceList=it

                // indexOfFirst returns -1 when no row has tab 1, so tabIndex, and possibly
                // selectedPosition, become -1.
                var  index = it.indexOfFirst {
                    it.tab==1
                }

                fixedAdapter.tabIndex=index

                fixedAdapter.discountType = callbackType

                appointFixedTimeConfigBean?.let {
                    appointConfig=it

                    // A stored position of -1 means there was no earlier choice, so the tab row is
                    // preselected instead.
                    if(it.fixedTimeCurrentPosition==-1){
                        fixedAdapter.selectedPosition=index
                    }else{
                        // The stored position is restored as given and is not checked against the
                        // size of the new list.
                        fixedAdapter.selectedPosition=it.fixedTimeCurrentPosition
                    }
                } ?: kotlin.run {
                    fixedAdapter.selectedPosition=index
                }


                // Runs after tabIndex and selectedPosition are set, so the refreshed rows already
                // reflect both.
                fixedAdapter.setData(priceList)

            }
        }
    }
}

/*
 * Bottom dialog that lists coupons and reports the one the user taps. CouponDialogFragment only
 * wraps the Builder, which inflates the layout, attaches a lazily created CouponAdapter to the
 * RecyclerView, and offers setCouponList and setOnConfirmListener for chaining. A tap marks the
 * coupon selected, passes the dialog and position to the confirm listener, then dismisses.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.CouponAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogCouponBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.DimenUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class CouponDialogFragment {

class Builder(activity: FragmentActivity):BaseDialogFragment.Builder<Builder>(activity) {

    private val mBinding:DialogCouponBinding = DialogCouponBinding.inflate(LayoutInflater.from(activity))

    val couponAdapter :CouponAdapter by lazy {
        CouponAdapter().apply {
            // The listener is read at click time, so one set after the adapter is created is still
            // used; with none set, a tap only selects and dismisses.
            setOnItemClickListener { _, pos ->
                selectCoupon(pos)
                getOnConfirmListener()?.invoke(getDialog(),pos)
                dismissDialog()
            }
        }
    }

    init {
        setContentView(mBinding.root)
        setWidth(DimenUtils.getDisplayWidth())
        // Half the display height plus 300 px, e.g. a 2400 px tall display gives 1500 px.
        setHeight((DimenUtils.getDisplayHeight()/2)+300)
        setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
       // Takes effect only if a dialog already exists at this point; otherwise the navigation bar
       // color is left as is.
       getDialog()?.window?.let {
           it.setNavigationBarColor(getColorValue(CommonR.color.white))
       }

        setThemeStyle(FrameworkR.style.BaseDialogStyle)
        setGravity(Gravity.BOTTOM)
        with(mBinding){
            rvCouponView.layoutManager=LinearLayoutManager(activity)
            rvCouponView.adapter=couponAdapter

            ivClose.setDebouncedClick {
                dismissDialog()
            }
        }
    }

    private fun dismissDialog(){
        dismiss()

    }



    fun getCouponList() = couponAdapter.data

    /**
     * 用户选择
     */
    private var onConfirmListener:((baseDialog:Dialog?,pos:Int)->Unit)?=null



    fun getOnConfirmListener() = onConfirmListener

    fun setCouponList(couponList:List<CouponInfo>?):Builder{

        // Null and empty lists both show the no-data image and hide the list; the list is passed
        // to the adapter in either case.
        if (couponList.isNullOrEmpty()){
            mBinding.apply {
                imgDialogNoData.show()
                rvCouponView.hide()
            }
        }else{
            mBinding.apply {
                imgDialogNoData.hide()
                rvCouponView.show()
            }
        }

        couponAdapter.setData(couponList)
        return this

    }

    fun setOnConfirmListener(onConfirm:(baseDialog:Dialog?,pos:Int)->Unit):Builder{
        onConfirmListener=onConfirm
        return this
    }

}
}

/*
 * Shows a user's charging records in a popup at the bottom of the screen, built on
 * BasePopupWindow. init sets the layout and the background, and the binding, the list adapter and
 * the close button are set up once the library calls onViewCreated. showRecords then switches
 * between the filled list and the empty-state layout. The popup slides in from the bottom and
 * slides back out the same way.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.adapter.CurrentPowerRecordAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentBicycleCurrentPowerBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.UserChargingRecord
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class BicycleCurrentPowerDialogFragment(context : Context) : BasePopupWindow(context){

    /**
     * Stays null until onViewCreated runs, and showRecords does nothing while it is null.
     */
    private var binding: DialogFragmentBicycleCurrentPowerBinding? = null

    init {
        setContentView(R.layout.dialog_fragment_bicycle_current_power)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        // The background is aligned to the bottom, so it lines up with where the popup appears.
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding is bound to the content view the library already inflated rather than
        // inflating a new one.
        binding = DialogFragmentBicycleCurrentPowerBinding.bind(contentView)
        binding?.let {
            it.powerList.layoutManager = LinearLayoutManager(it.powerList.context)
            recordAdapter = CurrentPowerRecordAdapter()
            it.powerList.adapter = recordAdapter
            it.closeImage.setDebouncedClick {
                dismiss()
            }
        }
    }


    private var recordAdapter: CurrentPowerRecordAdapter? = null

    /**
     * A null or empty list hides the list, shows noDataLayout and leaves the adapter's old data in
     * place. A list of three records shows the list, hides the empty layout and passes the records
     * to the adapter.
     */
    fun showRecords(list: MutableList<UserChargingRecord>?) {
        if (binding == null) return
        if (list != null && list.size > 0) {
            binding!!.powerList.show()
            binding!!.noDataLayout.hide()
            recordAdapter?.setData(list)
        } else {
            binding!!.powerList.hide()
            binding!!.noDataLayout.show()
        }
    }

    /**
     * The popup slides down off the screen when it is dismissed.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }

    /**
     * The popup slides up from the bottom when it is shown.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
    }
}

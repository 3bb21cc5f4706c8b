/*
 * Shows the user's cars in a popup that slides up from the bottom and reports which one was
 * tapped. onViewCreated binds the layout and creates the adapter. It wires item taps to mark the
 * selection, notify itemClickListener and close the popup, and updateCars then fills that adapter.
 * The close and add-car buttons also dismiss, the latter after opening the add-car web page.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.adapter.SelectedCarAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentSelectedCarBinding
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

/**
 * desc   : 车辆选择器
 */
class SelectedCarDialogFragment(context: Context) : BasePopupWindow(context) {

    /**
     * Both stay null until onViewCreated runs, so an updateCars call made before then changes
     * nothing.
     */
    private var binding: DialogFragmentSelectedCarBinding? = null
    private var adapter: SelectedCarAdapter? = null

    var itemClickListener: ((itemView: View, position: Int) -> Unit)? = null

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }

    init {
        setContentView(R.layout.dialog_fragment_selected_car)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(lvcc.charge.cloud.common.R.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFragmentSelectedCarBinding.bind(contentView)
        binding!!.apply {
            adapter = SelectedCarAdapter()
            rvCarInfoView.layoutManager = LinearLayoutManager(rvCarInfoView.context)
            rvCarInfoView.adapter = adapter
            adapter?.setOnItemClickListener { itemView, position  ->
                adapter?.selectCar(position)
                itemClickListener?.invoke(itemView, position)
                dismiss()
            }
            ivClose.setDebouncedClick {
                dismiss()
            }

            tvAddCar.setDebouncedClick {
                // Opens the add-car page by a relative path with an empty title, then closes this
                // popup.
                WebServiceProvider.openWebWithData(
                    title = "",
                    url = "/subPackageE/pages/myCar/addCar",
                )
                dismiss()
            }
        }
    }

    fun updateCars(list: List<MyCarInfo>?) {
        // A null list keeps the current items, while a non-null one, even an empty one, goes
        // through clear2 and then setData.
        if (list != null) {
            adapter?.clear2()
            adapter?.setData(list)
        }
    }
}

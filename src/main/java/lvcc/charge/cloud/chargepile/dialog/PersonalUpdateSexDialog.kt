/*
 * Builds a bottom-anchored, screen-wide sheet where the user picks one of two sex values and
 * confirms it. The Builder inflates the layout, configures the base dialog, and seeds the
 * highlighted tile from defaultSex through updateSexSelection. updateSexSelection is the only
 * writer of selectedSex, and it restyles both tiles together. Tile taps change the choice. Submit
 * hands selectedSex to onSexSelected and closes, unless nothing is chosen, in which case it shows
 * a prompt and stays open.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogPersonalUpdateSexInfoBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ScreenUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

class PersonalUpdateSexDialog {
    class Builder(activity: FragmentActivity, defaultSex: Int) :
        BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * This is read only when submit is tapped, so it can be assigned any time after
         * construction. If it is left null, submit still closes the dialog without reporting the
         * choice.
         */
        var onSexSelected: ((sex: Int) -> Unit)? = null
        private val binding = DialogPersonalUpdateSexInfoBinding.inflate(LayoutInflater.from(activity))
        /**
         * Holds 1, 0 or -1. Because only updateSexSelection writes it, any other defaultSex is
         * normalised to -1 by the init call below.
         */
        private var selectedSex: Int = defaultSex

        init {
            setContentView(binding.root)
            // 设置最大宽度
            setWidth(ScreenUtils.getScreenWidth())
            // 设置动画样式
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            // 设置对齐方式
            setGravity(Gravity.BOTTOM)
            // 设置是否可取消弹窗
            setCancelable(true)
            // 设置点击外部是否可以关闭弹窗
            setCanceledOnTouchOutside(true)
            // Runs after the binding exists so the tiles match defaultSex from the start. For
            // example, defaultSex 5 falls to the else branch, which leaves both tiles grey and
            // selectedSex -1.
            updateSexSelection(defaultSex)
            binding.tvClose.setDebouncedClick {
                dismiss()
            }
            binding.tvSubmit.setDebouncedClick {
                // -1 can only survive to here when defaultSex was neither 0 nor 1 and no tile has
                // been tapped since. The sheet stays open until the user picks one.
                if (selectedSex == -1) {
                    TipsToast.showTips("请选择性别")
                    return@setDebouncedClick
                }
                onSexSelected?.invoke(selectedSex)
                dismiss()
            }
            binding.flSexMan.setDebouncedClick {
                updateSexSelection(1)
            }
            binding.flSexWoman.setDebouncedClick {
                updateSexSelection(0)
            }

        }

        /**
         * Every branch sets selectedSex plus the background, text colour and icon selected state
         * of both tiles. This keeps the two tiles from ever both looking chosen. Values other than
         * 0 and 1 reset both tiles to the unselected style.
         */
        private fun updateSexSelection(sex: Int) {
            when (sex) {
                0 -> { // 女
                    selectedSex = 0
                    binding.flSexMan.background = getDrawableResource(R.drawable.corner_bg_f2f2f2_radius_8dp)
                    binding.flSexWoman.background = getDrawableResource(R.drawable.corner_bg_30bf62_gradient_radius_8dp)
                    binding.tvMan.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909499))
                    binding.tvWoman.setTextColor(getColorValue(R.color.white))
                    binding.ivMan.isSelected = false
                    binding.ivWoman.isSelected = true
                }
                1 -> { // 男
                    selectedSex = 1
                    binding.flSexMan.background = getDrawableResource(R.drawable.corner_bg_30bf62_gradient_radius_8dp)
                    binding.flSexWoman.background = getDrawableResource(R.drawable.corner_bg_f2f2f2_radius_8dp)
                    binding.tvMan.setTextColor(getColorValue(R.color.white))
                    binding.tvWoman.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909499))
                    binding.ivMan.isSelected = true
                    binding.ivWoman.isSelected = false
                }
                else -> { // 未选择
                    selectedSex = -1
                    binding.flSexMan.background = getDrawableResource(R.drawable.corner_bg_f2f2f2_radius_8dp)
                    binding.tvMan.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909499))
                    binding.ivMan.isSelected = false
                    binding.tvWoman.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909499))
                    binding.ivWoman.isSelected = false
                    binding.flSexWoman.background = getDrawableResource(R.drawable.corner_bg_f2f2f2_radius_8dp)
                }
            }
        }
    }
}

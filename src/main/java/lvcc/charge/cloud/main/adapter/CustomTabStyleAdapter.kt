/*
 * Binds tab items in four layouts chosen by the view type the base adapter reports: 0 is a text
 * button, 1 a checkbox, 2 a radio button and 3 an image button. createBinding and bindItem must
 * use the same numbers, because bindItem casts holder.binding according to holder.itemViewType. An
 * unknown type inflates the text layout, which matches bindItem's else branch casting to
 * ItemTextButtonBinding. Each bind sets state from the item's checked flag, so recycled views
 * reflect the current item.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.CustomTabStyleInfo
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseMultiItemAdapter
import lvcc.charge.cloud.imageloader.loadImageDetectGif
import lvcc.charge.cloud.main.databinding.ItemCheckboxButtonBinding
import lvcc.charge.cloud.main.databinding.ItemImgButtonBinding
import lvcc.charge.cloud.main.databinding.ItemRadioButtonBinding
import lvcc.charge.cloud.main.databinding.ItemTextButtonBinding
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDrawables
import unnamed.show

class CustomTabStyleAdapter : BaseMultiItemAdapter<CustomTabStyleInfo>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ViewBinding {
        // Any type outside 0 to 3 falls back to the text-button layout.
        return when (viewType) {
            0 -> {
                ItemTextButtonBinding.inflate(layoutInflater, parent, false)
            }

            1 -> {
                ItemCheckboxButtonBinding.inflate(layoutInflater, parent, false)
            }

            2 -> {
                ItemRadioButtonBinding.inflate(layoutInflater, parent, false)
            }

            3 -> {
                ItemImgButtonBinding.inflate(layoutInflater, parent, false)
            }

            else -> {
                ItemTextButtonBinding.inflate(layoutInflater, parent, false)
            }
        }
    }

    override fun bindItem(holder: BaseBindViewHolder<ViewBinding>, info: CustomTabStyleInfo?, position: Int) {
        // A null item returns without touching the recycled views.
        info ?: return
        when (holder.itemViewType) {
            3 -> {
                val binding = holder.binding as ItemImgButtonBinding
                // Type-3 items are styled only when tabStyleTypeID is "tab_electronic_type"; any
                // other id leaves the recycled views as they were.
                if (info.tabStyleTypeID == "tab_electronic_type") {
                    // A checked item uses checkTabImgUrl and an unchecked one uses
                    // unCheckTabImgUrl. A non-empty URL shows the image and hides the text; an
                    // empty one hides the image and shows the fixed "电子充电卡" text. For example, a
                    // checked item with an empty checkTabImgUrl shows the text.
                    if (info.tabStyleChecked) {
                        if (StringUtils2.isNotEmpty(info.checkTabImgUrl)) {
                            binding.imageView.show()
                            binding.textView.hide()
                            binding.imageView.loadImageDetectGif(info.checkTabImgUrl)
                        } else {
                            binding.imageView.hide()
                            binding.textView.show()
                            binding.textView.text = "电子充电卡"
                        }
                    } else {
                        if (StringUtils2.isNotEmpty(info.unCheckTabImgUrl)) {
                            binding.imageView.show()
                            binding.textView.hide()
                            binding.imageView.loadImageDetectGif(info.unCheckTabImgUrl)
                        } else {
                            binding.imageView.hide()
                            binding.textView.show()
                            binding.textView.text = "电子充电卡"
                        }
                    }
                }

            }

            1 -> {
                val binding = holder.binding as ItemCheckboxButtonBinding
                binding.checkBox.text = info.tabStyleText
                // The checked state comes from the data on every bind, so a reused checkbox does
                // not carry over its last state.
                binding.checkBox.isChecked = info.tabStyleChecked
            }

            2 -> {
                val binding = holder.binding as ItemRadioButtonBinding
                binding.radioButton.text = info.tabStyleText
                binding.radioButton.isChecked = info.tabStyleChecked
                if (info.tabStyleTypeID == "tab_electronic_type") {
                }
            }

            else -> {
                // Covers type 0 and any unknown type, both of which use the text-button layout.
                val binding = holder.binding as ItemTextButtonBinding
                binding.locationCityText.text = info.tabStyleText
                // Checked state uses green text, a white rounded background and an up-arrow icon.
                // The icon is chosen by whether requestDistanceArgument equals "", which picks
                // home_select_city_icon_up; any other value picks car_home_select_city_icon_up.
                if (info.tabStyleChecked) {
                    binding.locationCityText.setTextColor(color.app_theme_text_color_30BF62.getColorValue())
                    binding.locationCityText.background = R.drawable.shape_white_radius_6dp.getDrawableResource()
                    if (info.requestDistanceArgument == "") {
                        binding.locationCityText.setDrawables(0, 0, R.mipmap.home_select_city_icon_up, 0)
                    } else {
                        binding.locationCityText.setDrawables(0, 0, R.mipmap.car_home_select_city_icon_up, 0)
                    }
                } else {
                    // Unchecked clears the background. An argument equal to "" gives dark text and
                    // home_select_city_icon, while any other value keeps the green text with
                    // home_select_city_icon_down, so only the background and arrow differ from the
                    // checked state.
                    binding.locationCityText.background = null
                    if (info.requestDistanceArgument == "") {
                        binding.locationCityText.setTextColor(color.text_color_04080A.getColorValue())
                        binding.locationCityText.setDrawables(0, 0, R.mipmap.home_select_city_icon, 0)
                    } else {
                        binding.locationCityText.setTextColor(color.app_theme_text_color_30BF62.getColorValue())
                        binding.locationCityText.setDrawables(0, 0, R.mipmap.home_select_city_icon_down, 0)
                    }
                }
            }
        }
    }
}

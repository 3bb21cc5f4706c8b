package lvcc.charge.cloud.common.view.pick.view

/**
 * 选择器（Android-PickerView 的 TimePickerView / OptionsPickerView，stubs 里的替身）。
 */
typealias TimePickerView = com.bigkoo.pickerview.view.TimePickerView

typealias OptionPickerView<T> = com.bigkoo.pickerview.view.OptionsPickerView<T>

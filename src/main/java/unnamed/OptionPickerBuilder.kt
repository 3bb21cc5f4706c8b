package unnamed

/**
 * 条件选择器构建者（Android-PickerView 的 OptionsPickerBuilder，stubs 里的替身）。
 */
typealias OptionPickerBuilder = com.bigkoo.pickerview.builder.OptionsPickerBuilder

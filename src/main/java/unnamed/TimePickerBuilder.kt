package unnamed

/**
 * 时间选择器构建者（Android-PickerView 的 TimePickerBuilder，stubs 里的替身）。
 */
typealias TimePickerBuilder = com.bigkoo.pickerview.builder.TimePickerBuilder

typealias TimePickerViewBuilder = com.bigkoo.pickerview.builder.TimePickerBuilder

/*
 * Selects how an overdue notice is shown: a dialog, page text, or nothing.
 */
package lvcc.charge.cloud.common.model.custom

/**
 * 逾期显示类型
 */
enum class OverdueDisplayType {
    DIALOG,
    PAGE_TEXT,
    NONE
}

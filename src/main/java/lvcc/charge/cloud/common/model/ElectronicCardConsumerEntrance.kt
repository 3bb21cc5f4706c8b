/*
 * Identifies the bicycle or car page from which a card purchase or renewal starts.
 */
package lvcc.charge.cloud.common.model

/**
 * Keys run 1 to 9, following declaration order.
 */
enum class ElectronicCardConsumerEntrance(val key: Int) {
    BICYCLE_BUY_CARD_PAGE(1),

    BICYCLE_RENEW_CARD_PAGE(2),

    BICYCLE_CONFIRM_PAY_ASYNC_BUY_CARD_PAGE(3),

    BICYCLE_CONFIRM_PAY_ASYNC_RENEW_CARD_PAGE(4),

    BICYCLE_CASH_REGISTER_ASYNC_BUY_CARD_PAGE(5),

    BICYCLE_CASH_REGISTER_ASYNC_RENEW_CARD_PAGE(6),

    CAR_BUY_CARD_PAGE(7),

    CAR_RENEW_CARD_PAGE(8),

    CAR_CONFIRM_PAY_ASYNC_BUY_CARD_PAGE(9),

}

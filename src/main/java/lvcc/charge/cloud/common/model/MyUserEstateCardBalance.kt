/*
 * Holds a total amount as a String with a card count and an invalid card count.
 */
package lvcc.charge.cloud.common.model

data class MyUserEstateCardBalance(
    val totalAmount: String,
    val cardCount: Int,
    val invalidCardCount: Int,
)

package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param gearId 档位ID
 * @param amount 档位面值
 * @param giftAmount 赠送金额
 */
@Parcelize
data class ElectronicCardFaceValue(
    val gearId: String?,
    val amount: String,
    val giftAmount: String
):Parcelable

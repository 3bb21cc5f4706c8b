/*
 * Describes a device by name, id and simId; every property is nullable.
 */
package lvcc.charge.cloud.common.model.wash.response

data class WashDeviceResponse(
        val name:String?,
        val id:Int?,
        val simId:String?
)

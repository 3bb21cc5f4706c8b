/*
 * Enumerates charge, replace and wash business models, each with a numeric type and a display
 * name.
 */
package lvcc.charge.cloud.common.model

enum class BusinessModelType(var type:Int, var typeName:String) {
        CHARGE_MODEL(0,"充电模式"), REPLACE_MODEL(1,"换电模式"), WASH_MODEL(2,"洗车模式");
}

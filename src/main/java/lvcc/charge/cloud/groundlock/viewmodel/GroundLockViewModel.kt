/*
 * Loads a device's ground-lock ports, preselects one of them, builds a text description of the
 * over-time occupation pricing for that port, and sends lower-lock commands. Callers set the
 * device id, port number and SIM id before calling loadDevicePorts, because it reads them to fetch
 * the config and to match the recommended port. loadDevicePorts passes the chosen port's price id
 * to findOverPriceById before it publishes the config. Results reach the UI through three flows:
 * config, lock events and over-price text.
 */
package lvcc.charge.cloud.groundlock.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.custom.CustomTimeOutOccupationInfo
import lvcc.charge.cloud.common.model.custom.CustomTotalOccupationInfo
import lvcc.charge.cloud.common.model.custom.DeviceGroundLockPortInfo
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.custom.GroundLockStatus
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.groundlock.repository.GroundLockRepository
import lvcc.charge.cloud.groundlock.service.GroundLockServiceImpl
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class GroundLockViewModel : BaseViewModel() {

    private val groundLockService by lazy { GroundLockServiceImpl() }

    private val lockRepository by lazy { GroundLockRepository() }

    /**
     * Starts as Loading and is reset to Loading on each load. Only Success results are ever
     * written, so a failed fetch leaves it at Loading.
     */
    private val configState = MutableStateFlow<Result<GroundLockConfig>>(Result.Loading)

    val config = configState.asStateFlow()

    /**
     * Has no replay, so events emitted while nothing is collecting are lost.
     */
    private val lockEvent = MutableSharedFlow<Result<String>>()

    val lockEventFlow = lockEvent.asSharedFlow()

    private val overPriceState = MutableStateFlow<Result<StringBuilder>>(Result.Loading)

    val overPriceFlow = overPriceState.asStateFlow()

    /**
     * These three values default to empty or -1 and are only used to find the recommended port.
     * With the defaults, a recommended search normally finds no match.
     */
    private var deviceId: String? = ""

    private var portNum: Int? = -1

    private var simId: String? = ""

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setPortNum(portNum: Int?) {
        this.portNum = portNum
    }

    fun setSimId(simId: String?) {
        this.simId = simId
    }

    fun loadDevicePorts(isRecommend: Boolean) {
        viewModelScope.launch {
            configState.value = Result.Loading
            groundLockService.getGroundLockConfig(deviceId)
                .collect {
                    if (it is Result.Success) {
                        // The copied list is written back into the result, so the selection flags
                        // and sort order appear in the config that is emitted.
                        val ports = it.data.ports?.toMutableList()?.also { list -> it.data.ports = list }
                        var newSelectPriceId = -1
                        if (isRecommend) {  //选择推荐锁
                            if (!ports.isNullOrEmpty()) {
                                val recommendLock = ports.find { portInfo ->
                                    portInfo.portNum == portNum
                                            && portInfo.simID == simId
                                            && portInfo.lockStatus == GroundLockStatus.FREE
                                }
                                if (recommendLock != null) {
                                    recommendLock.isSelected = true
                                    recommendLock.isRecommend = true
                                    newSelectPriceId =
                                        recommendLock.priceStandardId
                                            ?: -1
                                    // Booleans sort false before true, so the recommended port
                                    // moves to the end. The stable sort keeps the other ports in
                                    // their order.
                                    ports.sortBy { portInfo ->
                                        portInfo.isRecommend
                                    }
                                } else {
                                    // When no free port matches, the first port is used instead.
                                    // selectPort returns its price id even if that lock is not
                                    // free.
                                    val firstPort = ports.first()
                                    newSelectPriceId = selectPort(firstPort)
                                }
                            }
                        } else {
                            if (!ports.isNullOrEmpty()) {
                                if (ports.isNotEmpty()) {
                                    if (ports.size > 0) {
                                        val firstPort = ports.first()
                                        newSelectPriceId = selectPort(firstPort)
                                    }
                                }
                            }
                        }
                        // Receives -1 when the list is null or empty, or when the chosen port has
                        // no price standard.
                        findOverPriceById(
                            newSelectPriceId
                        )
                        // By this point findOverPriceById has already set the over-price flow to
                        // Loading, so the two flows update independently.
                        configState.emit(it)
                    }
                }
        }
    }

    /**
     * A null port sends a null lock number to the service. Loading is emitted first, then every
     * result the service produces.
     */
    fun lowerLock(port: DeviceGroundLockPortInfo?) {
        viewModelScope.launch {
            lockEvent.emit(Result.Loading)
            groundLockService.lowerLock(port?.lockNo)
                .collect {
                    lockEvent.emit(it)
                }
        }
    }

    /**
     * 选择地锁，更新选中的price标准
     * @param deviceGroundLockPortInfo 选择的地锁
     *
     */
    fun selectPort(deviceGroundLockPortInfo: DeviceGroundLockPortInfo?): Int {
        // Only a FREE lock is flagged as selected, but the price id is returned either way. For
        // example, an occupied port with priceStandardId 7 returns 7 and stays unselected, and a
        // null port returns -1.
        if (deviceGroundLockPortInfo?.lockStatus == GroundLockStatus.FREE) {
            deviceGroundLockPortInfo.isSelected = true
        }
        return deviceGroundLockPortInfo?.priceStandardId ?: -1
    }

    fun findOverPriceById(overPriceStandardId: Int?) {
        // Set before the coroutine starts, so observers see Loading right away instead of the
        // previous text.
        overPriceState.value = Result.Loading
        viewModelScope.launch {
            val overSb = StringBuilder()
            val customTotalOccupationInfo: CustomTotalOccupationInfo? =
                lockRepository.findOverPriceById(overPriceStandardId)
            val outOccupationList: List<CustomTimeOutOccupationInfo>? =
                customTotalOccupationInfo?.outOccupationList
            // When the info is null, type is null and the else branch runs. With no rules, no
            // header and no list, an empty builder is emitted as Success.
            if (customTotalOccupationInfo?.type == -1) {
                overSb.append(customTotalOccupationInfo.billingRulesInfo?.freeTimeName)
            } else {
                val billingRulesInfo = customTotalOccupationInfo?.billingRulesInfo;
                if (billingRulesInfo != null) {
                    overSb.append(billingRulesInfo.freeTimeName)
                        .append("：")
                        .append(
                            billingRulesInfo.freeTime
                        )
                        .append("，")
                        .append(billingRulesInfo.maxFeeDeductionName)
                        .append("：")
                        .append(
                            billingRulesInfo.maxFeeDeduction
                        )
                        .append("\n")
                }
                // Type 1 gets the time-period header and type 0 gets the gradient header. Any
                // other type gets rows with no header.
                if (customTotalOccupationInfo?.type == 1) {
                    overSb.append("占用费时段收费：").append("\n")
                } else if (customTotalOccupationInfo?.type == 0) {
                    overSb.append("占用费梯度计费：").append("\n")
                }
                // Each row is start-end, a space, then price and unit. For example, 08:00, 10:00,
                // 2 and h become "08:00-10:00 2h". Newlines go between rows but not after the last
                // one.
                outOccupationList?.forEachIndexed { index, customOutOccupationInfo ->
                    overSb.append(customOutOccupationInfo.startTime)
                        .append("-").append(customOutOccupationInfo.endTime)
                        .append(" ").append(customOutOccupationInfo.standardUnitPrice)
                        .append(customOutOccupationInfo.standardUnit)
                    if (index != outOccupationList.size - 1) {
                        overSb.append("\n")
                    }
                }
            }
            // The builder object itself is emitted, not a String copy.
            overPriceState.emit(Result.Success(overSb))
        }
    }
}

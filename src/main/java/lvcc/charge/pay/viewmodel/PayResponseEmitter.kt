/*
 * Collects raw pay-response JSON strings from a flow, parses each into a PayResponse and routes it
 * by the pay type fixed at construction. Depending on that type, it updates view model fields,
 * starts a timed result task, navigates to the mine page, or passes the raw JSON to the payment
 * center or a web page.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.isValidJson
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.hasText

internal class PayResponseEmitter(private val type: Int, private val payAmount:String, private val request: PayRequest, private val viewModel: CarPilePayViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Blank or non-JSON strings are dropped silently, before any parsing happens.
        if (value.hasText() && isValidJson(value)){
            val response = gson(true).fromJson(value, PayResponseType().type) as PayResponse
            val msg = response.orderNum
            // A missing resultKey becomes an empty string, so the hasText checks below treat it as
            // absent.
            val resultKey = response.resultKey?:""
            when (type) {
                6-> {
                    // For type 6, an amount at or below zero with charge method 1 skips result
                    // tracking and navigates away. For example, payAmount "0" gives 0.0 <= 0.
                    // Otherwise type 6 behaves like type 7, except that it sets the description
                    // before the tip.
                    if (payAmount.hasText() && payAmount.toDouble()<=0 && request.chargeMethod==1){
                        MainServiceProvider.navigateToChargeService("/pages/mine/Mine",true)
                        ChargeDetailServiceProvider.refreshChargeDetail()
                    }else{
                        viewModel.customPayInfos.value=request.portNum
                        viewModel.timeStampData=response.systemDate
                        if (resultKey.hasText()){
                            if(payAmount.hasText()&&payAmount.toDouble()<=0){
                                viewModel.startTimeTask(resultKey,msg)
                            }else{
                                viewModel.discountDescData.value=msg
                                viewModel.tipTextData.value=resultKey
                            }
                        }
                    }
                }
                7-> {
                    viewModel.customPayInfos.value=request.portNum
                    viewModel.timeStampData=response.systemDate
                    if (resultKey.hasText()){
                        // An amount at or below zero starts the timed task with resultKey and
                        // orderNum. A positive amount stores them in tipTextData and
                        // discountDescData instead.
                        if(payAmount.hasText()&&payAmount.toDouble()<=0){
                            viewModel.startTimeTask(resultKey,msg)
                        }else{
                            viewModel.tipTextData.value=resultKey
                            viewModel.discountDescData.value=msg
                        }
                    }
                }
                30-> {
                    viewModel.discountDescData.value=msg
                }
                33-> {
                    viewModel.tipTextData.value= response.userInput.toString()
                    viewModel.discountDescData.value=msg
                    // Types 33 and 34 pass the original JSON string on, not the parsed object.
                    PaymentControlCenter.startPay(type,value)
                }
                34-> {
                    viewModel.tipTextData.value=resultKey
                    viewModel.discountDescData.value=msg
                    WebServiceProvider.openWebWithData("京东支付",response.outChainPayUrl,value)
                }
                // Type 35 starts the timed task even when resultKey is empty. Any type not listed
                // is ignored.
                35->{
                    viewModel.startTimeTask(resultKey,msg)
                }
            }
        }
    }
}

/*
 * Implementation of IApiErrorCallback that adds no members of its own.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

internal class PayResultErrorCallback : IApiErrorCallback

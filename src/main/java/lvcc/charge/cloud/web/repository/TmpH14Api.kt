package lvcc.charge.cloud.web.repository

import lvcc.charge.cloud.network.api.WebApi
import lvcc.charge.cloud.network.manager.ApiManager

// TEMPORARY (H14): until ApiManager has these; delete then.
fun ApiManager.Companion.webApi(): WebApi = create(WebApi::class.java)
fun ApiManager.Companion.orderQdApi(): WebApi = webApi()
fun ApiManager.Companion.incomeApi(): WebApi = webApi()

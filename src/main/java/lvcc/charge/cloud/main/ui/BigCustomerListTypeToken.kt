package lvcc.charge.cloud.main.ui

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity

/**
 * 把 "[{...}, {...}]" 这样的 JSON 集合数据转成对应的 `List<UserBindBigCustomerEntity>` 集合
 */
class BigCustomerListTypeToken : TypeToken<List<UserBindBigCustomerEntity>>()

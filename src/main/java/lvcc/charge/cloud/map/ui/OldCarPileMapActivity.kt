package lvcc.charge.cloud.map.ui

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The pile map under the name and path the route table gives it (/map/activity/map): the screen is
 * [CarPileMapActivity].
 */
@Route(path = "/map/activity/map")
class OldCarPileMapActivity : CarPileMapActivity()

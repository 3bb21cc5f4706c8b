package unnamed

/**
 * A list item that says which view type it is shown with (BaseMultiItemAdapter reads itemType).
 */
interface MultiItem {
    val itemType: Int
}

/** The same item-type contract under the names the models use. */
typealias ItemType = MultiItem
typealias ItemTypeEntity = MultiItem
typealias ItemTypeHolder = MultiItem
typealias ItemTypeProvider = MultiItem

package unnamed

/** This text cut to [maxLength] characters, "..." marking a cut; null reads as "". */
fun String?.truncate(maxLength: Int): String {
    val text = this.orEmpty()
    return if (text.length > maxLength) text.take(maxLength) + "..." else text
}

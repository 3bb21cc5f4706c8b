package unnamed

/** The currentPage value an ad-opened H5 page is given (CustomWebService.openWebPage). */
object WebBusinessType {
    const val code = "advertisement"
}

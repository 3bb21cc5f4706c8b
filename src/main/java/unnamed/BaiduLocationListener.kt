package unnamed

/** The same map-screen location listener as [DeviceLocationListener], under the name the wash map uses. */
typealias BaiduLocationListener = DeviceLocationListener

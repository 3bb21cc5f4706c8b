package unnamed

/** The wash main screen's name for the ad SDK init that CarChargeMainActivity runs as SdkInitTask. */
typealias SdkCoreInitTask = SdkInitTask

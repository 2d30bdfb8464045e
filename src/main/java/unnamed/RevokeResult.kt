package unnamed

/** The account's devices listed after a revoke, with the line records it was checked against. */
class RevokeResult(devices: List<Device>, tunnels: List<*>) : DeviceListResult(tunnels, devices)

/** What the device list after a revoke says about the revoked device. */
enum class RevokeStatus(@JvmField val message: String) {
    SUBMITTED("撤销已提交"),
    STILL_PRESENT("设备仍在列表中，撤销尚未确认"),
    ABSENT_AFTER_UNCERTAIN_RESPONSE("设备已不在列表中"),
}

/** The context and line records that the cleanup after a revoke works on. */
class ServiceHolder(@JvmField val context: android.content.Context, @JvmField val store: TunnelStore)

/** A failed device list refresh after a revoke, worded by whether the revoke was submitted. */
class ls(message: String, cause: Throwable) : IllegalStateException(message, cause)

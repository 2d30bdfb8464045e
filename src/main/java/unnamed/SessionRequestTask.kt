package unnamed

/** Kind 4: the account's devices as the server lists them now. */
class SessionRequestTask(private val store: DeviceStore, private val auth: AuthInfo, private val completion: Any?, private val kind: Int) :
    suspend () -> List<Device> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): List<Device> =
        LongConstants.request(store.context, auth.account, auth.password) { client, a -> client.fetchDevices(a.baseUrl, a.accessToken) } as List<Device>
}

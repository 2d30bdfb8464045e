package unnamed

/** Requests run with the signed-in account, chosen by kind. Kind 1 revokes the device [name]. */
class AccountRequest(private val name: Any?, private val completion: Any?, private val kind: Int) :
    suspend (ApiClient, AuthInfo) -> Any? {

    override suspend fun invoke(client: ApiClient, auth: AuthInfo): Any? {
        client.deleteDevice(auth.baseUrl, auth.accessToken, name as String)
        return true
    }

    /** Runs the request with [account] (an AuthInfo). */
    suspend fun execute(account: Any?): Any? = invoke(ApiClient(), account as AuthInfo)
}

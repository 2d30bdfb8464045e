package unnamed

class RequestTask(
    private val kind: Int,
    private val client: Any,
    private val account: Any,
    private val name: Any,
) : suspend () -> Any? {
    /**
     * Drops completion and reorders the arguments into the primary constructor.
     */
    constructor(client: Any, account: Any, name: Any, completion: Any?, kind: Int) : this(kind, client, account, name)

    override suspend fun invoke() : Any? {
        return when (kind) {
            0 -> AppDispatchers.runWithAccount(
                (client as RequestClient).context,
                (account as AuthInfo).account,
                account.password,
                AccountRequest(name as String, null, 1),
            )
            else -> {
                val task = client as TunnelManager
                task.setup(account as Tunnel, name as TunnelState)
            }
        }
    }
}

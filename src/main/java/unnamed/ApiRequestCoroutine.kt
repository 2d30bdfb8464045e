/*
 * Dispatches an integer endpoint code to one ApiClient call using the session id and token from
 * AuthInfo, returning the result as Any?.
 */
package unnamed

import org.json.JSONObject

suspend fun ApiClient.apiRequest(endpoint:Int,auth:AuthInfo):Any? = when(endpoint){
    0,6 -> fetchNodes(auth.id,auth.credentials.token)
    1,2,7 -> fetchTrialStatus(auth.id,auth.credentials.token)
    3 -> fetchGames(auth.id,auth.credentials.token)
    4 -> fetchDevices(auth.id,auth.credentials.token).toList()
    5 -> fetchReferral(auth.id,auth.credentials.token).toString()
    8 -> fetchUpdate(auth.id,auth.credentials.token,562L)
    else -> {
        // Codes without a case send a version report and return Unit.
        request(auth.id,"/api/v1/client/version-report","POST",
            JSONObject().put("platform","android").put("version_code",562L).put("version_name","1.0.20261012.18").toString(),
            auth.credentials.token, 4096)
        Unit
    }
}

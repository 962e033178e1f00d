package unnamed

import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The Whisker cloud account: the login server's tokens and the GraphQL API. The refresh token is
// kept encrypted in [secrets]; the short-lived id token only in memory.
class CognitoClient(val prefs: EncryptedPrefs, val secrets: EncryptedPrefs) {
    private val http = OkHttpClient()
    private var idToken: String? = null
    private var expiresAt = 0L

    // The account's user id, saved whenever tokens are issued; null when nobody is logged in.
    fun userId(): String? = prefs.getPlain("userId")

    // Sends a GraphQL request with the account's token and returns its "data" object.
    suspend fun graphql(url: String, query: String, variables: Map<String, Any?>): JsonObject {
        val body = buildJsonObject {
            put("query", query)
            put("variables", JsonObject(variables.mapValues { toJson(it.value) }))
        }
        // The account preferences' "apiUrl" sends the request to another host, keeping the path.
        val target = prefs.getPlain("apiUrl")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url
        var response = post(target, body.toString(), mapOf("Authorization" to "Bearer ${token()}"))
        if (response.first == 401) {
            // The server has let the id token run out before the time it was given for (a clock
            // behind the server's): it is renewed with the refresh token and the request sent once more.
            idToken = null
            response = post(target, body.toString(), mapOf("Authorization" to "Bearer ${token()}"))
        }
        if (response.first == 401) {
            idToken = null
            throw AuthException("Login expired")
        }
        val reply = runCatching { json.parseToJsonElement(response.second).jsonObject }.getOrNull()
            ?: throw ActionException("Server error (HTTP ${response.first})")
        val data = reply.getObject("data")
        // Errors without any data fail the request; partial data is returned as it is.
        val error = reply.getArray("errors").firstOrNull()?.getString("message")
        if (data == null || (error != null && data.values.all { it is JsonNull })) throw ActionException(error ?: "Server error (HTTP ${response.first})")
        return data
    }

    // Signs in with email and password, and keeps the tokens that the login server issues.
    suspend fun login(email: String, password: String) {
        val address = email.trim()
        // An empty field is refused before anything is sent.
        if (address.isEmpty() || password.isEmpty()) throw AuthException("Enter your email and password")
        val result = initiateAuth("USER_PASSWORD_AUTH", mapOf("USERNAME" to address, "PASSWORD" to password))
        prefs.putString("email", address)
        secrets.putEncrypted("refresh", result.getString("RefreshToken") ?: throw AuthException("Login failed"))
    }

    private suspend fun token(): String {
        val current = idToken
        if (current != null && nowMillis() < expiresAt) return current
        val refresh = secrets.getDecrypted("refresh") ?: throw AuthException("Not logged in")
        initiateAuth("REFRESH_TOKEN_AUTH", mapOf("REFRESH_TOKEN" to refresh))
        return idToken!!
    }

    // Asks the login server for tokens. A refused refresh token is forgotten, so the app asks for a
    // new login.
    private suspend fun initiateAuth(flow: String, parameters: Map<String, String>): JsonObject {
        val body = buildJsonObject {
            put("AuthFlow", flow)
            put("ClientId", CLIENT_ID)
            put("AuthParameters", JsonObject(parameters.mapValues { JsonPrimitive(it.value) }))
        }
        val response = post(
            prefs.getPlain("authUrl") ?: AUTH_URL, body.toString(),
            mapOf("X-Amz-Target" to "AWSCognitoIdentityProviderService.InitiateAuth"), "application/x-amz-json-1.1"
        )
        val reply = runCatching { json.parseToJsonElement(response.second).jsonObject }.getOrNull() ?: JsonObject(emptyMap())
        if (response.first != 200) {
            if (flow == "REFRESH_TOKEN_AUTH" && response.first == 400) secrets.putEncrypted("refresh", null)
            throw AuthException(reply.getString("message") ?: "Login failed (HTTP ${response.first})")
        }
        val result = reply.getObject("AuthenticationResult") ?: throw AuthException("Login failed")
        val token = result.getString("IdToken") ?: throw AuthException("Login failed")
        idToken = token
        // The token is renewed a minute before it runs out.
        expiresAt = nowMillis() + ((result.getInt("ExpiresIn") ?: 3600) - 60) * 1000L
        claims(token).getString("sub")?.let { prefs.putString("userId", it) }
        return result
    }

    private suspend fun post(url: String, body: String, headers: Map<String, String>, type: String = "application/json"): Pair<Int, String> =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).post(body.toRequestBody(type.toMediaType()))
            headers.forEach { (name, value) -> request.header(name, value) }
            http.newCall(request.build()).execute().use { it.code to it.body.string() }
        }

    private fun claims(token: String): JsonObject =
        runCatching { json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject }
            .getOrDefault(JsonObject(emptyMap()))

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    companion object {
        // The login server, and this app's client id there. The account preferences' "authUrl"
        // and "apiUrl" send the requests to other hosts, such as test servers.
        const val AUTH_URL = "https://cognito-idp.us-east-1.amazonaws.com/"
        const val CLIENT_ID = "meowstache"
    }
}

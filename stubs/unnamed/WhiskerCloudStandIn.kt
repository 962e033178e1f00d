// Stand-in for the Whisker cloud on this machine, for the program's start and its tests. One server
// answers both services that CognitoClient talks to:
//  - the sign-in service (Amazon Cognito's InitiateAuth over its JSON 1.1 protocol, chosen by the
//    X-Amz-Target header): USER_PASSWORD_AUTH and REFRESH_TOKEN_AUTH for one account, issuing
//    JWT-shaped tokens (not signed) whose id token carries the user id as "sub", and refusing a
//    wrong password or an unknown or revoked refresh token with HTTP 400 as the service does;
//  - the Litter-Robot 4 GraphQL API at /graphql, which wants a live id token as Bearer token and
//    does the work of each operation on the account's data in WhiskerCloudAccount.
// The app reaches it through the account preferences' "authUrl" and "apiUrl".
package unnamed

import java.net.InetAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest

class WhiskerCloudStandIn(
    val email: String = "owner@example.com",
    val password: String = "Whiskers-4",
    private val clientId: String = CognitoClient.CLIENT_ID,
) : AutoCloseable {
    // The account's user id, as the id token's "sub" claim gives it.
    val userId: String = UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString()
    val account = WhiskerCloudAccount(userId)

    // How long an id token lasts, in seconds ("ExpiresIn").
    var tokenLifetimeSeconds = 3600

    private val server = MockWebServer()
    private val random = SecureRandom()
    // Issued id tokens and the time each expires; live refresh tokens; revoked ones.
    private val idTokens = HashMap<String, Long>()
    private val refreshTokens = HashSet<String>()
    private val revoked = HashSet<String>()

    // The address to give the app as both "authUrl" and "apiUrl", such as "http://127.0.0.1:41234".
    val url: String

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@WhiskerCloudStandIn) { answer(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = "http://127.0.0.1:${server.port}"
    }

    // Lets the id tokens issued so far run out, as if their hour had passed.
    @Synchronized
    fun expireIdTokens() {
        idTokens.replaceAll { _, _ -> 0L }
    }

    // Revokes every refresh token issued so far, as signing out everywhere does.
    @Synchronized
    fun revokeRefreshTokens() {
        revoked += refreshTokens
        refreshTokens.clear()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val target = request.headers["X-Amz-Target"]
        val body = request.body?.utf8() ?: ""
        return when {
            request.method != "POST" -> reply(405, """{"message":"Method not allowed"}""")
            target == "AWSCognitoIdentityProviderService.InitiateAuth" -> initiateAuth(body)
            target != null -> authError("UnknownOperationException", "Unknown operation $target")
            request.url.encodedPath == "/graphql" -> graphql(request.headers["Authorization"], body)
            else -> reply(404, """{"message":"Not found"}""")
        }
    }

    // --- the sign-in service ---

    private fun initiateAuth(body: String): MockResponse {
        val request = runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull()
            ?: return authError("SerializationException", "Malformed request body")
        if (request.getString("ClientId") != clientId) return authError("ResourceNotFoundException", "User pool client ${request.getString("ClientId")} does not exist.")
        val parameters = request.getObject("AuthParameters") ?: JsonObject(emptyMap())
        return when (val flow = request.getString("AuthFlow")) {
            "USER_PASSWORD_AUTH" -> {
                val username = parameters.getString("USERNAME")
                val secret = parameters.getString("PASSWORD")
                when {
                    username.isNullOrEmpty() -> authError("InvalidParameterException", "Missing required parameter USERNAME")
                    secret.isNullOrEmpty() -> authError("InvalidParameterException", "Missing required parameter PASSWORD")
                    !username.equals(email, ignoreCase = true) || secret != password -> authError("NotAuthorizedException", "Incorrect username or password.")
                    else -> tokens(newRefreshToken())
                }
            }
            "REFRESH_TOKEN_AUTH" -> {
                val token = parameters.getString("REFRESH_TOKEN")
                when {
                    token.isNullOrEmpty() -> authError("InvalidParameterException", "Missing required parameter REFRESH_TOKEN")
                    token in revoked -> authError("NotAuthorizedException", "Refresh Token has been revoked")
                    token !in refreshTokens -> authError("NotAuthorizedException", "Invalid Refresh Token")
                    else -> tokens(null)
                }
            }
            else -> authError("InvalidParameterException", "Unsupported AuthFlow $flow")
        }
    }

    // A new id and access token; a new refresh token only at sign-in, as the service does.
    private fun tokens(refreshToken: String?): MockResponse {
        val now = nowMillis() / 1000
        val expires = now + tokenLifetimeSeconds
        val idToken = jwt(
            buildJsonObject {
                put("sub", userId)
                put("email", email)
                put("email_verified", true)
                put("iss", url)
                put("aud", clientId)
                put("token_use", "id")
                put("cognito:username", userId)
                put("auth_time", now)
                put("iat", now)
                put("exp", expires)
            }
        )
        idTokens[idToken] = expires * 1000
        val accessToken = jwt(
            buildJsonObject {
                put("sub", userId)
                put("iss", url)
                put("client_id", clientId)
                put("token_use", "access")
                put("scope", "aws.cognito.signin.user.admin")
                put("iat", now)
                put("exp", expires)
            }
        )
        val result = buildJsonObject {
            put("AccessToken", accessToken)
            put("ExpiresIn", tokenLifetimeSeconds)
            put("IdToken", idToken)
            if (refreshToken != null) put("RefreshToken", refreshToken)
            put("TokenType", "Bearer")
        }
        return reply(200, buildJsonObject { put("AuthenticationResult", result); put("ChallengeParameters", JsonObject(emptyMap())) }.toString(), AMZ_JSON)
    }

    // Refresh tokens are opaque to the app; these have the five parts of an encrypted token.
    private fun newRefreshToken(): String =
        (1..5).joinToString(".") { encode(ByteArray(if (it == 4) 256 else 16).also(random::nextBytes)) }.also { refreshTokens += it }

    private fun jwt(claims: JsonObject): String =
        encode("""{"kid":"stand-in","alg":"RS256"}""".toByteArray()) + "." + encode(claims.toString().toByteArray()) + "." +
            encode(ByteArray(32).also(random::nextBytes))

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun authError(type: String, message: String) =
        reply(400, buildJsonObject { put("__type", type); put("message", message) }.toString(), AMZ_JSON)

    // --- the GraphQL API ---

    private fun graphql(authorization: String?, body: String): MockResponse {
        val token = authorization?.removePrefix("Bearer ")
        val expires = idTokens[token]
        if (expires == null || expires <= nowMillis()) return reply(401, """{"message":"Unauthorized"}""")
        val fields = try {
            val request = json.parseToJsonElement(body).jsonObject
            GraphQlOperation(request.getString("query") ?: "", request.getObject("variables") ?: JsonObject(emptyMap())).fields()
        } catch (e: Exception) {
            return reply(400, buildJsonObject { put("errors", buildJsonArray { add(error(e.message ?: "Invalid request", null)) }) }.toString())
        }
        val errors = ArrayList<JsonElement>()
        val data = buildJsonObject {
            for (field in fields) {
                val value = try {
                    resolve(field.name, field.arguments)
                } catch (e: CloudApiError) {
                    errors += error(e.message ?: "Error", field.key)
                    JsonNull
                }
                put(field.key, value)
            }
        }
        return reply(200, buildJsonObject { put("data", data); if (errors.isNotEmpty()) put("errors", JsonArray(errors)) }.toString())
    }

    // Does the work of one top-level field of a query or mutation.
    private fun resolve(name: String, arguments: JsonObject): JsonElement {
        val input = arguments.getObject("input") ?: JsonObject(emptyMap())
        return when (name) {
            "getLitterRobot4ByUser" -> account.robotsOf(arguments.getString("userId"))
            "getPetsByUser" -> account.petsOf(arguments.getString("userId"))
            "getLitterRobot4Activity" -> account.activityOf(
                arguments.getString("serial"), arguments.getString("startTimestamp"), arguments.getString("endTimestamp"), arguments.getInt("limit")
            )
            "updateLitterRobot4" -> account.updateRobot(input)
            "toggleHopper" -> account.toggleHopper(arguments.getString("serial"), arguments.getBoolean("isRemoved"))
            "litterRobot4CompareFirmwareVersion" -> account.compareFirmware(arguments.getString("serial"))
            "litterRobot4TriggerFirmwareUpdate" -> account.triggerFirmwareUpdate(input.getString("serial"))
            "sendLitterRobot4Command" -> JsonPrimitive(account.command(input.getString("serial"), input.getString("command"), input.getString("value")))
            else -> throw CloudApiError("Cannot query field '$name' on this API")
        }
    }

    private fun error(message: String, field: String?) = buildJsonObject {
        put("message", message)
        if (field != null) put("path", buildJsonArray { add(JsonPrimitive(field)) })
    }

    private fun reply(code: Int, body: String, type: String = "application/json") =
        MockResponse.Builder().code(code).addHeader("Content-Type", type).body(body).build()

    override fun close() = server.close()

    private companion object {
        const val AMZ_JSON = "application/x-amz-json-1.1"
    }
}

// A top-level field of a GraphQL operation: its response key (the alias, else its name), its name
// and its arguments with the request's variables put in.
class GraphQlField(val key: String, val name: String, val arguments: JsonObject)

// Reads the top-level fields of a GraphQL request's operation, for WhiskerCloudStandIn. The fields'
// own selections are skipped: the stand-in answers with whole objects. No fragments or directives.
class GraphQlOperation(private val text: String, private val variables: JsonObject) {
    private var at = 0

    fun fields(): List<GraphQlField> {
        space()
        if (peek() != '{') {
            name() // query or mutation
            space()
            if (peek() != '(' && peek() != '{') name()
            space()
            if (peek() == '(') skipGroup('(', ')')
            space()
        }
        expect('{')
        val fields = ArrayList<GraphQlField>()
        while (true) {
            space()
            if (peek() == '}') return fields
            val key = name()
            space()
            val name = if (peek() == ':') { at++; space(); name() } else key
            space()
            val arguments = if (peek() == '(') arguments() else JsonObject(emptyMap())
            space()
            if (peek() == '{') skipGroup('{', '}')
            fields += GraphQlField(key, name, arguments)
        }
    }

    private fun arguments(): JsonObject {
        expect('(')
        val out = LinkedHashMap<String, JsonElement>()
        while (true) {
            space()
            if (peek() == ')') { at++; return JsonObject(out) }
            val name = name()
            space()
            expect(':')
            out[name] = value()
        }
    }

    private fun value(): JsonElement {
        space()
        val c = peek()
        return when {
            c == '$' -> { at++; variables[name()] ?: JsonNull }
            c == '{' -> {
                at++
                val out = LinkedHashMap<String, JsonElement>()
                while (true) {
                    space()
                    if (peek() == '}') { at++; break }
                    val name = name()
                    space()
                    expect(':')
                    out[name] = value()
                }
                JsonObject(out)
            }
            c == '[' -> {
                at++
                val out = ArrayList<JsonElement>()
                while (true) {
                    space()
                    if (peek() == ']') { at++; break }
                    out += value()
                }
                JsonArray(out)
            }
            c == '"' -> JsonPrimitive(string())
            c == '-' || c.isDigit() -> {
                val start = at
                while (at < text.length && (text[at].isDigit() || text[at] in "-+.eE")) at++
                val number = text.substring(start, at)
                JsonPrimitive(number.toLongOrNull() ?: number.toDouble())
            }
            else -> when (val word = name()) {
                "true" -> JsonPrimitive(true)
                "false" -> JsonPrimitive(false)
                "null" -> JsonNull
                else -> JsonPrimitive(word) // an enum value
            }
        }
    }

    private fun string(): String {
        expect('"')
        val out = StringBuilder()
        while (true) {
            when (val c = next()) {
                '"' -> return out.toString()
                '\\' -> when (val e = next()) {
                    'n' -> out.append('\n')
                    't' -> out.append('\t')
                    'r' -> out.append('\r')
                    'b' -> out.append('\b')
                    'f' -> out.append('\u000C')
                    'u' -> out.append(text.substring(at, at + 4).toInt(16).toChar()).also { at += 4 }
                    else -> out.append(e)
                }
                else -> out.append(c)
            }
        }
    }

    // Skips a bracketed group, nested groups and strings included.
    private fun skipGroup(open: Char, close: Char) {
        var depth = 0
        do {
            when (peek()) {
                '"' -> { string(); continue }
                open -> depth++
                close -> depth--
            }
            at++
        } while (depth > 0)
    }

    private fun name(): String {
        val start = at
        while (at < text.length && (text[at].isLetterOrDigit() || text[at] == '_')) at++
        if (start == at) throw IllegalArgumentException("Syntax Error: Expected Name, found ${describe()}")
        return text.substring(start, at)
    }

    // Whitespace, commas and comments separate tokens.
    private fun space() {
        while (at < text.length) {
            when {
                text[at].isWhitespace() || text[at] == ',' -> at++
                text[at] == '#' -> while (at < text.length && text[at] != '\n') at++
                else -> return
            }
        }
    }

    private fun expect(c: Char) {
        if (peek() != c) throw IllegalArgumentException("Syntax Error: Expected \"$c\", found ${describe()}")
        at++
    }

    private fun next(): Char = peek().also { at++ }

    private fun peek(): Char = if (at < text.length) text[at] else throw IllegalArgumentException("Syntax Error: Unexpected <EOF>")

    private fun describe() = if (at < text.length) "\"${text[at]}\"" else "<EOF>"
}

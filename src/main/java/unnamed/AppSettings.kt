package unnamed

import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object AppSettings {
    // Added by H7: the account's Notifications card (RobotSettingsScreen type 0) offers instant
    // notifications only with an account or Home Assistant connected, and not in the demo, whose
    // robots only change when a check reads them (so the periodic wording stands there).
    @JvmStatic
    fun hidesInstantToggle(): Boolean = !isConnected()

    @JvmStatic
    fun forcesPeriodicCheck(): Boolean = isDemo()

    // Added by H3: findClosestByTime as the robot History tab calls it from Java: the item whose
    // time (itemTime) is nearest to [time], among those within two minutes of it.
    @JvmStatic
    fun findNearest(items: Iterable<Any>, time: Long, itemTime: (Any) -> Any?): Any? =
        items.findClosestByTime(time) { (itemTime(it) as Number).toLong() }

    // The object itself, for the Java callers that read it as AppSettings.instance.
    @JvmField
    val instance: AppSettings = this

    // Kotlin and Java reach the client through getApi() below.
    @get:JvmName("apiClient")
    lateinit var api: CognitoClient
    lateinit var prefs: EncryptedPrefs
    lateinit var secrets: EncryptedPrefs
    lateinit var files: AppFiles

    // Until this time (epoch millis), clips are read from the away URL without trying the home one first.
    var backoffUntil = 0L
    /**
     * Holds the running clip retry, so only one runs at a time.
     */
    var clipRetryJob: Job? = null

    @JvmField
    val state = Repository(ConfigState())
    @JvmField
    val units = MutableStateFlow("kg")
    @JvmField
    val decimals = MutableStateFlow(1)
    @JvmField
    val showBlogs = Repository(false)
    @JvmField
    val showUnavailable = Repository(true)
    val lastError = MutableStateFlow<String?>(null)
    @JvmField
    val alerts = MutableStateFlow(AlertState())
    @JvmField
    var haConnection: HaConnection? = null
    @JvmField
    val localSettings = MutableStateFlow(SettingsState())
    // The same flows under the names some Java screens read: appState is state, settings is
    // localSettings.
    @JvmField
    val appState = state
    @JvmField
    val settings = localSettings
    @JvmField
    val messages = MutableStateFlow<List<WgMessage>>(emptyList())
    val clips = MutableStateFlow<List<Clip>>(emptyList())
    // The visit video clips, which the robot's weight list shows beside the weights they match.
    @JvmField
    val weightHistory = clips
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. A launch that fails shows
     * its error in the message dialog (lastError) instead of ending the app; a background refresh
     * that needs a new login leaves that to the screens, which route to the login by isConnected.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> if (e !is AuthException) lastError.value = e.message ?: e.toString() })
    val mutex = Mutex()

    val countries = listOf("United States", "Canada (English)", "Canada (French)", "United Kingdom", "Europe")

    val euCountryCodes = setOf(
        "AT","BE","BG","HR","CY","CZ","DK","EE","FI","FR","DE",
        "GR","HU","IE","IT","LV","LT","LU","MT","NL","PL","PT",
        "RO","SK","SI","ES","SE"
    )

    // Returns the item whose time is nearest to [time], among those within two minutes of it.
    fun <T : Any> Iterable<T>.findClosestByTime(time: Long, itemTime: (T) -> Long): T? =
        filter { abs(itemTime(it) - time) < 120_000 }.minByOrNull { abs(itemTime(it) - time) }

    // Formats a number with the chosen number of decimal places.
    fun formatDouble(d: Double): String = formatNumber("%." + decimals.value + "f", d)

    // Age of the pet from its birthday, in years and months.
    fun formatAge(pet: Pet, verbose: Boolean): String {
        val b = pet.birthday ?: return ""
        val age = b.periodUntil(LocalDate.today())
        return if (verbose) "${age.years} years ${age.months} months old" else "${age.years} yrs ${age.months} mos"
    }

    // Weights are stored in pounds and shown in the chosen unit.
    fun formatWeight(d: Double?, decimals: Int): String = if (d == null) "\u2014" else if (units.value == "kg") formatNumber("%.${decimals}f kg", d * 0.45359237) else formatNumber("%.${decimals}f lbs", d)
    @JvmStatic
    fun formatWeightDefault(d: Double?): String = formatWeight(d, decimals.value)

    // Converts a weight in pounds to the chosen unit.
    fun toKilograms(d: Double): Double = if (units.value == "kg") d * 0.45359237 else d

    // The same conversion under the charts' name.
    @JvmStatic
    fun convertWeight(pounds: Double): Double = toKilograms(pounds)

    @JvmStatic
    fun init(bundle: ServiceBundle) {
        val secretStore = bundle.secrets
        // Later calls do nothing, so settings already loaded aren't read again.
        if (!::api.isInitialized) {
            api = CognitoClient(bundle.apiPrefs, secretStore)
            prefs = bundle.prefs
            secrets = secretStore
            files = bundle.files
            units.value = prefs.getPlain("units") ?: "kg"
            decimals.value = prefs.prefs.getInt("decimals", 1)
            showBlogs.value = prefs.prefs.getBoolean("showBlogs", false)
            showUnavailable.value = prefs.prefs.getBoolean("showUnavailable", true)
            // A stored value that fails to decode falls back to the default rather than failing
            // startup.
            alerts.value = prefs.getPlain("alerts")?.let { runCatching { json.decodeFromString<AlertState>(it) }.getOrNull() } ?: AlertState()
            localSettings.value = prefs.getPlain("local")?.let { runCatching { json.decodeFromString<SettingsState>(it) }.getOrNull() } ?: SettingsState()
            state.update { it.copy(settings = localSettings.value.settings) }
            state.update { it.copy(assignments = localSettings.value.assignments) }
            messages.value = prefs.getPlain("messages")?.let { runCatching { json.decodeFromString<List<WgMessage>>(it) }.getOrNull() } ?: emptyList()
            scope.launch { refresh(false) }
            loadHistory()
            if (isDemo()) enableDemo()
        }
    }

    @JvmStatic
    fun clearCameraSettings() {
        for (key in listOf("clipsFolder", "camUrl", "camAwayUrl")) prefs.putString(key, null)
        secrets.putEncrypted("camToken", null)
        clips.value = emptyList()
    }

    fun getClipsFolder(): String? = prefs.getPlain("clipsFolder")

    // The Home Assistant media folder of the visit videos, as the settings screen names it.
    @JvmStatic
    fun visitVideosFolder(): String? = getClipsFolder()

    fun syncOwner() {
        // Syncing a real account always leaves demo mode.
        prefs.putBoolean2("demo", false)
        val owner = getApi().userId() ?: return
        val previous = prefs.getPlain("owner")
        if (previous != null && previous != owner) {
            // A different account: its activity history and messages mustn't
            // show up under this one.
            File(files.context.filesDir, if (isLocalMode()) "history-local.json" else "history2.json").delete()
            for (key in listOf("sent", "messages", "local")) prefs.putString(key, null)
            messages.value = emptyList()
            localSettings.value = SettingsState()
        }
        prefs.putString("owner", owner)
        state.value = ConfigState(settings = localSettings.value.settings)
        loadHistory()
    }

    fun findPetForActivity(activity: ActivityItem): Pet? {
        // The pet whose weight reading is nearest in time to the activity.
        val s = state.value
        val pairs = ArrayList<Pair<Pet, WeightRecord>>()
        for (p in s.pets) {
            val weights = s.weightReadings()[p.petId] ?: emptyList()
            pairs.addAll(weights.map { Pair(p, it) })
        }
        return pairs.findClosestByTime(activity.timestamp) { it.second.timestamp }?.first
    }

    fun getApi(): CognitoClient = api

    /**
     * In demo mode this is false, while isConnected is true.
     */
    @JvmStatic
    fun hasCredentials(): Boolean =
        if (isDemo()) false
        else if (isLocalMode()) secrets.getDecrypted("haToken") != null
        else getApi().secrets.getDecrypted("refresh") != null

    fun saveMessages() {
        prefs.putString("messages", json.encodeToString(messages.value))
    }

    // Puts posted alerts into the inbox, unread, newest first. An alert whose title and text are
    // there already isn't added again: each check posts every alert still in force.
    fun addMessages(alerts: List<Notice>) {
        val now = nowMillis()
        messages.update { inbox ->
            // Of the notices that share a notification (a tag), the last one stands, as on the phone.
            alerts.associateBy { it.tag }.values.filter { alert -> inbox.none { it.title == alert.title && it.body == alert.text } }
                .map { WgMessage(it.title, it.text, now) } + inbox
        }
        saveMessages()
    }

    // Every message in the inbox counts as read (the inbox was seen).
    fun markMessagesRead() {
        if (messages.value.none { !it.read }) return
        messages.update { inbox -> inbox.map { it.copy(read = true) } }
        saveMessages()
    }

    fun saveAlerts(a: AlertState) {
        alerts.value = a
        prefs.putString("alerts", json.encodeToString(a))
    }

    @JvmStatic
    fun setMode(local: Boolean) {
        prefs.putString("mode", if (local) "local" else "cloud")
        haConnection = null
        // Switching mode drops the other mode's data and loads the history file of the new mode.
        state.value = ConfigState(settings = localSettings.value.settings)
        loadHistory()
    }

    fun updateLocal(update: (SettingsState) -> SettingsState) {
        localSettings.value = update(localSettings.value)
        prefs.putString("local", json.encodeToString(localSettings.value))
        state.update { it.copy(settings = localSettings.value.settings) }
        state.update { it.copy(assignments = localSettings.value.assignments) }
    }

    @JvmStatic
    fun isLocalMode(): Boolean = prefs.getPlain("mode") == "local"

    // The weekly sleep schedule is set through Home Assistant (setRobotOption is local only).
    @JvmStatic
    fun isSleepScheduleEnabled(): Boolean = isLocalMode()

    fun isDemo(): Boolean = prefs.prefs.getBoolean("demo", false)

    // The settings screen leaves out the Visit Videos row in the demo, which has no camera folder.
    @JvmStatic
    fun hideVisitVideos(): Boolean = isDemo()

    // The first-run routing's test: signed in (or in the demo), so the app opens on its main screen.
    @JvmStatic
    fun isLoggedIn(): Boolean = isConnected()

    @JvmStatic
    fun isConnected(): Boolean =
        if (isLocalMode()) isDemo() || secrets.getDecrypted("haToken") != null
        else getApi().secrets.getDecrypted("refresh") != null || isDemo()

    @JvmStatic
    fun enableDemo() {
        prefs.putBoolean2("demo", true)
        if (isLocalMode()) {
            // With demo set and haConnection cleared, polling reads from DemoEndpoint. Cloud mode
            // gets a fixed demo state instead.
            state.value = ConfigState(settings = localSettings.value.settings)
            haConnection = null
            launchPolling()
            return
        }
        state.value = demoState(nowMillis(), TimeZone.currentSystemDefault())
        state.update { it.copy(assignments = localSettings.value.assignments) }
    }

    // Sign-out's account stores (NavigationAction kind 7 wipes both): the cloud account's plain
    // preferences and the secrets (tokens of the cloud, Home Assistant and cameras).
    @JvmStatic
    fun getAccountPrefs(): LegendItem<EncryptedPrefs, EncryptedPrefs> = LegendItem(api.prefs, api.secrets)

    @JvmStatic
    fun launchPolling() {
        // The visit videos' clip list follows the refresh, so the new visits' clips are looked for.
        scope.launch { refresh(false); loadClips() }
    }

    // The region chosen in the settings, or one guessed from the device's country.
    fun region(): String {
        val saved = localSettings.value.region
        if (saved.isBlank()) {
            val country = Locale.getDefault().country
            // "CA" always guesses English Canada. A country outside the list gets "United States".
            return countries[if (country == "CA") 1 else if (country == "GB") 3 else if (euCountryCodes.contains(country)) 4 else 0]
        }
        return saved
    }

    suspend fun saveHistory() {
        // The demo's made-up history isn't kept: the Home Assistant connected after it would
        // merge it into its own robots and cats.
        if (isDemo()) return
        withContext(Dispatchers.IO) {
            val s = state.value
            // Each mode keeps its own history file, so switching modes doesn't mix the data.
            files.write(if (isLocalMode()) "history-local.json" else "history2.json", json.encodeToString(HistoryFile(s.weights, s.activities)))
        }
    }

    fun shopUrl(path: String): String {
        val base = when (region()) {
            "United Kingdom" -> "https://www.litter-robot.com/uk/"
            "Canada (English)" -> "https://www.litter-robot.com/ca/"
            "Canada (French)" -> "https://www.litter-robot.com/ca/fr/"
            "Europe" -> "https://www.litter-robot.com/eu/"
            else -> return "https://www.whisker.com/" + path
        }
        // Only these two paths get ".html". For example "returns" becomes "returns.html".
        return base + (if (setOf("shop-all-products", "returns").contains(path)) "$path.html" else path)
    }

    fun weightUnit(): String = if (units.value == "kg") "kg" else "lbs"

    // Endpoint that serves the visit clips, if one is set up.
    fun clipsEndpoint(): Endpoint? {
        if (!isDemo()) {
            if (isLocalMode()) {
                // Not connected in local mode gives null rather than an error.
                return runCatching { localConnection().endpoint }.getOrNull()
            }
            val url = prefs.getPlain("camUrl")
            if (url != null) {
                val token = secrets.getDecrypted("camToken")
                if (token != null) return RemoteEndpoint(url, token)
            }
        }
        return null
    }

    fun accountLabel(): String {
        if (isLocalMode()) {
            if (isDemo()) return "Demo Home Assistant"
            val url = prefs.getPlain("haUrl")
            if (url != null) return url
        } else {
            if (isDemo()) return "demo@example.com"
            val email = getApi().prefs.getPlain("email")
            if (email != null) return email
        }
        return ""
    }

    fun localConnection(): HaConnection {
        // The connection is cached. setMode, enableDemo and connectHomeAssistant set it to null so
        // the next call builds one for the current settings.
        val current = haConnection
        if (current != null) return current
        val endpoint: Endpoint = if (isDemo()) {
            DemoEndpoint()
        } else {
            // Throws AuthException when the URL or token is missing. clipsEndpoint turns that into
            // null.
            val url = prefs.getPlain("haUrl") ?: throw AuthException("Not connected")
            val token = secrets.getDecrypted("haToken") ?: throw AuthException("Not connected")
            RemoteEndpoint(url, token)
        }
        return HaConnection(endpoint).also { haConnection = it }
    }

    fun runInBackground(block: suspend () -> Unit) {
        scope.launch { block() }
    }

    fun loadHistory() {
        // A missing file (read returns null, and !! throws) or bad JSON leaves the current history
        // as it is.
        val history = runCatching {
            json.decodeFromString<HistoryFile>(files.read(if (isLocalMode()) "history-local.json" else "history2.json")!!)
        }.getOrNull()
        if (history != null) {
            state.update { it.copy(weights = history.weights, activities = history.activities) }
        }
    }

    // Old and new weights together, one per id, in time order.
    fun mergeWeights(old: List<WeightRecord>?, fresh: List<WeightRecord>): List<WeightRecord> =
        (old ?: emptyList()).plus(fresh).distinctBy { it.id }.sortedBy { it.timestamp }

    suspend fun refresh(full: Boolean) {
        // Mutex isn't reentrant, so no code that already holds this lock may call refresh. That
        // rules out localOnly, sendCommand, rename and setHopperRemoved from inside restoreBackup
        // or refresh.
        mutex.withLock {
            // A cloud-mode demo returns before the loading flag is set. A local-mode demo polls
            // DemoEndpoint through refreshLocal.
            if (isDemo() && !isLocalMode()) return
            state.update { it.copy(loading = true, error = null) }
            try {
                if (isLocalMode()) {
                    refreshLocal()
                    return
                }
                val owner = getApi().userId() ?: throw AuthException("Not logged in")
                if (prefs.getPlain("owner") == null) prefs.putString("owner", owner)
                coroutineScope { loadAccount(owner) }
                if (full) importHistory() else refreshActivity()
                state.update { it.copy(loading = false, lastRefresh = nowMillis()) }
            } catch (e: Exception) {
                // This also clears the syncing flag, because importHistory doesn't reset it when
                // downloadHistory throws.
                state.update { it.copy(loading = false, syncing = false, error = e.message ?: e.toString()) }
                // Errors are shown in the state and swallowed. Only an auth failure that leaves no
                // refresh token is rethrown, so the caller can ask for a new login.
                if (e is AuthException && getApi().secrets.getDecrypted("refresh") == null) throw e
            }
        }
    }

    suspend fun refreshLocal() {
        // since is null when no activity is known, which asks the connection for its full history.
        val since = state.value.activities.values.flatten().maxOfOrNull { it.timestamp }
        val snapshot = withContext(Dispatchers.Default) { localConnection().fetch(since) }
        state.update { s ->
            s.copy(
                notice = "",
                robots = snapshot.robots,
                pets = snapshot.pets,
                weights = (s.weights.keys + snapshot.weights.keys).associateWith {
                    mergeWeights(s.weights[it], snapshot.weights[it] ?: emptyList())
                },
                activities = (s.activities.keys + snapshot.activities.keys).associateWith { key ->
                    ((s.activities[key] ?: emptyList()) + (snapshot.activities[key] ?: emptyList())).distinct().sortedBy { it.timestamp }
                },
                loading = false,
                syncing = false,
                lastRefresh = nowMillis()
            )
        }
        saveHistory()
    }

    suspend fun rename(robot: Robot, name: String): Result<Unit> = runCatching {
        if (isLocalMode()) {
            return localOnly { localConnection().rename(robot, name) }
        }
        if (isDemo()) throw ActionException("Demo mode: there's no real robot to control")
        getApi().graphql(
            "https://lr4.iothings.site/graphql",
            "mutation rename(\$serial: String!, \$name: String) { updateLitterRobot4(input: { serial: \$serial, name: \$name }) { name } }",
            mapOf("serial" to robot.serial, "name" to name)
        )
        refresh(false)
    }

    suspend fun updatePet(pet: Pet, name: String): Result<Unit> =
        localOnly { localConnection().updatePet(pet, name) }

    suspend fun removePet(pet: Pet): Result<Unit> =
        localOnly { localConnection().removePet(pet) }

    suspend fun setRobotOption(robot: Robot, key: String, enabled: Boolean, first: Int, second: Int): Result<Unit> =
        localOnly { localConnection().setRobotOption(robot, key, enabled, first, second) }

    suspend fun setPetWeight(pet: Pet, weight: Double): Result<Unit> =
        localOnly { localConnection().setPetWeight(pet, weight) }

    // Checks the clips folder and saves the clip settings; returns the number of clips found.
    suspend fun connectClips(folderName: String, url: String?, token: String?, awayUrl: String?): Int {
        // "  /cats/ " becomes "cats": whitespace is trimmed first, then slashes.
        val folder = folderName.trim().trim('/')
        if (folder.length == 0) throw ActionException("Enter the media folder's name")
        // All whitespace is removed, including any inside the token.
        val camToken = (token ?: "").filterNot { it.isWhitespace() }
        val home: Endpoint = if (isLocalMode()) localConnection().endpoint else RemoteEndpoint(url ?: "", camToken)
        val away = awayUrl?.trim()?.takeIf { it.length > 0 }?.let {
            RemoteEndpoint(it, if (isLocalMode()) secrets.getDecrypted("haToken") ?: "" else camToken)
        }
        // Home gets 5 s. If it fails and an away URL was given, the away URL is tried. If that
        // finds nothing too, the original home error is thrown.
        val found = runCatching { withTimeout(5000L) { home.listClips(folder) } }.getOrElse { error ->
            if (away == null) throw error
            findClips(away, folder) ?: throw error
        }
        // In local mode the home endpoint comes from the Home Assistant connection, so no camera
        // URL or token is stored.
        if (!isLocalMode()) {
            prefs.putString("camUrl", home.url)
            secrets.putEncrypted("camToken", camToken)
        }
        prefs.putString("camAwayUrl", away?.url)
        prefs.putString("clipsFolder", folder)
        // A new setup clears any backoff, so the next read tries home first.
        backoffUntil = 0L
        clips.value = found
        return found.size
    }

    suspend fun setHopperRemoved(robot: Robot, removed: Boolean): Result<Unit> = runCatching {
        if (isLocalMode()) {
            return sendCommand(robot, if (removed) "hopperOff" else "hopperOn", null)
        }
        if (isDemo()) throw ActionException("Demo mode: there's no real robot to control")
        val response = getApi().graphql(
            "https://lr4.iothings.site/graphql",
            "mutation ToggleHopper(\$serial: String!, \$isRemoved: Boolean!) { toggleHopper(serial: \$serial, isRemoved: \$isRemoved) { success } }",
            mapOf("serial" to robot.serial, "isRemoved" to removed)
        )
        val toggled = response.getObject("toggleHopper")
        // A missing toggleHopper object counts as failure, the same as success being false.
        if (toggled == null || !toggled.getBoolean("success")) throw ActionException("Hopper not changed")
        // The refresh runs 5 s after the hopper change is accepted.
        delay(5000L)
        refresh(false)
    }

    suspend fun updateFirmware(robot: Robot): Result<Boolean> = runCatching {
        if (isLocalMode()) throw ActionException("Update the ESPHome firmware from Home Assistant or the ESPHome dashboard")
        if (isDemo()) throw ActionException("Demo mode: there's no real robot to control")
        val response = getApi().graphql(
            "https://lr4.iothings.site/graphql",
            "mutation updateFirmware(\$serial: String!) { litterRobot4TriggerFirmwareUpdate(input: {serial: \$serial}) { isUpdateTriggered } }",
            mapOf("serial" to robot.serial)
        )
        val update = response.getObject("litterRobot4TriggerFirmwareUpdate")
        // Returns false, not an error, when the response lacks the trigger result.
        update != null && update.getBoolean("isUpdateTriggered")
    }

    // Runs [block] against the home clips endpoint, falling back to the away one
    // when the home one doesn't answer in time.
    suspend fun <T> withClipsEndpoint(block: suspend (Endpoint) -> T): T {
        val home = clipsEndpoint() ?: throw ActionException("Visit videos aren't connected")
        val awayUrl = prefs.getPlain("camAwayUrl")
        val away = if (awayUrl != null) {
            val token = secrets.getDecrypted(if (isLocalMode()) "haToken" else "camToken")
            if (token == null) null else RemoteEndpoint(awayUrl, token)
        } else {
            null
        }
        if (away == null) return block(home)
        if (nowMillis() < backoffUntil) return block(away)
        // The home endpoint gets 3 s. Any failure, including the timeout, counts as unreachable,
        // and the block then runs once more against the away endpoint.
        val result = runCatching { withTimeout(3000L) { block(home) } }
        if (result.isSuccess) return result.getOrThrow()
        // A home failure or timeout sends every clip read to the away URL for the next five
        // minutes (300000 ms), so later calls don't each wait out the 3 s timeout first.
        backoffUntil = nowMillis() + 300000L
        return block(away)
    }

    suspend fun recordWeight(name: String, weight: Double, ids: Set<String>): Result<List<String>> {
        var added: List<String> = emptyList()
        return localOnly { added = localConnection().recordWeight(name, weight, ids) }.map { added }
    }

    suspend fun sendCommand(robot: Robot, command: String, value: String?): Result<Unit> = runCatching {
        if (isLocalMode()) {
            localConnection().sendCommand(robot, command, value)
            delay(1000L)
            refresh(false)
            return@runCatching
        }
        if (isDemo()) throw ActionException("Demo mode: there's no real robot to control")
        val response = getApi().graphql(
            "https://lr4.iothings.site/graphql",
            "\n            mutation sendCommand(\$serial: String!, \$command: String!, \$value: String, \$commandSource: String) {\n                sendLitterRobot4Command(input: { serial: \$serial, command: \$command, value: \$value, commandSource: \$commandSource })\n            }",
            mapOf("serial" to robot.serial, "command" to command, "value" to value, "commandSource" to "app")
        )
        val reply = response.getString("sendLitterRobot4Command") ?: ""
        // A reply is treated as a failure only when it contains "Error".
        if (reply.contains("Error")) throw ActionException(reply)
        // The refresh runs 1.5 s after the command is sent.
        delay(1500L)
        refresh(false)
    }

    // Checks the Home Assistant connection and saves it; returns the number of robots found.
    suspend fun connectHomeAssistant(url: String, token: String): Int {
        val haToken = token.filterNot { it.isWhitespace() }
        val endpoint = RemoteEndpoint(url, haToken)
        // Nothing is saved unless this fetch succeeds.
        val snapshot = HaConnection(endpoint).fetch(nowMillis())
        val count = snapshot.robots.size
        // Connecting a real Home Assistant leaves demo mode.
        prefs.putBoolean2("demo", false)
        prefs.putString("haUrl", endpoint.url)
        secrets.putEncrypted("haToken", haToken)
        haConnection = null
        state.value = ConfigState(settings = localSettings.value.settings)
        loadHistory()
        return count
    }

    // The settings' "Home Assistant diagnostics" row: offered in local mode with a real Home Assistant.
    @JvmStatic
    fun diagnosticsAvailable(): Boolean = isLocalMode() && hasCredentials()

    // What Meowstache sees of the connected Home Assistant (registries, states, the last day's
    // history and how they map to robots and cats), as JSON to send with a bug report.
    suspend fun diagnostics(): String = withContext(Dispatchers.Default) { localConnection().getDiagnostics(appVersion()) }

    // The installed app's version name; "" when the package manager doesn't tell it.
    fun appVersion(): String = runCatching {
        files.context.packageManager.getPackageInfo(files.context.packageName, 0).versionName
    }.getOrNull() ?: ""

    // Reads the robot's cloud activity in thirty-day pages, from [since] (less a day)
    // or else from the robot's setup date.
    suspend fun fetchActivity(robot: Robot, since: Long?): List<ActivityItem> {
        val now = nowMillis()
        var start = if (since != null) {
            // Reading resumes one day (86400000 ms) before the latest known entry, so the pages
            // overlap. Callers remove the duplicates with distinct().
            since - 86400000L
        } else {
            // With no parsable setup date, reading starts three 365-day years (94608000000 ms)
            // back.
            robot.raw.getString("setupDateTime")?.let { parseTimestamp(it) } ?: (now - 94608000000L)
        }
        val result = ArrayList<ActivityItem>()
        while (start < now) {
            // Pages are 30 days long (2592000000 ms), and the last one is capped one hour (3600000
            // ms) past now. With a start 45 days ago, the first page covers days 45 to 15 ago, the
            // second runs from 15 days ago to now + 1 h, and the loop then ends.
            val end = minOf(2592000000L + start, 3600000L + now)
            val response = getApi().graphql(
                "https://lr4.iothings.site/graphql",
                "\n                query GetLR4Activity(\$serial: String!, \$startTimestamp: String, \$endTimestamp: String, \$limit: Int, \$consumer: String) {\n                    getLitterRobot4Activity(serial: \$serial, startTimestamp: \$startTimestamp, endTimestamp: \$endTimestamp, limit: \$limit, consumer: \$consumer) {\n                        timestamp value actionValue valueString stateString\n                    }\n                }",
                mapOf(
                    "serial" to robot.serial,
                    "startTimestamp" to isoTimestamp(start),
                    "endTimestamp" to isoTimestamp(end),
                    "limit" to 10000,
                    "consumer" to "app"
                )
            )
            // start moves ahead before the response is parsed, so every page is requested exactly
            // once. A failure in any page throws out of the whole call.
            start = end
            result.addAll(response.getArray("getLitterRobot4Activity").mapNotNull { item ->
                val timestamp = item.getString("timestamp")?.let { parseTimestamp(it) } ?: return@mapNotNull null
                val value = item.getString("value") ?: return@mapNotNull null
                ActivityItem(timestamp, value, item.getString("actionValue"), item.getString("valueString"), item.getString("stateString"))
            })
        }
        return result
    }

    suspend fun setLocalOption(robot: Robot, key: String, value: String): Result<Unit> =
        localOnly { localConnection().setOption(robot, key, value) }

    // Merges a backup into the history; returns the number of cat weights afterwards.
    suspend fun restoreBackup(text: String): Int {
        mutex.withLock {
            val backup = backupJson.decodeFromString<Backup>(text)
            if (backup.app != "meowstache") {
                throw IllegalArgumentException("Not a Meowstache backup")
            }
            // Only version 1 and older backups can be restored.
            if (backup.version > 1) {
                throw IllegalArgumentException("This backup was made by a newer Meowstache: update the app to restore it")
            }
            // The owner check is skipped when either the backup or the current login has no owner.
            if (backup.owner != null && getApi().userId() != null && backup.owner != getApi().userId()) {
                throw IllegalArgumentException("This backup belongs to a different account")
            }
            state.update { s ->
                s.copy(
                    weights = (s.weights.keys + backup.weights.keys).associateWith {
                        mergeWeights(s.weights[it], backup.weights[it] ?: emptyList())
                    },
                    activities = (s.activities.keys + backup.acts.keys).associateWith { key ->
                        ((s.activities[key] ?: emptyList()) + (backup.acts[key] ?: emptyList())).distinct().sortedBy { it.timestamp }
                    }
                )
            }
            // The backup's settings replace the local settings wholesale.
            updateLocal { backup.local }
            saveHistory()
            return state.value.activities.values.sumOf { list -> list.count { it.value == "catWeight" } }
        }
    }

    // Firmware versions and whether an update is available; null when that can't be told.
    suspend fun firmwareStatus(robot: Robot): String? = runCatching {
        if (isLocalMode()) {
            return@runCatching "ESPHome firmware " + (robot.raw.getString("haFirmware") ?: "") + "\nUpdates via Home Assistant / ESPHome"
        }
        if (isDemo()) {
            return@runCatching "ESP 1.1.84 / PIC 10500.3072.2.93 / TOF 5.0.2.1\nUp to date"
        }
        val response = getApi().graphql(
            "https://lr4.iothings.site/graphql",
            "query getFirmwareDetails(\$serial: String!) { litterRobot4CompareFirmwareVersion(serial: \$serial) {\n            isEspFirmwareUpdateNeeded isPicFirmwareUpdateNeeded isLaserboardFirmwareUpdateNeeded\n            latestFirmware { espFirmwareVersion picFirmwareVersion laserBoardFirmwareVersion } } }",
            mapOf("serial" to robot.serial)
        )
        val compare = response.getObject("litterRobot4CompareFirmwareVersion")
        val latest = compare?.getObject("latestFirmware")
        val flags = listOf("isEspFirmwareUpdateNeeded", "isPicFirmwareUpdateNeeded", "isLaserboardFirmwareUpdateNeeded").map { key ->
            compare?.getString(key)?.let {
                when (it) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
            }
        }
        val updateNeeded = flags.any { it == true }
        // If any update is needed, that is reported even when other flags are unknown. Otherwise a
        // missing or non-boolean flag gives null.
        if (!updateNeeded && flags.any { it == null }) return@runCatching null
        "ESP ${latest?.getString("espFirmwareVersion")} / PIC ${latest?.getString("picFirmwareVersion")} / TOF ${latest?.getString("laserBoardFirmwareVersion")}" +
            (if (updateNeeded) "\nUpdate available" else "\nUp to date")
    }.getOrNull()

    suspend fun refreshActivity() {
        fetchActivities(state.value.robots)
        saveHistory()
    }

    // Reloads the clip list and, if a recent cat weight has no clip yet, tries again in the background.
    suspend fun loadClips() {
        val folder = getClipsFolder()
        if (clipsEndpoint() == null || folder == null) {
            clips.value = emptyList()
            return
        }
        // A failed listing keeps the previous clip list.
        runCatching { withClipsEndpoint { it.listClips(folder) } }.onSuccess { clips.value = it }
        val now = nowMillis()
        val missingClip = state.value.activities.values.flatten().any {
            // Only cat weights from the last ten minutes (600000 ms) count. Future timestamps fall
            // outside 0..600000 and are ignored.
            it.value == "catWeight" && now - it.timestamp in 0L..600000L && clipsNear(it.timestamp, clips.value, null).isEmpty()
        }
        // At most one retry runs at a time. A retry still active means a new one isn't started; a
        // retry reads the folder a minute later and, while the clip is still missing, starts the next.
        if (missingClip && clipRetryJob?.isActive != true) {
            clipRetryJob = scope.launch { delay(60_000L); clipRetryJob = null; loadClips() }
        }
    }

    suspend fun importHistory() {
        // syncing stays true for the whole download, and saveHistory runs after it ends.
        state.update { it.copy(syncing = true) }
        val current = state.value
        coroutineScope { downloadHistory(current) }
        state.update { it.copy(syncing = false) }
        saveHistory()
    }

    // Runs a Home Assistant action, then refreshes.
    suspend fun localOnly(block: suspend () -> Unit): Result<Unit> = runCatching {
        // Outside local mode this fails before block runs. After block, it waits 1 s and
        // refreshes.
        if (!isLocalMode()) throw ActionException("Only with the ESPHome firmware (local mode)")
        block()
        delay(1000L)
        refresh(false)
    }

    // Fetches each robot's activity since its latest known entry.
    suspend fun fetchActivities(robots: List<Robot>) {
        for (robot in robots) {
            val known = state.value.activities[robot.serial] ?: emptyList()
            val since = known.map { it.timestamp }.maxOrNull()
            // A robot whose fetch fails adds nothing, and the remaining robots are still fetched.
            val fetched = runCatching { fetchActivity(robot, since) }.getOrDefault(emptyList())
            state.update { s ->
                val merged = (known + fetched).distinct().sortedBy { it.timestamp }
                // Activities are keyed by robot serial.
                s.copy(activities = s.activities + (robot.serial to merged))
            }
        }
    }
}

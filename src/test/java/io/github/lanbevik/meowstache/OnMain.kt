@file:JvmName("OnMain")

package io.github.lanbevik.meowstache

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import unnamed.AppSettings
import unnamed.Robot
import unnamed.ScheduleApi

/**
 * Runs [block] as the app runs its work: in AppSettings' scope on the main thread, whose looper is
 * kept going (and its clock moving, for the app's delays) until the block ends. Returns its result
 * or throws its failure.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
    val run = AppSettings.scope.async(block = block)
    val deadline = System.currentTimeMillis() + 120_000
    while (!run.isCompleted) {
        check(System.currentTimeMillis() < deadline) { "The app's work didn't end" }
        Host.settle(Duration.ofMillis(500))
    }
    return run.getCompleted()
}

/**
 * What the cloud login screen's "Login" does (its action, LoginActions kind 0, waits for the login
 * screen to compile): signs in, makes the account the phone's owner, and loads its robots, pets and
 * activity. Returns the error message that the screen would show, or null.
 */
fun cloudLogin(email: String, password: String): String? = try {
    onMain {
        AppSettings.getApi().login(email, password)
        AppSettings.syncOwner()
        AppSettings.refresh(false)
    }
    null
} catch (e: Exception) {
    e.message ?: e.toString()
}

/** The robot screen's rename. Returns the error message that the app would show, or null. */
fun renameRobot(robot: Robot, name: String): String? =
    onMain { AppSettings.rename(robot, name) }.exceptionOrNull()?.let { it.message ?: it.toString() }

/**
 * What the Home Assistant login screen's "Connect" does (its action, LoginActions kind 1, waits for
 * the login screen to compile): in local mode, checks the server and stores its address and the
 * encrypted token, then loads the robots, pets and activity. Returns the error message that the
 * screen would show, or null.
 */
fun haConnect(url: String, token: String): String? = try {
    onMain {
        // The welcome screen offers "Connect Home Assistant" in local mode only.
        if (!AppSettings.isLocalMode()) AppSettings.setMode(true)
        AppSettings.connectHomeAssistant(url, token)
        AppSettings.refresh(false)
    }
    null
} catch (e: Exception) {
    e.message ?: e.toString()
}

/**
 * The Home Assistant diagnostics that the settings' "Home Assistant diagnostics" row exports (its
 * dialog and file launcher wait for the settings screen to compile), as the app makes them. Throws
 * when the settings wouldn't offer them, or the app's error when making them fails.
 */
fun haDiagnostics(): String {
    check(AppSettings.diagnosticsAvailable()) { "The settings offer Home Assistant diagnostics only when connected to a Home Assistant" }
    return onMain { AppSettings.diagnostics() }
}

/** The JSON text laid out one field a line, for reading. */
fun prettyJson(text: String): String = prettyPrinter.encodeToString(JsonElement.serializer(), Json.parseToJsonElement(text))

private val prettyPrinter = Json { prettyPrint = true }

/**
 * What the Visit Videos form's "Connect" does (the form waits for the settings screen to compile):
 * checks the media folder and saves the set-up. Returns how many clips it found; a refusal throws
 * the exception whose message the form would show.
 */
fun connectClips(folder: String, url: String?, token: String?, awayUrl: String?): Int =
    onMain { AppSettings.connectClips(folder, url, token, awayUrl) }

/** One day's sleep schedule saved to the robot as the robot screen's Sleep Mode dialog saves it. Returns the error message, or null. */
fun saveSleepTime(robot: Robot, day: String, sleepMinutes: Int, wakeMinutes: Int): String? =
    onMain { ScheduleApi.saveSchedule(robot, day, true, sleepMinutes, wakeMinutes) }.exceptionOrNull()?.let { it.message ?: it.toString() }

/*
 * Test helpers for the stub server process and the Robolectric main looper, shared by
 * StartActivity and the activity tests.
 */
package com.example.habib.metermarkcustomer

import android.os.Looper
import java.io.File
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Runs stubs/tariff_server.py on this machine's port 443 (tariff-api.example by the hosts file). */
object TariffServer {
    private val data = File("stubs/tariff_data.json")
    private var process: Process? = null

    fun start(dataFile: File = data) {
        // Stopping first means a second start replaces the running process instead of adding one.
        stop()
        // Blocks until the script's first output line contains ready, so no request is sent before
        // the server is listening; any other first line fails the check.
        process = ProcessBuilder("python3", "stubs/tariff_server.py", "--data", dataFile.path)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
            .also { check(it.inputStream.bufferedReader().readLine().orEmpty().contains("ready")) }
    }

    fun stop() {
        // waitFor returns only after the process has exited, so its port is released before the
        // next start.
        process?.run { destroy(); waitFor() }
        process = null
    }

    /** The stub's data with [change] made to its "orgs", as a new file. */
    fun dataWith(change: (JSONObject) -> Unit): File = File.createTempFile("tariff", ".json").apply {
        // Reads the bundled file on every call and never changes it; change edits the parsed orgs
        // object before it is written out.
        writeText(JSONObject(data.readText()).also { change(it.getJSONObject("orgs")) }.toString())
    }
}

/** Runs the main looper until [done], as the app's own thread would, for at most 20 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

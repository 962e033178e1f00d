/*
 * Prepares the loop and, when a pending entry and a sender are both present, runs a named-value
 * task on the sender's context. The loop is marked finished whether or not that task ran.
 */
package unnamed

suspend fun ActionLoop.runActionLoop() {
    prepare()
    val intent = pendingEntry()
    if (intent != null) {
        val componentName = intent.first as String
        val account = intent.second as PackedLong
        val application = sender
        if (application != null) {
            val entrySender = application as DefaultEntrySender
            // An empty name or an unset packed value skips the task without error.
            if (componentName.length != 0 && !account.isUnset()) {
                runWithContext(
                    entrySender.context,
                    ContextTask(entrySender, NamedValueTask(entrySender, componentName, account, null), null)
                )
            }
        }
    }
    finished = true
}

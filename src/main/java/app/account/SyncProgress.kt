package app.account

/** Progress of the running sync pass as SyncManager publishes it; nothing reads it yet. */
class SyncProgress

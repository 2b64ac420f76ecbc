package app.cloud

import app.coroutine.ConfigHelper

/** How the config-sync event (EventSink 16) sees the app container: it holds the cloud-key store. */
interface CloudConfigOwner {
    val primary: ConfigHelper
}

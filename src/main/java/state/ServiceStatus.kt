package state

/** The states of the app's service; callbacks hear a status as its ordinal. */
enum class ServiceStatus {
    Stopped,
    Starting,
    Started,
    Stopping,
}

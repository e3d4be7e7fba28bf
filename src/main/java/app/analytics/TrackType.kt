package app.analytics

/**
 * What the tracker does with a user or super property it is handed: set it, set it only once,
 * add to it, append to it, or (super properties) register it, register it once, unregister it.
 */
enum class TrackType {
    SET,
    SET_ONCE,
    INCREMENT,
    APPEND,
    REGISTER_SUPER_PROPERTY,
    REGISTER_SUPER_PROPERTY_ONCE,
    UNREGISTER_SUPER_PROPERTY
}

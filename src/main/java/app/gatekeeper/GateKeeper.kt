package app.gatekeeper

/**
 * A named gatekeeper flag together with its boolean value.
 */
data class GateKeeper(val name: String, val value: Boolean)

/*
 * Makes one list call on the host's api, chosen by variant. Variant 6 fetches the vault with true
 * but returns Unit, and unknown variants fall back to listVault(false).
 */
package unnamed

class ServiceCallRunner(private val host: ScopeHost, private val variant: Byte) {
    suspend fun run(): Any {
        val api = host.api
        return when (variant.toInt()) {
            0 -> api.listTasks()
            1 -> api.listGuests()
            2 -> api.listRoutines()
            3 -> api.listConnections()
            4 -> api.listSkills()
            5 -> api.listVault(false)
            6 -> {
                api.listVault(true)
                Unit
            }
            else -> api.listVault(false)
        }
    }
}

/*
 * Hosts the profile navigation graph and turns route requests held in the screen model into
 * navigation. ProfileContent collects the model's requested destination and, whenever it changes,
 * passes it to handleRoute. handleRoute either publishes a route directly through publishResult,
 * resolves an id against the model's sessions before publishing, or navigates by name.
 * publishResult writes the selection and the route state's result before it invokes the completion
 * callback, so that callback sees the updated state. The remaining members supply a shadowed
 * full-width container and a horizontal slide-in transition.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.withTimeoutOrNull

object ConnectionScreens {
    /**
     * Easing used by the tween in slideInTransition.
     */
    val defaultValue: Easing = jj0.a

    @Composable
    fun CenteredColumn(
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Full-width box drawn with a 12 dp shadow over the theme background; content runs in
        // BoxScope so children can align themselves within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(12.dp)
                .background(MaterialTheme.colorScheme.background),
            content = content
        )
    }

    @Composable
    fun ProfileContent(
        model: ScreenModel,
        navController: NavHostController = rememberNavController(),
    ) {
        // Both callbacks are remembered per navController, so recomposition does not recreate them
        // and the graph builder keyed on them stays stable.
        val navigate = remember(navController) { NavigateAction(navController, 9) }
        val goHome = remember(navController) { NavCallback(navController, 0) }
        // Collecting as state makes this composable recompose on each new destination, which
        // restarts the keyed effect below.
        val destination = model.routeState.destination.collectAsState().value
        // Re-run the pending route whenever the requested destination changes.
        LaunchedEffect(destination) {
            // The effect reads the flow's current value when it launches; if the destination
            // changes again, the running call is cancelled and restarted with the newer value.
            handleRoute(model, model.routeState.destination.value, NavCallback(navController, 0), navigate)
        }
        // The two nulls and the remembered lambda objects fill AppNavHost's positional parameters;
        // the graph builder is rebuilt only when the model or either callback changes.
        AppNavHost(
            navController,
            null,
            null,
            remember { TransitionLambdas(19) },
            remember { TransitionLambdas(20) },
            remember { TransitionLambdas(21) },
            remember { TransitionLambdas(22) },
            remember { HostLambdas(0) },
            remember { HostLambdas(1) },
            remember(model, navigate, goHome) { GraphBuilder(model, navigate, goHome, 2) },
        )
    }

    /**
     * Only the lookup branch suspends; the other branches finish at once through the callbacks.
     */
    suspend fun handleRoute(
        model: ScreenModel,
        destination: RouteRequest,
        onHome: () -> Unit,
        onNavigate: (String) -> Unit,
    ) {
        when (destination) {
            is DirectRoute -> {
                publishResult(model, onHome, destination.route, destination.index)
            }

            is LookupRoute -> {
                // Resolve the id to a known entry; fall back to home when nothing matches in time.
                val session = runCatching { model.repository.find(destination.id) }.getOrNull()
                // Waits at most 10000 ms for the session list; on timeout sessions is null, no
                // match is found and the user is sent home.
                val sessions = withTimeoutOrNull(10000L) { model.awaitSessions() }
                // Takes the first item whose key equals the looked-up session's key, so duplicate
                // keys resolve to the earliest item.
                val match = sessions?.items?.firstOrNull { it.key == session?.key }
                if (match != null) {
                    publishResult(model, onHome, match.route, destination.id)
                } else {
                    onHome()
                }
            }

            is NamedRoute -> {
                // The literal route "home" goes to onHome instead of onNavigate; any other name is
                // handed to onNavigate unchanged.
                if (destination.route == "home") onHome() else onNavigate(destination.route)
            }
        }
    }

    /**
     * The selection is updated first, then the route result, and only then does onDone run, so
     * whatever onDone triggers sees both changes.
     */
    fun publishResult(model: ScreenModel, onDone: () -> Unit, route: String, index: Int?) {
        model.selection.select(route)
        val state = model.routeState
        // A null index clears any previous result instead of leaving a stale one; for example,
        // route "a" with index 3 stores RouteResult("a", 3).
        if (index != null) {
            state.result.value = RouteResult(route, index)
        } else {
            state.result.value = null
        }
        onDone()
    }

    /**
     * Slides in horizontally over 250 ms, and the starting offset comes from the TransitionLambdas
     * instance.
     */
    fun slideInTransition(): EnterTransition =
        slideInHorizontally(tween(250, easing = defaultValue), TransitionLambdas(18))
}

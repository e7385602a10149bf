/*
 * Runs five view-model actions as one-argument coroutine bodies chosen by variant. j builds a
 * fresh instance from the stored fields and runs t, where resumed serves as the only resume point:
 * the first entry starts a repository call and a resume continues after it. Variant 0 writes a
 * fetched flag into HomeState, 1 updates entry defaults, 2 reveals a field and copies it to the
 * clipboard, and 3 and 4 patch an item with a value or a policy; variant 4 also reports a changed
 * id.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle

import java.util.Collections

class SettingsActions : ko2, dt0 {

    @JvmField
    var resumed: Boolean = false

    @JvmField
    val variant: Byte

    /**
     * For variants 1 to 4 the five slots hold the constructor arguments, which j casts per
     * variant. Variant 0 reuses owner, data, extra and context4 to keep the state flow, the view
     * model, the expected value and the current state across its suspension.
     */
    @JvmField
    var owner: Any? = null

    @JvmField
    var data: Any? = null

    /**
     * Set once at construction: for variant 0 it holds the HomeViewModel, and otherwise the
     * variant's third argument.
     */
    @JvmField
    val input: Any?

    @JvmField
    var extra: Any? = null

    @JvmField
    var context4: Any? = null

    constructor(
        owner: ItemViewModel,
        data: Any?,
        input: Any?,
        extra: Any?,
        context4: Any?,
        completion: u70?,
        variant: Byte,
    ) : super(1, completion) {
        this.variant = variant
        this.owner = owner
        this.data = data
        this.input = input
        this.extra = extra
        this.context4 = context4
    }

    /**
     * Each call runs on a new instance, so it always starts with resumed false; the casts in each
     * branch fix what every slot must hold for that variant.
     */
    override fun j(value: Any?): Any? {
        val unit = d43.a
        when (variant.toInt()) {
            0 -> {
                val completion = value as u70
                return SettingsActions(input as HomeViewModel, completion).t(unit)
            }
            1 -> {
                val completion = value as u70
                return SettingsActions(
                    owner as ItemViewModel, data as ItemRef, input as rl1, extra as rl1, context4 as rl1, completion, 1
                ).t(unit)
            }
            2 -> {
                val completion = value as u70
                return SettingsActions(
                    owner as ItemViewModel, data as String, input as String, extra as String, context4 as Context, completion, 2
                ).t(unit)
            }
            3 -> {
                val completion = value as u70
                return SettingsActions(
                    owner as ItemViewModel, data as Item, input as String, extra as String, context4 as rl1, completion, 3
                ).t(unit)
            }
            else -> {
                val completion = value as u70
                return SettingsActions(
                    owner as ItemViewModel, data as Item, input as Policy, extra as String, context4 as dt0, completion, 4
                ).t(unit)
            }
        }
    }

    override fun t(result: Any?): Any? {
        var outcome: Any? = d43.a
        val suspended = c90.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = resumed
                var current: HomeState
                var expected: Any?
                val viewModel: HomeViewModel
                val stateFlow: om2
                var fetched: Any?
                if (started) {
                    if (!started) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = context4 as HomeState
                    expected = extra
                    viewModel = data as HomeViewModel
                    stateFlow = owner as om2
                    g30.S(result)
                    fetched = result
                } else {
                    g30.S(result)
                    viewModel = input as HomeViewModel
                    stateFlow = viewModel.state
                    expected = stateFlow.getValue()
                    current = expected as HomeState
                    val repository = viewModel.repository
                    owner = stateFlow
                    data = viewModel
                    extra = expected
                    context4 = current
                    resumed = true
                    fetched = repository.fetchFlag(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // retries the state update until the compare-and-set succeeds, fetching the flag again each time
                do {
                    // h gets the state read earlier and a copy carrying the fetched flag. When h
                    // returns true the body finishes; otherwise the state is read again and the
                    // flag fetched again, and a suspended fetch resumes in the started branch
                    // above, which retries h.
                    if (stateFlow.h(
                            expected,
                            HomeState.copyWith(current, null, null, null, null, null, fetched as Boolean?, null, 447)
                        )
                    ) {
                        return outcome
                    }
                    expected = stateFlow.getValue()
                    current = expected as HomeState
                    val repository = viewModel.repository
                    owner = stateFlow
                    data = viewModel
                    extra = expected
                    context4 = current
                    resumed = true
                    fetched = repository.fetchFlag(this)
                } while (fetched !== suspended)
                return suspended
            }
            1 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        g30.S(result)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g30.S(result)
                    // The three rl1 values are read once, at start; name and secondary go through
                    // fn2.i0 before toString, but value does not.
                    val repository = (owner as ItemViewModel).repository
                    val id = (data as ItemRef).id
                    val name = fn2.i0((input as rl1).getValue() as String).toString()
                    val secondary = fn2.i0((extra as rl1).getValue() as String).toString()
                    val value = (context4 as rl1).getValue() as String
                    resumed = true
                    if (Repository.updateEntryDefaults(repository, id, name, secondary, null, value, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val viewModel = owner as ItemViewModel
                val started = resumed
                val revealed: Any?
                if (started) {
                    if (!started) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g30.S(result)
                    revealed = result
                } else {
                    g30.S(result)
                    val repository = viewModel.repository
                    val itemId = data as String
                    val field = input as String
                    val revision = extra as String
                    resumed = true
                    // Passes the item id, the field, the revision and the literal "copy"; a
                    // suspension resumes with the revealed text as result.
                    revealed = repository.revealField(itemId, field, revision, "copy", this)
                    if (revealed === suspended) {
                        return suspended
                    }
                }
                val text = revealed as String
                // Without a ClipboardManager the copy is skipped, but the Copied notice is still
                // shown.
                val clipboard = (context4 as Context).getSystemService(ClipboardManager::class.java)
                if (clipboard != null) {
                    val clip = ClipData.newPlainText(ItemFieldLabels.fieldLabel(input as String), text)
                    val description = clip.description
                    val bundle = PersistableBundle()
                    // Sets the platform's IS_SENSITIVE flag on the clip description, which Android
                    // reads to hide the content in clipboard previews.
                    bundle.putBoolean("android.content.extra.IS_SENSITIVE", true)
                    description.extras = bundle
                    clipboard.setPrimaryClip(clip)
                }
                (viewModel.ui.notifier as Notifier).show("Copied")
                return outcome
            }
            3 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        g30.S(result)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g30.S(result)
                    val repository = (owner as ItemViewModel).repository
                    val id = (data as Item).id
                    val key = input as String
                    val value = (context4 as rl1).getValue() as String
                    // Builds a one-entry map from the field key to the current rl1 value, wraps it
                    // under "values" for s40.T, and sends it together with the revision held in
                    // extra.
                    val values = Collections.singletonMap(key, value)
                    val json = s40.T(mu1("values", values))
                    val revision = extra as String
                    resumed = true
                    if (repository.patchItem(id, json, revision, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val item = data as Item
                val id = item.id
                val viewModel = owner as ItemViewModel
                val started = resumed
                val saved: Any?
                if (started) {
                    if (!started) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g30.S(result)
                    saved = result
                } else {
                    g30.S(result)
                    val repository = viewModel.repository
                    val type = item.type
                    val policy = input as Policy
                    // The policy is turned into JSON for the item's own type and wrapped under
                    // "policy" before the patch.
                    val policyJson = policy.toJson(type)
                    val json = s40.T(mu1("policy", policyJson))
                    val revision = extra as String
                    resumed = true
                    saved = repository.patchItem(id, json, revision, this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // Saved is shown as soon as patchItem returns, before the id comparison.
                val updated = saved as Item
                (viewModel.ui.notifier as Notifier).show("Saved")
                // the save may assign a new id; report it
                if (updated.id != id) {
                    (context4 as dt0).j(updated.id)
                }
                return outcome
            }
        }
    }

    /**
     * Variant 0 constructor: only input is set, and the other slots stay null until they are
     * filled just before fetchFlag.
     */
    constructor(viewModel: HomeViewModel, completion: u70?) : super(1, completion) {
        variant = 0
        input = viewModel
    }
}

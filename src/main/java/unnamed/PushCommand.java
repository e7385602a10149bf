/*
 * Carries out a push-service command, choosing the work by the runtime subclass of this. A stored
 * payload is parsed as version-1 JSON into a show or dismiss command. A show posts a notification
 * on a channel picked from its category, with answer buttons for approval requests; a dismiss
 * cancels the notification with the same tag. A registration command launches a key-loading task
 * with its endpoint, a registration failure records a failed notification state with a readable
 * reason, and an unregister command launches a service job. Every branch first requires
 * PushServiceHolder.service to be set.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import groot.mobile.push.NotificationActionReceiver;
import groot.mobile.push.TinyAgentsPushService;
import groot.mobile.push.UnlockToAnswerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class PushCommand {
    /**
     * Subclasses are tested in order and the first match returns; one matching none reaches
     * Logger.unreachable at the end.
     */
    public final void dispatch() {
        if (this instanceof StoreState) {
            final TinyAgentsPushService vService = PushServiceHolder.service;
            if (vService == null) {
                // Reports the unset service; throw null raises a NullPointerException should that
                // call return.
                ColorUtils.failUninitialized("mService");
                throw null;
            }
            final DataStoreHolder payloadHolder = ((StoreState) this).store;
            // Without a stored payload nothing is shown or dismissed.
            if (!payloadHolder.hasPayload) {
                return;
            }
            final String json = new String(payloadHolder.payload, Charsets.UTF_8);
            final JSONObject decoded;
            {
                Object value;
                // Any parse error is captured as a ParseFailure and turned into null, so malformed
                // JSON is dropped without a notification.
                try {
                    value = new JSONObject(json);
                } catch (final Throwable t) {
                    value = new ParseFailure(t);
                }
                decoded = (JSONObject) (value instanceof ParseFailure ? null : value);
            }
            final Object command;
            if (decoded == null) {
                command = null;
            } else if (AppUtils.optIntValue(decoded, "v") != 1) {
                command = null;
            } else {
                final String tag = AppUtils.optStringOrNull(decoded, "tag");
                // A tag is required for both show and dismiss; it keys the notification being
                // posted or cancelled.
                if (tag == null) {
                    command = null;
                } else {
                    final String kind = AppUtils.optStringOrNull(decoded, "kind");
                    if (ColorUtils.sameText(kind, "show")) {
                        final String event = AppUtils.optStringOrNull(decoded, "event");
                        final String category = AppUtils.optStringOrNull(decoded, "category");
                        // title and message default to an empty string, while event, category and
                        // path may stay null.
                        final String title = AppUtils.optStringOrDefault(decoded, "title", "");
                        final String message = AppUtils.optStringOrDefault(decoded, "message", "");
                        final String path = AppUtils.optStringOrNull(decoded, "path");
                        final int priority = AppUtils.optIntValue(decoded, "priority");
                        final JSONObject actionsJson = AppUtils.optJsonObjectOrNull(
                                decoded, "actions");
                        final ApprovalActions actions;
                        // Buttons are attached only when actions has kind "tool" or "vault", a
                        // botId and a taskId; if any is missing, actions becomes null and the
                        // notification is still shown, just without buttons.
                        if (actionsJson == null) {
                            actions = null;
                        } else {
                            final String actionKind = AppUtils.optStringOrNull(actionsJson, "kind");
                            final ResourceType resourceType;
                            if (ColorUtils.sameText(actionKind, "tool")) {
                                resourceType = ResourceType.Tool;
                            } else if (ColorUtils.sameText(actionKind, "vault")) {
                                resourceType = ResourceType.Vault;
                            } else {
                                resourceType = null;
                            }
                            if (resourceType == null) {
                                actions = null;
                            } else {
                                final String botId = AppUtils.optStringOrNull(actionsJson, "botId");
                                if (botId == null) {
                                    actions = null;
                                } else {
                                    final Integer taskId = AppUtils.optIntOrNull(actionsJson, "taskId");
                                    if (taskId == null) {
                                        actions = null;
                                    } else {
                                        // tool defaults to "" and grantable to false when absent.
                                        actions = new ApprovalActions(resourceType, botId, taskId,
                                                AppUtils.optStringOrDefault(actionsJson, "tool", ""),
                                                actionsJson.optBoolean("grantable", false));
                                    }
                                }
                            }
                        }
                        command = new ShowCommand(tag, event, category, title, message, path, priority, actions);
                    } else if (ColorUtils.sameText(kind, "dismiss")) {
                        command = new DismissCommand(tag);
                    } else {
                        command = null;
                    }
                }
            }
            // Unknown kinds and payloads missing required fields end here with no effect.
            if (command == null) {
                return;
            }
            BlockingRunner.run(new ServiceTask(vService, null, (byte) 24));
            if (command instanceof ShowCommand) {
                final MultiHolder contextHolder = vService.getContainer().contextHolder;
                final ShowCommand showCommand = (ShowCommand) command;
                final String categoryName = showCommand.category;
                Channel channel;
                if (categoryName == null) {
                    channel = Channel.Updates;
                } else {
                    // The hash picks a candidate name and equals confirms it, so a different
                    // string with a colliding hash still falls back to Updates; "needs_input" maps
                    // to NeedsYou, "billing" to Updates.
                    switch (categoryName.hashCode()) {
                        case -887328209:
                            channel = (categoryName.equals("system") ? Channel.System : Channel.Updates);
                            break;
                        case -642245720:
                            channel = (categoryName.equals("needs_input") ? Channel.NeedsYou : Channel.Updates);
                            break;
                        case 949122880:
                            channel = (categoryName.equals("security") ? Channel.Security : Channel.Updates);
                            break;
                        default:
                            channel = Channel.Updates;
                            break;
                    }
                }
                final String channelId = channel.id;
                final String tag = showCommand.tag;
                final String title = showCommand.title;
                final String message = showCommand.message;
                final String path = showCommand.path;
                final ApprovalActions actions = showCommand.actions;
                final ResourceType kind = (actions == null) ? null : actions.kind;
                final List options;
                // Tool requests offer Deny, Approve and AlwaysAllow; vault requests offer Deny and
                // Approve, with ForThisChat as the third entry only when grantable and null in its
                // place otherwise.
                if (kind == null) {
                    options = EmptyList.INSTANCE;
                } else {
                    final AnswerOption approve = AnswerOption.Approve;
                    final AnswerOption deny = AnswerOption.Deny;
                    switch (kind) {
                        case Tool:
                            options = CoroutineLauncher.toList(new AnswerOption[]{deny, approve, AnswerOption.AlwaysAllow});
                            break;
                        case Vault:
                            options = ByteArrays.listOf(new AnswerOption[]{deny, approve,
                                    (actions.grantable ? AnswerOption.ForThisChat : null)});
                            break;
                        default:
                            Logger.unreachable();
                            return;
                    }
                }
                // The id is drawn before the enabled check, so one is consumed even when nothing
                // is posted.
                final String nextId = vService.getContainer().idSource.nextId();
                final Context context = (Context) contextHolder.first;
                final NotificationSink sink = (NotificationSink) contextHolder.second;
                // With notifications disabled the show command is dropped silently.
                if (sink.manager.areNotificationsEnabled()) {
                    // Runs before the builder, so the channel named by channelId is ensured before
                    // a notification is built for it.
                    contextHolder.ensureChannel();
                    final NotificationBuilder builder = new NotificationBuilder(context, channelId);
                    final Notification mNotification = builder.notification;
                    mNotification.icon = 2130968597;
                    builder.title = NotificationBuilder.apply(title);
                    builder.text  = NotificationBuilder.apply(message);
                    final MultiHolder mStyle = new MultiHolder((byte) 20, false);
                    mStyle.second = NotificationBuilder.apply(message);
                    builder.setStyle(mStyle);
                    mNotification.flags |= 0x10;
                    builder.contentIntent = contextHolder.buildContentIntent(tag, nextId, path);
                    builder.priority = channel.priority;
                    // Approval notifications are tagged "reminder" and show the bot id as
                    // sub-text; plain ones are tagged "msg" and show the channel id.
                    builder.tag    = (actions != null) ? "reminder" : "msg";
                    builder.subText = (actions != null) ? actions.botId : channelId;
                    if (actions != null) {
                        // One action button per answer option, each with its own PendingIntent.
                        for (final AnswerOption option : (List<AnswerOption>) options) {
                            final String botId = actions.botId;
                            final int taskId = actions.taskId;
                            final String tool = actions.tool;
                            final String answer = option.name();
                            // Hashing tag plus option name gives each button its own request code:
                            // tag "t1" yields the hash of "t1Approve" for Approve and of "t1Deny"
                            // for Deny, and the same tag and answer always reuse one code.
                            final int requestCode = new StringBuilder(tag).append(answer).toString().hashCode();
                            final PendingIntent answerIntent;
                            // Newer systems answer in the background, older ones go through the unlock screen
                            if (Build.VERSION.SDK_INT >= 31) {
                                // Both branches put the same five extras, so the receiver and the
                                // unlock activity read identical data.
                                final Intent intent = new Intent(context, NotificationActionReceiver.class)
                                        .putExtra("groot.mobile.push.TAG", tag)
                                        .putExtra("groot.mobile.push.BOT", botId)
                                        .putExtra("groot.mobile.push.TASK", taskId)
                                        .putExtra("groot.mobile.push.TOOL", tool)
                                        .putExtra("groot.mobile.push.ANSWER", option.name());
                                answerIntent = PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
                            } else {
                                final Intent intent = new Intent(context, UnlockToAnswerActivity.class)
                                        .putExtra("groot.mobile.push.TAG", tag)
                                        .putExtra("groot.mobile.push.BOT", botId)
                                        .putExtra("groot.mobile.push.TASK", taskId)
                                        .putExtra("groot.mobile.push.TOOL", tool)
                                        .putExtra("groot.mobile.push.ANSWER", option.name());
                                final Intent activityIntent = intent.addFlags(1342177280);
                                answerIntent = PendingIntent.getActivity(context, requestCode, activityIntent, 201326592);
                            }
                            final String label = option.label;
                            final Bundle bundle = new Bundle();
                            final CharSequence labelText = NotificationBuilder.apply(label);
                            final ArrayList remoteInputs = new ArrayList<>();
                            final ArrayList dataOnlyInputs = new ArrayList<>();
                            if (!remoteInputs.isEmpty()) {
                                final RemoteInputData[] remoteInputArray =
                                        (RemoteInputData[]) remoteInputs.toArray(new RemoteInputData[remoteInputs.size()]);
                            }
                            final RemoteInputData[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null
                                    : (RemoteInputData[]) dataOnlyInputs.toArray(new RemoteInputData[dataOnlyInputs.size()]);
                            // The action has no icon, the option's label as text, the answer
                            // intent and an empty extras bundle.
                            final NotificationAction action = new NotificationAction(null, labelText, answerIntent, bundle, dataOnlyArray);
                            builder.actions.add(action);
                        }
                    }
                    // Posted under the tag, which the dismiss branch later passes to cancel
                    // together with id 1.
                    sink.notify(tag, builder.build());
                }
            } else {
                // Only ShowCommand and DismissCommand are built above, so this path is not
                // expected.
                if (!(command instanceof DismissCommand)) {
                    Logger.unreachable();
                    return;
                }
                final MultiHolder contextHolder = vService.getContainer().contextHolder;
                ((NotificationSink) contextHolder.second).manager.cancel(((DismissCommand) command).tag, 1);
            }
            return;
        }
        if (this instanceof RegisterCommand) {
            final TinyAgentsPushService vService = PushServiceHolder.service;
            if (vService == null) {
                ColorUtils.failUninitialized("mService");
                throw null;
            }
            // The registration command's endpoint is handed to the task launched on the
            // container's scope.
            CoroutineLauncher.launch(vService.getContainer().scope, null,
                    new LoadKeyTask(vService, ((RegisterCommand) this).endpoint, null, (byte) 11), 3);
            return;
        }
        if (this instanceof RegistrationFailure) {
            final TinyAgentsPushService vService = PushServiceHolder.service;
            if (vService == null) {
                ColorUtils.failUninitialized("mService");
                throw null;
            }
            final RegistrationFailure registrationFailure = (RegistrationFailure) this;
            final PushRegistrar registrar = vService.getContainer().registrar;
            registrar.getClass();
            final StateHolder state = (StateHolder) registrar.state;
            String str;
            // Each reason maps to one message by ordinal; an ordinal above 3 reaches
            // Logger.unreachable and leaves the state unchanged.
            switch (registrationFailure.reason.ordinal()) {
                case 0:
                    str = "The push service refused the registration";
                    break;
                case 1:
                    str = "No network while registering";
                    break;
                case 2:
                    str = "The push service needs you to open it first";
                    break;
                case 3:
                    str = "The push service needs a newer server";
                    break;
                default:
                    Logger.unreachable();
                    return;
            }
            // The failure is published as a Failed notification state carrying that message.
            state.set(null, new NotificationState(NotificationKind.Failed, str));
            return;
        }
        if (this instanceof UnregisterCommand) {
            final TinyAgentsPushService vService = PushServiceHolder.service;
            if (vService == null) {
                ColorUtils.failUninitialized("mService");
                throw null;
            }
            CoroutineLauncher.launch(vService.getContainer().scope, null, new ServiceJob(vService, null, (byte) 3), 3);
            return;
        }
        // Nothing is done beyond checking that the service is set.
        if (this instanceof NoOpCommand) {
            if (PushServiceHolder.service == null) {
                ColorUtils.failUninitialized("mService");
                throw null;
            }
            return;
        }
        Logger.unreachable();
    }
}

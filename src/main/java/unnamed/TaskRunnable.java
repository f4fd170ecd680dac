/*
 * Runnable that carries one kind of payload and picks its work by a numeric id set by whichever
 * constructor built it. The payload is stored as Object and cast back in run, so id and payload
 * type must agree. Each constructor sets a distinct id, and id 11 is the only one without its own
 * case, so it reaches the default branch. The jobs range from posting a callback, timing out a
 * task and cancelling a notification once, to logging an app-background event, notifying a
 * listener and saving a queue to SharedPreferences.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; the constructors use 0 to 2 and 4 to 11.
     */
    public final int taskId;
    public final Object payload;

    public TaskRunnable(IdRegistration idRegistration) {
        this.taskId = 9;
        this.payload = idRegistration;
    }

    public TaskRunnable(CallbackHolder callbackHolder) {
        this.taskId = 0;
        this.payload = callbackHolder;
    }

    public TaskRunnable(TaskSource taskSource) {
        this.taskId = 1;
        this.payload = taskSource;
    }

    public TaskRunnable(com.google.android.gms.common.api.internal.f notificationTask) {
        this.taskId = 2;
        this.payload = notificationTask;
    }

    public TaskRunnable(ConnectionRequest connectionRequest) {
        this.taskId = 4;
        this.payload = connectionRequest;
    }

    public TaskRunnable(BackgroundEvent backgroundEvent) {
        this.taskId = 5;
        this.payload = backgroundEvent;
    }

    public TaskRunnable(PendingWork pendingWork) {
        this.taskId = 6;
        this.payload = pendingWork;
    }

    public TaskRunnable(CompletionNotifier completionNotifier) {
        this.taskId = 7;
        this.payload = completionNotifier;
    }

    public TaskRunnable(ServiceConnector.IntentRequest intentRequest) {
        this.taskId = 8;
        this.payload = intentRequest;
    }

    public TaskRunnable(PreferencesQueue preferencesQueue) {
        this.taskId = 11;
        this.payload = preferencesQueue;
    }

    public TaskRunnable(FirebaseMessaging.a messagingTask) {
        this.taskId = 10;
        this.payload = messagingTask;
    }

    @Override
    public void run() {
        boolean engaged = true;
        // the task id selects how the payload is handled
        switch (this.taskId) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) this.payload;
                // Posts a new CallbackRunnable wrapping the holder to the holder's handler, so the
                // callback runs on that handler's thread, not on this one.
                callbackHolder.handler.post(new CallbackRunnable(callbackHolder));
                break;
            case 1:
                TaskSource taskSource = (TaskSource) this.payload;
                int i = RpcClient.requestCounter;
                // Fails the pending task with an IOException whose message is TIMEOUT; the warning
                // is logged only when that call succeeds, meaning the task had not already
                // completed.
                if (!taskSource.trySetException(new IOException("TIMEOUT"))) {
                    break;
                } else {
                    Log.w("Rpc", "No response");
                    break;
                }
            case 2:
                com.google.android.gms.common.api.internal.f notificationTask = (com.google.android.gms.common.api.internal.f) this.payload;
                AvailabilityHelper availabilityHelper = notificationTask.d;
                Context context = notificationTask.c;
                availabilityHelper.getClass();
                // getAndSet(true) lets only the first run that finds the shared flag unset go on
                // to cancel, even when several run at once; later runs do nothing.
                if (!AvailabilityBase.notificationCancelled.getAndSet(true)) {
                    // If there is no NotificationManager, or the lookup or cancel throws
                    // SecurityException, the notification stays without any error, and the flag
                    // stays set.
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            break;
                        }
                    } catch (SecurityException unused) {
                        break;
                    }
                }
                break;
            case 4:
                ConnectionCallbacks connectionCallbacks = ((ConnectionRequest) this.payload).callbacks;
                // Reports a ConnectionStatus built with code 4 to the connection callbacks.
                ConnectionStatus connectionStatus = new ConnectionStatus(4);
                ((com.google.android.gms.common.api.internal.c.c_2) connectionCallbacks).b(connectionStatus);
                break;
            case 5:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.payload;
                ServiceHolder serviceHolder = backgroundEvent.tracker;
                long timestamp = backgroundEvent.timestamp;
                long elapsedRealtime = backgroundEvent.elapsedRealtime;
                ((ActivityTracker) serviceHolder.service).checkWorkerThread();
                ((ActivityTracker) serviceHolder.service).app.getLogger().verbose.log("Application going to the background");
                // When the store-background-state flag is on, the in-background preference is set
                // to true before any timing work.
                if (((ActivityTracker) serviceHolder.service).app.config.isEnabled(null, FeatureFlags.STORE_BACKGROUND_STATE)) {
                    ((ActivityTracker) serviceHolder.service).app.getPreferences().inBackground.set(true);
                }
                Bundle bundle = new Bundle();
                // When the config is disabled, the session timer is left untouched and the _ab
                // event is logged with an empty bundle.
                if (!((ActivityTracker) serviceHolder.service).app.config.isDisabled()) {
                    ((DelayedTask) ((ActivityTracker) serviceHolder.service).sessionTimer.task).cancel();
                    if (((ActivityTracker) serviceHolder.service).app.config.isEnabled(null, FeatureFlags.LOG_ENGAGEMENT_TIME)) {
                        SessionTimer sessionTimer = ((ActivityTracker) serviceHolder.service).sessionTimer;
                        // Engagement time is the gap since the timer's last mark: lastTime 1000
                        // and elapsedRealtime 6000 store _et 5000, and the mark moves to 6000 so
                        // the next gap is measured from there.
                        long previousTime = sessionTimer.lastTime;
                        sessionTimer.lastTime = elapsedRealtime;
                        bundle.putLong("_et", elapsedRealtime - previousTime);
                        ScreenParams.addToBundle(((ActivityTracker) serviceHolder.service).app.getScreenTracker().getCurrentScreen(true), bundle, true);
                    } else {
                        // With engagement logging off, no _et is added and the timer update is
                        // told the period was not engaged.
                        engaged = false;
                    }
                    ((ActivityTracker) serviceHolder.service).sessionTimer.update(false, engaged, elapsedRealtime);
                }
                ((ActivityTracker) serviceHolder.service).app.getEventLogger().logEvent("auto", "_ab", timestamp, bundle);
                break;
            case 6:
                ((PendingWork) this.payload).process();
                break;
            case 7:
                // Checks and calls the listener under the notifier's lock, so code that changes
                // the listener under the same lock cannot do so between the null check and the
                // call; a null listener means no call.
                synchronized (((CompletionNotifier) this.payload).lock) {
                    Object obj = this.payload;
                    if (((CompletionNotifier) obj).listener != null) {
                        ((CompletionNotifier) obj).listener.onComplete();
                    }
                }
                break;
            case 8:
                ServiceConnector.IntentRequest intentRequest = (ServiceConnector.IntentRequest) this.payload;
                // An empty action is left out of the message, and a null one prints as the text
                // null; the request is finished after logging in every case.
                String action = String.valueOf(intentRequest.intent.getAction());
                Log.w("FirebaseInstanceId", action.length() != 0 ? "Service took too long to process intent: ".concat(action).concat(" App may get closed.") : new String("Service took too long to process intent: ").concat(" App may get closed."));
                intentRequest.finish();
                break;
            case 9:
                IdRegistration idRegistration = (IdRegistration) this.payload;
                Object lock = IdRegistration.lock;
                idRegistration.refresh(false);
                break;
            case 10:
                ((FirebaseMessaging.a) this.payload).this$0.b.h();
                break;
            default:
                PreferencesQueue preferencesQueue = (PreferencesQueue) this.payload;
                // Holds the items lock while joining and committing, so code that locks the same
                // list cannot change it mid-write. Each item is followed by the separator: items a
                // and b with separator , store a,b, with a trailing separator, and commit writes
                // synchronously.
                synchronized (preferencesQueue.items) {
                    SharedPreferences.Editor editor = preferencesQueue.preferences.edit();
                    String separator = preferencesQueue.separator;
                    StringBuilder joined = new StringBuilder();
                    for (String item : preferencesQueue.items) {
                        joined.append(item).append(separator);
                    }
                    editor.putString(preferencesQueue.key, joined.toString()).commit();
                }
                break;
        }
    }
}

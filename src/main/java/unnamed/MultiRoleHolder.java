/*
 * Holds two untyped slots, first and second, whose meaning is set by an integer kind chosen in the
 * constructor, so one class serves many unrelated roles: JSON payloads, a cross-process file lock,
 * fragment lists and maps, a settings lookup, an upload response handler, task continuations and
 * more. Each constructor fixes kind and fills the slots with the objects its role needs. Most
 * methods then cast the slots to their role's types without checking kind, so calling a method
 * meant for another role fails with a ClassCastException or NullPointerException. Only toJson,
 * then and toString switch on kind and pick a branch themselves. The static fields are shared by
 * every instance, whatever its role.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.onesignal.OSSubscriptionState;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiRoleHolder implements ResourceWriter, InstanceProvider, NetworkRequestTask.Callback, ClientCall, LookupSource, TaskCallback, ValueSource, WorkItem {
   /**
    * Class whose static getInstance(Context) getSingletonInstance calls by reflection; it must be
    * set before that call, because a null here makes getMethod throw outside the catch that
    * handles a missing method.
    */
   public static Class<?> instanceClass;
   public static AtomicLong sequenceCounter;
   public static AtomicLong pendingCounter;
   public static com.onesignal.z notificationLogger;
   // Selects which role this instance plays; set by each constructor.
   public int kind;
   /**
    * First slot, typed by kind: for example a Method for kind 0, the added-fragment ArrayList for
    * the list and map kinds, or a FileChannel for kind 19.
    */
   public Object first;
   /**
    * Second slot, paired with first: for example an unmodifiable argument list for kind 0, a
    * HashMap for the fragment kinds, or the FileLock for kind 19.
    */
   public Object second;

   /**
    * Kind 11: the request and PendingIntent that addGeofences registers.
    */
   public MultiRoleHolder(GeofencingRequest request, PendingIntent pendingIntent) {
      this.kind = 11;
      this.first = request;
      this.second = pendingIntent;
   }

   /**
    * Kind 4: writeBitmapDrawable pairs bitmaps with the store and hands them to writer, and
    * getEncoder also delegates to writer.
    */
   public MultiRoleHolder(BitmapStore store, ResourceWriter writer) {
      this.kind = 4;
      this.first = store;
      this.second = writer;
   }

   /**
    * Kind 26: only second is set, so first starts null.
    */
   public MultiRoleHolder(Context context) {
      this.kind = 26;
      this.second = context;
   }

   /**
    * Kind 23: both keys are optional, so a missing "adds" or "removes" leaves that slot null
    * instead of throwing; a key that is present with the wrong JSON type still throws
    * JSONException.
    */
   public MultiRoleHolder(JSONObject object) throws JSONException {
      this.kind = 23;
      this.first = !object.has("adds") ? null : object.getJSONObject("adds");
      this.second = !object.has("removes") ? null : object.getJSONArray("removes");
   }

   /**
    * Kind 28: the two arrays that toJson's default branch writes as notification_ids and
    * in_app_message_ids.
    */
   public MultiRoleHolder(JSONArray notificationIds, JSONArray inAppMessageIds) {
      this.kind = 28;
      this.first = notificationIds;
      this.second = inAppMessageIds;
   }

   /**
    * Kind 21: second gets a synchronized map, so single calls on it can come from several threads.
    */
   public MultiRoleHolder(EventSource source) {
      this.kind = 21;
      this.second = Collections.synchronizedMap(new HashMap());
      this.first = source;
   }

   /**
    * Kind 6: get() resolves both providers and combines their results.
    */
   public MultiRoleHolder(InstanceProvider contextProvider, InstanceProvider configProvider) {
      this.kind = 6;
      this.first = contextProvider;
      this.second = configProvider;
   }

   /**
    * Kind 7: compute() runs request on the proxy's delegate.
    */
   public MultiRoleHolder(MeasurementProxy proxy, WorkRequest request) {
      this.kind = 7;
      this.first = proxy;
      this.second = request;
   }

   /**
    * Kind 0: the list is wrapped as an unmodifiable view, so writes through second throw, but
    * later changes the caller makes to arguments still show through.
    */
   public MultiRoleHolder(Method method, List arguments) {
      this.kind = 0;
      this.first = method;
      this.second = Collections.unmodifiableList(arguments);
   }

   /**
    * Chooses empty containers by kind: 3 gets two HashMaps, 5 an AtomicReference and an
    * IndexedMap, 28 two JSONArrays, while 24 and 25 leave both slots null for the caller to fill.
    * Any other value gets the ArrayList plus HashMap pair that the fragment methods expect.
    */
   public MultiRoleHolder(int kind) {
      this.kind = kind;
      if (kind != 3) {
         if (kind != 5) {
            if (kind != 28) {
               if (kind != 24) {
                  if (kind != 25) {
                     this.first = new ArrayList();
                     this.second = new HashMap();
                  }
               }
            } else {
               this.first = new JSONArray();
               this.second = new JSONArray();
            }
         } else {
            this.first = new AtomicReference();
            this.second = new IndexedMap();
         }
      } else {
         this.first = new HashMap();
         this.second = new HashMap();
      }

   }

   /**
    * Kind 29: findDescriptor uses the cache for source-origin classes and the provider for package
    * lookups.
    */
   public MultiRoleHolder(PackageProvider provider, ResolverCache cache) {
      this.kind = 29;
      this.first = provider;
      this.second = cache;
   }

   /**
    * Kind 9: the continuation in then can send request again through rpc.
    */
   public MultiRoleHolder(MessageRpc rpc, Bundle request) {
      this.kind = 9;
      this.first = rpc;
      this.second = request;
   }

   /**
    * Kind 17: then can deliver intent again with context.
    */
   public MultiRoleHolder(Context context, Intent intent) {
      this.kind = 17;
      this.first = context;
      this.second = intent;
   }

   /**
    * Kind 14: the service goes into second and the listener into first, the reverse of the
    * parameter order.
    */
   public MultiRoleHolder(AppMeasurementDynamiteService service, DynamiteListener listener) {
      this.kind = 14;
      this.second = service;
      this.first = listener;
   }

   /**
    * Kind 15: the marker file is fileName inside the store's directory.
    */
   public MultiRoleHolder(String fileName, FileStore store) {
      this.kind = 15;
      this.first = fileName;
      this.second = store;
   }

   /**
    * Kind 1: second starts null, so getTextClassifier falls back to the system classifier until
    * something is stored there.
    */
   public MultiRoleHolder(TextView textView) {
      this.kind = 1;
      this.first = textView;
   }

   /**
    * Kind 27: either side may be null; toJson leaves a null side out, and toString prints it as
    * null.
    */
   public MultiRoleHolder(MultiRoleHolder direct, MultiRoleHolder indirect) {
      this.kind = 27;
      this.first = direct;
      this.second = indirect;
   }

   /**
    * Kind 16: onTaskResult completes source with result or with the error it is given.
    */
   public MultiRoleHolder(TaskSource source, CompletedResult result) {
      this.kind = 16;
      this.first = source;
      this.second = result;
   }

   /**
    * Kind 19: only acquireCrossProcessLock creates it, and releaseLock frees both objects.
    */
   public MultiRoleHolder(FileChannel channel, FileLock lock) {
      this.kind = 19;
      this.first = channel;
      this.second = lock;
   }

   /**
    * Kind 8: the binder's interface descriptor decides which slot gets a messenger, and the other
    * slot is null. Any other descriptor is logged and rejected with RemoteException, so no
    * half-built holder is returned.
    */
   public MultiRoleHolder(IBinder binder) throws RemoteException {
      this.kind = 8;
      String s = binder.getInterfaceDescriptor();
      if ("android.os.IMessenger".equals(s)) {
         this.first = new Messenger(binder);
         this.second = null;
      } else {
         if ("com.google.android.gms.iid.IMessengerCompat".equals(s)) {
            this.second = new CompatMessenger(binder);
            this.first = null;
         } else {
            // String.valueOf turns a null descriptor into the text null, so the length check and
            // concat below cannot throw.
            String descriptor = String.valueOf(s);
            Log.w("MessengerIpcClient", descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
         }
      }
   }

   /**
    * Kind 22: second caches the client's runtime class.
    */
   public MultiRoleHolder(GoogleApiClient apiClient) {
      this.kind = 22;
      this.first = apiClient;
      this.second = apiClient.getClass();
   }

   /**
    * Kind 12: first starts null, which clearPendingHandler treats as no pending task to cancel.
    */
   public MultiRoleHolder(SessionTracker tracker) {
      this.kind = 12;
      this.second = tracker;
   }

   /**
    * Kind 20: on success, then stores fetchTime as the last fetch time.
    */
   public MultiRoleHolder(com.google.firebase.remoteconfig.internal.a fetchHandler, Date fetchTime) {
      this.kind = 20;
      this.first = fetchHandler;
      this.second = fetchTime;
   }

   /**
    * Kind 13: the coordinator goes into second and the category into first, the reverse of the
    * parameter order.
    */
   public MultiRoleHolder(UploadCoordinator coordinator, String category) {
      this.kind = 13;
      this.second = coordinator;
      this.first = category;
   }

   /**
    * Kind 18: then removes key from requests when the task finishes.
    */
   public MultiRoleHolder(com.google.firebase.iid.c requests, Pair key) {
      this.kind = 18;
      this.first = requests;
      this.second = key;
   }

   /**
    * Kind 10: lookupCachedValue reads key through the reader's context.
    */
   public MultiRoleHolder(SettingsReader reader, String key) {
      this.kind = 10;
      this.first = reader;
      this.second = key;
   }

   /**
    * Opens or creates fileName under the app's files directory and blocks until it holds an
    * exclusive lock on the whole file, so processes using the same name run one at a time. On an
    * IOException, an Error or an OverlappingFileLockException (thrown when this JVM already holds
    * an overlapping lock), it logs, frees whatever it acquired and returns null, so callers must
    * handle a null result.
    */
   public static MultiRoleHolder acquireCrossProcessLock(Context context, String fileName) {
      FileChannel channel = null;
      FileLock lock = null;

      MultiRoleHolder result;
      try {
         channel = (new RandomAccessFile(new File(context.getFilesDir(), fileName), "rw")).getChannel();
         lock = channel.lock();
         result = new MultiRoleHolder(channel, lock);
         return result;
      } catch (Error | IOException | OverlappingFileLockException e) {
         Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
         // Frees in reverse order of acquisition; each step swallows its own IOException, so the
         // channel is still closed when release fails.
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }

         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }

         result = null;
      }

      return result;
   }

   /**
    * getMethod finds only a public logEvent(String, Bundle), inherited ones included; it returns
    * null when none exists.
    */
   public static Method findLogEventMethod(Class clazz) {
      try {
         return clazz.getMethod("logEvent", String.class, Bundle.class);
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Builds the JSON form for the roles that have one. Kinds 24 and 25 write second as from and
    * first as to, 27 nests the direct and indirect holders, and every other kind is treated like
    * 28 and writes its two arrays.
    */
   public JSONObject toJson() throws JSONException {
      switch(this.kind) {
         case 24:
            String permissionToKey = "to";
            String permissionFromKey = "from";
            JSONObject permissionJson = new JSONObject();

            // An error from either state's own serialisation is printed and swallowed, so the
            // result may lack one or both keys instead of failing.
            try {
               permissionJson.put(permissionFromKey, ((PermissionState)this.second).toJsonObject());
               permissionJson.put(permissionToKey, ((PermissionState)this.first).toJsonObject());
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return permissionJson;
         case 25:
            String subscriptionToKey = "to";
            String subscriptionFromKey = "from";
            JSONObject subscriptionJson = new JSONObject();

            try {
               subscriptionJson.put(subscriptionFromKey, ((OSSubscriptionState)this.second).b());
               subscriptionJson.put(subscriptionToKey, ((OSSubscriptionState)this.first).b());
            } catch (Throwable e) {
               e.printStackTrace();
            }

            return subscriptionJson;
         // Each side recurses into its own toJson, which for a kind 28 body gives the two id
         // arrays; a null side is left out rather than written as JSON null.
         case 27:
            String indirectKey = "indirect";
            String directKey = "direct";
            JSONObject sourceJson = new JSONObject();
            MultiRoleHolder direct = (MultiRoleHolder)this.first;
            if (direct != null) {
               sourceJson.put(directKey, direct.toJson());
            }

            MultiRoleHolder indirect = (MultiRoleHolder)this.second;
            if (indirect != null) {
               sourceJson.put(indirectKey, indirect.toJson());
            }

            return sourceJson;
         // Any kind not listed lands here; a null array drops its key, because JSONObject.put with
         // a null value removes the key.
         default:
            String inAppMessageKey = "in_app_message_ids";
            String notificationKey = "notification_ids";
            JSONObject bodyJson = new JSONObject();
            bodyJson.put(notificationKey, (JSONArray) this.first);
            bodyJson.put(inAppMessageKey, (JSONArray) this.second);
            return bodyJson;
      }
   }

   /**
    * Must run on the tracker's worker thread, which is checked first. It cancels the task in first
    * on the tracker's handler if one is stored, then clears the pending preference flag only while
    * the session feature flag is on.
    */
   public void clearPendingHandler() {
      ((SessionTracker)this.second).checkOnWorkerThread();
      PendingTask pendingTask = (PendingTask)this.first;
      if (pendingTask != null) {
         ((SessionTracker)this.second).handler.removeCallbacks(pendingTask);
      }

      if (((SessionTracker)this.second).host.config.getBoolean((String)null, FeatureFlags.SESSION_FLAG)) {
         ((SessionTracker)this.second).host.preferences().pendingFlag.set(false);
      }

   }

   /**
    * Returns false both when the file already exists, because createNewFile does not overwrite,
    * and when creation throws an IOException, which is logged with the marker name.
    */
   public boolean createMarkerFile() {
      boolean created;
      File markerFile;
      try {
         markerFile = this.getMarkerFile();
         created = markerFile.createNewFile();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", StringBuilders.of("Error creating marker: ").append((String)this.first).toString(), e);
         created = false;
      }
      return created;
   }

   /**
    * Only builds the path; nothing is created or checked on disk.
    */
   public File getMarkerFile() {
      return new File(((FileStore) this.second).getDirectory(), (String) this.first);
   }

   /**
    * Writes state into c_3 of the entries in second, first for the keys taken from each added
    * fragment's j, then for every value. An entry reached both ways is set twice to the same
    * value, and null entries are skipped.
    */
   public void applyStateToFragments(int state) {
      ArrayList added = (ArrayList)this.first;
      Iterator addedIterator = added.iterator();

      while(addedIterator.hasNext()) {
         Fragment fragment = (Fragment)addedIterator.next();
         androidx.fragment.app.j stateManager = (androidx.fragment.app.j)((HashMap)this.second).get(fragment.j);
         if (stateManager != null) {
            stateManager.c_3 = state;
         }
      }

      // This second pass also reaches entries whose fragment is not in the added list.
      Iterator activeIterator = ((HashMap)this.second).values().iterator();

      while(activeIterator.hasNext()) {
         androidx.fragment.app.j stateManager = (androidx.fragment.app.j)activeIterator.next();
         if (stateManager != null) {
            stateManager.c_3 = state;
         }
      }

   }

   /**
    * Kind 4 only: the wrapped writer in second makes the encoder choice.
    */
   @Override
   public com.bumptech.glide.load.c getEncoder(EncodeOptions options) {
      return ((ResourceWriter)this.second).getEncoder(options);
   }

   @Override
   public Object compute() {
      MeasurementProxy proxy = (MeasurementProxy) this.first;
      WorkRequest request = (WorkRequest) this.second;
      return proxy.delegate.execute(request);
   }

   /**
    * Returns b_3 of the entry stored under s in second, or null when the key is absent or its
    * value is null.
    */
   public Fragment findFragmentByTag(String s) {
      androidx.fragment.app.j stateManager = (androidx.fragment.app.j)((HashMap)this.second).get(s);
      Fragment fragment;
      if (stateManager != null) {
         fragment = stateManager.b_3;
      } else {
         fragment = null;
      }

      return fragment;
   }

   /**
    * Returns a new list with one element per value in second, in HashMap iteration order, so its
    * size always equals the map's size; null values stay in place as null elements.
    */
   public List<Fragment> getAllFragments() {
      ArrayList fragments = new ArrayList();
      Iterator iterator = ((HashMap)this.second).values().iterator();

      while(iterator.hasNext()) {
         androidx.fragment.app.j stateManager = (androidx.fragment.app.j)iterator.next();
         if (stateManager != null) {
            fragments.add(stateManager.b_3);
         } else {
            fragments.add((Fragment) null);
         }
      }

      return fragments;
   }

   /**
    * Kind 6: resolves both providers on every call, the context first, and returns a new
    * ContextComponent each time; a provider that returns the wrong type makes the cast throw.
    */
   @Override
   public Object get(){
      Context context = (Context) ((InstanceProvider) this.first).get();
      Object config = ((InstanceProvider) this.second).get();

      return new ContextComponent(context, (ComponentConfig) config);
   }

   /**
    * Kind 10: looks key up in one cache shared by the whole process and, on a miss, queries the
    * settings provider. The first call creates the cache and registers a content observer. A later
    * call that finds the invalidated flag set clears every typed cache. Each reset makes a new
    * version object, and the version taken under the lock is passed to putIfCurrent with the query
    * result.
    */
   @Override
   public Object lookupCachedValue(){
      SettingsReader reader = (SettingsReader) this.first;
      String key = (String) this.second;
      ContentResolver contentResolver = reader.context.getContentResolver();
      Object version;
      String value;
      synchronized (SettingsCache.class){
         if (SettingsCache.values == null) {
            SettingsCache.invalidated.set(false);
            SettingsCache.values = new HashMap();
            SettingsCache.version = new Object();
            contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
         } else if (SettingsCache.invalidated.getAndSet(false)) {
            SettingsCache.values.clear();
            SettingsCache.booleanCache.clear();
            SettingsCache.intCache.clear();
            SettingsCache.longCache.clear();
            SettingsCache.floatCache.clear();
            SettingsCache.version = new Object();
         }
         version = SettingsCache.version;
         value = null;
         // A cached null is a remembered miss: containsKey is true, so the provider is not queried
         // again and null is returned.
         if (SettingsCache.values.containsKey(key)) {
            String cached = (String) SettingsCache.values.get(key);
            return cached != null ? cached : value;
         }
         String[] prefixes = SettingsCache.PREFIXES;
         int length = prefixes.length;
      }
      // The query runs outside the lock, so a slow provider does not hold up other lookups; key is
      // the only selection argument.
      Cursor query = contentResolver.query(SettingsCache.CONTENT_URI, (String[]) null, (String) null, new String[]{key}, (String) null);
      if (query != null) {
         try {
            // No row means the setting is absent, and that absence is cached as null.
            if (!query.moveToFirst()) {
               SettingsCache.putIfCurrent(version, key, (String) null);
            } else {
               // The value is read from column index 1 of the first row.
               String result = query.getString(1);
               if (result != null && result.equals((Object)null)) {
                  result = null;
               }

               SettingsCache.putIfCurrent(version, key, result);
               if (result != null) {
                  value = result;
               }
            }
         } finally {
            // Closing in finally frees the cursor even when getString or putIfCurrent throws.
            query.close();
         }
      }
      return value;
   }

   /**
    * Kind 13: handles the end of one upload. A 200 or 204 with no error deletes the uploaded rows
    * from the queue table in one transaction, records the success time and may start another
    * upload. Any other outcome records the failure, marks the rows for retry and reschedules. Once
    * the try is entered, the finally block clears the uploading flag and calls finishUpload on
    * every path.
    */
   @Override
   public void onUploadResponse(String source, int responseCode, Throwable e, byte[] body, Map<String, List<String>> headers) {

      UploadCoordinator coordinator = (UploadCoordinator) second;

      String category = (String) first;
      coordinator.service.scheduler().checkOnWorkerThread();
      coordinator.checkInitialized();
      try {
         // Replacing a null body lets the log call below read body.length.
         if (body == null) {
            body = new byte[0];
         }

         // The in-flight ids are taken and the field cleared, so the next upload starts from a
         // fresh list.
         List<Long> rowIds = coordinator.uploadingRowIds;
         coordinator.uploadingRowIds = null;
         label118: {
            // Any code other than 200 or 204 leaves the labelled block for the failure path below,
            // and so does a non-null error with a success code.
            if (responseCode != 200) {
               if (responseCode != 204) {
                  break label118;
               }
               // 204 (ok, no content) counts the same as 200
               responseCode = 204;
            }
            if (e == null) {
               try {
                  coordinator.service.preferences().lastUploadTime.set(System.currentTimeMillis());
                  // Setting the failed-upload time back to zero records that the last attempt
                  // succeeded.
                  coordinator.service.preferences().lastFailedUploadTime.set(0L);
                  coordinator.scheduleNextUpload();
                  coordinator.service.log().verbose.log("Successful upload. Got network response. code, size", responseCode, body.length);
                  coordinator.storage().beginTransaction();
                  try {
                     for (Long rowId : rowIds) {
                        try {
                           MeasurementStore store = coordinator.storage();
                           long id = rowId;
                           store.checkOnWorkerThread();
                           store.checkInitialized();
                           SQLiteDatabase database = store.getDatabase();
                           String[] args = {String.valueOf(id)};
                           try {
                              // Each id must delete exactly one queue row; any other count becomes
                              // an SQLiteException.
                              if (database.delete("queue", "rowid=?", args) != 1) {
                                 throw new SQLiteException("Deleted fewer rows from queue than expected");
                              }
                           } catch (SQLiteException deleteError) {
                              store.host.log().error.log("Failed to delete a bundle in a queue table", deleteError);
                              throw deleteError;
                           }
                        } catch (SQLiteException deleteError) {
                           // A failed delete is tolerated only for ids in retryRowIds. For any
                           // other id it aborts the loop, the transaction ends without being
                           // marked successful, and the outer catch disables uploads.
                           List<Long> retryIds = coordinator.retryRowIds;
                           if (retryIds == null || !retryIds.contains(rowId)) {
                              throw deleteError;
                           }
                        }
                     }
                     coordinator.storage().setTransactionSuccessful();
                  } finally {
                     coordinator.storage().endTransaction();
                  }
                  coordinator.retryRowIds = null;
                  // With a connection and more pending data, the next upload starts at once;
                  // otherwise nextUploadTime is reset to -1 before rescheduling.
                  if (coordinator.networkMonitor().isConnected() && coordinator.hasPendingData()) {
                     coordinator.uploadData();
                  } else {
                     coordinator.nextUploadTime = -1L;
                     coordinator.scheduleNextUpload();
                  }
                  coordinator.uploadDisabledTime = 0L;
                  return;
               } catch (SQLiteException dbError) {
                  coordinator.service.log().error.log("Database error while trying to delete uploaded bundles", dbError);
                  // Uses elapsedRealtime, so changes to the wall clock do not move this mark; the
                  // success path sets it back to 0.
                  coordinator.uploadDisabledTime = SystemClock.elapsedRealtime();
                  coordinator.service.log().verbose.log("Disable upload, time", coordinator.uploadDisabledTime);
                  return;
               }
            }
         }
         coordinator.service.log().verbose.log("Network upload failed. Will retry later. code, error", responseCode, e);
         coordinator.service.preferences().lastFailedUploadTime.set(System.currentTimeMillis());
         // Codes 503 and 429 also record a retry-after time, on top of the failure time.
         if (responseCode == 503 || responseCode == 429) {
            coordinator.service.preferences().lastRetryAfterTime.set(System.currentTimeMillis());
         }

         // The rows stay in the queue and are marked for retry instead of being deleted.
         coordinator.storage().markForRetry(rowIds);
         coordinator.scheduleNextUpload();
      } finally {
         coordinator.uploading = false;
         coordinator.finishUpload();
      }
   }

   @Override
   public void addGeofences(Object o1, Object o2) {
      GeofencingRequest geofencingRequest = (GeofencingRequest)this.first;
      PendingIntent pendingIntent = (PendingIntent)this.second;
      com.google.android.gms.common.internal.a client = (LocationClient)o1;
      TaskSource resultHolder = (TaskSource)o2;
      ResultListener listener = new ResultListener(resultHolder);
      client.x();
      com.google.android.gms.common.internal.f.j(geofencingRequest, "geofencingRequest can't be null.");
      com.google.android.gms.common.internal.f.j(pendingIntent, "PendingIntent must be specified.");
      GeofenceCallback geofenceCallback = new GeofenceCallback(listener, 0);
      ((LocationService)client.D()).registerGeofences(geofencingRequest, pendingIntent, geofenceCallback);
   }

   @Override
   public void onTaskResult(Exception exception) {
      TaskSource resultHolder = (TaskSource) first;
      CompletedResult entity = (CompletedResult) second;
      ResultStatus defaultStatus = ResultStatuses.DEFAULT_STATUS;
      if (exception != null) {
         resultHolder.setException(exception);
      } else {
         resultHolder.setResult(entity);
      }
   }

   @Override
   public boolean writeBitmapDrawable(Object data, File file, EncodeOptions options) {

      ResourceHandle resource = (ResourceHandle)data;

      return ((ResourceWriter) this.second).writeBitmapDrawable(new BitmapResourceHolder(((BitmapDrawable)resource.get()).getBitmap(), (BitmapStore) this.first), file, options);
   }

   /**
    * A duplicate throws IllegalStateException before anything changes. The contains check runs
    * without the lock, while the add is synchronized on the list, as are removeFragment and
    * copyFragments; the p flag is set after the add.
    */
   public void addFragment(Fragment fragment) {
      ArrayList added = (ArrayList)this.first;

      if (added.contains(fragment)) {
         throw new IllegalStateException("Fragment already added: " + fragment);
      } else {
         synchronized (added) {
            added.add(fragment);
         }

         fragment.p = true;
      }
   }

   /**
    * removeAll on the values view drops every entry whose value is null, so the map shrinks in
    * place.
    */
   public void removeNullValues() {
      ((HashMap) this.second).values().removeAll(Collections.singleton((Object) null));
   }

   /**
    * A key whose value is null still counts as present.
    */
   public boolean containsKeyEntry(String s) {
      return ((HashMap) this.second).containsKey(s);
   }

   @Override
   public Object then(AsyncResult task) {
      switch (this.kind) {
         case 9: {
            MessageRpc rpc = (MessageRpc) this.first;
            Bundle request = (Bundle) this.second;
            if (task.isSuccessful()) {
               Bundle bundle = (Bundle) task.getResult();
               if (bundle != null && bundle.containsKey("google.messenger")) {
                  task = rpc.sendRequest(request).continueWithTask(Runnable::run, ResponseContinuations.RESULT_MAPPER);
               }
            }
            return task;
         }
         case 17: {
            Context context = (Context) this.first;
            Intent intent = (Intent) this.second;
            Object lock = com.google.firebase.iid.a.c;
            if (PlatformCheck.isAtLeastOreo() && ((Integer) task.getResult()).intValue() == 402) {
               AsyncResult retry = com.google.firebase.iid.a.a(context, intent);
               int mode = DispatchConfig.MODE;
               task = retry.continueWith(Runnable::run, FallbackContinuations.IGNORE_RESULT);
            }
            return task;
         }
         case 18: {
            com.google.firebase.iid.c requests = (com.google.firebase.iid.c) this.first;
            Pair key = (Pair) this.second;
            synchronized (requests) {
               requests.b.remove(key);
               return task;
            }
         }
         default: {
            // Kind 20: success stores status -1 and fetchTime; failure stores 2 for a
            // ThrottledFetchException and 1 for any other error. A failed task with no exception
            // leaves the metadata untouched.
            com.google.firebase.remoteconfig.internal.a fetchHandler = (com.google.firebase.remoteconfig.internal.a) this.first;
            Date fetchTime = (Date) this.second;
            int[] backoffTable = com.google.firebase.remoteconfig.internal.a.j;
            if (task.isSuccessful()) {
               com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
               synchronized (metadata.b) {
                  metadata.a.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
               }
            } else {
               Exception error = task.getException();
               if (error != null) {
                  if (error instanceof ThrottledFetchException) {
                     com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                     synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                     }
                  } else {
                     com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                     synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                     }
                  }
               }
            }
            return task;
         }
      }
   }

   /**
    * Lazily calls the static getInstance(Context) of instanceClass by reflection and caches the
    * result in first, so later calls return it and ignore their context. If the method is missing
    * or the call throws, the trace is printed and null returned with first still null, so the next
    * call tries again.
    */
   public Object getSingletonInstance(Context context) {
      Object instance = null;

      if (this.first == null) {
         Class holderClass = instanceClass;
         Method getInstance;
         try {
            getInstance = holderClass.getMethod("getInstance", Context.class);
         } catch (NoSuchMethodException e) {
            e.printStackTrace();
            getInstance = (Method)instance;
         }

         try {
            instance = getInstance.invoke((Object) null, context);
         } catch (Throwable e) {
            e.printStackTrace();
            return instance;
         }

         this.first = instance;
      }

      return this.first;
   }

   /**
    * The remove runs under the list's lock; the p flag is cleared even when the fragment was not
    * in the list.
    */
   public void removeFragment(Fragment fragment) {
      synchronized ((ArrayList) this.first) {
         ((ArrayList) this.first).remove(fragment);
      }

      fragment.p = false;
   }

   /**
    * The emptiness check runs without the lock and returns the shared immutable empty list.
    * Otherwise a snapshot is copied under the lock, so callers can iterate it while the list
    * changes.
    */
   public List<Fragment> copyFragments() {
      if (((ArrayList) this.first).isEmpty()) {
         return Collections.emptyList();
      } else {
         synchronized ((ArrayList) this.first) {
            return new ArrayList((ArrayList) this.first);
         }
      }
   }

   /**
    * Kind 1: a classifier stored in second wins. Otherwise it asks the TextView's context for the
    * system TextClassificationManager and falls back to TextClassifier.NO_OP when that service is
    * missing. The result is not stored, so each call repeats the lookup.
    */
   public TextClassifier getTextClassifier() {
      TextClassifier classifier;
      if (second == null) {
         TextClassificationManager manager = ((TextView)this.first).getContext().getSystemService(TextClassificationManager.class);
         classifier = manager != null ? manager.getTextClassifier() : TextClassifier.NO_OP;
      } else {
         classifier = (TextClassifier) second;
      }

      return classifier;
   }

   /**
    * Releases the lock, then closes the channel; an IOException is logged and not rethrown.
    */
   public void releaseLock() {
      try {
         ((FileLock)this.second).release();
         ((FileChannel)this.first).close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }


   /**
    * Kind 3 layout: second serves onlyCached lookups and first serves the rest; the map itself is
    * returned, not a copy.
    */
   public Map<ResourceKey, LoadJob<?>> selectMap(boolean onlyCached) {
      return (Map)(onlyCached ? this.second : this.first);
   }

   /**
    * Resolves a class element in one of three ways. A source-origin entry with a qualified name
    * goes to the cache. A nested class resolves its outer class recursively and then looks its
    * simple name up in that class's inner-class scope. A top-level class is looked up in its
    * parent package. For a.b.Outer.Inner not from source, Outer is found in package a.b, and then
    * Inner is found among its inner classes; a null at any step gives null.
    */
   public ClassDescriptor findDescriptor(JavaClassElement entry) {
      QualifiedName qualifiedName = entry.getFqName();
      ClassDescriptor result = null;
      // An entry with a qualified name and origin kind 1 (from source) comes from the resolver
      // cache held in second.
      if (qualifiedName != null && entry.getOriginKind() == 1) {
         return ((ResolverCache) this.second).getClassResolvedFromSource(qualifiedName);
      }
      JavaClassElement outerClass = entry.getOuterClass();
      if (outerClass != null) {
         ClassDescriptor outerDescriptor = this.findDescriptor(outerClass);
         ClassifierScope innerScope;
         if (outerDescriptor != null) {
            innerScope = outerDescriptor.getInnerClassesScope();
         } else {
            innerScope = null;
         }

         ClassifierElement classifier;
         if (innerScope != null) {
            classifier = innerScope.getContributedClassifier(entry.getName(), LookupLocation.FROM_JAVA_LOADER);
         } else {
            classifier = null;
         }

         return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
      }
      // A top-level entry without a qualified name cannot be placed in a package.
      if (qualifiedName == null) {
         return null;
      }
      PackageProvider provider = (PackageProvider) this.first;
      // Only the first fragment of the parent package is searched; for a.b.C the fragments of a.b
      // are listed, and C is looked up in the Java scope of the first one.
      JavaPackageFragment fragment = CollectionUtils.firstOrNull(provider.getPackageFragments(qualifiedName.parent()));
      if (fragment != null) {
         JavaPackageScope javaScope = fragment.scope.javaScope;
         result = javaScope.findClassifierByJavaClass(entry.getName(), entry);
      }
      return result;
   }

   /**
    * Joins b and c with " - " when both are non-empty. Otherwise it returns at most the first 10
    * characters of d, so "Hello there world" gives "Hello ther", or an empty string when d is
    * null.
    */
   public String formatNotificationTitle(com.onesignal.z entry) {
      if (!entry.b.isEmpty() && !entry.c.isEmpty()) {
         return entry.b + " - " + entry.c;
      }
      String text = entry.d;
      if (text != null) {
         return text.substring(0, Math.min(10, text.length()));
      }
      return "";
   }

   /**
    * Kind 0 prints the declaring class, method name and argument list, for example
    * java.lang.String.valueOf() [1]. Kinds 24 and 25 reuse toJson and wrap a JSONException in
    * IllegalStateException. Kinds 23, 27 and 28 print their slots, with 27 recursing into each
    * side. Every other kind uses Object's default.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return String.format("%s.%s() %s", ((Method) this.first).getDeclaringClass().getName(), ((Method) this.first).getName(),
                  (List) this.second);
         case 23:
            return "OSInAppMessageTag{adds=" + (JSONObject) this.first + ", removes=" + (JSONArray) this.second + "}";
         case 24:
            try {
               return toJson().toString();
            } catch (JSONException e) {
               throw new IllegalStateException(e);
            }
         case 25:
            try {
               return toJson().toString();
            } catch (JSONException e) {
               throw new IllegalStateException(e);
            }
         case 27:
            return "OSOutcomeSource{directBody=" + (MultiRoleHolder) this.first + ", indirectBody=" + (MultiRoleHolder) this.second + "}";
         case 28:
            return "OSOutcomeSourceBody{notificationIds=" + (JSONArray) this.first + ", inAppMessagesIds=" + (JSONArray) this.second
                  + "}";
         default:
            return super.toString();
      }
   }
}

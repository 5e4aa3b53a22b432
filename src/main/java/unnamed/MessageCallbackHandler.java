/*
 * A single Handler.Callback that sends each Android message to its target according to kind: 0 to
 * a SelfDestructiveThread, 1 to a FrameLoader, 2 to an InOrderRunner's pending requests, 3 to a
 * ServiceManager's bindings, and any other kind to a ChapterSpanBuilder. Each branch casts target
 * without checking, so the target's type must match the kind. The ServiceManager constructor fixes
 * kind 3.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.provider.SelfDestructiveThread;

import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzo;

public final class MessageCallbackHandler implements Handler.Callback {
   public final int kind;
   public final Object target;

   public MessageCallbackHandler(Object target, int kind){
      this.kind=kind;
      this.target=target;
   }

   /**
    * Looks up the pending request by msg.arg1, then removes it and lets the runner stop if idle,
    * both under the runner's lock. It settles the request from the reply Bundle outside the lock.
    * An id with no pending request is dropped silently, so a duplicate reply does nothing.
    */
   private final void handleResponse(Message msg){
      InOrderRunner runner = (InOrderRunner)this.target;
      int requestId = msg.arg1;
      RetryableRequest request;
      synchronized(runner){
         request = (RetryableRequest) runner.pendingRequests.get(requestId);
         if (request == null) {
            return;
         }

         runner.pendingRequests.remove(requestId);
         runner.stopIfIdle();
      }
      Bundle data = msg.getData();
      // An "unsupported" flag fails the request with code 4, whatever the request kind.
      if (data.getBoolean("unsupported", false)) {
         request.fail(new zzp(4, "Not supported by GmsCore"));
      } else {
         // Any other reply is handled as a OneWayResponseHolder. Kind 0 expects an "ack" boolean
         // and completes with null; other kinds complete with the "data" bundle, or with
         // Bundle.EMPTY when it is absent.
         OneWayResponseHolder holder = (OneWayResponseHolder) request;
         switch (holder.kind) {
            case 0:
               if (data.getBoolean("ack", false)) {
                  holder.complete((Object)null);
               } else {
                  holder.fail(new zzp(4, "Invalid response to one way request"));
               }
               break;
            default:
               Bundle bundle = data.getBundle("data");
               if (bundle == null) {
                  bundle = Bundle.EMPTY;
               }

               holder.complete(bundle);
         }
      }
   }

   /**
    * what 0 unbinds and forgets a connection that has no clients, and what 1 reports a disconnect
    * for a record in state 3. Other what values return false and stay unhandled.
    */
   private final boolean handleServiceMessage(Message message){
      int what = message.what;
      switch (what) {
         case 0:
            synchronized (((ServiceManager)this.target).connections) {
               zzo config = (zzo)message.obj;
               ServiceConnectionRecord record = (ServiceConnectionRecord)((ServiceManager)this.target).connections.get(config);
               // A record is torn down only when no clients remain. A record that still has
               // clients stays in the map.
               if (record != null && record.clients.isEmpty()) {
                  if (record.bound) {
                     // Queued what-1 messages whose obj is record.key are removed before
                     // unbinding, and state is then set to 2.
                     record.manager.handler.removeMessages(1, record.key);
                     ServiceManager manager = record.manager;
                     manager.connectionTracker.unbindService(manager.context, record);
                     record.bound = false;
                     record.state = 2;
                  }

                  ((ServiceManager)this.target).connections.remove(config);
               }
            }

            return true;
         case 1:
            synchronized (((ServiceManager)this.target).connections) {
               zzo config = (zzo)message.obj;
               ServiceConnectionRecord record = (ServiceConnectionRecord)((ServiceManager)this.target).connections.get(config);
               if (record != null && record.state == 3) {
                  String.valueOf(config);
                  new Exception();
                  // The reported name comes first from the record's own componentName, then from
                  // config.zza(), and last from config.zzc()'s package with the class name
                  // "unknown". checkNotNull throws if that package is null too.
                  ComponentName name = record.componentName;
                  if (name == null) {
                     name = config.zza();
                  }

                  if (name == null) {
                     String packageName = config.zzc();
                     Preconditions.checkNotNull(packageName);
                     name = new ComponentName(packageName, "unknown");
                  }

                  record.onServiceDisconnected(name);
               }
            }

            return true;
         default:
            return false;
      }
   }

   @Override
   public final boolean handleMessage(Message msg){
      boolean handled = false;
      switch (this.kind){
         case 0:
            // Kind 0 ends the thread on what 0 and runs msg.obj as a Runnable on what 1; every
            // what is reported as handled.
            if (msg.what != 0){
               if (msg.what == 1){
                  ((SelfDestructiveThread)this.target).onInvokeRunnable((Runnable)msg.obj);
               }
            } else {
               ((SelfDestructiveThread)this.target).onDestruction();
            }
            return true;
         case 1:
            // Only what 1 counts as handled. what 2 clears the target from the request manager but
            // still returns false.
            if (msg.what == 1) {
               ((FrameLoader)this.target).onFrameReady((FrameTarget)msg.obj);
               handled = true;
            } else if (msg.what == 2) {
               ((FrameLoader)this.target).requestManager.clear((FrameTarget)msg.obj);
            }

            return handled;
         case 2:
            handleResponse(msg);
            return true;
         case 3:
            return handleServiceMessage(msg);
         default:
            // Only what 0 is taken on this path; other what values return false so the Handler can
            // process them itself.
            if (msg.what != 0) {
               return false;
            } else {
               ChapterSpanBuilder builder = (ChapterSpanBuilder)this.target;
               Strings.consume(msg.obj);
               synchronized(builder.state){
                  Strings.consume(builder.output);
                  throw null;
               }
            }
      }
   }

   /**
    * Fixes kind 3, so every message goes to handleServiceMessage.
    */
   public MessageCallbackHandler(ServiceManager manager) {
      this.kind = 3;
      this.target=manager;
   }
}

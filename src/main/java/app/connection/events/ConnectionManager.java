/*
 * Implements Connection by forwarding disconnect to a transport action given at construction, and
 * keeps three replaceable callbacks for error, connect and disconnect. Each setter wraps the
 * caller's block in a small local class. When the wrapper is invoked it first records the matching
 * ConnectionState on this manager and then runs the block. Code that fires the callbacks reads
 * them back through the getters. Because the getters return whatever is stored at the time, a
 * setter must run before the getter for the new behaviour to apply. Until a wrapped callback
 * fires, state stays null.
 */
package app.connection.events;

import app.connection.Connection;
import app.connection.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionManager implements Connection {
   /**
    * Set once, in the constructor, and never replaced; disconnect relies on it.
    */
   private final Function0<Unit> onTransportDisconnect;
   private Function1<? super Throwable, Unit> onError;
   private Function0<Unit> onConnect;
   private Function0<Unit> onDisconnect;
   /**
    * Starts null and changes only through updateState, which the three wrappers call.
    */
   private ConnectionState state;

   public ConnectionManager(Function0<Unit> disconnect) {
      // The super call comes before the null check, but Object's constructor does not use the
      // argument.
      super();
      Intrinsics.checkNotNullParameter(disconnect, "disconnect");
      this.onTransportDisconnect = disconnect;
      // The defaults do not call updateState, so firing them leaves state as it was.
      this.onError = (Function1)ConnectionErrorDefault.INSTANCE;
      this.onConnect = (Function0)ConnectionConnectDefault.INSTANCE;
      this.onDisconnect = (Function0)ConnectionDisconnectDefault.INSTANCE;
   }

   // Lets the wrapped callbacks record the state they report.
   public static final void updateState(ConnectionManager manager, ConnectionState state) {
      manager.state = state;
   }

   @Override
   public void disconnect() {
      // Only forwards to the transport action. The onDisconnect callback is not invoked here and
      // state is not changed.
      this.onTransportDisconnect.invoke();
   }

   public final void setOnError(Function1<? super Throwable, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      final class OnErrorWrapper extends Lambda implements Function1 {
         OnErrorWrapper() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((Throwable) o);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // State is set to Failed before the caller's block runs, so it stays Failed even if
            // the block throws.
            ConnectionManager.updateState(ConnectionManager.this, ConnectionState.Failed.INSTANCE);
            block.invoke(it);
         }
      }
      // Replaces any earlier callback outright; wrappers do not chain.
      this.onError = new OnErrorWrapper();
   }

   public final void setOnConnect(Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      final class OnConnectWrapper extends Lambda implements Function0 {
         OnConnectWrapper() {
            super(0);
         }

         public final void run() {
            // Connected is recorded first; the block runs afterwards.
            ConnectionManager.updateState(ConnectionManager.this, ConnectionState.Connected.INSTANCE);
            block.invoke();
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      this.onConnect = new OnConnectWrapper();
   }

   public final void setOnDisconnect(Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      final class OnDisconnectWrapper extends Lambda implements Function0 {
         OnDisconnectWrapper() {
            super(0);
         }

         public final void run() {
            // Disconnected is recorded before the block runs, matching the order in the other
            // wrappers.
            ConnectionManager.updateState(ConnectionManager.this, ConnectionState.Disconnected.INSTANCE);
            block.invoke();
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      this.onDisconnect = new OnDisconnectWrapper();
   }

   public final Function1<Throwable, Unit> getOnError() {
      // Returns the wrapper once setOnError has run, so invoking it also updates state.
      return (Function1<Throwable, Unit>) this.onError;
   }

   public final Function0<Unit> getOnConnect() {
      return this.onConnect;
   }

   public final Function0<Unit> getOnDisconnect() {
      return this.onDisconnect;
   }
}

/*
 * Forwards lifecycle events to a MaxAppOpenManager: only ON_START, and only outside onAny
 * dispatch, calls its onStart; when a MethodCallsLogger is given, it must approve the call first,
 * so the method runs once per event.
 */
package com.qr.code.reader.barcode.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MaxAppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  final MaxAppOpenManager mReceiver;

  MaxAppOpenManager_LifecycleAdapter(MaxAppOpenManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
  }
}

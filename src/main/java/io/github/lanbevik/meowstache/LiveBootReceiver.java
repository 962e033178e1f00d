/*
 * On any broadcast it receives, reloads AppSettings from the context and then asks ServiceStarter
 * to start the background service.
 */
package io.github.lanbevik.meowstache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.JsonUtil;
import unnamed.ServiceStarter;
import unnamed.AppSettings;

public final class LiveBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass() throws NullPointerException on a null context or intent before any other work
        // is done.
        context.getClass();
        intent.getClass();
        AppSettings.init(JsonUtil.fromContext(context));
        int i = LiveService.idleState;
        ServiceStarter.start(context);
    }
}

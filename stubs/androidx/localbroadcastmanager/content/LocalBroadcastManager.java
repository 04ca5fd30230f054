/*
 * Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (androidx.localbroadcastmanager):
 * Google's Maven, which serves it, is not reachable here. Broadcasts inside the process: each
 * receiver registered with a filter that matches the intent gets onReceive on the main looper
 * (sendBroadcast) or at once (sendBroadcastSync). One manager per application, as one per process.
 */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Record> records = new ArrayList<>();

    private static final class Record {
        final BroadcastReceiver receiver;
        final IntentFilter filter;
        boolean dead;

        Record(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        appContext = context;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            // A new manager replaces the old one whenever the application context differs, unlike
            // the library, which keeps its first instance for the process.
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (records) {
            records.add(new Record(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (records) {
            for (int i = records.size() - 1; i >= 0; i--) {
                Record r = records.get(i);
                if (r.receiver == receiver) {
                    r.dead = true;
                    records.remove(i);
                }
            }
        }
    }

    public boolean sendBroadcast(Intent intent) {
        List<Record> matched = match(intent);
        if (matched.isEmpty()) {
            return false;
        }
        handler.post(() -> deliver(matched, intent));
        return true;
    }

    public void sendBroadcastSync(Intent intent) {
        // Only this intent is delivered, unlike the library, which also runs every broadcast still
        // queued by sendBroadcast.
        deliver(match(intent), intent);
    }

    private List<Record> match(Intent intent) {
        List<Record> matched = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        synchronized (records) {
            for (Record r : records) {
                int m = r.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager");
                if (m >= 0) {
                    matched.add(r);
                }
            }
        }
        return matched;
    }

    private void deliver(List<Record> matched, Intent intent) {
        for (Record r : matched) {
            if (!r.dead) {
                r.receiver.onReceive(appContext, intent);
            }
        }
    }
}

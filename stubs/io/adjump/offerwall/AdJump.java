// Stand-in for the AdJump offerwall SDK (not served here): g tells whether it is initialised, h runs its
// init work at once, and a() takes the open call without a wall of its own.
package io.adjump.offerwall;

import android.content.Context;

import java.util.concurrent.Executor;

public class AdJump {
    public interface InitialisationListener {
        void a();
    }

    public boolean g;
    public final Executor h = Runnable::run;

    public AdJump(Context context, String userId) {
    }

    public void a() {
    }
}

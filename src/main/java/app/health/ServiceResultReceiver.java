package app.health;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/** Takes the result MySimpleService sends when it starts its work; key names it in the log. */
public class ServiceResultReceiver extends ResultReceiver {
    public String key;

    public ServiceResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Log.d(key, "result " + resultCode + " " + resultData.getString("resultValue"));
    }
}

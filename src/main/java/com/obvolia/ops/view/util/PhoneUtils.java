package com.obvolia.ops.view.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.obvolia.ops.data.error.DialerNotAccesibleException;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.repository.logs.LogRepository;

public class PhoneUtils {

    /**
     * Opens the dialer with phoneNumber filled in, for the user to call. The number may already be
     * a "tel:" URI. A device without a dialer logs DialerNotAccesibleException instead.
     */
    public static void launchDialer(Activity activity, String phoneNumber) {
        String uri = phoneNumber.startsWith("tel:") ? phoneNumber : "tel:" + phoneNumber;
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            new LogRepository(new RetrofitHelper()).sendLog(new DialerNotAccesibleException(e));
        }
    }
}

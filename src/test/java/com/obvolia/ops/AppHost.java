package com.obvolia.ops;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bumptech.glide.Glide;

import com.obvolia.ops.data.database.room.FbnAppDatabase;
import com.obvolia.ops.data.model.user.UserProfile;
import com.obvolia.ops.data.preferences.PreferencesStore;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.server.StandInServer;

import org.robolectric.shadows.ShadowView;

import io.reactivex.schedulers.Schedulers;
import toothpick.Toothpick;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: once Robolectric has started the app (Fbn), points it at a fresh stand-in
 * server through its own WEB_HEAD_URL setting, as "change environment" does; and tells what a
 * screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * One port for the run: what the app builds once per process from the web head URL
     * (MapLayerConstants' image URL) keeps reaching the server of each test.
     */
    private static int sPort;

    public static String start() throws IOException {
        // Loading animations repeat for ever; run as on a device, they only move when drawn.
        ShadowView.setUseRealViewAnimations(true);
        sPort = StandInServer.start(sPort);
        String url = StandInServer.url();
        new PreferencesStore(Fbn.getInstance(), "ENCRYPTED_WEB_HEAD_PREFERENCES").saveString("WEB_HEAD_URL", url);
        Fbn.setWebHeadUrl(url);
        forgetDatabase();
        forgetEventBus();
        return url;
    }

    public static void stop() {
        StandInServer.stop();
        forgetDatabase();
        // Glide too: its image client was built with the first test's app.
        Glide.tearDown();
    }

    /** Signs the seed user dana in at the server (basic login); the answer carries the token headers. */
    public static HttpURLConnection serverLogin(String url) throws IOException {
        HttpURLConnection login = (HttpURLConnection) new URL(url + "/api/auth/login/basic").openConnection();
        login.setRequestMethod("POST");
        login.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString("dana@prairieview.example:harvest-2024".getBytes(StandardCharsets.UTF_8)));
        login.setDoOutput(true);
        login.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, login.getResponseCode());
        return login;
    }

    /** Signs dana in at the server and keeps her token and name as the app's sign-in does; returns the token. */
    public static String signIn(String url) throws IOException {
        String token = serverLogin(url).getHeaderField("Authorization");
        Fbn.getSessionManager().saveBearerToken(token);
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        return token;
    }

    /** The profile load that follows sign-in (LoginUseCase), through the app's UserRepository. */
    public static UserProfile loadProfile() {
        return Toothpick.openScope(Fbn.getInstance()).getInstance(UserRepository.class)
                .getUserProfileAsync().subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Runs the main looper in 50 ms steps, at most {@code steps} of them, until {@code done}; the
     * app's background work talks to the server in real time meanwhile.
     */
    public static void waitFor(int steps, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The app's start-up initializer does not run under Robolectric: the default WorkManager, once. */
    public static void startWorkManager() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(Fbn.getInstance(), new Configuration.Builder().build());
        }
    }

    /** This test's own WorkManager with {@code configuration}; the test removes it with setDelegate(null). */
    public static void installWorkManager(Configuration configuration) {
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Fbn.getInstance(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** The database singleton outlives one test's app under Robolectric; each test opens its own. */
    private static void forgetDatabase() {
        try {
            Field instance = FbnAppDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * EventBus's default bus outlives one test's app too; its main-thread poster stays marked busy
     * when the looper is reset with its message unrun, and then never delivers again.
     */
    private static void forgetEventBus() {
        try {
            Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view in {@code view}'s tree, depth first, that {@code match} takes; null when none does. */
    public static View findView(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity, its title, its fragments, the texts on screen and the pages its web views load. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getSimpleName())
                .append("\ntitle: ").append(activity.getTitle());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append("\nfragment: ").append(fragment.getClass().getSimpleName());
            }
        }
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            out.append("\nweb page: ").append(shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\ntext: ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

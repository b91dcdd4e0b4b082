/*
 * Holds one object and an integer id so that a single call on that object can be queued wherever a
 * Runnable is accepted. Both fields are set once in the constructor and never change, so every
 * run() repeats the same call. The switch in run() picks one of thirty static targets by id, casts
 * the stored object to that target's parameter type, and makes the call. A mismatch between id and
 * object is only detected when run() executes, as a ClassCastException thrown to whoever runs the
 * task, never at construction.
 */
package app.runnable;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.moengage.core.internal.DeviceIdHandler;
import com.moengage.core.internal.logger.RemoteLogHandler;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;
import com.moengage.inapp.internal.tasks.ShowTestInApp;
import com.moengage.richnotification.internal.IntentActionHandler;
import com.prirador.network.PriradorNetworkManager;

/**
 * Runs one of several deferred calls on a single captured object, picked by classId.
 */
public final class ObjectRunnable implements Runnable {

    /**
     * Typed as Object because its real type depends on classId. A null value passes every cast
     * below and is handed on to the target.
     */
    public final Object value;
    public final int classId;

    /**
     * The value comes before the id here, unlike FunctionRunnable, which takes the id first.
     * Nothing checks at this point that the two agree.
     */
    public ObjectRunnable(Object value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final void run() {
        // Each case ends in break, so one run() makes exactly one call. Exceptions from the target
        // are not caught and reach the thread or executor running this task.
        switch (classId) {
            case 0:
                // Id 0 is the only case that targets a class in this package.
                TouchHandler.runPending((TouchHandler) value);
                break;
            case 1:
                Carousel.$r8$lambda$Vi0sdAYjBxTWzJAWbPPq3ANVX84((Carousel) value);
                break;
            case 2:
                ProcessLifecycleOwner.$r8$lambda$ArPpV1aF4irVI_oizc48o3VfLys((ProcessLifecycleOwner) value);
                break;
            case 3:
                InvalidationTracker.$r8$lambda$UljetDAmKS13HgVIbnOntOl3h0c((InvalidationTracker) value);
                break;
            case 4:
                // Here the stored object is not an instance of the class being called but an
                // argument for it. Id 4 needs a FlushReason, so new ObjectRunnable(someQueue, 4)
                // fails at run time, not when it is built.
                AppEventQueue.$r8$lambda$UQd9yBMyqYVkS6CQ6avNo1y2gQ4((FlushReason) value);
                break;
            case 5:
                AppEventsConversionsAPITransformerWebRequests.$r8$lambda$epArSVoXIqciHtpPA42bR70Hz_8((GraphRequest) value);
                break;
            case 6:
                // Id 6 expects a String. Because String is final, any non-String value fails the
                // cast.
                CodelessManager.$r8$lambda$Hao_OtQOtIV32ONCb_VEHNtiGTk((String) value);
                break;
            case 7:
                CodelessMatcher.$r8$lambda$IP2VpkINIVfNze7gc4D_C_Duc_8((CodelessMatcher) value);
                break;
            case 8:
                ViewObserver.$r8$lambda$LzWKQHtWGqdAD1Z3KXcN0uydh2g((ViewObserver) value);
                break;
            case 9:
                FacebookWebFallbackDialog.$r8$lambda$v9EGjTJ8hS0baGhjnyMXvUVUBYI((FacebookWebFallbackDialog) value);
                break;
            case 10:
                // Ids 10 and 11 expect callback objects of nested types, not instances of the
                // manager classes named in the call.
                FetchedAppGateKeepersManager.$r8$lambda$QLk1uRC5zOp3lOoJRRUTc1EUnj8((FetchedAppGateKeepersManager.Callback) value);
                break;
            case 11:
                FetchedAppSettingsManager.$r8$lambda$u4a9Xpp_loBTxaATKYEusSEGruY((FetchedAppSettingsManager.FetchedAppSettingsCallback) value);
                break;
            case 12:
                FileLruCache.$r8$lambda$1mFpuire3Oema3U_iB0B1BvmGr4((FileLruCache) value);
                break;
            case 13:
                DeviceAuthDialog.$r8$lambda$0M1tu_8dLQj6rMUDB6TIymicd0U((DeviceAuthDialog) value);
                break;
            case 14:
                ToolTipPopup.$r8$lambda$ZxYjOnRuQAz1jQYjj4yOcz_WGbY((ToolTipPopup) value);
                break;
            case 15:
                WorkInitializer.$r8$lambda$tpvOkK6TzmDn8PHPQtWD9jX7_wo((WorkInitializer) value);
                break;
            case 16:
                DefaultAnalyticsCollector.$r8$lambda$p5Le72Gb0piBzsmkmTOSikY6UE0((DefaultAnalyticsCollector) value);
                break;
            case 17:
                SsMediaSource.$r8$lambda$0R96mKSWgDxxCYfa0Z6Bs0YmYtQ((SsMediaSource) value);
                break;
            case 18:
                DefaultTimeBar.$r8$lambda$rS9igpFp4VQKklmwYVwTQmsx1t8((DefaultTimeBar) value);
                break;
            case 19:
                CarouselLayoutManager.$r8$lambda$EVyYoVT11DpL60suE9bxns8qbCM((CarouselLayoutManager) value);
                break;
            case 20:
                // Id 20 expects an EditText, not a DateSelector, even though the call is on
                // DateSelector.
                DateSelector.$r8$lambda$vs5DDK9P9VRLIKi_FniZWAFh_28((EditText) value);
                break;
            case 21:
                ForegroundNotifier.$r8$lambda$EaGv09bmFlz37RCNGUAbN6LmhHc((ForegroundNotifier) value);
                break;
            case 22:
                FirebaseInstallations.$r8$lambda$jX0pccJHLZRoBEZDXzgxla0Cc58((FirebaseInstallations) value);
                break;
            case 23:
                DeviceIdHandler.$r8$lambda$fxgSDQcahNTIf_un_B_XM39ezJ0((DeviceIdHandler) value);
                break;
            case 24:
                RemoteLogHandler.$r8$lambda$6voPWR7Vpvso8rYMvhU0Kak3qsk((RemoteLogHandler) value);
                break;
            case 25:
                InAppController.$r8$lambda$hZjyingmofyqY0UK5LKG0MShQxk((InAppController) value);
                break;
            case 26:
                HtmlJavaScriptInterface.$r8$lambda$w8W0Rd0PYQeECMOF7JNFPvbHutM((HtmlJavaScriptInterface) value);
                break;
            case 27:
                // Id 27 expects an AlertDialog.Builder rather than a ShowTestInApp instance.
                ShowTestInApp.$r8$lambda$YlGKinPAEboiA_jS8aK4zJBadUs((AlertDialog.Builder) value);
                break;
            case 28:
                IntentActionHandler.$r8$lambda$R6WFvnJV1C__C5AcF9358BaYC_8((IntentActionHandler) value);
                break;
            // Reached for 29 and for every unlisted id, so a wrong classId lands here. The cast
            // then throws ClassCastException unless value happens to be an PriradorNetworkManager.
            default:
                // Id 29 is the last id with its own target. Code that adds a new case must give it
                // an id this switch lists explicitly, or it will fall into this branch.
                PriradorNetworkManager.$r8$lambda$9VGe_D1xM1X60Kr3EE7mm3pLoe0((PriradorNetworkManager) value);
                break;
        }
    }
}

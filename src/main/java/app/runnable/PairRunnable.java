/*
 * Pairs two objects with an integer id so that a two-argument call can be queued as a Runnable.
 * All three fields are set once in the constructor, and each run() repeats the same call. The
 * switch in run() uses the id to choose one of thirty static targets and casts first and second to
 * that target's two parameter types. Which slot holds which role changes from case to case, and
 * the casts are not checked until run() executes. A wrong pairing therefore surfaces as a
 * ClassCastException at that point, or, where two cases share parameter types, as a silent call to
 * the other target.
 */
package app.runnable;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;

/**
 * Runs one of several deferred calls on two captured objects, picked by classId.
 */
public final class PairRunnable implements Runnable {

    /**
     * Cast to the first parameter type of the chosen target. In some cases this is the receiver
     * object, and in others a plain argument such as a String, View or Context.
     */
    public final Object first;
    /**
     * Cast to the second parameter type of the chosen target. A null in either slot passes the
     * cast unchanged.
     */
    public final Object second;
    public final int classId;

    /**
     * The id comes last here, while FunctionRunnable takes it first. The two objects must be given
     * in the order the chosen case casts them.
     */
    public PairRunnable(Object first, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case breaks after one call, and any exception from the target is left to the code
        // that runs this task.
        switch (classId) {
            case 0:
                // Id 0 is the only case that calls into this package, passing a MotionEvent as the
                // second value.
                TouchHandler.dispatchTouch((TouchHandler) first, (MotionEvent) second);
                break;
            case 1:
                ViewTransition.$r8$lambda$a_XGomewiX7JIjj_DElChS7vUic((ViewTransition) first, (View[]) second);
                break;
            case 2:
                ResourcesCompat.FontCallback.$r8$lambda$RNHJCidnOgHeog0l_qKz9BOOvF4(
                    (ResourcesCompat.FontCallback) first,
                    (Typeface) second
                );
                break;
            case 3:
                // Ids 3 and 4 both take a Violation second but differ in the first slot: a Policy
                // for 3, a String for 4.
                FragmentStrictMode.$r8$lambda$euel0xqBXq2AV6jcWsq0SrkGBrs((FragmentStrictMode.Policy) first, (Violation) second);
                break;
            case 4:
                FragmentStrictMode.$r8$lambda$PDCNFUghAteLvNvpDrl3sNFUfNE((String) first, (Violation) second);
                break;
            case 5:
                DispatchQueue.$r8$lambda$QTUwShsnwO8ux11W0m_zm9OKBq8((DispatchQueue) first, (Runnable) second);
                break;
            case 6:
                MultiInstanceInvalidationClient$callback$1.$r8$lambda$J77IKsfKUHkV39IbvPEBkb2BFYg((MultiInstanceInvalidationClient) first, (String[]) second);
                break;
            case 7:
                // The order is reversed here compared with id 5: the Runnable comes first and the
                // executor second. For example, new PairRunnable(executor, task, 7) fails unless
                // executor is itself a Runnable.
                TransactionExecutor.$r8$lambda$FZWr2PGmP3sgXLCiri_DCcePXSs((Runnable) first, (TransactionExecutor) second);
                break;
            case 8:
                AccessTokenManager.$r8$lambda$RPPZmCbY1Cm_6DUu08WhllDnuto((AccessTokenManager) first, (AccessToken.AccessTokenRefreshCallback) second);
                break;
            case 9:
                FacebookSdk.$r8$lambda$yY9RGsZq4aHMPADee0Bf8_WvXJc((Context) first, (String) second);
                break;
            case 10:
                GraphRequest.Companion.$r8$lambda$M4GxL0kya_o7_As6UFufUL6rdxc((ArrayList) first, (GraphRequestBatch) second);
                break;
            case 11:
                ProgressOutputStream.$r8$lambda$P_B8F3zleRIQwPnxdPbl4Cj3jIM((GraphRequestBatch.OnProgressCallback) first, (ProgressOutputStream) second);
                break;
            case 12:
                // Ids 12 and 13 share the AccessTokenAppIdPair first value and differ only in the
                // second, an AppEvent or a SessionEventsState.
                AppEventQueue.$r8$lambda$5FY3BAITggX2se8SIxXs0NNkf3c((AccessTokenAppIdPair) first, (AppEvent) second);
                break;
            case 13:
                AppEventQueue.$r8$lambda$q81_3Vg_jL1LfvP2Fi4ujKERdWg((AccessTokenAppIdPair) first, (SessionEventsState) second);
                break;
            case 14:
                AppEventsLoggerImpl.Companion.$r8$lambda$PpzgPevNU4NncecB70GDB6uwrys((Context) first, (AppEventsLoggerImpl) second);
                break;
            case 15:
                // The View is the first value and the observer the second, so the target object
                // sits in the second slot.
                MetadataViewObserver.$r8$lambda$wSc_3II7jZ_ZgPiSqAMXwVOuAZM((View) first, (MetadataViewObserver) second);
                break;
            case 16:
                CodelessLoggingEventListener.$r8$lambda$o_WBmsm40uWBc__4NwtedmE9HgA((String) first, (Bundle) second);
                break;
            case 17:
                // Worked example: new PairRunnable("tag", indexer, 17) calls the ViewIndexer
                // method with "tag" and indexer. Swapping the two gives a ClassCastException,
                // because a ViewIndexer cannot be cast to String.
                ViewIndexer.$r8$lambda$BDaTnIzN6fkihIaQbmkE0Fvy4_Q((String) first, (ViewIndexer) second);
                break;
            case 18:
                ViewIndexer.$r8$lambda$SOFFPqUnnPh90_a4flP00WFkVHU(
                    (ViewIndexer) first,
                    (ViewIndexer$schedule$indexingTask$1) second);
                break;
            case 19:
                InAppPurchaseBillingClientWrapper.$r8$lambda$S9VyPWNzhjZK1FzUmbrlZ9h7KOY(
                    (InAppPurchaseBillingClientWrapper) first,
                    (Runnable) second
                );
                break;
            case 20:
                // Ids 16 and 20 both take a String first, but their second values differ: a Bundle
                // for 16, an AppEvent for 20.
                OnDeviceProcessingManager.$r8$lambda$Q7T48XKqmrxJ73EZwwm9aqJvZqA((String) first, (AppEvent) second);
                break;
            case 21:
                LoginLogger.$r8$lambda$JDaPDu3in4cqURG3y_P8usFs0s8((LoginLogger) first, (Bundle) second);
                break;
            case 22:
                LoginButton.$r8$lambda$zYXaCijcXk29lCWrS0Qml5cVUNI((String) first, (LoginButton) second);
                break;
            case 23:
                LoginButton.$r8$lambda$IrfjgywREd3lTKMJ1ofjkv1MVVg((LoginButton) first, (FetchedAppSettings) second);
                break;
            case 24:
                JobInfoSchedulerService.$r8$lambda$BZ_xzjdP8f9ci1Poc_BjjP4jQ_k((JobInfoSchedulerService) first, (JobParameters) second);
                break;
            case 25:
                AudioRendererEventListener.EventDispatcher.$r8$lambda$C_IXs2xVSpNSapn_OxnXBNpAoQo(
                        (AudioRendererEventListener.EventDispatcher) first,
                        (String) second
                );
                break;
            case 26:
                // Neither value here has the type of the class being called. An AudioTrack comes
                // first and a ConditionVariable second.
                DefaultAudioSink.$r8$lambda$Hgr4l8_uAAUx9oJtugixlqv_1qY((AudioTrack) first, (ConditionVariable) second);
                break;
            case 27:
                NetworkTypeObserver.$r8$lambda$aMGOFakPrbdTmIiN7axpV6_fUa4((NetworkTypeObserver) first, (NetworkTypeObserver.Listener) second);
                break;
            case 28:
                VideoRendererEventListener.EventDispatcher.$r8$lambda$g8ihfYJz7jb1_c7xUDI6fuNzzqU(
                    (VideoRendererEventListener.EventDispatcher) first,
                    (VideoSize) second
                );
                break;
            // Reached for 29 and for every unlisted id, including negatives. It takes the same
            // EventDispatcher and String pair as id 25, so confusing 25 with any unlisted id
            // raises no error and runs the other method instead.
            default:
                VideoRendererEventListener.EventDispatcher.$r8$lambda$uAcre0T14_a6ckV_agz8TtOcE1I(
                        (VideoRendererEventListener.EventDispatcher) first,
                        (String) second
                );
                break;
        }
    }
}

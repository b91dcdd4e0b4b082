/*
 * Shows a dialog that either records microphone audio into a cache file and uploads it, or plays
 * back a given file. The "is_play" argument chooses the mode in onViewCreated. In recording mode
 * the recorder starts at once and the one-second tick loop starts a second later. The upload goes
 * through CartViewModel, either when the tick loop reaches 30 or after the tick button is pressed.
 * An observer on cartAudioRemarkLiveData handles the result. Setting mHandler to null is what ends
 * the tick loop, and timeInSeconds, recorder, mediaPlayer and fileName are shared by every step.
 */
package cyvirel.view.fragment.cart

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogVoiceRecordBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.HashMap
import java.util.concurrent.TimeUnit

class RecordingPopUpFragment : BaseDialogFragment<BaseViewModel>(), View.OnClickListener {

    /**
     * Obtained with Koin's sharedViewModel, so the file names posted after a successful upload
     * reach the activity's shared CartViewModel.
     */
    val viewModel by sharedViewModel<CartViewModel>()
    /**
     * Counts ticks since startTimer; stopTimer does not reset it.
     */
    private var timeInSeconds: Long = 0
    private val binding by viewBinding(DialogVoiceRecordBinding::bind)
    /**
     * Non-null only while the tick loop should keep running, because run() reposts itself only
     * through this handler.
     */
    private var mHandler: Handler? = null
    private val mInterval = 1000
    private var mediaPlayer: MediaPlayer? = null
    private var recorder: MediaRecorder? = null
    /**
     * Set when playSong finds the player already playing, so that call stops playback instead of
     * loading a new source; cleared at the end of every call.
     */
    private var wasPlaying = false
    /**
     * Set only in recording mode, to the path the recorder writes to and sendAPI uploads; it stays
     * empty in play mode.
     */
    private var fileName: String = ""

    // Ticks once per second: follows playback in play mode, otherwise stops the recording after 30 seconds.
    private var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                if (arguments != null && arguments?.getBoolean("is_play", false) == true) {
                    // A paused or missing player keeps the loop posting but freezes the count.
                    if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                        timeInSeconds += 1
                        // Duration is in milliseconds and is rounded up to whole seconds, so 12,500 ms
                        // counts as 13 ticks. Playback that ends first closes the dialog on completion.
                        if (timeInSeconds >= ((mediaPlayer?.duration ?: 10) + 999) / 1000) {
                            stopTimer()
                            if (isAdded) {
                                dismiss()
                            }
                        } else {
                            updateStopWatchView(
                                timeInSeconds
                            )
                        }
                    }
                } else {
                    // startTimer runs the first tick immediately, about one second after the view
                    // is created, so the count reads 1 then and reaches 30 roughly 29 seconds
                    // later.
                    timeInSeconds += 1
                    if (timeInSeconds >= 30) {
                        // Disabled before the automatic upload so the user cannot start a second
                        // upload from the tick button.
                        binding.icTickVRF.isEnabled = false
                        sendAPI()
                        stopTimer()
                    } else {
                        updateStopWatchView(
                            timeInSeconds
                        )
                    }
                }
            } finally {
                // Reposts even when the body throws. After stopTimer has nulled mHandler in this
                // same run, the safe call skips the post and the loop ends.
                mHandler?.postDelayed(this, mInterval.toLong())
            }
        }
    }

    private fun clearMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Formats only whole seconds, padded to two digits with no minutes, for example 7000 ms gives
     * "07" and 30000 ms gives "30".
     */
    private fun getFormattedStopWatch(ms: Long): String {
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(ms)
        return "" + (if (seconds < 10) "0" else "") + seconds
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_voice_record
    }

    /**
     * Function to play the song
     */
    private fun playSong(filename: String) {
        try {
            // Calling this while audio plays stops and releases the player and loads nothing.
            if (mediaPlayer?.isPlaying == true) {
                clearMediaPlayer()
                wasPlaying = true
            }
            if (!wasPlaying) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                mediaPlayer?.setDataSource(filename)
                // prepare() is synchronous, so duration is valid on the next lines.
                mediaPlayer?.prepare()
                mediaPlayer?.setVolume(0.5f, 0.5f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnCompletionListener {
                    stopTimer()
                    if (isAdded) {
                        dismiss()
                    }
                }
                // The maximum is whole seconds, truncated, so 12,500 ms gives 12, while the tick
                // loop rounds the same duration up to 13.
                binding.seekbarVRF.max = (mediaPlayer?.duration ?: 10) / 1000
                binding.totalVRF.text =
                    getString(
                        R.string.duration,
                        DecimalFormat("00").format(
                            (mediaPlayer?.duration ?: 10) / 1000
                        ).toString()
                    )
            }
            wasPlaying = false
        } catch (e: Exception) {
            // Any failure while loading is only logged, so the dialog stays open with no total
            // shown.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // Cancels recording mode. The recorder itself is stopped and released in
                // onDestroyView.
                R.id.icCrossVRF -> {
                    stopTimer()
                    dismiss()
                }

                // Close button of play mode; it logs the shown total duration and the accessories
                // flag before dismissing.
                R.id.ivCrossRF -> {
                    val bundle = Bundle()
                    bundle.putString("voice_duration", binding.totalVRF.text.toString())
                    bundle.putBoolean(
                        "accessories",
                        arguments?.getBoolean("is_accessories_enabled", false) ?: false
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "cancel_voice_instruction",
                        bundle
                    )
                    dismiss()
                }

                R.id.icTickVRF -> {

                    // Reads the seconds the tick loop last wrote. Below 3, a toast is shown and
                    // recording continues.
                    if (binding.tvRecordTimeVRF.text.toString().toInt() < 3) {
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.please_record_for_atleast_3_seconds)
                        )

                        return
                    }

                    // Both buttons stay disabled until the upload observer re-enables them on any
                    // result.
                    binding.icCrossVRF.isEnabled = false
                    binding.icCrossVRF.isClickable = false
                    binding.icTickVRF.isEnabled = false
                    binding.icTickVRF.isClickable = false
                    stopTimer()
                    // The recorder is still running here and only stops when sendAPI runs a second
                    // later, so the file gains about one more second of audio.
                    Handler(Looper.getMainLooper()).postDelayed({
                        sendAPI()
                    }, 1000)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each of these is a no-op once its object is null, so running them after an earlier stop
        // is harmless. They run while the view (read by stopTimer) still exists.
        stopTimer()
        stopRecording()
        clearMediaPlayer()
    }

    /**
     * Function to send api for audio
     */
    private fun sendAPI() {
        // The recording has to be stopped before the file is read, because MediaRecorder completes
        // the output file when it stops.
        stopRecording()
        makeVisible(binding.roundProgress.roundProgress)
        val hashMap: HashMap<String, String> = HashMap<String, String>().apply {
            // Missing preferences fall back to "" for the user and "1" for the car, city and user
            // car ids.
            this["user_id"] = viewModel.getSharedPreferencesString("user_id", "")
            this["car_id"] = viewModel.getSharedPreferencesString("selectedCarId", "1")
            this["city_id"] =
                viewModel.getSharedPreferencesString("selectedCityId", "1")
            this["user_car_id"] =
                viewModel.getSharedPreferencesString("selectedUserCarId", "1")
            // The key is sent only when the flag is true, so its value is either "true" or absent.
            if (arguments != null && arguments?.getBoolean("is_accessories_enabled", false) == true) {
                this["is_accessories"] =
                    (arguments?.getBoolean("is_accessories_enabled", false) ?: false).toString()
            }
        }

        val file = File(fileName)

        val requestFile = file.asRequestBody("audio/mpeg".toMediaTypeOrNull())
        // The form part carries the full local path as its file name.
        val audioFile = MultipartBody.Part.createFormData(
            "audio_remarks_file",
            fileName, requestFile
        )
        // The ResultState that comes back is handled by the cartAudioRemarkLiveData observer set
        // up in onViewCreated.
        viewModel.cartAudioRemarksApiAsync(hashMap, audioFile)
    }


    /**
     * Function to start recording
     */
    private fun startRecording() {

        recorder = MediaRecorder()
        // MediaRecorder needs this order: source, then format, then output file, then encoder.
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder?.setOutputFile(fileName)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

        try {
            recorder?.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            recorder?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showToast(requireActivity(), getString(R.string.some_thing_went_wrong))
            dismiss()
        }
    }

    /**
     * Start timer.
     */
    private fun startTimer() {
        binding.rbRecordingRF?.startRippleAnimation()
        // A fresh handler is made on each start, and run() is called directly, so the first tick
        // happens now rather than after one interval.
        mHandler = Handler(Looper.getMainLooper())
        mStatusChecker.run()
    }

    /**
     * Stop Recording
     */
    private fun stopRecording() {
        try {
            // stop() throws when nothing usable was recorded or recording never started. The error
            // is swallowed so release still runs.
            recorder?.stop()
        } catch (e: Exception) {
        }
        recorder?.release()
        recorder = null
    }

    /**
     * Stop timer.
     */
    private fun stopTimer() {
        binding.rbRecordingRF?.stopRippleAnimation()
        mHandler?.removeCallbacks(mStatusChecker)
        // Keeps a running tick from posting itself again.
        mHandler = null
    }

    @SuppressLint("SetTextI18n")
    private fun updateStopWatchView(timeInSeconds: Long) {
        // The count is turned into milliseconds only because getFormattedStopWatch takes
        // milliseconds. For example, 5 becomes 5000 and then "05".
        val formattedTime = getFormattedStopWatch((timeInSeconds * 1000))
        if (arguments != null && arguments?.getBoolean("is_play", false) == true) {

            try {
                // The seekbar max is set in seconds, so progress uses the same unit; a failed
                // conversion is ignored.
                binding.seekbarVRF.progress = formattedTime.toInt()
            } catch (e: Exception) {

            }
            binding.currentVRF?.text = getString(
                R.string.duration,
                DecimalFormat("00").format(formattedTime.toLong()).toString()
            )
        } else {
            binding.tvRecordTimeVRF?.text = formattedTime
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches cannot close the dialog, so it closes only through the
        // buttons, playback completion or a successful upload.
        isCancelable = false
        arguments?.let {
            if (it.getBoolean("is_play", false)) {
                makeGone(binding.clRecordRF)
                makeGone(binding.viewLineRF)
                makeVisible(binding.clTestVRF)
                makeVisible(binding.ivCrossRF)
                makeGone(binding.tvRecordingRF)
                playSong(it.getString("filename", ""))
                binding.ivCrossRF.setOnClickListener(this)
                binding.currentVRF?.text = "00:00"
                binding.rbRecordingRF?.startRippleAnimation()
                // Playback starts now, and the tick loop starts one second later with its first
                // count of 1.
                mediaPlayer?.start()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view != null) startTimer()

                }, 1000)
            } else {
                makeVisible(binding.clRecordRF)
                makeVisible(binding.tvRecordingRF)
                makeGone(binding.clTestVRF)
                makeGone(binding.ivCrossRF)
                binding.icTickVRF.setOnClickListener(this)
                binding.icCrossVRF.setOnClickListener(this)
                // The name is fixed, so each recording overwrites the previous file in the
                // external cache directory.
                fileName =
                    "${requireActivity().externalCacheDir?.absolutePath}/gomec_recoarding.3gp"
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view != null) startTimer()
                }, 1000)
                startRecording()
                viewModel.cartAudioRemarkLiveData.observe(
                    viewLifecycleOwner, EventObserver { result ->
                        binding.icCrossVRF.isEnabled = true
                        binding.icCrossVRF.isClickable = true
                        binding.icTickVRF.isEnabled = true
                        binding.icTickVRF.isClickable = true
                        when (result) {
                            is ResultState.Success -> {
                                var bundle = Bundle()
                                bundle.putBoolean(
                                    "accessories",
                                    arguments?.getBoolean("is_accessories_enabled", false) ?: false
                                )
                                bundle.putString("voice_duration", binding.totalVRF.text.toString())
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "add_voice_instructions", bundle
                                )
                                if (arguments != null && arguments?.getBoolean(
                                        "is_accessories_enabled",
                                        false
                                    ) == true
                                ) {
                                    // The uploaded path goes to the accessories LiveData or the
                                    // regular one, depending on the same flag sent as
                                    // is_accessories.
                                    viewModel.audioFileNameAccessoriesLiveData.postValue(fileName)
                                } else {
                                    viewModel.audioFileNameLiveData.postValue(fileName)
                                }
                                dismiss()
                            }

                            is ResultState.Failure -> {
                                // On failure the dialog stays open with the timer stopped, so the
                                // user can retry or cancel.
                                Utils.showToast(
                                    requireActivity(),
                                    getString(R.string.some_thing_went_wrong)
                                )
                            }

                        }
                    })
            }
        }
    }
}

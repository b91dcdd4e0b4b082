/*
 * Plays one video full-screen from the "video_url" argument, after swapping any "dashdensity"
 * token for the density string from Utils. The URL is fed to an ExoPlayer as a progressive media
 * source. The player is built in onViewCreated, released in onStop and rebuilt in onResume, so no
 * player is kept while the screen is stopped. The close icon pops the back stack.
 */
package cyvirel.view.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentShowVideoBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowVideoFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding: FragmentShowVideoBinding by viewBinding(FragmentShowVideoBinding::bind)
    override val homeViewModel: HomeViewModel by viewModel()
    private var videoPlayer: SimpleExoPlayer? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_show_video
    }

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_close_s_v_b_s_f ->{
                popBackStack()
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun buildMediaSource(): MediaSource {
        // "sample" is the user-agent string the default data source factory sends with its HTTP
        // requests.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(requireContext(), "sample")
        // A progressive source reads the URL as one media file. For example
        // "…/dashdensity/clip.mp4" becomes "…/<density>/clip.mp4" before parsing.
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            MediaItem.fromUri(
                Uri.parse(
                    arguments?.getString("video_url")
                        ?.replace("dashdensity", Utils.getDensity(requireActivity()))
                )
            )
        )
        return videoSource
    }

    private fun init() {
        initListener()
        initializePlayer()
    }

    private fun initListener() {
        binding.ivCloseSVBSF.setOnClickListener(this)
    }

    private fun initializePlayer() {
        videoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        binding.epVideoViewSVBSF?.player = videoPlayer
        val mediaSource = buildMediaSource()
        // prepare only loads and buffers the media; playback waits until onResume sets
        // playWhenReady to true.
        videoPlayer?.prepare(mediaSource)
    }

    private fun releasePlayer() {
        videoPlayer?.release()
        // Clearing the field is what tells onResume that a new player must be built.
        videoPlayer = null
    }

    override fun onStop() {
        super.onStop()
        videoPlayer?.playWhenReady = false
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // On first display the player built in onViewCreated already exists, so only playback
        // starts. After onStop has released it, a fresh player is built here.
        if (videoPlayer == null) initializePlayer()
        videoPlayer?.playWhenReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}

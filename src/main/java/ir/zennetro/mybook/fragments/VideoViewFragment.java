/*
 * Plays a video from a URL inside a translucent, title-less dialog, with a top bar holding back,
 * title and share controls. newInstance packs the URL, cover and title into arguments, onCreate
 * reads them, and onCreateView binds the required child views or throws naming the first one
 * absent. onStart shows the cover and posts initProgress, which shows the activity's progress
 * indicator and then points the VideoView at the URL. onPrepared starts playback and installs an
 * info listener that removes the cover and progress once frames render. onPause saves the position
 * that onPrepared resumes from, and onStop stops playback and the orientation listener.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.videoPlayer.PlayerControlView;
import ir.privazo.generics.base.MservicesActivity;

import unnamed.VideoViewRunnable;
import unnamed.OrientationChangeListener;
import unnamed.VideoLayoutBinding;
import unnamed.ProtoWriterAdapter;
import unnamed.AppHelper;
import unnamed.OrientationHelper;

@AndroidEntryPoint
public class VideoViewFragment extends Hilt_VideoViewFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String VIDEO_URL = "VIDEO_URL";
    public static final String COVER_URL = "COVER_URL";
    public static final String TITLE_STR = "TITLE_STR";

    private String videoUrl;
    private String coverUrl;
    private String titleString;
    /**
     * Playback position in milliseconds saved by onPause; onPrepared resumes slightly before it.
     */
    private int lastPosition = 0;
    /**
     * True only when onPause itself paused a playing video, so onResume brings back the controls
     * just in that case.
     */
    private boolean isAutoPause;

    /**
     * Enabled in onStart and disabled in onStop.
     */
    private OrientationHelper orientationListener;
    /**
     * Found among the activity's views by onCreateView, then replaced by a new instance in
     * initPlayer.
     */
    private PlayerControlView playerControlView;

    private VideoLayoutBinding layoutBinding;

    public static VideoViewFragment newInstance(String videoUrl,String coverUrl,String titleString){
        VideoViewFragment fragment = new VideoViewFragment();
        Bundle args = new Bundle();
        args.putString(VIDEO_URL,videoUrl);
        args.putString(COVER_URL,coverUrl);
        args.putString(TITLE_STR,titleString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getString(2131953513);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments all three fields stay null.
        if (args != null) {
            videoUrl = args.getString(VIDEO_URL);
            coverUrl = args.getString(COVER_URL);
            titleString = args.getString(TITLE_STR);
        }
        orientationListener = new OrientationChangeListener(this, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558561, null, false);
        // Starts as the control view id, so an absent control view is reported under that id; each
        // failed check below overwrites it with the id that was absent.
        int missingId = R.id.controlView;
        if (ViewBindings.findChildViewById(view, R.id.controlView) != null) {
            FrameLayout topBar = ViewBindings.findChildViewById(view, 2131364744);
            if (topBar != null) {
                TextView titleView = ViewBindings.findChildViewById(view, 2131364745);
                if (titleView != null) {
                    FrameLayout root = (FrameLayout) view;
                    // This child is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, 2131364747) != null) {
                        ImageView backButton = ViewBindings.findChildViewById(view, 2131364748);
                        if (backButton != null) {
                            View coverView = ViewBindings.findChildViewById(view, 2131364749);
                            if (coverView != null) {
                                ImageView shareButton = ViewBindings.findChildViewById(view, 2131364750);
                                if (shareButton != null) {
                                    VideoView videoView = ViewBindings.findChildViewById(view, 2131364751);
                                    if (videoView != null) {
                                        layoutBinding = new VideoLayoutBinding(root, topBar, titleView, backButton, coverView, shareButton, videoView);

                                        // Looked up among the activity's views, not in the
                                        // inflated layout.
                                        playerControlView = getActivity().findViewById(R.id.controlView);

                                        if (AppHelper.isNotEmpty(titleString)){
                                            layoutBinding.titleView.setText(titleString);
                                        }

                                        // These two only attach click listeners; the actions run
                                        // on click.
                                        onBackClicked();
                                        onShareClicked();
                                        return layoutBinding.root;
                                    }
                                    missingId = 2131364751;
                                } else {
                                    missingId = 2131364750;
                                }
                            } else {
                                missingId = 2131364749;
                            }
                        } else {
                            missingId = 2131364748;
                        }
                    } else {
                        missingId = 2131364747;
                    }
                } else {
                    missingId = 2131364745;
                }
            } else {
                missingId = 2131364744;
            }
        }
        // Example: if the control view is present but the top bar is not, the message names the
        // top bar's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        try {
            // Any exception while adjusting the window is printed and the dialog is still
            // returned.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    public void initPlayer(){
        // Each call builds a new control view, replacing the one found in onCreateView.
        playerControlView = new PlayerControlView(activity,null);
        // The top bar (back, title, share) comes and goes with the playback controls.
        playerControlView.setOnVisibilityChangedListener(visible -> layoutBinding.topBar.setVisibility(visible ? View.VISIBLE : View.GONE));
        Uri uri = Uri.parse(videoUrl);

        // Listeners are attached before setVideoURI starts loading, so prepare, error and
        // completion all reach this fragment.
        layoutBinding.videoView.setOnPreparedListener(this);
        layoutBinding.videoView.setOnErrorListener(this);
        layoutBinding.videoView.setOnCompletionListener(this);

        // The screen stays on while the video view is shown.
        layoutBinding.videoView.setKeepScreenOn(true);
        layoutBinding.videoView.setMediaController(playerControlView.getMediaControllerWrapper());

        layoutBinding.videoView.setVideoURI(uri);
    }

    @Override
    public void onStop() {
        // Playback is stopped here, so a later onStart loads the video again and onPrepared
        // resumes near the saved position.
        orientationListener.disable();
        if (layoutBinding.videoView != null){
            layoutBinding.videoView.stopPlayback();
        }
        finishProgress();
        activity.setRequestedOrientation(2);
        super.onStop();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Rewinds to the start, paused, and shows the controls so the user can play again.
        if (layoutBinding.videoView.canPause()){
            layoutBinding.videoView.pause();
            layoutBinding.videoView.seekTo(0);
        }
        if (playerControlView != null){
            playerControlView.show();
        }
    }

    @Override
    public void onStart() {
        orientationListener.enable();
        // The cover hides the video area until the first frame renders.
        layoutBinding.coverView.setVisibility(View.VISIBLE);
        // Posted to the root view so progress and player setup run after onStart returns.
        layoutBinding.root.post(() -> initProgress());
        super.onStart();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        finishProgress();
        dismiss();

        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        layoutBinding.videoView.start();
        // Resumes 1.5 s before the saved position, floored at 0: lastPosition 10000 seeks to 8500,
        // and a first play at 0 stays at 0.
        layoutBinding.videoView.seekTo(Math.max(lastPosition - 1500, 0));
        // The info listener can only be set on the MediaPlayer, which is first available here.
        mp.setOnInfoListener((mp1, what, arg2) -> onPlayerInfo(mp1,what,arg2));
    }

    private boolean onPlayerInfo(MediaPlayer mp, int what, int arg2) {
        // Rendering start shows the controls, removes the cover and ends progress; buffering start
        // and end toggle progress. These three return true as handled, and any other info returns
        // false.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (playerControlView != null){
                playerControlView.show();
            }
            layoutBinding.coverView.setVisibility(View.GONE);
            finishProgress();
            return true;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            startProgress();
            return true;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            finishProgress();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Reset on every pause so a pause while nothing plays does not later bring back the
        // controls.
        isAutoPause = false;
        if (layoutBinding.videoView != null && layoutBinding.videoView.isPlaying()){
            if (layoutBinding.videoView.canPause()) {
                isAutoPause = true;
                layoutBinding.videoView.pause();
                // The position is read after pausing, so it is where playback halted.
                lastPosition = layoutBinding.videoView.getCurrentPosition();
            }
        }
        if (playerControlView != null){
            playerControlView.hide();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (playerControlView != null && isAutoPause) {
                playerControlView.show();
        }
        super.onResume();
    }

    /** Stops and releases the video player (VideoViewRunnable's default action). */
    public static void releasePlayer(VideoViewFragment fragment) {
        // Does nothing if the layout was never bound.
        if (fragment.layoutBinding != null && fragment.layoutBinding.videoView != null) {
            fragment.layoutBinding.videoView.stopPlayback();
        }
    }

    public void onBackClicked(){
        layoutBinding.backButton.setOnClickListener(view -> onBackButtonClicked(view));
    }

    private void onBackButtonClicked(View v){
        dismiss();
    }

    public void onShareClicked() {
        layoutBinding.shareButton.setOnClickListener(view -> shareVideo(view));
    }

    private void shareVideo(View v) {
        // Shares the video URL as plain text through a system chooser titled from a string
        // resource.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,videoUrl);
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent,activity.getResources().getString(2131953301)));
    }

    @Override
    public void startProgress() {
        FragmentActivity localActivity = this.activity;
        // Hosts that are not an MservicesActivity get no progress indicator.
        if (localActivity instanceof MservicesActivity) {
            ((MservicesActivity) localActivity).startProgress(true,new VideoViewRunnable(this,0));
        }
    }

    private void initProgress(){
        ((MservicesActivity) activity).startProgress(true,activity.getResources().getString(2131952586),new VideoViewRunnable(this,1));
        initPlayer();
    }
}

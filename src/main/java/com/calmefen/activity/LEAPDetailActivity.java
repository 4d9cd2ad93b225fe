/*
 * Shows one item passed in the intent under "com/calmefen/model": its title, description, a
 * completed marker and an audio player for its file. init reads the item, fills the views and
 * starts preparing a MediaPlayer asynchronously behind a progress dialog. onPrepared dismisses the
 * dialog and attaches a MediaController, which the activity drives by implementing
 * MediaPlayerControl over the same player. The controller's hide is suppressed until onDestroy
 * sets releaseController. Confirming "mark complete" sends a completion request that, on success
 * flag "1", returns RESULT_OK and closes the screen.
 */
package com.calmefen.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityLeapDetailsBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.LeapListModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.Utils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Details of leap
 */
public class LEAPDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl {
    private static final String TAG = "LEAPDetailActivity";
    ActivityLeapDetailsBinding binder;
    /**
     * Item shown on this screen; the views, the audio source and the completion request all read
     * from it.
     */
    LeapListModel.LeapItemModel model;
    private String audioFile;
    private MediaPlayer mediaPlayer;
    /**
     * Whether audio was playing at the last onPause, so onResume can restart it.
     */
    private boolean wasPlaying = false;
    private MediaController mediaController;
    /**
     * Gate for the controller's hide(); stays false until onDestroy sets it.
     */
    private boolean releaseController = false;
    /**
     * Main-thread handler used to show the controller after preparation.
     */
    private final Handler handler = new Handler();
    /**
     * Handle to the completion request, cancelled in onDestroy.
     */
    private CancellableCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_leap_details);
        init();
    }

    private void init() {
        // The item is required: the lines below dereference model without a null check.
        if (getIntent().getExtras().containsKey("com/calmefen/model")) {
            model = (LeapListModel.LeapItemModel) getIntent().getSerializableExtra("com/calmefen/model");
        }
        setToolBar();
        binder.txtNameTitle.setText(model.vTitle);
        binder.txtDescription.setText(model.tDescription);
        // The completed icon and the mark-complete button are mutually exclusive, chosen by
        // comparing eIsCompleted with the yes string.
        binder.ivCompleted.setVisibility(model.eIsCompleted.equals(getString(R.string.yes)) ? View.VISIBLE : View.GONE);
        binder.txtMarkComplete.setVisibility(model.eIsCompleted.equals(getString(R.string.yes)) ? View.GONE : View.VISIBLE);
        binder.txtMarkComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog's positive button sends the request; cancel just dismisses it.
                new AlertDialog.Builder(LEAPDetailActivity.this)
                        .setMessage(R.string.mark_complete_alert)
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callCompleteLeapAPI();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show();
            }
        });

        startPrepareAudio();
    }

    private void callCompleteLeapAPI() {
        Call<CommonSuccessModel> call = ApiClient.getInstance().getApiInterface().studentLeapComplete(model.iLeapID);
        callback = BaseNetworkCall.Call(mContext, "user/studentleap_complete", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String url, Response response) {
                if (response.isSuccessful()) {
                    CommonSuccessModel messageModel = (CommonSuccessModel) response.body();
                    // On "1" the server message is toasted and RESULT_OK is returned to the caller
                    // before closing; other values show the message in a dialog and keep the
                    // screen open.
                    if (messageModel.success.equals("1")) {
                        Toast.makeText(mContext, messageModel.message, Toast.LENGTH_LONG).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Utils.showMessage(messageModel.message, LEAPDetailActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(String url, Throwable error) {

            }
        }, true);

    }

    private void startPrepareAudio() {
        audioFile = model.vFileName;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "Playback error " + what + ", " + extra);
                // Dismissing here keeps the preparing dialog from staying up after a failed load;
                // returning true marks the error as handled.
                dismissProgress();
                return true;
            }
        });

        // Controller that stays visible until the activity is destroyed
        mediaController = new MediaController(this) {
            @Override
            public void hide() {
                // Until releaseController is true, every hide call, from the controller itself or
                // from this activity, does nothing.
                if (releaseController) {
                    super.hide();
                }
            }
        };
        try {
            // prepareAsync returns at once; onPrepared follows when the source is ready, or the
            // error listener on failure.
            mediaPlayer.setDataSource(audioFile);
            showProgressWithoutTitle(getString(R.string.prepareing_audio));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "Could not open file " + audioFile + " for playback.", e);
        }
    }

    public void setToolBar() {
        setSupportActionBar(binder.baseToolbar.toolbar);
        setTitle(getString(R.string.leap_detail));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Touch listener to bring up the media controller
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each touch reshows the controller; returning false leaves the event unconsumed.
        mediaController.show();
        return false;
    }


    @Override
    public boolean canPause() {
        // These MediaPlayerControl methods are what MediaController calls to drive playback and
        // draw its seek bar; the rest forward to mediaPlayer.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 1;
    }

    @Override
    public int getBufferPercentage() {
        // Reports no buffering progress to the controller's seek bar.
        return 0;
    }

    @Override
    public void start() {
        // start and pause have no null check; they rely on mediaPlayer being set in init and
        // cleared only in onDestroy.
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else
            return 0;
    }

    @Override
    public void seekTo(int i) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(i);
        }
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * When the MediaPlayer is ready, then start the MediaController
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "onPrepared");
        dismissProgress();
        // The controller is attached only after preparation, so the duration and position it reads
        // come from a prepared player.
        mediaController.setMediaPlayer(this);
        mediaController.setAnchorView(findViewById(R.id.main_audio_view));
        // Showing is posted to the next main-loop turn and skipped if the activity is finishing by
        // then; any exception from show is ignored.
        handler.post(new Runnable() {
            public void run() {
                if (isFinishing())
                    return;
                mediaController.setEnabled(true);
                try {
                    mediaController.show();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * If we were playing when the activity was paused, resume playing here
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wasPlaying) {
            // Restarts playback paused in onPause. hide is a no-op here because releaseController
            // is still false, so only show takes effect.
            mediaPlayer.start();
            mediaController.hide();
            mediaController.show();
        }
    }

    /**
     * Activity pause due to screen rotation or put into background
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Save the playing state
        wasPlaying = mediaPlayer.isPlaying();
        if (wasPlaying) {
            mediaPlayer.pause();
        }
    }

    /*
     *  Cancel the pending call and destroy the media player
     */
    @Override
    protected void onDestroy() {
        if(callback != null){
            callback.cancel();
        }
        // Lets the following hide reach the real MediaController hide so the controller goes away
        // with the activity.
        releaseController = true;
        mediaController.hide();
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        // Nulling the player makes the getters and seekTo fall back to their defaults instead of
        // touching a released player.
        mediaPlayer = null;
    }

}

/*
 * Looks up every view of the call screen's layout once and holds them in final fields, so the
 * screen reaches them without repeated findViewById calls. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each id in a fixed order and stops at the first
 * one the tree lacks. Only when all 31 are found does it call the private constructor. The binding
 * keeps no state beyond these references, and the root must be a FrameLayout because bind casts
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.globalrandomvideocall.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * View binding of the call screen's layout, activity_face_to_face_call. Each view the screen
 * reaches through the binding has one final field, found once by id in bind(); the screen looks up
 * the others itself. Field names follow the ids, so fullscreen_renderer becomes fullscreenRenderer.
 */
public final class VideoCallBinding {
  /**
   * Private and reachable only through getRoot, so the root's declared type stays FrameLayout for
   * every caller.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and never null once a binding exists, because bind refuses to
   * construct one with any view missing. Each declared type must match the view's class in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View audioBackground;

  @NonNull
  public final LinearLayout audioCallLayout;

  @NonNull
  public final Chronometer audioChronometer;

  @NonNull
  public final LinearLayout audioProfileLayout;

  @NonNull
  public final TextView audioWaitingLayout;

  @NonNull
  public final TextView backButton;

  /**
   * A TextureView rather than a renderer: its surface exists only after its SurfaceTextureListener
   * reports it available, so code drawing to it must wait for that callback.
   */
  @NonNull
  public final TextureView cameraPreview;

  /**
   * bind sets neither an adapter nor a layout manager here, and a RecyclerView with either missing
   * shows no rows.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView clapButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView endCallButton;

  /**
   * Both SurfaceViewRenderer fields are only found here, not initialized. A SurfaceViewRenderer
   * must have init called with an EGL context before it draws frames, and release called when
   * done.
   */
  @NonNull
  public final SurfaceViewRenderer fullscreenRenderer;

  @NonNull
  public final ImageView likeButton;

  /**
   * bind attaches no listeners to this or any other view, so taps and typing do nothing until the
   * caller wires them.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView optionsButton;

  @NonNull
  public final SurfaceViewRenderer pipRenderer;

  @NonNull
  public final View pulseView;

  @NonNull
  public final ImageView reactionImage;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView searchBanner;

  @NonNull
  public final FrameLayout searchingLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView switchCameraButton;

  @NonNull
  public final ImageView thumbButton;

  @NonNull
  public final LinearLayout videoBottomBar;

  @NonNull
  public final Chronometer videoChronometer;

  @NonNull
  public final LinearLayout videoControls;

  @NonNull
  public final TextView videoInfoLayout;

  @NonNull
  public final LinearLayout videoTopBar;

  /**
   * Private so that a binding only comes out of bind, which guarantees every argument was found.
   * Arguments arrive in field order and are stored unchanged.
   */
  private VideoCallBinding(@NonNull FrameLayout rootView,
      @NonNull View audioBackground,
      @NonNull LinearLayout audioCallLayout,
      @NonNull Chronometer audioChronometer,
      @NonNull LinearLayout audioProfileLayout,
      @NonNull TextView audioWaitingLayout,
      @NonNull TextView backButton,
      @NonNull TextureView cameraPreview,
      @NonNull RecyclerView chatRecyclerView,
      @NonNull ImageView clapButton,
      @NonNull TextView closeButton,
      @NonNull TextView endCallButton,
      @NonNull SurfaceViewRenderer fullscreenRenderer,
      @NonNull ImageView likeButton,
      @NonNull EditText messageInput,
      @NonNull ImageView micButton,
      @NonNull ImageView micIcon,
      @NonNull TextView optionsButton,
      @NonNull SurfaceViewRenderer pipRenderer,
      @NonNull View pulseView,
      @NonNull ImageView reactionImage,
      @NonNull TextView reportButton,
      @NonNull TextView searchBanner,
      @NonNull FrameLayout searchingLayout,
      @NonNull TextView sendButton,
      @NonNull TextView switchCameraButton,
      @NonNull ImageView thumbButton,
      @NonNull LinearLayout videoBottomBar,
      @NonNull Chronometer videoChronometer,
      @NonNull LinearLayout videoControls,
      @NonNull TextView videoInfoLayout,
      @NonNull LinearLayout videoTopBar) {
    this.rootView = rootView;
    this.audioBackground = audioBackground;
    this.audioCallLayout = audioCallLayout;
    this.audioChronometer = audioChronometer;
    this.audioProfileLayout = audioProfileLayout;
    this.audioWaitingLayout = audioWaitingLayout;
    this.backButton = backButton;
    this.cameraPreview = cameraPreview;
    this.chatRecyclerView = chatRecyclerView;
    this.clapButton = clapButton;
    this.closeButton = closeButton;
    this.endCallButton = endCallButton;
    this.fullscreenRenderer = fullscreenRenderer;
    this.likeButton = likeButton;
    this.messageInput = messageInput;
    this.micButton = micButton;
    this.micIcon = micIcon;
    this.optionsButton = optionsButton;
    this.pipRenderer = pipRenderer;
    this.pulseView = pulseView;
    this.reactionImage = reactionImage;
    this.reportButton = reportButton;
    this.searchBanner = searchBanner;
    this.searchingLayout = searchingLayout;
    this.sendButton = sendButton;
    this.switchCameraButton = switchCameraButton;
    this.thumbButton = thumbButton;
    this.videoBottomBar = videoBottomBar;
    this.videoChronometer = videoChronometer;
    this.videoControls = videoControls;
    this.videoInfoLayout = videoInfoLayout;
    this.videoTopBar = videoTopBar;
  }

  /**
   * Returns the tree that was bound; this is what goes to setContentView, so the fields refer to
   * views actually on screen.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with false and added afterwards, because inflate with true
    // would return the parent instead of the layout's root, and bind needs the root. Passing
    // parent still lets the root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.activity_face_to_face_call, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so an attached binding refers to views already inside the
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the view tree lacks.
   */
  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so when a lookup fails the code after the block knows
    // which one to name.
    int id;
    // The labeled block gives one shared exit for every failed lookup: each break jumps past the
    // return to the error code below it. Lookups run in the fixed order below, so when several
    // views are absent only the first is reported. For example, a tree lacking both back_button
    // and video_top_bar reports back_button.
    missingId: {
      id = R.id.audio_background;
      // findViewById searches rootView and every descendant at any depth, returning the first
      // match for the id.
      View audioBackground = rootView.findViewById(id);
      if (audioBackground == null) {
        break missingId;
      }

      id = R.id.audio_call_layout;
      // The variable's type acts as a cast: if the view under this id is another class,
      // ClassCastException is thrown here rather than the missing-view error.
      LinearLayout audioCallLayout = rootView.findViewById(id);
      if (audioCallLayout == null) {
        break missingId;
      }

      id = R.id.audio_chronometer;
      Chronometer audioChronometer = rootView.findViewById(id);
      if (audioChronometer == null) {
        break missingId;
      }

      id = R.id.audio_profile_layout;
      LinearLayout audioProfileLayout = rootView.findViewById(id);
      if (audioProfileLayout == null) {
        break missingId;
      }

      id = R.id.audio_waiting_layout;
      TextView audioWaitingLayout = rootView.findViewById(id);
      if (audioWaitingLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      TextureView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.clap_button;
      ImageView clapButton = rootView.findViewById(id);
      if (clapButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_call_button;
      TextView endCallButton = rootView.findViewById(id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_renderer;
      SurfaceViewRenderer fullscreenRenderer = rootView.findViewById(id);
      if (fullscreenRenderer == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.mic_button;
      ImageView micButton = rootView.findViewById(id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.options_button;
      TextView optionsButton = rootView.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.pip_renderer;
      SurfaceViewRenderer pipRenderer = rootView.findViewById(id);
      if (pipRenderer == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      View pulseView = rootView.findViewById(id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.reaction_image;
      ImageView reactionImage = rootView.findViewById(id);
      if (reactionImage == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.search_banner;
      TextView searchBanner = rootView.findViewById(id);
      if (searchBanner == null) {
        break missingId;
      }

      id = R.id.searching_layout;
      FrameLayout searchingLayout = rootView.findViewById(id);
      if (searchingLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.switch_camera_button;
      TextView switchCameraButton = rootView.findViewById(id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.thumb_button;
      ImageView thumbButton = rootView.findViewById(id);
      if (thumbButton == null) {
        break missingId;
      }

      id = R.id.video_bottom_bar;
      LinearLayout videoBottomBar = rootView.findViewById(id);
      if (videoBottomBar == null) {
        break missingId;
      }

      id = R.id.video_chronometer;
      Chronometer videoChronometer = rootView.findViewById(id);
      if (videoChronometer == null) {
        break missingId;
      }

      id = R.id.video_controls;
      LinearLayout videoControls = rootView.findViewById(id);
      if (videoControls == null) {
        break missingId;
      }

      id = R.id.video_info_layout;
      TextView videoInfoLayout = rootView.findViewById(id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      id = R.id.video_top_bar;
      LinearLayout videoTopBar = rootView.findViewById(id);
      if (videoTopBar == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast requires the layout's root element to
      // be a FrameLayout.
      return new VideoCallBinding((FrameLayout) rootView, audioBackground, audioCallLayout, audioChronometer, audioProfileLayout, audioWaitingLayout, backButton, cameraPreview, chatRecyclerView, clapButton, closeButton, endCallButton, fullscreenRenderer, likeButton, messageInput, micButton, micIcon, optionsButton, pipRenderer, pulseView, reactionImage, reportButton, searchBanner, searchingLayout, sendButton, switchCameraButton, thumbButton, videoBottomBar, videoChronometer, videoControls, videoInfoLayout, videoTopBar);
    }
    // getResourceName turns the numeric id back into its full package:id/name form for the
    // message. It throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the only place the
    // missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

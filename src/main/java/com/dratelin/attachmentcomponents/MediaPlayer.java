/*
 * Litho mount component that shows an attachment in an ExoPlayer PlayerView and hands every
 * lifecycle step to the MediaPlayerMountSpec object. Litho creates the PlayerView through
 * onCreateMountContent and sizes it through onMeasure. It binds the attachment in onMount and
 * calls onUnmount with the view alone. The Builder is the only way to make an instance, and it
 * refuses to build until attachment has been set.
 */
package com.dratelin.attachmentcomponents;

import android.content.Context;
import androidx.annotation.Nullable;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.Size;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.android.exoplayer2.ui.PlayerView;
import java.util.BitSet;

/**
 * Litho component generated from {@link MediaPlayerMountSpec} (written in the style of
 * litho-processor's output, since no annotation processor runs in this build).
 *
 * @prop-required attachment com.dratelin.data.models.digitallibrary.Attachment
 * @see com.dratelin.attachmentcomponents.MediaPlayerMountSpec
 */
public final class MediaPlayer extends SpecGeneratedComponent {
  /**
   * The prop is nullable yet required: passing null to the builder still counts as set.
   */
  @Prop(resType = ResType.NONE, optional = false)
  @Nullable
  Attachment attachment;

  private MediaPlayer() {
    super("MediaPlayer");
  }

  /**
   * Two MediaPlayers are equivalent when their attachments are equal, with both null counting as
   * equal; Litho uses this to decide whether the props changed.
   */
  @Override
  public boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    MediaPlayer mediaPlayerRef = (MediaPlayer) other;
    if (attachment != null ? !attachment.equals(mediaPlayerRef.attachment) : mediaPlayerRef.attachment != null) {
      return false;
    }
    return true;
  }

  /**
   * The returned object is the PlayerView that onMount and onUnmount later cast back.
   */
  @Override
  protected Object onCreateMountContent(Context c) {
    Object _result = (Object) MediaPlayerMountSpec.INSTANCE.onCreateMountContent((Context) c);
    return _result;
  }

  @Override
  protected void onMount(ComponentContext c, Object playerView,
      InterStagePropsContainer _3) {
    MediaPlayerMountSpec.INSTANCE.onMount((ComponentContext) c, (PlayerView) playerView,
        (Attachment) attachment);
  }

  @Override
  protected void onUnmount(ComponentContext c, Object playerView,
      InterStagePropsContainer _3) {
    MediaPlayerMountSpec.INSTANCE.onUnmount((ComponentContext) c, (PlayerView) playerView);
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec,
      int heightSpec, Size size, InterStagePropsContainer _6) {
    MediaPlayerMountSpec.INSTANCE.onMeasureLayout((ComponentContext) c, (ComponentLayout) layout,
        (int) widthSpec, (int) heightSpec, (Size) size);
  }

  @Override
  public Component.MountType getMountType() {
    // VIEW because the mount content is an Android View, not a Drawable.
    return Component.MountType.VIEW;
  }

  public static Builder create(ComponentContext context) {
    // Zero style attribute and resource mean no default style.
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MediaPlayer instance = new MediaPlayer();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  public static final class Builder extends Component.Builder<Builder> {
    MediaPlayer mMediaPlayer;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"attachment"};

    private final int REQUIRED_PROPS_COUNT = 1;

    /**
     * Bit 0 stands for attachment; build checks every bit up to REQUIRED_PROPS_COUNT.
     */
    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        MediaPlayer mediaPlayerRef) {
      super(context, defStyleAttr, defStyleRes, mediaPlayerRef);
      mMediaPlayer = mediaPlayerRef;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      // Litho can hand the builder a different instance, and later setters then write to that one.
      mMediaPlayer = (MediaPlayer) component;
    }

    public Builder attachment(@Nullable Attachment attachment) {
      this.mMediaPlayer.attachment = attachment;
      mRequired.set(0);
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public MediaPlayer build() {
      // checkArgs fails when attachment() was never called, naming the missing prop.
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMediaPlayer;
    }
  }
}

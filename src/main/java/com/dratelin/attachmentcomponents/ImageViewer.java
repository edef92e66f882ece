/*
 * A Litho mount component that shows one image URL in an ImageView. Litho asks
 * onCreateMountContent for the view, onMeasure for its size and onMount to put imageUrl into that
 * view. ImageViewerMountSpec does each step, and this class only forwards its context, view, sizes
 * and field. create and Builder collect the one required prop, and isEquivalentTo compares it so
 * equal URLs count as the same component.
 */
package com.dratelin.attachmentcomponents;

import android.content.Context;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.Size;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;

/**
 * Litho component generated from {@link ImageViewerMountSpec} (written in the style of
 * litho-processor's output, since no annotation processor runs in this build).
 *
 * @prop-required imageUrl java.lang.String
 * @see com.dratelin.attachmentcomponents.ImageViewerMountSpec
 */
public final class ImageViewer extends SpecGeneratedComponent {
  /**
   * Must be set through the builder, but null is accepted: AttachmentLayoutSpec passes null here
   * when it has no attachment.
   */
  @Prop(resType = ResType.NONE, optional = false)
  @Nullable
  String imageUrl;

  private ImageViewer() {
    super("ImageViewer");
  }

  @Override
  public boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ImageViewer imageViewerRef = (ImageViewer) other;
    // Equal when both URLs are null or equal strings; a null against a non-null URL differs.
    if (imageUrl != null ? !imageUrl.equals(imageViewerRef.imageUrl) : imageViewerRef.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  protected Object onCreateMountContent(Context c) {
    Object _result = (Object) ImageViewerMountSpec.INSTANCE.onCreateMountContent((Context) c);
    return _result;
  }

  @Override
  protected void onMount(ComponentContext c, Object imageView,
      InterStagePropsContainer _3) {
    // The mount content is cast to ImageView, so the spec's onCreateMountContent must return one
    // or this throws ClassCastException.
    ImageViewerMountSpec.INSTANCE.onMount((ComponentContext) c, (ImageView) imageView,
        (String) imageUrl);
  }

  /**
   * Returning true lets Litho call onMeasure, so the spec sets the size from the width and height
   * specs.
   */
  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec,
      int heightSpec, Size size, InterStagePropsContainer _6) {
    ImageViewerMountSpec.INSTANCE.onMeasureLayout((ComponentContext) c, (ComponentLayout) layout,
        (int) widthSpec, (int) heightSpec, (Size) size);
  }

  @Override
  public Component.MountType getMountType() {
    // VIEW means the mount content is an Android View, the one onCreateMountContent returns, not a
    // Drawable.
    return Component.MountType.VIEW;
  }

  /**
   * Uses no default style attribute or style resource (0, 0).
   */
  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ImageViewer instance = new ImageViewer();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  public static final class Builder extends Component.Builder<Builder> {
    ImageViewer mImageViewer;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"imageUrl"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        ImageViewer imageViewerRef) {
      super(context, defStyleAttr, defStyleRes, imageViewerRef);
      mImageViewer = imageViewerRef;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mImageViewer = (ImageViewer) component;
    }

    public Builder imageUrl(@Nullable String imageUrl) {
      this.mImageViewer.imageUrl = imageUrl;
      // Bit 0 marks imageUrl as set; build fails in checkArgs if this setter never ran, even
      // though the value may be null.
      mRequired.set(0);
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public ImageViewer build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mImageViewer;
    }
  }
}

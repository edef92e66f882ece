/*
 * A Litho component that takes an attachment and a download flag and draws through
 * AttachmentLayoutSpec. Callers get a Builder from create, set both props and call build, which
 * checks that each required setter ran and then returns the instance the builder filled. At layout
 * time onCreateLayout passes the two fields to the spec object, which picks a player or an image.
 * isEquivalentTo compares the same two fields, so two instances with equal props count as the same
 * component.
 */
package com.dratelin.attachmentcomponents;

import androidx.annotation.Nullable;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;

/**
 * Litho component generated from {@link AttachmentLayoutSpec} (written in the style of
 * litho-processor's output, since no annotation processor runs in this build).
 *
 * @prop-required attachment com.dratelin.data.models.digitallibrary.Attachment
 * @prop-required isAllowToDownload boolean
 * @see com.dratelin.attachmentcomponents.AttachmentLayoutSpec
 */
public final class AttachmentLayout extends SpecGeneratedComponent {
  /**
   * Required yet nullable: the setter must be called, but passing null still counts as set, and
   * the spec then falls back to an image with a null URL.
   */
  @Prop(resType = ResType.NONE, optional = false)
  @Nullable
  Attachment attachment;

  @Prop(resType = ResType.NONE, optional = false)
  boolean isAllowToDownload;

  private AttachmentLayout() {
    super("AttachmentLayout");
  }

  @Override
  public boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    AttachmentLayout attachmentLayoutRef = (AttachmentLayout) other;
    // Two null attachments are equal and null against non-null is not; otherwise Attachment.equals
    // decides. Any new prop field needs its own check here, or a change to it would count as no
    // change.
    if (attachment != null ? !attachment.equals(attachmentLayoutRef.attachment) : attachmentLayoutRef.attachment != null) {
      return false;
    }
    if (isAllowToDownload != attachmentLayoutRef.isAllowToDownload) {
      return false;
    }
    return true;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    Component _result = (Component) AttachmentLayoutSpec.INSTANCE.onCreateLayout(
        (ComponentContext) c, (Attachment) attachment, (boolean) isAllowToDownload);
    return _result;
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    AttachmentLayout instance = new AttachmentLayout();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  public static final class Builder extends Component.Builder<Builder> {
    AttachmentLayout mAttachmentLayout;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"attachment", "isAllowToDownload"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        AttachmentLayout attachmentLayoutRef) {
      super(context, defStyleAttr, defStyleRes, attachmentLayoutRef);
      mAttachmentLayout = attachmentLayoutRef;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mAttachmentLayout = (AttachmentLayout) component;
    }

    public Builder attachment(@Nullable Attachment attachment) {
      this.mAttachmentLayout.attachment = attachment;
      // Bit 0 stands for attachment and bit 1 for isAllowToDownload, in the order of
      // REQUIRED_PROPS_NAMES, which checkArgs uses to name a missing prop.
      mRequired.set(0);
      return this;
    }

    public Builder isAllowToDownload(boolean isAllowToDownload) {
      this.mAttachmentLayout.isAllowToDownload = isAllowToDownload;
      mRequired.set(1);
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public AttachmentLayout build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mAttachmentLayout;
    }
  }
}
